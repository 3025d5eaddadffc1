package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.FloatWinPageChangeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.EventList;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.NodeSelBean;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class FloatWinRecordModeSelPageChange {

    public static final String TAG = StringDecoder.decode("", "");
    public IFloatWindow floatWindow;
    public BaseActivity activity = null;
    public LinearLayout layout;
    public TextView tipContent;
    public TextView stopButton;
    public RecyclerView recyclerView;

    public FloatWinPageChangeAdapter adapter;

    public int actionCode = 0;
    public int index = 0;
    public long startTime;
    public NodeSelBean selectedNode = null;


    public void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        View emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty_view_apl, (ViewGroup) recyclerView.getParent(), false);
        TextView textData = (TextView) emptyView.findViewById(R.id.content);
        textData.setText(R.string.pg_tip);
        adapter = new FloatWinPageChangeAdapter();
        recyclerView.setAdapter(adapter);
        if (adapter.getData().size() == 0) adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedNode = FloatWinRecordModeSelPageChange.this.adapter.getData().get(position);
                String name = selectedNode.getClassName();
                tipContent.setText(StringDecoder.decode("", "") + name);
            }
        });
    }


    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        FloatWindow.destroy(FloatWinRecordModeSelPageChange.TAG);
        activity = null;
    }

    public void show41(final BaseActivity activity, ViewGroup parent, int actionCodew, int indexw) throws Exception {


        this.activity = activity;
        actionCode = actionCodew;
        index = indexw;

        // 让EventBus可以使用注解
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 获取布局
        layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_sel_page_change, parent, false);
        tipContent = layout.findViewById(R.id.tipContent);
        stopButton = layout.findViewById(R.id.stopbtn);
        recyclerView = layout.findViewById(R.id.rv_list);

        initList();
        startTime = System.currentTimeMillis();


        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedNode == null) {
                    EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                    return;
                }

                // 录制模式选取完 下
                if (actionCode == 592 && selectedNode != null) {

                    JobInfo currentJobInfo = JobInfoUtils.getCurrentJobInfo();
                    if (currentJobInfo != null) {
                        String dess = currentJobInfo.getDes();
                        List<EventList> list = null;
                        try {
                            if (!TextUtils.isEmpty(dess)) {
                                if (!TextUtils.isEmpty(dess)) {
                                    list = new Gson().fromJson(dess, new TypeToken<List<EventList>>() {
                                    }.getType());
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (list != null && list.size() > index) {
                            EventList eventList = list.get(index);
                            eventList.setContent(selectedNode.getClassName());
                            eventList.setClassName(selectedNode.getClassName());
                            eventList.setPackageName(selectedNode.getPackageName());
                            eventList.setText(selectedNode.getText());
                            eventList.setContentDescription(selectedNode.getContentDescription());
                            currentJobInfo.setDes(JsonUtils.toJson(list));
                        }

                    }
                    EventBus.getDefault().post(new FloatMessage(557));
                } else if (actionCode == 593 && selectedNode != null) {
                    // 对其他的操作 选择点击事件

                    JobOtherConditions otherConditions = JobInfoUtils.getExtraConditions();
                    otherConditions.setClassName(selectedNode.getClassName());
                    otherConditions.setPackageName(selectedNode.getPackageName());
                    otherConditions.setText(selectedNode.getText());
                    otherConditions.setContentDescription(selectedNode.getContentDescription());
                    EventBus.getDefault().post(new FloatMessage(595));

                }


                release();
            }
        });





        /*
         * 注册到悬浮窗
         *
         * */
        floatWindow = FloatWindow.get(FloatWinRecordModeSelPageChange.TAG);
        if (floatWindow != null) {
            FloatWindow.destroy(FloatWinRecordModeSelPageChange.TAG);
        }

        Logger.logInfo(StringDecoder.decode("", ""));
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(layout)
                .setTag(FloatWinRecordModeSelPageChange.TAG)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setMoveType(2, 0, 0)
                .setResizable(false)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int i, int i1) {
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeSelPageChange.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeSelPageChange.this);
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
                }).setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build().show();


        floatWindow = FloatWindow.get(FloatWinRecordModeSelPageChange.TAG);

        Logger.logInfo(StringDecoder.decode("", ""));


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage event) {
        Logger.logDebug(StringDecoder.decode("", "") + event);
        if (event.getMsg() == 555) {
            onRefresh();
        }

        if (event.getMsg() == 594) {
            if(System.currentTimeMillis() - startTime > 1500 ) {
                NodeSelBean selBean = event.getSelBean();
                adapter.addData(selBean);
                int itemCount = adapter.getItemCount();
                recyclerView.getLayoutManager().scrollToPosition(itemCount - 1);
            }

        }
    }

    public final void onRefresh() {

    }
}
