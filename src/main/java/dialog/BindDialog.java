package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarerel.wxautojiafujinderen.R;

/**
 * Asks the signed-in user for an e-mail address and a phone number to bind to the account.
 * Submit hands both to the listener and keeps the dialog open (the caller closes it when the
 * binding went through, or calls {@link #setSubmitting}(false) to let the user try again); skip
 * closes it.
 */
public class BindDialog extends Dialog {

    public interface BindDialogListener {
        void onSubmit(String email, String phone);

        void onSkip();
    }

    private final EditText emailInput;
    private final EditText phoneInput;
    private final Button submitButton;
    private final Button skipButton;

    public BindDialog(Activity activity, String email, String phone, BindDialogListener listener) {
        super(activity);
        setCancelable(false);
        int pad = dp(activity, 16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(activity, 10));
        root.setBackground(bg);

        TextView title = new TextView(activity);
        title.setText(R.string.infra_bind_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        emailInput = new EditText(activity);
        emailInput.setHint(R.string.infra_bind_email);
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailInput.setSingleLine(true);
        emailInput.setText(email);
        root.addView(emailInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        phoneInput = new EditText(activity);
        phoneInput.setHint(R.string.infra_bind_phone);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setSingleLine(true);
        phoneInput.setText(phone);
        root.addView(phoneInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        skipButton = new Button(activity);
        skipButton.setText(R.string.infra_bind_skip);
        submitButton = new Button(activity);
        submitButton.setText(R.string.infra_bind_submit);
        buttons.addView(skipButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(submitButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        skipButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSkip();
            }
        });
        submitButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(emailInput.getText().toString().trim(), phoneInput.getText().toString().trim());
            }
        });
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private static int dp(Activity activity, int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /** While submitting, the inputs and buttons are disabled. */
    public void setSubmitting(boolean submitting) {
        emailInput.setEnabled(!submitting);
        phoneInput.setEnabled(!submitting);
        submitButton.setEnabled(!submitting);
        skipButton.setEnabled(!submitting);
    }
}
