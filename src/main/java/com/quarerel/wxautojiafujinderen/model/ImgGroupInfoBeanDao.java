package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

import v3.StringDecoder;

/**
 * greenDAO access class for {@link ImgGroupInfoBean}.
 */
public class ImgGroupInfoBeanDao extends AbstractDao<ImgGroupInfoBean,Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity ImgGroupInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties{
        public final static Property Id = new Property(0,Long.class,StringDecoder.decode("", ""),true,
                StringDecoder.decode("", ""));
        public final static Property ImgGroupId = new Property(1,Long.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property Title = new Property(2,String.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property Des = new Property(3,String.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property Type = new Property(4,int.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property Sort = new Property(5,int.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property ImgWidth = new Property(6,int.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property ImgHeight = new Property(7,int.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property PreImg = new Property(8,String.class,StringDecoder.decode("", ""),false,
            StringDecoder.decode("", ""));
        public final static Property FilePath = new Property(9,String.class,StringDecoder.decode("", ""),false,
            StringDecoder.decode("", ""));
        public final static Property ScreenWidth = new Property(10,int.class,StringDecoder.decode("", ""),false,
            StringDecoder.decode("", ""));
        public final static Property ScreenHeight = new Property(11,int.class,StringDecoder.decode("", ""),false,
            StringDecoder.decode("", ""));
        public final static Property DesOne = new Property(12,String.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property NumOne = new Property(13,int.class,StringDecoder.decode("", ""),false,
                StringDecoder.decode("", ""));
        public final static Property CreateTime = new Property(14,Long.class,StringDecoder.decode("", ""),false,
            StringDecoder.decode("", ""));
        public final static Property UpdateTime = new Property(15,Long.class,StringDecoder.decode("", ""),false,
            StringDecoder.decode("", ""));
    }

    public ImgGroupInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public ImgGroupInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? StringDecoder.decode("", ""): "";
        db.execSQL(StringDecoder.decode("", "") + constraint
                + StringDecoder.decode("", ""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringDecoder.decode("", "") + (ifExists ? StringDecoder.decode("", "") : "")
                + StringDecoder.decode("", "");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ImgGroupInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if(id!=null){
            stmt.bindLong(1,id);
        }
 
        Long imgGroupId = entity.getImgGroupId();
        if(imgGroupId!=null){
            stmt.bindLong(2,imgGroupId);
        }
 
        String title = entity.getTitle();
        if(title!=null){
            stmt.bindString(3,title);
        }
 
        String des = entity.getDes();
        if(des!=null){
            stmt.bindString(4,des);
        }
        stmt.bindLong(5,entity.getType());
        stmt.bindLong(6,entity.getSort());
        stmt.bindLong(7,entity.getImgWidth());
        stmt.bindLong(8,entity.getImgHeight());
 
        String preImg = entity.getPreImg();
        if(preImg!=null){
            stmt.bindString(9,preImg);
        }
 
        String filePath = entity.getFilePath();
        if(filePath!=null){
            stmt.bindString(10,filePath);
        }
        stmt.bindLong(11,entity.getScreenWidth());
        stmt.bindLong(12,entity.getScreenHeight());
 
        String desOne = entity.getDesOne();
        if(desOne!=null){
            stmt.bindString(13,desOne);
        }
        stmt.bindLong(14,entity.getNumOne());
 
        Long createTime = entity.getCreateTime();
        if(createTime!=null){
            stmt.bindLong(15,createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if(updateTime!=null){
            stmt.bindLong(16,updateTime);
        }
    }

    @Override
    public Long getKey (ImgGroupInfoBean entity){
        if(entity!=null){
            return entity.getId();
        }else{
            return null;
        }
    }

    @Override
    public boolean hasKey(ImgGroupInfoBean entity){
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable(){
        return true;
    }

    @Override
    public ImgGroupInfoBean readEntity(Cursor cursor, int offset){
        ImgGroupInfoBean entity = new ImgGroupInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // imgGroupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // des
                cursor.getInt(offset + 4), // type
                cursor.getInt(offset + 5), // sort
                cursor.getInt(offset + 6), // imgWidth
                cursor.getInt(offset + 7), // imgHeight
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // preImg
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // filePath
                cursor.getInt(offset + 10), // screenWidth
                cursor.getInt(offset + 11), // screenHeight
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // desOne
                cursor.getInt(offset + 13), // numOne
                cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // createTime
                cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImgGroupInfoBean entity, int offset){
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgGroupId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
        entity.setImgWidth(cursor.getInt(offset + 6));
        entity.setImgHeight(cursor.getInt(offset + 7));
        entity.setPreImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFilePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setScreenWidth(cursor.getInt(offset + 10));
        entity.setScreenHeight(cursor.getInt(offset + 11));
        entity.setDesOne(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNumOne(cursor.getInt(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setUpdateTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
    }

    @Override
    public final Long updateKeyAfterInsert(ImgGroupInfoBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public final void bindValues(SQLiteStatement stmt, ImgGroupInfoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if(id!=null){
            stmt.bindLong(1,id);
        }
 
        Long imgGroupId = entity.getImgGroupId();
        if(imgGroupId!=null){
            stmt.bindLong(2,imgGroupId);
        }
 
        String title = entity.getTitle();
        if(title!=null){
            stmt.bindString(3,title);
        }
 
        String des = entity.getDes();
        if(des!=null){
            stmt.bindString(4,des);
        }
        stmt.bindLong(5,entity.getType());
        stmt.bindLong(6,entity.getSort());
        stmt.bindLong(7,entity.getImgWidth());
        stmt.bindLong(8,entity.getImgHeight());
 
        String preImg = entity.getPreImg();
        if(preImg!=null){
            stmt.bindString(9,preImg);
        }
 
        String filePath = entity.getFilePath();
        if(filePath!=null){
            stmt.bindString(10,filePath);
        }
        stmt.bindLong(11,entity.getScreenWidth());
        stmt.bindLong(12,entity.getScreenHeight());
 
        String desOne = entity.getDesOne();
        if(desOne!=null){
            stmt.bindString(13,desOne);
        }
        stmt.bindLong(14,entity.getNumOne());
 
        Long createTime = entity.getCreateTime();
        if(createTime!=null){
            stmt.bindLong(15,createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if(updateTime!=null){
            stmt.bindLong(16,updateTime);
        }
    }
}
