package com.quarerel.wxautojiafujinderen.activitys;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobSimple;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.views.TouchTrailView;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v3.StringDecoder;
import app.db.DbManager;

public class RecordPanelManager {
    public static final String windowTag = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public ViewGroup parentView = null;
    public LinearLayout panelView;
    public IFloatWindow floatWindow;// 录制面板
    public TouchTrailView trailView;// 触摸轨迹动画视图
    public int pendingState = 0;
    public long lastEventTime = 0; // 上次事件的时间戳
    public long pausedDuration = 0; // 累计暂停时间
    public long pauseStartTime = 0; // 暂停开始的时间
    public long startTime = 0; // 开始计时时间
    public DbManager jobDao;
    public ScheduledExecutorService scheduler;
    public ViewStateListener viewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            Logger.info(StringDecoder.decode("", "") + x + StringDecoder.decode("", "") + y);
        }

        @Override
        public void onShow() {
            MobclickAgent.onPageStart(StringDecoder.decode("", ""));
            try {
                new RecordModePanel2().show(activity, parentView);
            } catch (Exception e) {
                ErrorReporter.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                e.printStackTrace();
            }
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onHide() {
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onDismiss() {
            MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
            if (EventBus.getDefault().isRegistered(RecordPanelManager.this)) {
                EventBus.getDefault().unregister(RecordPanelManager.this);
            }
            clearTrail();//清除轨迹动画
            trailView = null;
            viewStateListener = null;
            activity = null;
            if (scheduler != null) {
                scheduler.shutdownNow();
                scheduler = null;
            }
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onMoveAnimStart() {
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onMoveAnimEnd() {
            Logger.info(StringDecoder.decode("", ""));
        }

        @Override
        public void onBackToDesktop() {
            Logger.info(StringDecoder.decode("", ""));
        }
    };

    public final Job createJob() {
        if (jobDao == null) {
            jobDao = new DbManager();
        }
        long createTime = System.currentTimeMillis();
        Job job = new Job();
        job.setCycleNum(0);
        job.setId(createTime);
        job.setGlobalId(createTime + 1);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
        job.setTitle(StringDecoder.decode("", "") + sdf.format(new Date(createTime)));
        job.setUseDes(null);
        job.setAndroidSDK(StringDecoder.decode("", ""));
        job.setAndroidVersion(StringDecoder.decode("", ""));
        job.setVersionName(AppInfoUtil.getVersionName(activity));
        job.setCreateTime(createTime);
        job.setUpdateTime(createTime);
        job.setUsepx(DeviceUtils.getScreenWidth(true) + StringDecoder.decode("", "") + DeviceUtils.getScreenHeight(true) + StringDecoder.decode("", "") + DeviceUtils.getScreenDensity(true));
        job.setJobDirId(null);
        job.setSort(jobDao.getNextJobSort());
        long jobId = jobDao.insertJob(job);
        if (jobId > 0) {
            JobInfoUtils.setCurrentJob(job);//JobInfoUtils中的currentJob 指向 新创建的任务.
            JobInfoUtils.setRunningJob(job);
            Logger.info(StringDecoder.decode("", "") + jobId);
            JobSimple jobSimple = new JobSimple();
            jobSimple.setType(312);
            jobSimple.setJobId(0L);
            EventBus.getDefault().post(jobSimple);
            return job;
        }
        return null;
    }

    /**
     * 将当前步骤操作存入临时集合
     *
     * @param jobInfo
     * @return 步骤操作序号
     */
    public int addJobInfo(JobInfo jobInfo) {
        List<JobInfo> tempJobList = JobInfoUtils.getTempJobList();
        if (tempJobList == null) {
            tempJobList = new ArrayList<>();
            long interval = 1000; // 默认1000ms
            jobInfo.setDealy(interval);
            lastEventTime = System.currentTimeMillis();
        } else {
            // 计算与上一步的时间间隔并设置延迟
            long currentTime = System.currentTimeMillis();
            long interval;
            if (lastEventTime == 0) {
                interval = 1000; // 默认1000ms
                lastEventTime = currentTime;
            } else {
                interval = currentTime - lastEventTime;
                if (interval < 200) {
                    // 如果间隔小于200ms，设置为200ms
                    interval = 200;
                }
                lastEventTime = currentTime;
            }

            // 考虑可能的暂停时间
            if (pauseStartTime > 0) {
                pausedDuration += (System.currentTimeMillis() - pauseStartTime);
                pauseStartTime = 0;
            }

            // 减去暂停的时间
            if (pausedDuration > 0) {
                interval -= pausedDuration;
                pausedDuration = 0;
            }
            // 最小延迟至少200ms
            if (interval < 200) {
                interval = 200;
            }

            jobInfo.setDealy((int) interval);
        }

        // 设置ID和关联Job
        jobInfo.setId(System.currentTimeMillis());
        Job currentJob = JobInfoUtils.getCurrentJob();
        jobInfo.setJobId(currentJob != null ? currentJob.getId() : null);

        // 添加到临时列表并更新
        tempJobList.add(jobInfo);
        int opreatn = tempJobList.size() - 1;
        JobInfoUtils.setTempJobList(tempJobList);
        saveJobInfo(jobInfo);
        return opreatn;
    }

    public final void saveJobInfo(JobInfo jobInfo) {
        List<JobInfo> jobInfoList = JobInfoUtils.getTempJobList();
        Job currentJob = JobInfoUtils.getRunningJob();
        if (currentJob == null || currentJob.getId() == null) {
            currentJob = JobInfoUtils.getCurrentJob();
        }
        boolean createNew = false;
        if (currentJob == null || currentJob.getId() == null) {
            currentJob = createJob();
            createNew = true;
        }
        if (currentJob != null && currentJob.getId() != null && jobInfoList != null) {
            if (currentJob.getLockState() == null || currentJob.getLockState().longValue() != 1) {//不为锁定状态,保存.
                if (jobDao == null) jobDao = new DbManager();
                // 已有任务时只保存当前步骤，新建任务时同步全部步骤
                if (!createNew && jobInfo != null) {
                    Long jobId = currentJob.getId();
                    jobInfo.setRecordPanelRun(null);
                    jobInfo.setJobId(jobId);
                    if (jobInfo.getId() != null && jobDao.existsRowForJob(jobInfo.getId())) {//如果存在该id就更新
                        jobDao.upsertJobInfo(jobInfo);
                        Logger.info(StringDecoder.decode("", "") + jobInfo.getId());
                    } else {
                        if (jobInfo.getId() != null) {
                            jobInfo.setId(null);
                        }
                        long newId = jobDao.insertJobInfo(jobInfo);//任务步骤保存入数据库
                        jobInfo.setId(newId);
                        Logger.info(StringDecoder.decode("", "") + newId);
                    }
                    return;
                }
                syncJobInfos();
            } else {
                Logger.info(StringDecoder.decode("", ""));
            }
        }
    }

    public final void syncJobInfos() {
        List<JobInfo> jobInfoList = JobInfoUtils.getTempJobList();
        Job currentJob = JobInfoUtils.getRunningJob();
        if (currentJob == null || currentJob.getId() == null) {
            currentJob = JobInfoUtils.getCurrentJob();
        }
        if (currentJob == null || currentJob.getId() == null) {
            currentJob = createJob();
        }
        if (currentJob != null && currentJob.getId() != null && jobInfoList != null) {
            if (currentJob.getLockState() == null || currentJob.getLockState().longValue() != 1) {//不为锁定状态,保存.
                if (jobDao == null) jobDao = new DbManager();
                Long jobId = currentJob.getId();
                for (JobInfo jobInfo : jobInfoList) {
                    jobInfo.setRecordPanelRun(null);
                    jobInfo.setJobId(jobId);
                    if (jobInfo.getId() != null && jobDao.existsRowForJob(jobInfo.getId())) {//如果存在该id就更新
                        jobDao.upsertJobInfo(jobInfo);
                        Logger.info(StringDecoder.decode("", "") + jobInfo.getId());
                    } else {
                        if (jobInfo.getId() != null) {
                            jobInfo.setId(null);
                        }
                        long newId = jobDao.insertJobInfo(jobInfo);//插入并修改object
                        jobInfo.setId(newId);
                        Logger.info(StringDecoder.decode("", "") + newId);
                    }

                }
            } else {
                Logger.info(StringDecoder.decode("", ""));
            }
        }
    }


    /**
     * 显示录制浮窗
     *
     * @param activity   依附的页面
     * @param parentView 依附的页面的父视图
     * @throws Exception 异常
     */
    public void showFloatWindow(BaseActivity activity, ViewGroup parentView) throws Exception {
        // 设置单例弱引用
        instanceRef = new WeakReference<>(this);
        this.activity = activity;
        this.parentView = parentView;


        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 加载布局
        panelView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_panel, parentView, false);

        // 获取轨迹视图引用
        trailView = panelView.findViewById(R.id.touch_trail_view);

        // 屏幕宽高（像素）
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);


        // 删除原有浮窗，避免重复
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }

        Logger.warn(StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + screenHeight);
        Logger.info(StringDecoder.decode("", ""));


        // 创建全屏录制浮窗
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(panelView)// 设置浮窗视图
                .setTag(windowTag)
                .setWidth(screenWidth) // 设置全屏宽度
                .setHeight(screenHeight) // 设置全屏高度
                .setResizable(false) // 禁止拉伸大小
                .setX(0) // 初始X位置
                .setY(0) // 初始Y位置
                .setMoveType(1, 0, 0)
                .setViewStateListener(viewStateListener) // 设置状态监听器
                .setPermissionListener(new FloatPermissionCallback())// 权限申请结果回调
                .setDesktopShow(true) // 桌面上也显示浮窗
                .build()
                .show();
        floatWindow = FloatWindow.get(windowTag);

        Logger.info(StringDecoder.decode("", "") + screenWidth + StringDecoder.decode("", "") + screenHeight);
        Logger.info(StringDecoder.decode("", ""));

        // 设置触摸监听
        floatWindow.getView().setOnTouchListener(new TouchHandler());
    }

    /**
     * 记录一个步骤，并在需要时执行该步骤
     *
     * @param jobInfo 录制的步骤
     * @param isOk    是否立即执行该步骤
     */
    public void finishRecord(JobInfo jobInfo, boolean isOk) {
        // 暂停计时
        pauseTiming();
        // 临时停止浮窗响应触摸
        if (floatWindow != null) {
            floatWindow.changeWindowFlag(false);
            clearTrail();
            View view = floatWindow.getView();
            if (view != null) {
                view.setOnTouchListener(null);
            }
        }
        if (MyApplication.getInstance().getRunJobType() == 0 && MyApplication.getInstance().getQiangHongBaoRef() == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            floatWindow.changeWindowFlag(true);
            clearTrail();
            floatWindow.getView().setOnTouchListener(new TouchHandler());
            return;
        }
        if (MyApplication.getInstance().loggingEnabled) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            floatWindow.changeWindowFlag(true);
            clearTrail();
            floatWindow.getView().setOnTouchListener(new TouchHandler());
            return;
        }
        // 添加步骤
        final int index = addJobInfo(jobInfo);
        // 刷新面板并恢复触摸监听
        RecordModePanel2 r2 = RecordModePanel2.getInstance();
        if (r2 != null) {
            r2.refreshStepCount();
        }
        if (!isOk) {
            floatWindow.changeWindowFlag(true);
            clearTrail();
            floatWindow.getView().setOnTouchListener(new TouchHandler());
        } else {
            if (r2 != null) {
                r2.updateRunState(true);
            }
            // 记录暂停开始时间
            pauseStartTime = System.currentTimeMillis();
            if (scheduler == null) {
                scheduler = Executors.newScheduledThreadPool(1);//单线程
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        RunJobService jobService = MyApplication.getInstance().getJobService();
                        if (jobService != null) {
                            jobService.runStep(index);
                        }
                        if (scheduler != null) {
                            scheduler.shutdownNow();
                            scheduler = null;
                        }
                    }

                }, 100, TimeUnit.MILLISECONDS);
            } else {
                pauseStartTime = 0;
                floatWindow.changeWindowFlag(true);
                clearTrail();
                floatWindow.getView().setOnTouchListener(new TouchHandler());
            }

        }
    }

    public class TouchHandler implements View.OnTouchListener {
        public Boolean moved = false;
        public float startX = 0, startY = 0;
        public StringBuilder trailPath = null;
        public DecimalFormat formatter = null; // 提升为类成员，避免重复分配
        public long downTime = 0;
        public int screenWidth = DeviceUtils.getScreenWidthForContext(RecordPanelManager.this.activity);
        public int screenHeight = DeviceUtils.getScreenHeightForContext(RecordPanelManager.this.activity);

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    // 处理触摸抬起事件
                    try {
                        // 通知触摸轨迹View
                        if (trailView != null) {
                            trailView.onGestureUp(rawX, rawY, moved);
                        }

                        // 计算触摸持续时间
                        long duration = System.currentTimeMillis() - downTime;
                        Logger.info(StringDecoder.decode("", "") + rawX + StringDecoder.decode("", "") + rawY + StringDecoder.decode("", "") + duration);

                        // 如果是点击事件(没有移动)
                        if (!moved) {
                            JobInfo jobInfo = new JobInfo();

                            // 根据持续时间决定是点击还是长按
                            if (duration > 300) {
                                jobInfo.setType(14);
                            } else {
                                jobInfo.setType(1);
                            }

                            // 计算相对于屏幕的百分比坐标
                            float percentageX = (rawX / (float) screenWidth) * 100;
                            float percentageY = (rawY / (float) screenHeight) * 100;
                            jobInfo.setClickX(percentageX);
                            jobInfo.setClickY(percentageY);
                            jobInfo.setDuration(duration);
                            // 验证坐标有效性
                            if (jobInfo.getClickX() < 0 || jobInfo.getClickY() < 0) {
                                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                                return false;
                            }
                            //点击事件时浮窗不响应触摸,避免多次点击导致多次触发
                            floatWindow.changeWindowFlag(false);
                            clearTrail();
                            floatWindow.getView().setOnTouchListener(null);
                            finishRecord(jobInfo, true);
                        } else {
                            // 移动事件
                            JobInfo jobInfo = new JobInfo();
                            jobInfo.setType(3);
                            // 计算滑动起始和结束点的百分比坐标
                            float startXPercent = (startX / (float) screenWidth) * 100;
                            float startYPercent = (startY / (float) screenHeight) * 100;
                            float endXPercent = (rawX / (float) screenWidth) * 100;
                            float endYPercent = (rawY / (float) screenHeight) * 100;
                            // 设置滑动参数
                            jobInfo.setLeft(startXPercent);
                            jobInfo.setTop(startYPercent);
                            jobInfo.setRight(endXPercent);
                            jobInfo.setBottom(endYPercent);
                            jobInfo.setDuration(duration);
                            // 如果有触摸路径记录，附加到描述中
                            if (trailPath != null) {
                                Logger.info(StringDecoder.decode("", "") + trailPath);
                                jobInfo.setContentDescription(trailPath.toString());
                                trailPath = null;
                            }

                            // 验证坐标有效性
                            if (jobInfo.getLeft() < 0 || jobInfo.getTop() < 0 || jobInfo.getRight() < 0 || jobInfo.getBottom() < 0) {
                                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                                return false;
                            }
                            //手势轨迹结束不响应触摸,避免多次触发
                            floatWindow.changeWindowFlag(false);
                            clearTrail();
                            floatWindow.getView().setOnTouchListener(null);
                            finishRecord(jobInfo, true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // 显示错误信息
                        EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", "") + e.getMessage(), 1));
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    try {
                        // 通知触摸轨迹View
                        if (trailView != null) {
                            trailView.onGestureMove(rawX, rawY);
                        }
                        // 标记为移动事件
                        if (!moved && (Math.abs(startX - rawX) > 10 || Math.abs(startY - rawY) > 10)) {
                            moved = true;
                            // 记录滑动轨迹
                            if (trailPath == null) {
                                trailPath = new StringBuilder();
                                float startXPercent = (startX / screenWidth) * 100;
                                float startYPercent = (startY / screenHeight) * 100;
                                if (formatter == null) {
                                    formatter = new DecimalFormat(StringDecoder.decode("", ""), DecimalFormatSymbols.getInstance(Locale.US));
                                    formatter.setRoundingMode(RoundingMode.FLOOR);
                                }
                                float formattedStartX = Float.parseFloat(formatter.format(startXPercent));
                                float formattedStartY = Float.parseFloat(formatter.format(startYPercent));
                                if (trailPath != null && trailPath.length() < 10000) {
                                    trailPath.append(formattedStartX + StringDecoder.decode("", "") + formattedStartY + StringDecoder.decode("", ""));
                                }
                            }
                            // 记录当前点坐标
                            if (trailPath != null && trailPath.length() < 10000) {
                                float endXPercent = (rawX / screenWidth) * 100;
                                float endYPercent = (rawY / screenHeight) * 100;
                                if (formatter == null) {
                                    formatter = new DecimalFormat(StringDecoder.decode("", ""));
                                    formatter.setRoundingMode(RoundingMode.FLOOR);//舍去多余小数
                                }
                                float formattedStartX = Float.parseFloat(formatter.format(endXPercent));
                                float formattedStartY = Float.parseFloat(formatter.format(endYPercent));
                                if (trailPath != null && trailPath.length() < 10000)
                                    trailPath.append(formattedStartX + StringDecoder.decode("", "") + formattedStartY + StringDecoder.decode("", ""));
                            } else {
                                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                            }

                            Logger.info(StringDecoder.decode("", "") + rawX + StringDecoder.decode("", "") + rawY);
                        } else if (moved) {
                            if (trailPath == null) {
                                trailPath = new StringBuilder();
                                float startXPercent = (startX / screenWidth) * 100;
                                float startYPercent = (startY / screenHeight) * 100;
                                if (formatter == null) {
                                    formatter = new DecimalFormat(StringDecoder.decode("", ""));
                                    formatter.setRoundingMode(RoundingMode.FLOOR);
                                }
                                float formattedStartX = Float.parseFloat(formatter.format(startXPercent));
                                float formattedStartY = Float.parseFloat(formatter.format(startYPercent));
                                if (trailPath != null && trailPath.length() < 10000) {
                                    trailPath.append(formattedStartX + StringDecoder.decode("", "") + formattedStartY + StringDecoder.decode("", ""));
                                }
                            }

                            // 记录当前点坐标
                            if (trailPath != null && trailPath.length() < 10000) {
                                float endXPercent = (rawX / screenWidth) * 100;
                                float endYPercent = (rawY / screenHeight) * 100;
                                if (formatter == null) {
                                    formatter = new DecimalFormat(StringDecoder.decode("", ""));
                                    formatter.setRoundingMode(RoundingMode.FLOOR);//舍去多余小数
                                }
                                float formattedStartX = Float.parseFloat(formatter.format(endXPercent));
                                float formattedStartY = Float.parseFloat(formatter.format(endYPercent));
                                if (trailPath != null && trailPath.length() < 10000)
                                    trailPath.append(formattedStartX + StringDecoder.decode("", "") + formattedStartY + StringDecoder.decode("", ""));
                            } else {
                                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                            }

                            Logger.info(StringDecoder.decode("", "") + rawX + StringDecoder.decode("", "") + rawY);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case MotionEvent.ACTION_DOWN:
                    // 处理触摸按下事件
                    try {
                        // 通知触摸轨迹View
                        if (trailView != null) {
                            trailView.onGestureDown(rawX, rawY);
                        }

                        // 记录按下时间和坐标
                        downTime = System.currentTimeMillis();
                        startX = event.getRawX();
                        startY = event.getRawY();
                        moved = false;
                        Logger.info(StringDecoder.decode("", "") + startX + StringDecoder.decode("", "") + startY + StringDecoder.decode("", "") + downTime);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    break;
            }
            return false;
        }
    }


    public void resetStartTime() {
        startTime = 0;
    }

    /**
     * 记录录制开始时间
     */
    public void recordStartTime() {
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * 暂停计时
     */
    public void pauseTiming() {
        if (startTime > 0) {
            pausedDuration += (System.currentTimeMillis() - startTime);
            startTime = 0;
        }
    }

    public static WeakReference<RecordPanelManager> instanceRef;

    public static RecordPanelManager getInstance() {
        return instanceRef == null ? null : instanceRef.get();
    }

    /**
     * 释放所有资源（关闭层时）
     */
    public void releaseResources() {
        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // 清除触摸轨迹动画
        Logger.warn(StringDecoder.decode("", ""));
        clearTrail();
        trailView = null;

        // 移除浮窗
        FloatWindow.destroy(windowTag);

        // 清除静态引用
        if (instanceRef != null && instanceRef.get() == this) {
            instanceRef = null;
        }
        // 释放其他资源
        viewStateListener = null;
        activity = null;

    }


    /**
     * 主线程事件处理
     *
     * @param mainMessage 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage mainMessage) {
        if (mainMessage.getType() == 265) {
            if (pauseStartTime > 0) {
                pausedDuration += (System.currentTimeMillis() - pauseStartTime);
                pauseStartTime = 0;
            }
            floatWindow.changeWindowFlag(true);
            clearTrail();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            floatWindow.getView().setOnTouchListener(new RecordPanelManager.TouchHandler());
        }
    }

    /**
     * 配置消息处理
     *
     * @param floatMessage 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        Logger.debug(StringDecoder.decode("", "") + floatMessage);
        if (floatMessage.getMsg().intValue() == 555) {
            Logger.warn(StringDecoder.decode("", ""));
            dismissFloatWindow();
        }
    }

    /**
     * 移除浮窗
     */
    public final void dismissFloatWindow() {
        // 如果没有浮窗 , 结束
        if (floatWindow == null || !floatWindow.isShowing()) {
            Logger.warn(StringDecoder.decode("", "") + floatWindow);
            return;
        }
        if (floatWindow.getView() == null) {
            Logger.warn(StringDecoder.decode("", ""));
            return;
        }
        if (floatWindow.getView().getContext() == null) {
            Logger.warn(StringDecoder.decode("", ""));
            Logger.info(StringDecoder.decode("", ""));
            return;
        }
        // 通知运行服务
        if (MyApplication.getInstance().getJobService() != null) {
            RunMessage message = new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""));
            EventBus.getDefault().post(message);
            MyApplication.getInstance().getJobService().setRecording(false);
            Logger.warn(StringDecoder.decode("", ""));
        }

        // 移除浮窗
        FloatWindow.destroy(StringDecoder.decode("", ""));

        // 通知主页录制已完成
        MainMessage message = new MainMessage(700);
        EventBus.getDefault().post(message);

        // 释放资源
        releaseResources();
    }

    public final void clearTrail() {
        if (trailView != null) {
            trailView.clearNow();
        }
    }

}
