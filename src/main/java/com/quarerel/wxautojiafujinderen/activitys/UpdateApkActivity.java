package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.api.ApiObserver;
import app.db.DbManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.DiyUi;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.model.MxzBaseBean;
import com.quarerel.wxautojiafujinderen.model.MxzComments;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MxzUserJob;
import com.quarerel.wxautojiafujinderen.model.MyApk;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;

import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import codec.StringDecoder;

public class UpdateApkActivity extends BaseActivity {
    @BindView(R.id.menu_return)
    TextView menu_return;

    @BindView(R.id.titleTip)
    TextView titleTip;

    @BindView(R.id.feedback_content_et)
    EditText feedback_content_et;

    @BindView(R.id.gengxin)
    RadioGroup gengxin;

    @BindView(R.id.submitBtn)
    ImageView submitBtn;

    @BindView(R.id.noteCounter)
    TextView noteCounter;

    @BindView(R.id.selectjob)
    TextView selectjob;
    @BindView(R.id.selectdiyui)
    TextView selectdiyui;
    @BindView(R.id.qiangzhizdgengxin)
    RadioButton qiangzhizdgengxin;
    @BindView(R.id.qiangzhigengxin)
    RadioButton qiangzhigengxin;
    @BindView(R.id.tuijiangengxin)
    RadioButton tuijiangengxin;

    public MxzUser user;
    public MyConfig config;
    public Integer userLevel = 0;

    public MyApk apk = null;

    public DialogUtil updateDialog;

    public SVProgressHUD progressHud;
    public MxzUserJob userJob = null;
    public long diyUiId = -1L;
    public long jsCodeId = -1L;
    public String jsCodeTitle = null;
    public String jsCodeContent = null;
    public DbManager diyUiDb;
    public int page = 0;
    public int pageSize = 10;

    public final void clearSelection() {
        jsCodeId = -1L;
        jsCodeTitle = null;
        jsCodeContent = null;
    }

    public final void loadIntentApk() {
        String apkJson = getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (apkJson != null)
            apk = GsonUtil.fromJson(apkJson, MyApk.class);
        if (apk == null) {
            String title = StringDecoder.decode("", "");
            titleTip.setText(title);
        } else {
            String placeholder = StringDecoder.decode("", "");
            titleTip.setText(apk.getTitle() == null ? placeholder : apk.getTitle());
            String note = apk.getApkupdatetip();
            if (note != null)
                feedback_content_et.setText("" + note);
            Integer updatetype = apk.getApkupdatetype();
            if (updatetype != null && updatetype == 2) {
                qiangzhizdgengxin.setChecked(true);
            } else if (updatetype != null && updatetype > 0) {
                qiangzhigengxin.setChecked(true);
            }
        }
        Logger.logInfo("" + apkJson);
    }

    // Helper method to parse string to Long safely
    public final Long parseLongOrNull(String str) {
        try {
            return TextUtils.isEmpty(str) ? null : Long.parseLong(str.trim());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void uploadDiyUi(final Long targetUuid, final int updateType, final String updateNote) {
        try {
            if (targetUuid == null) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            if (diyUiDb == null) {
                diyUiDb = new DbManager();
            }
            DiyUi diyUi = diyUiDb.loadDiyUi(diyUiId);
            if (diyUi == null) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            if (TextUtils.isEmpty(diyUi.getUiJson())) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            final String uiJson = diyUi.getUiJson();
            final String uiName = diyUi.getName();
            final String jobUuid = (user == null || user.getOpenId() == null) ? "" : user.getOpenId();
            new Thread(new PackTask(this, uiJson, uiName, targetUuid, jobUuid, updateType, updateNote)).start();
        } catch (Throwable e) {
            e.printStackTrace();
            showToastTips(StringDecoder.decode("", ""));
        }
    }

    public final void uploadHtmlUi(final Long targetUuid, final int updateType, final String updateNote) {
        try {
            if (targetUuid == null) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            if (TextUtils.isEmpty(jsCodeContent)) {
                showToastTips(StringDecoder.decode("", ""));
                return;
            }
            final String htmlContent = jsCodeContent;
            final String htmlTitle = TextUtils.isEmpty(jsCodeTitle) ? StringDecoder.decode("", "") : jsCodeTitle;
            final String jobUuid = (user == null || user.getOpenId() == null) ? "" : user.getOpenId();
            new Thread(new HtmlPackTask(this, htmlContent, htmlTitle, targetUuid, jobUuid, updateType, updateNote)).start();
        } catch (Throwable e) {
            e.printStackTrace();
            showToastTips(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_apk);
        ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        menu_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateApkActivity.this.finish();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });

        String userJson = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(userJson))
            user = GsonUtil.fromJson(userJson, MxzUser.class);
        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            if (user != null && user.getUlevel() != null)
                userLevel = user.getUlevel();
            config.getMyssp();
        }

        loadIntentApk();
        bindTextWatcher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateDialog != null)
            updateDialog.dismissOverlay();
        if (progressHud != null)
            progressHud.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean event) {
        int code = event.getType();

        if (code == 188) { // Job selected
            userJob = GsonUtil.fromJson(event.getMessage(), MxzUserJob.class);
            if (userJob != null) {
                String userJobName = userJob.getName();
                selectjob.setText("" + userJobName);
            }
        } else if (code == 195) { // Diy UI selected
            Long id = parseLongOrNull(event.getMessage());
            if (id != null) selectDiyUi(id);
        } else if (code == 198) { // HTML UI selected
            Long id = parseLongOrNull(event.getMessage());
            if (id != null) selectHtmlUi(id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diyUiId > 0)
            selectDiyUi(diyUiId);
        if (jsCodeId > 0)
            selectHtmlUi(jsCodeId);
    }

    @OnClick(R.id.selectdiyui)
    public void selectdiyui() {
        // Pop up a choice to pick Diy UI or HTML UI
        String[] options = new String[]{
                getString(R.string.homeui_type_diy),
                getString(R.string.homeui_type_html)
        };
        new androidx.appcompat.app.AlertDialog.Builder(UpdateApkActivity.this)
                .setTitle(R.string.homeui_choose_title)
                .setItems(options, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        Intent intent;
                        if (which == 0) {
                            intent = new Intent(UpdateApkActivity.this, DiyUiListActivity.class);
                        } else {
                            intent = new Intent(UpdateApkActivity.this, HtmlUiPickActivity.class);
                        }
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.remote_close, null)
                .show();
    }

    @OnClick(R.id.selectjob)
    public void selectjob() {
        Intent intent = new Intent(UpdateApkActivity.this, JobRemoteActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), true);
        startActivity(intent);
    }

    public final void bindTextWatcher() {
        updateNoteCounter();
        feedback_content_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                updateNoteCounter();
            } 

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }
        });
    }

    public final void updateNoteCounter() {
        if (noteCounter == null || feedback_content_et == null) {
            return;
        }
        int len = feedback_content_et.getText() == null ? 0 : feedback_content_et.getText().length();
        noteCounter.setText(getString(R.string.apkfile_note_counter, len, 200));
        int color = len >= 200 ? 0xFFFF0000 : 0xFF8A8A9A;
        noteCounter.setTextColor(color);
    }

    public void submitFeedback() {

        if (apk == null) {
            String msg = StringDecoder.decode("", "");
            showToastTips(msg);
            return;
        }

        if (userJob == null) {
            String msg = StringDecoder.decode("", "");
            showToastTips(msg);
            return;
        }
        String message_content = feedback_content_et.getText().toString();
        if (TextUtils.isEmpty(message_content)) {
            String msg = StringDecoder.decode("", "");
            showToastTips(msg);
            return;
        }
        if (message_content.length() > 200) {
            String msg = getString(R.string.apkfile_note_too_long, 200);
            showToastTips(msg);
            return;
        }

        int updateType = 0;
        switch (gengxin.getCheckedRadioButtonId()) {
            case R.id.qiangzhigengxin:
                updateType = 1;
                break;
            case R.id.qiangzhizdgengxin:
                updateType = 2;
                break;
            case R.id.tuijiangengxin:
                updateType = 0;
                break;
            default:
                updateType = -1;
        }

        if (updateType < 0) {
            String msg = StringDecoder.decode("", "");
            showToastTips(msg);
            return;
        }

        if (jsCodeId > 0) {
            uploadHtmlUi(apk.getId(), updateType, message_content);
        } else if (diyUiId > 0) {
            uploadDiyUi(apk.getId(), updateType, message_content);
        } else {
            sendFeedback(apk.getId(), updateType, message_content, userJob.getUuid());
        }

    }

    public final void sendFeedback(Long targetUuid, int updateType, String updateNote, Long jobUuid) {
        if (targetUuid == 0L) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (netServer == null) {
            return;
        }
        if (jobUuid == null) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        progressHud = new SVProgressHUD(this);
        progressHud.showWithStatus(StringDecoder.decode("", ""));

        MxzComments feedback = new MxzComments();
        feedback.setUuid(targetUuid);
        feedback.setApkupdatetype(updateType);
        feedback.setApkupdatetip(updateNote);
        feedback.setUserjobuuid(jobUuid);
        netServer.submitApkUpdate(feedback, new ApiObserver() {


            public String logPrefix = StringDecoder.decode("", "");

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                if (progressHud != null)
                    progressHud.showErrorWithStatus(logPrefix + e.getMessage());
            }


            @Override
            public void onNext(Object result) {
                String json = GsonUtil.toJson(result);
                Logger.logDebug(logPrefix + json);
                super.onNext(json);
                MxzBaseBean retData = GsonUtil.fromJson(json, MxzBaseBean.class);
                if (retData != null) {
                    int code = retData.getCode();
                    if (code == 0 || code == 200) {
                        if (progressHud != null) {
                            progressHud.dismiss();
                        }
                        showFeedbackDialog();
                    } else {
                        if (progressHud != null)
                            progressHud.showErrorWithStatus(logPrefix + retData.getMsg());
                    }
                } else {
                    if (progressHud != null)
                        progressHud.showErrorWithStatus(StringDecoder.decode("", ""));
                }
                EventBus.getDefault().post(new ToastMessage(11));
            }

        });

    }

    public void showFeedbackDialog() {
        if (updateDialog == null) {
            updateDialog = new DialogUtil();
        }
        String msgtip = StringDecoder.decode("", "");  
        updateDialog.showDefaultDialog(this, msgtip, new ResultCallback4() {


            @Override
            public void onResult(String tips2) {
                
            } 

        });
        feedback_content_et.setText("");
    }

    public final void selectDiyUi(long uiId) {
        try {
            if (diyUiDb == null) {
                diyUiDb = new DbManager();
            }
            DiyUi ui = diyUiDb.loadDiyUi(uiId);
            if (ui == null) {
                diyUiId = -1;
                if (jsCodeId <= 0) {
                    selectdiyui.setText(R.string.homeui_pick_btn);
                }
                return;
            }
            clearSelection();
            diyUiId = uiId;
            String name = TextUtils.isEmpty(ui.getName()) ? StringDecoder.decode("", "") : ui.getName();
            selectdiyui.setText(getString(R.string.homeui_selected_diy, name));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void selectHtmlUi(long htmlId) {
        try {
            if (diyUiDb == null) {
                diyUiDb = new DbManager();
            }
            JsCode jsCode = diyUiDb.loadJsCode(htmlId);
            if (jsCode == null) {
                clearSelection();
                if (diyUiId <= 0) {
                    selectdiyui.setText(R.string.homeui_pick_btn);
                }
                return;
            }
            diyUiId = -1;
            jsCodeId = htmlId;
            jsCodeTitle = TextUtils.isEmpty(jsCode.getTitle()) ? StringDecoder.decode("", "") : jsCode.getTitle();
            jsCodeContent = jsCode.getCodeContent();
            selectdiyui.setText(getString(R.string.homeui_selected_html, jsCodeTitle));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
