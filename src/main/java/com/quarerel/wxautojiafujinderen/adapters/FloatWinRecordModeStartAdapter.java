package com.quarerel.wxautojiafujinderen.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ClickColorBean;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobLogic;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.FrescoImageLoader;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobTipBean;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class FloatWinRecordModeStartAdapter extends BaseQuickAdapter<JobInfo, BaseViewHolder> {

    public Map<Long, Boolean> checkedItems = null;
    public boolean checkMode = false;

    public static final class GradientState {
        public final GradientDrawable gradient = new GradientDrawable();
        public final int[] colors = {0, 0};
        public int argb;

        public GradientState() {
            gradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }

    public static void applyStarColor(LinearLayout cardView, int colorRgb) {
        if (cardView == null) return;
        Object tag = cardView.getTag(R.id.card_view);
        GradientState state = (tag instanceof GradientState) ? (GradientState) tag : null;
        if (colorRgb == 0) {
            if (state != null && cardView.getBackground() != null) {
                cardView.setBackground(null);
            }
            return;
        }
        int argb = 0x80000000 | (colorRgb & 0xFFFFFF);
        if (state == null) {
            state = new GradientState();
            cardView.setTag(R.id.card_view, state);
        }
        if (state.argb != argb) {
            state.argb = argb;
            state.colors[0] = argb & 0xFFFFFF;
            state.colors[1] = argb;
            state.gradient.setColors(state.colors);
        }
        if (cardView.getBackground() != state.gradient) {
            cardView.setBackground(state.gradient);
        }
    }

    public FloatWinRecordModeStartAdapter() {
        super(R.layout.item_float);
        addChildClickViewIds(R.id.delete, R.id.tweetName, R.id.check, R.id.onecolor,R.id.twocolor,R.id.threecolor);
        addChildLongClickViewIds(R.id.tweetName);
    }

    @Override
    public void convert(BaseViewHolder holder, JobInfo jobInfo) {
        try {
            String jobTip = JobTipBean.getTip(jobInfo,null);
            holder.setText(R.id.tweetName, StringCipher.StringDecoder.decode("","") + (holder.getAdapterPosition() + 1) + StringCipher.StringDecoder.decode("","") + jobTip);
            LinearLayout cardView = holder.getView(R.id.card_view);
            LinearLayout linearLayout = holder.getView(R.id.step_ll);
            LinearLayout delete = holder.getView(R.id.delete);
            ImageButton topcolor = holder.getView(R.id.topcolor);
            ImageButton bottomcolor = holder.getView(R.id.bottomcolor);
            ImageButton onecolor = holder.getView(R.id.onecolor);
            ImageButton twocolor = holder.getView(R.id.twocolor);
            ImageButton threecolor = holder.getView(R.id.threecolor);
            Drawable topcolorDrawable = DrawableCompat.wrap(topcolor.getDrawable()).mutate();
            Drawable bottomcolorDrawable = DrawableCompat.wrap(bottomcolor.getDrawable()).mutate();
            Drawable onecolorDrawable = DrawableCompat.wrap(onecolor.getDrawable()).mutate();
            Drawable twocolorDrawable = DrawableCompat.wrap(twocolor.getDrawable()).mutate();
            Drawable threecolorDrawable = DrawableCompat.wrap(threecolor.getDrawable()).mutate();
            DrawableCompat.setTint(topcolorDrawable, Color.WHITE);
            DrawableCompat.setTint(bottomcolorDrawable, Color.WHITE);
            DrawableCompat.setTint(onecolorDrawable, Color.WHITE);
            DrawableCompat.setTint(twocolorDrawable, Color.WHITE);
            DrawableCompat.setTint(threecolorDrawable, Color.WHITE);
            CheckBox checkBox = holder.getView(R.id.check);
            if (jobInfo.getSearchFlag() != null && !jobInfo.getSearchFlag() ) {
                applyStarColor(cardView, 0);
                cardView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
                cardView.setVisibility(View.GONE);
            } else {
                cardView.setVisibility(View.VISIBLE);
                cardView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                if (checkMode) {
                    Long status = jobInfo.getNumLongTwo();
                    if (status != null && status == 1) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    delete.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setChecked(false);
                    delete.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.GONE);
                }
                if (jobInfo.getNumSex() == null) {
                    linearLayout.setBackgroundResource(R.color.float_transparent);
                } else {
                    linearLayout.setBackgroundResource(R.color.f7_red);
                }
                SimpleDraweeView clickimg = holder.getView(R.id.clickimg);
                updateStepIcons(jobInfo, cardView, clickimg, topcolorDrawable, bottomcolorDrawable, onecolorDrawable, twocolorDrawable, threecolorDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateStepIcons(JobInfo jobInfo, LinearLayout cardView, SimpleDraweeView clickimg,Drawable topcolorDrawable, Drawable bottomcolorDrawable, Drawable onecolorDrawable, Drawable twocolorDrawable, Drawable threecolorDrawable) {
        if (jobInfo != null) {
            int type = jobInfo.getType();
            int shape =jobInfo.getIdx();
            String upload = jobInfo.getText();//图片的路径
            String scripts = jobInfo.getDesThree();
            String ifscripts = jobInfo.getContentDescription();
            JobLogic jobLogic = null;
            if (ifscripts != null && ifscripts.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                jobLogic = GsonUtil.fromJson(ifscripts, JobLogic.class);
            }
            String jobConfig = jobInfo.getStepName();
            JobOtherConfig jobOtherConfig = null;
            if (jobConfig != null) {
                jobOtherConfig = GsonUtil.fromJson(jobConfig, JobOtherConfig.class);
            }
            int starColor = jobOtherConfig == null ? 0 : jobOtherConfig.getStarColor();
            applyStarColor(cardView, starColor);
            String conditions = jobInfo.getOtherConditions();
            List<JobOtherConditions> otherConditionsList = null;
            if(conditions!= null){
                Gson gson = new Gson();
                Type type_conditions = new TypeToken<List<JobOtherConditions>>(){}.getType();
                otherConditionsList = gson.fromJson(conditions, type_conditions);
            }
            List<JobOtherConditions> matchingConditionsList = null;
            if(jobLogic != null){
                 matchingConditionsList = jobLogic.getMatchroundConditions();
            }
            List<JobVariablesOperator> scriptsList = null;
            if (!TextUtils.isEmpty(scripts)) {
                Gson gson = new Gson();
                Type type_scripts = new TypeToken<List<JobVariablesOperator>>(){}.getType();
                scriptsList = gson.fromJson(scripts, type_scripts);
            }
            if (otherConditionsList != null && otherConditionsList.size() > 0) {
                DrawableCompat.setTint(onecolorDrawable, Color.RED);
            }else {
                DrawableCompat.setTint(onecolorDrawable, Color.WHITE);
            }
            if (scriptsList != null && scriptsList.size() > 0) {
                DrawableCompat.setTint(twocolorDrawable, Color.RED);
            }else {
                DrawableCompat.setTint(twocolorDrawable, Color.WHITE);
            }
            if (matchingConditionsList != null && matchingConditionsList.size() > 0) {
                DrawableCompat.setTint(threecolorDrawable, Color.RED);
            }else {
                DrawableCompat.setTint(threecolorDrawable, Color.WHITE);
            }
            switch (type) {
                case 11:
                case 24:
                    if (jobLogic != null && jobLogic.getMatchImgContentType() == 3) {
                        clickimg.setVisibility(View.GONE);
                    } else if (jobLogic != null && jobLogic.getMatchImgContentType() == 2) {
                        clickimg.setVisibility(View.GONE);
                    } else {
                        clickimg.setVisibility(View.VISIBLE);
                        if (upload != null) {
                            Logger.logInfo(StringCipher.StringDecoder.decode("","") + upload);
                            FrescoImageLoader.loadPath(clickimg, upload, 50, 50);
                        } else {
                            Logger.logInfo(StringCipher.StringDecoder.decode("","") + upload);
                            FrescoImageLoader.loadUrl(clickimg, "");
                        }
                    }
                    break;
                case 21:
                case 26:
                    List<ClickColorBean> colorBeanList =  jobOtherConfig.getColorBeanList();
                     if (colorBeanList != null && colorBeanList.size() > 0) {
                         clickimg.setVisibility(View.GONE);
                     }else {
                         clickimg.setVisibility(View.VISIBLE);
                         if (upload != null) {
                             FrescoImageLoader.loadUrl(clickimg, "");
                             clickimg.setBackgroundColor(shape);
                         }
                     }
                    break;
                default:
                    clickimg.setVisibility(View.GONE);
                    break;
            }
            int topColor = 0;
            int bottomColor = 0;
            switch (type) {
                case 23:
                case 24:
                case 25:
                case 26:
                case 30:
                case 37:
                case 38:
                case 44:
                case 49:
                case 51:
                case 65:
                case 73:
                case 76:
                    if (jobLogic != null) {
                        int successNumber = 0;//默认为无色
                        int failNumber = 0;
                        String succTypeStr =  jobLogic.getSuccTypeStr();
                        String trySuccTypeStr =  jobLogic.getTrySuccTypeStr();
                        if(succTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1){
                            succTypeStr = trySuccTypeStr;
                        }
                        if (succTypeStr == null) {
                            succTypeStr = "";
                        }
                        if (succTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            successNumber = 1;//黄色
                        } else if (succTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            successNumber = 2;//红
                        } else if (succTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            successNumber = 3;//蓝色
                        } else if (succTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            successNumber = 4;//绿色
                        }

                        String errTypeStr =  jobLogic.getErrTypeStr();
                        String tryErrTypeStr =  jobLogic.getTryErrTypeStr();
                        if(errTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1){
                            errTypeStr = tryErrTypeStr;
                        }
                        if (errTypeStr == null) {
                            errTypeStr = "";
                        }
                        if (errTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            failNumber = 1;//黄色
                        } else if (errTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            failNumber = 2;//红
                        } else if (errTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            failNumber = 3;//蓝色
                        } else if (errTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            failNumber = 4;//绿色

                        }
                        topColor = successNumber;
                        bottomColor = failNumber;
                    }
                    break;
                case 27:
                case 36:
                    if (jobOtherConfig != null) {
                        int successNumber = 0;//默认为无色
                        String runSuccTypeStr =  jobOtherConfig.getRunSuccTypeStr();
                        if (runSuccTypeStr == null) {
                            runSuccTypeStr = "";
                        }
                        if (runSuccTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            successNumber = 1;//黄色
                        } else if (runSuccTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            successNumber = 2;//红
                        } else if (runSuccTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            successNumber = 3;//蓝色
                        } else if (runSuccTypeStr.indexOf(StringCipher.StringDecoder.decode("","")) != -1) {
                            successNumber = 4;//绿色
                        }
                        topColor = successNumber;
                    }
                    break;
            }
            Logger.logInfo(bottomColor + StringCipher.StringDecoder.decode("","") + topColor);
            switch (topColor) {
                case 0:
                default:
                    DrawableCompat.setTint(topcolorDrawable, Color.WHITE);
                    break;
                case 1:
                    DrawableCompat.setTint(topcolorDrawable, Color.YELLOW);
                    break;
                case 2:
                    DrawableCompat.setTint(topcolorDrawable, Color.RED);
                    break;
                case 3:
                    DrawableCompat.setTint(topcolorDrawable, Color.BLUE);
                    break;
                case 4:
                    DrawableCompat.setTint(topcolorDrawable, Color.GREEN);
                    break;
            }
            switch (bottomColor) {
                case 0:
                default:
                    DrawableCompat.setTint(bottomcolorDrawable, Color.WHITE);
                    break;
                case 1:
                    DrawableCompat.setTint(bottomcolorDrawable, Color.YELLOW);
                    break;
                case 2:
                    DrawableCompat.setTint(bottomcolorDrawable, Color.RED);
                    break;
                case 3:
                    DrawableCompat.setTint(bottomcolorDrawable, Color.BLUE);
                    break;
                case 4:
                    DrawableCompat.setTint(bottomcolorDrawable, Color.GREEN);
                    break;
            }
        } else {
            clickimg.setVisibility(View.GONE);
            DrawableCompat.setTint(topcolorDrawable, Color.WHITE);
            DrawableCompat.setTint(bottomcolorDrawable, Color.WHITE);
            DrawableCompat.setTint(onecolorDrawable, Color.WHITE);
            DrawableCompat.setTint(twocolorDrawable, Color.WHITE);
            DrawableCompat.setTint(threecolorDrawable, Color.WHITE);
        }
    }

    public boolean getCheckMode() {
        return checkMode;
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

}
