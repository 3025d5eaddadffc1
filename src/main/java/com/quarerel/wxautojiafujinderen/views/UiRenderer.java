package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.UiNode;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the views of a user-designed dialog from its {@link UiNode}s. The widget follows from what
 * a node holds: children make a row or column, a time mode a time picker, an image address an
 * image, options with chosen indexes check boxes, other options a drop-down, a click type a
 * button, a bound variable an input field, a dashed flag a divider, anything else a text. Inputs
 * write into the node's variable; a button tap posts FloatMessage 656 and an image tap 657 with the
 * node. In edit mode (a designer's preview) nothing reacts.
 */
public final class UiRenderer {

    private UiRenderer() {
    }

    public static View render(Context context, UiNode node, boolean editMode) {
        View view;
        if (node.children != null) {
            view = renderContainer(context, node, editMode);
        } else if (!TextUtils.isEmpty(node.timeMode)) {
            view = new HorizontalTimePickerView(context, node);
        } else if (!TextUtils.isEmpty(node.imageUrl)) {
            view = UiRendererFresco.renderSimpleDraweeView(context, node, node.imageUrl.toLowerCase().endsWith(".gif"));
            if (!editMode) {
                view.setOnClickListener(v -> post(657, node));
            }
        } else if (node.options != null && node.selIdxs != null) {
            view = renderCheckBoxes(context, node, editMode);
        } else if (node.options != null) {
            view = renderSpinner(context, node, editMode);
        } else if (node.clickType != null) {
            Button button = new Button(context);
            styleText(context, button, node);
            if (!editMode) {
                button.setOnClickListener(v -> post(656, node));
            }
            view = button;
        } else if (!TextUtils.isEmpty(node.bindKey)) {
            view = renderInput(context, node, editMode);
        } else if (node.dashed) {
            view = renderDivider(context, node);
        } else {
            TextView text = new TextView(context);
            styleText(context, text, node);
            view = text;
        }
        if (node.backColor != 0 && !(view instanceof Button)) {
            view.setBackgroundColor(node.backColor);
        }
        int padding = UiRendererFresco.dpToPx(context, node.padding);
        if (padding > 0) {
            view.setPadding(padding, padding, padding, padding);
        }
        if (node.disabled || editMode) {
            view.setEnabled(false);
        }
        return view;
    }

    private static void post(int msg, UiNode node) {
        FloatMessage message = new FloatMessage(msg);
        message.setUiNode(node);
        EventBus.getDefault().post(message);
    }

    private static LinearLayout.LayoutParams childParams(Context context, UiNode child, boolean horizontal) {
        LinearLayout.LayoutParams lp = horizontal
                ? new LinearLayout.LayoutParams(child.width > 0 ? UiRendererFresco.dpToPx(context, child.width) : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, child.width > 0 ? 0f : child.weight)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (child.height > 0 && TextUtils.isEmpty(child.imageUrl)) {
            lp.height = UiRendererFresco.dpToPx(context, child.height);
        }
        int margin = UiRendererFresco.dpToPx(context, child.margin);
        lp.setMargins(margin, UiRendererFresco.dpToPx(context, child.marginTop), margin,
                UiRendererFresco.dpToPx(context, child.marginBottom));
        return lp;
    }

    private static View renderContainer(Context context, UiNode node, boolean editMode) {
        LinearLayout layout = new LinearLayout(context);
        boolean horizontal = "horizontal".equalsIgnoreCase(node.orientation);
        layout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (UiNode child : node.children) {
            layout.addView(render(context, child, editMode), childParams(context, child, horizontal));
        }
        return layout;
    }

    private static void styleText(Context context, TextView view, UiNode node) {
        view.setText(node.text);
        if (node.textSize > 0) {
            view.setTextSize(node.textSize);
        }
        if (node.textColor != 0) {
            view.setTextColor(node.textColor);
        }
        int style = (node.bold ? Typeface.BOLD : 0) | (node.italic ? Typeface.ITALIC : 0);
        if (style != 0) {
            view.setTypeface(Typeface.defaultFromStyle(style));
        }
        view.setGravity(gravity(node.gravity));
    }

    private static int gravity(String gravity) {
        if (gravity == null) {
            return Gravity.START | Gravity.CENTER_VERTICAL;
        }
        switch (gravity.toLowerCase()) {
            case "center":
                return Gravity.CENTER;
            case "right":
            case "end":
                return Gravity.END | Gravity.CENTER_VERTICAL;
            default:
                return Gravity.START | Gravity.CENTER_VERTICAL;
        }
    }

    private static void setContent(UiNode node, String content) {
        if (node.variables == null) {
            node.variables = new JobVariables(node.bindKey);
        }
        node.variables.setVcontent(content);
    }

    private static View renderInput(Context context, UiNode node, boolean editMode) {
        EditText edit = new EditText(context);
        styleText(context, edit, node);
        if (node.variables != null && !TextUtils.isEmpty(node.variables.getVcontent())) {
            edit.setText(node.variables.getVcontent());
        }
        edit.setHint(node.hint);
        if ("number".equalsIgnoreCase(node.inputType)) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else if ("password".equalsIgnoreCase(node.inputType)) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if (node.maxLength > 0) {
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(node.maxLength)});
        }
        if (!editMode) {
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    setContent(node, s.toString());
                }
            });
        }
        return edit;
    }

    private static View renderSpinner(Context context, UiNode node, boolean editMode) {
        Spinner spinner = new Spinner(context, Spinner.MODE_DIALOG);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, node.options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (node.selectedIndex >= 0 && node.selectedIndex < node.options.size()) {
            spinner.setSelection(node.selectedIndex);
        }
        if (!editMode) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    node.selectedIndex = position;
                    if (!TextUtils.isEmpty(node.bindKey)) {
                        setContent(node, node.options.get(position));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        return spinner;
    }

    private static View renderCheckBoxes(Context context, UiNode node, boolean editMode) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < node.options.size(); i++) {
            final int index = i;
            CheckBox box = new CheckBox(context);
            box.setText(node.options.get(i));
            box.setChecked(node.selIdxs.contains(i));
            if (!editMode) {
                box.setOnCheckedChangeListener((b, checked) -> {
                    node.selIdxs.remove(Integer.valueOf(index));
                    if (checked) {
                        node.selIdxs.add(index);
                    }
                    if (!TextUtils.isEmpty(node.bindKey)) {
                        List<String> chosen = new ArrayList<>();
                        for (int j = 0; j < node.options.size(); j++) {
                            if (node.selIdxs.contains(j)) {
                                chosen.add(node.options.get(j));
                            }
                        }
                        setContent(node, TextUtils.join(",", chosen));
                    }
                });
            }
            layout.addView(box);
        }
        return layout;
    }

    private static View renderDivider(Context context, UiNode node) {
        View line = new View(context);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.LINE);
        drawable.setStroke(Math.max(1, Math.round(density)), node.textColor != 0 ? node.textColor : 0xFFCCCCCC,
                node.dashWidth * density, node.dashGap * density);
        line.setBackground(drawable);
        line.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        line.setMinimumHeight(Math.round(4 * density));
        return line;
    }
}
