package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.DialogInputQuickMoveAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import permission2.FloatPermissionCallback;
import v3.StringDecoder;

/**
 * Moves one item of an input-form step (type 39) straight before or after another item: the items are listed with a
 * search box, one is chosen, and the answer goes to the step editor that opened the window.
 */
public class FloatWinDialogInputQuickMove {
    public static final String windowTag = "quick_move_window";

    public interface MoveCallback {
        void onMove(int target, boolean before);
    }

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.search_key)
    EditText search_key;
    @BindView(R.id.btn_create)
    TextView btn_create;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    public BaseActivity activity;
    public View rootView;
    public DialogInputQuickMoveAdapter adapter;
    public int movingIndex;
    public MoveCallback callback;

    public void show(BaseActivity activity, ViewGroup container, List<String> names, int movingIndex, MoveCallback callback) throws Exception {
        this.activity = activity;
        this.movingIndex = movingIndex;
        this.callback = callback;
        rootView = activity.getLayoutInflater().inflate(R.layout.layout_record_mode_dialog_input_quick_move, container, false);
        ButterKnife.bind(this, rootView);
        if (movingIndex >= 0 && movingIndex < names.size()) {
            btn_create.setText((movingIndex + 1) + StringDecoder.decode("", "") + names.get(movingIndex));
        }
        List<JobVariables> items = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            JobVariables item = new JobVariables(i, names.get(i));
            item.setSearch(true);
            items.add(item);
        }
        adapter = new DialogInputQuickMoveAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);
        adapter.setNewInstance(items);
        adapter.setOnItemClickListener((a, view, position) -> {
            for (JobVariables item : adapter.getData()) {
                item.setSelect(false);
            }
            adapter.getData().get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        });

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        int shortSide = Math.min(width, height);
        if (FloatWindow.get(windowTag) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(rootView)
                .setTag(windowTag)
                .setWidth((int) (shortSide * 0.85))
                .setHeight(height > width ? (int) (height * 0.6) : (int) (shortSide * 0.8))
                .setGravity(Gravity.CENTER)
                .setMoveType(2, 0, 0)
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int x, int y) {
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new FloatPermissionCallback())
                .setDesktopShow(true)
                .build()
                .show();
    }

    @OnTextChanged(value = R.id.search_key, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void searchkeyTextChanged(Editable editable) {
        if (adapter == null) {
            return;
        }
        String key = editable == null ? "" : editable.toString().trim();
        for (JobVariables item : adapter.getData()) {
            item.setSearch(TextUtils.isEmpty(key) || (item.getVname() != null && item.getVname().contains(key))
                    || String.valueOf(item.getType() + 1).equals(key));
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        dismiss();
    }

    @OnClick(R.id.btn_move_before)
    public void btn_move_before() {
        move(true);
    }

    @OnClick(R.id.btn_move_after)
    public void btn_move_after() {
        move(false);
    }

    public final void move(boolean before) {
        int target = -1;
        for (JobVariables item : adapter.getData()) {
            if (item.isSelect()) {
                target = item.getType();
                break;
            }
        }
        if (target < 0) {
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        if (callback != null && target != movingIndex) {
            callback.onMove(target, before);
        }
        dismiss();
    }

    public void dismiss() {
        FloatWindow.destroy(windowTag);
        activity = null;
    }
}
