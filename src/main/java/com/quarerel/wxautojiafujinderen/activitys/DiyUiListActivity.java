package com.quarerel.wxautojiafujinderen.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.DiyUiListActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.DiyUi;
import com.quarerel.wxautojiafujinderen.model.EventBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

import StrHelper.StringDecoder;
import app.db.DbManager;

/**
 * 自定义界面列表。从“我的”进入时管理（新建/编辑/删除），
 * 从打包页或制作页进入时选择一个界面，以 EventBean 195/196 带回。
 */
public class DiyUiListActivity extends BaseActivity {
    public static final String EXTRA_MODE = StringDecoder.decode("", "");
    public static final String MODE_MANAGE = StringDecoder.decode("", "");
    public static final String MODE_BUILDER = "builder";

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.search_key)
    EditText search_key;

    public DiyUiListActivityAdapter adapter;
    public DbManager dbManager;
    public String mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screens_list);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.screens_title_diyui);
        mode = getIntent().getStringExtra(EXTRA_MODE);
        dbManager = new DbManager();
        adapter = new DiyUiListActivityAdapter();
        adapter.setMoreButtonHidden(!MODE_MANAGE.equals(mode));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> onPick(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, v, position) -> showItemMenu(adapter.getItem(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.setNewInstance(dbManager.listDiyUis());
        searchkeyTextChanged(search_key.getText());
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        String key = editable.toString().trim();
        Set<Long> hidden = new HashSet<>();
        for (DiyUi ui : adapter.getData()) {
            if (!TextUtils.isEmpty(key) && (ui.getName() == null || !ui.getName().contains(key))) {
                hidden.add(ui.getId());
            }
        }
        adapter.setCheckedIds(hidden);
        adapter.notifyDataSetChanged();
    }

    public final void onPick(DiyUi ui) {
        if (MODE_MANAGE.equals(mode)) {
            openBuilder(ui.getId());
            return;
        }
        EventBus.getDefault().post(new EventBean(MODE_BUILDER.equals(mode) ? 196 : 195, String.valueOf(ui.getId())));
        finish();
    }

    public final void openBuilder(Long id) {
        Intent intent = new Intent(this, BuilderActivity.class);
        if (id != null) {
            intent.putExtra(BuilderActivity.EXTRA_ID, id);
        }
        startActivity(intent);
    }

    public final void showItemMenu(DiyUi ui) {
        new AlertDialog.Builder(this)
                .setTitle(ui.getName())
                .setItems(R.array.screens_item_ops, (d, which) -> {
                    if (which == 0) {
                        openBuilder(ui.getId());
                    } else {
                        dbManager.deleteDiyUi(ui.getId());
                        adapter.setNewInstance(dbManager.listDiyUis());
                    }
                })
                .show();
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        openBuilder(null);
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }
}
