package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.ModelsActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.ActionMenuDialog;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.LibExportUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.OcrModelAvailability;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.UnifiedFormDialog;
import com.quarerel.wxautojiafujinderen.util.WorkFileUtil;

import java.io.File;
import java.util.List;

import app.db.DbManager;

import org.greenrobot.eventbus.EventBus;

import StrHelper.StringDecoder;

public class ModelsActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.searchContainer)
    View searchContainer;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public MxzUser user;
    public MyConfig config;
    public Integer userLevel = 0;
    public static final String pathSeparator = StringDecoder.a("", "");
    public ModelsActivityAdapter adapter;
    public DbManager dao;
    public View emptyView;
    public View errorView;
    public PromptHelper messageDialog;

    public static final int[] actionTypes = {0, 1, 2};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_models);
        ButterKnife.bind(this);
        bindScrollListener();
        initViews();
        loadUser();
    }

    public final void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView content = emptyView.findViewById(R.id.content);
        content.setText(StringDecoder.a("", ""));

        // 错误提示布局，点击时重新加载用户信息
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener((View.OnClickListener) v -> loadUser());

        if (dao == null) {
            dao = new DbManager();
        }
        adapter = new ModelsActivityAdapter();
        OcrModelAvailability.init(this);
        List<ModelDir> modelDirs = dao.listAllModelDirs();
        for (ModelDir modelDir : modelDirs) {
            refreshModelState(modelDir);
        }
        adapter.setNewInstance(modelDirs);

        if (modelDirs.size() == 0) {
            adapter.setEmptyView(emptyView);
        }

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ModelDir modelDir = ModelsActivity.this.adapter.getItem(position);
            showItemMenu(modelDir.getId());
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ModelDir modelDir = ModelsActivity.this.adapter.getItem(position);
            showTxtFile(modelDir.getTxtFile());
        });

        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            ModelDir modelDir = ModelsActivity.this.adapter.getItem(position);
            showItemMenu(modelDir.getId());
            return true;
        });

        mRecyclerView.setAdapter(adapter);
    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void loadUser(){
        String configJson=AppPrefs2.getInstance().getCachedAccount(this);
        if(!TextUtils.isEmpty(configJson)){
            user= GsonUtil.fromJson(configJson,MxzUser.class);
        }
        if(user!=null&&user.getUlevel()!=null){
            userLevel=user.getUlevel();
        }
        config=MyApplication.getInstance().getConfig();
    }

    public final void showItemMenu(Long id) {
        String[] items = new String[]{
                getString(R.string.lib_op_rename),
                getString(R.string.lib_op_export),
                getString(R.string.lib_op_delete)
        };
        int[] icons = new int[]{R.drawable.ic_action_note, R.drawable.ic_upload_cloud, R.drawable.ic_delete};
        int[] colors = new int[]{-11567146, -13722782, -3062973};
        int[] bgColors = new int[]{-1379585, -1509393, -135956};
        ActionMenuDialog.showActionMenu(this, items, icons, colors, bgColors, (dialog, which) -> dispatchAction(id, dialog, which));
    }

    private void dispatchAction(Long id, Dialog dialog, int which) {
        if (which == actionTypes[0]) {
            showRenameDialog(id);
        } else if (which == actionTypes[1]) {
            exportModel(id);
        } else if (which == actionTypes[2]) {
            confirmDelete(id);
        }
    }

    public final void showRenameDialog(Long id) {
        View view = View.inflate(this, R.layout.dialog_rename_model, null);
        EditText titleEdit = (EditText) view.findViewById(R.id.workTitle);
        EditText desEdit = (EditText) view.findViewById(R.id.workDes);
        TextView modelPathView = (TextView) view.findViewById(R.id.modelpath);
        if (dao == null) {
            dao = new DbManager();
        }
        ModelDir modelDir = dao.loadModelDir(id);
        if (modelDir == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""), 1));
            return;
        }
        String title = modelDir.getTitle();
        String des = modelDir.getDes();
        String modelFile = modelDir.getModelFile();
        if (title != null) {
            titleEdit.setText(title);
        }
        if (des != null) {
            desEdit.setText(des);
        }
        if (modelFile != null) {
            modelPathView.setText(modelFile);
        }
        Dialog dialog = UnifiedFormDialog.show(this, R.drawable.ic_job_ai, -1379585, -11567146,
                StringDecoder.a("", ""),
                StringDecoder.a("", ""), view, StringDecoder.a("", ""),
                null, StringDecoder.a("", ""), null, null, () -> applyRename(titleEdit, modelDir, desEdit));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    private void applyRename(EditText titleEdit, ModelDir modelDir, EditText desEdit) {
        if (TextUtils.isEmpty(titleEdit.getText().toString())) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.a("", ""), 1));
            return;
        }
        modelDir.setTitle(titleEdit.getText().toString());
        if (desEdit.getText() != null) {
            modelDir.setDes(desEdit.getText().toString());
        } else {
            modelDir.setDes(null);
        }
        modelDir.setUpdateTime(System.currentTimeMillis());
        dao.updateModelDir(modelDir);
        List<ModelDir> modelDirs = dao.listAllModelDirs();
        adapter.setNewInstance(modelDirs);
    }

    public final void confirmDelete(Long id) {
        PromptHelper PromptHelper = new PromptHelper();
        String title = StringDecoder.a("", "");
        String message = isOcrModel(id)
                ? StringDecoder.a("", "")
                : StringDecoder.a("", "");
        PromptHelper.showDeleteConfirm(this, title, message, new ResultCallback4() {

            @Override
            public void onResult(String str) {
                if (!StringDecoder.a("", "").equals(str)) {
                    return;
                }
                if (dao == null) {
                    dao = new DbManager();
                }
                ModelDir modelDir = dao.loadModelDir(id);
                if (modelDir != null && modelDir.getType() == 1210) {
                    OcrModelAvailability.refreshTessdatas(ModelsActivity.this);
                }
                dao.deleteModelDir(id);
                List<ModelDir> modelDirs = dao.listAllModelDirs();
                adapter.setNewInstance(modelDirs);
                adapter.notifyDataSetChanged();
                if (modelDirs.size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void refreshModelState(ModelDir modelDir) {
        if (modelDir == null) {
            return;
        }
        try {
            int type = modelDir.getType();
            String modelFile = modelDir.getModelFile();
            if (type == 1200) {
                if (OcrModelAvailability.isModelComplete(modelDir)) {
                    modelDir.setModelState(1);
                }
            } else if (type == 1210) {
                if (OcrModelAvailability.modelFilesExist(modelDir)) {
                    modelDir.setModelState(1);
                }
                modelDir.setTxtState(1);
            } else if (type == 1 || type == 2) {
                if (!TextUtils.isEmpty(modelFile) && new File(modelFile).exists()) {
                    modelDir.setModelState(1);
                }
            } else {
                // 其他类型的 modelFile 可含多个路径，全部存在才算可用
                if (!TextUtils.isEmpty(modelFile)) {
                    boolean ok = true;
                    for (String f : modelFile.split(pathSeparator)) {
                        if (TextUtils.isEmpty(f)) {
                            continue;
                        }
                        if (!new File(f).exists()) {
                            ok = false;
                            break;
                        }
                    }
                    if (ok) {
                        modelDir.setModelState(1);
                    }
                }
            }

            String txtFile = modelDir.getTxtFile();
            if (!TextUtils.isEmpty(txtFile) && new File(txtFile).exists()) {
                modelDir.setTxtState(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void exportModel(Long id) {
        if (id == null) {
            return;
        }
        final SVProgressHUD progressHUD = new SVProgressHUD(this);
        progressHUD.showWithStatus(getString(R.string.lib_export_running));
        LibExportUtil.shareModel(this, id, (success, message) -> {
            try {
                if (progressHUD.isShowing()) {
                    progressHUD.dismiss();
                }
            } catch (Throwable ignored) {
            }
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (!success) {
                showToastTips(TextUtils.isEmpty(message) ? getString(R.string.lib_export_fail) : message);
            } else if (!TextUtils.isEmpty(message)) {
                showToastTips(message);
            }
        });
    }

    public final boolean isOcrModel(Long id) {
        if (id == null) {
            return false;
        }
        try {
            if (dao == null) {
                dao = new DbManager();
            }
            ModelDir modelDir = dao.loadModelDir(id);
            return modelDir != null && modelDir.getType() == 1210;
        } catch (Throwable ignored) {
        }
        return false;
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchKeyafterTextChanged(Editable s) {
        String keyWord = s.toString().trim();
        for (ModelDir modelDir : adapter.getData()) {
            String title = modelDir.getTitle();
            String des = modelDir.getDes();

            if (TextUtils.isEmpty(keyWord)) {
                modelDir.setNumFive(0);
                continue;
            }

            int Num5 = 1;
            if (!TextUtils.isEmpty(title) && title.indexOf(keyWord) != -1) {
                Num5 = 0;
            }
            if (!TextUtils.isEmpty(des) && des.indexOf(keyWord) != -1) {
                Num5 = 0;
            }
            modelDir.setNumFive(Num5);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvTitle)
    public void tvTitle() {
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        showQuestion();
    }

    public final void showQuestion(){
        if(messageDialog==null){
            messageDialog=new PromptHelper();
        }
        String message = getString(R.string.question_eight_ten);
        if (message != null) {
            message = message.replace(StringDecoder.a("", ""), "\n");
        }
        messageDialog.showMessageDialog(this,message,null);
        Logger.logInfo(StringDecoder.a("", ""));
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }

    public void showTxtFile(String path){
        String message=WorkFileUtil.readFileText(true,path);
        if(messageDialog==null){
            messageDialog=new PromptHelper();
        }
        messageDialog.showTwoButtonDialog(this,StringDecoder.a("", ""),message,null);
    }

    private void onHeaderScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float f = Math.min(1.0f, scrollY / 160f);
        tvTitle.setAlpha(1.0f - f);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
        lp.weight = 1.0f + 3.0f * f;
        int margin = (int) (dpToPx(16) * (1.0f - f));
        lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin);
        searchContainer.setLayoutParams(lp);

        float transX = -dpToPx(40) * f;
        searchContainer.setTranslationX(transX);
    }

    public final void bindScrollListener() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onHeaderScroll);
    }

}
