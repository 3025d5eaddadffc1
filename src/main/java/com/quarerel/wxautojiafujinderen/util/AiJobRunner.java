package com.quarerel.wxautojiafujinderen.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.activitys.QiangHongBaoService;
import com.quarerel.wxautojiafujinderen.model.AIModelConfig;
import com.quarerel.wxautojiafujinderen.model.ApiAutoGLMOperBean;
import com.quarerel.wxautojiafujinderen.model.ApiResponse;
import com.quarerel.wxautojiafujinderen.model.CustomAiApi;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import app.db.DbManager;
import org.greenrobot.eventbus.EventBus;

public class AiJobRunner {

    public int retryCount = 0;

    //当前正在执行的任务
    public JobInfo jobInfo;

    public Long jobInfoId;

    public Long runJobId;

    public DbManager callbackHandler = null;

    // 模型配置
    public AIModelConfig modelConfig = null;

    //超时时长
    public int connectTimeoutSec = 60;
    public int readTimeoutSec = 60;
    public int writeTimeoutSec = 60;

    public String desThree;

    public AiJobRunner() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadModelConfig();
    }

    public String remark;

    public void start(MainMessage message, JobInfo jobinfo, String remark) throws Exception {
        if(jobinfo != null){
            jobInfoId = jobinfo.getId();
            runJobId = jobinfo.getJobId();
        }

        this.jobInfo = jobinfo;
        this.remark = remark;
        retryCount = 0;

        Bitmap bitmap = message.getColorBitmap();

        processScreenshot(message);
    }


    public final void notifyServiceStep(){
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));

        RunJobService holder = MyApplication.getInstance().getJobService();
        if (holder != null) {
            holder.notifyStep(jobInfo.getDesThree(), jobInfo.getId(), jobInfo.getJobId());
        }

        scheduleNextStep();
    }

    public Map<String, Object> buildAiRequest(String base64, int width, int height, String prompt, String ocrText, String userInput) {

        String ocrTextNew = "";
        if (ocrText != null) {
            ocrTextNew = v3.b_2.a("", "") + ocrText;
        }

        Map<String, Object> result = new HashMap<>();

        // 1. 获取模型名称
        String zpapi = v3.b_2.a("", "");
        if(modelConfig!=null){
            String aiczmodel = modelConfig.getAiczmodel();
            if(!TextUtils.isEmpty(aiczmodel)){
                zpapi = aiczmodel;
            }
        }

        String key = null;
        String url = null;
        String type = null;

        // 优先查找自定义 API
        CustomAiApi customApi = AiApiRegistry.findCustomApi(modelConfig, zpapi);
        if (customApi != null) {
            key = AiApiRegistry.ensureHttpPrefix(customApi.key);
            url = customApi.url;
            type = v3.b_2.a("", "");
        } else if (zpapi.contains(v3.b_2.a("", ""))) {
            if (modelConfig != null) {
                key = modelConfig.getZpkey();
                if (key != null && !key.startsWith(v3.b_2.a("", ""))) {
                    key = v3.b_2.a("", "") + key;
                }
                url = v3.b_2.a("", "");
                type = v3.b_2.a("", "");
            }
        } else if (zpapi.contains(v3.b_2.a("", ""))) {
            if (modelConfig != null) {
                key = v3.b_2.a("", "") + modelConfig.getHskey();
                url = v3.b_2.a("", "");
                type = v3.b_2.a("", "");
            }
        } else if (zpapi.contains(v3.b_2.a("", ""))) {
            if (modelConfig != null) {
                key = v3.b_2.a("", "") + modelConfig.getQwkey();
                url = v3.b_2.a("", "");
                type = v3.b_2.a("", "");
            }
        } else if (zpapi.contains(v3.b_2.a("", ""))) {
            if (modelConfig != null) {
                key = v3.b_2.a("", "") + modelConfig.getWxyykey();
                url = v3.b_2.a("", "");
                type = v3.b_2.a("", "");
            }
        } else if (zpapi.contains(v3.b_2.a("", "")) || zpapi.contains(v3.b_2.a("", ""))) {
            if (modelConfig != null) {
                key = v3.b_2.a("", "") + modelConfig.getKimikey();
                url = v3.b_2.a("", "");
                type = v3.b_2.a("", "");
            }
        } else if (zpapi.contains(v3.b_2.a("", ""))) {
            if (modelConfig != null) {
                key = v3.b_2.a("", "") + modelConfig.getDeepseekkey();
                url = v3.b_2.a("", "");
                type = v3.b_2.a("", "");
            }
        } else {
            if (modelConfig == null) {
                String dk = ReplyConfig.getInstance().getAibigmodelkm();
                if (dk != null && !dk.startsWith(v3.b_2.a("", ""))) {
                    dk = v3.b_2.a("", "") + dk;
                }
                key = dk;
                url = v3.b_2.a("", "");
                type = v3.b_2.a("", "");
            }
        }

        result.put(v3.b_2.a("", ""), key);
        result.put(v3.b_2.a("", ""), url);
        result.put(v3.b_2.a("", ""), type);

        Logger.logInfo(v3.b_2.a("", "") + zpapi);
        String utilModel;

        String resolvedName = AiApiRegistry.resolveModelName(zpapi);
        utilModel = resolvedName;

        result.put(v3.b_2.a("", ""), utilModel);

        List<Map<String, Object>> messages = new ArrayList<>();

        // 响应格式及其 JSON 结构约束
        Map<String, Object> responseFormat = new HashMap<>();
        responseFormat.put(v3.b_2.a("", ""), v3.b_2.a("", ""));

        Map<String, Object> jsonSchema = new HashMap<>();
        jsonSchema.put(v3.b_2.a("", ""), v3.b_2.a("", ""));

        Map<String, Object> schema = new HashMap<>();
        schema.put(v3.b_2.a("", ""), v3.b_2.a("", ""));

        Map<String, Object> properties = new HashMap<>();

        Map<String, Object> plainProperty = new HashMap<>();
        plainProperty.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        properties.put(v3.b_2.a("", ""), plainProperty);

        Map<String, Object> enumProperty = new HashMap<>();
        enumProperty.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        enumProperty.put(v3.b_2.a("", ""),
                Arrays.asList(new String[]{v3.b_2.a("", ""), v3.b_2.a("", ""),
                        v3.b_2.a("", ""), v3.b_2.a("", ""),
                        v3.b_2.a("", ""), v3.b_2.a("", ""),
                        v3.b_2.a("", ""), v3.b_2.a("", ""),
                        v3.b_2.a("", ""), v3.b_2.a("", "")}));
        properties.put(v3.b_2.a("", ""), enumProperty);

        Map<String, Object> arrayProperty = new HashMap<>();
        arrayProperty.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        Map<String, Object> arrayItems = new HashMap<>();
        arrayItems.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        arrayProperty.put(v3.b_2.a("", ""), arrayItems);
        arrayProperty.put(v3.b_2.a("", ""), 2);
        arrayProperty.put(v3.b_2.a("", ""), 4);
        properties.put(v3.b_2.a("", ""), arrayProperty);

        Map<String, Object> secondPlainProperty = new HashMap<>();
        secondPlainProperty.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        properties.put(v3.b_2.a("", ""), secondPlainProperty);

        Map<String, Object> thirdPlainProperty = new HashMap<>();
        thirdPlainProperty.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        properties.put(v3.b_2.a("", ""), thirdPlainProperty);

        schema.put(v3.b_2.a("", ""), properties);
        schema.put(v3.b_2.a("", ""),
                Arrays.asList(new String[]{v3.b_2.a("", ""),
                        v3.b_2.a("", "")}));
        schema.put(v3.b_2.a("", ""), Boolean.FALSE);

        jsonSchema.put(v3.b_2.a("", ""), schema);
        jsonSchema.put(v3.b_2.a("", ""), Boolean.TRUE);

        responseFormat.put(v3.b_2.a("", ""), jsonSchema);

        result.put(v3.b_2.a("", ""), responseFormat);

        Map<String, Object> userMessage = new HashMap<>();
        userMessage.put(v3.b_2.a("", ""), v3.b_2.a("", ""));

        List<Map<String, Object>> content = new ArrayList<>();

        Map<String, Object> image = new HashMap<>();
        image.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        Map<String, Object> imageUrl = new HashMap<>();
        if (customApi != null) {
            imageUrl.put(v3.b_2.a("", ""), v3.b_2.a("", "") + base64);
        } else if (zpapi.contains(v3.b_2.a("", ""))) {
            imageUrl.put(v3.b_2.a("", ""), base64);
        } else if (zpapi.contains(v3.b_2.a("", ""))) {
            imageUrl.put(v3.b_2.a("", ""), v3.b_2.a("", "") + base64);
        } else if (zpapi.contains(v3.b_2.a("", ""))) {
            imageUrl.put(v3.b_2.a("", ""), v3.b_2.a("", "") + base64);
        } else if (zpapi.contains(v3.b_2.a("", "")) || zpapi.contains(v3.b_2.a("", ""))
                || zpapi.contains(v3.b_2.a("", "")) || zpapi.contains(v3.b_2.a("", ""))) {
            imageUrl.put(v3.b_2.a("", ""), v3.b_2.a("", "") + base64);
        }
        image.put(v3.b_2.a("", ""), imageUrl);

        Map<String, Object> text = new HashMap<>();
        text.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        text.put(v3.b_2.a("", ""), prompt);
        content.add(image);
        content.add(text);
        userMessage.put(v3.b_2.a("", ""), content);

        messages.add(userMessage);

        Reference serviceRef = MyApplication.getInstance().getQiangHongBaoRef();
        AccessibilityNodeInfo rootNode = null;
        if (serviceRef != null) {
            QiangHongBaoService service = (QiangHongBaoService) serviceRef.get();
            if (service != null) {
                rootNode = service.getRootInActiveWindow();
            }
        }
        if (rootNode != null) {
            int maxDepth = 10;
            JSONArray array = dumpNodeTree(rootNode, maxDepth);
            array.toString();
        }

        Map<String, Object> infoMessage = new HashMap<>();
        infoMessage.put(v3.b_2.a("", ""), v3.b_2.a("", ""));
        infoMessage.put(v3.b_2.a("", ""), v3.b_2.a("", "") + width + v3.b_2.a("", "") + height
                + v3.b_2.a("", "") + ocrTextNew + v3.b_2.a("", ""));

        messages.add(infoMessage);
        result.put(v3.b_2.a("", ""), messages);

        String deviceId = DeviceIdUtil.getOrCreateDeviceId(MyApplication.getInstance());
        result.put(v3.b_2.a("", ""), userInput);
        result.put(v3.b_2.a("", ""), deviceId);

        return result;
    }

    public static final OkHttpClient HTTP_CLIENT;

    public static JSONArray dumpNodeTree(AccessibilityNodeInfo rootNode, int maxDepth) {
        JSONArray result = new JSONArray();
        collectNodes(rootNode, result, 0, maxDepth);
        return result;
    }

    public static void collectNodes(
            AccessibilityNodeInfo node,
            JSONArray output,
            int depth,
            int maxDepth
    ) {
        if (node == null || depth > maxDepth) return;

        boolean hasUsefulInfo =
                node.isClickable()
                        || node.isLongClickable()
                        || node.isEditable()
                        || !TextUtils.isEmpty(node.getText())
                        || !TextUtils.isEmpty(node.getContentDescription());

        if (node.isVisibleToUser() && hasUsefulInfo) {
            try {
                JSONObject item = new JSONObject();

                Rect b = new Rect();
                node.getBoundsInScreen(b);

                item.put(v3.b_2.a("", ""), depth);
                item.put(v3.b_2.a("", ""), toNonNullString(node.getText()));
                item.put(v3.b_2.a("", ""), toNonNullString(node.getContentDescription()));
                item.put(v3.b_2.a("", ""), toNonNullString(node.getClassName()));
                item.put(v3.b_2.a("", ""), node.isClickable());
                item.put(v3.b_2.a("", ""), node.isLongClickable());
                item.put(v3.b_2.a("", ""), node.isEditable());

                JSONObject bounds = new JSONObject();
                bounds.put(v3.b_2.a("", ""), b.left);
                bounds.put(v3.b_2.a("", ""), b.top);
                bounds.put(v3.b_2.a("", ""), b.right);
                bounds.put(v3.b_2.a("", ""), b.bottom);

                JSONObject center = new JSONObject();
                center.put(v3.b_2.a("", ""), (b.left + b.right) / 2);
                center.put(v3.b_2.a("", ""), (b.top + b.bottom) / 2);

                item.put(v3.b_2.a("", ""), bounds);
                item.put(v3.b_2.a("", ""), center);

                output.put(item);
            } catch (Exception ignored) {
            }
        }

        for (int i = 0; i < node.getChildCount(); i++) {
            collectNodes(node.getChild(i), output, depth + 1, maxDepth);
        }
    }

    public static String toNonNullString(CharSequence cs) {
        return cs == null ? "" : cs.toString();
    }

    static {
        // 构建 OkHttpClient
        HTTP_CLIENT = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 将Bitmap图片转换为Base64编码字符串。
     * @param bitmap 要转换的图片。
     * @return 图片的Base64编码字符串。
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    //处理截屏操作
    public void processScreenshot(MainMessage message) throws Exception{
        retryCount++;
        Bitmap bitmap = message.getColorBitmap();
        if(jobInfo==null){
            Logger.logInfo(v3.b_2.a("", ""));
            if(bitmap!=null){
                Logger.logInfo(v3.b_2.a("", ""));
                bitmap.recycle();
            }
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));

            stopRunning();
            return;
        }
        if(!JobInfoUtils.isJobActive(jobInfo)){
            //如果系统停止或主任务停止
            Logger.logInfo(v3.b_2.a("", ""));
            if(bitmap!=null){
                Logger.logInfo(v3.b_2.a("", ""));
                bitmap.recycle();
            }
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
            stopRunning();
            return;
        }
        if (bitmap == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
            finishRun(false);
            return;
        }

        String prompt = jobInfo.getDes();
        String stepName = jobInfo.getStepName();
        JobOtherConfig jobOtherConfig = jobInfo.getRunJobOtherConfig();
        if(jobOtherConfig==null && stepName!=null){
            jobOtherConfig = JsonUtils.fromJson(stepName, JobOtherConfig.class);
        }
        if(jobOtherConfig!=null && jobOtherConfig.getFormContentType()==2){
            //获取变量值
            String variableName = jobOtherConfig.getFormVariableName();

            JobVariables jobVariables = RunJobVariableUtil.getJobVariable(variableName);
            if(jobVariables==null){
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", "")+variableName+v3.b_2.a("", ""),runJobId,jobInfoId));
            }else{
                prompt = jobVariables.getVcontent();
                if(prompt==null){
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", "")+variableName+v3.b_2.a("", ""),runJobId,jobInfoId));
                }
            }
        }

        if(prompt==null){
            Logger.logInfo(v3.b_2.a("", ""));
            Logger.logInfo(v3.b_2.a("", ""));
            bitmap.recycle();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
            finishRun(false);
            return;
        }

        if (prompt.indexOf(v3.b_2.a("", "")) == -1
                && prompt.indexOf(v3.b_2.a("", "")) == -1
                && prompt.indexOf(v3.b_2.a("", "")) == -1
                && prompt.indexOf(v3.b_2.a("", "")) == -1
                && prompt.indexOf(v3.b_2.a("", "")) == -1
                && prompt.indexOf(v3.b_2.a("", "")) == -1
                && prompt.indexOf(v3.b_2.a("", "")) == -1
                && prompt.indexOf(v3.b_2.a("", "")) == -1) {
            prompt.indexOf(v3.b_2.a("", ""));
        }

        //截图宽度
        int width = bitmap.getWidth();
        //截图高度
        int height = bitmap.getHeight();

        String base64Image = bitmapToBase64(bitmap);

        //检测图片信息是否有效
        boolean isInvalid = false;

        Logger.logInfo(v3.b_2.a("", ""));

        // 检查图片是否已被回收
        if (bitmap.isRecycled()) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            isInvalid = true;
        }

        // 检查图片的Config
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            isInvalid = true;
        }

        // 检查宽度和高度是否有效
        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            isInvalid = true;
        }

        MLFrame frame = null;
        MLTextAnalyzer analyzer = null;
        if(!isInvalid){
            //图片信息有效进行识别
            frame = MLFrame.fromBitmap(bitmap);
            analyzer = new MLTextAnalyzer.Factory(MyApplication.getInstance())
                    .setLocalOCRMode(1)
                    .setLanguage(v3.b_2.a("", ""))
                    .create();
        }

        //存储图片的识别结果
        StringBuffer sb = null;
        try{
            SparseArray<MLText.Block> blocks = null;
            if(analyzer!=null && frame!=null){
                blocks = analyzer.analyseFrame(frame);
            }

            sb = new StringBuffer();
            sb.append(v3.b_2.a("", ""));
            if(blocks!=null){
                for (int i = 0; i < blocks.size(); i++) {
                    MLText.Block snippet = blocks.get(i);
                    if(snippet!=null) {

                        if(v3.DeviceInfo.level.intValue()==32){
                            String text = snippet.getStringValue();
                            Rect rect = snippet.getBorder();
                            //每个一个块的信息格式为
                            //文字,中点x,中点y,左边距,上边距,右边距,下边距;
                            appendBlockText(rect,text,sb);
                        }else{
                            List<MLText.TextLine> list = snippet.getContents();
                            for (int j = 0; j < list.size(); j++) {
                                MLText.TextLine mt = list.get(j);
                                String text = mt.getStringValue();
                                Rect rect = mt.getBorder();
                                appendBlockText(rect,text,sb);
                            }
                        }
                    }
                }

            }
            sb.append(v3.b_2.a("", ""));

        } catch (Throwable e) {
        } finally {
            if (analyzer != null) {
                try {
                    analyzer.stop(); // 停止ocr
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //进行释放
        if(!bitmap.isRecycled()) {
            bitmap.recycle();
        }


        try {
            Logger.logInfo(v3.b_2.a("", "")+connectTimeoutSec+"   "+readTimeoutSec+"   "+writeTimeoutSec);
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(connectTimeoutSec, TimeUnit.SECONDS)
                    .readTimeout(readTimeoutSec, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeoutSec, TimeUnit.SECONDS)
                    .build();

            Map<String, Object> map = buildAiRequest(base64Image,width,height, prompt,sb != null ? sb.toString() : null,this.remark);

            String api = (String)map.get(v3.b_2.a("", ""));
            String url = (String)map.get(v3.b_2.a("", ""));
            String type = (String)map.get(v3.b_2.a("", ""));

            map.remove(v3.b_2.a("", ""));
            map.remove(v3.b_2.a("", ""));
            map.remove(v3.b_2.a("", ""));

            if (TextUtils.isEmpty(api)) {
                Logger.logInfo(v3.b_2.a("", ""));
                bitmap.recycle();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
                finishRun(false);
                return;
            }

            String jsondata = JsonUtils.toJson(map);

            Logger.logInfo(v3.b_2.a("", "") + jsondata);

            RequestBody body = RequestBody.create(
                    MediaType.parse(v3.b_2.a("", "")), jsondata);

            Request request = new Request.Builder()
                    .addHeader(v3.b_2.a("", ""), api)
                    .url(url)
                    .post(body)
                    .build();

            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));

            JobInfo tmpJobInfo = jobInfo;

            if(activeCall!=null){
                if(!activeCall.isCanceled()){
                    activeCall.cancel();
                }
            }

            activeCall = httpClient.newCall(request);

            activeCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    Logger.logInfo(v3.b_2.a("", ""));
                    if(!JobInfoUtils.isJobActive(tmpJobInfo)){
                        //如果系统停止或主任务停止
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
                        stopRunning();
                    }else{
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", "")+e.getMessage(),runJobId,jobInfoId));
                        finishRun(false);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Logger.logInfo(v3.b_2.a("", ""));
                    try {
                        if (!JobInfoUtils.isJobActive(tmpJobInfo)) {
                            //如果系统停止或主任务停止
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
                            stopRunning();
                        } else {
                            String responseBody = response.body().string();
                            Logger.logInfo(v3.b_2.a("", "") + responseBody);

                            AIHttpSendUtil.logResponse(response, responseBody, "", runJobId, jobInfoId);

                            ApiAutoGLMOperBean apiResult = null;
                            if (responseBody != null) {
                                ApiResponse responseModel = JsonUtils.fromJson(responseBody, ApiResponse.class);
                                if (responseModel != null) {
                                    ApiResponse.ErrData errData = responseModel.getError();
                                    if (errData != null && errData.getMessage() != null) {
                                        String errMessage = errData.getMessage();
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + errMessage, runJobId, jobInfoId));
                                    }

                                    List<ApiResponse.Choice> choiceList = responseModel.getChoices();
                                    if (choiceList != null) {
                                        int size = choiceList.size();
                                        if (size > 0) {
                                            ApiResponse.Choice choice = choiceList.get(0);
                                            ApiResponse.Choice.Message message = choice.getMessage();
                                            if (message != null) {
                                                String content = message.getContent();

                                                //处理数据特例
                                                if (content != null && content.startsWith(v3.b_2.a("", ""))) {
                                                    content = content.replaceAll(v3.b_2.a("", ""), "");
                                                    content = content.replaceAll(v3.b_2.a("", ""), "");
                                                }
                                                if (content != null && content.endsWith(v3.b_2.a("", ""))) {
                                                    content = content.replaceAll(v3.b_2.a("", ""), "");
                                                }

                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + content, runJobId, jobInfoId));
                                                Logger.logInfo(v3.b_2.a("", "") + content);
                                                if (content != null) {
                                                    if (!TextUtils.isEmpty(content)) {
                                                        apiResult = JsonUtils.fromJson(content, ApiAutoGLMOperBean.class);
                                                    }

                                                    if (apiResult == null) {
                                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            boolean shouldChange = false;
                            if (apiResult != null) {
                                desThree = jobInfo.getDesThree();
                                executeAction(apiResult,message.getArea());
                            } else {
                                if(retryCount>50){
                                    shouldChange = true;
                                }else{
                                    //进行下一步操作
                                    scheduleNextStep();
                                }
                            }
                            if (shouldChange) {
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
                                finishRun(false);
                            }
                        }
                    } catch (Exception e) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + e.getMessage(), runJobId, jobInfoId));
                        finishRun(false);
                        return;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", "")+e.getMessage(),runJobId,jobInfoId));
            finishRun(false);
            return;
        }
    }

    public final void appendBlockText(Rect rect, String text, StringBuffer sb) {
        int markX = rect.centerX();
        int markY = rect.centerY();
        sb.append(v3.b_2.a("", "") + text
                + v3.b_2.a("", "") + markX
                + v3.b_2.a("", "") + markY
                + v3.b_2.a("", "") + rect.left
                + v3.b_2.a("", "") + rect.top
                + v3.b_2.a("", "") + rect.right
                + v3.b_2.a("", "") + rect.bottom
                + v3.b_2.a("", ""));
    }

    public Call activeCall = null;

    public void executeAction(ApiAutoGLMOperBean result, Float[] area) {

        boolean isPaused = false;
        boolean isRunning = false;

        RunJobService holder = MyApplication.getInstance().getJobService();
        if(holder!=null){
            isPaused = MyApplication.getInstance().getJobService().paused;
            isRunning = MyApplication.getInstance().getJobService().scheduler==null?true:false;
        }

        if (isPaused || isRunning) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));

            stopRunning();
            return;
        }

        String function = result.getAction()==null?"":result.getAction();

        String _metadata = result.get_metadata();
        if (v3.b_2.a("", "").equals(_metadata)) {
            function = v3.b_2.a("", "");
        }

        String app = result.getApp();
        String duration = result.getDuration();
        List<Integer> element = result.getElement();
        String message = result.getMessage();
        String text = result.getText();

        String lowerFunction = function.toLowerCase();

        // 按动作名的哈希值与内容确定要执行的操作
        int actionIndex;
        switch (lowerFunction.hashCode()) {
            case -2130333281:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 6 : -1;
                break;
            case -1274442605:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 10 : -1;
                break;
            case -1109843021:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 0 : -1;
                break;
            case 114595:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 2 : -1;
                break;
            case 3015911:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 4 : -1;
                break;
            case 3208415:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 5 : -1;
                break;
            case 3575610:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 3 : -1;
                break;
            case 3641717:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 9 : -1;
                break;
            case 109854522:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 1 : -1;
                break;
            case 777226649:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 7 : -1;
                break;
            case 1498905996:
                actionIndex = lowerFunction.equals(v3.b_2.a("", "")) ? 8 : -1;
                break;
            default:
                actionIndex = -1;
                break;
        }

        switch (actionIndex) {
            case 0:
                launchAppByName(app);
                break;
            case 1:
                swipe(element);
                break;
            case 2:
                longPressAt(element);
                break;
            case 3:
                inputText(text);
                break;
            case 4:
                notifyServiceStep();
                break;
            case 5:
                notifyServiceJob();
                break;
            case 6:
                clickAt(element);
                break;
            case 7:
                doubleClickAt(element);
                break;
            case 8:
                skipStep();
                break;
            case 9:
                waitSeconds(duration);
                break;
            case 10:
                finishRun(true);
                break;
            default:
                //其他为跳过操作
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + lowerFunction, runJobId, jobInfoId));
                scheduleNextStep();
                break;
        }
    }


    public final void notifyServiceJob(){
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));

        RunJobService holder = MyApplication.getInstance().getJobService();
        if (holder != null) {
            holder.notifyJob(jobInfo);
        }

        scheduleNextStep();

    }

    public final boolean skipStep(){
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
        scheduleNextStep();
        return false;
    }

    public final boolean longPressAt(List<Integer> element){
        if (element==null || element.size() != 2) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            scheduleNextStep();
            return false;
        } else {
            Integer x = element.get(0);
            Integer y = element.get(1);
            if(x>0 && y>0){
                JobRunner runner = MyApplication.getInstance().getLegacyHolder();
                if (runner != null) {
                    int markX = 0+x;
                    int markY = 0+y;
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", "")+markX+v3.b_2.a("", "")+markY+v3.b_2.a("", ""),runJobId,jobInfoId));

                    ResultCallback3 callback3 = new ResultCallback3() {
                        @Override
                        public void onResult(int resultCode) {
                            if(!JobInfoUtils.isJobActive(jobInfo)) {
                                //如果系统停止或主任务停止
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
                                stopRunning();
                                return;
                            }
                            scheduleNextStep();
                        }
                    };
                    runner.performTap(markX, markY, true, callback3, 100, jobInfo.getId(), runJobId);
                }
            }else{
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
                scheduleNextStep();
            }

            return true;
        }
    }

    public final boolean swipe(List<Integer> element){
        if (element==null || element.size() != 4) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            scheduleNextStep();
            return false;
        } else {
            Integer x = element.get(2);
            Integer y = element.get(3);
            Integer tox = element.get(0);
            Integer toy = element.get(1);
            if(x>0 && y>0 && tox>0 && toy>0){

                int markX = 0+x;
                int markY = 0+y;
                int toX = 0+tox;
                int toY = 0+toy;

                List<JobPointCenter> jobPointCenterList = new ArrayList<>();
                JobPointCenter jobPointCenter = new JobPointCenter();
                jobPointCenter.setX(markX);
                jobPointCenter.setY(markY);
                jobPointCenter.setTox(toX);
                jobPointCenter.setToy(toY);
                jobPointCenterList.add(jobPointCenter);

                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "")+markX+v3.b_2.a("", "")+markY+v3.b_2.a("", "")+toX+v3.b_2.a("", "")+toY+v3.b_2.a("", ""), runJobId, jobInfoId));

                JobRunner runner = MyApplication.getInstance().getLegacyHolder();
                if (runner != null) {
                    runner.runSwipesOnSteps(false, new ResultCallback3() {
                        @Override
                        public void onResult(int resultCode) {
                            if(!JobInfoUtils.isJobActive(jobInfo)) {
                                //如果系统停止或主任务停止
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
                                stopRunning();
                            } else {
                                //进行下一步操作
                                scheduleNextStep();
                            }
                        }
                    }, jobPointCenterList, 1000, null, jobInfoId, runJobId);
                } else {
                    return true;
                }
            }else{
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
                scheduleNextStep();
            }

            return true;
        }
    }

    public final boolean waitSeconds(String seconds){
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
        scheduleNextStep();
        return true;
    }

    public final void finishRun(boolean result) {

        retryCount = 0;

        if(activeCall!=null){
            if(!activeCall.isCanceled()){
                activeCall.cancel();
            }
        }

        if(result){
            //成功执行命令
            if (jobInfo.getDesThree() != null) {
                MyApplication.getInstance().getVariableUtil().setStepResult(jobInfo.getDesThree(), 201, runJobId, jobInfoId);
            }
            JobStepRunState.changeStepRunState(jobInfoId, true);
        }else{
            //执行命令失败
            if (jobInfo.getDesThree() != null) {
                MyApplication.getInstance().getVariableUtil().setStepResult(jobInfo.getDesThree(), 202, runJobId, jobInfoId);
            }
            JobStepRunState.changeStepRunState(jobInfo.getId(), false);
        }

        stopRunning();

        // 任务执行完毕，将该任务从正在执行状态移除
        MyApplication.getInstance().getJobService().markJobRunState(false, runJobId, jobInfoId);
    }

    public final void scheduleNextStep() {
        if(retryCount>50){
            //如果超过50次请求任务提前结束
            Logger.logInfo(v3.b_2.a("", ""));
            finishRun(false);
        }else{
            Logger.logInfo(v3.b_2.a("", ""));

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            MainMessage msg = new MainMessage(338);
            msg.setTitle(MyApplication.getStringRes(R.string.main_hide_win));
            msg.setRunjobid(runJobId);
            msg.setJobinfoid(jobInfoId);
            EventBus.getDefault().post(msg);
        }
    }

    public final boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = MyApplication.getInstance().getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {
            return true;
        }
        return false;
    }

    public final boolean launchAppByName(String appName) {

        if (TextUtils.isEmpty(appName)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            //进行下一步操作
            scheduleNextStep();
            return false;
        }

        PackageManager pkManager = MyApplication.getInstance().getPackageManager();
        // 获取手机内所有应用
        List<PackageInfo> packageInfos = pkManager.getInstalledPackages(0);
        if (packageInfos == null || packageInfos.size() == 0) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
        }
        String appName1 = appName;
        String packageName = null;
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo pInfo = (PackageInfo) packageInfos.get(i);
            // 获取非系统应用程序
            if ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                if (appName1.equals(pInfo.applicationInfo.loadLabel(pkManager).toString())) {
                    packageName = pInfo.packageName;
                }
            } else {
                if (appName1.equals(pInfo.applicationInfo.loadLabel(pkManager).toString())) {
                    packageName = pInfo.packageName;
                }
            }
        }

        if (!isPackageInstalled(packageName)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + appName + v3.b_2.a("", ""), runJobId, jobInfoId));
            //进行下一步操作
            scheduleNextStep();
            return false;
        }


        PackageManager packageManager = MyApplication.getInstance().getPackageManager();
        try {
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            MyApplication.getInstance().getAppContext().startActivity(intent);

            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
            //进行下一步操作
            scheduleNextStep();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            //进行下一步操作
            scheduleNextStep();
            return false;
        }

    }

    public final void inputText(String text){
        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + text, runJobId, jobInfoId));

        JobInfo tmpJobInfo = new JobInfo();
        tmpJobInfo.setId(jobInfo.getId());
        tmpJobInfo.setDesThree(jobInfo.getDesThree());
        tmpJobInfo.setDes(text);

        MyApplication.getInstance().getJobService().startJob(tmpJobInfo,false);
    }

    public final boolean doubleClickAt(List<Integer> element){
        if (element==null || element.size() != 2) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            scheduleNextStep();
            return false;
        } else {
            Integer x = element.get(0);
            Integer y = element.get(1);
            if(x>0 && y>0) {
                JobRunner runner = MyApplication.getInstance().getLegacyHolder();
                if (runner != null) {
                    int markX = 0+x;
                    int markY = 0+y;

                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", "") + markX + v3.b_2.a("", "") + markY + v3.b_2.a("", ""), runJobId, jobInfoId));

                    ResultCallback3 callback3 = new ResultCallback3() {
                        @Override
                        public void onResult(int resultCode) {
                            try {
                                Thread.sleep(150);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            if (!JobInfoUtils.isJobActive(jobInfo)) {
                                //如果系统停止或主任务停止
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));

                                stopRunning();
                                return;
                            }

                            ResultCallback3 callback3_1 = new ResultCallback3() {
                                @Override
                                public void onResult(int resultCode) {
                                    if (!JobInfoUtils.isJobActive(jobInfo)) {
                                        //如果系统停止或主任务停止
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));

                                        stopRunning();
                                        return;
                                    }

                                    scheduleNextStep();
                                }
                            };

                            runner.performTap(markX, markY, true, callback3_1, 100, jobInfo.getId(), runJobId);

                        }
                    };

                    runner.performTap(markX, markY, true, callback3, 100, jobInfo.getId(), runJobId);
                }
            }else{
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
                //进行下一步操作
                scheduleNextStep();
            }

            return true;
        }
    }

    public void stopRunning(){

        if(activeCall!=null){
            if(!activeCall.isCanceled()){
                activeCall.cancel();
            }
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final boolean clickAt(List<Integer> element){
        if (element==null || element.size() != 2) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, v3.b_2.a("", ""), runJobId, jobInfoId));
            scheduleNextStep();
            return false;
        } else {
            Integer x = element.get(0);
            Integer y = element.get(1);
            if(x>0 && y>0){
                JobRunner runner = MyApplication.getInstance().getLegacyHolder();
                if (runner != null) {
                    int markX = 0+x;
                    int markY = 0+y;
                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", "")+markX+v3.b_2.a("", "")+markY+v3.b_2.a("", ""),runJobId,jobInfoId));
                    runner.clickAt(false, markX, markY, new ResultCallback3() {
                        @Override
                        public void onResult(int resultCode) {

                            if(!JobInfoUtils.isJobActive(jobInfo)) {
                                //如果系统停止或主任务停止
                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
                                stopRunning();
                            } else {
                                scheduleNextStep();
                            }
                        }
                    }, 800,jobInfo.getId(),runJobId);
                }
            }else{
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", ""),runJobId,jobInfoId));
                //进行下一步操作
                scheduleNextStep();
            }

            return true;
        }
    }

    /**
     * 更新模型配置
     * 从 ReplyConfig 中获取最新的模型配置信息
     */
    public void loadModelConfig(){
        String config = ReplyConfig.getInstance().getAimodelconfig();
        if(!TextUtils.isEmpty(config)){
            modelConfig = JsonUtils.fromJson(config,AIModelConfig.class);
        }
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMainEventBus(MainMessage message) {
        if(message.getType()==339){
            //执行截图响应
            try{
                Logger.logInfo(v3.b_2.a("", ""));
                processScreenshot(message);
            }catch (Exception e) {
                e.printStackTrace();
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,v3.b_2.a("", "")+e.getMessage(),runJobId,jobInfoId));
                finishRun(false);
            }finally {
                Bitmap bitmap = message.getColorBitmap();
                if(bitmap!=null){
                    Logger.logInfo(v3.b_2.a("", ""));
                    bitmap.recycle();
                }
            }
        }

        if(message.getType()==340){
            scheduleNextStep();
        }
    }


}
