package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WorksInfoDao extends AbstractDao<WorksInfo, Long> {

    public static final String TABLENAME = "WORKS_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WorkDirId = new Property(1, Long.class, "workDirId", false, "WORK_DIR_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Des = new Property(3, String.class, "des", false, "DES");
        public final static Property Keywork = new Property(4, String.class, "keywork", false, "KEYWORK");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Sort = new Property(6, int.class, "sort", false, "SORT");
        public final static Property ColorText = new Property(7, int.class, "colorText", false, "COLOR_TEXT");
        public final static Property ColorTextStr = new Property(8, String.class, "colorTextStr", false, "COLOR_TEXT_STR");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, Long.class, "updateTime", false, "UPDATE_TIME");
    }

    public WorksInfoDao(DaoConfig config) {
        super(config);
    }

    public WorksInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORKS_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WORK_DIR_ID\" INTEGER," + // 1: workDirId
                "\"TITLE\" TEXT," + // 2: title
                "\"DES\" TEXT," + // 3: des
                "\"KEYWORK\" TEXT," + // 4: keywork
                "\"TYPE\" INTEGER NOT NULL," + // 5: type
                "\"SORT\" INTEGER NOT NULL," + // 6: sort
                "\"COLOR_TEXT\" INTEGER NOT NULL," + // 7: colorText
                "\"COLOR_TEXT_STR\" TEXT," + // 8: colorTextStr
                "\"CREATE_TIME\" INTEGER," + // 9: createTime
                "\"UPDATE_TIME\" INTEGER);"); // 10: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORKS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WorksInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long workDirId = entity.getWorkDirId();
        if (workDirId != null) {
            stmt.bindLong(2, workDirId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }

        String keywork = entity.getKeywork();
        if (keywork != null) {
            stmt.bindString(5, keywork);
        }
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getSort());
        stmt.bindLong(8, entity.getColorText());

        String colorTextStr = entity.getColorTextStr();
        if (colorTextStr != null) {
            stmt.bindString(9, colorTextStr);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(11, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WorksInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long workDirId = entity.getWorkDirId();
        if (workDirId != null) {
            stmt.bindLong(2, workDirId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }

        String keywork = entity.getKeywork();
        if (keywork != null) {
            stmt.bindString(5, keywork);
        }
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getSort());
        stmt.bindLong(8, entity.getColorText());

        String colorTextStr = entity.getColorTextStr();
        if (colorTextStr != null) {
            stmt.bindString(9, colorTextStr);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(11, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WorksInfo readEntity(Cursor cursor, int offset) {
        WorksInfo entity = new WorksInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // workDirId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // des
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // keywork
                cursor.getInt(offset + 5), // type
                cursor.getInt(offset + 6), // sort
                cursor.getInt(offset + 7), // colorText
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // colorTextStr
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // createTime
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WorksInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWorkDirId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKeywork(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setSort(cursor.getInt(offset + 6));
        entity.setColorText(cursor.getInt(offset + 7));
        entity.setColorTextStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUpdateTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
    }

    @Override
    public final Long updateKeyAfterInsert(WorksInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WorksInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorksInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
