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
import com.quarerel.wxautojiafujinderen.adapters.ImgGroupActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MyConfig;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.svpdialog.SVProgressHUD;
import com.quarerel.wxautojiafujinderen.util.ActionMenuDialog;
import com.quarerel.wxautojiafujinderen.util.AppPrefs2;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.LibExportUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.PromptHelper;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.util.Str;
import com.quarerel.wxautojiafujinderen.util.UnifiedFormDialog;

import StrHelper.StringDecoder;

import app.db.DbManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ImgGroupActivity extends BaseActivity {

    public ImgGroupActivityAdapter adapter;

    public View emptyView;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    public Integer userLevel = 0;
    public MyConfig config;

    public MxzUser user;

    public DbManager repository;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.searchContainer)
    View searchContainer;
    public View errorView;

    public final static int[] filterTypes = new int[]{0, 1, 2};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imggroup);
        ButterKnife.bind(this);
        setupScrollListener();
        setupRecyclerView();
        loadCurrentUser();
    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void setupScrollListener() {
        scrollView.setOnScrollChangeListener(this::applyHeaderScroll);
    }

    // Fades the title out and widens the search box as the list is scrolled
    private void applyHeaderScroll(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        float ratio = Math.min(1f, scrollY / 160f);
        tvTitle.setAlpha(1f - ratio);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
        lp.weight = 1f + 3f * ratio;
        int margin = (int) (dpToPx(16) * (1f - ratio));
        lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin);
        searchContainer.setLayoutParams(lp);

        float shift = -dpToPx(40) * ratio;
        searchContainer.setTranslationX(shift);
    }

    public final void setupRecyclerView() {
        //设置 RecyclerView 显示样式为列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView cv = emptyView.findViewById(R.id.content);
        cv.setText(StringDecoder.decode("", ""));
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCurrentUser();
            }
        });

        if (repository == null) {
            repository = new DbManager();
        }
        adapter = new ImgGroupActivityAdapter();
        List<ImgGroupBean> mdatas = repository.listImgGroups();
        adapter.setNewInstance(mdatas);
        if (mdatas.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImgGroupBean imgGroupBean = ImgGroupActivity.this.adapter.getItem(position);
                final Long id = imgGroupBean.getId();
                showItemMenu(id);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImgGroupBean imgGroupBean = ImgGroupActivity.this.adapter.getItem(position);
                final Long id = imgGroupBean.getId();
                int itemType = imgGroupBean.getType();
                ImgGroupActivity.this.openGroupInfo(id, itemType);
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ImgGroupBean imgGroupBean = ImgGroupActivity.this.adapter.getItem(position);
                final Long id = imgGroupBean.getId();
                showItemMenu(id);
                return true;
            }
        });

        //设置适配器
        mRecyclerView.setAdapter(adapter);
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        String key = editable.toString().trim();
        List<ImgGroupBean> datas = adapter.getData();
        for (ImgGroupBean jicaiImgBean : datas) {
            String title = jicaiImgBean.getTitle();
            String tipc = jicaiImgBean.getDes();
            boolean isShow = false;
            if (TextUtils.isEmpty(key)) {
                isShow = true;
            } else {
                if (!TextUtils.isEmpty(title) && title.indexOf(key) != -1) {
                    isShow = true;
                }
                if (!TextUtils.isEmpty(tipc) && tipc.indexOf(key) != -1) {
                    isShow = true;
                }
            }
            jicaiImgBean.setType(isShow ? 0 : 1);
        }
        adapter.notifyDataSetChanged();
    }


    public final void loadCurrentUser() {
        String cachedAccount = AppPrefs2.getInstance().getCachedAccount(this);
        if (!TextUtils.isEmpty(cachedAccount)) {
            this.user = GsonUtil.fromJson(cachedAccount, MxzUser.class);
        }
        if (this.user != null) {
            if (this.user.getUlevel() != null) {
                this.userLevel = user.getUlevel();
            }
        }
        this.config = MyApplication.getInstance().getConfig();
    }

    public final void showItemMenu(final Long id) {
        ActionMenuDialog.showActionMenu(
                ImgGroupActivity.this,
                new String[]{getString(R.string.lib_op_rename), getString(R.string.lib_op_export), getString(R.string.lib_op_delete)},
                new int[]{R.drawable.ic_action_note, R.drawable.ic_upload_cloud, R.drawable.ic_delete},
                new int[]{-11567146, -13722782, -3062973},
                new int[]{-1379585, -1509393, -135956},
                (dialog, which) -> handleItemMenuChoice(id, dialog, which)
        );
    }

    private void handleItemMenuChoice(final Long id, final Dialog dialog, final int which) {
        if (which == 0) {
            showEditDialog(id);
        } else if (which == 1) {
            exportGroup(id);
        } else if (which == 2) {
            deleteGroup(id);
        }
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }

    @OnClick(R.id.tvTitle)
    public void tvTitle() {
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        showCreateDialog();
    }

    public final void showCreateDialog() {
        final View layout = View.inflate(this, R.layout.dialog_rename_item, null);
        final EditText cName = (EditText) layout.findViewById(R.id.workTitle);
        final EditText cDes = (EditText) layout.findViewById(R.id.workDes);
        final Dialog dialog = UnifiedFormDialog.showUnifiedForm(ImgGroupActivity.this,
                R.drawable.ic_job_image,
                -1379585,
                -11567146,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                layout, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""),
                null, null, () -> createGroup(cName, cDes));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Logger.logInfo(StringDecoder.decode("", ""));

    }

    private void createGroup(EditText cName, EditText cDes) {
        if (TextUtils.isEmpty(cName.getText().toString())) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
        } else {
            if (repository == null) {
                repository = new DbManager();
            }
            ImgGroupBean imgGroupBean = new ImgGroupBean();
            imgGroupBean.setTitle(cName.getText().toString());
            if (cDes.getText() != null) {
                imgGroupBean.setDes(cDes.getText().toString());
            }
            imgGroupBean.setId(System.currentTimeMillis());
            imgGroupBean.setUpdateTime(System.currentTimeMillis());
            imgGroupBean.setCreateTime(System.currentTimeMillis());
            if (!Constants.baseline(userLevel)) {
                showToastTips(Str.rivet());
            } else {
                repository.saveImgGroup(imgGroupBean);
                List<ImgGroupBean> selectList = repository.listImgGroups();
                adapter.setNewInstance(selectList);
            }
        }
    }

    public final void showEditDialog(final Long id) {
        final View layout = View.inflate(this, R.layout.dialog_add_imggroup, null);
        final EditText cName = (EditText) layout.findViewById(R.id.workTitle);
        final EditText cDes = (EditText) layout.findViewById(R.id.workDes);
        if (repository == null) {
            repository = new DbManager();
        }
        final ImgGroupBean imgGroupBean = repository.loadImgGroup(id);
        if (imgGroupBean == null) {
            ToastMessage toastMessage = new ToastMessage(StringDecoder.decode("", ""), 1);
            EventBus.getDefault().post(toastMessage);
            return;
        }
        final String name = imgGroupBean.getTitle();
        final String des = imgGroupBean.getDes();
        if (name != null) {
            cName.setText(name);
        }
        if (des != null) {
            cDes.setText(des);
        }
        Dialog dialog = UnifiedFormDialog.showUnifiedForm(ImgGroupActivity.this,
                R.drawable.ic_job_image,
                -922369,
                -8758536,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                layout, StringDecoder.decode("", ""), null, StringDecoder.decode("", ""),
                null, null, () -> saveEditedGroup(cName, imgGroupBean, cDes));
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    private void saveEditedGroup(EditText cName, ImgGroupBean imgGroupBean, EditText cDes) {
        if (TextUtils.isEmpty(cName.getText().toString())) {
            EventBus.getDefault().post(new ToastMessage(StringDecoder.decode("", ""), 1));
        } else {
            imgGroupBean.setTitle(cName.getText().toString());
            if (cDes.getText() != null) {
                imgGroupBean.setDes(cDes.getText().toString());
            } else {
                imgGroupBean.setDes(null);
            }
            imgGroupBean.setUpdateTime(System.currentTimeMillis());
            repository.upsertImgGroup(imgGroupBean);
            List<ImgGroupBean> selectList = repository.listImgGroups();
            adapter.setNewInstance(selectList);
        }
    }

    public final void deleteGroup(final Long id) {
        new PromptHelper().showDeleteConfirm(ImgGroupActivity.this, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), new ResultCallback4() {
                    @Override
                    public void onResult(String btn) {
                        if (!StringDecoder.decode("", "").equals(btn)) {
                            return;
                        }
                        if (repository == null) {
                            repository = new DbManager();
                        }
                        repository.deleteImgGroup(id);
                        List<ImgGroupBean> selectList = repository.listImgGroups();
                        adapter.setNewInstance(selectList);
                        if (selectList.size() == 0) {
                            adapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    public final void exportGroup(final Long groupId) {
        if (groupId == null) {
            return;
        }
        final SVProgressHUD hud = new SVProgressHUD(this);
        hud.showWithStatus(getString(R.string.lib_export_running));
        LibExportUtil.shareImgGroup(this, groupId, new LibExportUtil.ExportCallback() {
            @Override
            public void onResult(boolean success, String message) {
                try {
                    if (hud.isShowing()) {
                        hud.dismiss();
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
            }
        });
    }

    public void openGroupInfo(Long groupId, int groupType) {
        Intent it = new Intent(ImgGroupActivity.this, ImgGroupInfoActivity.class);
        it.putExtra(StringDecoder.decode("", ""), groupId);
        ImgGroupActivity.this.startActivity(it);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
