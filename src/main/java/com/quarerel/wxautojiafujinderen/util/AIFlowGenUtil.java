package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.AIModelConfig;
import com.quarerel.wxautojiafujinderen.model.ApiResponse;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.SimpleFlow;
import com.quarerel.wxautojiafujinderen.model.SimpleStep;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.db.DbManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import strings.StringDecoder;

/**
 * AI自动生成流程工具类。
 * <p>把用户输入的自然语言描述连同assets中的配置文本发给AI大模型，
 * 将返回的步骤解析为{@link JobInfo}列表，并可将结果入库为作业。</p>
 */
public class AIFlowGenUtil {

    /**
     * assets中配置文本的文件名
     */
    public static final String CONFIG_ASSET_NAME = StringDecoder.decode("", "");

    /**
     * 缓存的配置文本，避免重复读取assets。
     */
    public static volatile String cachedConfigText = null;

    /**
     * 模型配置，来自ReplyConfig的aimodelconfig字段
     */
    public AIModelConfig modelConfig;
    /**
     * 主线程Handler，用于将异步结果投递回主线程
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * OkHttp客户端，配置超时时间（连接30s、读取60s、写入60s）
     */
    public final OkHttpClient httpClient;

    public AIFlowGenUtil() {
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        loadModelConfig();
    }

    /**
     * 从ReplyConfig的aimodelconfig字段读取模型配置。
     */
    public final void loadModelConfig() {
        String configJson = ReplyConfig.getInstance().getAimodelconfig();
        if (!TextUtils.isEmpty(configJson)) {
            modelConfig = JsonUtils.fromJson(configJson, AIModelConfig.class);
        }
    }

    /**
     * AI流程规划结果回调接口，用于向UI传递进度、成功回调和错误信息。
     * 所有回调均在主线程中执行。
     */
    public interface FlowCallback {
        /**
         * 进度状态回调。
         *
         * @param message 当前处理阶段的描述文本
         */
        void onStatus(String message);

        /**
         * AI规划结果成功回调。
         *
         * @param flowResult 解析后的流程规划结果
         */
        void onFlow(FlowResult flowResult);

        /**
         * 处理失败回调。
         *
         * @param error 错误信息描述
         */
        void onError(String error);
    }

    /**
     * AI自动生成流程的入口方法。
     * 将用户输入的自然语言描述连同配置文本发给大模型分析，最终返回结构化的流程列表。
     *
     * @param context    上下文，用于读取assets中的配置文本
     * @param userPrompt 用户输入的自然语言描述
     * @param jobId      作业id，用于读取已有步骤的列ID
     * @param callback   处理结果回调
     */
    public void generateFlow(Context context, String userPrompt, Long jobId, FlowCallback callback) {
        // 验证用户输入非空
        if (TextUtils.isEmpty(userPrompt)) {
            reportError(callback, StringDecoder.decode("", ""));
            return;
        }

        //! 0. 收集已有作业步骤的列ID，用于校验AI生成的步骤
        Set<String> desSexSet = new HashSet<>();
        if (jobId != null && jobId > 0) {
            try {
                DbManager dbManager = new DbManager();
                List<JobInfo> infoList = dbManager.listJobInfos(jobId);
                if (infoList != null) {
                    for (JobInfo info : infoList) {
                        if (!TextUtils.isEmpty(info.getDesSex())) {
                            desSexSet.add(info.getDesSex());
                        }
                    }
                }
            } catch (Exception ignored) {}
        }

        //! 1. 报告进度：开始处理
        postStatus(callback, StringDecoder.decode("", ""));

        //! 2. 读取配置文本
        String configText = loadConfigText(context);
        if (TextUtils.isEmpty(configText)) {
            reportError(callback, StringDecoder.decode("", ""));
            return;
        }

        //! 3. 构建请求参数
        Map<String, Object> queryParams = buildRequestParams(configText, userPrompt);

        // 取出url和key（用于构建HTTP请求，不参与序列化）
        String url = (String) queryParams.remove(StringDecoder.decode("", ""));
        String apiKey = (String) queryParams.remove(StringDecoder.decode("", ""));
        String selectedModel = (String) queryParams.get(StringDecoder.decode("", ""));

        // 验证必要参数存在
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(apiKey)) {
            reportError(callback, StringDecoder.decode("", ""));
            return;
        }

        //! 4. 异步调用AI接口
        postStatus(callback, StringDecoder.decode("", "") + selectedModel + StringDecoder.decode("", ""));

        // 序列化请求体参数
        String jsonBody = JsonUtils.toJson(queryParams);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse(StringDecoder.decode("", "")),
                jsonBody
        );
        Request request = new Request.Builder()
                .addHeader(StringDecoder.decode("", ""), apiKey)
                .url(url)
                .post(requestBody)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                reportError(callback, StringDecoder.decode("", "") + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                parseResponse(response, desSexSet, callback);
            }
        });
    }

    /**
     * 读取assets中的配置文本，作为发给AI的第一条消息内容。
     * 优先使用缓存，避免重复IO。
     *
     * @param context 上下文
     * @return 配置文本内容，读取失败时为null
     */
    public final String loadConfigText(Context context) {
        if (cachedConfigText != null) {
            return cachedConfigText;
        }
        synchronized (AIFlowGenUtil.class) {
            if (cachedConfigText != null) {
                return cachedConfigText;
            }
            try (InputStream is = context.getApplicationContext().getAssets().open(CONFIG_ASSET_NAME)) {
                byte[] buffer = new byte[is.available()];
                //noinspection ResultOfMethodCallIgnored
                is.read(buffer);
                cachedConfigText = new String(buffer, StandardCharsets.UTF_8);
            } catch (Exception e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            }
        }
        return cachedConfigText;
    }

    /**
     * 解析AI响应JSON，提取步骤，校验并转换为JobInfo列表，并回调成功结果。
     * 内容可以是步骤数组，也可以是含标题、描述、循环次数的流程对象。
     *
     * @param response       HTTP响应
     * @param validDesSexSet 合法的列ID集合（来自现有数据库步骤）
     * @param callback       处理结果回调
     */
    public final void parseResponse(Response response, Set<String> validDesSexSet, FlowCallback callback) {
        try {
            if (response.body() == null) {
                reportError(callback, StringDecoder.decode("", ""));
                return;
            }

            String responseText = response.body().string();
            Logger.logInfo(StringDecoder.decode("", "") + responseText);

            postStatus(callback, StringDecoder.decode("", ""));

            // 解析外层响应结构
            ApiResponse apiResponse = JsonUtils.fromJson(responseText, ApiResponse.class);
            if (apiResponse == null) {
                reportError(callback, StringDecoder.decode("", ""));
                return;
            }
            // 检查API错误
            if (apiResponse.getError() != null && apiResponse.getError().getMessage() != null) {
                reportError(callback, StringDecoder.decode("", "") + apiResponse.getError().getMessage());
                return;
            }

            // 取第一条回复的内容文本
            String stepsJson = null;
            if (apiResponse.getChoices() != null && !apiResponse.getChoices().isEmpty()) {
                ApiResponse.Choice.Message msg = apiResponse.getChoices().get(0).getMessage();
                if (msg != null) {
                    stepsJson = msg.getContent();
                }
            }

            if (TextUtils.isEmpty(stepsJson)) {
                reportError(callback, StringDecoder.decode("", ""));
                return;
            }

            // 清洗文本：去除包裹标记
            stepsJson = stepsJson.trim();
            stepsJson = stripCodeFence(stepsJson);
            Logger.logInfo(StringDecoder.decode("", "") + stepsJson);

            // JSON反序列化为 SimpleStep 列表和元数据
            List<SimpleStep> stepList;
            String flowTitle = null;
            String flowDescription = null;
            int flowLoop = 0;
            try {
                Gson gson = new Gson();
                String cleanJson = stepsJson.trim();
                if (cleanJson.startsWith(StringDecoder.decode("", ""))) {
                    // 纯数组格式，无元数据
                    java.lang.reflect.Type listType = new TypeToken<List<SimpleStep>>(){}.getType();
                    stepList = gson.fromJson(cleanJson, listType);
                } else {
                    // 流程对象格式（含元数据）
                    SimpleFlow flowData = gson.fromJson(cleanJson, SimpleFlow.class);
                    if (flowData != null) {
                        stepList = flowData.steps;
                        flowTitle = flowData.title;
                        flowDescription = flowData.description;
                        flowLoop = flowData.loop;
                    } else {
                        stepList = null;
                    }
                }
            } catch (Exception e) {
                reportError(callback, StringDecoder.decode("", "") + e.getMessage());
                return;
            }

            if (stepList == null || stepList.isEmpty()) {
                reportError(callback, StringDecoder.decode("", ""));
                return;
            }
            postStatus(callback, StringDecoder.decode("", "") + stepList.size() + StringDecoder.decode("", ""));

            //! ✅ 校验步骤，返回非null表示校验失败的原因
            String validationError = FlowStepUtil.validateSteps(stepList, validDesSexSet);
            if (validationError != null) {
                reportError(callback, StringDecoder.decode("", "") + validationError);
                return;
            }

            postStatus(callback, StringDecoder.decode("", ""));

            //! ✅ 转换 SimpleStep 为 JobInfo
            List<JobInfo> jobInfos = FlowStepUtil.convertSteps(stepList);
            if (jobInfos.isEmpty()) {
                reportError(callback, StringDecoder.decode("", ""));
                return;
            }

            postStatus(callback, StringDecoder.decode("", "") + jobInfos.size() + StringDecoder.decode("", ""));

            // 将结果、AI标题、描述、循环次数通过FlowResult回传
            FlowResult flowResult = new FlowResult();
            flowResult.steps = jobInfos;
            flowResult.title = flowTitle;
            flowResult.description = flowDescription;
            flowResult.loop = flowLoop;
            postFlow(callback, flowResult);

        } catch (Exception e) {
            reportError(callback, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    /**
     * 构建AI请求的参数。
     * 优先使用自定义接口，否则按模型名选择密钥与地址。
     *
     * @param aiprompt   配置文本，作为第一条消息内容
     * @param userPrompt 用户自然语言描述
     * @return 请求参数Map，另含请求地址与认证头两项
     */
    public final Map<String, Object> buildRequestParams(String aiprompt, String userPrompt) {
        Map<String, Object> queryParams = new HashMap<>();

        // 确定使用的模型
        String selectedModel = StringDecoder.decode("", "");

        if (modelConfig != null) {
            String custom = modelConfig.getAiflowmodel();
            if (TextUtils.isEmpty(custom)) custom = modelConfig.getAiwxmodel();
            if (TextUtils.isEmpty(custom)) custom = modelConfig.getAiczmodel();
            if (!TextUtils.isEmpty(custom)) {
                selectedModel = custom;
            }
        }

        CustomAiApi customApi = AiApiRegistry.findCustomApi(modelConfig, selectedModel);

        // 有自定义接口时使用其key / url，否则按模型名匹配
        String finalKey = null;
        String finalUrl;
        String finalApiKeyPrefix;
        if (customApi != null) {
            finalKey = AiApiRegistry.ensureHttpPrefix(customApi.key);
            finalUrl = customApi.url;
            finalApiKeyPrefix = StringDecoder.decode("", "");
        } else {
            if (selectedModel.contains(StringDecoder.decode("", "")) || selectedModel.contains(StringDecoder.decode("", ""))) {
                if (modelConfig != null) {
                    finalKey = StringDecoder.decode("", "") + modelConfig.getHskey();
                }
                finalUrl = StringDecoder.decode("", "");
                finalApiKeyPrefix = StringDecoder.decode("", "");
            } else if (selectedModel.contains(StringDecoder.decode("", "")) || selectedModel.contains(StringDecoder.decode("", ""))) {
                if (modelConfig != null) {
                    finalKey = StringDecoder.decode("", "") + modelConfig.getQwkey();
                }
                finalUrl = StringDecoder.decode("", "");
                finalApiKeyPrefix = StringDecoder.decode("", "");
            } else if (selectedModel.contains(StringDecoder.decode("", "")) || selectedModel.contains(StringDecoder.decode("", ""))
                    || selectedModel.contains(StringDecoder.decode("", ""))) {
                if (modelConfig != null) {
                    finalKey = StringDecoder.decode("", "") + modelConfig.getWxyykey();
                }
                finalUrl = StringDecoder.decode("", "");
                finalApiKeyPrefix = StringDecoder.decode("", "");
            } else if (selectedModel.contains(StringDecoder.decode("", "")) || selectedModel.contains(StringDecoder.decode("", ""))) {
                if (modelConfig != null) {
                    finalKey = StringDecoder.decode("", "") + modelConfig.getKimikey();
                }
                finalUrl = StringDecoder.decode("", "");
                finalApiKeyPrefix = StringDecoder.decode("", "");
            } else if (selectedModel.contains(StringDecoder.decode("", ""))) {
                if (modelConfig != null) {
                    finalKey = StringDecoder.decode("", "") + modelConfig.getDeepseekkey();
                }
                finalUrl = StringDecoder.decode("", "");
                finalApiKeyPrefix = StringDecoder.decode("", "");
            } else {
                // 其余模型：无模型配置时取ReplyConfig中的key
                String zpkey = modelConfig != null ? modelConfig.getZpkey() : ReplyConfig.getInstance().getAibigmodelkm();
                finalKey = zpkey;
                if (finalKey != null && !finalKey.startsWith(StringDecoder.decode("", ""))) {
                    finalKey = StringDecoder.decode("", "") + finalKey;
                }
                finalUrl = StringDecoder.decode("", "");
                finalApiKeyPrefix = StringDecoder.decode("", "");
            }
        }

        // 构建认证请求头的值，缺少前缀时补上
        String apiKey = finalKey;
        if (apiKey != null && !apiKey.startsWith(StringDecoder.decode("", ""))) {
            apiKey = StringDecoder.decode("", "") + apiKey;
        }

        selectedModel = AiApiRegistry.resolveModelName(selectedModel);

        // ⚠️ 1. 放入认证头与请求地址（发送前会被取出，不参与序列化）
        queryParams.put(StringDecoder.decode("", ""), apiKey);
        queryParams.put(StringDecoder.decode("", ""), finalUrl);

        // ⚠️ 2. 构建消息列表：配置文本在前，用户描述在后
        List<Map<String, String>> messages = new ArrayList<>();
        Map<String, String> systemMsg = new HashMap<>();
        systemMsg.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        systemMsg.put(StringDecoder.decode("", ""), aiprompt);
        messages.add(systemMsg);
        Map<String, String> userMsg = new HashMap<>();
        userMsg.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        userMsg.put(StringDecoder.decode("", ""), userPrompt);
        messages.add(userMsg);

        queryParams.put(StringDecoder.decode("", ""), selectedModel);
        queryParams.put(StringDecoder.decode("", ""), messages);
        queryParams.put(StringDecoder.decode("", ""), 0.0);
        queryParams.put(StringDecoder.decode("", ""), 4096);
        // 部分供应商需附加的额外参数
        Map<String, String> deepThinkObj = new HashMap<>();
        deepThinkObj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (StringDecoder.decode("", "").equals(finalApiKeyPrefix) ||
            StringDecoder.decode("", "").equals(finalApiKeyPrefix) ||
            StringDecoder.decode("", "").equals(finalApiKeyPrefix) ||
            StringDecoder.decode("", "").equals(finalApiKeyPrefix) ||
            StringDecoder.decode("", "").equals(finalApiKeyPrefix)) {
            queryParams.put(StringDecoder.decode("", ""), deepThinkObj);
        }
        return queryParams;
    }

    /**
     * 去除包裹标记。
     * 若字符串以标记开头则去掉首行，以标记结尾则去掉末尾3个字符。
     */
    public final String stripCodeFence(String text) {
        if (text.startsWith(StringDecoder.decode("", ""))) {
            int firstNewline = text.indexOf('\n');
            if (firstNewline > 0) {
                text = text.substring(firstNewline + 1).trim();
            }
            if (text.endsWith(StringDecoder.decode("", ""))) {
                text = text.substring(0, text.length() - 3).trim();
            }
        }
        return text;
    }

    /**
     * 记录并在主线程中报告错误信息。
     */
    public final void reportError(FlowCallback callback, String error) {
        Logger.logError(StringDecoder.decode("", "") + error);
        if (callback == null) return;
        mainHandler.post(() -> callback.onError(error));
    }

    /**
     * 在主线程中投递进度状态消息。
     */
    public final void postStatus(FlowCallback callback, String msg) {
        if (callback == null) return;
        mainHandler.post(() -> callback.onStatus(msg));
    }

    /**
     * 在主线程中投递AI规划成功结果。
     */
    public final void postFlow(FlowCallback callback, FlowResult result) {
        if (callback == null) return;
        mainHandler.post(() -> callback.onFlow(result));
    }

    /**
     * 规划结果封装类，包含AI生成的步骤、标题、描述、循环次数。
     */
    public static class FlowResult {
        public List<JobInfo> steps;
        public String title;
        public String description;
        public int loop;
    }

    /**
     * 截取描述。
     * 优先取AI返回的描述，无则取用户输入，截取前100个字符。
     */
    public static String pickDescription(String aiDescription, String userPrompt) {
        String desc = aiDescription;
        if (TextUtils.isEmpty(desc)) {
            desc = userPrompt;
        }
        if (TextUtils.isEmpty(desc)) return null;
        return desc.length() > 100 ? desc.substring(0, 100) : desc;
    }

    /**
     * 生成作业名称。
     * 优先取AI返回的流程标题，无则取用户输入，清洗后取前15个字符；
     * 都没有内容时使用前缀加当前时间。
     */
    public static String makeJobTitle(String aiTitle, String userPrompt, long nowMs) {
        String raw = aiTitle;
        if (TextUtils.isEmpty(raw)) {
            raw = userPrompt;
        }
        if (TextUtils.isEmpty(raw)) {
            return StringDecoder.decode("", "") + new SimpleDateFormat(
                    StringDecoder.decode("", ""),
                    Locale.getDefault()).format(new Date(nowMs));
        }
        String t = raw.replaceAll(StringDecoder.decode("", ""), "");
        return t.length() > 15 ? t.substring(0, 15) : t;
    }

    /**
     * 将FlowResult入库。
     * 传入已有作业id时写入该作业的步骤，否则新建作业。
     *
     * @param context       上下文（用于获取版本名等信息）
     * @param flowResult    规划结果
     * @param userPrompt    用户原始输入
     * @param existingJobId 已有作业id，为空或不大于0时新建作业
     * @return jobId，失败返回-1
     */
    public static long saveFlowToDb(Context context, FlowResult flowResult, String userPrompt, Long existingJobId) {
        if (flowResult == null || flowResult.steps == null || flowResult.steps.isEmpty()) {
            return -1;
        }
        List<JobInfo> jobInfos = flowResult.steps;

        try {
            DbManager dbManager = new DbManager();

            if (existingJobId != null && existingJobId > 0) {
                // ======= 修改模式：写入已有作业 =======
                long jobId = existingJobId;
                dbManager.listJobInfos(jobId);
                for (int i = 0; i < jobInfos.size(); i++) {
                    JobInfo info = jobInfos.get(i);
                    info.setRecordPanelRun(null);
                    info.setJobId(jobId);
                    if (info.getId() != null && dbManager.loadJobInfo(info.getId()) != null) {
                        dbManager.upsertJobInfo(info);
                    } else {
                        info.setId(null);
                        info.setId(dbManager.insertJobInfo(info));

                    }
                }
                return jobId;
            }

            // ======= 新建模式 =======
            long nowMs = System.currentTimeMillis();
            Job job = new Job();
            long jobIdVal = nowMs;
            job.setId(jobIdVal);
            job.setGlobalId(nowMs + 1);
            job.setCycleNum(flowResult.loop);

            // 命名：AI返回的title，没有就用用户输入截取
            job.setTitle(makeJobTitle(flowResult.title, userPrompt, nowMs));

            // 描述：AI返回的description，没有就用用户输入
            job.setUseDes(pickDescription(flowResult.description, userPrompt));

            job.setAndroidSDK(StringDecoder.decode("", ""));
            job.setAndroidVersion(StringDecoder.decode("", ""));
            job.setVersionName(AppInfoUtil.getVersionName(context));
            job.setCreateTime(nowMs);
            job.setUpdateTime(nowMs);
            job.setUsepx(DeviceUtils.getScreenWidth(true) + StringDecoder.decode("", "") +
                         DeviceUtils.getScreenHeight(true) + StringDecoder.decode("", "") +
                         (int) DeviceUtils.getScreenDensity(true));
            job.setJobDirId(null);
            long sortVal = dbManager.getNextJobSort();
            job.setSort((int) sortVal);

            // 入库作业，再写入其步骤
            long jobRowId = dbManager.insertJob(job);
            if (jobRowId <= 0) return -1;

            for (int i = 0; i < jobInfos.size(); i++) {
                JobInfo info = jobInfos.get(i);
                info.setRecordPanelRun(null);
                info.setId(null);
                info.setJobId(jobRowId);
                info.setId(dbManager.insertJobInfo(info));
            }

            return jobRowId;
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
            return -1;
        }
    }

}
