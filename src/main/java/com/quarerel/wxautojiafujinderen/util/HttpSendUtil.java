package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.BaseReq;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobStepRunState;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JsParamBean;
import com.quarerel.wxautojiafujinderen.model.MainMessage;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.SendParamItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;

import strings.StringDecoder;

public class HttpSendUtil {

    public Long runJobId;
    public Long jobInfoId;

    public HttpSendUtil(Long runJobId, Long jobInfoId) {
        this.runJobId = runJobId;
        this.jobInfoId = jobInfoId;
    }


    public File downloadUrlToFile(JobVariables jobVariables, String jobVariablesDes, String url, String fileName, Long runJobId, Long jobInfoId) {

        FileOutputStream os = null;
        InputStream is = null;
        try {
            Logger.logInfo(StringDecoder.decode("", "") + url);
            URL urlObject = new URL(url);
            URLConnection urlConnection = urlObject.openConnection();

            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            //设置输入流
            httpURLConnection.setDoInput(true);
            //使用网络
            httpURLConnection.connect();
            //下载文件
            is = httpURLConnection.getInputStream();

            File directorys = MyApplication.getInstance().getAppContext().getExternalFilesDir(null);

            File directory = new File(directorys.getAbsolutePath() + File.separator + StringDecoder.decode("", "") + File.separator + StringDecoder.decode("", ""));
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File actual = new File(directory, fileName);

            os = new FileOutputStream(actual);

            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);

            }
            if (jobVariables != null) {
                jobVariables.setVcontent(actual.getAbsolutePath());
            }
            Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
            if (jobVariablesMap == null) {
                jobVariablesMap = new LinkedHashMap<>();
            }

            jobVariablesMap.put(jobVariablesDes, jobVariables);

            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + actual.getAbsolutePath(), runJobId, jobInfoId));

            return actual;

        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    public File saveBase64ToFile(JobVariables jobVariables, String jobVariablesDes, String base64String, String fileName, Long runJobId, Long jobInfoId) {

        FileOutputStream os = null;
        try {
            if (base64String.contains(StringDecoder.decode("", ""))) {
                base64String = base64String.split(StringDecoder.decode("", ""))[1];


            }
            Logger.logInfo(StringDecoder.decode("", "") + base64String);
            byte[] decode = Base64.decode(base64String, Base64.DEFAULT);

            File directorys = MyApplication.getInstance().getAppContext().getExternalFilesDir(null);
            File directory = new File(directorys.getAbsolutePath() + File.separator + StringDecoder.decode("", "") + File.separator + StringDecoder.decode("", ""));

            if (!directory.exists()) {
                directory.mkdirs();
            }
            File actual = new File(directory, fileName);

            os = new FileOutputStream(actual);

            os.write(decode);
            if (jobVariables != null) {
                jobVariables.setVcontent(actual.getAbsolutePath());
            }
            Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
            if (jobVariablesMap == null) {
                jobVariablesMap = new LinkedHashMap<>();
            }

            jobVariablesMap.put(jobVariablesDes, jobVariables);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + actual.getAbsolutePath(), runJobId, jobInfoId));
            return actual;
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));
        } finally {
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return null;

    }

    /**
     * base64图片或者网络图片保存到文件中
     */
    public void saveContentToFile(JobVariables jobVariables, String jobVariablesDes, String content, String fileName, Long runJobId, Long jobInfoId) {
        if (content != null) {

            if (content.startsWith(StringDecoder.decode("", ""))) {

                downloadUrlToFile(jobVariables, jobVariablesDes, content, fileName, runJobId, jobInfoId);


            } else {

                saveBase64ToFile(jobVariables, jobVariablesDes, content, fileName, runJobId, jobInfoId);


            }
        }
    }

    public void dispatchMainMessage(MainMessage mainMessage) {
        Long runjobid = mainMessage.getRunjobid();
        Long jobinfoid = mainMessage.getJobinfoid();

        String uuid = mainMessage.getUuid();


        if (uuid == null) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runjobid, jobinfoid));
        }

        QuickJSUtil quickJSUtil = null;
        Map<String, Object> outputJsMap = null;
        if (MyApplication.getInstance().getJobService() != null) {
            quickJSUtil = MyApplication.getInstance().getJobService().scriptEngines.get(uuid);
            if (quickJSUtil != null) {
                outputJsMap = mainMessage.getJsMap();
                if (outputJsMap != null) {
                    outputJsMap.put(StringDecoder.decode("", ""), outputJsMap.size());
                }

            } else {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runjobid, jobinfoid));
            }

        }
        if (quickJSUtil != null) {
            quickJSUtil.countDown(287, outputJsMap);
        }
    }

    public void runHttpStep(final JobInfo targetJobInfo) {
        if (!JobInfoUtils.validateStepJobId(targetJobInfo)) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, jobInfoId));
            return;
        }
        String stepName = targetJobInfo.getStepName();
        //需要从备注中解析出来
        JobOtherConfig jobOtherConfig = targetJobInfo.getRunJobOtherConfig();
        JobVariables jobVariables;
        if (jobOtherConfig == null) {
            if (stepName != null) {
                jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
            }
        }

        if (jobOtherConfig == null) {
            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), runJobId, jobInfoId);
            }
            return;
        }

        String texttwo = jobOtherConfig.getTexttwo();

        int httpSendUrlType = jobOtherConfig.getHttpSendContentType();

        String textone;
        if (httpSendUrlType == 2) {
            String jobVariablesDes = jobOtherConfig.getHttpSendVariableName();

            jobVariables = RunJobVariableUtil.getJobVariable(jobVariablesDes);

            if (jobVariables == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, jobInfoId));
                textone = null;

            } else {
                textone = jobVariables.getVcontent();
            }
        }else {
            textone = jobOtherConfig.getTextone();
        }
        if (TextUtils.isEmpty(textone)) {
            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), runJobId, jobInfoId);
            }

            return;
        }

        if (!textone.startsWith(StringDecoder.decode("", ""))) {

            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, jobInfoId));
        }

        if (TextUtils.isEmpty(texttwo)) {

            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), runJobId, jobInfoId);
            }

            return;
        }


        String des = targetJobInfo.getDes();

        List<SendParamItem> sendParamItems = null;
        if (des == null) {
            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), runJobId, jobInfoId);
            }

            return;
        }
        if (!TextUtils.isEmpty(des) && !TextUtils.isEmpty(des)) {
            sendParamItems = new Gson().fromJson(des, new TypeToken<List<SendParamItem>>() {
            }.getType());


        }


        if (sendParamItems == null || sendParamItems.size() == 0) {
            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), runJobId, jobInfoId);
            }

            return;
        }
        try {
            int connectTimeoutMillis = 60;
            int readTimeoutMillis = 60;
            int writeTimeoutMillis = 60;
            for (final SendParamItem sendParamItem : sendParamItems
            ) {
                int paramType = sendParamItem.getParamType();
                String inputName = sendParamItem.getInputName();
                String inputContent = sendParamItem.getInputContent();
                int inputContentType = sendParamItem.getInputContentType();
                String inputContentVariableName = sendParamItem.getInputContentVariableName();

                Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
                if (jobVariablesMap == null) {
                    jobVariablesMap = new LinkedHashMap<>();
                }

                Job job = JobInfoUtils.getCurrentJob();
                Long jobId = null;
                if (job != null) {
                    jobId = job.getId();

                }
                String inputContentVariableKey = inputContentVariableName;
                if (inputContentVariableName != null) {
                    if (!inputContentVariableName.startsWith(StringDecoder.decode("", "")) && jobId != null) {
                        inputContentVariableKey = jobId + StringDecoder.decode("", "") + inputContentVariableName;
                    }
                }

                if (!TextUtils.isEmpty(inputContentVariableKey)) {
                    JobVariables jobVariables1 = jobVariablesMap.get(inputContentVariableKey);
                    if (jobVariables1 != null) {
                        JobVariables copyJobVariables = GsonUtil.fromJson(GsonUtil.toJson(jobVariables1), JobVariables.class);
                        sendParamItem.setInputContentVariable(copyJobVariables);
                    }
                }

                //输入类型是变量


                if (inputContentType == 2) {
                    JobVariables inputJobVariable = sendParamItem.getInputContentVariable();
                    if (inputJobVariable == null) {
                        if (MyApplication.getInstance().getJobService() != null) {
                            MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + inputContentVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId);
                        }

                        return;
                    } else {
                        inputContent = inputJobVariable.getVcontent();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + inputContentVariableName + StringDecoder.decode("", "") + inputContent, runJobId, jobInfoId));
                    }
                }

                if (paramType == 4) {
                    if (StringDecoder.decode("", "").equalsIgnoreCase(inputName)) {
                        try {
                            connectTimeoutMillis = Integer.parseInt(inputContent);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (connectTimeoutMillis < 1) {
                            connectTimeoutMillis = 1;
                        }
                    }
                    if (StringDecoder.decode("", "").equalsIgnoreCase(inputName)) {
                        try {
                            readTimeoutMillis = Integer.parseInt(inputContent);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (readTimeoutMillis < 1) {
                            readTimeoutMillis = 1;
                        }
                    }
                    if (StringDecoder.decode("", "").equalsIgnoreCase(inputName)) {
                        try {
                            writeTimeoutMillis = Integer.parseInt(inputContent);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (writeTimeoutMillis < 1) {
                            writeTimeoutMillis = 1;
                        }
                    }
                }


            }
            Logger.logInfo(StringDecoder.decode("", "") + connectTimeoutMillis + "   " + readTimeoutMillis + "   " + writeTimeoutMillis);
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(connectTimeoutMillis, TimeUnit.SECONDS)
                    .readTimeout(readTimeoutMillis, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeoutMillis, TimeUnit.SECONDS)

                    .build();


            HttpUrl httpUrl = HttpUrl.parse(textone);
            if (httpUrl == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + textone, runJobId, jobInfoId));

                if (targetJobInfo.getDesThree() != null) {
                    MyApplication.getInstance().getVariableUtil().runActions(targetJobInfo.getDesThree(), 202, runJobId, jobInfoId);
                }

                JobStepRunState.changeStepRunState(targetJobInfo.getId(), false);

                if (MyApplication.getInstance().getJobService() != null) {
                    MyApplication.getInstance().getJobService().markJobRunState(false, runJobId, jobInfoId);
                }
                return;
            }
            HttpUrl.Builder builder = httpUrl.newBuilder();
            Request.Builder builder1 = new Request.Builder();

            FormBody.Builder builder2 = new FormBody.Builder();
            List<SendParamItem> needSaveToVariablesSendParamItems = new ArrayList<>();
            Map<String, Object> postJson = new HashMap<>();

            //格式化输入公共参数
            boolean isContinue = true;
            for (final SendParamItem sendParamItem : sendParamItems
            ) {
                int paramType = sendParamItem.getParamType();
                String inputName = sendParamItem.getInputName();
                String inputContent = sendParamItem.getInputContent();
                int inputContentType = sendParamItem.getInputContentType();
                String inputContentVariableName = sendParamItem.getInputContentVariableName();

                String outputVariableName = sendParamItem.getOutputVariableName();

                Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
                if (jobVariablesMap == null) {
                    jobVariablesMap = new LinkedHashMap<>();
                }

                Job job = JobInfoUtils.getCurrentJob();
                Long jobId = null;
                if (job != null) {
                    jobId = job.getId();

                }
                String outputVariableKey = outputVariableName;
                if (outputVariableName != null) {
                    if (!outputVariableName.startsWith(StringDecoder.decode("", "")) && jobId != null) {
                        outputVariableKey = jobId + StringDecoder.decode("", "") + outputVariableName;
                    }
                }
                String inputContentVariableKey = inputContentVariableName;
                if (inputContentVariableName != null) {
                    if (!inputContentVariableName.startsWith(StringDecoder.decode("", "")) && jobId != null) {
                        inputContentVariableKey = jobId + StringDecoder.decode("", "") + inputContentVariableName;
                    }
                }
                if (!TextUtils.isEmpty(outputVariableKey)) {
                    JobVariables jobVariables1 = jobVariablesMap.get(outputVariableKey);
                    if (jobVariables1 != null) {
                        JobVariables copyJobVariables = GsonUtil.fromJson(GsonUtil.toJson(jobVariables1), JobVariables.class);
                        sendParamItem.setOutputVariable(copyJobVariables);
                        sendParamItem.setOutputVariableKey(outputVariableKey);
                    }
                }
                if (!TextUtils.isEmpty(inputContentVariableKey)) {
                    JobVariables jobVariables1 = jobVariablesMap.get(inputContentVariableKey);
                    if (jobVariables1 != null) {
                        JobVariables copyJobVariables = GsonUtil.fromJson(GsonUtil.toJson(jobVariables1), JobVariables.class);
                        sendParamItem.setInputContentVariable(copyJobVariables);
                    }
                }

                //输入类型是变量

                int variableType = 0;
                if (inputContentType == 2) {
                    JobVariables inputJobVariable = sendParamItem.getInputContentVariable();
                    if (inputJobVariable == null) {
                        if (MyApplication.getInstance().getJobService() != null) {
                            MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + inputContentVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId);
                        }

                        return;
                    } else {
                        inputContent = inputJobVariable.getVcontent();
                        variableType = inputJobVariable.getType();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + inputContentVariableName + StringDecoder.decode("", "") + inputContent, runJobId, jobInfoId));
                    }
                }

                //header
                if (paramType == 1) {
                    if (StringDecoder.decode("", "").equalsIgnoreCase(inputName)) {
                        if (inputContent != null) {
                            String contnet_typea = inputContent;
                            if (contnet_typea.indexOf(StringDecoder.decode("", "")) != -1) {
                                isContinue = false;
                            }
                        }

                    }
                    builder1.addHeader(inputName, inputContent == null ? "" : inputContent);

                }

                //post
                if (paramType == 2) {
                    if (StringDecoder.decode("", "").equals(texttwo) || StringDecoder.decode("", "").equals(texttwo) || StringDecoder.decode("", "").equals(texttwo)) {
                        //输入实际参数类型是图片
                        JobVariables inputJobVariable = sendParamItem.getInputContentVariable();
                        if (inputJobVariable != null) {
                            int variableType2 = inputJobVariable.getType();
                            if (variableType2 == 5) {
                                //对内容做转换
                                inputContent = ImageCodec.fileToBase64(inputJobVariable.getVcontent());
                                Logger.logInfo(StringDecoder.decode("", "") + inputContent);
                            }
                        }

                        if (inputContent != null) {
                            boolean isList = inputContent.trim().startsWith(StringDecoder.decode("", ""));
                            boolean isMap = inputContent.trim().startsWith(StringDecoder.decode("", ""));
                            if (isList) {
                                List<Map<String, Object>> _jsonbean = new Gson().fromJson(inputContent, new TypeToken<List<Map<String, Object>>>() {
                                }.getType());
                                builder2.add(inputName, inputContent);
                                postJson.put(inputName, _jsonbean);
                            }
                            if (isMap) {
                                Map<String, Object> _jsonbean = new Gson().fromJson(inputContent, new TypeToken<Map<String, Object>>() {
                                }.getType());
                                builder2.add(inputName, inputContent);
                                postJson.put(inputName, _jsonbean);
                            }
                            if (!isList && !isMap) {
                                builder2.add(inputName, inputContent);
                                if (inputContent.equals(StringDecoder.decode("", "")) || inputContent.equals(StringDecoder.decode("", ""))) {
                                    postJson.put(inputName, Boolean.parseBoolean(inputContent));
                                } else {
                                    if (variableType == 2) {

                                        try {
                                            double value = Double.parseDouble(inputContent);

                                            postJson.put(inputName, value);
                                        } catch (NumberFormatException exception) {
                                            postJson.put(inputName, inputContent);
                                        }

                                    } else {
                                        postJson.put(inputName, inputContent);
                                    }

                                }

                            }

                        } else {
                            builder2.add(inputName, "");
                            postJson.put(inputName, inputContent);
                        }


                    }
                    //url
                    if (StringDecoder.decode("", "").equals(texttwo)) {
                        builder.addQueryParameter(inputName, inputContent);

                    }


                }

                //url
                if (paramType == 5) {

                    if (StringDecoder.decode("", "").equals(texttwo) || StringDecoder.decode("", "").equals(texttwo) || StringDecoder.decode("", "").equals(texttwo)) {

                        //输入实际参数类型是图片
                        JobVariables inputJobVariable = sendParamItem.getInputContentVariable();
                        if (inputJobVariable != null) {
                            int variableType2 = inputJobVariable.getType();
                            if (variableType2 == 5) {
                                //对内容做转换
                                inputContent = ImageCodec.fileToBase64(inputJobVariable.getVcontent());
                                Logger.logInfo(StringDecoder.decode("", "") + inputContent);
                            }
                        }
                        builder.addQueryParameter(inputName, inputContent);

                    }
                    //url
                    if (StringDecoder.decode("", "").equals(texttwo)) {
                        builder.addQueryParameter(inputName, inputContent);

                    }


                }

                if (paramType == 3) {
                    if (sendParamItem.getOutputVariable() == null) {
                        if (MyApplication.getInstance().getJobService() != null) {
                            MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId);
                        }

                        return;
                    }


                    if (sendParamItem.getOutputName() != null) {
                        needSaveToVariablesSendParamItems.add(sendParamItem);
                    }


                }


            }
            List<SendParamItem> finalNeedSaveToVariablesSendParamItems = needSaveToVariablesSendParamItems;

            String finalUrl = builder.build().toString();
            Logger.logInfo(StringDecoder.decode("", "") + finalUrl);
            builder1.url(finalUrl);
            for (Map.Entry<String, Object> entry : postJson.entrySet()) {
                Object value = entry.getValue();
                String _name = entry.getKey();
                Logger.logInfo(StringDecoder.decode("", "") + _name + StringDecoder.decode("", "") + value + StringDecoder.decode("", "") + (value == null ? null : value.getClass().getName()));
            }

            //判断是不是用json来提交
            RequestBody requestBody = null;
            if (isContinue) {
                requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), GsonUtil.toJson(postJson));
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + GsonUtil.toJson(postJson), runJobId, jobInfoId));
            } else {
                requestBody = builder2.build();
            }

            final Request request;


            if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.post(requestBody);
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.get();
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.put(requestBody);
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.delete(requestBody);
                request = builder1.build();
            } else {
                if (MyApplication.getInstance().getJobService() != null) {
                    MyApplication.getInstance().getJobService().finishRun(true, StringDecoder.decode("", ""), runJobId, jobInfoId);
                }

                return;
            }
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!JobInfoUtils.validateStepJobId(targetJobInfo)) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, jobInfoId));
                        return;
                    }

                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));

                    if (targetJobInfo.getDesThree() != null) {
                        MyApplication.getInstance().getVariableUtil().runActions(targetJobInfo.getDesThree(), 202, runJobId, jobInfoId);
                    }

                    JobStepRunState.changeStepRunState(targetJobInfo.getId(), false);

                    if (MyApplication.getInstance().getJobService() != null) {
                        MyApplication.getInstance().getJobService().markJobRunState(false, runJobId, jobInfoId);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (!JobInfoUtils.validateStepJobId(targetJobInfo)) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, jobInfoId));
                            return;
                        }
                        String content = response.body().string();
                        Logger.logInfo(StringDecoder.decode("", "") + content);
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + content, runJobId, jobInfoId));

                        Map<String, Object> resultMap = JsonMapUtil.parseJsonToMap(content);
                        if (resultMap == null) {
                            resultMap = new LinkedHashMap<>();
                        }
                        resultMap.put(StringDecoder.decode("", ""), content);

                        Object ctx = Configuration.defaultConfiguration().jsonProvider().parse(content);

                        for (SendParamItem sendParamItem : finalNeedSaveToVariablesSendParamItems
                        ) {

                            String outputName = sendParamItem.getOutputName();
                            if (outputName != null) {
                                String outputVariableName = sendParamItem.getOutputVariableName();
                                String content_new = null;
                                if (outputName.startsWith(StringDecoder.decode("", ""))) {
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, jobInfoId));
                                    try {
                                        Object content_object = JsonPath.read(ctx, outputName);

                                        content_new = JsonMapUtil.toDisplayString(content_object);
                                    } catch (Exception exception) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + exception.getMessage(), runJobId, jobInfoId));
                                        exception.printStackTrace();
                                    }


                                } else {
                                    String[] pathList = outputName.split(StringDecoder.decode("", ""));
                                    content_new = JsonMapUtil.getValueByPath(resultMap, pathList);
                                }

                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", "") + content_new, runJobId, jobInfoId));

                                String curjobVariablesDes = sendParamItem.getOutputVariableKey();
                                final JobVariables curjobVariables = sendParamItem.getOutputVariable();

                                int variableType = curjobVariables.getType();
                                boolean isHasError = false;
                                if (TextUtils.isEmpty(content_new)) {
                                    curjobVariables.setVcontent(content_new);
                                } else {
                                    //判断content是否符合要求
                                    if (variableType == 1) {
                                        curjobVariables.setVcontent(content_new);
                                    } else if (variableType == 2) {

                                        try {
                                            double value = Double.parseDouble(content_new);
                                            //防止科学计数法，其他数字转String
                                            String str = "" + new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
                                            curjobVariables.setVcontent(str);


                                        } catch (Exception exception) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                        }
                                    } else if (variableType == 3) {
                                        if (content_new.length() > 20) {
                                            isHasError = true;
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                        }

                                        if (!isHasError) {
                                            final String[] array = content_new.split(StringDecoder.decode("", ""));
                                            if (array.length != 2) {
                                                isHasError = true;
                                                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                            } else {
                                                String start = array[0];
                                                String end = array[1];
                                                try {
                                                    Double.parseDouble(start);
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();

                                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                                    isHasError = true;
                                                }
                                                try {
                                                    Double.parseDouble(end);
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();

                                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                                    isHasError = true;
                                                }

                                            }

                                        }

                                        if (!isHasError) {
                                            curjobVariables.setVcontent(content_new);
                                        }

                                    } else if (variableType == 4) {
                                        if (content_new.indexOf(StringDecoder.decode("", "")) != -1) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                            content_new = content_new.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        }
                                        if (content_new.length() > 300) {
                                            isHasError = true;
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                        }

                                        if (!isHasError && content_new.indexOf(StringDecoder.decode("", "")) != -1) {
                                            isHasError = true;
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                        }
                                        if (!isHasError && content_new.indexOf(StringDecoder.decode("", "")) != -1) {
                                            isHasError = true;
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                        }

                                        if (!isHasError) {
                                            if (content_new.indexOf(StringDecoder.decode("", "")) != -1) {
                                                final String[] array = content_new.split(StringDecoder.decode("", ""));
                                                for (String str : array
                                                ) {
                                                    //检查str的格式
                                                    if (TextUtils.isEmpty(str)) {
                                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));
                                                        isHasError = true;
                                                        break;
                                                    }
                                                    String errorString = RangeValidator.validateNumberBounds(str, outputVariableName);
                                                    if (errorString != null) {
                                                        isHasError = true;


                                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errorString, runJobId, jobInfoId));

                                                    }

                                                }

                                            } else {
                                                String errorString = RangeValidator.validateNumberBounds(content_new, outputVariableName);
                                                if (errorString != null) {
                                                    isHasError = true;

                                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errorString, runJobId, jobInfoId));

                                                }

                                            }


                                        }


                                        if (!isHasError) {
                                            curjobVariables.setVcontent(content_new);
                                        }
                                    } else if (variableType == 5) {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", ""), runJobId, jobInfoId));

                                        saveContentToFile(curjobVariables, curjobVariablesDes, content_new, System.currentTimeMillis() + StringDecoder.decode("", ""), runJobId, jobInfoId);
                                    } else if (variableType == 6) {
                                        final List<String> variableJobStr = new ArrayList<>();
                                        DateTokenExtractor.extractAll(content_new, variableJobStr);

                                        if (variableJobStr.size() == 0) {
                                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputName + StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));

                                        } else {
                                            String str = variableJobStr.get(0);
                                            curjobVariables.setVcontent(str);
                                        }
                                    } else {
                                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + outputVariableName + StringDecoder.decode("", ""), runJobId, jobInfoId));

                                    }

                                }
                                if (variableType != 5) {
                                    Map<String, JobVariables> jobVariablesMap = JobRunUtils.getJobVariablesMap();
                                    if (jobVariablesMap == null) {
                                        jobVariablesMap = new LinkedHashMap<>();
                                    }

                                    jobVariablesMap.put(curjobVariablesDes, curjobVariables);
                                }


                            }


                        }
                        if (targetJobInfo.getDesThree() != null) {
                            MyApplication.getInstance().getVariableUtil().runActions(targetJobInfo.getDesThree(), 201, runJobId, jobInfoId);
                        }
                        JobStepRunState.changeStepRunState(targetJobInfo.getId(), true);
                        if (MyApplication.getInstance().getJobService() != null) {
                            MyApplication.getInstance().getJobService().markJobRunState(false, runJobId, jobInfoId);
                        }
                    } catch (Exception ec) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ec.getMessage(), runJobId, jobInfoId));
                        if (targetJobInfo.getDesThree() != null) {
                            MyApplication.getInstance().getVariableUtil().runActions(targetJobInfo.getDesThree(), 202, runJobId, jobInfoId);
                        }

                        JobStepRunState.changeStepRunState(targetJobInfo.getId(), false);

                        if (MyApplication.getInstance().getJobService() != null) {
                            MyApplication.getInstance().getJobService().markJobRunState(false, runJobId, jobInfoId);
                        }

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));

            if (targetJobInfo.getDesThree() != null) {
                MyApplication.getInstance().getVariableUtil().runActions(targetJobInfo.getDesThree(), 202, runJobId, jobInfoId);
            }

            JobStepRunState.changeStepRunState(targetJobInfo.getId(), false);

            if (MyApplication.getInstance().getJobService() != null) {
                MyApplication.getInstance().getJobService().markJobRunState(false, runJobId, jobInfoId);
            }
        }
    }

    /**
     * 发送js网络请求
     */
    public void sendJsRequest(JsParamBean jsParamBean, RequestCallback requestCallback) {
        int connectTimeoutMillis = 60;
        int readTimeoutMillis = 60;
        int writeTimeoutMillis = 60;

        Map<String, Object> configParamMap = jsParamBean.getConfigParam();
        Map<String, Object> headerParamMap = jsParamBean.getHeaderParam();

        Map<String, Object> inputParamMap = jsParamBean.getInputParam();

        if (configParamMap != null) {
            Set<Map.Entry<String, Object>> sets = configParamMap.entrySet();
            for (Map.Entry<String, Object> entry : sets) {
                String key = entry.getKey();
                Object value = entry.getValue();
                //超时时间
                if (StringDecoder.decode("", "").equals(key)) {
                    try {
                        connectTimeoutMillis = (int) value;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (StringDecoder.decode("", "").equals(key)) {
                    //读
                    try {
                        readTimeoutMillis = (int) value;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (StringDecoder.decode("", "").equals(key)) {
                    //写
                    try {
                        writeTimeoutMillis = (int) value;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        String url = jsParamBean.getUrl();

        String texttwo = jsParamBean.getMethod();


        try {


            Logger.logInfo(StringDecoder.decode("", "") + connectTimeoutMillis + "   " + readTimeoutMillis + "   " + writeTimeoutMillis);
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(connectTimeoutMillis, TimeUnit.SECONDS)
                    .readTimeout(readTimeoutMillis, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeoutMillis, TimeUnit.SECONDS)

                    .build();


            HttpUrl httpUrl = HttpUrl.parse(url);


            HttpUrl.Builder builder = httpUrl.newBuilder();
            Request.Builder builder1 = new Request.Builder();

            FormBody.Builder builder2 = new FormBody.Builder();

            Map<String, Object> postJson = new HashMap<>();


            if (inputParamMap != null) {
                Set<Map.Entry<String, Object>> sets = inputParamMap.entrySet();
                for (Map.Entry<String, Object> entry : sets) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    //post参数
                    if (StringDecoder.decode("", "").equals(texttwo) || StringDecoder.decode("", "").equals(texttwo) || StringDecoder.decode("", "").equals(texttwo)) {
                        builder2.add(key, String.valueOf(value));
                        postJson.put(key, value);

                    }
                    //url
                    if (StringDecoder.decode("", "").equals(texttwo)) {
                        builder.addQueryParameter(key, String.valueOf(value));

                    }
                }
            }


            String finalUrl_new = builder.build().toString();
            builder1.url(finalUrl_new);


            boolean isContinue = true;
            if (headerParamMap != null) {
                Set<Map.Entry<String, Object>> sets = headerParamMap.entrySet();
                for (Map.Entry<String, Object> entry : sets) {
                    String key = entry.getKey();
                    Object value = entry.getValue();

                    if (StringDecoder.decode("", "").equalsIgnoreCase(key)) {
                        String contnet_typea = String.valueOf(value);
                        if (contnet_typea.indexOf(StringDecoder.decode("", "")) != -1) {
                            isContinue = false;

                        }

                    }
                    builder1.addHeader(key, String.valueOf(value));

                }
            }

            //判断是不是用json来提交
            RequestBody requestBody = null;
            if (isContinue) {
                requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), GsonUtil.toJson(postJson));
            } else {
                requestBody = builder2.build();
            }
            final Request request;


            if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.post(requestBody);
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.get();
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.put(requestBody);
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.delete(requestBody);
                request = builder1.build();
            } else {
                request = null;

            }
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));


                    e.printStackTrace();

                    if (requestCallback != null) {
                        BaseReq baseReq = new BaseReq();
                        baseReq.setCode(500.0);
                        baseReq.setMsg(e.getMessage());
                        requestCallback.onRequest(baseReq);

                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {

                        String content = response.body().string();
                        Logger.logInfo(StringDecoder.decode("", ""));

                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + content, runJobId, jobInfoId));

                        if (requestCallback != null) {
                            BaseReq baseReq = new BaseReq();
                            baseReq.setCode(200.0);
                            baseReq.setMsg(content);
                            requestCallback.onRequest(baseReq);

                        }


                    } catch (Exception ec) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ec.getMessage(), runJobId, jobInfoId));

                        if (requestCallback != null) {
                            BaseReq baseReq = new BaseReq();
                            baseReq.setCode(500.0);
                            baseReq.setMsg(ec.getMessage());
                            requestCallback.onRequest(baseReq);

                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));
            if (requestCallback != null) {
                BaseReq baseReq = new BaseReq();
                baseReq.setCode(500.0);
                baseReq.setMsg(e.getMessage());
                requestCallback.onRequest(baseReq);

            }
        }
    }


    /**
     * 发送js网络请求(有uuid)
     */
    public void sendJsRequestWithUuid(String uuid, JsParamBean jsParamBean) {

        double connectTimeoutMillis = 60;
        double readTimeoutMillis = 60;
        double writeTimeoutMillis = 60;

        Map<String, Object> configParamMap = jsParamBean.getConfigParam();
        Map<String, Object> headerParamMap = jsParamBean.getHeaderParam();

        Map<String, Object> inputParamMap = jsParamBean.getInputParam();

        if (configParamMap != null) {
            Set<Map.Entry<String, Object>> sets = configParamMap.entrySet();
            for (Map.Entry<String, Object> entry : sets) {
                String key = entry.getKey();
                Object value = entry.getValue();
                //超时时间
                if (StringDecoder.decode("", "").equals(key)) {
                    try {
                        connectTimeoutMillis = (double) value;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (StringDecoder.decode("", "").equals(key)) {
                    //读
                    try {
                        readTimeoutMillis = (double) value;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (StringDecoder.decode("", "").equals(key)) {
                    //写
                    try {
                        writeTimeoutMillis = (double) value;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        String url = jsParamBean.getUrl();

        String texttwo = jsParamBean.getMethod();


        try {


            Logger.logInfo(StringDecoder.decode("", "") + connectTimeoutMillis + "   " + readTimeoutMillis + "   " + writeTimeoutMillis);
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout((long) connectTimeoutMillis, TimeUnit.SECONDS)
                    .readTimeout((long) readTimeoutMillis, TimeUnit.SECONDS)
                    .writeTimeout((long) writeTimeoutMillis, TimeUnit.SECONDS)

                    .build();


            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + url, runJobId, jobInfoId));
                final MainMessage mainMessage = new MainMessage(287);
                mainMessage.setUuid(uuid);
                mainMessage.setRunjobid(runJobId);
                mainMessage.setJobinfoid(jobInfoId);
                dispatchMainMessage(mainMessage);
                return;
            }
            HttpUrl.Builder builder = httpUrl.newBuilder();
            Request.Builder builder1 = new Request.Builder();

            FormBody.Builder builder2 = new FormBody.Builder();

            Map<String, Object> postJson = new HashMap<>();


            if (inputParamMap != null) {
                Set<Map.Entry<String, Object>> sets = inputParamMap.entrySet();
                for (Map.Entry<String, Object> entry : sets) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    //post参数
                    if (StringDecoder.decode("", "").equals(texttwo) || StringDecoder.decode("", "").equals(texttwo) || StringDecoder.decode("", "").equals(texttwo)) {
                        builder2.add(key, String.valueOf(value));
                        postJson.put(key, value);

                    }
                    //url
                    if (StringDecoder.decode("", "").equals(texttwo)) {
                        builder.addQueryParameter(key, String.valueOf(value));

                    }
                }
            }


            String finalUrl_new = builder.build().toString();
            builder1.url(finalUrl_new);


            boolean isContinue = true;
            if (headerParamMap != null) {
                Set<Map.Entry<String, Object>> sets = headerParamMap.entrySet();
                for (Map.Entry<String, Object> entry : sets) {
                    String key = entry.getKey();
                    Object value = entry.getValue();

                    if (StringDecoder.decode("", "").equalsIgnoreCase(key)) {
                        String contnet_typea = String.valueOf(value);
                        if (contnet_typea.indexOf(StringDecoder.decode("", "")) != -1) {
                            isContinue = false;

                        }

                    }
                    builder1.addHeader(key, String.valueOf(value));

                }
            }

            //判断是不是用json来提交
            RequestBody requestBody = null;
            if (isContinue) {
                requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), GsonUtil.toJson(postJson));
            } else {
                requestBody = builder2.build();
            }
            final Request request;


            if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.post(requestBody);
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.get();
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.put(requestBody);
                request = builder1.build();
            } else if (StringDecoder.decode("", "").equals(texttwo)) {
                builder1.delete(requestBody);
                request = builder1.build();
            } else {
                request = null;

            }
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!JobInfoUtils.canStartJob(jobInfoId)) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                        return;
                    }

                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));


                    final MainMessage mainMessage = new MainMessage(287);
                    mainMessage.setUuid(uuid);
                    mainMessage.setRunjobid(runJobId);
                    mainMessage.setJobinfoid(jobInfoId);
                    dispatchMainMessage(mainMessage);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Map<String, Object> inputJsMap = null;
                    try {

                        String content = response.body().string();

                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + content, runJobId, jobInfoId));

                        inputJsMap = JsonMapUtil.parseJsonToMap(content);
                        if (inputJsMap == null) {
                            inputJsMap = new LinkedHashMap<>();
                        }
                        inputJsMap.put(StringDecoder.decode("", ""), content);

                    } catch (Exception ec) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + ec.getMessage(), runJobId, jobInfoId));

                    }
                    if (!JobInfoUtils.canStartJob(jobInfoId)) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                        return;
                    }

                    final MainMessage mainMessage = new MainMessage(287);
                    mainMessage.setJsMap(inputJsMap);
                    mainMessage.setUuid(uuid);
                    mainMessage.setRunjobid(runJobId);
                    mainMessage.setJobinfoid(jobInfoId);
                    dispatchMainMessage(mainMessage);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "") + e.getMessage(), runJobId, jobInfoId));
            if (!JobInfoUtils.canStartJob(jobInfoId)) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, StringDecoder.decode("", "")));
                return;
            }
            final MainMessage mainMessage = new MainMessage(287);
            mainMessage.setUuid(uuid);
            mainMessage.setRunjobid(runJobId);
            mainMessage.setJobinfoid(jobInfoId);
            dispatchMainMessage(mainMessage);
        }
    }
}
