package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.DialogOpenJobAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.AppInfoUtil;
import com.quarerel.wxautojiafujinderen.util.EditJobUtil;
import com.quarerel.wxautojiafujinderen.util.JobStartStepUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import app.db.DbManager;

/**
 * 录制模式下选择一个脚本的悬浮窗
 */

public class FloatWinRecordModeAddJobSelJob {
    public static final String WINDOW_TAG = StringDecoder.decode("", "");


    public BaseActivity activity = null;
    public ViewGroup container = null;
    public IFloatWindow floatWindow;
    public String flag = null;
    public String oneText = null;
    public int position = -1;

    public DbManager jobDao;

    public MaterialCardView cardView;

    public final void setupList() {
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent(), false);
        TextView emptyText = ((TextView) emptyView.findViewById(R.id.content));
        emptyText.setText(R.string.addseljob_none_job);

        if (jobDao == null) {
            jobDao = new DbManager();
        }
        List<Job> jobList = jobDao.listJobs();
        jobAdapter = new DialogOpenJobAdapter();
        jobAdapter.setNewInstance(jobList);
        rv_list.setAdapter(jobAdapter);
        if (jobAdapter.getData().size() == 0) {
            jobAdapter.setEmptyView(emptyView);
        }
        jobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Job bean = jobAdapter.getData().get(position);
                if (JobStartStepUtil.isInCodeSet(flag)) {
                    boolean flag = false;
                    try {
                        flag = jobDao.hasRowsForId(bean.getId());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    if (flag) {//执行
                        FloatMessage msg = new FloatMessage(690);
                        msg.setContent(bean.getTitle());
                        msg.setId(bean.getId());
                        msg.setFlag(FloatWinRecordModeAddJobSelJob.this.flag);
                        msg.setOneText(FloatWinRecordModeAddJobSelJob.this.oneText);
                        msg.setPosition(FloatWinRecordModeAddJobSelJob.this.position);
                        EventBus.getDefault().post(msg);
                        FloatWinRecordModeAddJobSelJob.this.dismiss();
                        return;
                    }
                }

                FloatMessage msg = new FloatMessage(575);
                msg.setContent(bean.getTitle());
                msg.setId(bean.getId());
                msg.setFlag(FloatWinRecordModeAddJobSelJob.this.flag);
                msg.setOneText(FloatWinRecordModeAddJobSelJob.this.oneText);
                msg.setPosition(FloatWinRecordModeAddJobSelJob.this.position);
                if (JobStartStepUtil.isInCodeSet(flag)) {
                    msg.setStartStep(StringDecoder.decode("", ""));
                }
                EventBus.getDefault().post(msg);
                FloatWinRecordModeAddJobSelJob.this.dismiss();
            }
        });
    }

    public void dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(WINDOW_TAG);
        activity = null;
    }

    @OnClick(R.id.btn_create)
    public void btn_create() {
        FloatMessage msg = new FloatMessage(604);
        msg.setContent(StringDecoder.decode("", ""));
        msg.setFlag(StringDecoder.decode("", ""));
        EventBus.getDefault().post(msg);
    }

    @OnClick({R.id.btn_cancel})
    public void btn_cancel() {
        dismiss();
    }

    @BindView(R.id.search_key)
    EditText search_key;

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        String keyword = editable.toString().trim();
        filterJobs(keyword);
    }

    public DialogOpenJobAdapter jobAdapter = null;
    public View emptyView = null;

    public final void filterJobs(String keyWord) {
        Long pkgName = null;

        if (this.jobDao == null) {
            this.jobDao = new DbManager();
        }
        List<Job> jobList = this.jobDao.searchJobs(keyWord, pkgName);
        jobAdapter.setNewInstance(jobList);
        if (jobAdapter.getData().size() == 0) {
            jobAdapter.setEmptyView(emptyView);
        }
    }

    public void addJob(FloatMessage floatMsg) {
        String title = floatMsg.getContent();
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (this.jobDao == null) {
            this.jobDao = new DbManager();
        }
        Job bean = new Job();
        long id = System.currentTimeMillis();
        int nextSort = this.jobDao.getNextJobSort();
        bean.setCycleNum(0);
        bean.setId(id);
        bean.setGlobalId(id + 1L);
        bean.setTitle(title);
        bean.setUseDes(null);
        bean.setAndroidSDK(StringDecoder.decode("", ""));
        bean.setAndroidVersion(StringDecoder.decode("", ""));
        bean.setVersionName(AppInfoUtil.getVersionName(activity));
        bean.setCreateTime(System.currentTimeMillis());
        bean.setUsepx(DeviceUtils.getScreenWidth(true) + StringDecoder.decode("", "") + DeviceUtils.getScreenHeight(true) + StringDecoder.decode("", "") + DeviceUtils.getScreenDensity(true));
        bean.setJobDirId(null);
        bean.setSort(nextSort);
        this.jobDao.insertJob(bean);
        boolean debug = false;
        IFloatWindow floatWindow13 = FloatWindow.get(StringDecoder.decode("", ""));
        if (floatWindow13 != null) {
            debug = floatWindow13.isShowing();
        }
        boolean isTryModeBefore = false;
        IFloatWindow floatWindow18 = FloatWindow.get(StringDecoder.decode("", ""));
        if (floatWindow18 != null) {
            isTryModeBefore = floatWindow18.isShowing();
        }
        EditJobUtil.submitEditedJob(bean, isTryModeBefore ? 1 : 0);
        FloatWindow.destroy(StringDecoder.decode("", ""));
        FloatWindow.destroy(StringDecoder.decode("", ""));
        this.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage msg) {
        if (msg.getMsg() == 605) {
            if (StringDecoder.decode("", "").equals(msg.getFlag())) {
                addJob(msg);
            }
        }
    }
    public void show(String flag, int position, String oneText, BaseActivity activity, ViewGroup container) throws Exception {
        this.position = position;
        this.flag = flag;
        this.oneText = oneText;
        this.activity = activity;
        this.container = container;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        cardView = (MaterialCardView) inflater.inflate(R.layout.layout_record_mode_add_job_sel_job,container, false);
        ButterKnife.bind(this, cardView);
        this.setupList();
        if (StringDecoder.decode("", "").equals(flag) || StringDecoder.decode("", "").equals(flag)) {//隐藏创建新脚本的按钮
            btn_create.setVisibility(View.GONE);
            addtitle.setText(StringDecoder.decode("", ""));
        }
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int targetW = (screenWidth < screenHeight) ? screenWidth : screenHeight;

        floatWindow = FloatWindow.get(WINDOW_TAG);
        if (floatWindow != null) {
            FloatWindow.destroy(WINDOW_TAG);
        }

        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(WINDOW_TAG)
                .setWidth((int) (targetW * 0.8))
                .setHeight((int) (targetW * 0.88))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {

                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobSelJob.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobSelJob.this);
                        }
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
        floatWindow = FloatWindow.get(WINDOW_TAG);

    }

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.btn_create)
    TextView btn_create;
    @BindView(R.id.addtitle)
    TextView addtitle;
}
