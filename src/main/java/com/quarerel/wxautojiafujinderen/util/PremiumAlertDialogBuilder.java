package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quarerel.wxautojiafujinderen.R;

/**
 * 极简风格的 AlertDialog：调窄标题区边距，标题统一为深色粗体、17sp。
 */
public class PremiumAlertDialogBuilder extends AlertDialog.Builder {

    public PremiumAlertDialogBuilder(Context context) {
        super(context, R.style.PremiumAlertDialog);
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        applyPremiumStyle(dialog);
        return dialog;
    }

    public static void applyPremiumStyle(AlertDialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            if (context == null) {
                return;
            }
            int horizontalPadding = dpToPx(context, 20);
            int topPadding = dpToPx(context, 10);
            int bottomPadding = dpToPx(context, 4);

            View titleTemplate = dialog.findViewById(R.id.title_template);
            if (titleTemplate != null) {
                titleTemplate.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
            }

            View titleView = dialog.findViewById(R.id.alertTitle);
            if (titleView instanceof TextView) {
                TextView title = (TextView) titleView;
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                title.setTypeface(title.getTypeface(), Typeface.BOLD);
                title.setTextColor(0xFF111827);
                title.setIncludeFontPadding(false);
            }

        } catch (Throwable ignore) {
        }
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
