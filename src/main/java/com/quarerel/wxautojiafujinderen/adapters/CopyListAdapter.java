package com.quarerel.wxautojiafujinderen.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CopyListAdapter extends BaseQuickAdapter<JobInfoUtils.CacheBatch, BaseViewHolder> {
    public final CopyVariableRenderer variableRenderer = new CopyVariableRenderer();

    public CopyListAdapter(){
        super(R.layout.item_copy_condition);
        addChildClickViewIds(R.id.copyclose);
    }

    @Override
    public int getDefItemViewType(int position) {
        List<JobInfoUtils.CacheBatch> cacheList = getData();
        if(position < 0 || position >= cacheList.size()) {
            return 1;
        }
        JobInfoUtils.CacheBatch batch = cacheList.get(position);
        if (batch == null) {
            return 1;
        }
        // Batches with more than one item use the batch layout
        if (batch.size() > 1) {
            return 4;
        }
        return getViewTypeForAction(batch.kind);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutForType(viewType));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, JobInfoUtils.CacheBatch batch) {
        try {
            if (batch == null || batch.items.isEmpty()) {
                return;
            }
            if (batch.size() > 1) {
                bindBatchItem(baseViewHolder, batch);
                return;
            }
            JobInfoUtils.CacheItem single = batch.getFirstItem();
            if (single == null) {
                return;
            }

            TextView countTextView = baseViewHolder.getView(R.id.copycount);
            if (countTextView != null) {
                countTextView.setText(countTextView.getContext().getString(R.string.copylist_batch_count_short, batch.size()));
            }
            switch (getViewTypeForAction(batch.kind)) {
                case 0:
                    bindStepItem(baseViewHolder, single);
                    break;
                case 2:
                    bindVariableItem(baseViewHolder, single);
                    break;
                case 3:
                    bindRunningJobItem(baseViewHolder, single);
                    break;
                case 1:
                default:
                    boolean wholeCopy = batch.kind == 11;
                    bindConditionItem(baseViewHolder, single, wholeCopy);
                    break;
            }
        } catch (Exception e) {
            Logger.logError(StringCipher.StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void bindBatchItem(BaseViewHolder baseViewHolder, JobInfoUtils.CacheBatch batch) {
        TextView title = baseViewHolder.getView(R.id.copybatchtitle);
        TextView preview = baseViewHolder.getView(R.id.copybatchpreview);
        Context context = title.getContext();
        title.setText(context.getString(R.string.copylist_batch_title,
                context.getString(JobInfoUtils.getCopyKindString(batch.kind)),
                batch.size()));
        preview.setText(getBatchPreview(batch));
    }

    public final String getBatchPreview(JobInfoUtils.CacheBatch batch) {
        if (batch == null || batch.items.isEmpty()) {
            return "";
        }
        int previewCount = Math.min(batch.size(), 3);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < previewCount; i++) {
            JobInfoUtils.CacheItem item = batch.items.get(i);
            if (i > 0) {
                builder.append(StringCipher.StringDecoder.decode("", ""));
            }
            String label = item == null ? null : item.label;
            if (TextUtils.isEmpty(label)) {
                label = StringCipher.StringDecoder.decode("", "") + (i + 1) + StringCipher.StringDecoder.decode("", "");
            }
            builder.append(label);
        }
        if (batch.size() > previewCount) {
            builder.append(StringCipher.StringDecoder.decode("", ""));
        }
        return builder.toString();
    }

    public final void bindConditionItem(BaseViewHolder baseViewHolder, JobInfoUtils.CacheItem item, boolean wholeCopy) {
        TextView tweetName = baseViewHolder.getView(R.id.tweetName);
        SimpleDraweeView img = baseViewHolder.getView(R.id.clickimg);
        Context context = tweetName.getContext();
        JobOtherConditions jobOtherConditions = GsonUtil.fromJson(item.text, JobOtherConditions.class);
        if (jobOtherConditions == null) {
            tweetName.setText(item.label);
            img.setVisibility(View.GONE);
            hideView(baseViewHolder, R.id.tvDel);
            return;
        }
        tweetName.setTextColor(context.getResources().getColor(jobOtherConditions.getJinyong() == 0 ? R.color.black : R.color.red));
        tweetName.setText(wholeCopy ? buildConditionText(jobOtherConditions) : JobTipBean.getConditionTip(jobOtherConditions));
        if (wholeCopy) {
            applyStepConditionView(jobOtherConditions, img);
        } else {
            applyConditionView(jobOtherConditions, img);
        }
        hideView(baseViewHolder, R.id.tvDel);
    }

    public final void bindRunningJobItem(BaseViewHolder baseViewHolder, JobInfoUtils.CacheItem item) {
        JobInfo jobInfo = GsonUtil.fromJson(item.text, JobInfo.class);
        TextView eventName = baseViewHolder.getView(R.id.eventName);
        TextView jobName = baseViewHolder.getView(R.id.jobname);
        SimpleDraweeView clickImg = baseViewHolder.getView(R.id.clickimg);
        clickImg.setVisibility(View.GONE);
        hideView(baseViewHolder, R.id.tvcaidang);
        if (jobInfo == null || jobInfo.getType() == -100) {
            eventName.setText(StringCipher.StringDecoder.decode("", ""));
            jobName.setText(item.label);
            return;
        }
        String tip;
        if (jobInfo.getType() == 905) {
            tip = JobTipBean.getRuningJobTip(jobInfo, null);
            eventName.setBackgroundResource(R.color.black);
        } else {
            tip = JobTipBean.getTip(jobInfo, null);
            eventName.setBackgroundResource(jobInfo.getNumSex() == null || jobInfo.getNumSex() == 0 ? R.color.black : R.color.red);
        }
        baseViewHolder.setText(R.id.eventName, getJobTypeLabel(jobInfo.getNumLongThree()));
        baseViewHolder.setText(R.id.jobname, tip);
    }

    public final void bindStepItem(BaseViewHolder baseViewHolder, JobInfoUtils.CacheItem item) {
        TextView tvTitle = baseViewHolder.getView(R.id.tweetName);
        SimpleDraweeView clickImg = baseViewHolder.getView(R.id.clickimg);
        JobInfo childjob = GsonUtil.fromJson(item.text, JobInfo.class);
        if (childjob == null) {
            tvTitle.setText(item.label);
            clickImg.setVisibility(View.GONE);
            return;
        }
        tvTitle.setText(JobTipBean.getTip(childjob, null));
        boolean isControlStep = childjob.getNumSex() != null;
        tvTitle.setTextColor(isControlStep ? Color.RED : Color.parseColor(StringCipher.StringDecoder.decode("", "")));
        baseViewHolder.getView(R.id.step_ll).setBackgroundResource(isControlStep ? R.color.f7_red : R.color.float_transparent);
        baseViewHolder.getView(R.id.check).setVisibility(View.GONE);
        hideView(baseViewHolder, R.id.delete);
        hideView(baseViewHolder, R.id.topcolor);
        hideView(baseViewHolder, R.id.bottomcolor);
        applyJobImage(childjob, clickImg);
        disableViews(baseViewHolder, R.id.topcolor, R.id.bottomcolor, R.id.onecolor,
                R.id.twocolor, R.id.threecolor, R.id.check, R.id.clickimg);
    }

    public final void bindVariableItem(BaseViewHolder baseViewHolder, JobInfoUtils.CacheItem item) {
        JobVariablesOperator variable = GsonUtil.fromJson(item.text, JobVariablesOperator.class);
        if (variable == null) {
            return;
        }
        variableRenderer.bindReadOnlyVariable(baseViewHolder, variable);
    }

    public final String buildConditionText(JobOtherConditions jobOtherConditions) {
        if (jobOtherConditions == null) {
            return StringCipher.StringDecoder.decode("", "");
        }
        JobInfo copyInfo = new JobInfo();
        copyInfo.setType(905);
        copyInfo.setNumLongThree(905L);
        List<JobOtherConditions> conditions = new ArrayList<>();
        conditions.add(jobOtherConditions);
        copyInfo.setOtherConditions(GsonUtil.toJson(conditions));
        return JobTipBean.getRuningJobTip(copyInfo, null);
    }

    public final String getJobTypeLabel(Long type) {
        long value = type == null ? 0L : type;
        if (901L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (903L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (905L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (906L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (907L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (908L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (909L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (930L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (931L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (932L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (933L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (934L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (935L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        if (936L == value) {
            return StringCipher.StringDecoder.decode("", "");
        }
        return StringCipher.StringDecoder.decode("", "");
    }

    public final void hideView(BaseViewHolder baseViewHolder, int viewId) {
        try {
            View view = baseViewHolder.getView(viewId);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void applyConditionView(JobOtherConditions jobOtherConditions, SimpleDraweeView img) {
        int type = jobOtherConditions.getType();
        if (type == 2002) {
            if (jobOtherConditions.getShowImgContentType() == 2) {
                img.setVisibility(View.GONE);
            } else {
                if (jobOtherConditions.getText() != null) {
                    FrescoImageLoader.loadPath(img, jobOtherConditions.getText(), 100, 200);
                } else {
                    FrescoImageLoader.loadUrl(img, "");
                }
                img.setVisibility(View.VISIBLE);
            }
        } else if (type == 2003 || type == 2012) {
            img.setVisibility(View.VISIBLE);
            if (jobOtherConditions.getColorInt() != 0) {
                img.setBackgroundColor(jobOtherConditions.getColorInt());
            }
        } else {
            img.setVisibility(View.GONE);
        }
    }

    public final void applyStepConditionView(JobOtherConditions jobOtherConditions, SimpleDraweeView img) {
        if (jobOtherConditions == null) {
            img.setVisibility(View.GONE);
            return;
        }
        int type = jobOtherConditions.getType();
        if (type == 917) {
            if (jobOtherConditions.getShowImgContentType() == 2 || !TextUtils.isEmpty(jobOtherConditions.getShowImgVariableName())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                FrescoImageLoader.loadPath(img, jobOtherConditions.getText(), 50, 50);
            }
        } else if (type == 920 || type == 921) {
            img.setVisibility(View.VISIBLE);
            img.setBackgroundColor(jobOtherConditions.getColorInt());
        } else {
            img.setVisibility(View.GONE);
        }
    }

    public final void applyJobImage(JobInfo childjob, SimpleDraweeView img) {
        try {
            if (childjob.getType() == 24 || childjob.getType() == 11) {
                img.setVisibility(View.VISIBLE);
                FrescoImageLoader.loadPath(img, childjob.getText() == null ? "" : childjob.getText(), 50, 50);
            } else {
                img.setVisibility(View.GONE);
            }
        } catch (Throwable ignored) {
            img.setVisibility(View.GONE);
        }
    }

    public final void disableViews(BaseViewHolder baseViewHolder, int... viewIds) {
        for (int viewId : viewIds) {
            try {
                View view = baseViewHolder.getView(viewId);
                if (view != null) {
                    view.setClickable(false);
                    view.setFocusable(false);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public final int getLayoutForType(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_copy_step;
            case 2:
                return R.layout.item_copy_variable;
            case 3:
                return R.layout.item_copy_global;
            case 4:
                return R.layout.item_copy_batch;
            case 1:
            default:
                return R.layout.item_copy_condition;
        }
    }

    // Maps a copied item's kind to the view type that selects its layout
    public final int getViewTypeForAction(int kind) {
        switch (kind) {
            case 1:
                return 0;
            case 5:
                return 2;
            case 2:
            case 8:
                return 3;
            default:
                return 1;
        }
    }
}
