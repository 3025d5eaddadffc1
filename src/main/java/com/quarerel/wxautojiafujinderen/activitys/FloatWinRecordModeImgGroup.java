package com.quarerel.wxautojiafujinderen.activitys;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.ImgGroupInfoFloatAdapter;
import com.quarerel.wxautojiafujinderen.adapters.ImgOCRInfoFloatAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupInfo;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.db.DbManager;

import StrHelper.StringDecoder;

public class FloatWinRecordModeImgGroup {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;//图片
    @BindView(R.id.btn_tailor)
    TextView btn_tailor;
    public static final String floatWindowTag = StringDecoder.decode("", "");
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public Long groupId = null;
    public String groupKey = null;
    public String mode = null;
    public DbManager dbHelper = null;

    public List<ImgGroupInfo> imgGroupInfos = null;
    public List<ImgOCRInfo> imgOcrInfos = null;

    public ImgGroupBean imgGroupBean = null;

    public ImgGroupInfoFloatAdapter imgGroupAdapter = null;
    public ImgOCRInfoFloatAdapter imgOcrAdapter = null;
    public IFloatWindow floatWindow;


    public final void setupImgGroupAdapter() {
        if (dbHelper == null) {
            dbHelper = new DbManager();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        imgGroupAdapter = new ImgGroupInfoFloatAdapter();
        imgGroupBean = dbHelper.loadImgGroup(groupId);
        if (imgGroupBean != null) {
            String strImgs = imgGroupBean.getDesOne();
            if (strImgs != null) {
                Gson gson = new Gson();
                imgGroupInfos = gson.fromJson(strImgs, new TypeToken<List<ImgGroupInfo>>() {
                }.getType());
            }
        }
        if (imgGroupInfos == null) {
            imgGroupInfos = new ArrayList<>();
        }
        for (int i = 0; i < imgGroupInfos.size(); i++) {
            ImgGroupInfo item = imgGroupInfos.get(i);
            item.setSearch(true);
            if (item.getId() == 0) {
                item.setId(System.currentTimeMillis() + i);
            }
        }
        imgGroupAdapter.setNewInstance(imgGroupInfos);
        imgGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        imgGroupAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                return false;
            }
        });

        mRecyclerView.setAdapter(imgGroupAdapter);
    }

    public final void loadImgGroup() {
        if (dbHelper == null) {
            dbHelper = new DbManager();
        }
        if (groupId != null) {
            imgGroupBean = dbHelper.loadImgGroup(groupId);
        }
        if (imgGroupBean != null) {
            String strImgs = imgGroupBean.getDesOne();
            if (strImgs != null) {
                Gson gson = new Gson();
                imgGroupInfos = gson.fromJson(strImgs, new TypeToken<List<ImgGroupInfo>>() {
                }.getType());
            }
        } else {
            ToastUtil.showToast(StringDecoder.decode("", ""));
        }
        if (imgGroupInfos == null) {
            imgGroupInfos = new ArrayList<>();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        if (StringDecoder.decode("", "").equals(mode)) {
            sendCloseMessage(0);
        } else {
            closeFloat();
        }
    }

    public final void setupImgOcrAdapter() {
        if (dbHelper == null) {
            dbHelper = new DbManager();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        imgOcrAdapter = new ImgOCRInfoFloatAdapter();
        for (int i = 0; i < imgOcrInfos.size(); i++) {
            ImgOCRInfo item = imgOcrInfos.get(i);
            if (item.getId() == 0) {
                item.setId(System.currentTimeMillis() + i);
            }
        }
        imgOcrAdapter.setNewInstance(imgOcrInfos);
        imgOcrAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        imgOcrAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                return false;
            }
        });

        mRecyclerView.setAdapter(imgOcrAdapter);
    }

    public final void loadImgOcrInfo() {
        if (dbHelper == null) {
            dbHelper = new DbManager();
        }
        if (groupKey != null) {
            imgOcrInfos = dbHelper.listImgOCRInfos(groupKey);
        }
        if (imgOcrInfos == null) {
            imgOcrInfos = new ArrayList<>();
        }

        btn_tailor.setVisibility(View.GONE);
    }
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(floatWindowTag);
        activity = null;
    }
    public MaterialCardView rootView;

    public void onAddImgGroupItem(MainMessage mainMessage) {
        String imgPath = mainMessage.getMsg();
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            if(floatWindow!=null){
                floatWindow.show();
            }
            return;
        }
        int width = (int) mainMessage.getClickX();
        int height = (int) mainMessage.getClickY();
        ImgGroupInfo imgGroupInfo = new ImgGroupInfo();
        imgGroupInfo.setId(System.currentTimeMillis());
        imgGroupInfo.setTitle(null);
        imgGroupInfo.setUrlFile(imgPath);
        imgGroupInfo.setSearch(true);
        imgGroupInfo.setImgwidth(width);
        imgGroupInfo.setImgheight(height);
        int dirIndex = imgGroupInfos == null ? 0 : imgGroupInfos.size();
        imgGroupInfo.setName(String.valueOf(dirIndex + 1));
        if (imgGroupInfos != null) {
            imgGroupInfos.add(imgGroupInfo);
        }
        if (dbHelper == null) {
            dbHelper = new DbManager();
        }
        if (imgGroupBean != null) {
            imgGroupBean.setDesOne(GsonUtil.toJson(imgGroupInfos));
            dbHelper.upsertImgGroup(imgGroupBean);

            imgGroupAdapter.setNewInstance(imgGroupInfos);
            imgGroupAdapter.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(imgGroupInfos.size() - 1);//滑动到最后一条
        } else {
            ToastUtil.showToast(StringDecoder.decode("", ""));
        }
        if(floatWindow!=null){
            floatWindow.show();
        }
    }

    public void onImgOcrUpdate(MainMessage mainMessage) {
        loadImgOcrInfo();
        imgOcrAdapter.setNewInstance(imgOcrInfos);
        imgOcrAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(imgOcrInfos.size() - 1);//滑动到最后一条
        if(floatWindow!=null){
            floatWindow.show();
        }
    }

    public void sendCloseMessage(int m) {
        if (imgGroupBean == null) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        FloatMessage floatMessage = new FloatMessage(598);
        floatMessage.setContent(StringDecoder.decode("", ""));
        floatMessage.setPosition(m);
        EventBus.getDefault().post(floatMessage);
        floatWindow.hide();
    }

    public void show33(BaseActivity activity, String groupKey, String mode, ViewGroup container) throws Exception {
        this.activity = activity;
        this.container = container;
        this.mode = mode;
        if (StringDecoder.decode("", "").equals(mode)) {
            groupId = Long.parseLong(groupKey);
        } else {
            this.groupKey = groupKey;
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_imggroup, container, false);
        ButterKnife.bind(this, rootView);
        if (StringDecoder.decode("", "").equals(mode)) {
            loadImgGroup();
            setupImgGroupAdapter();
        } else {
            loadImgOcrInfo();
            setupImgOcrAdapter();
        }
        int widths = DeviceUtils.getScreenWidthForContext(this.activity);
        int popHeight = DeviceUtils.getScreenHeightForContext(this.activity);
        popHeight = Math.min(popHeight, widths);

        if ((floatWindow = FloatWindow.get(floatWindowTag)) != null) {
            FloatWindow.destroy(floatWindowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getContext())
                .setView(rootView)
                .setTag(floatWindowTag)
                .setWidth((int) (popHeight * 0.6))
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeImgGroup.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeImgGroup.this);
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
        floatWindow = FloatWindow.get(floatWindowTag);
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        release();
    }

    public void closeFloat() {
        FloatMessage floatMessage = new FloatMessage(598);
        floatMessage.setContent(StringDecoder.decode("", ""));
        EventBus.getDefault().post(floatMessage);
        floatWindow.hide();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessage mainMessage) {
        if (mainMessage.getType() == 308 && StringDecoder.decode("", "").equals(mode)) {
            onAddImgGroupItem(mainMessage);
        }
        if (mainMessage.getType() == 302 && StringDecoder.decode("", "").equals(mode)) {
            onAddImgGroupItem(mainMessage);
        }
        if (mainMessage.getType() == 348) {
            onImgOcrUpdate(mainMessage);
        }
    }

    @OnClick(R.id.btn_tailor)
    public void btn_tailor() {
        sendCloseMessage(1);
    }


}
