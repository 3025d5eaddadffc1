package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ImgGroupBeanDao extends AbstractDao<ImgGroupBean, Long> {

    public static final String TABLENAME = "IMG_GROUP_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Des = new Property(2, String.class, "des", false, "DES");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property ColorText = new Property(5, int.class, "colorText", false, "COLOR_TEXT");
        public final static Property ColorTextStr = new Property(6, String.class, "colorTextStr", false, "COLOR_TEXT_STR");
        public final static Property DesOne = new Property(7, String.class, "desOne", false, "DES_ONE");
        public final static Property NumOne = new Property(8, int.class, "numOne", false, "NUM_ONE");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, Long.class, "updateTime", false, "UPDATE_TIME");
    }

    public ImgGroupBeanDao(DaoConfig config) {
        super(config);
    }

    public ImgGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMG_GROUP_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DES\" TEXT," + // 2: des
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"SORT\" INTEGER NOT NULL," + // 4: sort
                "\"COLOR_TEXT\" INTEGER NOT NULL," + // 5: colorText
                "\"COLOR_TEXT_STR\" TEXT," + // 6: colorTextStr
                "\"DES_ONE\" TEXT," + // 7: desOne
                "\"NUM_ONE\" INTEGER NOT NULL," + // 8: numOne
                "\"CREATE_TIME\" INTEGER," + // 9: createTime
                "\"UPDATE_TIME\" INTEGER);"); // 10: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMG_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ImgGroupBean entity) {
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
        stmt.bindLong(6, entity.getColorText());

        String colorTextStr = entity.getColorTextStr();
        if (colorTextStr != null) {
            stmt.bindString(7, colorTextStr);
        }

        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(8, desOne);
        }
        stmt.bindLong(9, entity.getNumOne());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(11, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ImgGroupBean entity) {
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
        stmt.bindLong(6, entity.getColorText());

        String colorTextStr = entity.getColorTextStr();
        if (colorTextStr != null) {
            stmt.bindString(7, colorTextStr);
        }

        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(8, desOne);
        }
        stmt.bindLong(9, entity.getNumOne());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(11, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImgGroupBean readEntity(Cursor cursor, int offset) {
        ImgGroupBean entity = new ImgGroupBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // des
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // sort
                cursor.getInt(offset + 5), // colorText
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // colorTextStr
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // desOne
                cursor.getInt(offset + 8), // numOne
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // createTime
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImgGroupBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDes(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setColorText(cursor.getInt(offset + 5));
        entity.setColorTextStr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDesOne(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNumOne(cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUpdateTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
    }

    @Override
    public final Long updateKeyAfterInsert(ImgGroupBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImgGroupBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImgGroupBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
