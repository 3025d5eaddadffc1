/*
 * Extends EditText with a right-hand clear icon that appears only while the field has focus and
 * holds text. Tapping the icon empties the field. The widget listens to its own focus and text
 * changes: onFocusChange records focus and shows or hides the icon, onTextChanged updates it while
 * focused, and onTouchEvent treats a release over the icon's span as a clear.
 */
package com.quarerel.wxautojiafujinderen.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.quarerel.wxautojiafujinderen.R;

public class EditTextWithClearButton extends EditText implements
        View.OnFocusChangeListener, TextWatcher {
    private boolean focused = false;
    private Drawable clearIcon;

    public EditTextWithClearButton(Context context) {
        super(context);
        initClearButton();
    }

    public EditTextWithClearButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearButton();
    }

    public EditTextWithClearButton(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        initClearButton();
    }

    private void initClearButton() {
        // Index 2 is the right-hand drawable, so an icon set in layout XML is reused, and
        // otherwise the bundled clear image is used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.tencent_tls_ui_text_field_clear_btn);
        }
        // setCompoundDrawables draws with the drawable's own bounds, and a drawable's bounds start
        // empty, so without this the icon would not appear.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view is its own focus listener, and a later setOnFocusChangeListener call would
        // replace it and stop the focus-driven icon updates.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean has) {
        focused = has;
        if (has) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count,
                              int after) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap released over the right-hand clear icon empties the field
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Hit span example: width 500, right padding 20 and an icon 40 wide give x
                // strictly between 440 and 480.
                boolean toucheAble = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (toucheAble) {
                    // Emptying the text fires onTextChanged with length 0, which hides the icon
                    // while the field is focused.
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
