// Stand-in for AceEditor (com.susmit.aceeditor.AceEditor, JitPack only; the real one hosts the Ace JavaScript editor
// in a WebView from its own assets): a plain multi-line code editor that keeps the same calls.
package com.susmit.aceeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

public class AceEditor extends EditText {
    public static final int TEXT_REQUEST = 0;

    public enum Theme {
        TERMINAL
    }

    public enum Mode {
        JavaScript
    }

    private ResultReceivedListener resultReceivedListener;

    public AceEditor(Context context) {
        this(context, null);
    }

    public AceEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
        setGravity(Gravity.TOP | Gravity.START);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setHorizontallyScrolling(true);
    }

    public void setOnLoadedEditorListener(OnLoadedEditorListener listener) {
        if (listener != null) {
            post(listener::onCreate);
        }
    }

    public void setResultReceivedListener(ResultReceivedListener listener) {
        resultReceivedListener = listener;
    }

    public void setTheme(Theme theme) {
        if (theme == Theme.TERMINAL) {
            setBackgroundColor(Color.BLACK);
            setTextColor(Color.GREEN);
        }
    }

    public void setMode(Mode mode) {
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void insertTextAtCursor(String text) {
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    public void requestText() {
        if (resultReceivedListener != null) {
            resultReceivedListener.onReceived(TEXT_REQUEST, getText().toString());
        }
    }
}
