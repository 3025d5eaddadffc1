package com.quarerel.wxautojiafujinderen.model;

public class ShortcutButton {
    private Long id;
    private Long jobId;
    private String buttonText;
    /** 按钮背景色 */
    private int buttonColor;
    /** 按钮背景不透明度 */
    private int buttonAlpha;
    /** 按钮背景大小 */
    private int buttonSize;
    /** 显示快捷启动按钮的包名 */
    private String visiblePackageName;

    private String jobTitle;
    private long createTime;
    private float positionX;
    private float positionY;

    /** 点击行为：0-仅运行；1-空闲启动/执行中停止；2-空闲启动/执行中暂停继续 */
    private Integer clickAction;

    /** 是否统一样式（为空时视为 true） */
    private Boolean unifiedStyle;
    /** 独立样式-暂停中：大小 */
    private Integer pauseSize;
    /** 独立样式-暂停中：不透明度 */
    private Integer pauseAlpha;
    /** 独立样式-暂停中：背景色 */
    private Integer pauseColor;
    /** 独立样式-执行中：大小 */
    private Integer runSize;
    /** 独立样式-执行中：不透明度 */
    private Integer runAlpha;
    /** 独立样式-执行中：背景色 */
    private Integer runColor;

    public ShortcutButton(Long id, Long jobId, String jobTitle, String buttonText, int buttonSize, int buttonAlpha, float positionX, float positionY, long createTime, int buttonColor, String visiblePackageName, Integer clickAction, Boolean unifiedStyle, Integer pauseSize, Integer pauseAlpha, Integer pauseColor, Integer runSize, Integer runAlpha, Integer runColor) {
        this.id = id;
        this.jobId = jobId;
        this.jobTitle = jobTitle;
        this.buttonText = buttonText;
        this.buttonSize = buttonSize;
        this.buttonAlpha = buttonAlpha;
        this.positionX = positionX;
        this.positionY = positionY;
        this.createTime = createTime;
        this.buttonColor = buttonColor;
        this.visiblePackageName = visiblePackageName;
        this.clickAction = clickAction;
        this.unifiedStyle = unifiedStyle;
        this.pauseSize = pauseSize;
        this.pauseAlpha = pauseAlpha;
        this.pauseColor = pauseColor;
        this.runSize = runSize;
        this.runAlpha = runAlpha;
        this.runColor = runColor;
    }

    public ShortcutButton() {
    }

    public static final int IDLE_TEXT_COLOR = -1;

    /** 点击行为常量 */
    public static final int CLICK_ACTION_RUN = 0;
    public static final int CLICK_ACTION_RUN_OR_STOP = 1;
    public static final int CLICK_ACTION_RUN_OR_PAUSE = 2;

    /** 是否启用统一样式（为空时视为启用） */
    public boolean isUnifiedStyleEnabled() {
        return unifiedStyle == null || unifiedStyle;
    }

    public int resolveRunColor() {
        return runColor == null ? 0 : runColor;
    }

    public int resolveRunAlpha() {
        return runAlpha == null ? 0 : runAlpha;
    }

    public int resolveRunSize() {
        return runSize == null ? 0 : runSize;
    }

    public int resolvePauseColor() {
        return pauseColor == null ? 0 : pauseColor;
    }

    public int resolvePauseAlpha() {
        return pauseAlpha == null ? 0 : pauseAlpha;
    }

    public int resolvePauseSize() {
        return pauseSize == null ? 0 : pauseSize;
    }

    public Integer getClickAction() {
        return clickAction;
    }

    public Boolean getUnifiedStyle() {
        return unifiedStyle;
    }

    public Integer getPauseSize() {
        return pauseSize;
    }

    public Integer getPauseAlpha() {
        return pauseAlpha;
    }

    public Integer getPauseColor() {
        return pauseColor;
    }

    public Integer getRunSize() {
        return runSize;
    }

    public Integer getRunAlpha() {
        return runAlpha;
    }

    public Integer getRunColor() {
        return runColor;
    }

    /** 解析实际点击行为（为空或无效时默认 CLICK_ACTION_RUN） */
    public int resolveClickAction() {
        if (clickAction == null) return CLICK_ACTION_RUN;
        return clickAction == CLICK_ACTION_RUN
                || clickAction == CLICK_ACTION_RUN_OR_STOP
                || clickAction == CLICK_ACTION_RUN_OR_PAUSE
                ? clickAction
                : CLICK_ACTION_RUN;
    }

    public void setClickAction(Integer clickAction) {
        this.clickAction = clickAction;
    }

    public void setUnifiedStyle(Boolean unifiedStyle) {
        this.unifiedStyle = unifiedStyle;
    }

    public void setPauseSize(Integer pauseSize) {
        this.pauseSize = pauseSize;
    }

    public void setPauseAlpha(Integer pauseAlpha) {
        this.pauseAlpha = pauseAlpha;
    }

    public void setPauseColor(Integer pauseColor) {
        this.pauseColor = pauseColor;
    }

    public void setRunSize(Integer runSize) {
        this.runSize = runSize;
    }

    public void setRunAlpha(Integer runAlpha) {
        this.runAlpha = runAlpha;
    }

    public void setRunColor(Integer runColor) {
        this.runColor = runColor;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public int getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public int getButtonAlpha() {
        return buttonAlpha;
    }

    public void setButtonAlpha(int buttonAlpha) {
        this.buttonAlpha = buttonAlpha;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getButtonSize() {
        return buttonSize;
    }

    public void setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public String getVisiblePackageName() {
        return visiblePackageName;
    }

    public void setVisiblePackageName(String visiblePackageName) {
        this.visiblePackageName = visiblePackageName;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }
}
