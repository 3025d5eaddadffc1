package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.CopyListAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.floatwin.ViewStateListener;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.ToastUtil;

import java.util.List;

import permission2.FloatPermissionCallback;
import v3.StringDecoder;

/**
 * The list of what has been copied (JobInfoUtils' copy batches) of one kind: steps 1, global steps 2, conditions 3,
 * match-round conditions 4, variable operations 5, shunt branches 6, ... A tap on a batch hands its items (JSON) to the
 * window that opened the list, which pastes them before or after the given position.
 */
public class FloatWinRecordModeAddJobCopyList {
    public static final String windowTag = "copy_list_window";

    /** Pastes the copied items (JSON, of the kind the list was opened for) before or after index; true when pasted. */
    public interface PasteCallback {
        boolean paste(int type, List<String> list, int index, boolean before);
    }

    /** The same callback under the name the step lists use. */
    public interface CopyListCallback extends PasteCallback {
    }

    public BaseActivity activity;
    public int kind;
    public int index;
    public boolean before;
    public PasteCallback callback;
    public CopyListAdapter adapter;

    public static void show(BaseActivity activity, ViewGroup container, int kind, int index, boolean before, PasteCallback callback) {
        if (JobInfoUtils.isBatchKindEmpty(kind)) {
            ToastUtil.showToast(activity.getString(JobInfoUtils.getCopyKindString(kind)) + StringDecoder.decode("", ""));
            return;
        }
        try {
            new FloatWinRecordModeAddJobCopyList().showWindow(activity, container, kind, index, before, callback);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static void show7(BaseActivity activity, ViewGroup container, int kind, int index, boolean before, PasteCallback callback) {
        show(activity, container, kind, index, before, callback);
    }

    public static void showPasteList(BaseActivity activity, ViewGroup container, int kind, int index, boolean before, PasteCallback callback) {
        show(activity, container, kind, index, before, callback);
    }

    public void showWindow(BaseActivity activity, ViewGroup container, int kind, int index, boolean before, PasteCallback callback) {
        this.activity = activity;
        this.kind = kind;
        this.index = index;
        this.before = before;
        this.callback = callback;

        MaterialCardView cardView = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.layout_record_mode_add_job_copy_list, container, false);
        TextView title = cardView.findViewById(R.id.addtitle);
        title.setText(JobInfoUtils.getCopyKindString(kind));
        RecyclerView list = cardView.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CopyListAdapter();
        list.setAdapter(adapter);
        refresh();
        adapter.setOnItemClickListener((a, view, position) -> pasteBatch(position));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.copyclose) {
                JobInfoUtils.removeBatch(kind, position);
                refresh();
            }
        });
        cardView.findViewById(R.id.btn_clean).setOnClickListener(v -> {
            JobInfoUtils.clearBatches(kind);
            dismiss();
        });
        cardView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());

        int width = DeviceUtils.getScreenWidthForContext(activity);
        int height = DeviceUtils.getScreenHeightForContext(activity);
        int shortSide = Math.min(width, height);
        if (FloatWindow.get(windowTag) != null) {
            FloatWindow.destroy(windowTag);
        }
        FloatWindow.with(MyApplication.getInstance().getAppContext())
                .setView(cardView)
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

    public final void refresh() {
        adapter.setNewInstance(JobInfoUtils.getBatchesCopy(kind));
        if (adapter.getData().isEmpty()) {
            dismiss();
        }
    }

    public final void pasteBatch(int position) {
        List<JobInfoUtils.CacheBatch> batches = adapter.getData();
        if (position < 0 || position >= batches.size() || callback == null) {
            return;
        }
        boolean pasted = callback.paste(kind, batches.get(position).getTexts(), index, before);
        ToastUtil.showToast(pasted ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        if (pasted) {
            dismiss();
        }
    }

    public void dismiss() {
        FloatWindow.destroy(windowTag);
        activity = null;
    }
}
