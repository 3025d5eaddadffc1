package com.quarerel.wxautojiafujinderen.adapters;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** The tree of a screen's accessibility nodes ({@code NodeInfoBean}), each row drawn by {@link FlowCheckNodeProvider}. */
public class NodeTreeAdapter extends BaseNodeAdapter {

    public NodeTreeAdapter() {
        super(null);
        addNodeProvider(new FlowCheckNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return 1;
    }
}
