package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.YoloDetectResult;
import com.ncnnyolo.YoloNcnnNative;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.quarerel.wxautojiafujinderen.util.Strings;
import org.greenrobot.eventbus.EventBus;

/**
 * 统一的 yolo 代理：支持 ncnn JNI（优先）或 旧式 APK DEX 加载（回退）
 */
public class Yolo11PluginProxy {
    public static final String pluginClassName= Strings.decode("","");
    public static Object pluginInstance = null;
    public static String loadedDexPath = null;
    public static final boolean nativeAvailable = YoloNcnnNative.isAvailable();
    public static String loadedModelPath = null;
    //模型加载缓存
    public static Map<String, Boolean> modelLoadCache = new HashMap<>();
    public static float scoreThreshold = 0.3f;

    /**
     * 执行预测（优先 native）
     */
    public static synchronized String detect( Bitmap bitmap) {
       if (nativeAvailable) {
            return YoloNcnnNative.detect(bitmap, 0.1f, 0.45f);
        } else {
           return (String) DexClassLoaderAll.invokeMethod(pluginInstance, Strings.decode("",""),bitmap);
       }
    }
    /**
     * 载入 Dex 并返回插件实例（优先使用 native，无需传 dex）
     */
    public static synchronized Object loadPlugin(Context ctx, String dexPath) {
        if (nativeAvailable) {
            return Strings.decode("","");
        }
        if (pluginInstance != null && dexPath.equals(loadedDexPath)) {
            return pluginInstance;
        }
        String dstPath=DexClassLoaderAll.loadDex(dexPath, ctx,ctx.getClassLoader());
        //返回值带此前缀时视为加载失败
        if (dstPath!=null && dstPath.startsWith(Strings.decode("",""))){
            return  Strings.decode("","")+ dstPath;
        }
        Object plugin = DexClassLoaderAll.loadPluginClass(dexPath, pluginClassName);
        if (plugin == null) {
            return  Strings.decode("","");
        }
        pluginInstance = plugin;
        loadedDexPath = dexPath;
        return plugin;
    }

    /**
     * 读取文本
     */
    public static String readFileText(String name) {
        try {
            StringBuilder builder = new StringBuilder();
            FileInputStream inputStream = new FileInputStream(new File(name));
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            String content = new String(bytes);
            String[] split = content.split("\n");
            for (String s : split) {
                builder.append(s);
                builder.append(Strings.decode("",""));
            }
            //删除最后一个分隔符
            if (builder.length() > 1) {
                builder.deleteCharAt(builder.length() - 1);
            }
            Logger.logInfo(Strings.decode("","")+builder);
            return builder.toString();
        } catch (Exception e) {
            return Strings.decode("","")+e.getMessage();
        }
    }
    /**
     * 加载模型
     */
    public static synchronized boolean loadModel(String modelPath, int numThread, String labels) {
        if (nativeAvailable) {
                String param = modelPath + Strings.decode("","");
                String bin = modelPath + Strings.decode("","");
                boolean ok = YoloNcnnNative.loadModel(param, bin, numThread, labels);
                if (ok) {
                    loadedModelPath = modelPath;
                } else {
                    Logger.logError(Strings.decode("","")+ param+Strings.decode("","") + bin);
                }
                return ok;
            }else{
            Boolean b = modelLoadCache.get(modelPath);
            if (b != null) {
                return b;
            }
            boolean ok = (Boolean) DexClassLoaderAll.invokeMethod(pluginInstance, Strings.decode("",""),Strings.decode("",""), modelPath, numThread, labels);
            modelLoadCache.put(modelPath, ok);
            return ok;
        }
    }
    /**
     * 使用标签文件进行匹配，
     *
     * @param modelLabel :模型标签
     * @param lablePath 标签路径
     */
    public static String detectAndMatch(String modelLabel,String lablePath, Bitmap inputBitmap, List<JobPointCenter> retRects, float similar, Float[] point, JobInfo jobInfo, boolean nearClick, String tag) throws Exception {
        Long jobId=null;
        Long jobInfoId=null;
        if (jobInfo!=null){
            jobId=jobInfo.getJobId();
            jobInfoId=jobInfo.getId();
        }
        if (inputBitmap == null) return Strings.decode("","");
        Logger.logInfo(Strings.decode("","")+inputBitmap.getWidth());
        Logger.logInfo(Strings.decode("","")+inputBitmap.getHeight());
        if (TextUtils.isEmpty(modelLabel)) {return Strings.decode("",""); }
        scoreThreshold = (similar == 0 ? 90f : similar) / 100f;

        String labelContent = readFileText(lablePath);
        if (labelContent.startsWith(Strings.decode("",""))) {
            return labelContent;
        }
        Logger.logInfo(Strings.decode("","")+labelContent);
        // 预处理：将输入图缩放到 640x640 并居中绘制
        Bitmap processedBitmap = inputBitmap;
        float modelScale = 1f;
        int padLeft = 0, padTop = 0;
        try {
            int tw = inputBitmap.getWidth();
            int th = inputBitmap.getHeight();
            int target = 640;
            int maxDim = Math.max(tw, th);
            float resizeRatio = (maxDim > target) ? ((float) target / (float) maxDim) : 1f;
            int resizedW = Math.round(tw * resizeRatio);
            int resizedH = Math.round(th * resizeRatio);
            if (resizedW <= 0) resizedW = 1;
            if (resizedH <= 0) resizedH = 1;
            Bitmap resizedBmp = Bitmap.createScaledBitmap(inputBitmap, resizedW, resizedH, true);
            Bitmap modelInput = Bitmap.createBitmap(target, target, Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(modelInput);
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setAntiAlias(true);
            canvas.drawRect(0, 0, target, target, paint);
            padLeft = (target - resizedW) / 2;
            padTop = (target - resizedH) / 2;
            canvas.drawBitmap(resizedBmp, padLeft, padTop, null);
            Logger.logInfo(Strings.decode("","")+tw + Strings.decode("","")+ th + Strings.decode("","")+ resizedW + Strings.decode("","") + resizedH + Strings.decode("","") + padLeft + Strings.decode("","") + padTop + Strings.decode("","") + resizeRatio);
            processedBitmap = modelInput;
            modelScale = resizeRatio;
            // 释放临时缩放图，避免内存泄漏
            if (!resizedBmp.isRecycled() && resizedBmp != inputBitmap) {
                resizedBmp.recycle();
            }
        } catch (Throwable t) {
            Logger.logError(Strings.decode("","") +t.getMessage());
            processedBitmap = inputBitmap;
            modelScale = 1f;
            padLeft = 0;
            padTop = 0;
        }
        String apkPath = ReplyConfig.getInstance().getYoloapk();
        if (!nativeAvailable) {
            String checkPath = apkPath;
            if (checkPath == null) {
                checkPath = Strings.decode("","");
            }
            if (!new File(checkPath).exists()) {
                return Strings.decode("","");
            }
        }
        Object pInstance = loadPlugin(MyApplication.getContext(), apkPath);
        if (pInstance == null || (pInstance instanceof String && ((String) pInstance).startsWith(Strings.decode("","")))) {
            Logger.logError(Strings.decode("","") + pInstance);
            return Strings.decode("","") + pInstance;
        }
        String modelPath = null;
        String[] splitModel = modelLabel.split(Strings.decode("",""));
        //找到模型路径
        if (splitModel != null && splitModel.length == 2) {
            modelPath = splitModel[0].replace(Strings.decode("",""), "");
            Logger.logInfo(Strings.decode("","")+ modelPath);
        }
        if (modelPath == null) {
            modelPath = modelLabel.replace(Strings.decode("",""), "");
            modelPath = modelPath.replace(Strings.decode("",""), "");
            Logger.logInfo(Strings.decode("","") + modelPath);
        }
        //加载模型
        loadModel(modelPath,0,labelContent);
        try {
            int offset_x = 0;
            int offset_y = 0;
            String tag1 = null;
            if (!nearClick && jobInfo!=null) {
                if (point != null) {
                    offset_x = point[0] != null ? point[0].intValue() : 0;
                    offset_y = point[1] != null ? point[1].intValue() : 0;
                    Logger.logInfo(Strings.decode("","") + offset_x + "  " + offset_y);
                } else {
                    if (jobInfo.getLeft() > 0 || jobInfo.getTop() > 0) {
                        Logger.logInfo(Strings.decode("","")+ jobInfo.getLeft() + "  " + jobInfo.getTop());
                        //需要乘布局大小
                        int width = DeviceUtils.getScreenWidthPreferred();
                        int height = DeviceUtils.getScreenHeightPreferred();
                        offset_x = (int) (jobInfo.getLeft() / 100f * width);
                        offset_y = (int) (jobInfo.getTop() / 100f * height);
                    } else {
                        offset_x = (int) jobInfo.getLeft();
                        offset_y = (int) jobInfo.getTop();
                    }
                }
                //识别表单
                String stepName = jobInfo.getStepName();
                JobOtherConfig jobOtherConfig = null;
                if (stepName != null) {
                    jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
                }
                tag1 = jobInfo.getDes();
                if (jobOtherConfig != null && jobOtherConfig.getFormContentType() == 2) {
                    String formVariableName = jobOtherConfig.getFormVariableName();
                    //获取前缀
                    Job jobVo = JobInfoUtils.getCurrentJob();
                    Long currentJobId = null;
                    if (jobVo != null) {
                         currentJobId = jobVo.getId();
                    }
                    //带特定开头则不加任务前缀
                    String variableKey = formVariableName;
                    if (!formVariableName.startsWith(Strings.decode("","")) && currentJobId != null) {
                        variableKey = currentJobId + Strings.decode("","") + formVariableName;
                    }
                    Map<String, JobVariables> jobMap = JobRunUtils.getJobVariablesMap();
                    JobVariables jobVariables = null;
                    if (jobMap != null) {
                        jobVariables = jobMap.get(variableKey);
                    }
                    //是否有
                    if (jobVariables == null) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.decode("","") + formVariableName + Strings.decode("",""),jobId,jobInfoId));
                    }else{
                        //只要将变量内容赋值到tag中即可
                        tag1 = jobVariables.getVcontent();
                        if (tag1 == null) {
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,Strings.decode("","") + formVariableName + Strings.decode("",""),jobId,jobInfoId));
                        }
                    }
                }
            }
            String resultJson = detect( processedBitmap);
            Logger.logInfo(Strings.decode("","")+ resultJson);
            Gson gson = new Gson();
            Type type = new TypeToken<List<YoloDetectResult>>() {}.getType();
            List<YoloDetectResult> list = gson.fromJson(resultJson, type);
            if (list == null) {
                Logger.logInfo(Strings.decode("",""));
                return null;
            }
            for (YoloDetectResult item : list) {
                float similarity = item.getProb();
                String label = item.getLabel();
                Logger.logInfo(label + Strings.decode("","")+ similarity);
                // 低于阈值的结果跳过
                if (similarity < scoreThreshold) {
                    if (similarity > 0.2 && !nearClick) {
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.decode("","") + label + Strings.decode("","") + (similarity * 100f) + Strings.decode("",""),jobId,jobInfoId));
                    }
                    continue;
                }
                float left0 = item.getX();
                float top0 = item.getY();
                float width0 = item.getW();
                float height0 = item.getH();
                float fx = ((left0 - padLeft)/ modelScale);
                float fy = ((top0 - padTop)/ modelScale);
                float fr = (((left0 - padLeft) + width0) / modelScale);
                float fb = (((top0 - padTop) + height0) / modelScale);
                if (fx < 0) {
                    fx = 0;
                }
                if (fy < 0) {
                    fy = 0;
                }
                Logger.logInfo(Strings.decode("","") + fx + Strings.decode("","") + fy + Strings.decode("","") + fr + Strings.decode("","") + fb + Strings.decode("","") + item.getW() + Strings.decode("","") + item.getH());
                JobPointCenter rect = new JobPointCenter();
                if (nearClick) {
                    if (point != null) {
                        offset_x = point[0] != null ? point[0].intValue() : 0;
                        offset_y = point[1] != null ? point[1].intValue() : 0;
                        Logger.logInfo(Strings.decode("","") + offset_x + "  " + offset_y);
                    }
                    Logger.logInfo(Strings.decode("","") + offset_x + Strings.decode("","") + offset_y);
                    float cx = fx  + offset_x;
                    float cy = fy  + offset_y;
                    float ll = fx  + offset_x;
                    float tt = fy  + offset_y;
                    float rr = fr  + offset_x;
                    float bb = fb  + offset_y;
                    // 多规则匹配
                    if (!TextUtils.isEmpty(tag)) {
                        String[] splits = tag.split(Strings.decode("",""));
                        boolean match = false;
                        for (int i = 0; i < splits.length; i++) {
                            String str = splits[i];
                            Logger.logInfo(label+Strings.decode("","")+ str+Strings.decode("",""));
                            if (str != null && str.trim().equals(label.trim())) {
                                match = true;
                                break;
                            }
                        }
                        //如果匹配了，则保存
                        if (match) {
                            rect.setX(cx);
                            rect.setY(cy);
                            rect.setStartTime((long) (rr - ll));
                            rect.setClickTime((long) (bb - tt));
                            rect.setLeft(ll);
                            rect.setTop(tt);
                            rect.setRight(rr);
                            rect.setBottom(bb);
                            Logger.logInfo(Strings.decode("","")+ rect.getStartTime()+Strings.decode("","")+ rect.getClickTime());
                            rect.setContent(label);
                            rect.setSimilNum(similarity * 100f);
                            if (retRects != null) {
                                retRects.add(rect);
                            }
                        }
                    } else {
                        rect.setX(cx);
                        rect.setY(cy);
                        rect.setStartTime((long) (rr - ll));
                        rect.setClickTime((long) (bb - tt));
                        rect.setLeft(ll);
                        rect.setTop(tt);
                        rect.setRight(rr);
                        rect.setBottom(bb);
                        Logger.logInfo(Strings.decode("","") + rect.getStartTime()+Strings.decode("","")+ rect.getClickTime());
                        rect.setContent(label);
                        rect.setSimilNum(similarity * 100f);
                        if (retRects != null) {
                            retRects.add(rect);
                        }
                    }
                } else {
                    //判断基于图片大小的
                    float cx = ((fr - fx) / 2) + fx + offset_x;
                    float cy = fy + ((fb - fy) / 2) + offset_y;
                    float ll = fx  + offset_x;
                    float tt = fy  + offset_y;
                    float rr = fr  + offset_x;
                    float bb = fb  + offset_y;
                     if (!TextUtils.isEmpty(tag1)) {
                        String[] splits = tag1.split(Strings.decode("",""));
                        boolean match = false;
                        for (int i = 0; i < splits.length; i++) {
                            String str = splits[i];
                            Logger.logInfo(label+Strings.decode("","")+ str+Strings.decode("",""));
                            if (str != null && str.trim().equals(label.trim())) {
                                match = true;
                                break;
                            }
                        }
                        //如果匹配了，则保存
                        if (match) {
                            rect.setX(cx);
                            rect.setY(cy);
                            rect.setLeft(ll);
                            rect.setTop(tt);
                            rect.setRight(rr);
                            rect.setBottom(bb);
                            rect.setContent(label);
                            rect.setSimilNum(similarity * 100f);
                            if (retRects != null) {
                                retRects.add(rect);
                            }
                             //通知
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.decode("","") + label + Strings.decode("","") +(similarity * 100f) + Strings.decode("",""),jobId,jobInfoId));
                        } else{
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.decode("","") + label + Strings.decode("","") + (similarity * 100f) + Strings.decode("",""),jobId,jobInfoId));
                        }
                    } else {
                         //通知
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG, Strings.decode("","") + label + Strings.decode("","") +(similarity * 100f) + Strings.decode("",""),jobId,jobInfoId));
                        rect.setX(cx);
                        rect.setY(cy);
                        rect.setLeft(ll);
                        rect.setTop(tt);
                        rect.setRight(rr);
                        rect.setBottom(bb);
                        rect.setContent(label);
                        rect.setSimilNum(similarity * 100f);
                        if (retRects != null) {
                            retRects.add(rect);
                        }
                    }
                }
            }
        } catch (Exception e) {
           e.printStackTrace();
           inputBitmap.recycle();
           inputBitmap.recycle();
           return Strings.decode("","") + e.getMessage();
        }
        return null;
    }
}
