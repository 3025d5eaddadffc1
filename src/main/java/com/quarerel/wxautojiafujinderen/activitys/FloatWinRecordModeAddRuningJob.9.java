package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.IFloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import com.umeng.analytics.MobclickAgent;

import permission2.FloatPermissionCallback;
import java.util.ArrayList;
import java.util.List;

import p7.c_2;

import v3.StringDecoder;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.CopyListCallback{

    public static final String TAG = StringDecoder.decode("", "");
    //bind
    @BindView(R.id.addtitle) TextView addtitle;
    @BindView(R.id.intervalunit) TextView intervalunit;

    public IFloatWindow floatWindow = null;

    public String[] typeNames = null;
    public Integer[] typeCodes = null;

    public MaterialCardView cardView;

    public JobVariables jobVariables;

    public BaseActivity activity = null;
    public ViewGroup container = null;

    public void showFloatWindow(final BaseActivity activity, final ViewGroup container) throws Exception {
        this.activity = activity;
        this.container = container;
        if (!c_2.c().h(this)) {
            c_2.c().n(this);
        }
        if(JobInfoUtils.stepsRunning){
            typeNames =new String[]{
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),

                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),

                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            };
            typeCodes =new Integer[]{};
        }else{
            typeNames =new String[]{

                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),

                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),

                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),

                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            };
            typeCodes =new Integer[]{};
        }

        View root = activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_runing_job, container, false);
        cardView = (MaterialCardView) root;

        ButterKnife.bind(this, root);

        setupLongClick(cardView);

        initVariableList();
        loadVariables();
        showConditions();

        final int width = DeviceUtils.getScreenWidthForContext(activity);
        final int height = DeviceUtils.getScreenHeightForContext(activity);

        // width takes 89% of the shorter side; in portrait the height takes 82% of the screen height
        int realwidth = (int) ((height < width ? height : width) * 0.89);
        int realheight = height > width ? (int) (height * 0.82) : realwidth;

        floatWindow = FloatWindow.get(TAG);
        if(floatWindow != null){
            FloatWindow.destroy(TAG);
        }

        FloatWindow
                .with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
                .setTag(TAG)
                .setWidth(realwidth)
                .setHeight(realheight)
                .setGravity(Gravity.CENTER)
                .setMoveType(2,0,0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {}
                    @Override
                    public void onShow() {
                        MobclickAgent.onPageStart(StringDecoder.decode("", ""));
                    }
                    @Override
                    public void onHide() {}
                    @Override
                    public void onDismiss() {
                        MobclickAgent.onPageEnd(StringDecoder.decode("", ""));
                        if ((c_2.c().h(FloatWinRecordModeAddRuningJob.this))) {
                            c_2.c().p(FloatWinRecordModeAddRuningJob.this);
                        }
                    }
                    @Override
                    public void onBackToDesktop() {
                    }
                    @Override
                    public void onMoveAnimStart() {}
                    @Override
                    public void onMoveAnimEnd() {}
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
        floatWindow = FloatWindow.get(TAG);

    }


    @OnTextChanged(value = R.id.job_extra, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textafterTextChanged(Editable s) {
        String note = s.toString().trim();
        if (!TextUtils.isEmpty(note)){
            JobInfoUtils.getExtraConditions().setText(note);
        }
    }

    public final void sendFloatMessage(String cmd,String toast,boolean showOneBtn,boolean showTwoBtn,String oneBtnText,String twoBtnText,int code ) {
        FloatMessage floatMessageTwo =new FloatMessage(587);
        floatMessageTwo.setFlag(cmd);
        floatMessageTwo.setContent(toast);
        floatMessageTwo.setShowOne(showOneBtn);
        floatMessageTwo.setShowTwo(showTwoBtn);
        floatMessageTwo.setOneText(oneBtnText);
        floatMessageTwo.setTwoText(twoBtnText);
        floatMessageTwo.setPosition(code);
        c_2.c().j(floatMessageTwo);
        dismissWindow();
    }

    //选择间隔单位
    public final void showIntervalUnitMenu(View view) {
        List<JobVariables> list = new ArrayList<>();
        list.add(new JobVariables(StringDecoder.decode("", "")));
        list.add(new JobVariables(StringDecoder.decode("", "")));
        list.add(new JobVariables(StringDecoder.decode("", "")));
        SearchablePopupMenu popupMenu = new SearchablePopupMenu(activity, list);
        popupMenu.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(JobVariables jobVariables) {
                JobOtherConditions conditions = JobInfoUtils.getExtraConditions();
                String unit = jobVariables.getVname();
                if(conditions != null){
                    intervalunit.setText(unit);
                    conditions.setIntervalunit(unit);
                }
            }

            @Override
            public void onItemClickList(List<JobVariables> list) {
            }
        });
        popupMenu.show(addtitle);
    }
}
