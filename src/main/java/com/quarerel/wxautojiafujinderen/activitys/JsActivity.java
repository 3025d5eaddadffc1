package com.quarerel.wxautojiafujinderen.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ExtendInfo;
import com.quarerel.wxautojiafujinderen.model.JsCode;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;
import com.quarerel.wxautojiafujinderen.views.LineEditText;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.susmit.aceeditor.AceEditor;

import com.susmit.aceeditor.OnLoadedEditorListener;
import com.susmit.aceeditor.ResultReceivedListener;

import app.db.DbManager;

import StrHelper.StringDecoder;

public class JsActivity extends BaseActivity {

    @BindView(R.id.tt_head)
    TemplateTitle tt_head;

    @BindView(R.id.aceEditor)
    AceEditor aceEditor;

    public boolean editorReady = false;


    private void loadCodeIntoEditor(String code) {
        if (editorReady) {
            aceEditor.insertTextAtCursor(code);
        } else {
            ToastUtil.showToast(StringDecoder.a("", ""));
        }
    }
    public JsCode jsCode;

    @BindView(R.id.editText)
    LineEditText editText;

    @BindView(R.id.editTextll)
    RelativeLayout editTextll;

    public DbManager jsCodeDao;

    public PromptHelper dialogHelper;

    private static final int REQUEST_CODE = 23041;

    public boolean saved = false;

    public final void insertCode(String toInsert) {
        String ace_EditorEnable = ReplyConfig.getInstance().getDefaultEditjs();
        if (StringDecoder.a("", "").equals(ace_EditorEnable)) {
            // Ace 模式：确保编辑器准备好再插入
            if (editorReady) {
                aceEditor.insertTextAtCursor(toInsert);
            } else {
                // 延迟后再尝试插入
                aceEditor.postDelayed(() -> loadCodeIntoEditor(toInsert), 400);
            }
        } else {
            // 普通 EditText 模式
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), toInsert);
        }
        ToastUtil.showToast(StringDecoder.a("", ""));
    }

    public void loadJsCode() {
        long jsCodeId = getIntent().getLongExtra(StringDecoder.a("", ""), 0);
        if (jsCodeDao == null) {
            jsCodeDao = new DbManager();
        }
        jsCode = jsCodeDao.getJsCodeById(jsCodeId);
        if (jsCode == null) {
            showToastTips(StringDecoder.a("", ""));
            return;
        }

        String codeContent = jsCode.getCodeContent();

        String ace_EditorEnable = ReplyConfig.getInstance().getDefaultEditjs();

        String desOne = jsCode.getDesOne();
        if (desOne != null && !ace_EditorEnable.equals(desOne)) {
            showToastTips(StringDecoder.a("", "") + desOne + StringDecoder.a("", ""));
            return;
        }
        if (StringDecoder.a("", "").equals(ace_EditorEnable)) {
            if (codeContent != null) {
                StringBuilder result = new StringBuilder();
                String[] sts = codeContent.split(StringDecoder.a("", ""));
                for (int j = 0; j < sts.length; j++) {
                    String str = sts[j];
                    String[] strchildrens = str.split(StringDecoder.a("", ""));
                    Logger.logInfo(strchildrens.length + StringDecoder.a("", "") + str);
                    for (int k = 0; k < strchildrens.length; k++) {
                        result.append(strchildrens[k]).append("\n");
                    }
                }
                editText.setText(result.toString());
            }
        } else {
            aceEditor.setOnLoadedEditorListener(new OnLoadedEditorListener() {
                @Override
                public void onCreate() {

                    // 1. 设置主题和语言
                    aceEditor.setTheme(AceEditor.Theme.TERMINAL);
                    aceEditor.setMode(AceEditor.Mode.JavaScript); // 显式指定模式为 JavaScript

                    // 2. 标记编辑器已准备就绪
                    editorReady = true;

                    // 3. 如果已有代码，确保加载
                    if (codeContent != null) {
                        aceEditor.setText(codeContent); // 传非空字符串
                    }
                }

            });

            aceEditor.setResultReceivedListener(new ResultReceivedListener() {
                @Override
                public void onReceived(int checkCode, String... results) {
                    Logger.logInfo(checkCode + StringDecoder.a("", "") + results);
                    ToastUtil.showToast(StringDecoder.a("", ""));
                    StringBuilder result = new StringBuilder();
                    for (int i = 0; i < results.length; i++) {
                        String st = results[i];
                        String[] sts = st.split(StringDecoder.a("", ""));
                        Logger.logInfo(sts.length + StringDecoder.a("", "") + st);
                        for (int j = 0; j < sts.length; j++) {
                            result.append(sts[j]).append(StringDecoder.a("", ""));
                        }
                    }
                    if (jsCode == null) {
                        ToastUtil.showToast(StringDecoder.a("", ""));
                        return;
                    }
                    jsCode.setCodeContent(result.toString());

                    jsCode.setDesOne(StringDecoder.a("", ""));
                    if (jsCodeDao == null) {
                        jsCodeDao = new DbManager();
                    }
                    jsCodeDao.updateJsCode(jsCode);
                    ToastUtil.showToast(StringDecoder.a("", ""));
                    saved = true;
                }
            });
        }
    }

    public final void openEditDialog(String str) {
        try {
            boolean matchesType = StringDecoder.a("", "").equals(str);

            Intent intent = new Intent(JsActivity.this, FloatEditTextDialogActivity.class);
            intent.putExtra(StringDecoder.a("", ""), StringDecoder.a("", ""));
            intent.putExtra(StringDecoder.a("", ""), str);
            intent.putExtra(
                    StringDecoder.a("", ""),
                    matchesType ? StringDecoder.a("", "") : StringDecoder.a("", "")
            );
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            Logger.logError(StringDecoder.a("", "") + e.getMessage());
            showToastTips(StringDecoder.a("", ""));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                String dataStr = data.getStringExtra(StringDecoder.a("", ""));
                if (!TextUtils.isEmpty(dataStr)) {
                    insertCode(dataStr);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js);
        ButterKnife.bind(this);
        String ace_EditorEnable = ReplyConfig.getInstance().getDefaultEditjs();
        if (ace_EditorEnable.equals(StringDecoder.a("", ""))) {
            editTextll.setVisibility(View.GONE);
            aceEditor.setVisibility(View.VISIBLE);
        } else {
            editTextll.setVisibility(View.VISIBLE);
            aceEditor.setVisibility(View.GONE);
        }
        loadJsCode();

        tt_head.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        tt_head.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCode();
            }
        });
        tt_head.setlefttxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditOptions();
            }
        });


        if (myConfig != null) {
            myConfig.getMyssp();
            String baiduappid = myConfig.getBaiduappid();
            if (baiduappid != null && !StringDecoder.a("", "").equals(baiduappid)) {
                ExtendInfo extendInfo = GsonUtil.fromJson(baiduappid, ExtendInfo.class);
                if (extendInfo != null) {
                    extendInfo.getShenhe();
                }
                if (extendInfo != null) {
                    extendInfo.getTuijian();
                }
            }
        }
    }


    public final void showEditOptions() {
        // 编辑菜单弹出框
        try {
            String[] options = new String[]{
                    StringDecoder.a("", ""),
                    StringDecoder.a("", "")
            };
            new AlertDialog.Builder(JsActivity.this)
                    .setTitle(StringDecoder.a("", ""))
                    .setItems(options, (dialog, which) -> handleEditChoice(dialog, which))
                    .setNegativeButton(StringDecoder.a("", ""), null)
                    .show();
        } catch (Exception e) {
            Logger.logError(StringDecoder.a("", "") + e.getMessage());
            showToastTips(StringDecoder.a("", ""));
        }
    }

    private void handleEditChoice(DialogInterface dialog, int which) {
        if (which == 0) {
            openEditDialog(StringDecoder.a("", ""));
        } else { // index == 1
            openEditDialog(StringDecoder.a("", ""));
        }
    }


    public void saveCode() {
        String ace_EditorEnable = ReplyConfig.getInstance().getDefaultEditjs();
        if (jsCode != null) {
            String desOne = jsCode.getDesOne();
            if (desOne != null && !ace_EditorEnable.equals(desOne)) {
                showToastTips(StringDecoder.a("", "") + desOne + StringDecoder.a("", ""));
                return;
            }
        }
        if (StringDecoder.a("", "").equals(ace_EditorEnable)) {
            String editStr = editText.getText().toString();
            if (TextUtils.isEmpty(editStr)) {
                ToastUtil.showToast(StringDecoder.a("", ""));
                return;
            }
            if (jsCode == null) {
                ToastUtil.showToast(StringDecoder.a("", ""));
                return;
            }
            jsCode.setCodeContent(editStr);
            jsCode.setDesOne(StringDecoder.a("", ""));
            if (jsCodeDao == null) {
                jsCodeDao = new DbManager();
            }
            jsCodeDao.updateJsCode(jsCode);
            ToastUtil.showToast(StringDecoder.a("", ""));
        } else {
            aceEditor.requestText();
        }
    }

    public final void confirmExit(){
        // 返回前弹出确认框
        if (dialogHelper == null) {
            dialogHelper = new PromptHelper();
        }
      dialogHelper.showDefaultDialog(
          JsActivity.this,
          StringDecoder.a("", ""),
          new ResultCallback4() {
              @Override
              public void onResult(String result) {
                  String expected = StringDecoder.a("", "");
                  if (expected.equals(result)) {
                      finish();
                  }
              }
          }
      );
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
