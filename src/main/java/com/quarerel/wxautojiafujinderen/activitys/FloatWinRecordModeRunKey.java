/*
 * Shows a floating bar whose buttons send navigation keys, open a job-sending flow, stop jobs, or
 * close the bar, acting on this device and on devices linked through the socket service.
 * showWindow registers this object on EventBus, wires the buttons and replaces any bar under the
 * same tag; dismiss undoes the registration and destroys the window. The send button opens a job
 * picker that hands the chosen job to JobSender, then a device list whose states onMainSetEventBus
 * refreshes. collectImages and sendJobs gather a job, the jobs nested in it and their image files
 * into socket messages.
 */
package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.DialogSendJobAdapter;
import com.quarerel.wxautojiafujinderen.adapters.DialogSendStateAdapter;
import com.quarerel.wxautojiafujinderen.db.DaoSessionUtils;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindowCallback;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.listener.WinPermissionListener;
import com.quarerel.wxautojiafujinderen.model.IMEventBean;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.SendJobJson;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.socket.temp.Const;
import com.quarerel.wxautojiafujinderen.socket.temp.DeviceSession;
import com.quarerel.wxautojiafujinderen.socket.temp.NettyServiceService;
import com.quarerel.wxautojiafujinderen.socket.temp.SendResultCallback;
import com.quarerel.wxautojiafujinderen.socket.temp.SocketCache;
import com.quarerel.wxautojiafujinderen.util.DeviceInfoUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobSender;
import com.quarerel.wxautojiafujinderen.util.L;
import com.quarerel.wxautojiafujinderen.util.MyException;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小悬浮窗
 */
public class FloatWinRecordModeRunKey {

    /**
     * Tag under which FloatWindow stores the bar, also used as the analytics page name.
     */
    public static final String RUN_KEY_WIN_TAG = "runKeyWin";

    private LinearLayout rootLayout;
    private IFloatWindow floatWindow;

    BaseActivity activity = null;
    /**
     * Rebuilt each time showJobDialog runs; its selected position decides which job the send
     * button uses.
     */
    private DialogSendJobAdapter jobAdapter;
    /**
     * Kept in a field so onMainSetEventBus can refresh the device list while it is shown; null
     * until the first state dialog.
     */
    private DialogSendStateAdapter stateAdapter;
    private View emptyView;
    private TextView emptyText;
    /**
     * Created on the first showJobDialog call; collectImages and sendJobs read it without a null
     * check, so they rely on that call having run.
     */
    private DaoSessionUtils daoSession;

    /**
     * Filled in showWindow; the smaller of the two sizes sets the bar's width.
     */
    private int displayWidth;
    private int displayHeight;

    /**
     * On dismiss it ends the analytics page, unregisters from EventBus if registered, and clears
     * activity and listener.
     */
    private FloatWindowCallback listener = new FloatWindowCallback() {
        @Override
        public void onShow() {
            L.info("onShow");
            MobclickAgent.onPageStart(RUN_KEY_WIN_TAG);
        }

        @Override
        public void onDismiss() {
            MobclickAgent.onPageEnd(RUN_KEY_WIN_TAG);
            L.info("onDismiss");
            if(EventBus.getDefault().isRegistered(FloatWinRecordModeRunKey.this)){
                EventBus.getDefault().unregister(FloatWinRecordModeRunKey.this);
            }
            activity = null;
            listener = null;
        }

        @Override
        public void onMoveAnimStart() {
            L.info("onMoveAnimStart");
        }

        @Override
        public void onMoveAnimEnd() {
            L.info("onMoveAnimEnd");
        }

        @Override
        public void onBackToDesktop() {
            L.info("onBackToDesktop");
        }

        @Override
        public void onHide() {
            L.info("onHide");
        }

        @Override
        public void onPositionUpdate(int x, int y) {
        }
    } ;


    /**
     * Walks job steps depth first. It appends each image path to res once, in order of first
     * appearance, and records each nested job id in jobIds. jobIds is both the visited set that
     * stops cycles and the list sendJobs later turns into sub-jobs. Example: a type 18 step with
     * des "5" adds 5 and recurses into job 5's steps. Any step there pointing at 5 again is
     * skipped, because 5 is already in jobIds. The root job's own id is never added.
     */
    private void collectImages(List<String> res, List<Long> jobIds, List<JobInfo> jobInfos) {
        if(jobInfos==null){
            L.error("无法获取图片，对象null");
            return;
        }
        for (JobInfo jobInfo : jobInfos) {
            int infoType = jobInfo.getType();
            // 采集脚本图片
            if (11 == infoType) {
                String imagePath = jobInfo.getText();
                L.info("添加脚本图片" + imagePath);
                // A linear scan per step keeps the list duplicate-free; the cost grows with the
                // number of paths already collected.
                if (!res.stream().anyMatch(s -> s.equals(imagePath))) {
                    res.add(imagePath);
                }
            } else if (24 == infoType) {
                String imagePath = jobInfo.getText();
                L.info("添加脚本图片" + imagePath);
                if (!res.stream().anyMatch(s -> s.equals(imagePath))) {
                    res.add(imagePath);
                }
            } else if (18 == infoType) {
                // 子脚本
                // 递归读取
                String des = jobInfo.getDes();
                if (des != null) {
                    // des must be a plain number, or parseLong throws NumberFormatException, which
                    // is not caught here.
                    long subJobId = Long.parseLong(des);
                    // 避免死循环
                    if (!jobIds.stream().anyMatch(id -> id == subJobId)) {
                        jobIds.add(subJobId);
                        // A nested job with no steps still stays in jobIds, so it is still sent as
                        // an empty sub-job.
                        List<JobInfo> subJobInfos = daoSession.getJobInfos(subJobId);
                        if (subJobInfos != null && subJobInfos.size() > 0) {
                            L.info("内嵌脚本");
                            collectImages(res, jobIds, subJobInfos);
                        }
                    }
                }
            }

            // 其他条件，图片
            List<JobOtherConditions> otherConditionsList = null;
            // 其他条件
            String otherConditions = jobInfo.getOtherConditions();
            // The conditions are stored as a JSON array string and parsed per step. Malformed JSON
            // throws from fromJson.
            if (otherConditions != null) {
                Gson gson = new Gson();
                otherConditionsList = gson.fromJson(otherConditions, new TypeToken<List<JobOtherConditions>>() {}.getType());
            }
            if (otherConditionsList != null && otherConditionsList.size() > 0) {
                for (JobOtherConditions condition : otherConditionsList) {
                    // Only conditions of type 2002 add image paths, and they are deduplicated like
                    // the step images.
                    if (condition.getType() == 2002) {
                        String imagePath = condition.getText();
                        L.info("添加条件图片" + imagePath);
                        if (!res.stream().anyMatch(s -> s.equals(imagePath))) {
                            res.add(imagePath);
                        }
                    }
                }
            }

        }
    }

    /**
     * 显示脚本选择对话框
     */
    private void showJobDialog() {
        if (daoSession == null) {
            daoSession = new DaoSessionUtils();
        }
        final View dialog = View.inflate(activity, R.layout.dialog_sendjob_layout, null);
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);
        CheckBox runJobCheck = dialog.findViewById(R.id.sendRun);
        CheckBox saveCheck = dialog.findViewById(R.id.targetSave);

        rvList.setLayoutManager(new LinearLayoutManager(activity));
        jobAdapter = new DialogSendJobAdapter();
        emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rvList.getParent(), false);
        emptyText = emptyView.findViewById(R.id.content);
        emptyText.setText(R.string.runkey_local_no_job);
        rvList.setAdapter(jobAdapter);
        List<Job> list = daoSession.getAllJobs();
        jobAdapter.setNewInstance(list);
        if (jobAdapter.getData().size() == 0) {
            this.jobAdapter.setEmptyView(emptyView);
        }

        // The dialog uses the floating bar's view context, so showWindow must have set floatWindow
        // before this runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(floatWindow.getView().getContext());
        builder.setCancelable(false);
        builder.setTitle(R.string.runkey_local_job);
        builder.setView(dialog);
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        builder.setPositiveButton(R.string.dialog_send, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int currentPosition = jobAdapter.getSelectedPosition();
                // -1 means the user has not picked a row yet. A toast is posted and the dialog
                // is shown again.
                if(currentPosition==-1){
                    EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.runkey_please_select_job), 1));
                    // The button click has already closed this dialog, so a fresh dialog and
                    // adapter are built and the earlier selection is gone.
                    showJobDialog();
                    return;
                }
                // The position indexes the adapter's current data, the list loaded from getAllJobs
                // above.
                Job job = (Job) jobAdapter.getData().get(currentPosition);
                boolean runJob = runJobCheck.isChecked();
                boolean save = saveCheck.isChecked();
                // The chosen job's steps go as jobInfos. When the job has a global id, the steps
                // stored under that id go as subJobInfos, and otherwise null.
                List<JobInfo> jobInfos = daoSession.getJobInfos(job.getId());
                List<JobInfo> subJobInfos = null;
                if (job.getGlobalId() != null) {
                    subJobInfos = daoSession.getJobInfos(job.getGlobalId());
                }
                L.info(runJob + "----" + save + " 脚本数据：" + jobInfos.size());
                // 发送脚本
                JobSender jobSender = new JobSender(daoSession);
                jobSender.sendJob(runJob, save, job, jobInfos, subJobInfos, true, null, null, null, "run");

                // The device list opens right after the hand-off to JobSender; it does not wait
                // for any send result.
                showStateDialog();
            }
        });
        Dialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // The window type follows the SDK level: application overlay on 26 and above, phone on 25
        // (the only level above N and below 26), and toast on N and below.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else if(android.os.Build.VERSION.SDK_INT >  Build.VERSION_CODES.N) {
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        // MATCH_PARENT in both directions makes the dialog fill the screen once the changed
        // attributes are applied.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.onWindowAttributesChanged(lp);
        alertDialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) runs last, so neither back nor an outside touch closes the dialog;
        // only its buttons do.
        alertDialog.setCancelable(false);
        alertDialog.show();

        // The listener is attached after show. It stores the tapped position in the adapter and
        // redraws the list so the choice is visible.
        jobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int pos) {
                try {
                    //记录选中位置
                    jobAdapter.setSelectedPosition(pos);
                    jobAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示连接到的设备列表
     */
    private void showStateDialog() {
        // Builds a full-screen list of linked devices from the session's deviceMap keys, with
        // states from deviceStates. It shows an empty list when the service or session is missing.
        final View dialog = View.inflate(activity, R.layout.dialog_sendstate_layout, null);
        RecyclerView rvList = dialog.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        stateAdapter = new DialogSendStateAdapter();
        emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rvList.getParent(), false);
        emptyText = emptyView.findViewById(R.id.content);
        emptyText.setText(R.string.runkey_the_current_none_device);
        rvList.setAdapter(stateAdapter);
        NettyServiceService nettyServiceService = SocketCache.getService();
        if(nettyServiceService!=null){
            DeviceSession session = nettyServiceService.getSession();
            if(session!=null){
                // The keys are copied once, so a device that connects later gets no row;
                // onMainSetEventBus only refreshes states for the rows already shown.
                Set<String> deviceSet = session.deviceMap.keySet();
                ArrayList<String> deviceList = new ArrayList<>(deviceSet);
                stateAdapter.setSendStates(session.deviceStates);
                stateAdapter.setNewInstance(deviceList);
            }else{
                stateAdapter.setNewInstance(new ArrayList<>());
            }
        }else{
            stateAdapter.setNewInstance(new ArrayList<>());
        }
        if (stateAdapter.getData().size() == 0) {
            this.stateAdapter.setEmptyView(emptyView);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(floatWindow.getView().getContext());
        builder.setCancelable(false);
        builder.setTitle(R.string.runkey_link_device);
        builder.setView(dialog);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closing this list also dismisses the whole floating bar and unregisters from
                // EventBus.
                dismiss();
            }
        });
        Dialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // Same window-type choice by SDK level as the job dialog.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else if(android.os.Build.VERSION.SDK_INT >  Build.VERSION_CODES.N) {
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.onWindowAttributesChanged(lp);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 发送脚本到目标节点
     */
    private void sendJobs(boolean runJobCheck, boolean saveCheck, Job mainJob, List<JobInfo> jobInfos) {
        // 发出指令
        NettyServiceService nettyServiceService = SocketCache.getService();

        // Stops with a toast when the socket service is not running or has no session.
        if (nettyServiceService == null) {
            EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.runkey_link_no_start), 1));
            return;
        }
        DeviceSession session = nettyServiceService.getSession();
        if (session == null) {
            EventBus.getDefault().post(new ToastMessage(nettyServiceService.getString(R.string.runkey_link_no_start), 1));
            return;
        }
        // One message carries the two flags, the main job and its steps; images go separately,
        // ahead of it.
        final SendJobJson sendJobJson = new SendJobJson();
        sendJobJson.setRunJobCheck(runJobCheck);
        sendJobJson.setSaveCheck(saveCheck);
        sendJobJson.setJob(mainJob);
        sendJobJson.setJobInfo(jobInfos);

        // 收集脚本用到的图片
        List<String> images = new ArrayList<>();
        List<Long> jobIds = new ArrayList<>();

        // Fills images and the nested job ids in one pass; jobIds feeds the sub-job list below.
        collectImages(images, jobIds, jobInfos);
        L.info("最终图片数量：" + images.size());
        // 单独发送图片
        for (final String image : images) {
            try {
                File file = new File(image);
                InputStream inputStream = new FileInputStream(file);
                // The buffer is sized from available() and filled by a single read call.
                byte[] imageBytes = new byte[inputStream.available()];
                inputStream.read(imageBytes);
                inputStream.close();
                String compressImage = android.util.Base64.encodeToString(imageBytes, Base64.DEFAULT);
                // 图片过大则停止发送
                byte[] bytes = compressImage.getBytes(StandardCharsets.UTF_8);
                // Caps the Base64 text at 2,000,000 bytes, which is about 1.5 MB of raw image
                // because encoding grows data by 4/3 plus line breaks. Example: a 1,600,000-byte
                // file encodes to 2,133,336 characters before line breaks, which is over the cap.
                if (bytes.length > 2000000) {
                    L.error("发送的图片过大");
                    // Returning leaves sendJobs entirely, so the remaining images and the job
                    // message are not sent.
                    return;
                }
                // The callback only logs the result; sending goes on without waiting for it.
                session.sendImage(compressImage, image, new SendResultCallback() {
                    @Override
                    public void onResult(boolean success) {
                        L.info("发送结果：" + success);
                    }
                });
            } catch (IOException e) {
                // An I/O failure skips only that image, and the loop goes on to the next one.
                e.printStackTrace();
            }
        }

        // 附加脚本信息
        List<SendJobJson> subJobs = new ArrayList<>();
        // Each nested id collected above becomes a sub-job with its own steps. Ids are unique
        // because collectImages checks them before adding.
        for (Long id : jobIds) {
            Job subJob = daoSession.getJob(id);
            List<JobInfo> subInfos = daoSession.getJobInfos(id);
            SendJobJson job = new SendJobJson();
            job.setJob(subJob);
            job.setJobInfo(subInfos);
            subJobs.add(job);
        }
        sendJobJson.setSubJobs(subJobs);
        String sendJson = GsonUtil.toJson(sendJobJson);
        // The JSON is prefixed with Const.SEND_JOB so the receiver can tell the message type.
        session.sendMessage(Const.SEND_JOB + sendJson);
    }

    private void restartFromKey() {
        // Works only under cloud control. It sends STOP_JOB to the session, or shows a toast when
        // the service is absent, and dismisses the bar in every case.
        if (JobInfoUtils.isCloudControl()) {
            NettyServiceService nettyServiceService = SocketCache.getService();
            if(nettyServiceService != null) {
                DeviceSession session = nettyServiceService.getSession();
                session.sendMessage(Const.STOP_JOB);
            }else{
                EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.runkey_control_restart), 1));
            }
        }
        dismiss();
    }

    /**
     * 设备连接状态变化时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSetEventBus(IMEventBean eventBean) {
        // Only type 3006 events are handled; the annotation delivers them on the main thread.
        // Skipped when no state dialog has been built yet.
        if(eventBean.getType() == 3006){
            // 更新已经连接的节点
            L.debug("接收到通知 " + eventBean);
            NettyServiceService nettyServiceService = SocketCache.getService();
            if (nettyServiceService == null) {
                return;
            }
            final DeviceSession deviceSession = nettyServiceService.getSession();
            if(deviceSession != null && stateAdapter != null){
                // 以下代码在主线程中执行
                stateAdapter.setSendStates(deviceSession.deviceStates);
                for (Map.Entry<String, Boolean> stringBooleanEntry : deviceSession.deviceStates.entrySet()) {
                    L.info(stringBooleanEntry.getKey() + "   " + stringBooleanEntry.getValue());
                }
                stateAdapter.notifyDataSetChanged();
                L.info("开始更新列表");
            }
        }
    }

    /**
     * Unregistering is guarded by isRegistered, so a dismiss after onDismiss has already
     * unregistered changes nothing there. It then destroys the window by tag and clears listener
     * and activity.
     */
    protected void dismiss() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(RUN_KEY_WIN_TAG);
        listener = null;
        activity = null;
    }

    public void showWindow(BaseActivity activity, ViewGroup rootView) throws Exception {
        this.activity = activity;
        if (this.activity == null) {
            return;
        }
        // Registered before the bar exists so device-state events reach onMainSetEventBus while
        // the dialogs are open.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rootLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.item_anjian_type, rootView, false);
        rootLayout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootLayout.findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home, back and task buttons pass 7, 6 and 0 as the step index to
                // sendNavigationKey.
                sendNavigationKey(7);
            }
        });
        rootLayout.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendNavigationKey(6);
            }
        });
        rootLayout.findViewById(R.id.task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendNavigationKey(0);
            }
        });
        rootLayout.findViewById(R.id.sendJob).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built while the bar still exists, because its context comes from
                // the bar's view; the bar is hidden afterwards.
                showJobDialog();
                if(floatWindow!=null) {
                    floatWindow.hide();
                }
            }
        });
        rootLayout.findViewById(R.id.stopJob).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restartFromKey();
            }
        });
        // The bar's width is half the shorter screen side. For example, 1080 by 2340 gives minSize
        // 1080 and a width of 540.
        displayWidth = DeviceInfoUtils.getScreenWidth(activity);
        displayHeight = DeviceInfoUtils.getScreenHeight(activity);
        int minSize = displayHeight;
        if(minSize >= displayWidth){
            minSize = displayWidth;
        }

        // Destroys a leftover bar under the same tag so only the new one is registered.
        floatWindow = FloatWindow.get(RUN_KEY_WIN_TAG);
        if(floatWindow!=null){
            FloatWindow.destroy(RUN_KEY_WIN_TAG);
        }
        FloatWindow
            .with(MyApplication.getInstance().getAppContext())
            .setView(rootLayout)
            .setTag(RUN_KEY_WIN_TAG)
            .setWidth((int) (minSize * 0.5))
            .setGravity(Gravity.BOTTOM|Gravity.CENTER)
            .setMoveType(2, 0, 0)
            .setViewStateListener(listener)
            .setPermissionListener(new WinPermissionListener())
            .setDesktopShow(true)
            .build()
            .show();
        // Read again after show so floatWindow refers to the bar just built.
        floatWindow = FloatWindow.get(RUN_KEY_WIN_TAG);
    }

    /**
     * 本机执行导航操作并发送到已连接设备
     */
    public void sendNavigationKey(int type) {
        // Works only under cloud control. It builds a type 19 step with idx set to the button's
        // value, runs it on this device through the job service, then sends the same step as JSON
        // to linked devices with the RUN_KEY prefix. It dismisses the bar in every case.
        if (JobInfoUtils.isCloudControl()) {
            NettyServiceService nettyServiceService = SocketCache.getService();
            if(nettyServiceService != null){
                JobInfo jobInfo = new JobInfo();
                jobInfo.setType(19);
                jobInfo.setIdx(type);
                try {
                    if (MyApplication.getInstance().getJobService() != null) {
                        MyApplication.getInstance().getJobService().executeJobInfo(jobInfo, null);
                    } else {
                        L.error("收到脚本消息，无法执行，请启动服务");
                    }
                } catch (Exception ex) {
                    // A local failure is recorded and logged but does not stop the step being sent
                    // to the linked devices.
                    MyException.record("appdev", "操作云控异常" + ex.getMessage());
                    ex.printStackTrace();
                }
                // Sent even when the local job service was missing or the local run failed.
                String sendJson = GsonUtil.toJson(jobInfo);
                DeviceSession session = nettyServiceService.getSession();
                session.sendMessage(Const.RUN_KEY + sendJson);
            }else{
                EventBus.getDefault().post(new ToastMessage(activity.getString(R.string.runkey_control_restart), 1));
            }
        }
        dismiss();
    }
}
