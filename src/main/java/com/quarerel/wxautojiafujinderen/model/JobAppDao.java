package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class JobAppDao extends AbstractDao<JobApp, Long> {

    public static final String TABLENAME = "JOB_APP";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Des = new Property(1, String.class, "des", false, "DES");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Sort = new Property(3, long.class, "sort", false, "SORT");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property RemoteJobId = new Property(5, long.class, "remoteJobId", false, "REMOTE_JOB_ID");
        public final static Property LocalJobId = new Property(6, long.class, "localJobId", false, "LOCAL_JOB_ID");
        public final static Property CreateTime = new Property(7, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, Long.class, "updateTime", false, "UPDATE_TIME");
    }

    public JobAppDao(DaoConfig config) {
        super(config);
    }

    public JobAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"JOB_APP\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DES\" TEXT," + // 1: des
                "\"TYPE\" INTEGER NOT NULL," + // 2: type
                "\"SORT\" INTEGER NOT NULL," + // 3: sort
                "\"TITLE\" TEXT," + // 4: title
                "\"REMOTE_JOB_ID\" INTEGER NOT NULL," + // 5: remoteJobId
                "\"LOCAL_JOB_ID\" INTEGER NOT NULL," + // 6: localJobId
                "\"CREATE_TIME\" INTEGER," + // 7: createTime
                "\"UPDATE_TIME\" INTEGER);"); // 8: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOB_APP\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, JobApp entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(2, des);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getSort());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getRemoteJobId());
        stmt.bindLong(7, entity.getLocalJobId());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, JobApp entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(2, des);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getSort());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getRemoteJobId());
        stmt.bindLong(7, entity.getLocalJobId());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JobApp readEntity(Cursor cursor, int offset) {
        JobApp entity = new JobApp(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // des
                cursor.getInt(offset + 2), // type
                cursor.getLong(offset + 3), // sort
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.getLong(offset + 5), // remoteJobId
                cursor.getLong(offset + 6), // localJobId
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createTime
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JobApp entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDes(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setSort(cursor.getLong(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemoteJobId(cursor.getLong(offset + 5));
        entity.setLocalJobId(cursor.getLong(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    public final Long updateKeyAfterInsert(JobApp entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JobApp entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JobApp entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
