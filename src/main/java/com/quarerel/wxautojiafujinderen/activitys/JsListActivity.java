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
import com.quarerel.wxautojiafujinderen.adapters.JsListActivityAdapter;
import com.quarerel.wxautojiafujinderen.model.JsCode;

import java.util.List;

import StrHelper.StringDecoder;
import app.db.DbManager;

/** JS 代码库：列表、搜索、新建、编辑、删除。 */
public class JsListActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.search_key)
    EditText search_key;

    public JsListActivityAdapter adapter;
    public DbManager dbManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screens_list);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.screens_title_js);
        dbManager = new DbManager();
        adapter = new JsListActivityAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> openCode(adapter.getItem(position).getId()));
        adapter.setOnItemChildClickListener((a, v, position) -> showItemMenu(adapter.getItem(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public final void refresh() {
        adapter.setNewInstance(dbManager.listJsCodes());
        searchkeyTextChanged(search_key.getText());
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        String key = editable.toString().trim();
        List<JsCode> data = adapter.getData();
        for (JsCode code : data) {
            boolean show = TextUtils.isEmpty(key)
                    || (code.getTitle() != null && code.getTitle().contains(key))
                    || (code.getDes() != null && code.getDes().contains(key));
            code.setNumFive(show ? 0 : 1);
        }
        adapter.notifyDataSetChanged();
    }

    public final void openCode(Long id) {
        Intent intent = new Intent(this, JsActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), id);
        startActivity(intent);
    }

    public final void showItemMenu(JsCode code) {
        new AlertDialog.Builder(this)
                .setTitle(code.getTitle())
                .setItems(R.array.screens_item_ops, (d, which) -> {
                    if (which == 0) {
                        editCode(code);
                    } else {
                        dbManager.deleteJsCode(code.getId());
                        refresh();
                    }
                })
                .show();
    }

    /** 新建（code 为 null）或修改名称和说明 */
    public final void editCode(JsCode code) {
        android.view.View layout = android.view.View.inflate(this, R.layout.dialog_rename_item, null);
        EditText title = layout.findViewById(R.id.workTitle);
        EditText des = layout.findViewById(R.id.workDes);
        if (code != null) {
            title.setText(code.getTitle());
            des.setText(code.getDes());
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
                    JsCode target = code == null ? new JsCode() : code;
                    target.setTitle(name);
                    target.setDes(des.getText().toString());
                    target.setUpdateTime(now);
                    if (code == null) {
                        target.setCreateTime(now);
                        long id = dbManager.insertJsCode(target);
                        openCode(id);
                    } else {
                        dbManager.updateJsCode(target);
                    }
                    refresh();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.createtv)
    public void createtv() {
        editCode(null);
    }

    @OnClick(R.id.menu_return)
    public void menu_return() {
        finish();
    }
}
