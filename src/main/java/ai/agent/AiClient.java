package ai.agent;

import android.content.Context;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.ApiResponse;
import com.quarerel.wxautojiafujinderen.model.opendroid.Plan;
import com.quarerel.wxautojiafujinderen.model.opendroid.PlanStatus;
import com.quarerel.wxautojiafujinderen.opendroid.llm.Decision;
import com.quarerel.wxautojiafujinderen.util.AiReplyClient;
import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import StrHelper.StringDecoder;

/**
 * 手机智能体的大模型客户端：按用户配置的 AI 接口（同 AiReplyClient）规划目标、决定下一步
 */
public class AiClient {

    public final OkHttpClient httpClient;
    public final AiReplyClient requestBuilder = new AiReplyClient();

    public AiClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public static OkHttpClient createClient(Context context) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /** 同步请求一次对话，返回回复正文；失败返回 null */
    public String chat(String systemPrompt, String userContent, String extra) {
        Map<String, Object> data = requestBuilder.buildRequestParams(systemPrompt, userContent, extra);
        String apiUrl = (String) data.remove(StringDecoder.decode("", ""));
        String authKey = (String) data.remove(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(apiUrl) || TextUtils.isEmpty(authKey)) {
            Logger.logError(StringDecoder.decode("", ""));
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), GsonUtil.toJson(data));
        Request request = new Request.Builder()
                .addHeader(StringDecoder.decode("", ""), authKey)
                .url(apiUrl)
                .post(body)
                .build();
        try (Response response = httpClient.newCall(request).execute()) {
            if (response.body() == null) {
                return null;
            }
            ApiResponse apiResponse = GsonUtil.fromJson(response.body().string(), ApiResponse.class);
            if (apiResponse == null || apiResponse.getChoices() == null || apiResponse.getChoices().isEmpty()
                    || apiResponse.getChoices().get(0).getMessage() == null) {
                return null;
            }
            return requestBuilder.stripCodeFence(apiResponse.getChoices().get(0).getMessage().getContent().trim());
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    /** 根据屏幕识别结果与截图为任务制定计划（回复为 Plan 的 JSON） */
    public Plan planGoal(String task, String ocrSummary, String imageBase64, String detail) {
        String reply = chat(StringDecoder.decode("", ""), task + "\n" + ocrSummary + "\n" + detail, imageBase64);
        Plan plan = reply == null ? null : GsonUtil.fromJson(reply, Plan.class);
        if (plan == null) {
            plan = new Plan();
            plan.setGoal(task);
            plan.setStatus(PlanStatus.FAILED);
        }
        return plan;
    }

    public Decision decide(String task, String stepDescription, String ocrSummary, String imageBase64) {
        return decideInternal(task, stepDescription, ocrSummary, imageBase64, null);
    }

    /** 执行某一步前询问模型：继续、跳过、修改计划、返回、完成或放弃 */
    public Decision decideInternal(String task, String stepDescription, String ocrSummary, String imageBase64, String stallHint) {
        String user = task + "\n" + stepDescription + "\n" + ocrSummary + (TextUtils.isEmpty(stallHint) ? "" : "\n" + stallHint);
        return Decision.parse(chat(StringDecoder.decode("", ""), user, imageBase64));
    }
}
