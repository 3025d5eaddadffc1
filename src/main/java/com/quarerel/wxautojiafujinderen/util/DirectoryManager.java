package com.quarerel.wxautojiafujinderen.util;

import java.util.AbstractList;
import java.util.List;

/**
 * RunningTaskManager 中编辑现场栈的 JobContext 视图
 */
public class DirectoryManager {

    public static List<JobContext> getListeners() {
        final List<RunningTask> tasks = RunningTaskManager.getListeners();
        return new AbstractList<JobContext>() {
            @Override
            public JobContext get(int index) {
                return new JobContext(tasks.get(index));
            }

            @Override
            public int size() {
                return tasks.size();
            }

            @Override
            public JobContext remove(int index) {
                return new JobContext(tasks.remove(index));
            }
        };
    }
}
