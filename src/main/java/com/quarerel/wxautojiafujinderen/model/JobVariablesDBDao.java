package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import StrHelper.StringDecoder;

public class JobVariablesDBDao extends AbstractDao<JobVariablesDB, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    /**
     * Properties of entity JobVariablesDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property
                Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));

        public final static Property
                Type = new Property(1, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                TypeStr = new Property(2, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                Vname = new Property(3, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                Vcontent = new Property(4, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                CikuId = new Property(5, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                CikuName = new Property(6, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                GroupName = new Property(7, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                IsSys = new Property(8, boolean.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                Left = new Property(9, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                Top = new Property(10, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                Right = new Property(11, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                Bottom = new Property(12, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public final static Property
                Myorder = new Property(13, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }

    public JobVariablesDBDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public JobVariablesDBDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? StringDecoder.decode("", "") : "";
        db.execSQL(StringDecoder.decode("",
                "") + constraint + StringDecoder.decode("",
                ""));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = StringDecoder.decode("", "") + (ifExists ? StringDecoder.decode("", "") : "") + StringDecoder.decode("", "");
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, JobVariablesDB entity) {
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getType());

        String typeStr = entity.getTypeStr();
        if (typeStr != null) {
            stmt.bindString(3, typeStr);
        }

        String vname = entity.getVname();
        if (vname != null) {
            stmt.bindString(4, vname);
        }

        String vcontent = entity.getVcontent();
        if (vcontent != null) {
            stmt.bindString(5, vcontent);
        }

        Long cikuId = entity.getCikuId();
        if (cikuId != null) {
            stmt.bindLong(6, cikuId);
        }

        String cikuName = entity.getCikuName();
        if (cikuName != null) {
            stmt.bindString(7, cikuName);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(8, groupName);
        }
        stmt.bindLong(9, entity.getIsSys() ? 1L : 0L);
        stmt.bindDouble(10, entity.getLeft());
        stmt.bindDouble(11, entity.getTop());
        stmt.bindDouble(12, entity.getRight());
        stmt.bindDouble(13, entity.getBottom());

        Long Myorder = entity.getMyorder();
        if (Myorder != null) {
            stmt.bindLong(14, Myorder);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, JobVariablesDB entity) {
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getType());

        String typeStr = entity.getTypeStr();
        if (typeStr != null) {
            stmt.bindString(3, typeStr);
        }

        String vname = entity.getVname();
        if (vname != null) {
            stmt.bindString(4, vname);
        }

        String vcontent = entity.getVcontent();
        if (vcontent != null) {
            stmt.bindString(5, vcontent);
        }

        Long cikuId = entity.getCikuId();
        if (cikuId != null) {
            stmt.bindLong(6, cikuId);
        }

        String cikuName = entity.getCikuName();
        if (cikuName != null) {
            stmt.bindString(7, cikuName);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(8, groupName);
        }
        stmt.bindLong(9, entity.getIsSys() ? 1L : 0L);
        stmt.bindDouble(10, entity.getLeft());
        stmt.bindDouble(11, entity.getTop());
        stmt.bindDouble(12, entity.getRight());
        stmt.bindDouble(13, entity.getBottom());

        Long Myorder = entity.getMyorder();
        if (Myorder != null) {
            stmt.bindLong(14, Myorder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public JobVariablesDB readEntity(Cursor cursor, int offset) {
        JobVariablesDB entity = new JobVariablesDB(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // typeStr
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vname
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vcontent
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // cikuId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cikuName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // groupName
                cursor.getShort(offset + 8) != 0, // isSys
                cursor.getFloat(offset + 9), // left
                cursor.getFloat(offset + 10), // top
                cursor.getFloat(offset + 11), // right
                cursor.getFloat(offset + 12), // bottom
                cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // Myorder
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, JobVariablesDB entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setTypeStr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVcontent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCikuId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setCikuName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGroupName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsSys(cursor.getShort(offset + 8) != 0);
        entity.setLeft(cursor.getFloat(offset + 9));
        entity.setTop(cursor.getFloat(offset + 10));
        entity.setRight(cursor.getFloat(offset + 11));
        entity.setBottom(cursor.getFloat(offset + 12));
        entity.setMyorder(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(JobVariablesDB entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(JobVariablesDB entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(JobVariablesDB entity) {
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
