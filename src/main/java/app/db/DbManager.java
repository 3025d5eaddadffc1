package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.DaoMaster;
import com.quarerel.wxautojiafujinderen.model.DaoSession;
import com.quarerel.wxautojiafujinderen.model.DiyUi;
import com.quarerel.wxautojiafujinderen.model.DiyUiDao;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBeanDao;
import com.quarerel.wxautojiafujinderen.model.ImgOCRBean;
import com.quarerel.wxautojiafujinderen.model.ImgOCRBeanDao;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfoDao;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobApp;
import com.quarerel.wxautojiafujinderen.model.JobDao;
import com.quarerel.wxautojiafujinderen.model.JobDir;
import com.quarerel.wxautojiafujinderen.model.JobDirDao;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoDao;
import com.quarerel.wxautojiafujinderen.model.JobRunCount;
import com.quarerel.wxautojiafujinderen.model.JobRunCountDao;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDBDao;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.model.JsCodeDao;
import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.LogBeanDao;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.ModelDirDao;
import com.quarerel.wxautojiafujinderen.model.MyApk;
import com.quarerel.wxautojiafujinderen.model.MyApkDao;
import com.quarerel.wxautojiafujinderen.model.NotificationTriggerConfig;
import com.quarerel.wxautojiafujinderen.model.NotificationTriggerConfigDao;
import com.quarerel.wxautojiafujinderen.model.ShortcutButton;
import com.quarerel.wxautojiafujinderen.model.ShortcutButtonDao;
import com.quarerel.wxautojiafujinderen.model.UserUuid;
import com.quarerel.wxautojiafujinderen.model.UserUuidDao;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.model.WorkDirDao;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import StrHelper.StringDecoder;

public class DbManager {
    public static volatile DaoSession session;
    public static volatile boolean initializing;
    public static volatile boolean initialized;
    public static final Object lock = new Object();
    public int insertCount=0;
    public static final String[] keyNames = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")};
    public static final Set<String> wantedKeys = new HashSet<>(Arrays.asList(StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", "")));
    public DbManager() {
        if (session == null) {
            try {

                initSession();
            } catch (Throwable throwable) {
                Logger.logError(StringDecoder.decode("", "") + throwable.getMessage());
            }
        }
    }
    public static synchronized void startInitThread() {
        if (session != null || initializing) {
            return;
        }
        initializing = true;
        try {
            Thread t = new Thread(DbManager::initSessionQuietly, StringDecoder.decode("", ""));
            t.setDaemon(true);
            t.start();
        } catch (Throwable throwable) {
            Logger.logError(StringDecoder.decode("", "") + throwable.getMessage());
        }
    }

    public static void initSessionQuietly() {
        try {
            new DbManager();
        } catch (Throwable throwable) {
            Logger.logError(StringDecoder.decode("", "") + throwable.getMessage());
        }
    }

    // Retries a few times while the database file is locked by another connection.
    public static SQLiteDatabase openWritableDatabase() {
        int attempt = 0;
        while (true) {
            DbOpenHelper helper = null;
            try {
                helper = new DbOpenHelper(MyApplication.getInstance(), StringDecoder.decode("", ""), null);
                return helper.getWritableDatabase();
            } catch (SQLiteDatabaseLockedException throwable) {
                if (helper != null) {
                    try {
                        helper.close();
                    } catch (Throwable ignored) {
                    }
                }
                attempt++;
                Logger.logError(StringDecoder.decode("", "") + attempt + StringDecoder.decode("", "") + throwable.getMessage());
                if (attempt >= 3) {
                    throw throwable;
                }
                try {
                    Thread.sleep(120L * attempt);
                } catch (InterruptedException interruptedException) {
                    Thread.currentThread().interrupt();
                    throw throwable;
                }
            }
        }
    }

    public static String buildColumnList(Set<String> heavyKeys) {
        StringBuilder columns = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < keyNames.length; i++) {
            String key = keyNames[i];
            if (i > 0) {
                columns.append(StringDecoder.decode("", ""));
            }
            if (heavyKeys != null && heavyKeys.contains(key)) {
                columns.append(StringDecoder.decode("", "")).append(key).append('"');
            } else {
                columns.append('"').append(key).append('"');
            }
        }

        columns.append(StringDecoder.decode("", ""));
        return columns.toString();
    }

    public static void setJobInfoField(JobInfo jobInfo, String key, String value) {
        if (jobInfo == null || key == null) {
            return;
        }
        if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setDes(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setTargetPackage(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setStepName(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setClassName(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setClassId(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setText(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setPackageName(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setContentDescription(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setOtherConditions(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setDesOne(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setDesTwo(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setDesThree(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setDesFour(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setDesFive(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setDesSex(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setStepInterceptConfig(value);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            jobInfo.setMultiActionConfig(value);
        }
    }

    public static boolean isRecoverableDbError(Throwable throwable) {
        while (throwable != null) {
            if (throwable instanceof SQLiteBlobTooBigException) {
                return true;
            }
            String message = throwable.getMessage();
            if (message != null && (message.contains(StringDecoder.decode("", ""))
                    || message.contains(StringDecoder.decode("", ""))
                    || message.contains(StringDecoder.decode("", ""))
                    || message.contains(StringDecoder.decode("", "")))) {
                return true;
            }
            if (throwable.getClass().getName().contains(StringDecoder.decode("", ""))) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }

    public static boolean isInitialized() {
        return initialized;
    }
    public static boolean hasSession() {
        return session != null;
    }

    public final void initSession() {
        synchronized (lock) {
            if (session != null) {
                initialized = true;
                return;
            }
            try {
                SQLiteDatabase db = openWritableDatabase();
                session = new DaoMaster(db).newSession();
                initialized = true;
            } catch (RuntimeException e) {
                initialized = true;
                throw e;
            }
        }
    }

    public String trimOrEmpty(String s) {
        if (s == null) {
            return "";
        }
        return s.trim();
    }

    public long upsertJob(Job job) {
        long id = 0;
        try {
            if (session == null) {
                initSession();
            }
            id = session.getJobDao().insertOrReplace(job);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long replaceJob(Job job) {
        long id = 0;
        try {
            if (session == null) {
                initSession();
            }
            id = session.getJobDao().insertOrReplace(job);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public int updateJobs(List<Job> jobs) {
        if (jobs == null || jobs.isEmpty()) {
            return 0;
        }
        try {
            if (session == null) {
                initSession();
            }
            session.getJobDao().updateInTx(jobs);
            return jobs.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public List<Job> listJobs() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<Job> qb = session.getJobDao().queryBuilder();
            qb.orderAsc(JobDao.Properties.Sort, JobDao.Properties.Id);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public long updateJobsBatch(List<Job> jobs) {
        long count = 0;
        try {
            if (session == null) {
                initSession();
            }
            session.getJobDao().updateInTx(jobs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
    public List<Job> searchJobs(String s, Long jobDirId) {
        try {
            Logger.logInfo(StringDecoder.decode("", "") + s + "    " + jobDirId);
            if (session == null) {
                initSession();
            }
            QueryBuilder<Job> qb = session.getJobDao().queryBuilder();
            if (jobDirId != null) {

                if (!TextUtils.isEmpty(s)) {
                    qb.where(JobDao.Properties.JobDirId.eq(jobDirId), JobDao.Properties.Title.like(StringDecoder.decode("", "")+s+StringDecoder.decode("", "")));
                } else {
                    qb.where(JobDao.Properties.JobDirId.eq(jobDirId));
                }
            } else {
                if (!TextUtils.isEmpty(s)) {
                    //like 模糊查询，具体用法可以网上查查 SQL用法
                    qb.where(JobDao.Properties.Title.like(StringDecoder.decode("", "")+s+StringDecoder.decode("", "")));
                }
            }

            qb.orderAsc(JobDao.Properties.Sort, JobDao.Properties.Id);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<JobDir> listJobDirs() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<JobDir> qb = session.getJobDirDao().queryBuilder();
            qb.orderAsc(JobDirDao.Properties.Sort);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new java.util.ArrayList<>();
    }

    public JobDir loadJobDir(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            return session.getJobDirDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Job loadJob(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            return session.getJobDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Job getJob(Long id) {
        return loadJob(id);
    }

    public Job getJobById(Long id) {
        return loadJob(id);
    }

    public long insertJob(Job job) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getJobDao().insert(job);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long insertJobDir(JobDir jobDir) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getJobDirDao().insert(jobDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long updateJobDir(JobDir jobDir) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            session.getJobDirDao().update(jobDir);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void deleteJobDir(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getJobDirDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteJob(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getJobDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getNextJobSort() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<Job> qb = session.getJobDao().queryBuilder();
            qb.orderDesc(JobDao.Properties.Sort);
            qb.limit(1);
            List<Job> list = qb.list();
            if (list != null && list.size() > 0) {
                return list.get(0).getSort() + 1;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) 0;
    }

    public List<Job> listMostRunJobs(int limit) {
        try {
            if (session == null) {
                initSession();
            }
            List<JobRunCount> counts = session.getJobRunCountDao().queryBuilder().orderDesc(JobRunCountDao.Properties.RunCount).limit(limit).list();
            List<Job> jobs = new ArrayList<>();
            JobDao jobDao = session.getJobDao();
            for (JobRunCount count : counts) {
                Job job = jobDao.load(count.getJobId());
                if (job != null) {
                    jobs.add(job);
                }
            }
            return jobs;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void incrementRunCount(Long jobId) {
        try {
            if (session == null) {
                initSession();
            }
            JobRunCountDao jobRunCountDao = session.getJobRunCountDao();
            JobRunCount count = jobRunCountDao.load(jobId);
            if (count == null) {
                jobRunCountDao.insert(new JobRunCount(jobId, 1));
            } else {
                count.setRunCount(count.getRunCount() + 1);
                jobRunCountDao.update(count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void touchJob(Long jobId) {
        incrementRunCount(jobId);
    }

    public void deleteJobRunCount(Long jobId) {
        if (jobId == null) {
            return;
        }
        try {
            session.getJobRunCountDao().deleteByKey(jobId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long insertJobInfo(JobInfo jobInfo) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getJobInfoDao().insert(jobInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
    public long upsertJobInfo(JobInfo jobInfo) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getJobInfoDao().insertOrReplace(jobInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
    public void saveJobInfos(List<JobInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (session == null) {
            initSession();
        }
        session.getJobInfoDao().insertInTx(list);
    }

    public void insertJobInfos(List<JobInfo> list) {
        saveJobInfos(list);
    }
    public boolean hasRowsForId(Long id) {
        if (id == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            if (session == null) {
                initSession();
            }
            // 仅检查是否有行，不读取任何
            String rawSQL = StringDecoder.decode("", "");
            cursor = session.getDatabase().rawQuery(rawSQL, new String[]{String.valueOf(id)});
            return cursor != null && cursor.moveToFirst();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
    }
    public boolean existsRowForJob(Long id) {
        if (id == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            if (session == null) {
                initSession();
            }
            String rawSQL = StringDecoder.decode("", "");
            cursor = session.getDatabase().rawQuery(rawSQL, new String[]{String.valueOf(id)});
            return cursor != null && cursor.moveToFirst();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
    }

    public void deleteJobInfosForJob(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            JobInfoDao jobInfoDao = session.getJobInfoDao();
            List<Long> ids = new ArrayList<>();
            Cursor cursor = null;
            try {
                String rawSQl = StringDecoder.decode("", "");
                cursor = session.getDatabase().rawQuery(rawSQl, new String[]{String.valueOf(id)});
                while (cursor != null && cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            } finally {
                if (cursor != null) {
                    try { cursor.close(); } catch (Throwable ignore) {}
                }
            }
            if (!ids.isEmpty()) {
                jobInfoDao.deleteByKeyInTx(ids);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateJobFieldForIds(List<Long> ids, String value) {
        try {
            if (session == null) {
                initSession();
            }
            Database database = session.getDatabase();
            database.beginTransaction();
            try {
                for (Long id : ids) {
                    database.execSQL(StringDecoder.decode("", ""), new Object[]{value, id});
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<JobInfo> listJobInfos(Long jobId) {
        try {
            if (session == null) {
                initSession();
            }

            if (queryJobDataSize(jobId) > 1536000) {
                return loadJobInfosFallback(jobId);
            }

            QueryBuilder<JobInfo> qb = session.getJobInfoDao().queryBuilder();
            qb.where(JobInfoDao.Properties.JobId.eq(jobId));
            qb.orderAsc(JobInfoDao.Properties.Id);
            return qb.list();
        } catch (Exception e) {
            if (isRecoverableDbError(e)) {
                return loadJobInfosFallback(jobId);
            }
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<JobInfo> getJobInfos(Long jobId) {
        return listJobInfos(jobId);
    }
    public final long queryJobDataSize(Long jobId){
        StringBuilder sql = new StringBuilder(StringDecoder.decode("", ""));
        boolean first = true;
        for (String key : keyNames) {
            if (wantedKeys.contains(key)) {
                if (!first) {
                    sql.append(StringDecoder.decode("", ""));
                }
                sql.append(StringDecoder.decode("", "") + key + StringDecoder.decode("", ""));
                first = false;
            }
        }
        sql.append(StringDecoder.decode("", ""));
        Cursor cursor = null;
        try{
            if (session == null) {
                initSession();
            }
            cursor=session.getDatabase().rawQuery(sql.toString(), new String[]{String.valueOf(jobId)});
            if(cursor!=null&&cursor.moveToFirst()){
                if(!cursor.isNull(0)){
                    return cursor.getLong(0);
                }
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }finally {
            if(cursor!=null){
                try {
                    cursor.close();
                }catch (Throwable throwable){}
            }
        }
        return -1;
    }
    public List<JobInfo> queryJobInfoRows(Long jobId) {
        List<JobInfo> res = new ArrayList<>();
        if (jobId == null) return res;
        StringDecoder.decode("", "");

        Cursor cursor = null;
        try {
            if (session == null) initSession();
            cursor = session.getDatabase().rawQuery(StringDecoder.decode("", ""), new String[]{String.valueOf(jobId)});
            while (cursor != null && cursor.moveToNext()) {
                JobInfo jobInfo = new JobInfo();
                int i = 0;
                jobInfo.setId(cursor.getLong(i++));
                jobInfo.setJobId(cursor.getLong(i++));
                jobInfo.setType(cursor.getInt(i++));
                jobInfo.setIdx(cursor.getInt(i++));
                jobInfo.setCycleNum(cursor.getInt(i++));
                jobInfo.setTimeType(cursor.getInt(i++));
                jobInfo.setDealy(cursor.getDouble(i++));
                jobInfo.setMaxDealy(cursor.getDouble(i++));
                jobInfo.setClickX(cursor.getFloat(i++));
                jobInfo.setClickY(cursor.getFloat(i++));
                jobInfo.setLeft(cursor.getFloat(i++));
                jobInfo.setTop(cursor.getFloat(i++));
                jobInfo.setRight(cursor.getFloat(i++));
                jobInfo.setBottom(cursor.getFloat(i++));
                jobInfo.setToleft(cursor.getFloat(i++));
                jobInfo.setTotop(cursor.getFloat(i++));
                jobInfo.setToright(cursor.getFloat(i++));
                jobInfo.setTobottom(cursor.getFloat(i++));
                jobInfo.setDes(cursor.isNull(i++)?null:cursor.getString(i - 1));
                jobInfo.setText(cursor.isNull(i++)?null:cursor.getString(i - 1));
                jobInfo.setDesOne(cursor.isNull(i++)?null:cursor.getString(i - 1));
                jobInfo.setDesTwo(cursor.isNull(i++)?null:cursor.getString(i - 1));
                jobInfo.setDesSex(cursor.isNull(i++)?null:cursor.getString(i - 1));
                jobInfo.setClassName(cursor.isNull(i++)?null:cursor.getString(i - 1));
                jobInfo.setStepName(cursor.isNull(i++)?null:cursor.getString(i - 1));
                jobInfo.setContentDescription(cursor.isNull(i++)?null:cursor.getString(i - 1));
                jobInfo.setOtherConditions(cursor.isNull(i)?null:cursor.getString(i));
                res.add(jobInfo);
            }
        } catch (Throwable e) {
            if (isRecoverableDbError(e)){
                try {
                    return loadJobInfosFallback(jobId);
                } catch (Throwable e1) {
                    return new ArrayList<>();
                }
            }
            e.printStackTrace();
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
        return res;
    }
    private static final long JOB_INFO_MAX_BLOB_BYTES = 256L * 1024L;
    public JobInfo loadJobInfo(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            return session.getJobInfoDao().load(id);
        } catch (Exception e) {
            if(isRecoverableDbError(e)){
                try {
                    return loadJobInfoSafely(id);
                } catch (Throwable e1) {}
            }else{
                e.printStackTrace();
            }
        }
        return null;
    }
    // Reads a row whose text columns are too large for one cursor window: the largest
    // columns are left out of the main query and read back in chunks afterwards.
    public final JobInfo loadJobInfoSafely(Long id){
        if(session==null){
            initSession();
        }
        Database db = session.getDatabase();
        Map<String, Long> sizes = queryFieldSizes(db, id);
        if(sizes.isEmpty()){
            return null;
        }
        long totalSize = 0L;
        for (Long size : sizes.values()) {
            if (size != null && size > 0L) {
                totalSize += size;
            }
        }
        if (totalSize <= JOB_INFO_MAX_BLOB_BYTES) {
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(buildColumnList(null), new String[]{String.valueOf(id)});
                if (cursor != null && cursor.moveToFirst()) {
                    return session.getJobInfoDao().readEntity(cursor, 0);
                }
            }catch (Throwable e){
                e.printStackTrace();
            }finally {
                if(cursor!=null){
                    try {
                        cursor.close();
                    }catch (Throwable ignore){

                    }
                }
            }
            return null;
        }
        List<Map.Entry<String,Long>> entries = new ArrayList<>(sizes.entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, Long>>() {
            @Override
            public int compare(Map.Entry<String, Long> o1, Map.Entry<String, Long> o2) {
                return Long.compare(o2.getValue(), o1.getValue());
            }
        });
        java.util.Set<String> heavyKeys = new java.util.HashSet<>();
        for (Map.Entry<String, Long> entry : entries) {
            if (totalSize <= JOB_INFO_MAX_BLOB_BYTES) {
                break;
            }
            Long size = entry.getValue();
            if (size != null && size > 0L) {
                heavyKeys.add(entry.getKey());
                totalSize -= size;
            }
        }

        JobInfo jobInfo = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(buildColumnList(heavyKeys), new String[]{String.valueOf(id)});
            if (cursor != null && cursor.moveToFirst()) {
                jobInfo = session.getJobInfoDao().readEntity(cursor, 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
        if (jobInfo == null) {
            return null;
        }
        Map<String, Long> heavyCounts = queryKeyValueSizes(db, id, heavyKeys);
        for (String key : heavyKeys) {
            Long totalLen = sizes.get(key);
            if (totalLen == null || totalLen < 0) continue;
            Long nonNullCnt = heavyCounts.get(key);
            try {
                String full = readFieldChunks(db, id, key, totalLen, nonNullCnt == null ? -1 : nonNullCnt);
                setJobInfoField(jobInfo, key, full);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        return jobInfo;
    }
    // Loads the steps of a job in batches bounded by row count and total text size.
    public final List<JobInfo> loadJobInfosFallback(Long jobId) {
        List<JobInfo> out = new ArrayList<>();
        if (session == null) {
            initSession();
        }
        Database db = session.getDatabase();
        LinkedHashMap<Long, Long> rowSizes = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            StringBuilder sql = new StringBuilder(StringDecoder.decode("", ""));
            boolean first = true;
            for (String key : keyNames) {
                if (!wantedKeys.contains(key)) {
                    continue;
                }
                if (!first) {
                    sql.append(StringDecoder.decode("", ""));
                }
                sql.append(StringDecoder.decode("", "") + key + StringDecoder.decode("", ""));
                first = false;
            }
            sql.append(StringDecoder.decode("", ""));
            cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(jobId)});
            while (cursor != null && cursor.moveToNext()) {
                rowSizes.put(cursor.getLong(0), cursor.getLong(1));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return out;
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
        final int batchRows = 900;
        List<Long> pendingIds = new ArrayList<>();
        long pendingBytes = 0L;

        for (Map.Entry<Long, Long> entry : rowSizes.entrySet()) {
            Long id = entry.getKey();
            long size = entry.getValue() == null ? 0L : entry.getValue();

            if (size > JOB_INFO_MAX_BLOB_BYTES) {
                if (!pendingIds.isEmpty()) {
                    if (!readJobInfosBatch(db, pendingIds, out)) {
                        return new ArrayList<>();
                    }
                    pendingIds.clear();
                    pendingBytes = 0L;
                }

                JobInfo jobInfo = loadJobInfoSafely(id);
                if (jobInfo == null) {
                    return new ArrayList<>();
                }
                out.add(jobInfo);
                continue;
            }
            if (pendingBytes + size > JOB_INFO_MAX_BLOB_BYTES || pendingIds.size() >= batchRows) {
                if (!pendingIds.isEmpty()) {
                    if (!readJobInfosBatch(db, pendingIds, out)) {
                        return new ArrayList<>();
                    }
                    pendingIds.clear();
                    pendingBytes = 0L;
                }
            }

            pendingIds.add(id);
            pendingBytes += size;
        }

        if (!pendingIds.isEmpty() && !readJobInfosBatch(db, pendingIds, out)) {
            return new ArrayList<>();
        }

        return out;

    }
    public final String readFieldChunks(Database db, Long id, String key, long totalLen, long nonNullCnt) {
        long minFetch = 64L * 1024L;
        int fetchLen;
        if (totalLen > 0 && nonNullCnt > 0) {
            double ratio = (double) nonNullCnt / totalLen;
            fetchLen = (int) Math.max(minFetch, Math.min(totalLen, (long) (1.5E06 / (ratio < 1.0 ? 1.0 : ratio))));
        } else {
            fetchLen = (int) JOB_INFO_MAX_BLOB_BYTES;
        }

        StringBuilder sb = new StringBuilder((int) Math.min(totalLen, 8L * 1024 * 1024));
        long start = 1;
        while (start <= totalLen) {
            Cursor cursor = null;
            try {
                String sql = StringDecoder.decode("", "") + key + StringDecoder.decode("", "");
                cursor = db.rawQuery(sql, new String[]{String.valueOf(start), String.valueOf(fetchLen), String.valueOf(id)});
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    sb.append(cursor.getString(0));
                }
            } finally {
                if (cursor != null) {
                    try { cursor.close(); } catch (Throwable ignore) {}
                }
            }
            start += fetchLen;
        }
        return sb.toString();
    }
    public final Map<String, Long> queryFieldSizes(Database db, Long jobInfoId) {
        Map<String, Long> sizes = new HashMap<>();
        StringBuilder sql = new StringBuilder(StringDecoder.decode("", ""));
        List<String> keys = new ArrayList<>();
        for (String key : keyNames) {
            if (wantedKeys.contains(key)) {
                keys.add(key);
            }
        }
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                sql.append(StringDecoder.decode("", ""));
            }
            sql.append(StringDecoder.decode("", "") + keys.get(i) + StringDecoder.decode("", ""));
        }
        sql.append(StringDecoder.decode("", ""));

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(jobInfoId)});
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < keys.size(); i++) {
                    sizes.put(keys.get(i), cursor.isNull(i) ? -1L : cursor.getLong(i));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
        return sizes;
    }
    public final Map<String, Long> queryKeyValueSizes(Database db, Long jobInfoId, Set<String> keys) {
        Map<String, Long> sizes = new HashMap<>();
        if (keys == null || keys.isEmpty()) {
            return sizes;
        }
        StringBuilder sql = new StringBuilder(StringDecoder.decode("", ""));
        List<String> keyList = new ArrayList<>(keys);
        for (int i = 0; i < keyList.size(); i++) {
            if (i > 0) {
                sql.append(StringDecoder.decode("", ""));
            }
            sql.append(StringDecoder.decode("", "") + keyList.get(i) + StringDecoder.decode("", ""));
        }
        sql.append(StringDecoder.decode("", ""));

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql.toString(), new String[]{String.valueOf(jobInfoId)});
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < keyList.size(); i++) {
                    sizes.put(keyList.get(i), cursor.isNull(i) ? -1L : cursor.getLong(i));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
        return sizes;
    }
    public final boolean readJobInfosBatch(Database db, List<Long> ids, List<JobInfo> out) {
        if (ids == null || ids.isEmpty()) {
            return true;
        }
        int outStart = out.size();
        Cursor cursor = null;
        try {
            StringBuilder sql = new StringBuilder(buildColumnList(null));
            sql.setLength(sql.length() - StringDecoder.decode("", "").length());
            sql.append(StringDecoder.decode("", ""));
            for (int i = 0; i < ids.size(); i++) {
                if (i > 0) {
                    sql.append(',');
                }
                sql.append('?');
            }
            sql.append(StringDecoder.decode("", ""));

            String[] args = new String[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                args[i] = String.valueOf(ids.get(i));
            }
            cursor = db.rawQuery(sql.toString(), args);

            while (cursor != null && cursor.moveToNext()) {
                JobInfo jobInfo = session.getJobInfoDao().readEntity(cursor, 0);
                if (jobInfo == null) {
                    return false;
                }
                out.add(jobInfo);
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            while (out.size() > outStart) {
                out.remove(out.size() - 1);
            }
            for (Long id : ids) {
                JobInfo jobInfo = loadJobInfoSafely(id);
                if (jobInfo == null) {
                    return false;
                }
                out.add(jobInfo);
            }
            return true;
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
    }

    public long insertJsCode(JsCode jsCode) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getJsCodeDao().insert(jsCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long upsertJsCode(JsCode jsCode) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getJsCodeDao().insertOrReplace(jsCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public List<JsCode> listJsCodes() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<JsCode> qb = session.getJsCodeDao().queryBuilder();
            qb.orderDesc(JsCodeDao.Properties.Sort);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public JsCode loadJsCode(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            return session.getJsCodeDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public JsCode getJsCodeById(Long id) {
        return loadJsCode(id);
    }

    public void updateJsCode(JsCode jsCode) {
        try {
            if (session == null) {
                initSession();
            }
            session.getJsCodeDao().update(jsCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteJsCode(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getJsCodeDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long insertDiyUi(DiyUi diyUi) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getDiyUiDao().insert(diyUi);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public List<DiyUi> listDiyUis() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<DiyUi> qb = session.getDiyUiDao().queryBuilder();
            qb.orderDesc(DiyUiDao.Properties.UpdateTime);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public DiyUi loadDiyUi(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            return session.getDiyUiDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public DiyUi findDiyUiByName(String name, Long excludeId) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<DiyUi> qb = session.getDiyUiDao().queryBuilder();
            qb.where(DiyUiDao.Properties.Name.eq(name));
            List<DiyUi> list = qb.list();
            if (list != null) {
                for (DiyUi item : list) {
                    if (item == null) {
                        continue;
                    }
                    if (excludeId != null && excludeId.equals(item.getId())) {
                        continue;
                    }
                    return item;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void updateDiyUi(DiyUi diyUi) {
        try {
            if (session == null) {
                initSession();
            }
            session.getDiyUiDao().update(diyUi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteDiyUi(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getDiyUiDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long upsertMyApk(MyApk myApk) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
                id=session.getMyApkDao().insertOrReplace(myApk);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public MyApk loadMyApk(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            return session.getMyApkDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public void deleteMyApk(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getMyApkDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public long updateMyApkDescriptions(List<MyApk> myApks, String  des) {
        long count = 0;
        try {
            if (session == null) {
                initSession();
            }
            MyApkDao dao = session.getMyApkDao();
                for(MyApk myApk:myApks){
                    myApk.setDes(des);
                    dao.insertOrReplace(myApk);
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
    public long upsertJobApp(JobApp jobApp) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getJobAppDao().insertOrReplace(jobApp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
    public long insertLog(LogBean logBean) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            LogBeanDao logBeanDao=session.getLogBeanDao();
            id=logBeanDao.insert(logBean);
            // Every 2000 inserts, trim the oldest rows once the table holds more than 20000.
            if (++insertCount > 2000 && logBeanDao.count() > 20000L) {
                Long firstId = logBeanDao.queryBuilder().orderAsc(LogBeanDao.Properties.MyTime).limit(1).offset(1999).unique().getId();
                logBeanDao.queryBuilder().where(LogBeanDao.Properties.Id.lt(firstId)).buildDelete().executeDeleteWithoutDetachingEntities();
                insertCount=0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
    public int insertLogsInBatches(List<LogBean> logs) {
        if (logs == null || logs.isEmpty()) return 0;
        int inserted = 0;
        int batchSize = 300;
        int maxRows = 50000;
        SQLiteDatabase db = null;
        try {
            db = openWritableDatabase();
            DaoSession daoSession = new DaoMaster(db).newSession();
            LogBeanDao logBeanDao = daoSession.getLogBeanDao();
            int start = 0;
            while (start < logs.size() && inserted < maxRows) {
                int end = Math.min(start + batchSize, logs.size());
                end = Math.min(end, start + (maxRows - inserted));
                List<LogBean> batch = logs.subList(start, end);
                try {
                    logBeanDao.insertInTx(batch);
                    inserted += batch.size();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logInfo(StringDecoder.decode("", "") + start + StringDecoder.decode("", "") + end + StringDecoder.decode("", "") + e.getMessage());
                }
                try {
                    daoSession.clear();
                } catch (Throwable ignored) {
                }
                start += batchSize;
            }
            return inserted;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", "") + e.getMessage());
            return inserted;
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
    public void clearLogs() {
        try {
            Logger.logInfo(StringDecoder.decode("", ""));
            if (session == null) {
                initSession();
            }
            LogBeanDao logBeanDao=session.getLogBeanDao();

            logBeanDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public List<LogBean> listLogs() {
        try {
            if (session == null) {
                initSession();
            }
            return session.getLogBeanDao().queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    // Pages forward through the log ordered by time, then id, 100 rows at a time.
    public List<LogBean> listLogsInRange(Long time, Long lastId) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<LogBean> qb = session.getLogBeanDao().queryBuilder();
            if (time != null) {
                if (lastId != null) {
                    Property myTime = LogBeanDao.Properties.MyTime;
                    qb.whereOr(myTime.gt(time), qb.and(myTime.eq(time), LogBeanDao.Properties.Id.gt(lastId)));
                } else {
                    qb.where(LogBeanDao.Properties.MyTime.gt(time));
                }
            }
            qb.orderAsc(LogBeanDao.Properties.MyTime).orderAsc(LogBeanDao.Properties.Id).limit(100);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    public List<LogBean> queryLogs(String sql, String[] args) {
        List<LogBean> out = new ArrayList<>();
        try {
            if (session == null) {
                initSession();
            }
            Cursor cursor = session.getLogBeanDao().getDatabase().rawQuery(sql, args);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String[] cols = cursor.getColumnNames();
                        if (cols != null) {
                            for (int c = 0; c < cols.length; c++) {
                                Logger.logInfo(StringDecoder.decode("", "") + cols[c]);
                            }
                        }
                        do {
                            LogBean t = new LogBean();
                            int idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) t.setId(cursor.getLong(idx));
                            int idx2 = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx2 != -1) {
                                t.setContent(cursor.getString(idx2));
                            } else {
                                Logger.logInfo(StringDecoder.decode("", ""));
                            }
                            int idx3 = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx3 != -1) {
                                t.setMyTime(cursor.getLong(idx3));
                            } else {
                                Logger.logInfo(StringDecoder.decode("", ""));
                            }
                            int idxr = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if(idxr!=-1){
                                t.setRunjobid(cursor.getLong(idxr));
                            }else{
                                Logger.logInfo(StringDecoder.decode("", ""));
                            }
                            int idxj = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if(idxj!=-1){
                                t.setJobinfoid(cursor.getLong(idxj));
                            }
                            int idxm = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if(idxm!=-1){
                                t.setMyindex(cursor.getInt(idxm));
                            }
                            out.add(t);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    cursor.close();
                    throw t;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }
    public Map<String, String> loadLogIndexMap() {
        try {
            if (session == null) {
                initSession();
            }
            Cursor cursor = session.getLogBeanDao().getDatabase().rawQuery(StringDecoder.decode("", ""), null);
            Map<String, String> map = new LinkedHashMap<>();
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            int index;
                            int idxm = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idxm != -1) {
                                index = cursor.getInt(idxm);
                            } else {
                                index = 0;
                            }
                            int idxr = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idxr != -1) {
                                map.put(cursor.getLong(idxr) + StringDecoder.decode("", ""), "" + index);
                            }
                            int idxj = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idxj != -1) {
                                map.put(cursor.getLong(idxj) + StringDecoder.decode("", ""), "" + index);
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    cursor.close();
                    throw t;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ImgGroupBean> listImgGroups() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<ImgGroupBean> qb = session.getImgGroupBeanDao().queryBuilder();
            qb.orderDesc(ImgGroupBeanDao.Properties.Sort);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public ImgGroupBean loadImgGroup(Long id) {
        if (id == null) {
            return null;
        }
        try {
            if (session == null) {
                initSession();
            }
            return session.getImgGroupBeanDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public long saveImgGroup(ImgGroupBean group) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getImgGroupBeanDao().insert(group);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long upsertImgGroup(ImgGroupBean group) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getImgGroupBeanDao().insertOrReplace(group);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void deleteImgGroup(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getImgGroupBeanDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long saveImgOCR(ImgOCRBean imgOCRBean) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getImgOCRBeanDao().insert(imgOCRBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long upsertImgOCR(ImgOCRBean imgOCRBean) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getImgOCRBeanDao().insertOrReplace(imgOCRBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void deleteImgOCR(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getImgOCRBeanDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<ImgOCRBean> listImgOCRBeans() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<ImgOCRBean> qb = session.getImgOCRBeanDao().queryBuilder();
            qb.orderDesc(ImgOCRBeanDao.Properties.Sort);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public ImgOCRBean findImgOCRByFileId(String fileId) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<ImgOCRBean> qb = session.getImgOCRBeanDao().queryBuilder();
            qb.where(ImgOCRBeanDao.Properties.Fileid.eq(fileId));
            qb.orderAsc(ImgOCRBeanDao.Properties.Sort);
            List<ImgOCRBean> list = qb.list();
            if (list == null) {
                return null;
            }
            if (list.size() > 0) {
                return list.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ImgOCRBean loadImgOCR(Long id) {
        if (id == null) {
            return null;
        }
        try {
            if (session == null) {
                initSession();
            }
            return session.getImgOCRBeanDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public long insertImgOCRInfo(ImgOCRInfo info) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getImgOCRInfoDao().insert(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long upsertImgOCRInfo(ImgOCRInfo info) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getImgOCRInfoDao().insertOrReplace(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void deleteImgOCRInfo(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getImgOCRInfoDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteImgOCRInfosByFileId(String fileId) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<ImgOCRInfo> qb = session.getImgOCRInfoDao().queryBuilder();
            qb.where(ImgOCRInfoDao.Properties.Fileid.eq(fileId));
            qb.buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<ImgOCRInfo> listImgOCRInfos(String fileId) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<ImgOCRInfo> qb = session.getImgOCRInfoDao().queryBuilder();
            qb.where(ImgOCRInfoDao.Properties.Fileid.eq(fileId));
            qb.orderAsc(ImgOCRInfoDao.Properties.Sort);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<ImgOCRInfo> queryImgOCRInfos(String fileId) {
        return listImgOCRInfos(fileId);
    }

    public long updateImgOCRInfoField(Long id, String value) {

        try {
            if (session == null) {
                initSession();
            }

            session.getImgOCRInfoDao().getDatabase().execSQL(StringDecoder.decode("", ""), new Object[]{value, id});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long updateImgOCRInfos(List<ImgOCRInfo> imgOCRInfoList) {

        try {
            if (session == null) {
                initSession();
            }

            session.getImgOCRInfoDao().updateInTx(imgOCRInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long insertModelDir(ModelDir modelDir) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getModelDirDao().insert(modelDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long upsertModelDir(ModelDir modelDir) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getModelDirDao().insertOrReplace(modelDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long updateModelDir(ModelDir modelDir) {
        return upsertModelDir(modelDir);
    }

    public ModelDir loadModelDir(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            return session.getModelDirDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ModelDir> listAllModelDirs() {
        return listModelDirs(null);
    }

    public List<ModelDir> listModelDirs(Integer type) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<ModelDir> qb = session.getModelDirDao().queryBuilder();
            if (type != null) {
                qb.where(ModelDirDao.Properties.Type.eq(type));
            }
            qb.orderDesc(ModelDirDao.Properties.CreateTime);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public ModelDir findModelDirByTitle(String title) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<ModelDir> qb = session.getModelDirDao().queryBuilder();
            if (title != null) {
                qb.where(ModelDirDao.Properties.Title.eq(title));
            }
            qb.orderDesc(ModelDirDao.Properties.CreateTime);
            List<ModelDir> list = qb.list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void deleteModelDir(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getModelDirDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final NotificationTriggerConfigDao notificationTriggerDao() {
        if (session == null) {
            initSession();
        }
        return session.getNotificationTriggerConfigDao();
    }

    public List<NotificationTriggerConfig> listNotificationTriggers() {
        List<NotificationTriggerConfig> list = new ArrayList<>();
        try {
            list = notificationTriggerDao().queryBuilder().orderDesc(NotificationTriggerConfigDao.Properties.UpdateTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<NotificationTriggerConfig> listEnabledTriggerConfigs() {
        List<NotificationTriggerConfig> list = new ArrayList<>();
        try {
            for (NotificationTriggerConfig config : notificationTriggerDao().queryBuilder()
                    .where(NotificationTriggerConfigDao.Properties.Enabled.eq(Boolean.TRUE))
                    .orderDesc(NotificationTriggerConfigDao.Properties.UpdateTime).list()) {
                if (config != null && !TextUtils.isEmpty(trimOrEmpty(config.getTriggerContent()))) {
                    list.add(config);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public NotificationTriggerConfig findNotificationTriggerByContent(String content, Long excludeJobId) {
        String trimmed = trimOrEmpty(content);
        if (TextUtils.isEmpty(trimmed)) {
            return null;
        }
        try {
            for (NotificationTriggerConfig config : notificationTriggerDao().queryBuilder()
                    .orderDesc(NotificationTriggerConfigDao.Properties.UpdateTime).list()) {
                if (config == null || excludeJobId != null && excludeJobId.equals(config.getJobId())
                        || !trimmed.equals(trimOrEmpty(config.getTriggerContent()))) {
                    continue;
                }
                return config;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public NotificationTriggerConfig findNotificationTriggerByJobId(Long jobId) {
        if (jobId == null) {
            return null;
        }
        try {
            return notificationTriggerDao().queryBuilder().where(NotificationTriggerConfigDao.Properties.JobId.eq(jobId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // One trigger per job: an existing row for the same job is updated in place.
    public long saveNotificationTrigger(NotificationTriggerConfig config) {
        long id = 0;
        if (config != null) {
            try {
                if (config.getJobId() != null) {
                    NotificationTriggerConfigDao dao = notificationTriggerDao();
                    NotificationTriggerConfig existing = dao.queryBuilder()
                            .where(NotificationTriggerConfigDao.Properties.JobId.eq(config.getJobId())).unique();
                    long now = System.currentTimeMillis();
                    config.setTriggerContent(trimOrEmpty(config.getTriggerContent()));
                    config.setUpdateTime(now);
                    if (existing != null) {
                        config.setId(existing.getId());
                        if (config.getCreateTime() <= 0L) {
                            config.setCreateTime(existing.getCreateTime());
                        }
                        dao.update(config);
                    } else {
                        if (config.getCreateTime() <= 0L) {
                            config.setCreateTime(now);
                        }
                        id = dao.insert(config);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    // Drops triggers whose job no longer exists and refreshes stored job titles.
    public void syncNotificationTriggers() {
        try {
            NotificationTriggerConfigDao dao = notificationTriggerDao();
            List<NotificationTriggerConfig> all = dao.queryBuilder().list();
            List<NotificationTriggerConfig> toDelete = new ArrayList<>();
            List<NotificationTriggerConfig> toUpdate = new ArrayList<>();
            for (NotificationTriggerConfig config : all) {
                if (config != null && config.getJobId() != null) {
                    Job job = loadJob(config.getJobId());
                    if (job == null) {
                        toDelete.add(config);
                        continue;
                    }
                    String title = job.getTitle();
                    if (!TextUtils.equals(title, config.getJobTitle())) {
                        config.setJobTitle(title);
                        config.setUpdateTime(System.currentTimeMillis());
                        toUpdate.add(config);
                    }
                    continue;
                }
                if (config != null) {
                    toDelete.add(config);
                }
            }
            if (!toDelete.isEmpty()) {
                dao.deleteInTx(toDelete);
            }
            if (!toUpdate.isEmpty()) {
                dao.updateInTx(toUpdate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteTriggerConfig(Long jobId) {
        if (jobId == null) {
            return;
        }
        try {
            notificationTriggerDao().queryBuilder().where(NotificationTriggerConfigDao.Properties.JobId.eq(jobId)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long saveShortcutButton(ShortcutButton button) {
        long id = 0;
        try {
            if (session == null) {
                initSession();
            }
            ShortcutButtonDao shortcutButtonDao = session.getShortcutButtonDao();
            ShortcutButton existing = shortcutButtonDao.queryBuilder()
                    .where(ShortcutButtonDao.Properties.JobId.eq(button.getJobId())).unique();
            if (existing != null) {
                button.setId(existing.getId());
                shortcutButtonDao.update(button);
                Logger.logDebug(StringDecoder.decode("", ""));
            } else {
                id = shortcutButtonDao.insert(button);
                Logger.logDebug(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public ShortcutButton findShortcutButtonByJobId(Long jobId) {
        ShortcutButton button;
        try {
            if (session == null) {
                initSession();
            }
            button = session.getShortcutButtonDao().queryBuilder().where(ShortcutButtonDao.Properties.JobId.eq(jobId)).unique();
        } catch (Exception e) {
            e.printStackTrace();
            button = null;
        }
        return button;
    }

    public List<ShortcutButton> listShortcutButtons() {
        List<ShortcutButton> list = new ArrayList<>();
        try {
            if (session == null) {
                initSession();
            }
            list = session.getShortcutButtonDao().queryBuilder().orderDesc(ShortcutButtonDao.Properties.CreateTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public void deleteShortcutButton(Long jobId) {
        try {
            if (session == null) {
                initSession();
            }
            session.getShortcutButtonDao().queryBuilder().where(ShortcutButtonDao.Properties.JobId.eq(jobId)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long insertJobVariable(JobVariablesDB jobVariablesDB) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            Logger.logInfo(StringDecoder.decode("", "") + jobVariablesDB.getVname());
            id=session.getJobVariablesDBDao().insert(jobVariablesDB);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long upsertJobVariable(JobVariablesDB jobVariablesDB) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getJobVariablesDBDao().insertOrReplace(jobVariablesDB);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long upsertJobVariables(List<JobVariablesDB> list) {
        long count = 0;
        if (list != null && !list.isEmpty()) {
            try {
                if (session == null) {
                    initSession();
                }
                session.getJobVariablesDBDao().insertOrReplaceInTx(list);
                count = list.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    public long insertJobVariables(List<JobVariablesDB> list) {
        try {
            if (session == null) {
                initSession();
            }
            session.getJobVariablesDBDao().insertInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long updateJobVariables(List<JobVariablesDB> list) {
        try {
            if (session == null) {
                initSession();
            }
            session.getJobVariablesDBDao().updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void deleteJobVariable(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getJobVariablesDBDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteVariable(Long id) {
        deleteJobVariable(id);
    }

    public List<JobVariablesDB> listJobVariables() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<JobVariablesDB> qb = session.getJobVariablesDBDao().queryBuilder();
            qb.where(JobVariablesDBDao.Properties.CikuName.isNull());
            qb.orderDesc(JobVariablesDBDao.Properties.Myorder);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<JobVariablesDB> queryAllVariables() {
        return listJobVariables();
    }

    public JobVariablesDB findJobVariableByName(String name) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<JobVariablesDB> qb = session.getJobVariablesDBDao().queryBuilder();
            qb.where(JobVariablesDBDao.Properties.Vname.eq(name), JobVariablesDBDao.Properties.CikuName.isNull());
            qb.orderDesc(JobVariablesDBDao.Properties.Myorder);
            List<JobVariablesDB> list = qb.list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public JobVariablesDB findJobVariable(String name, Long cikuId) {
        try {
            if (session == null) {
                initSession();
            }
            if (cikuId == null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            QueryBuilder<JobVariablesDB> qb = session.getJobVariablesDBDao().queryBuilder();
            qb.where(JobVariablesDBDao.Properties.Vname.eq(name), JobVariablesDBDao.Properties.CikuName.eq("" + cikuId));
            qb.orderDesc(JobVariablesDBDao.Properties.Myorder);
            List<JobVariablesDB> list = qb.list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<JobVariablesDB> listJobVariablesByName(String name) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<JobVariablesDB> qb = session.getJobVariablesDBDao().queryBuilder();
            if (name != null) {
                qb.where(JobVariablesDBDao.Properties.Vname.like(StringDecoder.decode("", "") + name
                        + StringDecoder.decode("", "")), JobVariablesDBDao.Properties.CikuName.isNull());
            } else {
                qb.where(JobVariablesDBDao.Properties.CikuName.isNull());
            }
            qb.orderDesc(JobVariablesDBDao.Properties.Myorder);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<JobVariablesDB> querySysVariables(String name) {
        return listJobVariablesByName(name);
    }

    public List<JobVariablesDB> listJobVariablesFor(String name, Long cikuId) {
        try {
            if (session == null) {
                initSession();
            }
            if (cikuId == null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            QueryBuilder<JobVariablesDB> qb = session.getJobVariablesDBDao().queryBuilder();
            if (name != null) {
                qb.where(JobVariablesDBDao.Properties.Vname.like(StringDecoder.decode("", "") + name
                        + StringDecoder.decode("", "")), JobVariablesDBDao.Properties.CikuName.eq("" + cikuId));
            } else {
                qb.where(JobVariablesDBDao.Properties.CikuName.eq("" + cikuId));
            }
            qb.orderDesc(JobVariablesDBDao.Properties.Myorder);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public JobVariablesDB getFirstJobVariable() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<JobVariablesDB> qb = session.getJobVariablesDBDao().queryBuilder();
            qb.where(JobVariablesDBDao.Properties.CikuName.isNull());
            qb.orderAsc(JobVariablesDBDao.Properties.Myorder);
            List<JobVariablesDB> list = qb.list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public JobVariablesDB findJobVariableByJob(Long cikuId) {
        try {
            if (session == null) {
                initSession();
            }
            if (cikuId == null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            QueryBuilder<JobVariablesDB> qb = session.getJobVariablesDBDao().queryBuilder();
            qb.where(JobVariablesDBDao.Properties.CikuName.eq("" + cikuId));
            qb.orderAsc(JobVariablesDBDao.Properties.Myorder);
            List<JobVariablesDB> list = qb.list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public long upsertUserUuid(UserUuid userUuid) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getUserUuidDao().insertOrReplace(userUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public List<UserUuid> listUserUuids(Integer type) {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<UserUuid> qb = session.getUserUuidDao().queryBuilder();
            if (type != null) {
                qb.where(UserUuidDao.Properties.Type.eq(type));
            }
            qb.orderDesc(UserUuidDao.Properties.Sort, UserUuidDao.Properties.CreateTime);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void deleteUserUuid(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getUserUuidDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long insertWorkDir(WorkDir workDir) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getWorkDirDao().insert(workDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long upsertWorkDir(WorkDir workDir) {
        long id=0;
        try {
            if (session == null) {
                initSession();
            }
            id=session.getWorkDirDao().insertOrReplace(workDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void updateWorkDir(WorkDir workDir) {
        try {
            if (session == null) {
                initSession();
            }
            session.getWorkDirDao().update(workDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteWorkDir(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            session.getWorkDirDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<WorkDir> listAllWorkDirs() {
        try {
            if (session == null) {
                initSession();
            }
            QueryBuilder<WorkDir> qb = session.getWorkDirDao().queryBuilder();
            qb.orderDesc(WorkDirDao.Properties.Sort);
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<WorkDir> listWorkDirs() {
        return listAllWorkDirs();
    }

    public WorkDir findWorkDirByTitle(String title) {
        try {
            if (session == null) {
                initSession();
            }
            List<WorkDir> list = session.getWorkDirDao().queryBuilder().where(WorkDirDao.Properties.Title.eq(title)).limit(1).list();
            return list != null && !list.isEmpty() ? list.get(0) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public WorkDir loadWorkDir(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            Cursor cursor = session.getWorkDirDao().getDatabase().rawQuery(StringDecoder.decode("", ""), new String[]{String.valueOf(id)});
            WorkDir dir = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        dir = new WorkDir();
                        int idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setId(cursor.getLong(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setTitle(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setDes(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setType(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setSort(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setColorText(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setColorTextStr(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setDesOne(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setDesTwo(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setDesThree(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setDesFour(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setDesFive(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setDesSex(cursor.getString(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setNumOne(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setNumTwo(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setNumThree(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setNumFour(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setNumFive(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1) dir.setNumSex(cursor.getInt(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1 && !cursor.isNull(idx)) dir.setCreateTime(cursor.getLong(idx));
                        idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                        if (idx != -1 && !cursor.isNull(idx)) dir.setUpdateTime(cursor.getLong(idx));
                        dir.setWorkFile(readWorkFile(id));
                    }
                } catch (Throwable t) {
                    cursor.close();
                    throw t;
                }
                cursor.close();
            }
            return dir;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Reads the stored work file text in 262144-character pieces.
    public String readWorkFile(Long id) {
        try {
            if (session == null) {
                initSession();
            }
            Database database = session.getWorkDirDao().getDatabase();
            Cursor cursor = database.rawQuery(StringDecoder.decode("", ""), new String[]{String.valueOf(id)});
            int length = 0;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        length = cursor.getInt(0);
                    }
                } catch (Throwable t) {
                    cursor.close();
                    throw t;
                }
                cursor.close();
            }
            if (length <= 0) {
                return null;
            }
            StringBuilder sb = new StringBuilder(length);
            for (int start = 1; start <= length; start += 262144) {
                Cursor chunk = database.rawQuery(StringDecoder.decode("", ""), new String[]{String.valueOf(start), String.valueOf(262144), String.valueOf(id)});
                if (chunk != null) {
                    try {
                        if (chunk.moveToFirst() && !chunk.isNull(0)) {
                            sb.append(chunk.getString(0));
                        }
                    } catch (Throwable t) {
                        chunk.close();
                        throw t;
                    }
                    chunk.close();
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<WorkDir> listWorkDirsWithoutFile() {
        List<WorkDir> list = new ArrayList<>();
        try {
            if (session == null) {
                initSession();
            }
            Cursor cursor = session.getWorkDirDao().getDatabase().rawQuery(StringDecoder.decode("", ""), null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            WorkDir dir = new WorkDir();
                            int idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setId(cursor.getLong(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setTitle(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setDes(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setType(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setSort(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setColorText(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setColorTextStr(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setDesOne(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setDesTwo(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setDesThree(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setDesFour(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setDesFive(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setDesSex(cursor.getString(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setNumOne(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setNumTwo(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setNumThree(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setNumFour(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setNumFive(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1) dir.setNumSex(cursor.getInt(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1 && !cursor.isNull(idx)) dir.setCreateTime(cursor.getLong(idx));
                            idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                            if (idx != -1 && !cursor.isNull(idx)) dir.setUpdateTime(cursor.getLong(idx));
                            list.add(dir);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    cursor.close();
                    throw t;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return listAllWorkDirs();
        }
    }

}
