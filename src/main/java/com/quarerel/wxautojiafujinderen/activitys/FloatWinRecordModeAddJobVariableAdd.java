package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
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
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ImageLoader;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.JobVariablesCallback;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import StrHelper.StringDecoder;

import app.db.DbManager;

/**
 * 创建任务变量的悬浮窗
 */

public class FloatWinRecordModeAddJobVariableAdd {
    public static final String windowTag = StrHelper.StringDecoder.a("2EA7958D8045E400F4ED182665495023470E96D7C9388EDB76AD11E1C52B9214@32ED1DD43369FF21EF99C1E35302FE50BB1B7A0078E4E57586BE508B592E79DD", "32ED1DD43369FF21EF99C1E35302FE50BB1B7A0078E4E57586BE508B592E79DD");
    public MaterialCardView cardView;

    @BindView(R.id.variableType)
    TextView variableType;
    @BindView(R.id.vname)
    EditText vname;
    @BindView(R.id.vcontentll)
    LinearLayout vcontentll;
    @BindView(R.id.vcontent)
    EditText vcontent;
    @BindView(R.id.areacontentll)
    LinearLayout areacontentll;

    @BindView(R.id.areacontent)
    TextView areacontent;
    @BindView(R.id.imgShowll)
    LinearLayout imgShowll;
    @BindView(R.id.getPoint)
    TextView getPoint;
    @BindView(R.id.imgShow)
    SimpleDraweeView imgShow;
    @BindView(R.id.vgroup)
    EditText vgroup;
    @BindView(R.id.addtitle)
    TextView addtitle;

    public IFloatWindow floatWindow;
    public BaseActivity activity = null;
    public ViewGroup container = null;
    public DbManager jobVariablesDao;
    public boolean sysMode = false;


    public FloatWinRecordModeAddJobVariableAdd() {
    }

    public void restoreFloatWindow() {
        String type = JobInfoUtils.getStatusText();
        if (!StrHelper.StringDecoder.a("05A424E4E313DC55762ED3A6A2A47FBDB960E8AA05C6A7EE03A52DF489C1B9F5", "6232CAD40620D404784E4ADFD048ECFB").equals(type)) {
            if (StrHelper.StringDecoder.a("30122A686A4A2D2AD6F82252CFB98CD2E6526042265EA6C1BA9A94A6D203DAD7", "4AC7C0B20A0A1B815DD7D4A142081BB1").equals(type)) {//唤醒点选
                try {
                    FloatWindow.get(FloatWinPoint.point_tag).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrHelper.StringDecoder.a("0BC32E507DF043DCB38C14BA3A82A322789D7EA9A6FE96A3BFC85991EE6A3508", "6232CAD40620D404784E4ADFD048ECFB").equals(type)) {//唤醒点选
                try {
                    FloatWindow.get(FloatWinPoint.point_tag).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrHelper.StringDecoder.a("F88329383186E051ADD51BE4B7CAE8D54C4340AA8872CEF48F5522DDBB4319FF", "6232CAD40620D404784E4ADFD048ECFB").equals(type)) {//唤醒参数测试
                try {
                    FloatWindow.get(FloatWindowTestRect.windowTag).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrHelper.StringDecoder.a("BECD69995749170F2380DEB2299E0E4D9D35367856F03281076028EDAE9E20A4", "6232CAD40620D404784E4ADFD048ECFB").equals(type)) {
                try {
                    FloatWindow.get(FloatWinGetRect.windowTag).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrHelper.StringDecoder.a("54C082B7DD506B4A58F1C88B9C41232FF511C9370C71572E365FBC13EA2E9B17", "6232CAD40620D404784E4ADFD048ECFB").equals(type)) {//获取区域
                try {
                    FloatWindow.get(FloatWinGetRect.windowTag).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrHelper.StringDecoder.a("27D37DECF872E97CA8FE2B51D0D8FCDA62ED1F57964134A3E1200BFA080ED2E6", "6232CAD40620D404784E4ADFD048ECFB").equals(type)) {//任务状态变量添加
                try {
                    FloatWindow.get(FloatWinRecordModeAddJobVariables.windowTag).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                StrHelper.StringDecoder.a("E06B91BA538AAB94E05BAD2CB293284723D1E90FBA040DAA4E5F953183E1B5A8", "6232CAD40620D404784E4ADFD048ECFB").equals(type);
            }
        }


        JobInfoUtils.setStatusText(null);
    }

    @OnClick(R.id.areacontent)
    public void areacontent() {
        FloatMessage msg = new FloatMessage(597);
        msg.setContent(StringDecoder.a("34A4E2454D92E3ACFD715DE23588FA4E", "2D612AA2003642CEF6C15D21A46156FC"));
        EventBus.getDefault().post(msg);

        closeFloatWindow();
    }

    public final void bindVariableData() {
        JobVariables variable = JobInfoUtils.getVariables();
        if (variable != null) {

            if (variable.getId() != null) {
                addtitle.setText(StrHelper.StringDecoder.a("D3D9A3834C26344D33AEB61E016A7CFFB53806D7266A668B047DB91A471160B6", "F6BBD3FC26E47D8686C9DD8F1C2E64AB"));
            } else {
                addtitle.setText(StringDecoder.a("7BD9C11A0EB0E13DD7654DE3A480A533", "F6BBD3FC26E47D8686C9DD8F1C2E64AB"));
            }
            sysMode = variable.isSys();


            int type = variable.getType();
            variableType.setText(variable.getTypeStr() == null ? StringDecoder.a("CF870375D44FCB95B5BC7541D7F0A9B2FFCD0AF3B3AA6FF2107118E7E6F1E6A1", "3A6E6F8DB5AB87A15C67B34EB5B8A5B2") : variable.getTypeStr());

            vname.setText(variable.getVname() == null ? "" : variable.getVname());
            vcontent.setText(variable.getVcontent() == null ? "" : variable.getVcontent());
            String groupName = variable.getGroupName();
            groupName= TextUtils.isEmpty(groupName)? ReplyConfig.getInstance().getDefGroupName():groupName;
            vgroup.setText(groupName == null ? "" : groupName);
            if (variable.getLeft() > 0 || variable.getTop() > 0 || variable.getRight() > 0 || variable.getBottom() > 0) {
                areacontent.setText(StringDecoder.a("B6AAAA17E7FE071615838ED7F9525476", "C1BB42BEEDB21A4F07230847746528A5") + (int) variable.getLeft() + StringDecoder.a("4DCCC203010C38EE116189A0F72B5DA7", "C1BB42BEEDB21A4F07230847746528A5") + (int) variable.getTop() + StringDecoder.a("4DCCC203010C38EE116189A0F72B5DA7", "C1BB42BEEDB21A4F07230847746528A5") + (int) variable.getRight() + StringDecoder.a("4DCCC203010C38EE116189A0F72B5DA7", "C1BB42BEEDB21A4F07230847746528A5") + (int) variable.getBottom() + StringDecoder.a("8FE34E17F5BA83D90DD4F1F7A932D278", "C1BB42BEEDB21A4F07230847746528A5"));
            } else {
                areacontent.setText(StringDecoder.a("425B299A209AAB054D317523C14259C718DE2BAAA18CEF638DE7D7E10E7B7574", "C1BB42BEEDB21A4F07230847746528A5"));
            }

            boolean shouldShowDropdown = type == 5;
            if (shouldShowDropdown) {
                String str = variable.getVcontent();
                if (!TextUtils.isEmpty(str)) {
                    Logger.logInfo(StringDecoder.a("11FA74C1A8765C62EE01470751CD4284", "260AC192C75E4C7BCFFB8C9412B84125") + str);
                    ImageLoader.loadPath(imgShow, str, 200, 200);
                    imgShow.setVisibility(View.VISIBLE);
                } else {
                    Logger.logInfo(StringDecoder.a("5D75260EDA73580BE07CCC2BE692D16C343F38D7BF4E6F52D422A10BA8F9579F", "238DF423634A9833D6713DBF1FB7DB06"));
                    imgShow.setVisibility(View.INVISIBLE);
                }

            }

            updateVisibility(type);
        }

    }

    // Method to update visibility based on type
    public void updateVisibility(int type) {
        boolean shouldShowDropdown = type == 5;
        boolean shouldShowPoint = type == 3 || type == 4 || type == 6;
        getPoint.setVisibility(shouldShowPoint ? View.VISIBLE : View.GONE);
        areacontentll.setVisibility(shouldShowDropdown ? View.VISIBLE : View.GONE);
        imgShowll.setVisibility(shouldShowDropdown ? View.VISIBLE : View.GONE);
        vcontentll.setVisibility(shouldShowDropdown ? View.GONE : View.VISIBLE);
    }


    @OnClick(R.id.cancel)
    public void cancel() {
        closeFloatWindow();
        restoreFloatWindow();

    }

    public void closeFloatWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        FloatWindow.destroy(windowTag);
        activity = null;

    }


    public final void showTipPopup(final String text) {
        View tipLayout = LayoutInflater.from(activity).inflate(R.layout.popup_tips, null);
        TextView content = (TextView) tipLayout.findViewById(R.id.content);
        content.setText(text);
        PopupWindow popwindow = new PopupWindow(tipLayout, (int) (DeviceUtils.getScreenWidthForContext(activity) * 0.8) - SizeUtil.dpToPx(activity, 8, 12) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);//默认高度自适应

        popwindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popwindow.getContentView().getMeasuredHeight();//获取测量后的宽和高
        popwindow.setFocusable(true);
        popwindow.setClippingEnabled(false);

        popwindow.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);

        popwindow.update();

    }

    public void showFloatWindow(BaseActivity baseActivity, ViewGroup mContainer) throws Exception {
        activity = baseActivity;
        container = mContainer;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cardView = (MaterialCardView) baseActivity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_variable_add, mContainer, false);
        ButterKnife.bind(this, cardView);

        if (jobVariablesDao == null) {
            jobVariablesDao = new DbManager();
        }
        bindVariableData();
        int screenWidth = DeviceUtils.getScreenWidthForContext(baseActivity);
        int screenHeight = DeviceUtils.getScreenHeightForContext(baseActivity);

        screenWidth = screenHeight < screenWidth ? screenHeight : screenWidth;

        String tag = windowTag;

        floatWindow = FloatWindow.get(tag);
        if (floatWindow != null) {
            //关闭已打开的
            FloatWindow.destroy(tag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(tag)
                .setWidth((int) (screenWidth * 0.8)) //设置悬浮控件宽高
                .setHeight((int) (screenWidth * 0.88))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.a("9970555A6808F7BE3CEC6B0C7A96788C", "3A6E6F8DB5AB87A15C67B34EB5B8A5B2"));
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.a("9970555A6808F7BE3CEC6B0C7A96788C", "3A6E6F8DB5AB87A15C67B34EB5B8A5B2"));
                        if (EventBus.getDefault().isRegistered(FloatWinRecordModeAddJobVariableAdd.this)) {
                            EventBus.getDefault().unregister(FloatWinRecordModeAddJobVariableAdd.this);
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
        floatWindow = FloatWindow.get(tag);

    }


    @OnClick(R.id.getPoint)
    public void getPoint() {
        int type = JobInfoUtils.getVariables().getType();
        String text = null;
        if (type == 3) {
            text = StringDecoder.a("2EC6A6B92AC627E3388E18CFB8A6CEBBA5A1BC5AC3B850B9E6A168CF99BFA529", "238DF423634A9833D6713DBF1FB7DB06");

        } else if (type == 4) {
            text = StringDecoder.a("9235C5815FBB3C6F6739C99B839C52541DAFA25935BB5A6C73EDE57FEC1119B3", "238DF423634A9833D6713DBF1FB7DB06");

        }

        if (type == 6) {//日期时间选择
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.a("04960546693F337CE09A160E7E3B1C9D4A6B86C18922CF23D28B45B57AEBDF13", "238DF423634A9833D6713DBF1FB7DB06"));
            Date now = new Date();
            String dateline = dateFormat.format(now);
            JobInfoUtils.getVariables().setVcontent(dateline);
            vcontent.setText(dateline);

        } else if (type == 3 || type == 4) {
            FloatMessage msg = new FloatMessage(598);
            msg.setContent(text);
            EventBus.getDefault().post(msg);

            closeFloatWindow();
        }

    }

    @OnClick(R.id.sure)
    public void sure() {
        JobVariables variable = JobInfoUtils.getVariables();
        if (variable == null) {
            //任务变量为空
            closeFloatWindow();
            return;
        }

        String validate = variable.toString();
        if (StrHelper.StringDecoder.a("4FDAB997B6B2375D2CE3A38603E60A5015146F4D2FB3E4BF6DF50F06462E4BB3", "FF8FD37612E443CA1780E10421862CAE").equals(validate)) {
            showTipPopup(StringDecoder.a("F7CBEA3463BA146E57C3956899DF11C38FE9FDE5D6EE8782B6224A7EB0968B3E", "C1BB42BEEDB21A4F07230847746528A5"));
            return;
        }

        String varName = variable.getVname();
        if (TextUtils.isEmpty(varName)) {
            showTipPopup(StringDecoder.a("5BFEED55C2CE3198AEBDEE8C358F49B70340225AEB62E8B17ABC29F704CC7BED", "C1BB42BEEDB21A4F07230847746528A5"));
            return;
        }
        if (jobVariablesDao == null) {
            jobVariablesDao = new DbManager();
        }
        List<JobVariables> jobVariablesList = new ArrayList<>();
        jobVariablesList.add(variable);
        String validate1 = JobVariableUtil.validateVariables(jobVariablesList, sysMode);
        if (validate1 != null) {
            jobVariablesList.clear();
            showTipPopup(validate1);
            return;
        }
        Job job = JobInfoUtils.getRunningJob();

        Long jobId =null;
        if (job!=null) {
            jobId =job.getId();
        }

        if (!sysMode && jobId == null) {
            showTipPopup(StringDecoder.a("D20D5A854D28C0FCD73A0DC013C481F727DC57C0F122ED6D8BB3BB587A57A7B3", "C1BB42BEEDB21A4F07230847746528A5"));
            return;
        }

        JobVariablesDB var;
        if (sysMode) {
            var = jobVariablesDao.findJobVariableByName(varName);
        } else {
            var = jobVariablesDao.findJobVariable(varName, jobId);
        }
        if (var != null) {
            Long id = variable.getId();
            Logger.logInfo("" + id);
            if (id == null) {
                showTipPopup(StringDecoder.a("715ADB69FEFA89896CC639D9AFB8AB18", "C1BB42BEEDB21A4F07230847746528A5") + varName + StringDecoder.a("173DAFEF11BB9FB2748E3B2EB30866C29039A51367DEB63C212675A90F0FF354", "C1BB42BEEDB21A4F07230847746528A5"));
                return;
            } else {
                Logger.logInfo("  " + var.getId());
                if (var.getId().longValue() != id.longValue()) {
                    showTipPopup(StringDecoder.a("715ADB69FEFA89896CC639D9AFB8AB18", "C1BB42BEEDB21A4F07230847746528A5") + varName + StringDecoder.a("173DAFEF11BB9FB2748E3B2EB30866C29039A51367DEB63C212675A90F0FF354", "C1BB42BEEDB21A4F07230847746528A5"));
                    return;
                }
            }

        }
        Long myOrder = null;
        if (variable.isIstop()) {//置顶
            JobVariablesDB jv;
            if (sysMode) {
                jv = jobVariablesDao.getFirstJobVariable();
            } else {
                jv = jobVariablesDao.findJobVariableByJob(jobId);
            }

            if (jv != null) {
                myOrder = jv.getMyorder();
            }
            if (myOrder == null) {
                myOrder = System.currentTimeMillis();
            } else {
                myOrder -= 1;
            }
        } else {
            myOrder = variable.getMyorder() != null ? variable.getMyorder() : System.currentTimeMillis();
        }
        variable.setMyorder(myOrder);
        String str = JsonUtils.toJson(variable);
        JobVariablesDB saveJ = JsonUtils.fromJson(str, JobVariablesDB.class);
        if (!sysMode) {
            saveJ.setCikuName("" + jobId);
        }
        jobVariablesDao.upsertJobVariable(saveJ);
        closeFloatWindow();

        try {
            FloatMessage msg = new FloatMessage(638);
            msg.setShow(sysMode);
            EventBus.getDefault().post(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }


        restoreFloatWindow();
    }


    @OnTextChanged(value = R.id.vcontent, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void vcontentafterTextChanged(Editable text) {
        String value = text.toString();
        if (JobInfoUtils.getVariables() != null)
            JobInfoUtils.getVariables().setVcontent(value);
    }

    @OnTextChanged(value = R.id.vgroup, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void vgroupafterTextChanged(Editable text) {
        String value = text.toString().trim();
        if (JobInfoUtils.getVariables() != null)
            JobInfoUtils.getVariables().setGroupName(value);
        if (activity != null) {
            ReplyConfig.getInstance().writedefGroupNameToCache(activity, value);
            ReplyConfig.getInstance().setDefGroupName(value);
        }
    }

    @OnTextChanged(value = R.id.vname, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void vnameafterTextChanged(Editable text) {
        String value = text.toString().trim();
        if (JobInfoUtils.getVariables() != null)
            JobInfoUtils.getVariables().setVname(value);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMainEventBus(FloatMessage msg) {
    }


    @OnClick(R.id.variableType)
    public void variableType() {
        JobVariableUtil.showVariableMenu(addtitle, activity, new JobVariablesCallback() {
            @Override
            public void onJobVariables(JobVariables variables) {
                if (variables != null) {
                    JobInfoUtils.getVariables().setType(variables.getType());
                    JobInfoUtils.getVariables().setTypeStr(variables.getTypeStr());
                    variableType.setText(variables.getTypeStr());
                    updateVisibility(variables.getType());
                }

            }
        });
    }
}
