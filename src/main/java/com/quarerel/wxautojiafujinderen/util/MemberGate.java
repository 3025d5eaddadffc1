package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.activitys.BaseActivity;

/**
 * 受限操作入口的闸门检查，未通过则弹 toast 提示、不执行后续操作。
 */
public final class MemberGate {

    private MemberGate() {
    }

    /**
     * @param activity    弹 toast 用的基类 Activity
     * @param requiredTag 交给 Constants.baseline 检查的标签
     * @param hint        未通过时展示的提示文案
     * @return true = 未通过，调用方应立即 return（已 toast）；false = 通过，继续执行
     */
    public static boolean gate(BaseActivity activity, int requiredTag, String hint) {
        if (Constants.baseline(requiredTag)) {
            return false;               // 已通过，放行
        }
        activity.showToastTips(hint);   // 未通过，弹提示
        return true;
    }
}
