package com.quarerel.wxautojiafujinderen.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.ImgOCRActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.ImgOCRBean;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.ActionSheetDialog;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.LibExportUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PrefsHelper;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.Str;
import com.quarerel.wxautojiafujinderen.util.UnifiedFormDialog;

import app.db.DbManager;

import org.greenrobot.eventbus.EventBus;

import strings.StringDecoder;

import java.util.List;

public class ImgOCRActivity extends BaseActivity {

    public static final int[] typeValues = new int[]{0, 1, 2};

    public DbManager store;
    public View emptyView;
    public View errorView;
    public ImgOCRActivityAdapter adapter;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_imgocr);
        ButterKnife.bind(this);
        initScrollListener();
        setupRecyclerView();
        loadUser();
    }

    private void handleMenuChoice(Long itemId, Dialog dialog, int which) {
        if (which == 0) {
            showEditDialog(itemId);
        } else if (which == 1) {
            exportItem(itemId);
        } else if (which == 2) {
            deleteItem(itemId);
        }
    }

    public final void exportItem(Long itemId) {
        if (itemId == null) {
            return;
        }
        SVProgressHUD svProgressHUD = new SVProgressHUD(this);
        svProgressHUD.showWithStatus(getString(R.string.lib_export_running));
        LibExportUtil.shareImgOcr(this, itemId, new LibExportUtil.ExportCallback() {
            @Override
            public void onResult(boolean success, String message) {
                try {
                    if (svProgressHUD.isShowing()) {
                        svProgressHUD.dismiss();
                    }
                } catch (Throwable ignored) {
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (!success) {
                    showToastTips(TextUtils.isEmpty(message) ? getString(R.string.lib_export_fail) : message);
                    return;
                }
                if (!TextUtils.isEmpty(message)) {
                    showToastTips(message);
                }
            }
        });
    }

    public void openItemInfo(String fileid){
        Intent intent = new Intent(this,ImgOCRInfoActivity.class);
        intent.putExtra(StringDecoder.decode("",""), fileid);
        startActivity(intent);
    }

    public final void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.content)).setText(StringDecoder.decode("",""));

        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUser();
            }
        });
        if (store == null) {
            store = new DbManager();
        }
        adapter = new ImgOCRActivityAdapter();
        List<ImgOCRBean> beans = store.listImgOCRBeans();
        adapter.setNewInstance(beans);
        if (beans.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImgOCRBean item = ImgOCRActivity.this.adapter.getItem(position);
                showItemMenu(item.getId());
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImgOCRBean item = ImgOCRActivity.this.adapter.getItem(position);
                String id = item.getFileid();
                openItemInfo(id);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ImgOCRBean item = ImgOCRActivity.this.adapter.getItem(position);

                showItemMenu(item.getId());
                return true;
            }
        });
        mRecyclerView.setAdapter(adapter);
    }


    @OnTextChanged(value = R.id.search_key,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        String key = editable.toString().trim();
        //搜索不需要从数据库读数据

        List<ImgOCRBean> datas = adapter.getData();
        for (ImgOCRBean info : datas) {
            String title = info.getTitle();
            String des = info.getDes();
            if (TextUtils.isEmpty(key)) {
                info.setType(0);
                continue;
            }
            int type = 1;
            if (!TextUtils.isEmpty(title)) {
                if (title.indexOf(key) != -1) {
                    type = 0;
                }
            }
            if (!TextUtils.isEmpty(des)) {
                if (des.indexOf(key) != -1) {
                    type = 0;
                }
            }
            info.setType(type);
            
        }
        adapter.notifyDataSetChanged();
    }

    public final void loadUser() {
        String account = PrefsHelper.getInstance().getCachedAccount(ImgOCRActivity.this);
        if (!TextUtils.isEmpty(account)) {
            user = JsonUtils.fromJson(account, MxzUser.class);
        }
        if (user != null) {
            if (user.getUlevel() != null) {
                userLevel = user.getUlevel();
            }
        }
        config = MyApplication.getInstance().getConfig();
    }

    public final void showEditDialog(Long itemId) {
        View view = View.inflate(this, R.layout.dialog_add_imgocr, null);
        EditText tvTitle = (EditText) view.findViewById(R.id.workTitle);
        EditText tvDes = (EditText) view.findViewById(R.id.workDes);


        if (store == null) {
            store = new DbManager();
        }
        ImgOCRBean item = store.loadImgOCR(itemId);
        if (item == null) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        String title = item.getTitle();
        String des = item.getDes();
        if (title != null) {
            tvTitle.setText(title);
        }
        if (des != null) {
            tvDes.setText(des);
        }
        Dialog dialog = UnifiedFormDialog.showUnifiedForm(this,
                R.drawable.ic_job_ocr,
                -922369,
                -8758536,
                StringDecoder.decode("",""),
                StringDecoder.decode("",""),
                view,
                StringDecoder.decode("",""),
                null,
                StringDecoder.decode("",""),
                null, null,
                () -> saveEditedItem(tvTitle, item, tvDes));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    private void saveEditedItem(EditText tvTitle, ImgOCRBean item, EditText tvDes) {
        if (TextUtils.isEmpty(tvTitle.getText().toString())) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        item.setTitle(tvTitle.getText().toString());
        if (tvDes.getText() != null) {
            item.setDes(tvDes.getText().toString());
        } else {
            item.setDes(null);
        }
        item.setUpdateTime(System.currentTimeMillis());
        store.upsertImgOCR(item);
        List<ImgOCRBean> list = store.listImgOCRBeans();
        adapter.setNewInstance(list);
    }

    public final void showItemMenu(Long itemId) {
        String[] items = new String[]{getString(R.string.lib_op_rename), getString(R.string.lib_op_export), getString(R.string.lib_op_delete)};
        int[] icons = new int[]{R.drawable.ic_action_note, R.drawable.ic_upload_cloud, R.drawable.ic_delete};
        int[] iconColors = new int[]{-11567146, -13722782, -3062973};
        int[] iconBgs = new int[]{-1379585, -1509393, -135956};
        ActionSheetDialog.showActionMenu(this,
                items,
                icons,
                iconColors,
                iconBgs,
                (dialog, which) -> handleMenuChoice(itemId, dialog, which));
    }

    private void updateHeaderOnScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float maxScroll = 160f;
        float progress = Math.min(1f, scrollY / maxScroll);
        tvTitle.setAlpha(1f - progress);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
        float startWeight = 1f;
        float endWeight = 4f;
        params.weight = startWeight + (endWeight - startWeight) * progress;
        // 只调整左右边距，保持上下边距不变
        int margin = (int) (dpToPx(16) * (1f - progress));
        params.setMargins(margin, params.topMargin, margin, params.bottomMargin);
        searchContainer.setLayoutParams(params);
        float translation = -dpToPx(40) * progress;
        searchContainer.setTranslationX(translation);
    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void showCreateDialog() {
        View view = View.inflate(this, R.layout.dialog_rename_item, null);
        EditText tvTitle = (EditText) view.findViewById(R.id.workTitle);
        EditText tvDes = (EditText) view.findViewById(R.id.workDes);
        Dialog dialog = UnifiedFormDialog.showUnifiedForm(this,
                R.drawable.ic_job_ocr,
                -1379585,
                -11567146,
                StringDecoder.decode("",""),
                StringDecoder.decode("",""),
                view,
                StringDecoder.decode("",""),
                null,
                StringDecoder.decode("",""),
                null, null,
                () -> addNewItem(tvTitle, tvDes));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Logger.logInfo(StringDecoder.decode("",""));
    }

    private void addNewItem(EditText tvTitle, EditText tvDes) {
        if (TextUtils.isEmpty(tvTitle.getText().toString())) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("",""), 1));
            return;
        }
        if (store == null) {
            store = new DbManager();
        }
        ImgOCRBean newItem = new ImgOCRBean();
        newItem.setTitle(tvTitle.getText().toString());
        if (tvDes.getText() != null) {
            newItem.setDes(tvDes.getText().toString());
        }
        newItem.setId(System.currentTimeMillis());
        newItem.setFileid(StringDecoder.decode("","") + System.currentTimeMillis());
        newItem.setUpdateTime(System.currentTimeMillis());
        newItem.setCreateTime(System.currentTimeMillis());
        if (!Constants.baseline(userLevel)) {
            showToastTips(Str.cove());
        } else {
            store.saveImgOCR(newItem);
            List<ImgOCRBean> list = store.listImgOCRBeans();
            adapter.setNewInstance(list);
        }
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        showCreateDialog();
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }

    @OnClick(R.id.tvTitle)
    public void tvTitle() {
    }

    public final void deleteItem(Long itemId) {
        PromptHelper promptHelper = new PromptHelper();
        promptHelper.showDeleteConfirm(this,
                StringDecoder.decode("",""),
                StringDecoder.decode("",""),
                new ResultCallback4() {
                    @Override
                    public void onResult(String data) {
                        if (!StringDecoder.decode("","").equals(data)) {
                            return;
                        }
                        if(store == null){
                            store = new DbManager();
                        }
                        ImgOCRBean bean = store.loadImgOCR(itemId);
                        store.deleteImgOCR(itemId);
                        store.deleteImgOCRInfosByFileId(bean.getFileid());
                        List<ImgOCRBean> list = store.listImgOCRBeans();
                        adapter.setNewInstance(list);
                        if (list.size() == 0) {
                            adapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void initScrollListener() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateHeaderOnScroll(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }
}
