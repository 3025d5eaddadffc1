package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import StrHelper.StringDecoder;

/**
 * DAO for the JobDir table.
*/
public class JobDirDao extends AbstractDao<JobDir, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity JobDir.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property Des = new Property(1, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Type = new Property(2, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Sort = new Property(3, long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Title = new Property(4, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ColorText = new Property(5, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ColorTextStr = new Property(6, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CreateTime = new Property(7, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UpdateTime = new Property(8, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public JobDirDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public JobDirDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? StringDecoder.decode("", ""): "";
        db.execSQL(StringDecoder.decode("", "") + constraint + StringDecoder.decode("", ""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = StringDecoder.decode("", "") + (ifExists ? StringDecoder.decode("", "") : "") + StringDecoder.decode("", "");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, JobDir entity) {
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
        stmt.bindLong(6, entity.getColorText());
 
        String colorTextStr = entity.getColorTextStr();
        if (colorTextStr != null) {
            stmt.bindString(7, colorTextStr);
        }
 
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
    public final void bindValues(SQLiteStatement stmt, JobDir entity) {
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
        stmt.bindLong(6, entity.getColorText());
 
        String colorTextStr = entity.getColorTextStr();
        if (colorTextStr != null) {
            stmt.bindString(7, colorTextStr);
        }
 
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
    public JobDir readEntity(Cursor cursor, int offset) {
        JobDir entity = new JobDir( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // des
            cursor.getInt(offset + 2), // type
            cursor.getLong(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.getInt(offset + 5), // colorText
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // colorTextStr
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JobDir entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDes(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setSort(cursor.getLong(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setColorText(cursor.getInt(offset + 5));
        entity.setColorTextStr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(JobDir entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JobDir entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JobDir entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
