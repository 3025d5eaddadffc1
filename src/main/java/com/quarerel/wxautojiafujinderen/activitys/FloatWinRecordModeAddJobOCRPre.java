package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoOCRPre;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

/**
 *  识别图片步骤，悬浮窗口配置界面
 */
public class FloatWinRecordModeAddJobOCRPre {
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public MaterialCardView cardView;
    public String pageTitle = null;

    public static final String windowTag = StringDecoder.decode("", "");
    public IFloatWindow floatWindow;

    // 记录当前打开编辑对话框的 EditText
    public EditText activeEditText = null;

    @BindView(R.id.seltype)
    TextView seltype;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.onename)
    TextView onename;
    @BindView(R.id.oneedit)
    EditText oneedit;
    @BindView(R.id.onell)
    LinearLayout onell;
    @BindView(R.id.twoname)
    TextView twoname;
    @BindView(R.id.twoedit)
    EditText twoedit;
    @BindView(R.id.twoll)
    LinearLayout twoll;

    public void applyType(String s) {
        seltype.setText(s);
        if (s.equals(StringDecoder.decode("", ""))) {
            onell.setVisibility(View.VISIBLE);
            twoll.setVisibility(View.VISIBLE);
            onename.setText(StringDecoder.decode("", ""));
            twoname.setText(StringDecoder.decode("", ""));
            oneedit.setHint(StringDecoder.decode("", ""));
            twoedit.setHint(StringDecoder.decode("", ""));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            onell.setVisibility(View.VISIBLE);
            twoll.setVisibility(View.GONE);
            onename.setText(StringDecoder.decode("", ""));
            twoname.setText("");
            oneedit.setHint(StringDecoder.decode("", ""));
            twoedit.setHint("");
        } else if (s.equals(StringDecoder.decode("", ""))) {
            onell.setVisibility(View.VISIBLE);
            twoll.setVisibility(View.GONE);
            onename.setText(StringDecoder.decode("", ""));
            twoname.setText("");
            oneedit.setHint(StringDecoder.decode("", ""));
            twoedit.setHint("");
        } else if (s.equals(StringDecoder.decode("", ""))) {
            onell.setVisibility(View.VISIBLE);
            twoll.setVisibility(View.VISIBLE);
            onename.setText(StringDecoder.decode("", ""));
            twoname.setText(StringDecoder.decode("", ""));
            oneedit.setHint(StringDecoder.decode("", ""));
            twoedit.setHint(StringDecoder.decode("", ""));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            onell.setVisibility(View.VISIBLE);
            twoll.setVisibility(View.VISIBLE);
            onename.setText(StringDecoder.decode("", ""));
            twoname.setText(StringDecoder.decode("", ""));
            oneedit.setHint(StringDecoder.decode("", ""));
            twoedit.setHint(StringDecoder.decode("", ""));
        } else if (s.equals(StringDecoder.decode("", ""))) {
            onell.setVisibility(View.VISIBLE);
            twoll.setVisibility(View.GONE);
            onename.setText(StringDecoder.decode("", ""));
            twoname.setText("");
            oneedit.setHint(StringDecoder.decode("", ""));
            twoedit.setHint("");
        } else if (s.equals(StringDecoder.decode("", ""))
                || s.equals(StringDecoder.decode("", ""))
                || s.equals(StringDecoder.decode("", ""))
                || s.equals(StringDecoder.decode("", ""))) {
            onell.setVisibility(View.GONE);
            twoll.setVisibility(View.GONE);
            onename.setText("");
            twoname.setText("");
            oneedit.setHint("");
            twoedit.setHint("");
        } else {
            showTip(StringDecoder.decode("", ""));
        }
    }

    public void close() {
        // ✅ 安全注销 EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);
        activity = null;
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        JobInfoOCRPre jobInfoOCRPre = JobInfoUtils.getOcrPre();
        String onecontent = oneedit.getText().toString();
        String twocontent = twoedit.getText().toString();
        if (jobInfoOCRPre != null) {
            String title = jobInfoOCRPre.getTitle();
            jobInfoOCRPre.setOnecontent(onecontent);
            jobInfoOCRPre.setTwocontent(twocontent);
            if (title.equals(StringDecoder.decode("", ""))) {
                if(onecontent==null||onecontent.length()==0){
                    showTip(StringDecoder.decode("", ""));
                    return;
                }
            } else if (title.equals(StringDecoder.decode("", ""))) {
                if (TextUtils.isEmpty(onecontent)) {
                    showTip(StringDecoder.decode("", ""));
                    return;
                }
            } else if (title.equals(StringDecoder.decode("", ""))) {
                if (TextUtils.isEmpty(onecontent)) {
                    showTip(StringDecoder.decode("", ""));
                    return;
                }
            } else if (title.equals(StringDecoder.decode("", ""))) {
                if (TextUtils.isEmpty(onecontent)) {
                    showTip(StringDecoder.decode("", ""));
                    return;
                }
            } else if (title.equals(StringDecoder.decode("", ""))) {
                if (TextUtils.isEmpty(onecontent)) {
                    showTip(StringDecoder.decode("", ""));
                    return;
                }
            } else if (title.equals(StringDecoder.decode("", ""))) {
                if (TextUtils.isEmpty(onecontent)) {
                    showTip(StringDecoder.decode("", ""));
                    return;
                }
            } else if (title.equals(StringDecoder.decode("", ""))
                    || title.equals(StringDecoder.decode("", ""))
                    || title.equals(StringDecoder.decode("", ""))
                    || title.equals(StringDecoder.decode("", ""))) {
                // 这些类型无需填写内容
            } else {
                showTip(StringDecoder.decode("", ""));
                return;
            }
            JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
            if (jobInfo == null) {
                close();
                return;
            }
            JobOtherConfig jobOtherConfig = null;
            if (jobInfo.getStepName() != null) {
                jobOtherConfig = JsonUtils.fromJson(jobInfo.getStepName(), JobOtherConfig.class);
            } else {
                jobOtherConfig = new JobOtherConfig();
            }
            List<JobInfoOCRPre> jobInfoOCRPres = jobOtherConfig.getJobInfoOCRPres();
            int index = JobInfoUtils.getLogLevel();
            //判断是不是修改
            if(index>=0){
                if(jobInfoOCRPres == null || jobInfoOCRPres.size()<=index){
                    showTip(StringDecoder.decode("", ""));
                    return;
                }
            }
            if (jobInfoOCRPres == null) {
                jobInfoOCRPres = new ArrayList<>();
            }
            if(index>=0){
                jobInfoOCRPres.set(index, JsonUtils.fromJson(JsonUtils.toJson(jobInfoOCRPre),JobInfoOCRPre.class));
            }else{
                jobInfoOCRPres.add(jobInfoOCRPre);
            }
            jobOtherConfig.setJobInfoOCRPres(jobInfoOCRPres);
            jobInfo.setStepName(JsonUtils.toJson(jobOtherConfig));
            Logger.logInfo(StringDecoder.decode("", ""));
            FloatMessage message = new FloatMessage(646);
            // 通过EventBus发送消息
            EventBus.getDefault().post(message);
            JobInfoUtils.setOcrPre(null);
            JobInfoUtils.setLogLevel(0);
            close();
        }else{
            showTip(StringDecoder.decode("", ""));
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        JobInfoUtils.setOcrPre(null);
        JobInfoUtils.setLogLevel(0);
        close();
    }

    /**
     * 初始化内容
     */
    public final void initContent() {
        String s = StringDecoder.decode("", "");
        JobInfoOCRPre jobInfoOCRPre = JobInfoUtils.getOcrPre();
        if (jobInfoOCRPre != null) {
            //等于空则为新增
            s = jobInfoOCRPre.getTitle();
            oneedit.setText(jobInfoOCRPre.getOnecontent()!=null?jobInfoOCRPre.getOnecontent():"");
            twoedit.setText(jobInfoOCRPre.getTwocontent()!=null?jobInfoOCRPre.getTwocontent():"");
        } else {
            JobInfoOCRPre jobInfoOCRPre1 = new JobInfoOCRPre();
            jobInfoOCRPre1.setType(601);
            jobInfoOCRPre1.setTitle(s);
            JobInfoUtils.setOcrPre(jobInfoOCRPre1);
        }
        applyType(s);
    }

    //打开编辑文本对话框
    public final void openEditDialog(EditText editText) {
        activeEditText = editText;
        floatWindow.hide();
        IFloatWindow w = FloatWindow.get(StringDecoder.decode("", ""));
        if(w!=null){
            w.hide();
        }
        int inputType = editText.getInputType();
        int maxLines = editText.getMaxLines();
        if (maxLines <= 0 || maxLines == 2147483647) {
            maxLines = 8;
        }
        Intent intent = new Intent(activity, FloatEditTextDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), editText.getText().toString());
        intent.putExtra(StringDecoder.decode("", ""), inputType);
        intent.putExtra(StringDecoder.decode("", ""), maxLines);
        String dialogKey = getEditDialogKey(editText);
        if (dialogKey != null) {
            intent.putExtra(StringDecoder.decode("", ""), dialogKey);
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            floatWindow.show();
            if(w!=null){
                w.show();
            }
            activeEditText = null;
        }
    }

    public final String getEditDialogKey(EditText editText) {
        if (editText != oneedit) {
            return null;
        }
        JobInfoOCRPre jobInfoOCRPre = JobInfoUtils.getOcrPre();
        if(jobInfoOCRPre==null){
            return null;
        }
        String title = jobInfoOCRPre.getTitle();
        if(StringDecoder.decode("", "").equals(title)){
            return StringDecoder.decode("", "");
        }
        if(StringDecoder.decode("", "").equals(title)){
            return StringDecoder.decode("", "");
        }
        return null;
    }

    /**
     * 为所有 EditText 设置长按打开编辑对话框
     */
    public final void setupEditTexts(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setupEditTexts(viewGroup.getChildAt(i));
            }
        }
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            //退回编辑权限
            if (!editText.isEnabled()) {
                editText.setEnabled(true);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
            editText.setOnLongClickListener(e -> onEditLongClick(editText, e));
        }

    }

    /**
     * 提示信息
     */
    public final void showTip(String msg) {
        if (activity == null) {
            return;
        }
        if (addtitle == null) {
            return;
        }
        if (msg == null) {
            msg = "";
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView text = contentView.findViewById(R.id.content);
        text.setText(msg);
        int screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(activity);
        int small = screenWidth > screenHeight ? screenHeight : screenWidth;
        PopupWindow popupWindow = new PopupWindow(contentView, (int) (small * 0.8) - SizeUtil.dpToPx(activity, 8, 12) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.measure(0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        popupWindow.update();
    }

    /**
     * 长按事件
     */
    private boolean onEditLongClick(EditText e, View v) {
        openEditDialog(e);
        //true：消费掉当前事件，阻止“触发长按事件”之后嗣发的“点击事件”的行为。
        return true;
    }

    public FloatWinRecordModeAddJobOCRPre() {
    }

    public void show10(String tt, BaseActivity baseActivity, ViewGroup container) throws Exception {
        this.pageTitle = tt;
        this.activity = baseActivity;
        this.container = container;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        cardView = (MaterialCardView) inflater.inflate(
                R.layout.layout_record_mode_add_ocr_pre, container, false
        );
        ButterKnife.bind(this, cardView);
        setupEditTexts(cardView);
        initContent();
        int w = DeviceUtils.getScreenWidthForContext(activity);
        int h = DeviceUtils.getScreenHeightForContext(activity);
        int small = w > h ? h : w;
        floatWindow = FloatWindow.get(windowTag);
        if (floatWindow != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(windowTag)
                .setWidth((int) (small * 0.8))
                .setHeight((int) (small * 0.88))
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
                        // ✅ 安全注销
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobOCRPre.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobOCRPre.this);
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
        floatWindow = FloatWindow.get(windowTag);
    }

    @OnClick(R.id.jieshi)
    public void jieshi(){
        showTip(StringDecoder.decode("", ""));
    }

    //选择类型菜单
    public final void showTypeMenu() {
        List<JobVariables> ll = new ArrayList<>();
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        ll.add(new JobVariables(StringDecoder.decode("", "")));
        final SearchablePopupMenu searchableMenu = new SearchablePopupMenu(activity, ll);
        // 2. 设置点击事件监听器
        searchableMenu.setOnItemClickListener(
                new SearchablePopupMenu.OnItemClickListener() {
                    @Override
                    public void onItemClickList(List<JobVariables> v) {

                    }

                    @Override
                    public void onItemClick(JobVariables v) {
                        Logger.logInfo(StringDecoder.decode("", ""));
                        //选择类型
                        JobInfoOCRPre jobInfoOCRPre = JobInfoUtils.getOcrPre();
                        if(jobInfoOCRPre==null){
                            jobInfoOCRPre = new JobInfoOCRPre();
                        }
                        String vname = v.getVname();
                        Constants.OCRPreEnum ocrPreEnum = Constants.OCRPreEnum.getbydes(v.getVname());
                        if(ocrPreEnum!=null) {
                            jobInfoOCRPre.setType(ocrPreEnum.getType());
                            jobInfoOCRPre.setTitle(ocrPreEnum.getDesc());
                            JobInfoUtils.setOcrPre(jobInfoOCRPre);
                            applyType(vname);
                        }
                    }
                });
        // 3. 显示搜索菜单
        searchableMenu.show(addtitle);
    }

    /**
     * 启动其他目标dialog跳回消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatEditTextResult(FloatMessage event) {
        int msg = event.getMsg();
        if (msg != 670) {
            return;
        }
        //显示悬浮框
        floatWindow.show();
        IFloatWindow w = FloatWindow.get(StringDecoder.decode("", ""));
        if(w!=null){
            w.show();
        }
        if (event.getContent() != null) {
            if (activeEditText != null) {
                activeEditText.setText(event.getContent());
            }
        }
        activeEditText = null;
    }

    /**
     * 事件订阅
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMainEventBus(MainMessage event) {
        Logger.logDebug(StringDecoder.decode("", "") + event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSetEventBus(MainMessage event) {
    }

    @OnClick(R.id.seltype)
    public void seltype() {
        showTypeMenu();
    }
}
