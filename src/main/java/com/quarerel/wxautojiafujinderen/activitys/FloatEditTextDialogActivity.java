package com.quarerel.wxautojiafujinderen.activitys;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.util.AIFlowGenUtil;
import com.quarerel.wxautojiafujinderen.util.AiReplyClient;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.db.DbManager;

import textcodec.StringDecoder;

public class FloatEditTextDialogActivity extends AppCompatActivity {

    public static final String EXTRA_INITIAL_TEXT = StringDecoder.decode("", "");
    public static final String EXTRA_INPUT_TYPE = StringDecoder.decode("", "");
    public static final String EXTRA_MAX_LINES = StringDecoder.decode("", "");
    public static final String EXTRA_TITLE = StringDecoder.decode("", "");
    public static final String EXTRA_MODE_KEY = StringDecoder.decode("", "");
    public static final String MODE_SIMPLE = StringDecoder.decode("", "");
    public static final String EXTRA_JOB_ID = StringDecoder.decode("", "");
    public static final String EXTRA_TASK_TYPE = StringDecoder.decode("", "");
    public static final String TYPE_FIRST = StringDecoder.decode("", "");
    public static final String KEY_HINT_TEXT = StringDecoder.decode("", "");
    public static final String EXTRA_RESULT = StringDecoder.decode("", "");
    public static final String TYPE_SECOND = StringDecoder.decode("", "");
    public static final String TYPE_MATH = StringDecoder.decode("", "");
    public static final String MODE_ALT = StringDecoder.decode("", "");
    public static final String EXTRA_UNUSED_KEY = StringDecoder.decode("", "");
    public static final String EXTRA_SOURCE = StringDecoder.decode("", "");
    public static final String SEPARATOR_DOT = StringDecoder.decode("", "");
    public static final String SOURCE_AI = StringDecoder.decode("", "");
    public static final String MARKER_BEGIN = StringDecoder.decode("", "");
    public static final String MARKER_END = StringDecoder.decode("", "");
    public static final String PROMPT_DEFAULT = StringDecoder.decode("",
            "");
    public static final String PROMPT_MATH = StringDecoder.decode("",
            "");

    public String requirement;
    public AIFlowGenUtil.FlowResult flowResult;
    public String resultText;
    public String taskType;
    public String hint;

    public boolean submitted = false;

    public boolean isSimpleMode = false;

    public boolean isAltMode = false;

    public boolean cancelable = true;

    // 0 = idle, 1 = generating, 2 = flow ready
    public int flowState = 0;
    public long jobIdValue = -1L;

    // 0 = idle, 1 = requesting, 2 = result ready
    public int logState = 0;
    public String sourceMode = StringDecoder.decode("", "");

    public boolean assistEnabled = false;
    // 0 = idle, 1 = requesting, 2 = result ready
    public int confirmState = 0;
    public String originalText = "";
    public String confirmLabel = StringDecoder.decode("", "");

    public final void setAssistSwitchEnabled(boolean enabled) {
        SwitchCompat sw = findViewById(R.id.sw_ai_assist);
        if (sw != null) sw.setEnabled(enabled);
    }

    public final void setupAssistSwitch(EditText editText, Button cancelBtn, Button confirmBtn) {
        SwitchCompat sw = findViewById(R.id.sw_ai_assist);
        if (sw == null) return;
        sw.setVisibility(View.VISIBLE);
        sw.setChecked(false);
        sw.setOnCheckedChangeListener((buttonView, isChecked) -> onAssistToggled(editText, cancelBtn, confirmBtn, buttonView, isChecked));
    }

    private void onAssistToggled(EditText editText, Button cancelBtn, Button confirmBtn, CompoundButton buttonView, boolean isChecked) {
        if (confirmState == 1) return;
        assistEnabled = isChecked;
        if (isChecked) {
            setupAssistInput(editText, cancelBtn, confirmBtn);
        } else {
            restoreInput(editText, cancelBtn, confirmBtn);
        }
    }

    public final void setupAssistInput(EditText editText, Button cancelBtn, Button confirmBtn) {
        confirmState = 0;
        originalText = editText.getText() == null ? "" : editText.getText().toString();
        editText.setText("");
        editText.setHint(getAssistHint());
        confirmBtn.setText(StringDecoder.decode("", ""));
        cancelBtn.setText(StringDecoder.decode("", ""));
        showInputOnly(editText);
    }

    public final void restoreInput(EditText editText, Button cancelBtn, Button confirmBtn) {
        confirmState = 0;
        showInputOnly(editText);
        editText.setText(originalText == null ? "" : originalText);
        if (originalText != null && originalText.length() > 0) editText.setSelection(originalText.length());
        editText.setHint(hint == null ? "" : hint);
        confirmBtn.setText(confirmLabel);
        cancelBtn.setText(StringDecoder.decode("", ""));
    }

    public final String getAssistHint() {
        if (TYPE_FIRST.equals(taskType)) {
            return StringDecoder.decode("",
                    "");
        }
        if (TYPE_MATH.equals(taskType)) return getString(R.string.ai_assist_math_hint);
        if (TYPE_SECOND.equals(taskType)) {
            return StringDecoder.decode("",
                    "");
        }
        if (EXTRA_RESULT.equals(taskType)) return StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    public final void submit(EditText editText, Button cancelBtn, Button confirmBtn) {
        if (!assistEnabled) {
            submitResult(editText.getText().toString());
            return;
        }
        if (confirmState == 0) startAiRequest(editText, cancelBtn, confirmBtn);
        else if (confirmState == 2) submitResult(editText.getText().toString());
    }

    public final void submitResult(String value) {
        submitted = true;
        FloatMessage floatMessage = new FloatMessage(670);
        floatMessage.setContent(value);
        EventBus.getDefault().post(floatMessage);
        finish();
    }

    public final void startAiRequest(final EditText editText, final Button cancelBtn, final Button confirmBtn) {
        String requirement = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (requirement.isEmpty()) {
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            return;
        }
        confirmState = 1;
        final ScrollView scrollView = findViewById(R.id.sv_ai_log);
        final TextView logText = findViewById(R.id.tv_ai_log);
        View parent = (View) editText.getParent();
        if (parent != null) parent.setVisibility(View.GONE);
        if (scrollView != null) scrollView.setVisibility(View.VISIBLE);
        if (logText != null) logText.setText("");
        setCancelableOnTouchOutside(false);
        confirmBtn.setEnabled(false);
        cancelBtn.setEnabled(false);
        setAssistSwitchEnabled(false);
        appendLog(scrollView, logText, StringDecoder.decode("", ""));
        final boolean isFirst = TYPE_FIRST.equals(taskType);
        final boolean isSecond = TYPE_SECOND.equals(taskType);
        final boolean isMath = TYPE_MATH.equals(taskType);
        String systemPrompt = isFirst ? StringDecoder.decode("", "")
                : (isSecond ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        String userPrompt = isMath ? PROMPT_MATH : ((isFirst || isSecond) ? null : PROMPT_DEFAULT);
        AiReplyClient aiReplyClient = new AiReplyClient();
        aiReplyClient.sendRequest(getApplicationContext(), requirement, systemPrompt, userPrompt, new AiReplyClient.ReplyCallback() {
            @Override
            public void onStatus(String message) {
                appendLog(scrollView, logText, StringDecoder.decode("", "") + message);
            }

            @Override
            public void onSuccess(String text) {
                String result;
                if (isFirst) {
                    result = cleanFirstLineOf(FloatEditTextDialogActivity.this, text);
                } else if (isMath) {
                    result = extractFirstLineOf(FloatEditTextDialogActivity.this, text);
                } else {
                    result = extractMainTextOf(FloatEditTextDialogActivity.this, text);
                }
                setConfirmState(FloatEditTextDialogActivity.this, 2);
                if (scrollView != null) scrollView.setVisibility(View.GONE);
                View parent = (View) editText.getParent();
                if (parent != null) parent.setVisibility(View.VISIBLE);
                editText.setText(result);
                if (result != null) editText.setSelection(result.length());
                editText.setHint("");
                setCancelableFlag(FloatEditTextDialogActivity.this, true);
                confirmBtn.setEnabled(true);
                confirmBtn.setText(StringDecoder.decode("", ""));
                cancelBtn.setEnabled(true);
                cancelBtn.setText(StringDecoder.decode("", ""));
                setAssistEnabled(FloatEditTextDialogActivity.this, true);
            }

            @Override
            public void onError(String message) {
                setConfirmState(FloatEditTextDialogActivity.this, 0);
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, "");
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", "") + message);
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", ""));
                setCancelableFlag(FloatEditTextDialogActivity.this, true);
                View parent = (View) editText.getParent();
                if (parent != null) parent.setVisibility(View.VISIBLE);
                if (scrollView != null) scrollView.setVisibility(View.GONE);
                confirmBtn.setEnabled(true);
                confirmBtn.setText(StringDecoder.decode("", ""));
                cancelBtn.setEnabled(true);
                setAssistEnabled(FloatEditTextDialogActivity.this, true);
            }
        });
    }

    public final String extractSection(String raw) {
        if (raw == null) return "";
        int begin = raw.indexOf(MARKER_BEGIN);
        if (begin >= 0) {
            int beginMarkerEnd = begin + MARKER_BEGIN.length();
            int end = raw.indexOf(MARKER_END, beginMarkerEnd);
            if (end > beginMarkerEnd) return raw.substring(beginMarkerEnd, end).trim();
            return raw.substring(beginMarkerEnd).trim();
        }
        return stripWrapper(raw).trim();
    }

    public final String extractMainText(String raw) {
        return stripWrapper(extractSection(raw)).trim();
    }

    public final String extractFirstLine(String raw) {
        String main = stripWrapper(extractSection(raw)).trim();
        String[] lines = main.split(StringDecoder.decode("", ""));
        for (String line : lines) {
            String t = line.trim();
            if (!t.isEmpty()) return t;
        }
        return main;
    }

    public final String cleanFirstLine(String raw) {
        String main = stripWrapper(extractSection(raw)).trim();
        while (main.startsWith(StringDecoder.decode("", ""))) {
            main = main.substring(StringDecoder.decode("", "").length()).trim();
        }
        main = main.replaceFirst(StringDecoder.decode("", ""), "").trim();
        String[] lines = main.split(StringDecoder.decode("", ""));
        for (String line : lines) {
            String t = line.trim();
            if (!t.isEmpty()) return t;
        }
        return main;
    }

    // Removes a surrounding fenced block: drops the opening line and everything from the closing marker on
    public final String stripWrapper(String value) {
        if (value == null) return "";
        String trimmed = value.trim();
        if (trimmed.startsWith(StringDecoder.decode("", ""))) {
            int firstLineEnd = trimmed.indexOf('\n');
            if (firstLineEnd > 0) {
                trimmed = trimmed.substring(firstLineEnd + 1);
            }
            int endIdx = trimmed.lastIndexOf(StringDecoder.decode("", ""));
            if (endIdx >= 0) {
                trimmed = trimmed.substring(0, endIdx);
            }
        }
        return trimmed.trim();
    }

    public final void appendLog(final ScrollView scrollView, final TextView logText, String text) {
        if (logText == null) return;
        CharSequence old = logText.getText();
        String newText = (old == null || old.length() == 0) ? text : (old + "\n" + text);
        logText.setText(newText);
        if (scrollView != null) scrollView.post(() -> scrollToBottom(scrollView));
    }

    public static void scrollToBottom(ScrollView scrollView) {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public final void setupStatusView(TextView tvTitle, EditText editText, Button cancelBtn, Button confirmBtn, String title) {
        final boolean isAiSource = SOURCE_AI.equals(sourceMode);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            if (isAiSource) tvTitle.setText(StringDecoder.decode("", "")); else tvTitle.setText(StringDecoder.decode("", ""));
        }
        if (isAiSource) editText.setHint(StringDecoder.decode("",
                ""));
        else editText.setHint(StringDecoder.decode("",
                ""));
        confirmBtn.setText(StringDecoder.decode("", ""));
        final ScrollView scrollView = findViewById(R.id.sv_ai_log);
        final TextView logText = findViewById(R.id.tv_ai_log);
        confirmBtn.setOnClickListener(v -> handleConfirmLog(editText, cancelBtn, confirmBtn, scrollView, logText, v));
        cancelBtn.setOnClickListener(v -> handleCancelLog(v));
    }

    private void handleConfirmLog(EditText editText, Button cancelBtn, Button confirmBtn, final ScrollView scrollView, final TextView logText, View v) {
        if (logState == 0) startSimpleRequest(editText, cancelBtn, confirmBtn, scrollView, logText);
        else if (logState == 2) returnResult(editText);
    }

    private void handleCancelLog(View v) {
        if (logState == 1) return;
        setResult(RESULT_CANCELED);
        finish();
    }

    public final void startSimpleRequest(final EditText editText, final Button cancelBtn, final Button confirmBtn, final ScrollView scrollView, final TextView logText) {
        String requirement = editText.getText().toString().trim();
        if (requirement.isEmpty()) {
            appendLog(scrollView, logText, StringDecoder.decode("", ""));
            return;
        }
        logState = 1;
        View parent = (View) editText.getParent();
        if (parent != null) parent.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        logText.setText("");
        setCancelableOnTouchOutside(false);
        confirmBtn.setEnabled(false);
        cancelBtn.setEnabled(false);
        final boolean isAiSource = SOURCE_AI.equals(sourceMode);
        appendLog(scrollView, logText, isAiSource ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        String sysPrompt = isAiSource ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        AiReplyClient aiReplyClient = new AiReplyClient();
        aiReplyClient.sendSimpleRequest(getApplicationContext(), requirement, sysPrompt, new AiReplyClient.ReplyCallback() {
            @Override
            public void onStatus(String message) {
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", "") + message);
            }

            @Override
            public void onSuccess(String text) {
                setResultText(FloatEditTextDialogActivity.this, text);
                setLogState(FloatEditTextDialogActivity.this, 2);
                scrollView.setVisibility(View.GONE);
                View p = (View) editText.getParent();
                if (p != null) p.setVisibility(View.VISIBLE);
                editText.setText(text);
                editText.setHint("");
                setCancelableFlag(FloatEditTextDialogActivity.this, true);
                confirmBtn.setEnabled(true);
                confirmBtn.setText(StringDecoder.decode("", ""));
                cancelBtn.setEnabled(true);
                cancelBtn.setText(StringDecoder.decode("", ""));
            }

            @Override
            public void onError(String message) {
                setLogState(FloatEditTextDialogActivity.this, 0);
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, "");
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", "") + message);
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", ""));
                setCancelableFlag(FloatEditTextDialogActivity.this, true);
                View p = (View) editText.getParent();
                if (p != null) p.setVisibility(View.VISIBLE);
                confirmBtn.setEnabled(true);
                confirmBtn.setText(StringDecoder.decode("", ""));
                cancelBtn.setEnabled(true);
            }
        });
    }

    public final void returnResult(EditText editText) {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) text = resultText;
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT, text);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setTitle("");
            if (getWindow() != null) getWindow().setTitle("");
            setTaskDescription(new ActivityManager.TaskDescription(""));
        } catch (Throwable ignored) {
        }

        String initialText = getIntent().getStringExtra(EXTRA_INITIAL_TEXT);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        int inputType = getIntent().getIntExtra(EXTRA_INPUT_TYPE, 131073);
        int maxLines = getIntent().getIntExtra(EXTRA_MAX_LINES, 8);
        initialText = initialText == null ? "" : initialText;
        title = title == null ? StringDecoder.decode("", "") : title;
        isSimpleMode = MODE_SIMPLE.equals(getIntent().getStringExtra(EXTRA_MODE_KEY));
        isAltMode = MODE_ALT.equals(getIntent().getStringExtra(EXTRA_MODE_KEY));
        jobIdValue = getIntent().getLongExtra(EXTRA_JOB_ID, -1L);
        taskType = getIntent().getStringExtra(EXTRA_TASK_TYPE);
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        if (SOURCE_AI.equals(source)) {
            sourceMode = SOURCE_AI;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        setContentView(R.layout.dialog_float_edit_text);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            float widthRatio = 0.88f;
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * widthRatio);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        setCancelableOnTouchOutside(!isSimpleMode && !isAltMode);

        TextView tvTitle = findViewById(R.id.tv_title);
        EditText editText = findViewById(R.id.et_input);
        Button cancelBtn = findViewById(R.id.btn_cancel);
        Button confirmBtn = findViewById(R.id.btn_confirm);

        editText.setInputType(inputType);
        editText.setMaxLines(maxLines);
        int minLines = maxLines > 1 ? Math.min(maxLines, 8) : 1;
        editText.setMinLines(minLines);
        if (maxLines == 1) editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        editText.setText(initialText);
        if (initialText.length() > 0) editText.setSelection(initialText.length());

        if (isSimpleMode) {
            setupSimpleView(tvTitle, editText, cancelBtn, confirmBtn, title);
        } else if (isAltMode) {
            setupStatusView(tvTitle, editText, cancelBtn, confirmBtn, title);
        } else {
            tvTitle.setText(title);
            hint = editText.getHint() != null ? editText.getHint().toString() : "";
            confirmLabel = confirmBtn.getText() == null ? StringDecoder.decode("", "") : confirmBtn.getText().toString();
            confirmBtn.setOnClickListener(v -> onConfirmClick(editText, cancelBtn, confirmBtn, v));
            cancelBtn.setOnClickListener(v -> onCancelClick(v));
            if (taskType != null) {
                setupAssistSwitch(editText, cancelBtn, confirmBtn);
            }
        }
    }

    private void onConfirmClick(EditText editText, Button cancelBtn, Button confirmBtn, View v) {
        submit(editText, cancelBtn, confirmBtn);
    }

    private void onCancelClick(View v) {
        finishIfAllowed();
    }

    private void handleConfirm(EditText editText, Button cancelBtn, Button confirmBtn, final ScrollView scrollView, final TextView logText, View v) {
        if (flowState == 0) startFlowGen(editText, cancelBtn, confirmBtn, scrollView, logText);
        else if (flowState == 2) executeJob(cancelBtn, confirmBtn, logText);
    }

    private void handleCancel(View v) {
        if (flowState == 1) return;
        postMainMessage();
        finish();
    }

    public final void setupSimpleView(TextView tvTitle, EditText editText, Button cancelBtn, Button confirmBtn, String title) {
        tvTitle.setText(title);
        editText.setHint(StringDecoder.decode("",
                ""));
        confirmBtn.setText(StringDecoder.decode("", ""));
        final ScrollView scrollView = findViewById(R.id.sv_ai_log);
        final TextView logText = findViewById(R.id.tv_ai_log);
        confirmBtn.setOnClickListener(v -> handleConfirm(editText, cancelBtn, confirmBtn, scrollView, logText, v));
        cancelBtn.setOnClickListener(v -> handleCancel(v));
    }

    public final void postMainMessage() {
        try {
            EventBus.getDefault().post(new MainMessage(700));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startFlowGen(final EditText editText, final Button cancelBtn, final Button confirmBtn, final ScrollView scrollView, final TextView logText) {
        String requirement = editText.getText().toString().trim();
        if (requirement.isEmpty()) {
            appendLog(scrollView, logText, StringDecoder.decode("", ""));
            return;
        }
        this.requirement = requirement;
        flowState = 1;
        View parent = (View) editText.getParent();
        if (parent != null) parent.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        logText.setText("");
        setCancelableOnTouchOutside(false);
        confirmBtn.setEnabled(false);
        cancelBtn.setEnabled(false);
        appendLog(scrollView, logText, StringDecoder.decode("", ""));

        AIFlowGenUtil flowGenUtil = new AIFlowGenUtil();
        flowGenUtil.generateFlow(getApplicationContext(), requirement, jobIdValue, new AIFlowGenUtil.FlowCallback() {
            @Override
            public void onStatus(String message) {
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", "") + message);
            }

            @Override
            public void onFlow(AIFlowGenUtil.FlowResult result) {
                setFlowResult(FloatEditTextDialogActivity.this, result);
                List<JobInfo> steps = result.steps;
                setFlowState(FloatEditTextDialogActivity.this, 2);
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, "");
                if (!TextUtils.isEmpty(result.title)) {
                    appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", "") + result.title);
                }
                if (result.loop != 0) {
                    appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", "") + result.loop
                            + StringDecoder.decode("", ""));
                }
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", "") + steps.size()
                        + StringDecoder.decode("", ""));
                for (int i = 0; i < steps.size(); i++) {
                    JobInfo step = steps.get(i);
                    String des = step.getDes();
                    String line = (i + 1) + StringDecoder.decode("", "")
                            + describeStepOf(FloatEditTextDialogActivity.this, step.getType())
                            + StringDecoder.decode("", "");
                    if (des == null) des = "";
                    appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, line + des);
                }
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, "");
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", ""));
                setCancelableFlag(FloatEditTextDialogActivity.this, true);
                confirmBtn.setEnabled(true);
                confirmBtn.setText(StringDecoder.decode("", ""));
                cancelBtn.setEnabled(true);
                cancelBtn.setText(StringDecoder.decode("", ""));
            }

            @Override
            public void onError(String message) {
                setFlowState(FloatEditTextDialogActivity.this, 0);
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, "");
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", "") + message);
                appendLogLine(FloatEditTextDialogActivity.this, scrollView, logText, StringDecoder.decode("", ""));
                setCancelableFlag(FloatEditTextDialogActivity.this, true);
                View parent = (View) editText.getParent();
                if (parent != null) parent.setVisibility(View.VISIBLE);
                confirmBtn.setEnabled(true);
                confirmBtn.setText(StringDecoder.decode("", ""));
                cancelBtn.setEnabled(true);
            }
        });
    }

    public final void executeJob(Button cancelBtn, Button confirmBtn, TextView tvLog) {
        if (flowResult == null || flowResult.steps == null || flowResult.steps.isEmpty()) {
            finish();
            return;
        }
        confirmBtn.setEnabled(false);
        cancelBtn.setEnabled(false);
        Long existingId = jobIdValue <= 0L ? -1L : jobIdValue;
        long dbId = AIFlowGenUtil.saveFlowToDb(getApplicationContext(), flowResult, requirement, existingId);
        if (dbId <= 0L) {
            tvLog.append(StringDecoder.decode("", ""));
            confirmBtn.setEnabled(true);
            cancelBtn.setEnabled(true);
            return;
        }
        try {
            DbManager db = new DbManager();
            Job job = db.loadJob(dbId);
            if (job != null) {
                JobInfoUtils.idCounter = 0L;
                JobInfoUtils.resetState();
                List<JobInfo> steps = db.listJobInfos(job.getId());
                if (job.getGlobalId() != null) {
                    List<JobInfo> secondSteps = db.listJobInfos(job.getGlobalId());
                    JobInfoUtils.setSecondJobList(secondSteps);
                }
                JobInfoUtils.setTempJobList(steps);
                JobInfoUtils.setCurrentJob(job);
                JobInfoUtils.setRunningJob(job);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FloatWindow.destroy(StringDecoder.decode("", ""));
        } catch (Exception ignored) {
        }
        EventBus.getDefault().post(new MainMessage(700));
        finish();
    }

    public final String describeStep(int type) {
        switch (type) {
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            case 3:
                return StringDecoder.decode("", "");
            case 4:
                return StringDecoder.decode("", "");
            case 5:
                return StringDecoder.decode("", "");
            case 7:
                return StringDecoder.decode("", "");
            case 8:
                return StringDecoder.decode("", "");
            case 9:
                return StringDecoder.decode("", "");
            case 10:
                return StringDecoder.decode("", "");
            case 11:
                return StringDecoder.decode("", "");
            case 12:
                return StringDecoder.decode("", "");
            case 13:
                return StringDecoder.decode("", "");
            case 14:
                return StringDecoder.decode("", "");
            case 15:
                return StringDecoder.decode("", "");
            case 16:
                return StringDecoder.decode("", "");
            case 17:
                return StringDecoder.decode("", "");
            case 18:
                return StringDecoder.decode("", "");
            case 19:
                return StringDecoder.decode("", "");
            case 21:
                return StringDecoder.decode("", "");
            case 22:
                return StringDecoder.decode("", "");
            case 23:
                return StringDecoder.decode("", "");
            case 24:
                return StringDecoder.decode("", "");
            case 25:
                return StringDecoder.decode("", "");
            case 26:
                return StringDecoder.decode("", "");
            case 27:
                return StringDecoder.decode("", "");
            case 28:
                return StringDecoder.decode("", "");
            case 29:
                return StringDecoder.decode("", "");
            case 30:
                return StringDecoder.decode("", "");
            case 31:
                return StringDecoder.decode("", "");
            case 32:
                return StringDecoder.decode("", "");
            case 33:
                return StringDecoder.decode("", "");
            case 34:
                return StringDecoder.decode("", "");
            case 35:
                return StringDecoder.decode("", "");
            case 36:
                return StringDecoder.decode("", "");
            case 39:
                return StringDecoder.decode("", "");
            case 40:
                return StringDecoder.decode("", "");
            case 41:
                return StringDecoder.decode("", "");
            case 42:
                return StringDecoder.decode("", "");
            case 43:
                return StringDecoder.decode("", "");
            case 44:
                return StringDecoder.decode("", "");
            case 45:
                return StringDecoder.decode("", "");
            case 46:
                return StringDecoder.decode("", "");
            case 47:
                return StringDecoder.decode("", "");
            case 48:
                return StringDecoder.decode("", "");
            case 49:
                return StringDecoder.decode("", "");
            case 50:
                return StringDecoder.decode("", "");
            case 51:
                return StringDecoder.decode("", "");
            case 52:
                return StringDecoder.decode("", "");
            case 53:
                return StringDecoder.decode("", "");
            case 54:
                return StringDecoder.decode("", "");
            case 55:
                return StringDecoder.decode("", "");
            case 56:
                return StringDecoder.decode("", "");
            case 57:
                return StringDecoder.decode("", "");
            case 58:
                return StringDecoder.decode("", "");
            case 59:
                return StringDecoder.decode("", "");
            case 60:
                return StringDecoder.decode("", "");
            case 61:
                return StringDecoder.decode("", "");
            case 62:
                return StringDecoder.decode("", "");
            case 63:
                return StringDecoder.decode("", "");
            case 64:
                return StringDecoder.decode("", "");
            case 65:
                return StringDecoder.decode("", "");
            case 66:
                return StringDecoder.decode("", "");
            case 67:
                return StringDecoder.decode("", "");
            case 68:
                return StringDecoder.decode("", "");
            case 69:
                return StringDecoder.decode("", "");
            case 70:
                return StringDecoder.decode("", "");
            case 71:
                return StringDecoder.decode("", "");
            case 72:
                return StringDecoder.decode("", "");
            case 73:
                return StringDecoder.decode("", "");
            case 74:
                return getString(R.string.step_log_output);
            case 75:
                return StringDecoder.decode("", "");
            case 76:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "") + type;
        }
    }

    public final void showInputOnly(EditText editText) {
        View sv = findViewById(R.id.sv_ai_log);
        if (sv != null) sv.setVisibility(View.GONE);
        View parent = (View) editText.getParent();
        if (parent != null) parent.setVisibility(View.VISIBLE);
    }

    // Records whether back may close the dialog; touching outside never closes it
    public final void setCancelableOnTouchOutside(boolean cancelable) {
        this.cancelable = cancelable;
        try {
            setFinishOnTouchOutside(false);
        } catch (Throwable ignored) {
        }
    }

    public final void finishIfAllowed() {
        if (!isSimpleMode && !isAltMode) {
            if (assistEnabled && confirmState == 1) {
                return;
            }
            if (!isFinishing()) {
                finish();
            }
            return;
        }
        if (isSimpleMode && flowState == 1) return;
        if (isAltMode && logState == 1) return;
        if (assistEnabled && confirmState == 1) return;
        if (!isFinishing()) finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isSimpleMode && !isAltMode && !submitted) {
            FloatMessage floatMessage = new FloatMessage(670);
            floatMessage.setContent(null);
            EventBus.getDefault().post(floatMessage);
        }
    }

    @Override
    public void onBackPressed() {
        if (!cancelable) return;
        finishIfAllowed();
    }

    public static void setFlowResult(FloatEditTextDialogActivity activity, AIFlowGenUtil.FlowResult result) {
        activity.flowResult = result;
    }

    public static void setFlowState(FloatEditTextDialogActivity activity, int state) {
        activity.flowState = state;
    }

    public static void setConfirmState(FloatEditTextDialogActivity activity, int state) {
        activity.confirmState = state;
    }

    public static void setResultText(FloatEditTextDialogActivity activity, String text) {
        activity.resultText = text;
    }

    public static void setLogState(FloatEditTextDialogActivity activity, int state) {
        activity.logState = state;
    }

    public static void appendLogLine(FloatEditTextDialogActivity activity, ScrollView scrollView, TextView logText, String text) {
        activity.appendLog(scrollView, logText, text);
    }

    public static String extractMainTextOf(FloatEditTextDialogActivity activity, String raw) {
        return activity.extractMainText(raw);
    }

    public static String extractFirstLineOf(FloatEditTextDialogActivity activity, String raw) {
        return activity.extractFirstLine(raw);
    }

    public static String cleanFirstLineOf(FloatEditTextDialogActivity activity, String raw) {
        return activity.cleanFirstLine(raw);
    }

    public static void setAssistEnabled(FloatEditTextDialogActivity activity, boolean enabled) {
        activity.setAssistSwitchEnabled(enabled);
    }

    public static void setCancelableFlag(FloatEditTextDialogActivity activity, boolean cancelable) {
        activity.setCancelableOnTouchOutside(cancelable);
    }

    public static String describeStepOf(FloatEditTextDialogActivity activity, int type) {
        return activity.describeStep(type);
    }
}
