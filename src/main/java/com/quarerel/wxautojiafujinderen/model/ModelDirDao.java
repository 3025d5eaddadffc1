package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ModelDirDao extends AbstractDao<ModelDir, Long> {

    public static final String TABLENAME = "MODEL_DIR";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Des = new Property(2, String.class, "des", false, "DES");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property ModelFile = new Property(4, String.class, "modelFile", false, "MODEL_FILE");
        public final static Property TxtFile = new Property(5, String.class, "txtFile", false, "TXT_FILE");
        public final static Property ModelState = new Property(6, int.class, "modelState", false, "MODEL_STATE");
        public final static Property TxtState = new Property(7, int.class, "txtState", false, "TXT_STATE");
        public final static Property NumFive = new Property(8, int.class, "numFive", false, "NUM_FIVE");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, Long.class, "updateTime", false, "UPDATE_TIME");
    }

    public ModelDirDao(DaoConfig config) {
        super(config);
    }

    public ModelDirDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_DIR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DES\" TEXT," + // 2: des
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"MODEL_FILE\" TEXT," + // 4: modelFile
                "\"TXT_FILE\" TEXT," + // 5: txtFile
                "\"MODEL_STATE\" INTEGER NOT NULL," + // 6: modelState
                "\"TXT_STATE\" INTEGER NOT NULL," + // 7: txtState
                "\"NUM_FIVE\" INTEGER NOT NULL," + // 8: numFive
                "\"CREATE_TIME\" INTEGER," + // 9: createTime
                "\"UPDATE_TIME\" INTEGER);"); // 10: updateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_DIR\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ModelDir entity) {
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

        String modelFile = entity.getModelFile();
        if (modelFile != null) {
            stmt.bindString(5, modelFile);
        }

        String txtFile = entity.getTxtFile();
        if (txtFile != null) {
            stmt.bindString(6, txtFile);
        }
        stmt.bindLong(7, entity.getModelState());
        stmt.bindLong(8, entity.getTxtState());
        stmt.bindLong(9, entity.getNumFive());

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
    public final void bindValues(SQLiteStatement stmt, ModelDir entity) {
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

        String modelFile = entity.getModelFile();
        if (modelFile != null) {
            stmt.bindString(5, modelFile);
        }

        String txtFile = entity.getTxtFile();
        if (txtFile != null) {
            stmt.bindString(6, txtFile);
        }
        stmt.bindLong(7, entity.getModelState());
        stmt.bindLong(8, entity.getTxtState());
        stmt.bindLong(9, entity.getNumFive());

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
    public ModelDir readEntity(Cursor cursor, int offset) {
        ModelDir entity = new ModelDir(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // des
                cursor.getInt(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // modelFile
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // txtFile
                cursor.getInt(offset + 6), // modelState
                cursor.getInt(offset + 7), // txtState
                cursor.getInt(offset + 8), // numFive
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // createTime
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ModelDir entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDes(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setModelFile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTxtFile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModelState(cursor.getInt(offset + 6));
        entity.setTxtState(cursor.getInt(offset + 7));
        entity.setNumFive(cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUpdateTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
    }

    @Override
    public final Long updateKeyAfterInsert(ModelDir entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModelDir entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ModelDir entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
