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
 * DAO for ImgOCRBean entities.
*/
public class ImgOCRBeanDao extends AbstractDao<ImgOCRBean, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity ImgOCRBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property Fileid = new Property(1, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Title = new Property(2, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Des = new Property(3, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Invert = new Property(4, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Resize = new Property(5, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ThresholdType = new Property(6, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ThresholdMinValue = new Property(7, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ThresholdMaxValue = new Property(8, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Type = new Property(9, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Sort = new Property(10, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesOne = new Property(11, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumOne = new Property(12, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CreateTime = new Property(13, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UpdateTime = new Property(14, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public ImgOCRBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ImgOCRBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? StringDecoder.decode("", "") : "";
        db.execSQL(StringDecoder.decode("", "") + constraint + StringDecoder.decode("", ""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringDecoder.decode("", "") + (ifExists ? StringDecoder.decode("", "") : "") + StringDecoder.decode("", "");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ImgOCRBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileid = entity.getFileid();
        if (fileid != null) {
            stmt.bindString(2, fileid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }
        stmt.bindLong(5, entity.getInvert());
        stmt.bindLong(6, entity.getResize());
        stmt.bindLong(7, entity.getThresholdType());
        stmt.bindLong(8, entity.getThresholdMinValue());
        stmt.bindLong(9, entity.getThresholdMaxValue());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getSort());
 
        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(12, desOne);
        }
        stmt.bindLong(13, entity.getNumOne());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(14, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(15, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ImgOCRBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileid = entity.getFileid();
        if (fileid != null) {
            stmt.bindString(2, fileid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }
        stmt.bindLong(5, entity.getInvert());
        stmt.bindLong(6, entity.getResize());
        stmt.bindLong(7, entity.getThresholdType());
        stmt.bindLong(8, entity.getThresholdMinValue());
        stmt.bindLong(9, entity.getThresholdMaxValue());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getSort());
 
        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(12, desOne);
        }
        stmt.bindLong(13, entity.getNumOne());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(14, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(15, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImgOCRBean readEntity(Cursor cursor, int offset) {
        ImgOCRBean entity = new ImgOCRBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // des
            cursor.getInt(offset + 4), // invert
            cursor.getInt(offset + 5), // resize
            cursor.getInt(offset + 6), // thresholdType
            cursor.getInt(offset + 7), // thresholdMinValue
            cursor.getInt(offset + 8), // thresholdMaxValue
            cursor.getInt(offset + 9), // type
            cursor.getInt(offset + 10), // sort
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // desOne
            cursor.getInt(offset + 12), // numOne
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // createTime
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImgOCRBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInvert(cursor.getInt(offset + 4));
        entity.setResize(cursor.getInt(offset + 5));
        entity.setThresholdType(cursor.getInt(offset + 6));
        entity.setThresholdMinValue(cursor.getInt(offset + 7));
        entity.setThresholdMaxValue(cursor.getInt(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setSort(cursor.getInt(offset + 10));
        entity.setDesOne(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNumOne(cursor.getInt(offset + 12));
        entity.setCreateTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ImgOCRBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImgOCRBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ImgOCRBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
