package com.quarerel.wxautojiafujinderen.activitys;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddRuningJob implements FloatWinRecordModeAddJobCopyList.PasteCallback {

    @BindView(R.id.multiCondition)
    TextView multiCondition;

    @BindView(R.id.condition_ll)
    LinearLayout condition_ll;
    @BindView(R.id.timestep_ll)
    LinearLayout timestep_ll;

    @BindView(R.id.checkall_ll)
    LinearLayout checkall_ll;

    @BindView(R.id.checkTime_ll)
    LinearLayout checkTime_ll;
    @BindView(R.id.variable_ll)
    LinearLayout variable_ll;
    @BindView(R.id.tipsll)
    LinearLayout tipsll;

    public final void updateMultiConditionText(JobOtherConditions jobOtherConditions) {
        if (multiCondition == null) return;
        int count = countActiveSubConditions(jobOtherConditions);
        String text = count > 0
                ? (StringDecoder.decode("", "") + count + StringDecoder.decode("", ""))
                : StringDecoder.decode("", "");
        multiCondition.setText(text);
    }

    // Hides the optional setting rows while the flag in JobInfoUtils is set.
    public final void hideOptionalViews() {
        if (!JobInfoUtils.stepsRunning) {
            return;
        }
        if (timestep_ll != null) {
            timestep_ll.setVisibility(View.GONE);
        }
        if (checkall_ll != null) {
            checkall_ll.setVisibility(View.GONE);
        }
        if (checkTime_ll != null) {
            checkTime_ll.setVisibility(View.GONE);
        }
        if (condition_ll != null) {
            condition_ll.setVisibility(View.GONE);
        }
        if (variable_ll != null) {
            variable_ll.setVisibility(View.GONE);
        }
        if (tipsll != null) {
            tipsll.setVisibility(View.GONE);
        }
    }

    public final boolean isConditionValid(JobOtherConditions jobOtherConditions) {
        if (jobOtherConditions == null) {
            return false;
        }
        int count = countActiveSubConditions(jobOtherConditions);
        if (count <= 0) {
            showToastAndTip(StringDecoder.decode("", ""));
            return false;
        }
        if (jobOtherConditions.getSubConditions() != null) {
            for (JobOtherConditions sub : jobOtherConditions.getSubConditions()) {
                if (sub != null && sub.getType() == 926) {
                    showToastAndTip(StringDecoder.decode("", ""));
                    return false;
                }
            }
        }
        if (jobOtherConditions.isMultiConditionType() && jobOtherConditions.getMultiConditionAreaContentType() != 2) {
            String exp = jobOtherConditions.getMultiConditionArea();
            if (!TextUtils.isEmpty(exp) && !exp.contains(StringDecoder.decode("", ""))
                    && !exp.contains(StringDecoder.decode("", ""))
                    && !exp.contains(StringDecoder.decode("", ""))
                    && !exp.contains(StringDecoder.decode("", ""))) {
                try {
                    String[] parts = exp.split(StringDecoder.decode("", ""));
                    for (String part : parts) {
                        if (!TextUtils.isEmpty(part)) {
                            int rule = Integer.parseInt(part.trim());
                            if (rule <= 0) {
                                showToastAndTip(StringDecoder.decode("", ""));
                                return false;
                            }
                            if (rule > count) {
                                showToastAndTip(StringDecoder.decode("", ""));
                                return false;
                            }
                        }
                    }
                } catch (Exception e) {
                    showToastAndTip(StringDecoder.decode("", ""));
                    return false;
                }
            }
        }
        return true;
    }
}
