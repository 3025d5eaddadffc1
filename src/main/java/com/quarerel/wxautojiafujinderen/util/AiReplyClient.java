package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quarerel.wxautojiafujinderen.model.AIModelConfig;
import com.quarerel.wxautojiafujinderen.model.ApiResponse;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import v3.StringDecoder;

/**
 * AI 请求客户端（发送提示词 + 待回复内容）
 */
public class AiReplyClient {

    public interface ReplyCallback {
        void onStatus(String message);
        void onSuccess(String reply);
        void onError(String errorMessage);
    }

    public static final String defaultAssetName = StringDecoder.decode("", "");
    public static final String cleanupMode = StringDecoder.decode("", "");
    public static final String secondaryPromptName = StringDecoder.decode("", "");
    public static final String tertiaryPromptName = StringDecoder.decode("", "");

    public static final Map<String, String> assetCache = new ConcurrentHashMap<>();
    public final OkHttpClient httpClient;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AIModelConfig modelConfig;
    public AiReplyClient() {
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        loadModelConfig();
    }

    /**
     * 发送请求（支持额外 content 一并传递给 AI）
     */
    public void sendRequest(Context context,
                            String conversationText,
                            String assetFileName,
                            String extraContent,
                            ReplyCallback callback) {
        if (TextUtils.isEmpty(conversationText)) {
            notifyError(callback, StringDecoder.decode("", ""));
            return;
        }

        String prompt = TextUtils.isEmpty(assetFileName) ? defaultAssetName : assetFileName;
        postStatus(callback, StringDecoder.decode("", ""));

        String promptContent = readAsset(context, prompt);
        if (TextUtils.isEmpty(promptContent)) {
            notifyError(callback, StringDecoder.decode("", "")  + prompt);
            return;
        }

        // 构建请求数据
        Map<String, Object> requestData = buildRequestParams(promptContent, conversationText, extraContent);
        String apiUrl = (String) requestData.remove(StringDecoder.decode("", ""));
        String authKey = (String) requestData.remove(StringDecoder.decode("", ""));
        String modelName = (String) requestData.get(StringDecoder.decode("", ""));

        if (TextUtils.isEmpty(apiUrl) || TextUtils.isEmpty(authKey)) {
            notifyError(callback, StringDecoder.decode("", ""));
            return;
        }

        postStatus(callback, StringDecoder.decode("", "") + modelName + StringDecoder.decode("", ""));

        String jsonPayload = GsonUtil.toJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), jsonPayload);

        Request request = new Request.Builder()
                .addHeader(StringDecoder.decode("", ""), authKey)
                .url(apiUrl)
                .post(body)
                .build();

        String finalPrompt = prompt;
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyError(callback, StringDecoder.decode("", "") + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleResponse(response, finalPrompt, callback);
            }
        });
    }

    /**
     * 简化版（无额外内容）
     */
    public void sendSimpleRequest(Context context,
                                  String conversationText,
                                  String assetFileName,
                                  ReplyCallback callback) {
        sendRequest(context, conversationText, assetFileName, null, callback);
    }

    public final Map<String, Object> buildRequestParams(String systemPrompt, String userContent, String extraContent) {
        Map<String, Object> map = new HashMap<>();

        String modelName = StringDecoder.decode("", ""); // 默认模型名称
        if (modelConfig != null) {
            String aflowModel = modelConfig.getAiflowmodel();
            String aiWxModel = modelConfig.getAiwxmodel();
            String aiczModel = modelConfig.getAiczmodel();

            // 依次取 aiflowmodel、aiwxmodel、aiczmodel 中第一个非空值，都为空时保留默认值
            modelName = !TextUtils.isEmpty(aflowModel) ? aflowModel :
                    !TextUtils.isEmpty(aiWxModel) ? aiWxModel : 
                    !TextUtils.isEmpty(aiczModel) ? aiczModel : modelName;
        }

        // 优先查找自定义API配置
        CustomAiApi customApi = AiApiNameUtil.findCustomApi(modelConfig, modelName);

        String authKey = null;
        String apiUrl = null;

        if (customApi != null) {
            // 使用自定义API配置
            authKey = AiApiNameUtil.ensureHttpPrefix(customApi.key);
            apiUrl = customApi.url;
        } else {
            // 预置API（按模型名称匹配）
            if (modelName.contains(StringDecoder.decode("", "")) || modelName.contains(StringDecoder.decode("", ""))) {
                authKey = modelConfig != null ? StringDecoder.decode("", "") + modelConfig.getHskey() : null;
                apiUrl = StringDecoder.decode("", "");
            } else if (modelName.contains(StringDecoder.decode("", "")) || modelName.contains(StringDecoder.decode("", ""))) {
                authKey = modelConfig != null ? StringDecoder.decode("", "") + modelConfig.getQwkey() : null;
                apiUrl = StringDecoder.decode("", "");
            } else if (modelName.contains(StringDecoder.decode("", "")) || modelName.contains(StringDecoder.decode("", "")) || modelName.contains(StringDecoder.decode("", ""))) {
                authKey = modelConfig != null ? StringDecoder.decode("", "") + modelConfig.getWxyykey() : null;
                apiUrl = StringDecoder.decode("", "");
            } else if (modelName.contains(StringDecoder.decode("", "")) || modelName.contains(StringDecoder.decode("", ""))) {
                authKey = modelConfig != null ? StringDecoder.decode("", "") + modelConfig.getKimikey() : null;
                apiUrl = StringDecoder.decode("", "");
            } else if (modelName.contains(StringDecoder.decode("", ""))) {
                authKey = modelConfig != null ? StringDecoder.decode("", "") + modelConfig.getDeepseekkey() : null;
                apiUrl = StringDecoder.decode("", "");
            } else {
                authKey = modelConfig != null ? modelConfig.getZpkey() : ReplyConfig.getInstance().getAibigmodelkm();
                if (authKey != null && !authKey.startsWith(StringDecoder.decode("", ""))) {
                    authKey = StringDecoder.decode("", "") + authKey;
                }
                apiUrl = StringDecoder.decode("", "");
            }
        }

        if (authKey != null && !authKey.startsWith(StringDecoder.decode("", ""))) {
            authKey = StringDecoder.decode("", "") + authKey;
        }
        
        // 处理模型名称特殊情况
        modelName = AiApiNameUtil.resolveModelName(modelName);

        map.put(StringDecoder.decode("", ""), authKey);
        map.put(StringDecoder.decode("", ""), apiUrl);

        List<Map<String, String>> messages = new ArrayList<>();
        Map<String, String> systemMessage = new HashMap<>();
        systemMessage.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        systemMessage.put(StringDecoder.decode("", ""), systemPrompt);
        messages.add(systemMessage);

        Map<String, String> userMessage = new HashMap<>();
        userMessage.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String contentThread = !TextUtils.isEmpty(extraContent) ? extraContent + "\n\n" + userContent : userContent;
        userMessage.put(StringDecoder.decode("", ""), contentThread);
        messages.add(userMessage);

        map.put(StringDecoder.decode("", ""), modelName);
        map.put(StringDecoder.decode("", ""), messages);
        map.put(StringDecoder.decode("", ""), 0.0);
        map.put(StringDecoder.decode("", ""), 4096);

        return map;
    }

    public final void handleResponse(Response response, String promptName, ReplyCallback callback) {
        try {
            if (response.body() == null) {
                notifyError(callback, StringDecoder.decode("", ""));
                return;
            }
            String responseBody = response.body().string();
            Logger.logInfo(StringDecoder.decode("", "") + responseBody);
            postStatus(callback, StringDecoder.decode("", ""));

            ApiResponse apiResponse = GsonUtil.fromJson(responseBody, ApiResponse.class);
            if (apiResponse == null) {
                notifyError(callback, StringDecoder.decode("", ""));
                return;
            }

            if (apiResponse.getError() != null && apiResponse.getError().getMessage() != null) {
                notifyError(callback, StringDecoder.decode("", "") + apiResponse.getError().getMessage());
                return;
            }

            List<ApiResponse.Choice> choices = apiResponse.getChoices();
            String content = null;
            if (choices != null && !choices.isEmpty()) {
                ApiResponse.Choice.Message message = choices.get(0).getMessage();
                if (message != null) {
                    content = message.getContent();
                }
            }

            if (TextUtils.isEmpty(content)) {
                notifyError(callback, StringDecoder.decode("", ""));
                return;
            }

            String normalized = stripCodeFence(content.trim());
            String finalResult = cleanupMode.equals(promptName) ? extractCodeBlock(normalized) : normalized;

            if (TextUtils.isEmpty(finalResult)) {
                notifyError(callback, StringDecoder.decode("", ""));
                return;
            }

            Logger.logInfo(StringDecoder.decode("", "") + finalResult);
            postStatus(callback, StringDecoder.decode("", ""));
            postSuccess(callback, finalResult);
        } catch (Exception ex) {
            notifyError(callback, StringDecoder.decode("", "") + ex.getMessage());
        }
    }

    public final String stripCodeFence(String text) {
        String cleaned = text;
        if (cleaned.startsWith(StringDecoder.decode("", ""))) {
            int firstNewLine = cleaned.indexOf('\n');
            if (firstNewLine > 0) {
                cleaned = cleaned.substring(firstNewLine + 1).trim();
            }
            if (cleaned.endsWith(StringDecoder.decode("", ""))) {
                cleaned = cleaned.substring(0, cleaned.length() - 3).trim();
            }
        }
        return cleaned;
    }

    public final String extractCodeBlock(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String lower = text.toLowerCase();
        int start = lower.indexOf(StringDecoder.decode("", ""));
        if (start < 0) {
            start = lower.indexOf(StringDecoder.decode("", ""));
        }
        if (start < 0) {
            return text.trim();
        }
        int end = lower.lastIndexOf(StringDecoder.decode("", ""));
        if (end >= 0) {
            end += StringDecoder.decode("", "").length();
        } else {
            end = text.length();
        }
        return text.substring(start, end <= start ? text.length() : end).trim();
    }

    /**
     * 根据回调直接返回状态信息
     */
    public final void postStatus(ReplyCallback callback, String message) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onStatus(message));
    }

    public final void postSuccess(ReplyCallback callback, String reply) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onSuccess(reply));
    }

    public final void notifyError(ReplyCallback callback, String message) {
        Logger.logError(StringDecoder.decode("", "") + message);
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onError(message));
    }

    public final String readAsset(Context context, String fileName) {
        String cached = assetCache.get(fileName);
        if (cached != null) {
            return cached;
        }
        synchronized (AiReplyClient.class) {
            cached = assetCache.get(fileName);
            if (cached != null) {
                return cached;
            }
            try {
                InputStream inputStream = context.getApplicationContext().getAssets().open(fileName);
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                String content = new String(buffer, StandardCharsets.UTF_8);
                assetCache.put(fileName, content);
                return content;
            } catch (Exception e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                return null;
            }
        }
    }

    /**
     * 加载模型配置
     */
    public final void loadModelConfig() {
        ReplyConfig config = ReplyConfig.getInstance();
        String modelConfigJson = config.getAimodelconfig();
        if (!TextUtils.isEmpty(modelConfigJson)) {
            this.modelConfig = GsonUtil.fromJson(modelConfigJson, AIModelConfig.class);
        }
    }
}
