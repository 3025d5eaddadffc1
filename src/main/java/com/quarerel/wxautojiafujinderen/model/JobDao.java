package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import StrHelper.StringDecoder;

/**
 * DAO for Job entities.
*/
public class JobDao extends AbstractDao<Job, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");
    /**
     * Properties of entity Job.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property JobDirId = new Property(1, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Title = new Property(2, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Des = new Property(3, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Type = new Property(4, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Sort = new Property(5, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property TargetPackage = new Property(6, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CycleNum = new Property(7, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CycleNumVariableName = new Property(8, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CycleNumContentType = new Property(9, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property VersionName = new Property(10, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property TargetName = new Property(11, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property TargetVersion = new Property(12, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property TargetUrl = new Property(13, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Auther = new Property(14, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property AndroidVersion = new Property(15, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property AndroidSDK = new Property(16, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UseDes = new Property(17, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Usepx = new Property(18, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CreateTime = new Property(19, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UpdateTime = new Property(20, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property GlobalId = new Property(21, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property GlobaEvent = new Property(22, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property AutherCode = new Property(23, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property LockState = new Property(24, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public JobDao(DaoConfig config) {
        super(config);
    }
    
    public JobDao(DaoConfig config, DaoSession daoSession) {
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
    public final void bindValues(DatabaseStatement stmt, Job entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long jobDirId = entity.getJobDirId();
        if (jobDirId != null) {
            stmt.bindLong(2, jobDirId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getSort());
 
        String targetPackage = entity.getTargetPackage();
        if (targetPackage != null) {
            stmt.bindString(7, targetPackage);
        }
        stmt.bindLong(8, entity.getCycleNum());
 
        String cycleNumVariableName = entity.getCycleNumVariableName();
        if (cycleNumVariableName != null) {
            stmt.bindString(9, cycleNumVariableName);
        }
        stmt.bindLong(10, entity.getCycleNumContentType());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(11, versionName);
        }
 
        String targetName = entity.getTargetName();
        if (targetName != null) {
            stmt.bindString(12, targetName);
        }
 
        String targetVersion = entity.getTargetVersion();
        if (targetVersion != null) {
            stmt.bindString(13, targetVersion);
        }
 
        String targetUrl = entity.getTargetUrl();
        if (targetUrl != null) {
            stmt.bindString(14, targetUrl);
        }
 
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(15, auther);
        }
 
        String androidVersion = entity.getAndroidVersion();
        if (androidVersion != null) {
            stmt.bindString(16, androidVersion);
        }
 
        String androidSDK = entity.getAndroidSDK();
        if (androidSDK != null) {
            stmt.bindString(17, androidSDK);
        }
 
        String useDes = entity.getUseDes();
        if (useDes != null) {
            stmt.bindString(18, useDes);
        }
 
        String usepx = entity.getUsepx();
        if (usepx != null) {
            stmt.bindString(19, usepx);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(20, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(21, updateTime);
        }
 
        Long globalId = entity.getGlobalId();
        if (globalId != null) {
            stmt.bindLong(22, globalId);
        }
 
        String globaEvent = entity.getGlobaEvent();
        if (globaEvent != null) {
            stmt.bindString(23, globaEvent);
        }
 
        String autherCode = entity.getAutherCode();
        if (autherCode != null) {
            stmt.bindString(24, autherCode);
        }
 
        Long lockState = entity.getLockState();
        if (lockState != null) {
            stmt.bindLong(25, lockState);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Job entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long jobDirId = entity.getJobDirId();
        if (jobDirId != null) {
            stmt.bindLong(2, jobDirId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getSort());
 
        String targetPackage = entity.getTargetPackage();
        if (targetPackage != null) {
            stmt.bindString(7, targetPackage);
        }
        stmt.bindLong(8, entity.getCycleNum());
 
        String cycleNumVariableName = entity.getCycleNumVariableName();
        if (cycleNumVariableName != null) {
            stmt.bindString(9, cycleNumVariableName);
        }
        stmt.bindLong(10, entity.getCycleNumContentType());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(11, versionName);
        }
 
        String targetName = entity.getTargetName();
        if (targetName != null) {
            stmt.bindString(12, targetName);
        }
 
        String targetVersion = entity.getTargetVersion();
        if (targetVersion != null) {
            stmt.bindString(13, targetVersion);
        }
 
        String targetUrl = entity.getTargetUrl();
        if (targetUrl != null) {
            stmt.bindString(14, targetUrl);
        }
 
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(15, auther);
        }
 
        String androidVersion = entity.getAndroidVersion();
        if (androidVersion != null) {
            stmt.bindString(16, androidVersion);
        }
 
        String androidSDK = entity.getAndroidSDK();
        if (androidSDK != null) {
            stmt.bindString(17, androidSDK);
        }
 
        String useDes = entity.getUseDes();
        if (useDes != null) {
            stmt.bindString(18, useDes);
        }
 
        String usepx = entity.getUsepx();
        if (usepx != null) {
            stmt.bindString(19, usepx);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(20, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(21, updateTime);
        }
 
        Long globalId = entity.getGlobalId();
        if (globalId != null) {
            stmt.bindLong(22, globalId);
        }
 
        String globaEvent = entity.getGlobaEvent();
        if (globaEvent != null) {
            stmt.bindString(23, globaEvent);
        }
 
        String autherCode = entity.getAutherCode();
        if (autherCode != null) {
            stmt.bindString(24, autherCode);
        }
 
        Long lockState = entity.getLockState();
        if (lockState != null) {
            stmt.bindLong(25, lockState);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Job readEntity(Cursor cursor, int offset) {
        Job entity = new Job( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // jobDirId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // des
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // targetPackage
            cursor.getInt(offset + 7), // cycleNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cycleNumVariableName
            cursor.getInt(offset + 9), // cycleNumContentType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // versionName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // targetName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // targetVersion
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // targetUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // auther
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // androidVersion
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // androidSDK
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // useDes
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // usepx
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // createTime
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // updateTime
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // globalId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // globaEvent
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // autherCode
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24) // lockState
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Job entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJobDirId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
        entity.setTargetPackage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCycleNum(cursor.getInt(offset + 7));
        entity.setCycleNumVariableName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCycleNumContentType(cursor.getInt(offset + 9));
        entity.setVersionName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTargetName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTargetVersion(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTargetUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAuther(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAndroidVersion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAndroidSDK(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUseDes(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUsepx(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreateTime(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setUpdateTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setGlobalId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setGlobaEvent(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAutherCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLockState(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Job entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Job entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Job entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
