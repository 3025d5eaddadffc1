package com.quarerel.wxautojiafujinderen.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import strhelper.StringDecoder;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 39;

    public DaoMaster(SQLiteDatabase rawDatabase) {
        this(new StandardDatabase(rawDatabase));
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        DiyUiDao.createTable(db, ifNotExists);
        ImgGroupBeanDao.createTable(db, ifNotExists);
        ImgGroupInfoBeanDao.createTable(db, ifNotExists);
        ImgOCRBeanDao.createTable(db, ifNotExists);
        ImgOCRInfoDao.createTable(db, ifNotExists);
        JobDao.createTable(db, ifNotExists);
        JobAppDao.createTable(db, ifNotExists);
        JobDirDao.createTable(db, ifNotExists);
        JobInfoDao.createTable(db, ifNotExists);
        JobRunCountDao.createTable(db, ifNotExists);
        JobVariablesDBDao.createTable(db, ifNotExists);
        JsCodeDao.createTable(db, ifNotExists);
        LogBeanDao.createTable(db, ifNotExists);
        MessageBeanDBDao.createTable(db, ifNotExists);
        ModelDirDao.createTable(db, ifNotExists);
        MyApkDao.createTable(db, ifNotExists);
        NotificationTriggerConfigDao.createTable(db, ifNotExists);
        ShortcutButtonDao.createTable(db, ifNotExists);
        UserUuidDao.createTable(db, ifNotExists);
        WorkDirDao.createTable(db, ifNotExists);
        WorksInfoDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DiyUiDao.dropTable(db, ifExists);
        ImgGroupBeanDao.dropTable(db, ifExists);
        ImgGroupInfoBeanDao.dropTable(db, ifExists);
        ImgOCRBeanDao.dropTable(db, ifExists);
        ImgOCRInfoDao.dropTable(db, ifExists);
        JobDao.dropTable(db, ifExists);
        JobAppDao.dropTable(db, ifExists);
        JobDirDao.dropTable(db, ifExists);
        JobInfoDao.dropTable(db, ifExists);
        JobRunCountDao.dropTable(db, ifExists);
        JobVariablesDBDao.dropTable(db, ifExists);
        JsCodeDao.dropTable(db, ifExists);
        LogBeanDao.dropTable(db, ifExists);
        MessageBeanDBDao.dropTable(db, ifExists);
        ModelDirDao.dropTable(db, ifExists);
        MyApkDao.dropTable(db, ifExists);
        NotificationTriggerConfigDao.dropTable(db, ifExists);
        ShortcutButtonDao.dropTable(db, ifExists);
        UserUuidDao.dropTable(db, ifExists);
        WorkDirDao.dropTable(db, ifExists);
        WorksInfoDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DiyUiDao.class);
        registerDaoClass(ImgGroupBeanDao.class);
        registerDaoClass(ImgGroupInfoBeanDao.class);
        registerDaoClass(ImgOCRBeanDao.class);
        registerDaoClass(ImgOCRInfoDao.class);
        registerDaoClass(JobDao.class);
        registerDaoClass(JobAppDao.class);
        registerDaoClass(JobDirDao.class);
        registerDaoClass(JobInfoDao.class);
        registerDaoClass(JobRunCountDao.class);
        registerDaoClass(JobVariablesDBDao.class);
        registerDaoClass(JsCodeDao.class);
        registerDaoClass(LogBeanDao.class);
        registerDaoClass(MessageBeanDBDao.class);
        registerDaoClass(ModelDirDao.class);
        registerDaoClass(MyApkDao.class);
        registerDaoClass(NotificationTriggerConfigDao.class);
        registerDaoClass(ShortcutButtonDao.class);
        registerDaoClass(UserUuidDao.class);
        registerDaoClass(WorkDirDao.class);
        registerDaoClass(WorksInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + oldVersion + StringDecoder.decode("", "") + newVersion + StringDecoder.decode("", ""));
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
