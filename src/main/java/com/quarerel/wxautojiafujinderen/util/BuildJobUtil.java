package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.model.BuildJobBean;
import com.quarerel.wxautojiafujinderen.model.ImgGroupBean;
import com.quarerel.wxautojiafujinderen.model.ImgOCRBean;
import com.quarerel.wxautojiafujinderen.model.ImgOCRInfo;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.ModelDir;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.SendJobJson;
import com.quarerel.wxautojiafujinderen.model.WorkDir;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.DbManager;

/**
 * 任务包的打包与导入：
 * 打包时收集任务、全局步骤、子任务（“执行任务”步骤 type 18，des 为任务 id）、用到的系统变量、图组、
 * 文字识别模板、模型与本地文件；导入时把包内文件路径改写为解压后的位置，再写入数据库。
 */
public class BuildJobUtil {

    /** 子任务步骤类型 */
    public static final int TYPE_SUB_JOB = 18;
    /** 模型列表文件名 */
    public static final String MODELS_FILE = "models.json";

    public DbManager db;
    /** 原文件路径 -> 解压后的路径 */
    public Map<String, String> pathMap = new HashMap<>();
    /** 原模型文件路径 -> 本地模型目录 */
    public Map<String, String> valueMap = new HashMap<>();
    /** 解压目录：只收集在其中有同名文件的路径 */
    public String baseDir;
    /** 包内的模型列表 */
    public List<ModelDir> packModels = new ArrayList<>();

    public BuildJobUtil(DbManager db) {
        this.db = db == null ? new DbManager() : db;
    }

    public void setPathMap(Map<String, String> pathMap) {
        this.pathMap = pathMap == null ? new HashMap<String, String>() : pathMap;
    }

    public void setTagMap(Map<String, String> tagMap) {
        setPathMap(tagMap);
    }

    public void setValueMap(Map<String, String> valueMap) {
        this.valueMap = valueMap == null ? new HashMap<String, String>() : valueMap;
    }

    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }

    // ---------------------------------------------------------------- 打包

    public BuildJobBean buildBackupBean(boolean runJobCheck, boolean saveCheck, Job job, List<JobInfo> jobInfos,
                                        List<JobInfo> globalJobInfos, boolean withModels, String pass,
                                        Boolean canEdit, Boolean canUpload, String code) {
        return buildJobBean(runJobCheck, saveCheck, job, jobInfos, globalJobInfos, withModels, pass, canEdit, canUpload, code, null, null);
    }

    public BuildJobBean buildJobBean(boolean runJobCheck, boolean saveCheck, Job job, List<JobInfo> jobInfos,
                                     List<JobInfo> globalJobInfos, boolean withModels, String pass,
                                     Boolean canEdit, Boolean canUpload, String code) {
        return buildJobBean(runJobCheck, saveCheck, job, jobInfos, globalJobInfos, withModels, pass, canEdit, canUpload, code, null, null);
    }

    /**
     * @param userInfo   允许导入的账号摘要（空为不限）
     * @param deviceInfo 允许导入的设备摘要（空为不限）
     */
    public BuildJobBean buildJobBean(boolean runJobCheck, boolean saveCheck, Job job, List<JobInfo> jobInfos,
                                     List<JobInfo> globalJobInfos, boolean withModels, String pass,
                                     Boolean canEdit, Boolean canUpload, String code, String userInfo, String deviceInfo) {
        BuildJobBean bean = new BuildJobBean();
        List<String> imgs = new ArrayList<>();
        List<Long> jobIds = new ArrayList<>();
        List<ModelDir> models = new ArrayList<>();
        bean.setImgs(imgs);
        bean.setJobIds(jobIds);
        bean.setModels(models);
        if (job == null || jobInfos == null || jobInfos.isEmpty()) {
            bean.setErrors(StrHelper.StringDecoder.decode("", ""));
            return bean;
        }
        SendJobJson json = new SendJobJson();
        json.setJob(job);
        json.setJobInfo(jobInfos);
        json.setGlobalJobInfo(globalJobInfos);
        json.setRunJobCheck(runJobCheck);
        json.setSaveCheck(saveCheck);
        json.setPass(pass);
        json.setA(userInfo);
        json.setB(deviceInfo);
        json.setC(code);

        Set<String> files = new LinkedHashSet<>();
        int[] multiActions = {0};
        List<JobInfo> all = new ArrayList<>(jobInfos);
        if (globalJobInfos != null) {
            all.addAll(globalJobInfos);
        }
        List<SendJobJson> subJobs = new ArrayList<>();
        String error = collectSubJobs(all, jobIds, subJobs, files, models, multiActions);
        if (error != null) {
            bean.setErrors(error);
            return bean;
        }
        json.setSubJobs(subJobs);
        collectFiles(all, files);
        collectModels(all, models);
        multiActions[0] += countMultiActions(all);

        // 步骤中用到的系统变量、图组、识别模板、词库
        String stepsJson = GsonUtil.toJson(json);
        List<JobVariablesDB> variables = new ArrayList<>();
        for (JobVariablesDB v : db.listJobVariables()) {
            if (v != null && !TextUtils.isEmpty(v.getVname()) && stepsJson.contains(v.getVname())) {
                variables.add(v);
            }
        }
        json.setJobVariablesDBList(variables);
        collectFiles(variables, files);

        List<ImgGroupBean> groups = new ArrayList<>();
        for (ImgGroupBean g : db.listImgGroups()) {
            if (g != null && g.getId() != null && referencesId(stepsJson, g.getId())) {
                groups.add(g);
            }
        }
        json.setImgGroupBeans(groups);
        collectFiles(groups, files);

        List<ImgOCRBean> ocrBeans = new ArrayList<>();
        List<ImgOCRInfo> ocrInfos = new ArrayList<>();
        for (ImgOCRBean b : db.listImgOCRBeans()) {
            if (b != null && b.getId() != null && referencesId(stepsJson, b.getId())) {
                ocrBeans.add(b);
                List<ImgOCRInfo> infos = db.listImgOCRInfos(b.getFileid());
                if (infos != null) {
                    ocrInfos.addAll(infos);
                }
            }
        }
        json.setImgOCRBeans(ocrBeans);
        json.setImgOCRInfos(ocrInfos);
        collectFiles(ocrInfos, files);

        List<WorkDir> workDirs = new ArrayList<>();
        for (WorkDir w : db.listAllWorkDirs()) {
            if (w != null && w.getId() != null && referencesId(stepsJson, w.getId())) {
                workDirs.add(w);
            }
        }
        json.setWorkDirs(workDirs);
        json.setModels(models);

        imgs.addAll(files);
        bean.setMultiActionCount(multiActions[0]);
        String content = GsonUtil.toJson(json);
        String encrypted = ByteCodec.encryptString(content);
        bean.setContent(encrypted != null ? encrypted : content);
        return bean;
    }

    /**
     * 收集“执行任务”步骤引用的任务（递归），缺失时返回错误。
     */
    public String collectSubJobs(List<JobInfo> infos, List<Long> jobIds, List<SendJobJson> subJobs, Set<String> files,
                                 List<ModelDir> models, int[] multiActions) {
        for (JobInfo info : infos) {
            if (info == null || info.getType() != TYPE_SUB_JOB) {
                continue;
            }
            Long id = JobStartStepUtil.parseLongOrNull(info.getDes());
            if (id == null || jobIds.contains(id)) {
                continue;
            }
            Job sub = db.loadJob(id);
            if (sub == null) {
                return StrHelper.StringDecoder.decode("", "") + info.getDes();
            }
            jobIds.add(id);
            List<JobInfo> subInfos = db.listJobInfos(id);
            SendJobJson subJson = new SendJobJson();
            subJson.setJob(sub);
            subJson.setJobInfo(subInfos);
            if (sub.getGlobalId() != null) {
                subJson.setGlobalJobInfo(db.listJobInfos(sub.getGlobalId()));
            }
            subJobs.add(subJson);
            List<JobInfo> all = new ArrayList<>(subInfos);
            if (subJson.getGlobalJobInfo() != null) {
                all.addAll(subJson.getGlobalJobInfo());
            }
            collectFiles(all, files);
            collectModels(all, models);
            multiActions[0] += countMultiActions(all);
            String error = collectSubJobs(all, jobIds, subJobs, files, models, multiActions);
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    public int countMultiActions(List<JobInfo> infos) {
        int count = 0;
        for (JobInfo info : infos) {
            if (info == null || TextUtils.isEmpty(info.getMultiActionConfig())) {
                continue;
            }
            try {
                MultiActionConfig config = MultiActionConfig.fromJson(info.getMultiActionConfig());
                if (config != null && config.getMultiActionJobInfoList() != null) {
                    count += config.getMultiActionJobInfoList().size();
                }
            } catch (Exception e) {
                Logger.logError(StrHelper.StringDecoder.decode("", "") + e.getMessage());
            }
        }
        return count;
    }

    /**
     * 步骤设置里选择的模型。
     */
    public void collectModels(List<JobInfo> infos, List<ModelDir> models) {
        for (JobInfo info : infos) {
            JobOtherConfig config = configOf(info);
            if (config == null || config.getModelid() <= 0) {
                continue;
            }
            boolean added = false;
            for (ModelDir m : models) {
                if (m.getId() != null && m.getId() == config.getModelid()) {
                    added = true;
                    break;
                }
            }
            if (!added) {
                ModelDir dir = db.loadModelDir(config.getModelid());
                if (dir != null) {
                    models.add(dir);
                }
            }
        }
    }

    public static JobOtherConfig configOf(JobInfo info) {
        if (info == null) {
            return null;
        }
        if (info.getRunJobOtherConfig() != null) {
            return info.getRunJobOtherConfig();
        }
        if (TextUtils.isEmpty(info.getStepName())) {
            return null;
        }
        return GsonUtil.fromJson(info.getStepName(), JobOtherConfig.class);
    }

    public static boolean referencesId(String json, Long id) {
        return json.contains(":" + id + ",") || json.contains(":" + id + "}") || json.contains(":\"" + id + "\"");
    }

    /**
     * 写出包内的模型列表，返回写出的模型数。
     */
    public int writeJobDirs(String dirPath, List<ModelDir> models) throws IOException {
        if (models == null || models.isEmpty()) {
            return 0;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dirPath, MODELS_FILE)), StandardCharsets.UTF_8)) {
            out.write(GsonUtil.toJson(models));
        }
        return models.size();
    }

    // ---------------------------------------------------------------- 导入：收集包内文件

    /**
     * 读取包内的模型列表，并把解压目录作为收集文件的范围。
     */
    public void importModelDirs(String dirPath) {
        this.baseDir = dirPath;
        String text = WorkFileUtil.readWorkFileUtf8(true, new File(dirPath, MODELS_FILE).getAbsolutePath(), null);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        List<ModelDir> list = GsonUtil.gson.fromJson(text, new TypeToken<List<ModelDir>>() {
        }.getType());
        if (list != null) {
            packModels.addAll(list);
        }
    }

    public void collectImgGroupFiles(List<String> files, List<ImgGroupBean> groups) {
        collectFiles(groups, files);
    }

    public void collectImageUrls(List<String> files, List<ImgGroupBean> groups) {
        collectImgGroupFiles(files, groups);
    }

    public void collectOcrFiles(List<String> files, List<ImgOCRInfo> infos) {
        collectFiles(infos, files);
    }

    public void collectImgs(List<String> files, List<ImgOCRInfo> infos) {
        collectOcrFiles(files, infos);
    }

    public void collectVariableFiles(List<String> files, List<JobVariablesDB> variables) {
        collectFiles(variables, files);
    }

    public void collectUniqueVariableContents(List<String> files, List<JobVariablesDB> variables) {
        collectVariableFiles(files, variables);
    }

    /**
     * 收集步骤中的文件，以及步骤所选的包内模型。
     */
    public void collectJobInfoFiles(List<String> files, List<ModelDir> models, List<JobInfo> infos) {
        if (infos == null) {
            return;
        }
        collectFiles(infos, files);
        if (models == null) {
            return;
        }
        for (JobInfo info : infos) {
            JobOtherConfig config = configOf(info);
            if (config == null || config.getModelid() <= 0) {
                continue;
            }
            for (ModelDir m : packModels) {
                if (m.getId() != null && m.getId() == config.getModelid() && !models.contains(m)) {
                    models.add(m);
                }
            }
        }
    }

    public void collectJobResources(List<String> files, List<ModelDir> models, List<JobInfo> infos) {
        collectJobInfoFiles(files, models, infos);
    }

    public void collectSubJobFiles(List<String> files, List<ModelDir> models, List<SendJobJson> subJobs) {
        if (subJobs == null) {
            return;
        }
        for (SendJobJson sub : subJobs) {
            if (sub == null) {
                continue;
            }
            collectJobInfoFiles(files, models, sub.getJobInfo());
            collectJobInfoFiles(files, models, sub.getGlobalJobInfo());
            collectSubJobFiles(files, models, sub.getSubJobs());
        }
    }

    public void collectJobModelFiles(List<String> files, List<ModelDir> models, List<SendJobJson> subJobs) {
        collectSubJobFiles(files, models, subJobs);
    }

    public void collectFiles(Object value, java.util.Collection<String> files) {
        if (value == null) {
            return;
        }
        walk(GsonUtil.gson.toJsonTree(value), files);
    }

    public void walk(JsonElement element, java.util.Collection<String> files) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                walk(e, files);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                walk(e.getValue(), files);
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            JsonElement nested = parseNested(s);
            if (nested != null) {
                walk(nested, files);
            } else if (isPackFile(s) && !files.contains(s)) {
                files.add(s);
            }
        }
    }

    /**
     * 打包时为本机存在的文件；导入时为解压目录中有同名文件的路径。
     */
    public boolean isPackFile(String s) {
        if (s == null || !s.startsWith(File.separator) || s.length() < 2) {
            return false;
        }
        if (baseDir != null) {
            return new File(baseDir, new File(s).getName()).isFile();
        }
        return new File(s).isFile();
    }

    public static JsonElement parseNested(String s) {
        String t = s.trim();
        if (!(t.startsWith("{") && t.endsWith("}")) && !(t.startsWith("[") && t.endsWith("]"))) {
            return null;
        }
        try {
            return JsonParser.parseString(t);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- 导入：改写路径

    public void replaceJobInfoPaths(List<JobInfo> infos) {
        replaceInList(infos, JobInfo.class);
    }

    public void processJobInfoList(List<JobInfo> infos) {
        replaceJobInfoPaths(infos);
    }

    public void replaceSubJobPaths(List<SendJobJson> subJobs) {
        if (subJobs == null) {
            return;
        }
        for (SendJobJson sub : subJobs) {
            if (sub == null) {
                continue;
            }
            replaceJobInfoPaths(sub.getJobInfo());
            replaceJobInfoPaths(sub.getGlobalJobInfo());
            replaceSubJobPaths(sub.getSubJobs());
        }
    }

    public void processJobInfos(List<SendJobJson> subJobs) {
        replaceSubJobPaths(subJobs);
    }

    public <T> void replaceInList(List<T> list, Class<T> clazz) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (item == null) {
                continue;
            }
            JsonElement tree = replace(GsonUtil.gson.toJsonTree(item));
            list.set(i, GsonUtil.gson.fromJson(tree, clazz));
        }
    }

    public JsonElement replace(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return element;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                out.add(replace(e));
            }
            return out;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), replace(e.getValue()));
            }
            return out;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            JsonElement nested = parseNested(s);
            if (nested != null) {
                return new JsonPrimitive(GsonUtil.gson.toJson(replace(nested)));
            }
            return new JsonPrimitive(mapPath(s));
        }
        return element;
    }

    public String mapPath(String s) {
        String mapped = pathMap.get(s);
        if (mapped != null) {
            return mapped;
        }
        for (Map.Entry<String, String> e : valueMap.entrySet()) {
            String parent = new File(e.getKey()).getParent();
            if (s.equals(e.getKey()) || (parent != null && s.startsWith(parent + File.separator))) {
                return e.getValue() + File.separator + new File(s).getName();
            }
        }
        return s;
    }

    // ---------------------------------------------------------------- 导入：写入数据库

    public String buildJobJson(SendJobJson json) throws Exception {
        return importSendJob(json);
    }

    /**
     * 把包内容写入数据库，成功返回 null，失败返回原因。
     */
    public String importSendJob(SendJobJson json) throws Exception {
        if (json == null || json.getJob() == null || json.getJobInfo() == null) {
            return StrHelper.StringDecoder.decode("", "");
        }
        if (json.getJobVariablesDBList() != null) {
            replaceInList(json.getJobVariablesDBList(), JobVariablesDB.class);
            db.upsertJobVariables(json.getJobVariablesDBList());
        }
        if (json.getImgGroupBeans() != null) {
            replaceInList(json.getImgGroupBeans(), ImgGroupBean.class);
            for (ImgGroupBean g : json.getImgGroupBeans()) {
                db.upsertImgGroup(g);
            }
        }
        if (json.getImgOCRBeans() != null) {
            for (ImgOCRBean b : json.getImgOCRBeans()) {
                db.upsertImgOCR(b);
            }
        }
        if (json.getImgOCRInfos() != null) {
            replaceInList(json.getImgOCRInfos(), ImgOCRInfo.class);
            for (ImgOCRInfo info : json.getImgOCRInfos()) {
                db.upsertImgOCRInfo(info);
            }
        }
        if (json.getModels() != null) {
            for (ModelDir m : json.getModels()) {
                db.upsertModelDir(m);
            }
        }
        if (json.getWorkDirs() != null) {
            for (WorkDir w : json.getWorkDirs()) {
                db.upsertWorkDir(w);
            }
        }
        Map<Long, Long> jobIdMap = new HashMap<>();
        importJob(json, jobIdMap);
        return null;
    }

    /**
     * 先导入子任务，再把本任务“执行任务”步骤中的任务 id 换成新 id 后写入，返回新任务 id。
     */
    public long importJob(SendJobJson json, Map<Long, Long> jobIdMap) {
        if (json.getSubJobs() != null) {
            for (SendJobJson sub : json.getSubJobs()) {
                if (sub != null && sub.getJob() != null && sub.getJobInfo() != null
                        && !jobIdMap.containsKey(sub.getJob().getId())) {
                    Long oldId = sub.getJob().getId();
                    long newId = importJob(sub, jobIdMap);
                    if (oldId != null) {
                        jobIdMap.put(oldId, newId);
                    }
                }
            }
        }
        Job job = json.getJob();
        List<JobInfo> globalInfos = json.getGlobalJobInfo();
        job.setId(null);
        job.setGlobalId(globalInfos != null && !globalInfos.isEmpty() ? JobInfoUtils.nextJobId() : null);
        long jobId = db.insertJob(job);
        saveInfos(json.getJobInfo(), jobId, jobIdMap);
        if (job.getGlobalId() != null) {
            saveInfos(globalInfos, job.getGlobalId(), jobIdMap);
        }
        return jobId;
    }

    public void saveInfos(List<JobInfo> infos, long jobId, Map<Long, Long> jobIdMap) {
        List<JobInfo> list = new ArrayList<>();
        for (JobInfo info : infos) {
            if (info == null) {
                continue;
            }
            if (info.getType() == TYPE_SUB_JOB) {
                Long oldId = JobStartStepUtil.parseLongOrNull(info.getDes());
                Long newId = oldId == null ? null : jobIdMap.get(oldId);
                if (newId != null) {
                    info.setDes(String.valueOf(newId));
                }
            }
            info.setId(null);
            info.setJobId(jobId);
            list.add(info);
        }
        JobInfoConfigJobIdUtils.assignJobIdToEachInfo(list, jobId);
        db.insertJobInfos(list);
    }
}
