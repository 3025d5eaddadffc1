package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import strings.StringDecoder;

/**
 * DAO for the table of {@link LogBean}.
 */
public class LogBeanDao extends AbstractDao<LogBean, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity LogBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property Content = new Property(1, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property MyTime = new Property(2, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Runjobid = new Property(3, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Jobinfoid = new Property(4, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Mykey = new Property(5, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Myindex = new Property(6, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public LogBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LogBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? StringDecoder.decode("", ""): "";
        db.execSQL(StringDecoder.decode("", "") + constraint + StringDecoder.decode("", ""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringDecoder.decode("", "") + (ifExists ? StringDecoder.decode("", "") : "") + StringDecoder.decode("", "");
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, LogBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        Long myTime = entity.getMyTime();
        if (myTime != null) {
            stmt.bindLong(3, myTime);
        }
 
        Long runjobid = entity.getRunjobid();
        if (runjobid != null) {
            stmt.bindLong(4, runjobid);
        }
 
        Long jobinfoid = entity.getJobinfoid();
        if (jobinfoid != null) {
            stmt.bindLong(5, jobinfoid);
        }
 
        String mykey = entity.getMykey();
        if (mykey != null) {
            stmt.bindString(6, mykey);
        }
 
        Integer myindex = entity.getMyindex();
        if (myindex != null) {
            stmt.bindLong(7, myindex);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, LogBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        Long myTime = entity.getMyTime();
        if (myTime != null) {
            stmt.bindLong(3, myTime);
        }
 
        Long runjobid = entity.getRunjobid();
        if (runjobid != null) {
            stmt.bindLong(4, runjobid);
        }
 
        Long jobinfoid = entity.getJobinfoid();
        if (jobinfoid != null) {
            stmt.bindLong(5, jobinfoid);
        }
 
        String mykey = entity.getMykey();
        if (mykey != null) {
            stmt.bindString(6, mykey);
        }
 
        Integer myindex = entity.getMyindex();
        if (myindex != null) {
            stmt.bindLong(7, myindex);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LogBean readEntity(Cursor cursor, int offset) {
        LogBean entity = new LogBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // myTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // runjobid
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // jobinfoid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mykey
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // myindex
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LogBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMyTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRunjobid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setJobinfoid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMykey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMyindex(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LogBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LogBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(LogBean entity) {
        return entity.getId() != null;
    }

}
