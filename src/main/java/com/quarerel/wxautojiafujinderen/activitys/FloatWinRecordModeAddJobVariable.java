package com.quarerel.wxautojiafujinderen.activitys;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.adapters.JobVariableAdapter;
import com.quarerel.wxautojiafujinderen.adapters.SysVariableActivityAdapter;
import com.quarerel.wxautojiafujinderen.floatwin.FloatWindow;
import com.quarerel.wxautojiafujinderen.model.FloatMessage;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.JobVariableUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;
import com.quarerel.wxautojiafujinderen.util.JsonUtils;
import com.quarerel.wxautojiafujinderen.util.SizeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v3.StringDecoder;
import app.db.DbManager;

public class FloatWinRecordModeAddJobVariable {
    public static final String WINDOW_TAG = StringDecoder.decode("", "");
    public JobVariableAdapter variableAdapter;
    public SysVariableActivityAdapter sysVariableAdapter;
    @BindView(R.id.addtitle)
    TextView addtitle;
    @BindView(R.id.search_ll_one)
    RelativeLayout search_ll_one;
    @BindView(R.id.search_ll_two)
    RelativeLayout search_ll_two;
    @BindView(R.id.sysVariableline)
    View sysVariableline;
    @BindView(R.id.globalVariableline)
    View globalVariableline;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sys_list)
    RecyclerView sys_list;
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.searchEditTexttwo)
    EditText searchEditTexttwo;
    @BindView(R.id.addtopvariable)
    TextView addtopvariable;
    public BaseActivity activity;
    public List<JobVariables> variableList;
    public List<JobVariablesDB> sysVariableList;

    public DbManager variableDao;

    public void dismiss() {
        FloatWindow.destroy(WINDOW_TAG);
        activity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FloatMessage floatMessage) {
        if (floatMessage.getMsg() == 555) {
            Logger.logInfo(StringDecoder.decode("", ""));
            cancelEdit();
        }
    }

    @OnClick({R.id.cancel, R.id.sure, R.id.addtopvariable, R.id.globalVariable, R.id.sysVariable, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancelEdit();
                break;
            case R.id.sure:
                saveAll();
                break;
            case R.id.addtopvariable:
                addVariable();
                break;
            case R.id.globalVariable:
                sysVariableline.setVisibility(View.GONE);
                globalVariableline.setVisibility(View.VISIBLE);
                rv_list.setVisibility(View.VISIBLE);
                search_ll_one.setVisibility(View.VISIBLE);
                search_ll_two.setVisibility(View.GONE);
                sys_list.setVisibility(View.GONE);
                break;
            case R.id.sysVariable:
                sysVariableline.setVisibility(View.VISIBLE);
                globalVariableline.setVisibility(View.GONE);
                search_ll_one.setVisibility(View.GONE);
                search_ll_two.setVisibility(View.VISIBLE);
                rv_list.setVisibility(View.GONE);
                sys_list.setVisibility(View.VISIBLE);
                break;
            case R.id.search_btn:
                searchVariables();
                break;


        }
    }

    //查询功能
    public void searchVariables() {
        if (sysVariableline.getVisibility() == View.VISIBLE) {
            searchSysVariables();
        } else {
            searchGlobalVariables();
        }

    }

    public void searchGlobalVariables() {
        String searchValue = searchEditText.getText().toString();
        if (searchValue.length() == 0) {
            if (variableList != null) {
                for (JobVariables jobVariable : variableList) {
                    jobVariable.setSearch(true);
                }
            }
        } else {

            for (int i = 0; i < variableList.size(); i++) {
                JobVariables jobVariable = variableList.get(i);
                String vname = jobVariable.getVname();
                if (vname != null && vname.indexOf(searchValue) != -1) {
                    jobVariable.setSearch(true);

                } else {
                    jobVariable.setSearch(false);
                }
            }

        }
        variableAdapter.setNewInstance(variableList);
        variableAdapter.notifyDataSetChanged();
    }


    //查询系统变量
    public void searchSysVariables() {
        String searchValue = searchEditTexttwo.getText().toString();
        Logger.logInfo(StringDecoder.decode("", "") + searchValue);

        if (searchValue.length() == 0) {
            if (sysVariableList != null) {
                for (JobVariablesDB jobVariable : sysVariableList) {
                    jobVariable.setCikuId(1l);
                }
            }
        } else {
            if (sysVariableList != null) {
                for (int i = 0; i < sysVariableList.size(); i++) {

                    JobVariablesDB jobVariable = sysVariableList.get(i);
                    String vname = jobVariable.getVname();
                    if (vname != null && vname.indexOf(searchValue) != -1) {
                        sysVariableList.get(i).setCikuId(1l);
                    } else {
                        sysVariableList.get(i).setCikuId(null);
                    }
                }
            }

        }
        Logger.logInfo(StringDecoder.decode("", "") + searchValue);
        sysVariableAdapter.setNewInstance(sysVariableList);
        sysVariableAdapter.notifyDataSetChanged();

    }

    public final void saveAll() {
        //检查任务是否锁定
        Job runningJob = JobInfoUtils.getRunningJob();
        if (runningJob != null) {
            Long lockState = runningJob.getLockState();
            if (lockState != null && lockState == 1) {
                showTip(StringDecoder.decode("", ""));
                return;
            }
            //检查任务类型是否允许添加变量
            int type = runningJob.getType();
            if(type > 10){
                String s = String.valueOf(type);
                String substring = s.substring(0,1);
                String substring2 = s.substring(1,2);
                if(!StringDecoder.decode("", "").equals(substring)){
                    showTip(StringDecoder.decode("", ""));
                    return;
                }
                StringDecoder.decode("", "").equals(substring2);
            }
        }
        List<JobVariables> variableList = null;
        List<JobVariablesDB> sysVariableList = null;
        boolean runGlobal = false;
        boolean runsys = false;
        if (variableAdapter != null) {
            //保存全局变量
            variableList = variableAdapter.getData();


            if (variableList != null && variableList.size() > 0) {
                String validate = JobVariableUtil.validateVariables(variableList,
                        false);
                if (validate != null) {

                    showTip(StringDecoder.decode("", "") + validate);
                    return;
                }
                String json = JsonUtils.toJson(variableList);
                Job runningJob1 = JobInfoUtils.getRunningJob();
                if (runningJob1 == null) {
                    runningJob1 = new Job();
                }
                runningJob1.setDes(json);
                JobInfoUtils.setRunningJob(runningJob1);
            } else {
                //没有变量，清空定义
                Job runningJob1 = JobInfoUtils.getRunningJob();
                if (runningJob1 != null) {
                    runningJob1.setDes(null);
                    JobInfoUtils.setRunningJob(runningJob1);
                }

            }
            runGlobal = true;
        }
        if (sysVariableAdapter != null) {
            //保存系统变量
            sysVariableList = sysVariableAdapter.getData();
            if (sysVariableList != null && sysVariableList.size() > 0) {
                //验证
                List<JobVariables> variableList1 = new ArrayList<>();
                for (JobVariablesDB jobVariablesDB : sysVariableList) {
                    JobVariables jobVariables = JsonUtils.fromJson(JsonUtils.toJson(jobVariablesDB),
                            JobVariables.class);
                    variableList1.add(jobVariables);
                }
                String validate = JobVariableUtil.validateVariables(variableList1,
                        true);
                if (validate != null) {
                    variableList1.clear();
                    showTip(StringDecoder.decode("", "") + validate);
                    return;
                }
                if (variableDao == null) {
                    variableDao = new DbManager();
                }

                List<JobVariablesDB> jobVariablesDBS = variableDao.listJobVariables();
                List<Long> needDeleteIds = new ArrayList<>();
                if (jobVariablesDBS != null) {
                    for (int i = 0; i < jobVariablesDBS.size(); i++) {
                        JobVariablesDB jobVariablesDB = jobVariablesDBS.get(i);
                        needDeleteIds.add(jobVariablesDB.getId());
                    }
                }
                //保存到数据库
                for (JobVariablesDB jobVariablesDB : sysVariableList) {
                    jobVariablesDB.setIsSys(true);
                    jobVariablesDB.setId(null);
                    variableDao.insertJobVariable(jobVariablesDB);
                }

                //删除之前的记录
                for (Long needDeleteId : needDeleteIds) {
                    variableDao.deleteJobVariable(needDeleteId);
                }
            } else {
                if (variableDao == null) {
                    variableDao = new DbManager();
                }
                //删除之前的记录
                List<JobVariablesDB> jobVariablesDBS0 = variableDao.listJobVariables();
                List<Long> needDeleteIds0 = new ArrayList<>();
                if (jobVariablesDBS0 != null) {
                    for (int i = 0; i < jobVariablesDBS0.size(); i++) {
                        JobVariablesDB jobVariablesDB = jobVariablesDBS0.get(i);
                        needDeleteIds0.add(jobVariablesDB.getId());
                    }
                }
                for (Long needDeleteId : needDeleteIds0) {
                    variableDao.deleteJobVariable(needDeleteId);
                }


            }
            runsys = true;
        }

        if (runGlobal || runsys) {
            //保存并退出
            JobInfoUtils.setVariablesList(null);
            JobInfoUtils.setVariablesDB(null);
            dismiss();

        }
    }

    public final void addVariable() {
        if (sysVariableline.getVisibility() == View.VISIBLE) {
            //添加系统变量
            JobVariablesDB jobVariables = new JobVariablesDB();
            jobVariables.setVname(StringDecoder.decode("", ""));
            jobVariables.setCikuId(1l);
            sysVariableAdapter.addData(0, jobVariables);
            sys_list.scrollToPosition(0);
        } else {
            //添加普通的变量
            JobVariables jobVariables = new JobVariables();
            jobVariables.setSearch(true);
            variableAdapter.addData(0, jobVariables);
            rv_list.scrollToPosition(0);
        }
    }

    public final void cancelEdit() {
        JobInfoUtils.setVariablesList(null);
        JobInfoUtils.setVariablesDB(null);
        //释放资源
        dismiss();
    }

    public final void showTip(String message) {

        View c = LayoutInflater.from(activity).inflate(R.layout.popup_tips,
                null);
        TextView viewById = c.findViewById(R.id.content);
        viewById.setText(message);
        // 让弹出框宽度为屏幕宽度一定百分比
        float screenWidth = DeviceUtils.getScreenWidthForContext(activity);
        int popWidth = (int) (screenWidth * 0.8) - SizeUtil.dpToPx(activity, 8, 12) * 2;
        PopupWindow x = new PopupWindow(c, popWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = x.getContentView();
        contentView.measure(0, 0);
        contentView.getMeasuredHeight();
        x.setFocusable(true);
        x.setClippingEnabled(false);

        x.showAsDropDown(addtitle, 0, 0, Gravity.LEFT);
        x.update();
    }

}
