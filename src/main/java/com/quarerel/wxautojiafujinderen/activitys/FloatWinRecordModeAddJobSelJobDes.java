package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quarerel.wxautojiafujinderen.adapters.DialogOpenJobDesAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobDesSel;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

/**
 * 录制模式下选择脚本描述的悬浮窗，特定标记下支持多选
 */

public class FloatWinRecordModeAddJobSelJobDes {
    public static final String WINDOW_TAG = StringDecoder.decode("", "");


    public BaseActivity activity = null;
    public ViewGroup container = null;
    public IFloatWindow floatWindow;
    public String flag = null;
    public int position = -1;
    public boolean multiSelect = false;
    public final List<String> selectedDes = new ArrayList<>();

    public MaterialCardView cardView;

    public final void setupList() {
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent(), false);
        TextView emptyText = ((TextView) emptyView.findViewById(R.id.content));
        emptyText.setText(StringDecoder.decode("", ""));

        List<JobInfo> jobList = JobInfoUtils.getTempJobList();
        List<JobDesSel> jobDesSels = new ArrayList<>();


        int cc = 0;
        if (jobList != null) {
            for (JobInfo jobInfo : jobList) {
                cc++;
                String des = jobInfo.getDesSex();
                Logger.logInfo(StringDecoder.decode("", "") + des);
                if (des != null && des.trim().length() > 0) {
                    JobDesSel desSel = new JobDesSel();
                    desSel.setDes(des);
                    desSel.setPosition(cc);
                    jobDesSels.add(desSel);
                }
            }
        }

        adapter = new DialogOpenJobDesAdapter();
        adapter.setHighlightEnabled(multiSelect);
        adapter.setMarkedDescriptions(selectedDes);
        adapter.setNewInstance(jobDesSels);

        rv_list.setAdapter(adapter);
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        if (multiSelect) {
            View cancelView = cardView.findViewById(R.id.btn_cancel);
            if (cancelView != null) {
                ((TextView) cancelView).setText(R.string.dialog_sure);
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String des = joinSelected();

                        if (TextUtils.isEmpty(des)) {
                            FloatWinRecordModeAddJobSelJobDes.this.dismiss();
                        } else {
                            FloatMessage msg = new FloatMessage(584);
                            msg.setContent(des);
                            msg.setFlag(flag);
                            msg.setPosition(position);
                            EventBus.getDefault().post(msg);
                            FloatWinRecordModeAddJobSelJobDes.this.dismiss();
                        }
                    }
                });
            }
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobDesSel des = FloatWinRecordModeAddJobSelJobDes.this.adapter.getData().get(position);
                if (multiSelect) {
                    if (des != null && des.getDes() != null) {
                        if (selectedDes.contains(des.getDes())) {
                            selectedDes.remove(des.getDes());
                        } else {
                            selectedDes.add(des.getDes());
                        }
                        FloatWinRecordModeAddJobSelJobDes.this.adapter.notifyDataSetChanged();
                    }
                    return;
                }
                FloatMessage msg = new FloatMessage(584);
                msg.setContent(des.getDes());
                msg.setFlag(flag);
                msg.setPosition(FloatWinRecordModeAddJobSelJobDes.this.position);
                EventBus.getDefault().post(msg);
                FloatWinRecordModeAddJobSelJobDes.this.dismiss();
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


    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        String keyword = editable.toString().trim();
        filter(keyword);
    }

    public DialogOpenJobDesAdapter adapter = null;
    public View emptyView = null;

    public final void filter(String strWhere) {

        List<JobInfo> jobList = JobInfoUtils.getTempJobList();

        List<JobDesSel> jobDesSels = new ArrayList<>();

        int cc = 0;
        if (jobList != null) {
            for (JobInfo jobInfo : jobList) {
                cc++;
                String des = jobInfo.getDesSex();
                Logger.logInfo(StringDecoder.decode("", "") + des);
                if (des != null && des.trim().length() > 0) {
                    JobDesSel desSel = new JobDesSel();
                    desSel.setDes(des);
                    desSel.setPosition(cc);

                    if (!TextUtils.isEmpty(strWhere)) {
                        if (des.indexOf(strWhere) != -1) {
                            jobDesSels.add(desSel);
                        }
                    } else {
                        jobDesSels.add(desSel);
                    }
                }
            }
        }

        adapter.setNewInstance(jobDesSels);
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage msg) {

    }

    public void show19(String flag, int position, BaseActivity activity, ViewGroup container) throws Exception {
        this.position = position;
        this.flag = flag;
        this.multiSelect = StringDecoder.decode("", "").equals(flag);
        this.activity = activity;
        this.container = container;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        cardView = (MaterialCardView) inflater.inflate(R.layout.layout_record_mode_add_job_sel_job_des, container, false);
        ButterKnife.bind(this, cardView);
        this.setupList();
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobSelJobDes.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobSelJobDes.this);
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

    public final String joinSelected() {
        if (selectedDes.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String item : selectedDes) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(item);
        }
        return sb.toString();
    }

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        this.dismiss();
    }
}
