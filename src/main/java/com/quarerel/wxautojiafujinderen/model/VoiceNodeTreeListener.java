package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public interface VoiceNodeTreeListener {
    void onTreeError(String message);

    void onTreeReady(List<NodeInfoBean> nodes);
}
