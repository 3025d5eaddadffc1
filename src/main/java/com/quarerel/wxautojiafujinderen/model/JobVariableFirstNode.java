package com.quarerel.wxautojiafujinderen.model;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 自定义一级节点
 */
public class JobVariableFirstNode extends BaseExpandNode implements Serializable {
    private List<BaseNode> childNode;
    private boolean isCheck = false;
    String groupName;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public JobVariableFirstNode(List<BaseNode> childNode, String groupName) {
        this.childNode = childNode;
        this.groupName = groupName;
        setExpanded(true);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
