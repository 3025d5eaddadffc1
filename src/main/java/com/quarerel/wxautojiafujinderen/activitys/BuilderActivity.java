package com.quarerel.wxautojiafujinderen.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.BuilderWidgetAdapter;
import com.quarerel.wxautojiafujinderen.model.DiyUi;
import com.quarerel.wxautojiafujinderen.model.EventBean;
import com.quarerel.wxautojiafujinderen.model.UiNode;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.ResultCallback4;
import com.quarerel.wxautojiafujinderen.views.TemplateTitle;
import com.quarerel.wxautojiafujinderen.views.UiRenderer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import StrHelper.StringDecoder;
import app.db.DbManager;

/** 自定义界面制作页：按标签页添加控件、设置颜色，保存为自定义界面（节点列表的 JSON）。 */
public class BuilderActivity extends BaseActivity {
    public static final String EXTRA_ID = StringDecoder.decode("", "");
    public static final String KEY_TEXT_COLOR = StringDecoder.decode("", "");

    TemplateTitle tt_head;
    RecyclerView rvWidgets;
    LinearLayout canvas;
    LinearLayout llTabs;
    TextView pickDiyui;
    TextView saveAsDiyui;

    public List<UiNode> nodes = new ArrayList<>();
    public String currentTab;
    public DiyUi diyUi;
    public DbManager dbManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_builder);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        dbManager = new DbManager();
        tt_head.setReturnListener(v -> finish());
        BuilderWidgetAdapter widgets = new BuilderWidgetAdapter();
        widgets.setNewInstance(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.screens_widget_types))));
        widgets.setOnItemChildClickListener((a, v, position) -> addWidget(position));
        rvWidgets.setLayoutManager(new GridLayoutManager(this, 4));
        rvWidgets.setAdapter(widgets);
        pickDiyui.setOnClickListener(v -> {
            android.content.Intent intent = new android.content.Intent(this, DiyUiListActivity.class);
            intent.putExtra(DiyUiListActivity.EXTRA_MODE, DiyUiListActivity.MODE_BUILDER);
            startActivity(intent);
        });
        saveAsDiyui.setOnClickListener(v -> save());
        long id = getIntent().getLongExtra(EXTRA_ID, 0L);
        if (id != 0L) {
            load(dbManager.loadDiyUi(id));
        }
        render();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void load(DiyUi ui) {
        diyUi = ui;
        if (ui != null && !TextUtils.isEmpty(ui.getUiJson())) {
            List<UiNode> list = new Gson().fromJson(ui.getUiJson(), new TypeToken<List<UiNode>>() {
            }.getType());
            nodes = list == null ? new ArrayList<>() : list;
            currentTab = nodes.isEmpty() ? null : nodes.get(0).tabId;
        }
    }

    /** 在当前标签页末尾添加一种控件 */
    public final void addWidget(int kind) {
        UiNode node = new UiNode();
        node.type = getResources().getStringArray(R.array.screens_widget_types)[kind];
        node.text = node.type;
        node.id = nodes.size() + 1;
        node.tabId = currentTab;
        if (kind == 1) {
            node.bindKey = StringDecoder.decode("", "") + node.id;
        } else if (kind == 2) {
            node.clickType = StringDecoder.decode("", "");
        } else if (kind == 3) {
            node.dashed = true;
        } else if (kind == 4) {
            node.options = new ArrayList<>();
        } else if (kind == 5) {
            node.children = new ArrayList<>();
        }
        nodes.add(node);
        render();
    }

    public final void render() {
        llTabs.removeAllViews();
        Set<String> tabs = new LinkedHashSet<>();
        for (UiNode node : nodes) {
            tabs.add(node.tabId == null ? "" : node.tabId);
        }
        for (UiNode node : nodes) {
            if (node.tabId != null && tabs.remove(node.tabId)) {
                TextView tab = new TextView(this);
                tab.setText(node.tabId);
                tab.setPadding(16, 8, 16, 8);
                tab.setOnClickListener(v -> {
                    currentTab = node.tabId;
                    render();
                });
                tab.setOnLongClickListener(v -> {
                    new TabClickListener(this, node, tab).onClick(v);
                    return true;
                });
                llTabs.addView(tab);
            }
        }
        canvas.removeAllViews();
        for (UiNode node : nodes) {
            if (TextUtils.equals(node.tabId, currentTab)) {
                TextView label = new TextView(this);
                label.setText(node.type);
                label.setOnClickListener(new NodeClickListener(this, node, label));
                label.setOnLongClickListener(v -> {
                    nodes.remove(node);
                    render();
                    return true;
                });
                canvas.addView(label);
                canvas.addView(UiRenderer.render(this, node, true));
            }
        }
    }

    /** 选择颜色，以十进制字符串交给回调 */
    public void showColorPicker(UiNode node, String key, ResultCallback4 callback) {
        int[] colors = getResources().getIntArray(R.array.screens_colors);
        String[] names = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            names[i] = String.format("#%08X", colors[i]);
        }
        new AlertDialog.Builder(this)
                .setItems(names, (d, which) -> {
                    if (KEY_TEXT_COLOR.equals(key)) {
                        node.textColor = colors[which];
                    } else {
                        node.backColor = colors[which];
                    }
                    callback.onResult(String.valueOf(colors[which]));
                })
                .show();
    }

    public static void applyColor(BuilderActivity activity, TextView view, int color) {
        view.setTextColor(color);
        activity.render();
    }

    public final void save() {
        EditText name = new EditText(this);
        if (diyUi != null) {
            name.setText(diyUi.getName());
        }
        new AlertDialog.Builder(this)
                .setView(name)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String title = name.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        showToastTips(StringDecoder.decode("", ""));
                        return;
                    }
                    long now = System.currentTimeMillis();
                    DiyUi target = diyUi == null ? new DiyUi() : diyUi;
                    target.setName(title);
                    target.setUiJson(GsonUtil.toJson(nodes));
                    target.setUpdateTime(now);
                    if (diyUi == null) {
                        target.setCreateTime(now);
                        target.setId(dbManager.insertDiyUi(target));
                        diyUi = target;
                    } else {
                        dbManager.updateDiyUi(target);
                    }
                    showToastTips(StringDecoder.decode("", ""));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBean event) {
        if (event.getType() == 196) {
            load(dbManager.loadDiyUi(Long.parseLong(event.getMessage())));
            diyUi = null;
            render();
        }
    }
}
