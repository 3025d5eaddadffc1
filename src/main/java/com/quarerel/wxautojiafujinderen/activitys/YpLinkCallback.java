package com.quarerel.wxautojiafujinderen.activitys;

import com.quarerel.wxautojiafujinderen.model.YpSet;
import com.quarerel.wxautojiafujinderen.model.YpUploadCallback;
import com.quarerel.wxautojiafujinderen.util.ByteCodec;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;

import StrHelper.StringDecoder;

/** 取得云盘下载链接后，把加密的云盘配置作为备份地址提交。 */
public class YpLinkCallback implements YpUploadCallback {
    public final JobMyInfoActivity activity;
    public final YpSet ypSet;

    public YpLinkCallback(JobMyInfoActivity activity, YpSet ypSet) {
        this.activity = activity;
        this.ypSet = ypSet;
    }

    @Override
    public void onSuccess(String downLink) {
        if (activity.isFinishing()) return;
        activity.ypUrl = downLink;
        ypSet.setUrl(downLink);
        String encrypted = ByteCodec.encryptString(GsonUtil.toJson(ypSet));
        if (encrypted == null) {
            activity.showBackupProgress(StringDecoder.decode("", ""));
            return;
        }
        activity.submitBackupRecord(StringDecoder.decode("", "") + encrypted);
    }

    @Override
    public void onError(String message) {
        if (activity.isFinishing()) return;
        activity.showBackupProgress(message);
    }
}
