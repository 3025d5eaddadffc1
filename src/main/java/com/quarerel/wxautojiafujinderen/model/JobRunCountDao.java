package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import StrHelper.StringDecoder;

public class JobRunCountDao extends AbstractDao<JobRunCount, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity JobRunCount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property JobId = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property RunCount = new Property(1, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public JobRunCountDao(DaoConfig config) {
        super(config);
    }

    public JobRunCountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? StringDecoder.decode("", "") : "";
        db.execSQL(StringDecoder.decode("", "") + constraint +StringDecoder.decode("", ""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringDecoder.decode("", "") + (ifExists ? StringDecoder.decode("", "") : "") + StringDecoder.decode("", "");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, JobRunCount entity) {
        stmt.clearBindings();

        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(1, jobId);
        }
        stmt.bindLong(2, entity.getRunCount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, JobRunCount entity) {
        stmt.clearBindings();

        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(1, jobId);
        }
        stmt.bindLong(2, entity.getRunCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JobRunCount readEntity(Cursor cursor, int offset) {
        JobRunCount entity = new JobRunCount(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // jobId
            cursor.getInt(offset + 1) // runCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JobRunCount entity, int offset) {
        entity.setJobId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRunCount(cursor.getInt(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(JobRunCount entity, long rowId) {
        entity.setJobId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JobRunCount entity) {
        if (entity != null) {
            return entity.getJobId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JobRunCount entity) {
        return entity.getJobId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
