package com.quarerel.wxautojiafujinderen.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 嵌套编辑时保存的上层编辑现场（栈）
 */
public class RunningTaskManager {

    public static final List<RunningTask> listeners = new ArrayList<>();

    public static List<RunningTask> getListeners() {
        return listeners;
    }

    public static void register(RunningTask task) {
        if (task != null) {
            listeners.add(task);
        }
    }
}
