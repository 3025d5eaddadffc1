package com.quarerel.wxautojiafujinderen.services.multiaction;

import com.quarerel.wxautojiafujinderen.model.JobInfo;

public class MultiActionTrigger {

    public interface TriggerCallback {
        void onTriggered(JobInfo triggerJob, boolean runImmediately);
    }

    public final int conditionType;
    public final JobInfo triggerJob;
    public final JobInfo startJob;
    public final TriggerCallback callback;
    public boolean active = true;
    public boolean triggered;
    public int repeatCount = 0;
    public int pendingResults = 0;

    public long startValue;
    public long threshold;
    public long elapsed;
    public long total;
    public long maxDelay;
    public long counter;
    public int sequence;
    public Long matchId;
    public String label;

    public MultiActionTrigger(JobInfo startJob, JobInfo triggerJob, int conditionType, TriggerCallback callback) {
        this.startJob = startJob;
        this.triggerJob = triggerJob;
        this.conditionType = conditionType;
        this.callback = callback;
    }

    public Long getTriggerJobId() {
        return triggerJob == null ? null : triggerJob.getId();
    }

    public int getConditionType() {
        return conditionType;
    }

    public JobInfo getTriggerJob() {
        return triggerJob;
    }

    public JobInfo getStartJob() {
        return startJob;
    }

    public synchronized boolean isActive() {
        return active && !triggered;
    }

    public synchronized void deactivate() {
        active = false;
        clearCounters(true);
        clearMatchInfo();
    }

    public synchronized void reset() {
        clearCounters(true);
    }

    public final void clearAllCounters() {
        clearCounters(true);
    }

    public final void clearCounters(boolean resetPending) {
        startValue = 0;
        elapsed = 0;
        threshold = 0;
        total = 0;
        repeatCount = 0;
        if (resetPending) {
            pendingResults = 0;
        }
    }

    public synchronized void start(long value, int repeat) {
        this.startValue = value;
        this.threshold = value;
        this.elapsed = 0;
        this.total = 0;
        this.repeatCount = repeat;
        this.pendingResults = 0;
    }

    public synchronized JobInfo accumulateElapsed(long deltaMs) {
        if (!isActive() || threshold <= 0) {
            return null;
        }
        elapsed += deltaMs;
        if (elapsed < threshold) {
            return null;
        }
        pendingResults = repeatCount;
        clearCounters(false);
        return triggerJob;
    }

    public synchronized void setMatchInfo(Long matchId, long limit, String limitType) {
        this.matchId = matchId;
        this.counter = 0;
        this.maxDelay = limit;
        this.label = limitType;
    }

    public synchronized void resetMatchInfo() {
        clearMatchInfo();
    }

    public final void clearMatchInfo() {
        matchId = null;
        maxDelay = 0;
        counter = 0;
        label = null;
    }

    public synchronized int nextSequence() {
        sequence += 1;
        return sequence;
    }

    public synchronized void setSequence(int seq) {
        this.sequence = seq;
    }

    public synchronized void setTotal(long value) {
        this.total = value;
    }

    public synchronized int takePendingResults() {
        int pending = pendingResults;
        pendingResults = 0;
        return pending;
    }

    public synchronized String getLabel() {
        return label;
    }

    public synchronized Long getMatchId() {
        return matchId;
    }

    public synchronized int getSequence() {
        return sequence;
    }

    public synchronized long getTotal() {
        return total;
    }

    public synchronized long getStartValue() {
        return startValue;
    }

    public synchronized boolean accumulateCounter(long value) {
        if (!isActive() || maxDelay <= 0) {
            return false;
        }
        counter += value;
        if (counter < maxDelay) {
            return false;
        }
        maxDelay = 0;
        counter = 0;
        matchId = null;
        return true;
    }

    public synchronized boolean trigger(boolean runImmediately) {
        if (triggered) {
            return false;
        }
        triggered = true;
        active = false;
        clearCounters(true);
        clearMatchInfo();
        if (callback != null) {
            callback.onTriggered(triggerJob, runImmediately);
        }
        return true;
    }
}
