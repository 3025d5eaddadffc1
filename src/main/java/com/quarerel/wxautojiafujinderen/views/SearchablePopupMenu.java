package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobVariables;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of {@link JobVariables} (shown by name, else by type text) with a search field.
 * Single choice reports the tapped item; multiple choice ticks items ({@code isSelect}) and reports
 * the ticked ones on confirm. With {@link #setShowAdd} a typed text that names no item can be
 * picked as a new item.
 */
public class SearchablePopupMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(JobVariables item);

        void onItemClickList(List<JobVariables> items);
    }

    private final Context context;
    private final List<JobVariables> items;
    private final List<JobVariables> shown = new ArrayList<>();
    private final boolean multiChoice;
    private final int kind;
    private final String title;
    private final int menuWidth;
    private final int menuHeight;
    private int showAdd;
    private String query = "";
    private OnItemClickListener listener;
    private final ItemAdapter adapter = new ItemAdapter();

    public SearchablePopupMenu(Context context, List<JobVariables> items) {
        this(context, items, 0, false, null, 0, 0);
    }

    /** title: shown above the list. */
    public SearchablePopupMenu(Context context, List<JobVariables> items, String title) {
        this(context, items, 0, false, title, 0, 0);
    }

    /** kind: the caller's menu kind, given back by {@link #getKind()}. */
    public SearchablePopupMenu(Context context, List<JobVariables> items, int kind) {
        this(context, items, kind, false, null, 0, 0);
    }

    /** width, height in pixels; 0 for the default size. */
    public SearchablePopupMenu(Context context, List<JobVariables> items, int width, int height) {
        this(context, items, 0, false, null, width, height);
    }

    public SearchablePopupMenu(Context context, List<JobVariables> items, int kind, boolean multiChoice, String title, int width) {
        this(context, items, kind, multiChoice, title, width, 0);
    }

    private SearchablePopupMenu(Context context, List<JobVariables> items, int kind, boolean multiChoice, String title, int width, int height) {
        super(context);
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
        this.kind = kind;
        this.multiChoice = multiChoice;
        this.title = title;
        this.menuWidth = width;
        this.menuHeight = height;
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(buildContent());
        filter();
    }

    public int getKind() {
        return kind;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Non-zero: a typed text that names no item is offered as a new item. */
    public void setShowAdd(int showAdd) {
        this.showAdd = showAdd;
        filter();
    }

    private int dp(float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        bg.setStroke(1, Color.LTGRAY);
        root.setBackground(bg);
        root.setPadding(dp(6), dp(6), dp(6), dp(6));

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.DKGRAY);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            titleView.setPadding(dp(6), dp(4), dp(6), dp(4));
            root.addView(titleView);
        }

        EditText search = new EditText(context);
        search.setHint(R.string.infra_search_hint);
        search.setSingleLine(true);
        search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                query = s.toString().trim();
                filter();
            }
        });
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onItemTapped(shown.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        if (multiChoice) {
            TextView confirm = new TextView(context);
            confirm.setText(R.string.infra_popup_confirm);
            confirm.setGravity(Gravity.CENTER);
            confirm.setTextColor(Color.WHITE);
            confirm.setBackgroundColor(0xFF2196F3);
            confirm.setPadding(0, dp(8), 0, dp(8));
            confirm.setOnClickListener(v -> {
                List<JobVariables> checked = new ArrayList<>();
                for (JobVariables item : items) {
                    if (item.isSelect()) {
                        checked.add(item);
                    }
                }
                dismiss();
                if (listener != null) {
                    listener.onItemClickList(checked);
                }
            });
            root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    private static String label(JobVariables item) {
        if (item == null) {
            return "";
        }
        return item.getVname() != null ? item.getVname() : (item.getTypeStr() != null ? item.getTypeStr() : "");
    }

    private boolean isAddRow(JobVariables item) {
        return item != null && !items.contains(item);
    }

    private void filter() {
        shown.clear();
        String q = query.toLowerCase();
        boolean exact = false;
        for (JobVariables item : items) {
            String label = label(item);
            if (q.isEmpty() || label.toLowerCase().contains(q)
                    || (item.getBieming() != null && item.getBieming().toLowerCase().contains(q))) {
                shown.add(item);
            }
            exact |= label.equals(query);
        }
        if (showAdd != 0 && !query.isEmpty() && !exact) {
            shown.add(0, new JobVariables(query));
        }
        adapter.notifyDataSetChanged();
    }

    private void onItemTapped(JobVariables item) {
        if (multiChoice && !isAddRow(item)) {
            item.setSelect(!item.isSelect());
            adapter.notifyDataSetChanged();
            return;
        }
        if (multiChoice) {
            items.add(item);
            item.setSelect(true);
            filter();
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    /** Shows the list below the anchor, at least as wide as it. */
    public void show(View anchor) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int width = menuWidth > 0 ? menuWidth : Math.min(screenWidth - dp(16), Math.max(anchor.getWidth(), dp(220)));
        int rows = Math.max(1, Math.min(shown.size(), 8));
        int height = menuHeight > 0 ? menuHeight
                : Math.min(screenHeight / 2, dp(48) * rows + dp(multiChoice ? 110 : 70) + (TextUtils.isEmpty(title) ? 0 : dp(30)));
        setWidth(width);
        setHeight(height);
        showAsDropDown(anchor);
    }

    private final class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            JobVariables item = shown.get(position);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinimumHeight(dp(44));
            row.setPadding(dp(8), 0, dp(8), 0);
            TextView text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(Color.BLACK);
            text.setText(isAddRow(item) ? context.getString(R.string.infra_popup_add, label(item)) : label(item));
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (multiChoice && !isAddRow(item)) {
                CheckBox box = new CheckBox(context);
                box.setChecked(item.isSelect());
                box.setClickable(false);
                box.setFocusable(false);
                row.addView(box);
            }
            return row;
        }
    }
}
