package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import util.StringDecoder;

public class UserUuidDao extends AbstractDao<UserUuid, Long> {
    public static final String TABLENAME = StringDecoder.decode("", "");

    public static class Properties {
        public static final Property CreateTime = new Property(7, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public static final Property DeviceIds = new Property(4, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public static final Property Des = new Property(3, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public static final Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public static final Property Sort = new Property(6, Integer.TYPE, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public static final Property Title = new Property(2, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public static final Property Type = new Property(5, Integer.TYPE, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public static final Property UpdateTime = new Property(8, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public static final Property UserId = new Property(1, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }

    public static void createTable(Database database, boolean ifNotExists) {
        database.execSQL(StringDecoder.decode("", "") + (ifNotExists ? StringDecoder.decode("", "") : "") + StringDecoder.decode("", ""));
    }

    public static void dropTable(Database database, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(ifExists ? StringDecoder.decode("", "") : "");
        sb.append(StringDecoder.decode("", ""));
        database.execSQL(sb.toString());
    }

    public UserUuidDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public UserUuidDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    public Long getKey(UserUuid userUuid) {
        if (userUuid != null) {
            return userUuid.getId();
        }
        return null;
    }

    public boolean hasKey(UserUuid userUuid) {
        return userUuid.getId() != null;
    }

    public Long readKey(Cursor cursor, int offset) {
        if (cursor.isNull(offset + 0)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(offset + 0));
    }

    public final Long updateKeyAfterInsert(UserUuid userUuid, long rowId) {
        userUuid.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    public final void bindValues(DatabaseStatement databaseStatement, UserUuid userUuid) {
        databaseStatement.clearBindings();
        Long id = userUuid.getId();
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String userId = userUuid.getUserId();
        if (userId != null) {
            databaseStatement.bindString(2, userId);
        }
        String title = userUuid.getTitle();
        if (title != null) {
            databaseStatement.bindString(3, title);
        }
        String des = userUuid.getDes();
        if (des != null) {
            databaseStatement.bindString(4, des);
        }
        String deviceIds = userUuid.getDeviceIds();
        if (deviceIds != null) {
            databaseStatement.bindString(5, deviceIds);
        }
        databaseStatement.bindLong(6, (long) userUuid.getType());
        databaseStatement.bindLong(7, (long) userUuid.getSort());
        Long createTime = userUuid.getCreateTime();
        if (createTime != null) {
            databaseStatement.bindLong(8, createTime.longValue());
        }
        Long updateTime = userUuid.getUpdateTime();
        if (updateTime != null) {
            databaseStatement.bindLong(9, updateTime.longValue());
        }
    }

    public UserUuid readEntity(Cursor cursor, int offset) {
        int idIndex = offset + 0;
        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        int userIdIndex = offset + 1;
        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        int titleIndex = offset + 2;
        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
        int desIndex = offset + 3;
        String des = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
        int deviceIdsIndex = offset + 4;
        String deviceIds = cursor.isNull(deviceIdsIndex) ? null : cursor.getString(deviceIdsIndex);
        int typeIndex = offset + 5;
        int sortIndex = offset + 6;
        int createTimeIndex = offset + 7;
        int updateTimeIndex = offset + 8;
        return new UserUuid(id, userId, title, des, deviceIds, cursor.getInt(typeIndex), cursor.getInt(sortIndex), cursor.isNull(createTimeIndex) ? null : Long.valueOf(cursor.getLong(createTimeIndex)), cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex)));
    }

    public void readEntity(Cursor cursor, UserUuid userUuid, int offset) {
        int idIndex = offset + 0;
        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
        userUuid.setId(id);
        int userIdIndex = offset + 1;
        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        userUuid.setUserId(userId);
        int titleIndex = offset + 2;
        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
        userUuid.setTitle(title);
        int desIndex = offset + 3;
        String des = cursor.isNull(desIndex) ? null : cursor.getString(desIndex);
        userUuid.setDes(des);
        int deviceIdsIndex = offset + 4;
        String deviceIds = cursor.isNull(deviceIdsIndex) ? null : cursor.getString(deviceIdsIndex);
        userUuid.setDeviceIds(deviceIds);
        userUuid.setType(cursor.getInt(offset + 5));
        userUuid.setSort(cursor.getInt(offset + 6));
        int createTimeIndex = offset + 7;
        Long createTime = !cursor.isNull(createTimeIndex) ? Long.valueOf(cursor.getLong(createTimeIndex)) : null;
        userUuid.setCreateTime(createTime);
        int updateTimeIndex = offset + 8;
        Long updateTime = !cursor.isNull(updateTimeIndex) ? Long.valueOf(cursor.getLong(updateTimeIndex)) : null;
        userUuid.setUpdateTime(updateTime);
    }

    public final void bindValues(SQLiteStatement statement, UserUuid userUuid) {
        statement.clearBindings();
        Long id = userUuid.getId();
        if (id != null) {
            statement.bindLong(1, id.longValue());
        }
        String userId = userUuid.getUserId();
        if (userId != null) {
            statement.bindString(2, userId);
        }
        String title = userUuid.getTitle();
        if (title != null) {
            statement.bindString(3, title);
        }
        String des = userUuid.getDes();
        if (des != null) {
            statement.bindString(4, des);
        }
        String deviceIds = userUuid.getDeviceIds();
        if (deviceIds != null) {
            statement.bindString(5, deviceIds);
        }
        statement.bindLong(6, (long) userUuid.getType());
        statement.bindLong(7, (long) userUuid.getSort());
        Long createTime = userUuid.getCreateTime();
        if (createTime != null) {
            statement.bindLong(8, createTime.longValue());
        }
        Long updateTime = userUuid.getUpdateTime();
        if (updateTime != null) {
            statement.bindLong(9, updateTime.longValue());
        }
    }

    public final boolean isEntityUpdateable() {
        return true;
    }
}
