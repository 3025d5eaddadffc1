package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.model.RunMessage;

import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;

/**
 * 把 AI 接口的响应状态与内容写入运行日志。
 */
public class AIHttpSendUtil {

    public static final int MAX_LOG_LENGTH = 2000;

    public static void logResponse(Response response, String body, String tag, Long jobId, Long jobInfoId) {
        int code = response == null ? -1 : response.code();
        String text = body == null ? "" : body;
        if (text.length() > MAX_LOG_LENGTH) {
            text = text.substring(0, MAX_LOG_LENGTH);
        }
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, tag + Strings.StringDecoder.decode("", "") + code
                + Strings.StringDecoder.decode("", "") + text, jobId, jobInfoId));
    }
}
