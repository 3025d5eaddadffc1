package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import StrHelper.StringDecoder;

import org.greenrobot.greendao.internal.DaoConfig;

public class NotificationTriggerConfigDao extends AbstractDao<NotificationTriggerConfig, Long> {

    public static final String TABLENAME = StringDecoder.decode("","");

    /**
     * Properties of entity NotificationTriggerConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("",""), true, StringDecoder.decode("",""));
        public final static Property JobId = new Property(1, Long.class, StringDecoder.decode("",""), false, StringDecoder.decode("",""));
        public final static Property JobTitle = new Property(2, String.class, StringDecoder.decode("",""), false, StringDecoder.decode("",""));
        public final static Property TriggerContent = new Property(3, String.class, StringDecoder.decode("",""), false, StringDecoder.decode("",""));
        public final static Property FuzzyMatch = new Property(4, boolean.class, StringDecoder.decode("",""), false, StringDecoder.decode("",""));
        public final static Property Enabled = new Property(5, boolean.class, StringDecoder.decode("",""), false, StringDecoder.decode("",""));
        public final static Property ForceCoverRunning = new Property(6, boolean.class, StringDecoder.decode("",""), false, StringDecoder.decode("",""));
        public final static Property CreateTime = new Property(7, long.class, StringDecoder.decode("",""), false, StringDecoder.decode("",""));
        public final static Property UpdateTime = new Property(8, long.class, StringDecoder.decode("",""), false, StringDecoder.decode("",""));
    }


    public NotificationTriggerConfigDao(DaoConfig config) {
        super(config);
    }

    public NotificationTriggerConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? StringDecoder.decode("","") : "";
        db.execSQL(StringDecoder.decode("","") + constraint +
                StringDecoder.decode("",""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
    	StringBuilder sql = new StringBuilder();
    	sql.append(StringDecoder.decode("",""))
    		.append(ifExists ? StringDecoder.decode("","") : "")
    		.append(StringDecoder.decode("",""));
        db.execSQL(sql.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NotificationTriggerConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(2, jobId);
        }
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(3, jobTitle);
        }
 
        String triggerContent = entity.getTriggerContent();
        if (triggerContent != null) {
            stmt.bindString(4, triggerContent);
        }
        stmt.bindLong(5, entity.getFuzzyMatch() ? 1L: 0L);
        stmt.bindLong(6, entity.getEnabled() ? 1L: 0L);
        stmt.bindLong(7, entity.getForceCoverRunning() ? 1L: 0L);
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NotificationTriggerConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(2, jobId);
        }
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(3, jobTitle);
        }
 
        String triggerContent = entity.getTriggerContent();
        if (triggerContent != null) {
            stmt.bindString(4, triggerContent);
        }
        stmt.bindLong(5, entity.getFuzzyMatch() ? 1L: 0L);
        stmt.bindLong(6, entity.getEnabled() ? 1L: 0L);
        stmt.bindLong(7, entity.getForceCoverRunning() ? 1L: 0L);
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NotificationTriggerConfig readEntity(Cursor cursor, int offset) {
        NotificationTriggerConfig entity = new NotificationTriggerConfig(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // jobId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // jobTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // triggerContent
            cursor.getShort(offset + 4) != 0, // fuzzyMatch
            cursor.getShort(offset + 5) != 0, // enabled
            cursor.getShort(offset + 6) != 0, // forceCoverRunning
            cursor.getLong(offset + 7), // createTime
            cursor.getLong(offset + 8) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NotificationTriggerConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJobId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setJobTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTriggerContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFuzzyMatch(cursor.getShort(offset + 4) != 0);
        entity.setEnabled(cursor.getShort(offset + 5) != 0);
        entity.setForceCoverRunning(cursor.getShort(offset + 6) != 0);
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(NotificationTriggerConfig entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NotificationTriggerConfig entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationTriggerConfig entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
