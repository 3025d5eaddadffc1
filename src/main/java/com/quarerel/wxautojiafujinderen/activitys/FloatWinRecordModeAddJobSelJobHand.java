package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.DialogSelHandAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

/**
 * 录制模式-自动化步骤的手柄
 */
public class FloatWinRecordModeAddJobSelJobHand {

    public BaseActivity activity = null;
    public ViewGroup parentView = null;

    public MaterialCardView cardView;
    public IFloatWindow floatWindow;
    public static final String windowTag = StringDecoder.decode("", "");
    public int position = 0;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;


    public void destroyWindow() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        FloatWindow.destroy(windowTag);
        activity = null;
    }


    public final void setupList() {
        // 绑定列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rv_list.setLayoutManager(layoutManager);


        List<String> list = new ArrayList<>();
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));
        list.add(StringDecoder.decode("", ""));

        DialogSelHandAdapter adapter = new DialogSelHandAdapter();
        adapter.setNewInstance(list);

        rv_list.setAdapter(adapter);

        // 点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
                String content = (String) adapter.getData().get(position);

                // 通过事件总线回传所选内容
                FloatMessage floatMessage = new FloatMessage(586);
                floatMessage.setContent(content);
                floatMessage.setPosition(FloatWinRecordModeAddJobSelJobHand.this.position);
                EventBus.getDefault().post(floatMessage);

                destroyWindow();
            }
        });


    }

    public void show20(final BaseActivity activity, final ViewGroup parentView, int position) throws Exception {

        this.position = position;
        this.activity = activity;
        this.parentView = parentView;

        if (!EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobSelJobHand.this))
            EventBus.getDefault().register(FloatWinRecordModeAddJobSelJobHand.this);


        // 绑定布局
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_sel_job_hand, parentView, false);
        ButterKnife.bind(FloatWinRecordModeAddJobSelJobHand.this, cardView);


        setupList();        //设置列表

        //计算出其最小值，设置其宽高
        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        if (height < width)
            width = height;


        // 显示悬浮窗
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null)
            FloatWindow.destroy(windowTag);
        FloatWindow.B floatWindowBuilder = FloatWindow.with(MyApplication.getInstance().getAppContext()).setView(cardView).setTag(windowTag);
        floatWindowBuilder.setWidth((int) (width * 0.8)).setHeight((int) (width * 0.88))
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobSelJobHand.this))
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobSelJobHand.this);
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
        this.floatWindow = FloatWindow.get(windowTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
    }

    /* ------------------------------------------------- 点击事件 -------------------------------------------------  */

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        this.destroyWindow();
    }
}
