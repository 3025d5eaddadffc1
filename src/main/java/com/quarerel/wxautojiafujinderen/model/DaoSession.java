package com.quarerel.wxautojiafujinderen.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig diyUiDaoConfig;
    private final DaoConfig imgGroupBeanDaoConfig;
    private final DaoConfig imgGroupInfoBeanDaoConfig;
    private final DaoConfig imgOCRBeanDaoConfig;
    private final DaoConfig imgOCRInfoDaoConfig;
    private final DaoConfig jobDaoConfig;
    private final DaoConfig jobAppDaoConfig;
    private final DaoConfig jobDirDaoConfig;
    private final DaoConfig jobInfoDaoConfig;
    private final DaoConfig jobRunCountDaoConfig;
    private final DaoConfig jobVariablesDBDaoConfig;
    private final DaoConfig jsCodeDaoConfig;
    private final DaoConfig logBeanDaoConfig;
    private final DaoConfig messageBeanDBDaoConfig;
    private final DaoConfig modelDirDaoConfig;
    private final DaoConfig myApkDaoConfig;
    private final DaoConfig notificationTriggerConfigDaoConfig;
    private final DaoConfig shortcutButtonDaoConfig;
    private final DaoConfig userUuidDaoConfig;
    private final DaoConfig workDirDaoConfig;
    private final DaoConfig worksInfoDaoConfig;

    private final DiyUiDao diyUiDao;
    private final ImgGroupBeanDao imgGroupBeanDao;
    private final ImgGroupInfoBeanDao imgGroupInfoBeanDao;
    private final ImgOCRBeanDao imgOCRBeanDao;
    private final ImgOCRInfoDao imgOCRInfoDao;
    private final JobDao jobDao;
    private final JobAppDao jobAppDao;
    private final JobDirDao jobDirDao;
    private final JobInfoDao jobInfoDao;
    private final JobRunCountDao jobRunCountDao;
    private final JobVariablesDBDao jobVariablesDBDao;
    private final JsCodeDao jsCodeDao;
    private final LogBeanDao logBeanDao;
    private final MessageBeanDBDao messageBeanDBDao;
    private final ModelDirDao modelDirDao;
    private final MyApkDao myApkDao;
    private final NotificationTriggerConfigDao notificationTriggerConfigDao;
    private final ShortcutButtonDao shortcutButtonDao;
    private final UserUuidDao userUuidDao;
    private final WorkDirDao workDirDao;
    private final WorksInfoDao worksInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        diyUiDaoConfig = daoConfigMap.get(DiyUiDao.class).clone();
        diyUiDaoConfig.initIdentityScope(type);

        imgGroupBeanDaoConfig = daoConfigMap.get(ImgGroupBeanDao.class).clone();
        imgGroupBeanDaoConfig.initIdentityScope(type);

        imgGroupInfoBeanDaoConfig = daoConfigMap.get(ImgGroupInfoBeanDao.class).clone();
        imgGroupInfoBeanDaoConfig.initIdentityScope(type);

        imgOCRBeanDaoConfig = daoConfigMap.get(ImgOCRBeanDao.class).clone();
        imgOCRBeanDaoConfig.initIdentityScope(type);

        imgOCRInfoDaoConfig = daoConfigMap.get(ImgOCRInfoDao.class).clone();
        imgOCRInfoDaoConfig.initIdentityScope(type);

        jobDaoConfig = daoConfigMap.get(JobDao.class).clone();
        jobDaoConfig.initIdentityScope(type);

        jobAppDaoConfig = daoConfigMap.get(JobAppDao.class).clone();
        jobAppDaoConfig.initIdentityScope(type);

        jobDirDaoConfig = daoConfigMap.get(JobDirDao.class).clone();
        jobDirDaoConfig.initIdentityScope(type);

        jobInfoDaoConfig = daoConfigMap.get(JobInfoDao.class).clone();
        jobInfoDaoConfig.initIdentityScope(type);

        jobRunCountDaoConfig = daoConfigMap.get(JobRunCountDao.class).clone();
        jobRunCountDaoConfig.initIdentityScope(type);

        jobVariablesDBDaoConfig = daoConfigMap.get(JobVariablesDBDao.class).clone();
        jobVariablesDBDaoConfig.initIdentityScope(type);

        jsCodeDaoConfig = daoConfigMap.get(JsCodeDao.class).clone();
        jsCodeDaoConfig.initIdentityScope(type);

        logBeanDaoConfig = daoConfigMap.get(LogBeanDao.class).clone();
        logBeanDaoConfig.initIdentityScope(type);

        messageBeanDBDaoConfig = daoConfigMap.get(MessageBeanDBDao.class).clone();
        messageBeanDBDaoConfig.initIdentityScope(type);

        modelDirDaoConfig = daoConfigMap.get(ModelDirDao.class).clone();
        modelDirDaoConfig.initIdentityScope(type);

        myApkDaoConfig = daoConfigMap.get(MyApkDao.class).clone();
        myApkDaoConfig.initIdentityScope(type);

        notificationTriggerConfigDaoConfig = daoConfigMap.get(NotificationTriggerConfigDao.class).clone();
        notificationTriggerConfigDaoConfig.initIdentityScope(type);

        shortcutButtonDaoConfig = daoConfigMap.get(ShortcutButtonDao.class).clone();
        shortcutButtonDaoConfig.initIdentityScope(type);

        userUuidDaoConfig = daoConfigMap.get(UserUuidDao.class).clone();
        userUuidDaoConfig.initIdentityScope(type);

        workDirDaoConfig = daoConfigMap.get(WorkDirDao.class).clone();
        workDirDaoConfig.initIdentityScope(type);

        worksInfoDaoConfig = daoConfigMap.get(WorksInfoDao.class).clone();
        worksInfoDaoConfig.initIdentityScope(type);

        diyUiDao = new DiyUiDao(diyUiDaoConfig, this);
        imgGroupBeanDao = new ImgGroupBeanDao(imgGroupBeanDaoConfig, this);
        imgGroupInfoBeanDao = new ImgGroupInfoBeanDao(imgGroupInfoBeanDaoConfig, this);
        imgOCRBeanDao = new ImgOCRBeanDao(imgOCRBeanDaoConfig, this);
        imgOCRInfoDao = new ImgOCRInfoDao(imgOCRInfoDaoConfig, this);
        jobDao = new JobDao(jobDaoConfig, this);
        jobAppDao = new JobAppDao(jobAppDaoConfig, this);
        jobDirDao = new JobDirDao(jobDirDaoConfig, this);
        jobInfoDao = new JobInfoDao(jobInfoDaoConfig, this);
        jobRunCountDao = new JobRunCountDao(jobRunCountDaoConfig, this);
        jobVariablesDBDao = new JobVariablesDBDao(jobVariablesDBDaoConfig, this);
        jsCodeDao = new JsCodeDao(jsCodeDaoConfig, this);
        logBeanDao = new LogBeanDao(logBeanDaoConfig, this);
        messageBeanDBDao = new MessageBeanDBDao(messageBeanDBDaoConfig, this);
        modelDirDao = new ModelDirDao(modelDirDaoConfig, this);
        myApkDao = new MyApkDao(myApkDaoConfig, this);
        notificationTriggerConfigDao = new NotificationTriggerConfigDao(notificationTriggerConfigDaoConfig, this);
        shortcutButtonDao = new ShortcutButtonDao(shortcutButtonDaoConfig, this);
        userUuidDao = new UserUuidDao(userUuidDaoConfig, this);
        workDirDao = new WorkDirDao(workDirDaoConfig, this);
        worksInfoDao = new WorksInfoDao(worksInfoDaoConfig, this);

        registerDao(DiyUi.class, diyUiDao);
        registerDao(ImgGroupBean.class, imgGroupBeanDao);
        registerDao(ImgGroupInfoBean.class, imgGroupInfoBeanDao);
        registerDao(ImgOCRBean.class, imgOCRBeanDao);
        registerDao(ImgOCRInfo.class, imgOCRInfoDao);
        registerDao(Job.class, jobDao);
        registerDao(JobApp.class, jobAppDao);
        registerDao(JobDir.class, jobDirDao);
        registerDao(JobInfo.class, jobInfoDao);
        registerDao(JobRunCount.class, jobRunCountDao);
        registerDao(JobVariablesDB.class, jobVariablesDBDao);
        registerDao(JsCode.class, jsCodeDao);
        registerDao(LogBean.class, logBeanDao);
        registerDao(MessageBeanDB.class, messageBeanDBDao);
        registerDao(ModelDir.class, modelDirDao);
        registerDao(MyApk.class, myApkDao);
        registerDao(NotificationTriggerConfig.class, notificationTriggerConfigDao);
        registerDao(ShortcutButton.class, shortcutButtonDao);
        registerDao(UserUuid.class, userUuidDao);
        registerDao(WorkDir.class, workDirDao);
        registerDao(WorksInfo.class, worksInfoDao);
    }

    public void clear() {
        diyUiDaoConfig.clearIdentityScope();
        imgGroupBeanDaoConfig.clearIdentityScope();
        imgGroupInfoBeanDaoConfig.clearIdentityScope();
        imgOCRBeanDaoConfig.clearIdentityScope();
        imgOCRInfoDaoConfig.clearIdentityScope();
        jobDaoConfig.clearIdentityScope();
        jobAppDaoConfig.clearIdentityScope();
        jobDirDaoConfig.clearIdentityScope();
        jobInfoDaoConfig.clearIdentityScope();
        jobRunCountDaoConfig.clearIdentityScope();
        jobVariablesDBDaoConfig.clearIdentityScope();
        jsCodeDaoConfig.clearIdentityScope();
        logBeanDaoConfig.clearIdentityScope();
        messageBeanDBDaoConfig.clearIdentityScope();
        modelDirDaoConfig.clearIdentityScope();
        myApkDaoConfig.clearIdentityScope();
        notificationTriggerConfigDaoConfig.clearIdentityScope();
        shortcutButtonDaoConfig.clearIdentityScope();
        userUuidDaoConfig.clearIdentityScope();
        workDirDaoConfig.clearIdentityScope();
        worksInfoDaoConfig.clearIdentityScope();
    }

    public DiyUiDao getDiyUiDao() {
        return diyUiDao;
    }

    public ImgGroupBeanDao getImgGroupBeanDao() {
        return imgGroupBeanDao;
    }

    public ImgGroupInfoBeanDao getImgGroupInfoBeanDao() {
        return imgGroupInfoBeanDao;
    }

    public ImgOCRBeanDao getImgOCRBeanDao() {
        return imgOCRBeanDao;
    }

    public ImgOCRInfoDao getImgOCRInfoDao() {
        return imgOCRInfoDao;
    }

    public JobAppDao getJobAppDao() {
        return jobAppDao;
    }

    public JobDao getJobDao() {
        return jobDao;
    }

    public JobDirDao getJobDirDao() {
        return jobDirDao;
    }

    public JobInfoDao getJobInfoDao() {
        return jobInfoDao;
    }

    public JobRunCountDao getJobRunCountDao() {
        return jobRunCountDao;
    }

    public JobVariablesDBDao getJobVariablesDBDao() {
        return jobVariablesDBDao;
    }

    public JsCodeDao getJsCodeDao() {
        return jsCodeDao;
    }

    public LogBeanDao getLogBeanDao() {
        return logBeanDao;
    }

    public MessageBeanDBDao getMessageBeanDBDao() {
        return messageBeanDBDao;
    }

    public ModelDirDao getModelDirDao() {
        return modelDirDao;
    }

    public MyApkDao getMyApkDao() {
        return myApkDao;
    }

    public NotificationTriggerConfigDao getNotificationTriggerConfigDao() {
        return notificationTriggerConfigDao;
    }

    public ShortcutButtonDao getShortcutButtonDao() {
        return shortcutButtonDao;
    }

    public UserUuidDao getUserUuidDao() {
        return userUuidDao;
    }

    public WorkDirDao getWorkDirDao() {
        return workDirDao;
    }

    public WorksInfoDao getWorksInfoDao() {
        return worksInfoDao;
    }

}
