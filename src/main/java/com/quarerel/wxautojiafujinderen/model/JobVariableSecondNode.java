package com.quarerel.wxautojiafujinderen.model;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 自定义二级节点
 */
public class JobVariableSecondNode extends BaseNode implements Serializable {
    private boolean isCheck =false;
    private JobVariablesDB jobVariablesDB;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public JobVariableSecondNode(JobVariablesDB jobVariablesDB) {
        this.jobVariablesDB = jobVariablesDB;
    }

    public JobVariablesDB getJobVariablesDB() {
        return jobVariablesDB;
    }

    public void setJobVariablesDB(JobVariablesDB jobVariablesDB) {
        this.jobVariablesDB = jobVariablesDB;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        //这里就不需要返回子节点了.因为自定义的二级节点不需要下一级
        return null;
    }
}
