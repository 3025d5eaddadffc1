package com.quarerel.wxautojiafujinderen.services;

import com.quarerel.wxautojiafujinderen.assist.SilentAssistService;
import com.quarerel.wxautojiafujinderen.model.VoiceNodeTreeListener;

/**
 * 经助手会话取前台界面节点树（“语音节点”）
 */
public class ScreenshotRequestCoordinator {

    public static final ScreenshotRequestCoordinator INSTANCE = new ScreenshotRequestCoordinator();

    public static ScreenshotRequestCoordinator getInstance() {
        return INSTANCE;
    }

    public void requestTree(VoiceNodeTreeListener listener) {
        SilentAssistService.requestTree(listener);
    }
}
