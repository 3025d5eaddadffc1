package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.quarerel.wxautojiafujinderen.model.JobVariableFirstNode;

import java.util.List;

/** Variables grouped by group name: group rows ({@link VariableGroupNodeProvider}) expand to variable rows ({@link VariableValueNodeProvider}). */
public class VariableTreeAdapter extends BaseNodeAdapter {

    private boolean checkMode;

    public VariableTreeAdapter() {
        super(null);
        addNodeProvider(new VariableGroupNodeProvider());
        addNodeProvider(new VariableValueNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof JobVariableFirstNode ? 1 : 2;
    }

    /** Whether the rows show check boxes for choosing several. */
    public boolean isCheckMode() {
        return checkMode;
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }
}
