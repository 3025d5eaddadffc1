package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class FlowBean {

    private List<ConnectionBean> connections;
    private List<NodeBean> nodes;

    public List<ConnectionBean> getConnections() {
        return connections;
    }

    public List<NodeBean> getNodes() {
        return nodes;
    }

    public void setConnections(List<ConnectionBean> connections) {
        this.connections = connections;
    }

    public void setNodes(List<NodeBean> nodes) {
        this.nodes = nodes;
    }

}
