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
 * DAO for the JsCode entity.
 */
public class JsCodeDao extends AbstractDao<JsCode, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity JsCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property Title = new Property(1, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Des = new Property(2, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Type = new Property(3, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Sort = new Property(4, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CodeContent = new Property(5, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesOne = new Property(6, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesTwo = new Property(7, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesThree = new Property(8, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesFour = new Property(9, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesFive = new Property(10, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesSex = new Property(11, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumOne = new Property(12, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumTwo = new Property(13, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumThree = new Property(14, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumFour = new Property(15, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumFive = new Property(16, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumSex = new Property(17, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CreateTime = new Property(18, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UpdateTime = new Property(19, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public JsCodeDao(DaoConfig config) {
        super(config);
    }
    
    public JsCodeDao(DaoConfig config, DaoSession daoSession) {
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

    @Override
    public final void bindValues(DatabaseStatement stmt, JsCode entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(3, des);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSort());
 
        String codeContent = entity.getCodeContent();
        if (codeContent != null) {
            stmt.bindString(6, codeContent);
        }
 
        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(7, desOne);
        }
 
        String desTwo = entity.getDesTwo();
        if (desTwo != null) {
            stmt.bindString(8, desTwo);
        }
 
        String desThree = entity.getDesThree();
        if (desThree != null) {
            stmt.bindString(9, desThree);
        }
 
        String desFour = entity.getDesFour();
        if (desFour != null) {
            stmt.bindString(10, desFour);
        }
 
        String desFive = entity.getDesFive();
        if (desFive != null) {
            stmt.bindString(11, desFive);
        }
 
        String desSex = entity.getDesSex();
        if (desSex != null) {
            stmt.bindString(12, desSex);
        }
        stmt.bindLong(13, entity.getNumOne());
        stmt.bindLong(14, entity.getNumTwo());
        stmt.bindLong(15, entity.getNumThree());
        stmt.bindLong(16, entity.getNumFour());
        stmt.bindLong(17, entity.getNumFive());
        stmt.bindLong(18, entity.getNumSex());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(19, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(20, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public JsCode readEntity(Cursor cursor, int offset) {
        JsCode entity = new JsCode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // des
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // codeContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desOne
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // desTwo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // desThree
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desFour
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // desFive
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // desSex
            cursor.getInt(offset + 12), // numOne
            cursor.getInt(offset + 13), // numTwo
            cursor.getInt(offset + 14), // numThree
            cursor.getInt(offset + 15), // numFour
            cursor.getInt(offset + 16), // numFive
            cursor.getInt(offset + 17), // numSex
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // createTime
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JsCode entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDes(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setCodeContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesOne(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDesTwo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDesThree(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDesFour(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDesFive(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDesSex(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNumOne(cursor.getInt(offset + 12));
        entity.setNumTwo(cursor.getInt(offset + 13));
        entity.setNumThree(cursor.getInt(offset + 14));
        entity.setNumFour(cursor.getInt(offset + 15));
        entity.setNumFive(cursor.getInt(offset + 16));
        entity.setNumSex(cursor.getInt(offset + 17));
        entity.setCreateTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setUpdateTime(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(JsCode entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(JsCode entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(JsCode entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    


    @Override
    public final void bindValues(SQLiteStatement stmt, JsCode entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(3, des);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSort());
 
        String codeContent = entity.getCodeContent();
        if (codeContent != null) {
            stmt.bindString(6, codeContent);
        }
 
        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(7, desOne);
        }
 
        String desTwo = entity.getDesTwo();
        if (desTwo != null) {
            stmt.bindString(8, desTwo);
        }
 
        String desThree = entity.getDesThree();
        if (desThree != null) {
            stmt.bindString(9, desThree);
        }
 
        String desFour = entity.getDesFour();
        if (desFour != null) {
            stmt.bindString(10, desFour);
        }
 
        String desFive = entity.getDesFive();
        if (desFive != null) {
            stmt.bindString(11, desFive);
        }
 
        String desSex = entity.getDesSex();
        if (desSex != null) {
            stmt.bindString(12, desSex);
        }
        stmt.bindLong(13, entity.getNumOne());
        stmt.bindLong(14, entity.getNumTwo());
        stmt.bindLong(15, entity.getNumThree());
        stmt.bindLong(16, entity.getNumFour());
        stmt.bindLong(17, entity.getNumFive());
        stmt.bindLong(18, entity.getNumSex());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(19, createTime);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(20, updateTime);
        }
    }

}
