package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import v3.StringDecoder;

public class DiyUiDao extends AbstractDao<DiyUi, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity DiyUi.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property Name = new Property(1, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UiJson = new Property(2, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CreateTime = new Property(3, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UpdateTime = new Property(4, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public DiyUiDao(DaoConfig config) {
        super(config);
    }
    
    public DiyUiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? StringDecoder.decode("", "") : "";
        db.execSQL(StringDecoder.decode("", "") + constraint
                + StringDecoder.decode("", ""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL(new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(ifExists ? StringDecoder.decode("", "") : "")
                .append(StringDecoder.decode("", ""))
                .toString());
    }

    @Override
    public Long getKey(DiyUi entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(DiyUi entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override    
    public final Long updateKeyAfterInsert(DiyUi entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override    
    public final void bindValues(DatabaseStatement stmt, DiyUi entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String uiJson = entity.getUiJson();
        if (uiJson != null) {
            stmt.bindString(3, uiJson);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DiyUi entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String uiJson = entity.getUiJson();
        if (uiJson != null) {
            stmt.bindString(3, uiJson);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(5, updateTime);
        }
    }

    @Override
    public DiyUi readEntity(Cursor cursor, int offset) {
        DiyUi entity = new DiyUi(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uiJson
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiyUi entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUiJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
