package com.quarerel.wxautojiafujinderen.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Words;
import com.quarerel.wxautojiafujinderen.model.WorkDir;
import com.quarerel.wxautojiafujinderen.util.DialogUtil;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PremiumAlertDialogBuilder;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

import app.db.DbManager;

public class WorkInfoActivity extends BaseActivity {

    @BindView(R.id.feedback_content_et)
    EditText feedback_content_et;
    @BindView(R.id.wayRandom)
    CheckBox wayRandom;
    @BindView(R.id.wayRemove)
    CheckBox wayRemove;

    public DialogUtil loadingDialog;
    public WorkDir workDir;
    public DbManager workDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_info);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().register(this); }
        loadWorkDir();
    }

    @OnClick(2131296527)
    public void commit(){
        String content = feedback_content_et.getText().toString();
        if(TextUtils.isEmpty(content)){
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        int wayRandom_int = wayRandom.isChecked() ? 1 : 0;
        int wayRemove_int = wayRemove.isChecked() ? 1 : 0;
        if(workDir == null){
            return;
        }
        workDir.setNumOne(wayRandom_int);
        workDir.setNumTwo(wayRemove_int);
        workDir.setWorkFile(content);
        if(workDao == null){
            workDao = new DbManager();
        }
        workDao.updateWorkDir(workDir);
        showToastTips(StringDecoder.decode("", ""));
    }

    public void loadWorkDir(){
        Intent intent = getIntent();
        long id = intent.getLongExtra(StringDecoder.decode("", ""),0);
        if(workDao == null){
            workDao = new DbManager();
        }
        workDir = workDao.loadWorkDir(id);
        if(workDir != null){
            String workFile = workDir.getWorkFile();
            if(workFile != null){
                feedback_content_et.setText(workFile);
            }
            int numOne = workDir.getNumOne();
            int numTwo = workDir.getNumTwo();
            wayRandom.setChecked( numOne == 1);
            wayRemove.setChecked( numTwo == 1);
        }else{
            showToastTips(StringDecoder.decode("", ""));
        }
    }

    @OnClick(R.id.menu_return)
    public void menu_return(){
        finish();
    }

    @OnClick(R.id.createtv)
    public void createtv(){
        showQuestionTips();
    }

    @OnClick(R.id.tvTitle)
    public void tvTitle(){

    }

    public final void showQuestionTips() {
        if (loadingDialog == null) {
            loadingDialog = new DialogUtil();
        }
        String content = getString(R.string.question_one_five_one);
        loadingDialog.showDefaultDialog(WorkInfoActivity.this, content, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().unregister(this); }
         if(loadingDialog != null){
            loadingDialog.dismissOverlay();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBackEventBus(FloatMessage message) {
        Integer msg = message.getMsg();
        switch (msg.intValue()){
            case 612:
                fetchContent(message.getContent());
                break;
        }
    }

    //提示用户url请求内容
    @OnClick(R.id.requesturl)
    public void requestContent(){
        View view = View.inflate(WorkInfoActivity.this, R.layout.dialog_requesturl_layout, null);
        final EditText content = (EditText) view.findViewById(R.id.feedback_content_et);
        TextView tips = (TextView) view.findViewById(R.id.tips);
        tips.setText(StringDecoder.decode("", ""));
        if(workDir != null && workDir.getDesOne() != null){
            content.setText(workDir.getDesOne());
        }
        PremiumAlertDialogBuilder builder = new PremiumAlertDialogBuilder(this);
        builder.setCancelable(false);
        builder.setTitle(StringDecoder.decode("", ""));
        builder.setView(view);
        builder.setPositiveButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Editable text = content.getText();
                if(text == null){
                    showToastTips(StringDecoder.decode("", ""));
                    return;
                }
                String urL = text.toString();
                if(urL == null || urL.length()==0){
                    showToastTips(StringDecoder.decode("", ""));
                    return;
                }
                if(workDir != null){
                    workDir.setDesOne(urL);
                }
                FloatMessage floatMessage = new FloatMessage(612);
                floatMessage.setContent(urL);
                EventBus.getDefault().post(floatMessage);
            }
        });
        builder.setNegativeButton(StringDecoder.decode("", ""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(false);
        alertDialog.show();
        PremiumAlertDialogBuilder.applyPremiumStyle(alertDialog);
    }

    public void fetchContent(String urL) {
        OkHttpClient client = new OkHttpClient();
        String result = null;
        //创建一个Request
        final Request request = new Request.Builder()
                .url(urL)
                .build();
        try {
            Response response = client.newCall(request).execute();//发送请求
            result =  response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Logger.logInfo(StringDecoder.decode("", "")+result);
        FloatMessage floatMessage = new FloatMessage(613);
        floatMessage.setContent(result);
        EventBus.getDefault().post(floatMessage);
    }

    /**
     * 响应内容创建回复词
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage message) {
        Integer msg = message.getMsg();
        switch (msg.intValue()){
            case 613:
                String result = message.getContent();
                Logger.logInfo(StringDecoder.decode("", "")+result);
                Words mWords = GsonUtil.fromJson(result, Words.class);
                if(mWords != null){
                    String content = mWords.getContent();
                    if(TextUtils.isEmpty(content)){
                        showToastTips(StringDecoder.decode("", "") );
                    }else{
                        feedback_content_et.setText(""+content);
                    }
                }else{
                    showToastTips(StringDecoder.decode("", ""));
                }
                break;
        }
    }
}
