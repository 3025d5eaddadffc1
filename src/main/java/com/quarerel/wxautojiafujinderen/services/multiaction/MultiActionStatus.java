package com.quarerel.wxautojiafujinderen.services.multiaction;

public class MultiActionStatus {
    public boolean enabled;
    public boolean finished;
    public int count;
    public int limit;
    public int index;

    public boolean getEnabled() {
        return enabled;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
