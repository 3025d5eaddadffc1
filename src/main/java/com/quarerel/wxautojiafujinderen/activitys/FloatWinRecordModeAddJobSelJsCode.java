package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.quarerel.wxautojiafujinderen.adapters.DialogOpenJsCodeAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import app.db.DbManager;

/*
 * 选择js代码对话框
 * */
public class FloatWinRecordModeAddJobSelJsCode {
    public DbManager jsCodeRepository;

    public BaseActivity activity = null;
    public ViewGroup parentView = null;

    public MaterialCardView cardView;
    public IFloatWindow floatWindow;
    public static final String windowTag = StringDecoder.decode("", "");
    public int position;
    public String flag;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    public DialogOpenJsCodeAdapter adapter = null;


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

        // 绑定空视图
        View view = activity.getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent(), false);
        TextView tv_content = view.findViewById(R.id.content);
        tv_content.setText(StringDecoder.decode("", ""));


        // 构建并绑定适配器
        if (jsCodeRepository == null)
            jsCodeRepository = new DbManager();
        List<JsCode> taskList = jsCodeRepository.listJsCodes();

        if (taskList != null) {
            for (JsCode jcf : taskList) {
                jcf.setNumFive(0);
            }
        }

        adapter = new DialogOpenJsCodeAdapter();
        adapter.setNewInstance(taskList);
        rv_list.setAdapter(adapter);

        if (adapter.getData().size() == 0)
            adapter.setEmptyView(view);

        // 点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                JsCode data = (JsCode) FloatWinRecordModeAddJobSelJsCode.this.adapter.getData().get(position);


                FloatMessage floatMessage = new FloatMessage(610);
                floatMessage.setContent(data.getCodeContent());
                floatMessage.setId(data.getId());        // 这里设置的为选择的项目id
                floatMessage.setThresh(data.getType());
                floatMessage.setPosition(FloatWinRecordModeAddJobSelJsCode.this.position);        // 调用框 位置
                floatMessage.setFlag(flag);
                EventBus.getDefault().post(floatMessage);

                destroyWindow();
            }
        });
    }




    public void show21(BaseActivity activity, ViewGroup parentView, String flag, int position) throws Exception {

        this.flag = flag;
        this.position = position;
        this.activity = activity;
        this.parentView = parentView;

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);


        // 绑定布局
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_jscode, parentView, false);
        ButterKnife.bind(FloatWinRecordModeAddJobSelJsCode.this, cardView);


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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobSelJsCode.this))
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobSelJsCode.this);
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

    /*--------------------------------------------------- 点击事件 ------------------------------------------------------*/
    // 发送清除消息并关闭悬浮窗
    @OnClick(R.id.btn_cancel)
    public void btn_clean() {
        FloatMessage floatMessage = new FloatMessage(609);
        EventBus.getDefault().post(floatMessage);

        destroyWindow();
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchKeyafterTextChanged(Editable editable) {

        String keyword = editable.toString().trim();

        List<JsCode> jsCodes = adapter.getData();

        for (JsCode jsCode : jsCodes) {
            String title = jsCode.getTitle();
            if (TextUtils.isEmpty(keyword))
                jsCode.setNumFive(0);
            else if (TextUtils.isEmpty(title) || title.indexOf(keyword) == -1)
                jsCode.setNumFive(1);
            else
                jsCode.setNumFive(0);


        }

        adapter.notifyDataSetChanged();
    }
}
