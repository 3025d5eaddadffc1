package com.quarerel.wxautojiafujinderen.activitys;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FilterConfigBean;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.LogBean;
import com.quarerel.wxautojiafujinderen.model.LogBeanRun;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.db.DbManager;

import StrHelper.StringDecoder;

public class FloatWinRecordModeLogFind {
    //悬浮窗
    public final static String floatWindowTag= StringDecoder.decode("", "");

    //父Activity
    public BaseActivity activity = null;
    //卡片容器
    public ViewGroup container = null;
    //卡片视图
    public MaterialCardView cardView;
    //浮动卡片
    public IFloatWindow floatWindow;
    @BindView(R.id.keyword)
    EditText keyword;
    @BindView(R.id.timestart)
    EditText timestart;
    @BindView(R.id.timeend)
    EditText timeend;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.jobid)
    TextView jobid;
    @BindView(R.id.stepid)
    TextView stepid;

    @BindView(R.id.lookjk)
    CheckBox lookjk;
    @BindView(R.id.lookjob)
    CheckBox lookjob;
    @BindView(R.id.lookbl)
    CheckBox lookbl;
    @BindView(R.id.conditiontype)
    CheckBox conditiontype;
    @BindView(R.id.ordertype)
    CheckBox ordertype;

    public DbManager dbHelper;
    //过滤配置参数
    public FilterConfigBean filterConfig;
    public List<JobVariables> jobOptions = new ArrayList<>();
    public List<JobVariables> stepOptions = new ArrayList<>();
    public JobVariables selectedJob = null;
    public JobVariables selectedStep = null;

    public final void loadFilterData() {
        if (dbHelper==null) {
            dbHelper = new DbManager();
        }
        Map<String,String> map = null;
        if(ReplyConfig.getInstance().isOpenSaveLog()){
            //加载所有日志的分类信息，内含jobid或stepid两种定义
            map = dbHelper.loadLogIndexMap();
        }else {
            //加载当前的日志
            List<LogBean> listall = LogBeanRun.getLogBeansSnapshot();
            if (listall != null){
                map = new LinkedHashMap<>();
                for (LogBean bean : listall) {
                    Long jobid = bean.getRunjobid();
                    if (jobid != null) {
                        map.put(jobid + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                    Long stepid = bean.getJobinfoid();
                    if (stepid != null) {
                        map.put(stepid + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                }
            }
        }
        if (map != null) {
            for(Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key == null){
                    continue;
                }
                if (key.indexOf(StringDecoder.decode("", ""))!=-1){
                    Long cikuid = Long.parseLong(key.replace(StringDecoder.decode("", ""), ""));
                    if (cikuid>0){
                        JobInfo info = dbHelper.loadJobInfo(cikuid);
                        if (info!=null){
                            String jobstepname = JobTipBean.getTip(info,null);
                            JobVariables item = new JobVariables(jobstepname);
                            item.setCikuId(cikuid);
                            stepOptions.add(item);
                        }
                    }
                } else {
                    Long cikuid =  Long.parseLong(key.replace(StringDecoder.decode("", ""), ""));
                    if (cikuid>0){
                        Job job = dbHelper.loadJob(cikuid);
                        if (job!=null){
                            String jobname = job.getTitle();
                            JobVariables item = new JobVariables(jobname);
                            item.setCikuId(cikuid);
                            jobOptions.add(item);
                        }
                    }

                }
            }
        }
        //加载配置
        if (filterConfig!=null) {
            Logger.logInfo(StringDecoder.decode("", "") + GsonUtil.toJson(filterConfig));
            String keywordstr = filterConfig.getKeyword();
            if (!TextUtils.isEmpty(keywordstr)){
                keyword.setText(keywordstr);
            }
            String timestartstr = filterConfig.getTimestart();
            if (!TextUtils.isEmpty(timestartstr)){
                timestart.setText(timestartstr);
            }
            String timeendstr = filterConfig.getTimeend();
            if (!TextUtils.isEmpty(timeendstr)){
                timeend.setText(timeendstr);
            }
            String jobnamestr = filterConfig.getJobname();
            if (!TextUtils.isEmpty(jobnamestr)){
                selectedJob = new JobVariables(jobnamestr);
                selectedJob.setCikuId(filterConfig.getJobid());
                jobid.setText(jobnamestr);
            }
            String stepnamestr = filterConfig.getStepname();
            if (!TextUtils.isEmpty(stepnamestr)){
                selectedStep = new JobVariables(stepnamestr);
                selectedStep.setCikuId(filterConfig.getStepid());
                stepid.setText(stepnamestr);
            }

            boolean conditiontypeb = filterConfig.isConditiontype();
            conditiontype.setChecked(conditiontypeb);
            boolean ordertypeb = filterConfig.isOrdertype();
            ordertype.setChecked(ordertypeb);
            boolean lookjkb = filterConfig.isLookjk();
            boolean lookjobb = filterConfig.isLookjob();
            boolean lookblb = filterConfig.isLookbl();
            lookjk.setChecked(lookjkb);
            lookjob.setChecked(lookjobb);
            lookbl.setChecked(lookblb);
        }

    }

    @OnClick({R.id.conditiontypetips,R.id.ordertypetips,R.id.keywordtips,R.id.timetips,
            R.id.timeks,R.id.jobidtips,R.id.jobid,R.id.stepid,R.id.stepidtips,R.id.logtypetips
    })
    public void allbtnclick(View view) {
        switch (view.getId()){
            case R.id.keywordtips://关键字 检索匹配某个stepname,jobname，消息体
                  showTip(StringDecoder.decode("", ""));
                break;
            case R.id.timetips://时间范围
                  showTip(StringDecoder.decode("", ""));
                break;
            case R.id.timeks://设置当前时间到3600延后

                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
                    java.util.Date now = new java.util.Date(); // 初始化 Date 对象，默认就是当前时间
                    java.util.Date newDate = new java.util.Date(System.currentTimeMillis() + 1 * 60 * 60 * 1000);
                    this.timestart.setText(sdf.format(now));
                    this.timeend.setText(sdf.format(newDate));

                break;

            case R.id.jobidtips://规则
                  showTip(StringDecoder.decode("", ""));
                break;
            case R.id.stepidtips://步骤
                  showTip(StringDecoder.decode("", ""));
                break;

            case R.id.logtypetips://记录步骤类型
                  showTip(StringDecoder.decode("", ""));
                break;

            case R.id.conditiontypetips://部分匹配
                  showTip(StringDecoder.decode("", ""));
                break;
            case R.id.ordertypetips://排序
                  showTip(StringDecoder.decode("", ""));
                break;
            case R.id.jobid:
                showSearchMenu(1,jobOptions);
                break;
            case R.id.stepid:
                showSearchMenu(2,stepOptions);
                break;
        }
    }

    /**
     * 关闭
     */
    public void closeWindow() {
        if (EventBus.getDefault().isRegistered(FloatWinRecordModeLogFind.this)) {
            EventBus.getDefault().unregister(FloatWinRecordModeLogFind.this);
        }
        FloatWindow.destroy(floatWindowTag);
        activity = null;
    }

    /**
     * 点击 取消
     */
    @OnClick({R.id.btn_cancel})
    public void btn_cancel() {
        FloatMessage floatMessage = new FloatMessage(620);
        EventBus.getDefault().post(floatMessage);
        this.closeWindow();
    }

    /**
     * 点击 清空数据
     */
    @OnClick({R.id.btn_clean})
    public void btn_clean() {
        FloatMessage floatMessage = new FloatMessage(621);
        floatMessage.setFilterConfigBean(null);
        EventBus.getDefault().post(floatMessage);
        this.closeWindow();
    }
    /**
     * 点击 重新生成数据
     */
    @OnClick({R.id.btn_confirm})
    public void btn_confirm() {
        //收集参数
        String keywordstr = keyword.getText().toString();
        String timestartstr = timestart.getText().toString();
        String timeendstr = timeend.getText().toString();
        String jobname = jobid.getText().toString();
        String stepname = stepid.getText().toString();
        boolean lookjkb = lookjk.isChecked();
        boolean lookjobb = lookjob.isChecked();
        boolean lookblb = lookbl.isChecked();
        boolean conditiontypeb = conditiontype.isChecked();
        boolean ordertypeb = ordertype.isChecked();
        if (!TextUtils.isEmpty(timestartstr) && TextUtils.isEmpty(timeendstr)
                || TextUtils.isEmpty(timestartstr) && !TextUtils.isEmpty(timeendstr)
        ) {
            showTip(StringDecoder.decode("", ""));
            return;
        }
        //判断格式
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode("", ""));
        try{
            if (!TextUtils.isEmpty(timestartstr)) {
                java.util.Date now = sdf.parse(timestartstr);
            }
        } catch (Exception ea){
            ea.printStackTrace();
            showTip(StringDecoder.decode("", ""));
            return;
        }
        try{
            if (!TextUtils.isEmpty(timeendstr)) {
                java.util.Date now = sdf.parse(timeendstr);
            }
        } catch (Exception ea){
            ea.printStackTrace();
            showTip(StringDecoder.decode("", ""));
            return;
        }

        FilterConfigBean fco = new FilterConfigBean();
        fco.setKeyword(keywordstr);
        fco.setConditiontype(conditiontypeb);
        fco.setOrdertype(ordertypeb);
        fco.setJobid(selectedJob!=null?selectedJob.getCikuId() : null);
        fco.setJobname(selectedJob!=null?selectedJob.getVname() : null);
        fco.setLookjk(lookjkb);
        fco.setLookbl(lookblb);
        fco.setLookjob(lookjobb);
        fco.setStepid(selectedStep!=null?selectedStep.getCikuId() : null);
        fco.setStepname(selectedStep!=null?selectedStep.getVname() : null);
        fco.setTimeend(timeendstr);
        fco.setTimestart(timestartstr);

        Logger.logInfo("" + GsonUtil.toJson(fco));
        //回调更新后的过滤配置项
        FloatMessage floatMessage = new FloatMessage(621);
        floatMessage.setFilterConfigBean(fco);
        EventBus.getDefault().post(floatMessage);
        this.closeWindow();
    }

    /**
     * 显示一个提示弹窗
     */
    public final void showTip(String msg){
        if (activity==null){
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView content = (TextView) view.findViewById(R.id.content); //找到弹出来的widget
        content.setText(msg); //修改资料
        //生成 popup
        int toastw = DeviceUtils.getScreenWidthForContext(activity);
        int toasth = DeviceUtils.getScreenHeightForContext(activity);
        int shortw = toastw;
        if (toasth<shortw){
            shortw = toasth;
        }
        int maxw = (int)(shortw*0.8) - SizeUtil.dpToPx(activity,8f,12)*2;
        PopupWindow pop = new PopupWindow(view, maxw, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = pop.getContentView();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight();

        pop.setFocusable(true);
        pop.setClippingEnabled(false);

        pop.showAsDropDown(addtitle, 0, 0, 3);//设置pop的位置
        pop.update();
        return;
    }

    public final void showSearchMenu(int type,List<JobVariables> list) {
        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity,list);

        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener(){
            @Override
            public void onItemClick(JobVariables item) {
                if(type==1) {
                    selectedJob = item;
                    String jobnamestr = item.getVname();
                    jobid.setText(jobnamestr);
                } else if(type==2) {
                    selectedStep = item;
                    String stepnamestr = item.getVname();
                    stepid.setText(stepnamestr);
                }
            }
            @Override
            public void onItemClickList(List<JobVariables> istIn) {
            }
        });

        popupMenu.show(addtitle);
    }


    @OnCheckedChanged({R.id.lookjk, R.id.lookjob, R.id.lookbl,R.id.conditiontype,R.id.ordertype})
    public void onViewCheckedChanged(CompoundButton view, boolean checked) {
        switch (view.getId()) {
            case R.id.lookjk:
                break;
            case R.id.lookjob:
                break;
            case R.id.lookbl:
                break;
            case R.id.conditiontype:
                break;
            case R.id.ordertype:
                break;
        }
    }

//初始化
    public void showFloatWindow(BaseActivity mactivity, ViewGroup mcontainer, FilterConfigBean filterConfigin) throws Exception {
        this.filterConfig = filterConfigin;//保存配置
        activity = mactivity;
        container = mcontainer;
        if (!EventBus.getDefault().isRegistered(FloatWinRecordModeLogFind.this)) {
            EventBus.getDefault().register(FloatWinRecordModeLogFind.this);
        }
        cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_log_find, container, false);
        ButterKnife.bind(this, cardView);
        //更新参数选项
        loadFilterData();

        int toastw = DeviceUtils.getScreenWidthForContext(activity);
        int toasth = DeviceUtils.getScreenHeightForContext(activity);
        int shorts = toastw;
        if (toasth<shorts){
            shorts = toasth;
        }
        // 已存在同名悬浮窗时先销毁
        this.floatWindow = FloatWindow.get(floatWindowTag);
        if (this.floatWindow != null) {
            FloatWindow.destroy(floatWindowTag);
        }
        // 创建一个 FloatWindow

        FloatWindow.B buil = FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(floatWindowTag);
        buil.setWidth((int)(shorts*0.8));
        buil.setHeight((int)(shorts*0.9));
        buil.setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {    // 监听悬浮控件状态改变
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
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeLogFind.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeLogFind.this);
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

                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)        // 桌面显示
                .build()
                .show();
        IFloatWindow mfloatWindow = FloatWindow.get(floatWindowTag);
        this.floatWindow= mfloatWindow;
    }

    // Called on the main thread when a FloatMessage is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        int msgWhat = message.getMsg();
        if (msgWhat==555){
            Logger.logInfo(StringDecoder.decode("", ""));
            if (this.floatWindow!=null && this.floatWindow.isShowing()){
                FloatWindow.destroy(floatWindowTag);
            }
        }
        return;
    }

}
