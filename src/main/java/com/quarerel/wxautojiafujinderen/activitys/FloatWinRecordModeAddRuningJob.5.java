package com.quarerel.wxautojiafujinderen.activitys;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.db.DbManager;
import butterknife.BindView;
import butterknife.OnTextChanged;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.util.Constants;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.views.SearchablePopupMenu;
import java.util.ArrayList;
import java.util.List;

import StrHelper.StringDecoder;

public class FloatWinRecordModeAddRuningJob
        implements
        FloatWinRecordModeAddJobCopyList.CopyListCallback
{

    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.runingOperator)
    TextView runingOperator;
    @BindView(R.id.imagePre)
    TextView imagePre;//图片处理方式
    @BindView(R.id.imageCustomPre)
    TextView imageCustomPre;//自定义图片处理
    public DbManager dialogHelper;
    public String[] typeNames = null;
    public Integer[] typeCodes = null;

    //上下文
    public BaseActivity activity = null;
    public ViewGroup container = null;

    @OnTextChanged(value = R.id.intervalTV, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void intervalTVTextChanged(Editable s)
    {
        String str = s.toString().trim();
        if (TextUtils.isEmpty(str))
        {
            str = null;
        }
        int interval = 0;
        if (str != null)
        {
            try
            {
                interval = Integer.parseInt(str);
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        if (interval < 1)
        {
            interval = 1;
        }
        JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
        if (jobOtherConditions != null)
        {
            jobOtherConditions.setIntervalTime(interval);
        }
    }

    /**
     * 匹配条件处理方式
     */
    public final void showMatchResultTypeMenu(View v)
    {
        List<JobVariables> varList = new ArrayList<>();

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        varList.add(new JobVariables(StringDecoder.decode("", "")));

        SearchablePopupMenu varsMpm = new SearchablePopupMenu(activity, varList);
        varsMpm.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener()
        {
            @Override
            public void onItemClickList(List<JobVariables> checkedItems)
            {

            }

            @Override
            public void onItemClick(JobVariables item)
            {
                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                String vname = item.getVname();
                if (jobOtherConditions != null)
                {
                    runingOperator.setText(vname);
                    jobOtherConditions.setMatchResultTypeStr(vname);
                    switch (vname.hashCode())
                    {
                        case 676117158:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(908);
                            }
                            break;
                        case 721091509:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(909);
                            }
                            break;
                        case 802443396:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(901);
                            }
                            break;
                        case 994212868:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(902);
                            }
                            break;
                        case 999485711:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(910);
                            }
                            break;
                        case 999944272:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(905);
                            }
                            break;
                        case 1131367630:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(904);
                            }
                            break;
                        case 1749969412:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(907);
                            }
                            break;
                        case 1860319734:
                            if (vname.equals(StringDecoder.decode("", "")))
                            {
                                jobOtherConditions.setMatchResultType(903);
                            }
                            break;
                        default:
                            break;
                    }
                    applyMatchResultType(jobOtherConditions.getMatchResultType());
                }

            }
        });
        varsMpm.show(addtitle);
    }

    @OnTextChanged(value = R.id.jobDes, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void jobDesTextChanged(Editable s)
    {
        String str = s.toString().trim();
        if (JobInfoUtils.getExtraConditions() != null)
        {
            JobInfoUtils.getExtraConditions().setStepDes(str);
        }
    }

    /**
     * 图片处理方式
     */
    public final void showImageOcrPreMenu(View v)
    {
        List<JobVariables> varList = new ArrayList<>();

        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));


        SearchablePopupMenu varsMpm = new SearchablePopupMenu(activity, varList);
        varsMpm.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener()
        {
            @Override
            public void onItemClickList(List<JobVariables> checkedItems)
            {
            }

            @Override
            public void onItemClick(JobVariables item)
            {
                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                if (jobOtherConditions != null)
                {
                    String vname = item.getVname();
                    Constants.ImageOCRPreEnum imagePreEnum = Constants.ImageOCRPreEnum.getbydes(item.getVname());
                    int hashCode = vname.hashCode();
                    int choice = -1;
                    if (hashCode == 1296332 && vname.equals(StringDecoder.decode("", "")))
                    {
                        choice = 0;
                    } else if (hashCode == 1694042665 && vname.equals(StringDecoder.decode("", "")))
                    {
                        choice = 1;
                    }
                    switch (choice)
                    {
                        case 0:
                        {
                            jobOtherConditions.setImagePreType(0);
                            jobOtherConditions.setImagePreTypeStr(null);

                            jobOtherConditions.setPerargb(null);
                            jobOtherConditions.setPercolor(0);
                            jobOtherConditions.setPerhexCode(null);

                            imagePre.setText(StringDecoder.decode("", ""));

                            imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
                            break;
                        }

                        case 1:
                        {
                            if (imagePreEnum != null)
                            {
                                jobOtherConditions.setImagePreType(imagePreEnum.getType());
                                jobOtherConditions.setImagePreTypeStr(imagePreEnum.getDesc());
                                imagePre.setText(jobOtherConditions.getImagePreTypeStr());
                            }
                            break;

                        }
                        default:
                        {
                            if (imagePreEnum != null)
                            {
                                jobOtherConditions.setImagePreType(imagePreEnum.getType());
                                jobOtherConditions.setImagePreTypeStr(imagePreEnum.getDesc());
                                imagePre.setText(jobOtherConditions.getImagePreTypeStr());

                                jobOtherConditions.setPerargb(null);
                                jobOtherConditions.setPercolor(0);
                                jobOtherConditions.setPerhexCode(null);
                            }

                            imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);

                        }
                        break;
                    }
                }
            }
        });
        varsMpm.show(addtitle);
    }

    /**
     * 图片处理方式
     */
    public final void showImagePreMenu(View v)
    {
        List<JobVariables> varList = new ArrayList<>();

        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));
        varList.add(new JobVariables(StringDecoder.decode("", "")));

        SearchablePopupMenu varsMpm = new SearchablePopupMenu(activity, varList);
        varsMpm.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener()
        {
            @Override
            public void onItemClickList(List<JobVariables> checkedItems)
            {
            }

            @Override
            public void onItemClick(JobVariables item)
            {
                JobOtherConditions jobOtherConditions = JobInfoUtils.getExtraConditions();
                if (jobOtherConditions != null)
                {
                    String vname = item.getVname();
                    Constants.ImagePreEnum imagePreEnum = Constants.ImagePreEnum.getbydes(item.getVname());
                    int hashCode = vname.hashCode();
                    int choice = -1;
                    if (hashCode == 1296332 && vname.equals(StringDecoder.decode("", "")))
                    {
                        choice = 0;
                    } else if (hashCode == 1694042665 && vname.equals(StringDecoder.decode("", "")))
                    {
                        choice = 1;
                    }
                    switch (choice)
                    {
                        case 0:
                        {
                            jobOtherConditions.setImagePreType(0);
                            jobOtherConditions.setImagePreTypeStr(null);

                            jobOtherConditions.setPerargb(null);
                            jobOtherConditions.setPercolor(0);
                            jobOtherConditions.setPerhexCode(null);

                            imagePre.setText(StringDecoder.decode("", ""));

                            imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);
                            break;
                        }

                        case 1:
                        {
                            if (imagePreEnum != null)
                            {
                                jobOtherConditions.setImagePreType(imagePreEnum.getType());
                                jobOtherConditions.setImagePreTypeStr(imagePreEnum.getDesc());
                                imagePre.setText(jobOtherConditions.getImagePreTypeStr());
                            }
                            break;

                        }
                        default:
                        {
                            if (imagePreEnum != null)
                            {
                                jobOtherConditions.setImagePreType(imagePreEnum.getType());
                                jobOtherConditions.setImagePreTypeStr(imagePreEnum.getDesc());
                                imagePre.setText(jobOtherConditions.getImagePreTypeStr());

                                jobOtherConditions.setPerargb(null);
                                jobOtherConditions.setPercolor(0);
                                jobOtherConditions.setPerhexCode(null);
                            }

                            imageCustomPre.setBackgroundResource(R.drawable.bg_flow_win_btn);

                        }
                        break;
                    }
                }
            }
        });
        varsMpm.show(addtitle);
    }

    public final void showImgGroupMenu(String title, int index) {
        if (dialogHelper == null)
        {
            dialogHelper = new DbManager();
        }
        List<ImgGroupBean> imgGroupBeanList = dialogHelper.listImgGroups();
        List<JobVariables> varList = new ArrayList<>();
        if (imgGroupBeanList != null)
        {
            for (ImgGroupBean var : imgGroupBeanList)
            {
                JobVariables thisVar = new JobVariables(var.getTitle());
                thisVar.setCikuId(var.getId());
                varList.add(thisVar);
            }
        }

        SearchablePopupMenu varsMpm = new SearchablePopupMenu(activity, varList, StringDecoder.decode("", ""));
        varsMpm.setOnItemClickListener(new SearchablePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClickList(List<JobVariables> checkedItems) {
            }

            @Override
            public void onItemClick(JobVariables item) {
                JobVariablesOperator jobVariablesOperator = getJobVariableAdapter(FloatWinRecordModeAddRuningJob.this).getData().get(index);
                jobVariablesOperator.setImgGroupId(item.getCikuId());
                jobVariablesOperator.setImgGroupName(item.getVname());
                if (getJobVariableAdapter(FloatWinRecordModeAddRuningJob.this) != null)
                {
                    List<JobVariablesOperator> data = getJobVariableAdapter(FloatWinRecordModeAddRuningJob.this).getData();
                    String s = JsonUtils.toJson(data);
                    JobInfo jobInfo = JobInfoUtils.getCurrentJobInfo();
                    if (jobInfo != null)
                    {
                        jobInfo.setDesThree(s);
                    }
                    getJobVariableAdapter(FloatWinRecordModeAddRuningJob.this).notifyDataSetChanged();
                }
            }
        });
        varsMpm.show(addtitle);
    }
}
