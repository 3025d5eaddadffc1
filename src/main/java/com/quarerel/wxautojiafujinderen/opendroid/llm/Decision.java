package com.quarerel.wxautojiafujinderen.opendroid.llm;

/**
 * 模型对下一步的决定
 */
public enum Decision {
    CONTINUE,
    DONE,
    ABANDON,
    SKIP,
    MODIFY,
    BACK;

    /** 从模型回复中取出决定；认不出时继续 */
    public static Decision parse(String reply) {
        if (reply != null) {
            String upper = reply.toUpperCase();
            for (Decision d : values()) {
                if (d != CONTINUE && upper.contains(d.name())) {
                    return d;
                }
            }
        }
        return CONTINUE;
    }
}
