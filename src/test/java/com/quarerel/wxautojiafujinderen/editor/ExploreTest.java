package com.quarerel.wxautojiafujinderen.editor;

import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void gson() {
        JobInfo j = new JobInfo();
        j.setType(3);
        System.out.println("JSON " + GsonUtil.toJson(j));
    }
}
