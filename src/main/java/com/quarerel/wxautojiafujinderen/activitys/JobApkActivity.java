package com.quarerel.wxautojiafujinderen.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.DiyUi;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.model.UploadFileReq;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;
import com.quarerel.wxautojiafujinderen.util.ImageSaver;
import com.quarerel.wxautojiafujinderen.util.ResultCallback3;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ImageLoader;
import com.quarerel.wxautojiafujinderen.util.RequestFormatter;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import app.db.DbManager;

import app.api.ApiObserver;

public class JobApkActivity extends BaseActivity {
    public MyConfig config;
    public MxzUser user;
    @BindView(R.id.apppkg)
    EditText apppkg;
    @BindView(R.id.appname)
    EditText appname;
    @BindView(R.id.jobname)
    TextView jobname;
    @BindView(R.id.logos)
    SimpleDraweeView logos;
    @BindView(R.id.selectdiyui)
    TextView selectdiyui;
    public Integer userLevel = 0;
    @BindView(R.id.tt_head)
    TemplateTitle tt_head;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    public Integer defaultLevel = 0;
    public int shenheState = 0;
    public long jobId;
    public SVProgressHUD progressHud;
    public PromptHelper dialog;
    public long lastClickTime = 0L;

    //selected DIY UI id
    public long diyUiId = -1;

    //html ui : selected snippet
    public long htmlCodeId = -1;
    public String htmlTitle = null;
    public String htmlContent = null;

    //logo file for this package
    public File logoFile = null;

    public Integer apkNum = 0;

    public static final String appUrl = StringDecoder.decode("", "");
    public static final String reservedKey = StringDecoder.decode("", "");
    public DbManager diyUiDao;


    @OnClick(R.id.btn_save)
    public void btn_save() {
        if ((this.cb_agreement == null) || (!this.cb_agreement.isChecked())) {
            showToastTips(StringDecoder.decode("", ""));
            return;
        }
        if (this.apkNum <= 0) {
            if (this.dialog == null) {
                this.dialog = new PromptHelper();
            }
            this.dialog.showTitledDialog(this,
                    StringDecoder.decode("", "")
                    , StringDecoder.decode("", "")
                    , StringDecoder.decode("", "")
                    , StringDecoder.decode("", ""), new ResultCallback4() {
                        @Override
                        public void onResult(String btnTag) {
                            if (StringDecoder.decode(""
                                    , "").equals(btnTag)) {
                                Intent intent = new Intent(JobApkActivity.this, PayApkActivity.class);
                                startActivity(intent);
                                Map<String, Object> map = new HashMap<>();
                                map.put(StringDecoder.decode(""
                                        , ""), StringDecoder.decode(""
                                        , ""));
                                MobclickAgent.onEventObject(JobApkActivity.this, StringDecoder.decode(""
                                        , ""), map);
                                finish();
                            }
                        }
                    });
            return;
        }
        submitApk();
    }

    @OnClick(R.id.tv_del)
    public void btn_del() {
    }

    public final boolean validateInput() {
        String appnameText = appname.getText().toString();
        String apppkgText = apppkg.getText().toString();
        if (TextUtils.isEmpty(appnameText)) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return false;
        }
        if (appnameText.length() > 8) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return false;
        }
        if (TextUtils.isEmpty(apppkgText)) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return false;
        }
        if ((apppkgText.length() < 3) || (apppkgText.length() > 30)) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return false;
        }
        if (apppkgText.startsWith(StringDecoder.decode("", ""))) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
            return false;
        }
        int len = apppkgText.indexOf('.');
        if (len != -1) {
            int len2 = apppkgText.indexOf('.', len + 1);
            if (len2 != -1) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                return false;
            }
            if ((len == 0) || (len == apppkgText.length() - 1)) {
                EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
                return false;
            }
        }
        return true;
    }

    public final void clearHtmlSelection() {
        htmlCodeId = -1;
        htmlTitle = null;
        htmlContent = null;
    }

    public final void submitApk() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime <= 5000L) {
            showToastTips(R.string.marketsave_fast);
            return;
        }
        lastClickTime = now;

        if (user == null) {
            showToastTips(getString(R.string.myinfo_not_login_cant_back));
            return;
        }
        if (jobId == 0) {
            showToastTips(StringDecoder.decode(""
                    , ""));
            return;
        }
        if (!validateInput()) {
            return;
        }

        final String appnameText = appname.getText().toString();
        final String apppkgText = apppkg.getText().toString();

        progressHud = new SVProgressHUD(this);
        progressHud.showWithStatus(getString(R.string.myinfo_back_ing));

        if (logoFile == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.xcxicon, null);
            logoFile = new File(getImgDirPath(), now + StringDecoder.decode(""
                    , ""));
            if (!logoFile.exists()) {
                ImageSaver.savePng(this, logoFile, bitmap);
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        if (htmlCodeId > 0) {
            startHtmlUpload(appnameText, apppkgText, logoFile);
        } else if (diyUiId > 0) {
            startDiyUpload(appnameText, apppkgText, logoFile);
        } else {
            final String reqData = StringDecoder.decode(""
                    , "");
            uploadApk(reqData, appnameText, apppkgText, "", logoFile, null);
        }
    }

    @OnTextChanged(value = R.id.apppkg, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void appdesafterTextChanged(Editable s) {
        String appdes = s.toString().trim();
        if (appdes != null) {
            try {
                PrefsHelper.getInstance().saveErrorMessage(this, appdes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.logos)
    public void logos() {
        Intent intent = new Intent(StringDecoder.decode(""
                , ""), null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(""
                , ""));
        startActivityForResult(intent, 222);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222) {
            if (data != null) {
                //取得图片
                Uri uri = data.getData();
                try {
                    //压缩图片
                    Bitmap bitmap = BitmapFactory.decodeStream(
                            getContentResolver().openInputStream(uri));
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
                    long timestamp = System.currentTimeMillis();
                    logoFile = new File(getImgDirPath(), timestamp + StringDecoder.decode(""
                            , ""));
                    ImageSaver.savePng(JobApkActivity.this, logoFile, scaled);

                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (scaled != null) {
                        scaled.recycle();
                    }

                    InputStream in = new FileInputStream(logoFile);
                    try {
                        String fileSize =
                                WorkFileUtil.formatFileSize(in.available());
                        if (fileSize.indexOf(StringDecoder.decode(""
                                , "")) != -1) {
                            showToastTips(StringDecoder.decode("", ""));
                            logoFile = null;
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            in.close();
                        } catch (IOException e) {
                        }
                    }
                    if (logoFile != null) {
                        ImageLoader.loadPath(logos, logoFile.getAbsolutePath(), 80, 80);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_apk);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String userInfo = PrefsHelper.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(userInfo)) {
            user = JsonUtils.fromJson(userInfo, MxzUser.class);
        }
        if (!TextUtils.isEmpty(userInfo)) {
            MxzUser user = JsonUtils.fromJson(userInfo, MxzUser.class);
            if (user != null) {
                apkNum = user.getApknum();
                if (apkNum == null) {
                    apkNum = 0;
                }
            }
        }

        //1.读取传递过来的值
        readIntentExtras();

        //2.读取配置文件信息
        config = MyApplication.getInstance().getConfig();
        if (config != null) {
            if (user != null) {
                if (user.getUlevel() != null) {
                    userLevel = user.getUlevel();
                }
            }

            String myssp = config.getMyssp();
            if (StringDecoder.decode("", "").equals(myssp)) {
                userLevel.intValue();
            }

            String baiduappid = config.getBaiduappid();
            if (baiduappid != null) {
                if (!StringDecoder.decode("", "").equals(baiduappid)) {
                    //解析 baiduappid
                    ExtendInfo extendInfo = JsonUtils.fromJson(baiduappid, ExtendInfo.class);
                    if (extendInfo != null) {
                        shenheState = extendInfo.getShenhe();
                    }
                }
            }
        }
    }

    public final void readIntentExtras() {
        PrefsHelper.getInstance().getErrorMessage(this);
        Intent intent = getIntent();
        jobId = intent.getLongExtra(StringDecoder.decode(""
                , ""), 0);
        String job = intent.getStringExtra(StringDecoder.decode(""
                , ""));
        if (job == null) {
            job = StringDecoder.decode(""
                    , "");
        }
        jobname.setText(job);
        setupAgreementLink();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null) {
            dialog.dismissOverlay();
        }
    }

    // Called on the main thread when an EventBean is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBean(EventBean event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 195) {
            Long uiId = parseLongOrNull(event.getMessage());
            if (uiId != null) {
                selectDiyUi(uiId);
            }
        }
        if (event.getType() == 198) {
            Long codeId = parseLongOrNull(event.getMessage());
            if (codeId != null) {
                selectHtmlCode(codeId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMainEventBus(EventBean ev) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diyUiId > 0) {
            selectDiyUi(diyUiId);
        }
        if (htmlCodeId > 0) {
            selectHtmlCode(htmlCodeId);
        }
    }


    @OnClick(R.id.selectdiyui)
    public void selectdiyui() {
        String[] items = new String[]{
                getString(R.string.homeui_type_diy),
                getString(R.string.homeui_type_html)
        };
        new AlertDialog.Builder(this)
                .setTitle(R.string.homeui_choose_title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            startActivity(new Intent(JobApkActivity.this, DiyUiListActivity.class));
                        } else {
                            startActivity(new Intent(JobApkActivity.this, HtmlUiPickActivity.class));
                        }
                    }
                })
                .setNegativeButton(R.string.remote_close, null)
                .show();
    }

    public final Long parseLongOrNull(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                return null;
            }
            return Long.parseLong(s.trim());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setupAgreementLink() {
        if (tv_agreement == null) {
            return;
        }
        String full = tv_agreement.getText().toString();
        String key = StringDecoder.decode(""
                , "");
        int start = full.indexOf(key);
        if (start < 0) {
            return;
        }
        int end = start + key.length();
        SpannableString ss = new SpannableString(full);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(StringDecoder.decode("", "")));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                openAgreementPage();
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agreement.setText(ss);
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setHighlightColor(0x00000000);
    }

    public final void openAgreementPage() {
        try {
            startActivity(new Intent(StringDecoder.decode("", ""), Uri.parse(appUrl)));
        } catch (Exception e) {
            showToastTips(StringDecoder.decode("", ""));
        }
    }

    public final void selectDiyUi(long uiId) {
        try {
            if (diyUiDao == null) {
                diyUiDao = new DbManager();
            }
            DiyUi selected = diyUiDao.loadDiyUi(uiId);
            if (selected == null) {
                diyUiId = -1;
                if (htmlCodeId <= 0) {
                    selectdiyui.setText(R.string.homeui_pick_btn);
                }
                return;
            }
            clearHtmlSelection();
            diyUiId = uiId;
            String name = TextUtils.isEmpty(selected.getName()) ? StringDecoder.decode("", "") : selected.getName();
            selectdiyui.setText(getString(R.string.homeui_selected_diy, name));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void selectHtmlCode(long codeId) {
        try {
            if (diyUiDao == null) {
                diyUiDao = new DbManager();
            }
            JsCode selected = diyUiDao.loadJsCode(codeId);
            if (selected == null) {
                clearHtmlSelection();
                if (diyUiId <= 0) {
                    selectdiyui.setText(R.string.homeui_pick_btn);
                }
                return;
            }
            diyUiId = -1;
            htmlCodeId = codeId;
            htmlTitle = TextUtils.isEmpty(selected.getTitle()) ? StringDecoder.decode(""
                    , "") : selected.getTitle();
            htmlContent = selected.getCodeContent();
            selectdiyui.setText(getString(R.string.homeui_selected_html, htmlTitle));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void startDiyUpload(String appname, String apppkg, File logoFile) {
        try {
            if (diyUiDao == null) {
                diyUiDao = new DbManager();
            }
            DiyUi selected = diyUiDao.loadDiyUi(diyUiId);
            if (selected == null) {
                showErrorAndDismiss(StringDecoder.decode("", ""));
                return;
            }
            if (TextUtils.isEmpty(selected.getUiJson())) {
                showErrorAndDismiss(StringDecoder.decode("", ""));
                return;
            }
            String uiJson = selected.getUiJson();
            String name = selected.getName();
            new Thread(new DiyPackFetcher(JobApkActivity.this, uiJson, name, appname, apppkg, logoFile)).start();
        } catch (Throwable e) {
            e.printStackTrace();
            showErrorAndDismiss(StringDecoder.decode("", ""));
        }
    }

    public final void startHtmlUpload(String appname, String apppkg, File logoFile) {
        try {
            if (TextUtils.isEmpty(htmlContent)) {
                showErrorAndDismiss(StringDecoder.decode("", ""));
                return;
            }
            String codeContent = htmlContent;
            String codeTitle = TextUtils.isEmpty(htmlTitle) ? StringDecoder.decode("", "") : htmlTitle;
            new Thread(new HtmlPackFetcher(JobApkActivity.this, codeContent, codeTitle, appname, apppkg, logoFile)).start();
        } catch (Throwable e) {
            e.printStackTrace();
            showErrorAndDismiss(StringDecoder.decode("", ""));
        }
    }

    public final void showErrorAndDismiss(String message) {
        try {
            if (progressHud != null) {
                progressHud.dismiss();
            }
        } catch (Throwable e) {
        }
        showToastTips(message);
    }

    public final String parseUploadPath(String json) {
        try {
            UploadFileReq res = JsonUtils.fromJson(json, UploadFileReq.class);
            return res != null ? res.getDiypath() : null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public void uploadApk(String stype, final String appname, final String apppkg, String extend, final File logoImgFile, String diypath) {
        MultipartBody.Part logofile = null;
        RequestBody requestBody = null;
        Map<String, RequestBody> params = new HashMap<>();
        String jobNm = jobname.getText().toString();
        if (logoImgFile != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), logoImgFile);
            logofile = MultipartBody.Part.createFormData(StringDecoder.decode("", ""), logoImgFile.getName(), fileBody);
            String bodyText = StringDecoder.decode("", "");
            requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), bodyText);

            RequestBody openid = RequestBody.create(null, user.getOpenId());
            params.put(StringDecoder.decode(""
                    , ""), openid);
            RequestBody type = RequestBody.create(null, stype);
            params.put(StringDecoder.decode(""
                    , ""), type);
            RequestBody taskTitle = RequestBody.create(null, jobNm);
            params.put(StringDecoder.decode(""
                    , ""), taskTitle);
            RequestBody description = RequestBody.create(null, "");
            params.put(StringDecoder.decode(""
                    , ""), description);
            RequestBody appPkg = RequestBody.create(null, apppkg);
            params.put(StringDecoder.decode(""
                    , ""), appPkg);
            RequestBody appNm = RequestBody.create(null, appname);
            params.put(StringDecoder.decode(""
                    , ""), appNm);
            RequestBody taokouling = RequestBody.create(null, "");
            params.put(StringDecoder.decode(""
                    , ""), taokouling);
            String tokenPrefix = StringDecoder.decode("", "");
            tokenPrefix += System.currentTimeMillis();
            RequestBody token = RequestBody.create(null, tokenPrefix);
            params.put(StringDecoder.decode(""
                    , ""), token);
            long oneyear = System.currentTimeMillis() + 365 * 24 * 60 * 60 * 1000L;
            Logger.logInfo(StringDecoder.decode(""
                    , "") + oneyear);
            RequestBody req = RequestBody.create(null, RequestFormatter.buildRequest(apppkg, jobNm, "", "", jobId + "", oneyear));
            params.put(StringDecoder.decode(""
                    , ""), req);
            RequestBody sign = RequestBody.create(null, RequestFormatter.buildPrefix());
            params.put(StringDecoder.decode(""
                    , ""), sign);
            RequestBody uk = RequestBody.create(null, RequestFormatter.formatPair(apppkg, appname));
            params.put(StringDecoder.decode(""
                    , ""), uk);
            RequestBody uv = RequestBody.create(null, RequestFormatter.formatValue(apppkg));
            params.put(StringDecoder.decode(""
                    , ""), uv);

            RequestBody serviceid = RequestBody.create(null, jobId + "");
            params.put(StringDecoder.decode(""
                    , ""), serviceid);

            RequestBody launchClass = RequestBody.create(null, StringDecoder.decode("", ""));
            params.put(StringDecoder.decode(""
                    , ""), launchClass);

            if (!TextUtils.isEmpty(diypath)) {
                RequestBody path = RequestBody.create(null, diypath);
                params.put(StringDecoder.decode(""
                        , ""), path);
            }
        } else {
            logofile = null;
        }

        netServer.buildApk(requestBody, logofile, params, new ApiObserver() {
            public String prefix = StringDecoder.decode("", "");

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.logInfo(e.getMessage());
                progressHud.dismiss();
                if (dialog == null) {
                    dialog = new PromptHelper();
                }
                if (e.getMessage() != null && e.getMessage().indexOf(StringDecoder.decode(""
                        , "")) != -1) {
                    dialog.showDefaultDialog(JobApkActivity.this, StringDecoder.decode("", ""), null);
                } else {
                    dialog.showDefaultDialog(JobApkActivity.this, e.getMessage() + StringDecoder.decode("", ""), null);
                }
                EventBus.getDefault().post(new ToastMessage(11));
            }

            @Override
            public void onNext(Object o) {
                String result = JsonUtils.toJson(o);
                Logger.logDebug(StringDecoder.decode(""
                        , "") + result);
                super.onNext(result);
                UploadFileReq req = JsonUtils.fromJson(result, UploadFileReq.class);
                if ((req != null) && (req.getCode().doubleValue() == 500.0D)) {
                    progressHud.dismiss();
                    if (dialog == null) {
                        dialog = new PromptHelper();
                    }
                    if ((req.getMsg() != null) && (req.getMsg().startsWith(StringDecoder.decode(""
                            , "")))) {
                        dialog.showDefaultDialog(JobApkActivity.this, "" + req.getMsg(), null);
                    } else {
                        dialog.showDefaultDialog(JobApkActivity.this, req.getMsg() + StringDecoder.decode("", ""), null);
                        EventBus.getDefault().post(new ToastMessage(11));
                    }
                } else {
                    progressHud.dismiss();
                    if (dialog == null) {
                        dialog = new PromptHelper();
                    }
                    dialog.showDefaultDialog(JobApkActivity.this, StringDecoder.decode("", ""), null);
                    EventBus.getDefault().post(new ToastMessage(11));
                }
            }
        });
    }
}
