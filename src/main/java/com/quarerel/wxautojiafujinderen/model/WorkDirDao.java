package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import v3.StringDecoder;

public class WorkDirDao extends AbstractDao<WorkDir, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true,
                StringDecoder.decode("", ""));
        public static final Property Title = new Property(1, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property Des = new Property(2, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property Type = new Property(3, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property Sort = new Property(4, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property WorkFile = new Property(5, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property ColorText = new Property(6, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property ColorTextStr = new Property(7, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property DesOne = new Property(8, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property DesTwo = new Property(9, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property DesThree = new Property(10, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property DesFour = new Property(11, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property DesFive = new Property(12, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property DesSex = new Property(13, String.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property NumOne = new Property(14, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property NumTwo = new Property(15, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property NumThree = new Property(16, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property NumFour = new Property(17, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property NumFive = new Property(18, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property NumSex = new Property(19, int.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property CreateTime = new Property(20, Long.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
        public static final Property UpdateTime = new Property(21, Long.class, StringDecoder.decode("", ""), false,
                StringDecoder.decode("", ""));
    }

    public WorkDirDao(DaoConfig config) {
        super(config);
    }

    public WorkDirDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? StringDecoder.decode("", "") : "";
        db.execSQL(StringDecoder.decode("", "")
                + constraint + StringDecoder.decode("", ""));
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL(StringDecoder.decode("", "") + (ifExists ? StringDecoder.decode("", "") : "") + StringDecoder.decode("", ""));
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WorkDir entity) {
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

        String workFile = entity.getWorkFile();
        if (workFile != null) {
            stmt.bindString(6, workFile);
        }
        stmt.bindLong(7, entity.getColorText());

        String colorTextStr = entity.getColorTextStr();
        if (colorTextStr != null) {
            stmt.bindString(8, colorTextStr);
        }

        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(9, desOne);
        }

        String desTwo = entity.getDesTwo();
        if (desTwo != null) {
            stmt.bindString(10, desTwo);
        }

        String desThree = entity.getDesThree();
        if (desThree != null) {
            stmt.bindString(11, desThree);
        }

        String desFour = entity.getDesFour();
        if (desFour != null) {
            stmt.bindString(12, desFour);
        }

        String desFive = entity.getDesFive();
        if (desFive != null) {
            stmt.bindString(13, desFive);
        }

        String desSex = entity.getDesSex();
        if (desSex != null) {
            stmt.bindString(14, desSex);
        }
        stmt.bindLong(15, entity.getNumOne());
        stmt.bindLong(16, entity.getNumTwo());
        stmt.bindLong(17, entity.getNumThree());
        stmt.bindLong(18, entity.getNumFour());
        stmt.bindLong(19, entity.getNumFive());
        stmt.bindLong(20, entity.getNumSex());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(21, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(22, updateTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WorkDir entity) {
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

        String workFile = entity.getWorkFile();
        if (workFile != null) {
            stmt.bindString(6, workFile);
        }
        stmt.bindLong(7, entity.getColorText());

        String colorTextStr = entity.getColorTextStr();
        if (colorTextStr != null) {
            stmt.bindString(8, colorTextStr);
        }

        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(9, desOne);
        }

        String desTwo = entity.getDesTwo();
        if (desTwo != null) {
            stmt.bindString(10, desTwo);
        }

        String desThree = entity.getDesThree();
        if (desThree != null) {
            stmt.bindString(11, desThree);
        }

        String desFour = entity.getDesFour();
        if (desFour != null) {
            stmt.bindString(12, desFour);
        }

        String desFive = entity.getDesFive();
        if (desFive != null) {
            stmt.bindString(13, desFive);
        }

        String desSex = entity.getDesSex();
        if (desSex != null) {
            stmt.bindString(14, desSex);
        }
        stmt.bindLong(15, entity.getNumOne());
        stmt.bindLong(16, entity.getNumTwo());
        stmt.bindLong(17, entity.getNumThree());
        stmt.bindLong(18, entity.getNumFour());
        stmt.bindLong(19, entity.getNumFive());
        stmt.bindLong(20, entity.getNumSex());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(21, createTime);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(22, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WorkDir readEntity(Cursor cursor, int offset) {
        WorkDir entity = new WorkDir(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // des
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // sort
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // workFile
                cursor.getInt(offset + 6), // colorText
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // colorTextStr
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // desOne
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desTwo
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // desThree
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // desFour
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // desFive
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // desSex
                cursor.getInt(offset + 14), // numOne
                cursor.getInt(offset + 15), // numTwo
                cursor.getInt(offset + 16), // numThree
                cursor.getInt(offset + 17), // numFour
                cursor.getInt(offset + 18), // numFive
                cursor.getInt(offset + 19), // numSex
                cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // createTime
                cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WorkDir entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDes(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setWorkFile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setColorText(cursor.getInt(offset + 6));
        entity.setColorTextStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDesOne(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDesTwo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDesThree(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDesFour(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDesFive(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDesSex(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNumOne(cursor.getInt(offset + 14));
        entity.setNumTwo(cursor.getInt(offset + 15));
        entity.setNumThree(cursor.getInt(offset + 16));
        entity.setNumFour(cursor.getInt(offset + 17));
        entity.setNumFive(cursor.getInt(offset + 18));
        entity.setNumSex(cursor.getInt(offset + 19));
        entity.setCreateTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setUpdateTime(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
    }

    @Override
    public final Long updateKeyAfterInsert(WorkDir entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WorkDir entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkDir entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
