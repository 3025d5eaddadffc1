package com.quarerel.wxautojiafujinderen.model;

public class NotificationTriggerConfig {

    private Long id;
    private Long jobId;
    private String jobTitle;
    private String triggerContent;
    private boolean fuzzyMatch;
    private boolean enabled;
    private boolean forceCoverRunning;
    private long createTime;
    private long updateTime;

    public NotificationTriggerConfig(Long id, Long jobId, String jobTitle, String triggerContent, boolean fuzzyMatch, boolean enabled, boolean forceCoverRunning, long createTime, long updateTime) {
        this.id = id;
        this.jobId = jobId;
        this.jobTitle = jobTitle;
        this.triggerContent = triggerContent;
        this.fuzzyMatch = fuzzyMatch;
        this.enabled = enabled;
        this.forceCoverRunning = forceCoverRunning;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public NotificationTriggerConfig() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getTriggerContent() {
        return triggerContent;
    }

    public void setTriggerContent(String triggerContent) {
        this.triggerContent = triggerContent;
    }

    public boolean getFuzzyMatch() {
        return fuzzyMatch;
    }

    public boolean isFuzzyMatch() {
        return fuzzyMatch;
    }

    public void setFuzzyMatch(boolean fuzzyMatch) {
        this.fuzzyMatch = fuzzyMatch;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getForceCoverRunning() {
        return forceCoverRunning;
    }

    public boolean isForceCoverRunning() {
        return forceCoverRunning;
    }

    public void setForceCoverRunning(boolean forceCoverRunning) {
        this.forceCoverRunning = forceCoverRunning;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
