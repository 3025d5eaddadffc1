package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import StrHelper.StringDecoder;

public class ImgOCRInfoDao extends AbstractDao<ImgOCRInfo, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity ImgOCRInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property Fileid = new Property(1, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Text = new Property(2, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Img = new Property(3, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property BlackCount = new Property(4, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property WidthRatio = new Property(5, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Invert = new Property(6, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Resize = new Property(7, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ThresholdType = new Property(8, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ThresholdMinValue = new Property(9, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ThresholdMaxValue = new Property(10, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Width = new Property(11, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Height = new Property(12, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Type = new Property(13, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Sort = new Property(14, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesOne = new Property(15, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumOne = new Property(16, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CreateTime = new Property(17, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UpdateTime = new Property(18, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public ImgOCRInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ImgOCRInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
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
    public final void bindValues(DatabaseStatement stmt, ImgOCRInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileid = entity.getFileid();
        if (fileid != null) {
            stmt.bindString(2, fileid);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(4, img);
        }
        stmt.bindLong(5, entity.getBlackCount());
        stmt.bindDouble(6, entity.getWidthRatio());
        stmt.bindLong(7, entity.getInvert());
        stmt.bindLong(8, entity.getResize());
        stmt.bindLong(9, entity.getThresholdType());
        stmt.bindLong(10, entity.getThresholdMinValue());
        stmt.bindLong(11, entity.getThresholdMaxValue());
        stmt.bindDouble(12, entity.getWidth());
        stmt.bindDouble(13, entity.getHeight());
        stmt.bindLong(14, entity.getType());
        stmt.bindLong(15, entity.getSort());
 
        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(16, desOne);
        }
        stmt.bindLong(17, entity.getNumOne());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(18, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(19, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ImgOCRInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileid = entity.getFileid();
        if (fileid != null) {
            stmt.bindString(2, fileid);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(4, img);
        }
        stmt.bindLong(5, entity.getBlackCount());
        stmt.bindDouble(6, entity.getWidthRatio());
        stmt.bindLong(7, entity.getInvert());
        stmt.bindLong(8, entity.getResize());
        stmt.bindLong(9, entity.getThresholdType());
        stmt.bindLong(10, entity.getThresholdMinValue());
        stmt.bindLong(11, entity.getThresholdMaxValue());
        stmt.bindDouble(12, entity.getWidth());
        stmt.bindDouble(13, entity.getHeight());
        stmt.bindLong(14, entity.getType());
        stmt.bindLong(15, entity.getSort());
 
        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(16, desOne);
        }
        stmt.bindLong(17, entity.getNumOne());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(18, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(19, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ImgOCRInfo readEntity(Cursor cursor, int offset) {
        ImgOCRInfo entity = new ImgOCRInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // img
            cursor.getInt(offset + 4), // blackCount
            cursor.getFloat(offset + 5), // widthRatio
            cursor.getInt(offset + 6), // invert
            cursor.getInt(offset + 7), // resize
            cursor.getInt(offset + 8), // thresholdType
            cursor.getInt(offset + 9), // thresholdMinValue
            cursor.getInt(offset + 10), // thresholdMaxValue
            cursor.getFloat(offset + 11), // width
            cursor.getFloat(offset + 12), // height
            cursor.getInt(offset + 13), // type
            cursor.getInt(offset + 14), // sort
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // desOne
            cursor.getInt(offset + 16), // numOne
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // createTime
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ImgOCRInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBlackCount(cursor.getInt(offset + 4));
        entity.setWidthRatio(cursor.getFloat(offset + 5));
        entity.setInvert(cursor.getInt(offset + 6));
        entity.setResize(cursor.getInt(offset + 7));
        entity.setThresholdType(cursor.getInt(offset + 8));
        entity.setThresholdMinValue(cursor.getInt(offset + 9));
        entity.setThresholdMaxValue(cursor.getInt(offset + 10));
        entity.setWidth(cursor.getFloat(offset + 11));
        entity.setHeight(cursor.getFloat(offset + 12));
        entity.setType(cursor.getInt(offset + 13));
        entity.setSort(cursor.getInt(offset + 14));
        entity.setDesOne(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNumOne(cursor.getInt(offset + 16));
        entity.setCreateTime(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setUpdateTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ImgOCRInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ImgOCRInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImgOCRInfo entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    

}
