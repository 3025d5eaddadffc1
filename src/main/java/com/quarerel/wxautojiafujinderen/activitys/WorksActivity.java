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
import com.quarerel.wxautojiafujinderen.adapters.WorksActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.WorkDir;

import StrHelper.StringDecoder;
import app.db.DbManager;

/** 输入模型（词库/关键词库）列表：类型 2 进入关键词库，其余进入词库。 */
public class WorksActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.search_key)
    EditText search_key;

    public WorksActivityAdapter adapter;
    public DbManager dbManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screens_list);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.screens_title_works);
        dbManager = new DbManager();
        adapter = new WorksActivityAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> openWork(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((a, v, position) -> showItemMenu(adapter.getItem(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public final void refresh() {
        adapter.setNewInstance(dbManager.listWorkDirs());
        searchkeyTextChanged(search_key.getText());
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        String key = editable.toString().trim();
        for (WorkDir work : adapter.getData()) {
            boolean show = TextUtils.isEmpty(key)
                    || (work.getTitle() != null && work.getTitle().contains(key))
                    || (work.getDes() != null && work.getDes().contains(key));
            work.setNumFive(show ? 0 : 1);
        }
        adapter.notifyDataSetChanged();
    }

    public final void openWork(WorkDir work) {
        Intent intent = new Intent(this, work.getType() == 2 ? WorkKeyInfoActivity.class : WorkInfoActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), work.getId());
        startActivity(intent);
    }

    public final void showItemMenu(WorkDir work) {
        new AlertDialog.Builder(this)
                .setTitle(work.getTitle())
                .setItems(R.array.screens_item_ops, (d, which) -> {
                    if (which == 0) {
                        editWork(work, work.getType());
                    } else {
                        dbManager.deleteWorkDir(work.getId());
                        refresh();
                    }
                })
                .show();
    }

    /** 新建（work 为 null）或修改名称和说明 */
    public final void editWork(WorkDir work, int type) {
        android.view.View layout = android.view.View.inflate(this, R.layout.dialog_rename_item, null);
        EditText title = layout.findViewById(R.id.workTitle);
        EditText des = layout.findViewById(R.id.workDes);
        if (work != null) {
            title.setText(work.getTitle());
            des.setText(work.getDes());
        }
        new AlertDialog.Builder(this)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String name = title.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        showToastTips(StringDecoder.decode("", ""));
                        return;
                    }
                    long now = System.currentTimeMillis();
                    WorkDir target = work == null ? new WorkDir() : work;
                    target.setTitle(name);
                    target.setDes(des.getText().toString());
                    target.setType(type);
                    target.setUpdateTime(now);
                    if (work == null) {
                        target.setCreateTime(now);
                        dbManager.insertWorkDir(target);
                    } else {
                        dbManager.updateWorkDir(target);
                    }
                    refresh();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        new AlertDialog.Builder(this)
                .setItems(R.array.screens_work_types, (d, which) -> editWork(null, which == 1 ? 2 : 1))
                .show();
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }
}
