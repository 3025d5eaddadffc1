package com.quarerel.wxautojiafujinderen.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarerel.wxautojiafujinderen.R;
import com.quarerel.wxautojiafujinderen.model.EventConfigBean;
import com.quarerel.wxautojiafujinderen.model.Job;
import com.quarerel.wxautojiafujinderen.model.JobInfo;
import com.quarerel.wxautojiafujinderen.model.JobInfoOCRPre;
import com.quarerel.wxautojiafujinderen.model.JobMore;
import com.quarerel.wxautojiafujinderen.model.JobOtherConditions;
import com.quarerel.wxautojiafujinderen.model.JobOtherConfig;
import com.quarerel.wxautojiafujinderen.model.JobVariables;
import com.quarerel.wxautojiafujinderen.model.JobVariablesDB;
import com.quarerel.wxautojiafujinderen.model.JobVariablesOperator;
import com.quarerel.wxautojiafujinderen.model.MoreMoveList;
import com.quarerel.wxautojiafujinderen.model.MultiActionConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;
import com.quarerel.wxautojiafujinderen.services.JobRegistry;

import codec.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import org.greenrobot.eventbus.EventBus;

public class JobInfoUtils {

    public static final int LIMIT_SINGLE_JOB_BYTES = 3 * 1024 * 1024;
    public static final int LIMIT_BATCH_COUNT = 200;
    public static final int LIMIT_TOTAL_ITEMS = 2000;
    public static final int LIMIT_TOTAL_BYTES = 12 * 1024 * 1024;
    public static final int LIMIT_MAX_NESTING_DEPTH = 20;
    private static final int INIT_DESCRIBE_COUNT = 5;

    public static final int ERR_OK = 0;
    public static final int ERR_NULL_OR_JSON_FAIL = 3;

    public static final Map<Integer, List<CacheBatch>> batchesByKind = new HashMap<>();

    public static long lastJobId = -1L;
    public static final Map<Long, Integer> logFilterCache = new HashMap<>();
    public static boolean logFilterStale = true;

    public static boolean active;
    public static JobInfo selectedJobInfo;

    public static synchronized int addItem(int kind, Object item, Class<?> clazz, String description) {
        if (item == null) {
            return ERR_NULL_OR_JSON_FAIL;
        }
        List<Object> items = new ArrayList<>(1);
        items.add(item);
        List<String> descriptions = new ArrayList<>(1);
        descriptions.add(description);
        return addBatch(kind, items, clazz, descriptions);
    }

    public static synchronized int addItems(int kind, List<?> items, Class<?> clazz) {
        return addBatch(kind, items, clazz, null);
    }

    // Returns 0 on success, 2 when the cache is full, 3 for invalid input,
    // 4 for an oversized item and 5 for too many items in one batch.
    public static synchronized int addBatch(int kind, List<?> items, Class<?> clazz, List<String> descriptions) {
        boolean invalidInput = items == null || items.isEmpty() || clazz == null;
        if (invalidInput) {
            return ERR_NULL_OR_JSON_FAIL;
        }

        int n = items.size();
        boolean batchTooLarge = n > 500;
        if (batchTooLarge) {
            return 5;
        }

        List<CacheBatch> batches = batchesByKind.get(kind);
        int existingBatches = batches == null ? 0 : batches.size();

        long currentBytes = totalTextLength();
        boolean cacheFull = existingBatches >= LIMIT_BATCH_COUNT
                || countAllBatches() >= LIMIT_BATCH_COUNT * 2
                || totalItemCount() + n > LIMIT_TOTAL_ITEMS
                || currentBytes >= LIMIT_TOTAL_BYTES;
        if (cacheFull) {
            return 2;
        }

        List<CacheItem> prepared = new ArrayList<>(n);
        long newBytes = 0;
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            if (item == null) {
                return ERR_NULL_OR_JSON_FAIL;
            }
            if (item instanceof JobInfo && isOversized((JobInfo) item)) {
                return 4;
            }

            String json = null;
            try {
                json = JsonUtils.toJson(item);
            } catch (Throwable ignored) {
            }
            if (TextUtils.isEmpty(json)) {
                return ERR_NULL_OR_JSON_FAIL;
            }
            if (json.length() > JobInfoUtils.LIMIT_SINGLE_JOB_BYTES) {
                return 4;
            }

            newBytes += json.length();
            if (currentBytes + newBytes > LIMIT_TOTAL_BYTES) {
                return 2;
            }

            String desc = null;
            if (i < INIT_DESCRIBE_COUNT) {
                if (descriptions != null && i < descriptions.size()) {
                    desc = descriptions.get(i);
                }
                if (TextUtils.isEmpty(desc)) {
                    try {
                        desc = describeItem(kind, item);
                    } catch (Throwable ignored) {
                        desc = null;
                    }
                }
            }

            prepared.add(new CacheItem(kind, json, clazz, desc));
        }

        if (batches == null) {
            batches = new ArrayList<>();
            batchesByKind.put(kind, batches);
        }
        batches.add(new CacheBatch(kind, prepared));
        return ERR_OK;
    }

    public static synchronized List<CacheBatch> getBatchesCopy(int kind) {
        List<CacheBatch> batches = batchesByKind.get(kind);
        if (batches == null || batches.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(batches);
    }

    public static synchronized List<String> getBatchTexts(int kind) {
        List<CacheBatch> batches = getBatchesCopy(kind);
        List<String> result = new ArrayList<>();
        for (CacheBatch batch : batches) {
            if (batch != null) {
                result.addAll(batch.getTexts());
            }
        }
        return result;
    }

    public static synchronized int countBatches(int kind) {
        List<CacheBatch> batches = batchesByKind.get(kind);
        return batches == null ? 0 : batches.size();
    }

    public static synchronized boolean isBatchKindEmpty(int kind) {
        return countBatches(kind) == 0;
    }

    public static synchronized void removeBatch(int kind, int batchIndex) {
        List<CacheBatch> batches = batchesByKind.get(kind);
        if (batches == null) {
            return;
        }
        if (batchIndex >= 0 && batchIndex < batches.size()) {
            batches.remove(batchIndex);
        }
    }

    public static synchronized void clearBatches(int kind) {
        List<CacheBatch> batches = batchesByKind.get(kind);
        if (batches != null) {
            batches.clear();
            batchesByKind.remove(kind);
        }
    }

    public static synchronized long totalTextLength() {
        long total = 0;
        for (List<CacheBatch> kindBatches : batchesByKind.values()) {
            if (kindBatches == null) {
                continue;
            }
            for (CacheBatch batch : kindBatches) {
                if (batch == null) {
                    continue;
                }
                for (CacheItem item : batch.items) {
                    if (item != null && item.text != null) {
                        total += item.text.length();
                    }
                }
            }
        }
        return total;
    }

    public static synchronized int totalItemCount() {
        int total = 0;
        for (List<CacheBatch> kindBatches : batchesByKind.values()) {
            if (kindBatches == null) {
                continue;
            }
            for (CacheBatch batch : kindBatches) {
                if (batch != null) {
                    total += batch.size();
                }
            }
        }
        return total;
    }

    public static synchronized int countAllBatches() {
        int total = 0;
        for (List<CacheBatch> kindBatches : batchesByKind.values()) {
            if (kindBatches != null) {
                total += kindBatches.size();
            }
        }
        return total;
    }

    public static String describeItem(int kind, Object item) {
        try {
            if (item instanceof JobInfo) {
                JobInfo info = (JobInfo) item;
                if (!TextUtils.isEmpty(info.getDesSex())) {
                    return info.getDesSex();
                }
                String tip = JobTipBean.getTip(info, null);
                if (!TextUtils.isEmpty(tip)) {
                    return tip;
                }
            } else if (item instanceof JobOtherConditions) {
                JobOtherConditions c = (JobOtherConditions) item;
                if (!TextUtils.isEmpty(c.getStepDes())) {
                    return c.getStepDes();
                }
                if (!TextUtils.isEmpty(c.getText())) {
                    return c.getText();
                }
                if (!TextUtils.isEmpty(c.getClassName())) {
                    return c.getClassName();
                }
                if (!TextUtils.isEmpty(c.getSystipstext())) {
                    return c.getSystipstext();
                }
                if (!TextUtils.isEmpty(c.getVname())) {
                    return c.getVname();
                }
            } else if (item instanceof JobVariablesOperator) {
                JobVariablesOperator op = (JobVariablesOperator) item;
                if (!TextUtils.isEmpty(op.getVname())) {
                    return op.getVname();
                }
                if (!TextUtils.isEmpty(op.getOperatorStr())) {
                    return op.getOperatorStr();
                }
            } else if (item instanceof MoreMoveList) {
                return StringDecoder.decode("", "");
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    // Streams the JSON form through a counter and stops as soon as its UTF-8 size passes the limit.
    public static boolean exceedsByteLimit(Object value, long limit) {
        if (value == null) {
            return false;
        }
        final long[] bytes = {0L};
        final boolean[] over = {false};
        try {
            Gson gson = new Gson();
            Appendable counter = new Appendable() {
                public final void countChars(CharSequence csq, int begin, int end) {
                    for (int i = begin; i < end; i++) {
                        char ch = csq.charAt(i);
                        if (Character.isHighSurrogate(ch)
                                && i + 1 < end
                                && Character.isLowSurrogate(csq.charAt(i + 1))) {
                            bytes[0] += 4;
                            i++;
                        } else if (ch <= 0x7F) {
                            bytes[0] += 1;
                        } else if (ch <= 0x7FF) {
                            bytes[0] += 2;
                        } else {
                            bytes[0] += 3;
                        }
                        if (bytes[0] > limit) {
                            over[0] = true;
                            throw new SizeLimitException();
                        }
                    }
                }

                @Override
                public Appendable append(CharSequence csq) {
                    if (csq != null) {
                        countChars(csq, 0, csq.length());
                    }
                    return this;
                }

                @Override
                public Appendable append(CharSequence csq, int start, int end) {
                    if (csq != null) {
                        countChars(csq, start, end);
                    }
                    return this;
                }

                @Override
                public Appendable append(char c) {
                    if (c <= 0x7F) {
                        bytes[0] += 1;
                    } else if (c <= 0x7FF) {
                        bytes[0] += 2;
                    } else if (Character.isHighSurrogate(c)) {
                        bytes[0] += 4;
                    } else {
                        bytes[0] += 3;
                    }
                    if (bytes[0] > limit) {
                        over[0] = true;
                        throw new SizeLimitException();
                    }
                    return this;
                }
            };
            gson.toJson(value, counter);
        } catch (SizeLimitException ignored) {
            return true;
        } catch (Throwable ignored) {
            return over[0] || bytes[0] > limit;
        }
        return bytes[0] > limit;
    }

    public static final class SizeLimitException extends RuntimeException {
    }

    public static class CacheItem {
        public final int kind;
        public final String text;
        public final Class<?> clazz;
        public final String label;

        public CacheItem(int kind, String text, Class<?> clazz, String description) {
            this.kind = kind;
            this.text = text;
            this.clazz = clazz;
            this.label = description;
        }
    }

    public static class CacheBatch {
        public final int kind;
        public final List<CacheItem> items;
        public final long createdAt;

        public CacheBatch(int kind, List<CacheItem> items) {
            this.kind = kind;
            this.items = Collections.unmodifiableList(new ArrayList<>(items));
            this.createdAt = System.currentTimeMillis();
        }

        public List<String> getTexts() {
            List<String> result = new ArrayList<>(items.size());
            for (CacheItem item : items) {
                if (item != null && !TextUtils.isEmpty(item.text)) {
                    result.add(item.text);
                }
            }
            return result;
        }

        public CacheItem getFirstItem() {
            return items.isEmpty() ? null : items.get(0);
        }

        public int size() {
            return items.size();
        }
    }


    public static Long idCounter = 0L;
    public static final AtomicLong tempIdCounter = new AtomicLong(System.currentTimeMillis());
    public static final AtomicLong jobIdCounter = new AtomicLong(System.currentTimeMillis());

    public static long nextTempId() {
        return tempIdCounter.incrementAndGet();
    }

    public static long nextJobId() {
        return jobIdCounter.incrementAndGet();
    }

    public static long nextUniqueJobId(List<JobInfo> scope) {
        long id = nextJobId();
        if (scope == null || scope.isEmpty()) {
            return id;
        }
        int attempts = 0;
        while (containsJobId(scope, id) && attempts < 100_000) {
            id = nextJobId();
            attempts++;
        }
        return id;
    }

    public static boolean containsJobId(List<JobInfo> scope, long id) {
        for (JobInfo info : scope) {
            if (info == null) {
                continue;
            }
            Long existing = info.getId();
            if (existing == null) {
                continue;
            }
            if (existing == id) {
                return true;
            }
        }
        return false;
    }

    public static void refreshTempIds(JobOtherConditions conditions) {
        if (conditions == null) {
            return;
        }
        conditions.setTempId(nextTempId());
        refreshSubTempIds(conditions, 0);
    }

    public static void bindAllJobIdsFor(JobInfo job, Long jobId) {
        bindJobIds(job, jobId, 0);
    }

    public static void bindJobIds(JobInfo job, Long jobId, int depth) {
        if (job == null) {
            return;
        }
        if (depth > LIMIT_MAX_NESTING_DEPTH) {
            return;
        }

        String bound = bindConditionsJobId(job.getOtherConditions(), jobId);
        job.setOtherConditions(bound);

        String interceptJson = job.getStepInterceptConfig();
        if (!TextUtils.isEmpty(interceptJson)) {
            try {
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<List<JobInfo>>() {
                }.getType();
                List<JobInfo> intercepts = gson.fromJson(interceptJson, type);
                if (intercepts != null) {
                    for (JobInfo interceptJob : intercepts) {
                        if (interceptJob != null) {
                            interceptJob.setId(nextJobId());
                            interceptJob.setNumLongTwo(null);
                        }
                        bindJobIds(interceptJob, jobId, depth + 1);
                    }
                    String rebuilt = JsonUtils.toJson(intercepts);
                    if (rebuilt != null) {
                        job.setStepInterceptConfig(rebuilt);
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        String multiJson = job.getMultiActionConfig();
        if (!TextUtils.isEmpty(multiJson)) {
            try {
                MultiActionConfig config = MultiActionConfig.fromJson(multiJson);
                if (config != null) {
                    List<JobInfo> multis = config.getMultiActionJobInfoList();
                    if (multis != null) {
                        for (JobInfo multi : multis) {
                            if (multi != null) {
                                multi.setId(nextJobId());
                                multi.setNumLongTwo(null);
                            }
                            bindJobIds(multi, jobId, depth + 1);
                        }
                    }
                    List<JobOtherConditions> stops = config.getMultiActionStopConditions();
                    if (stops != null) {
                        for (JobOtherConditions stop : stops) {
                            bindConditionIds(stop, jobId, 0);
                        }
                    }
                    String rebuilt = MultiActionConfig.toJson(config);
                    if (rebuilt != null) {
                        job.setMultiActionConfig(rebuilt);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public static String bindConditionsJobId(String conditionsJson, Long jobId) {
        if (TextUtils.isEmpty(conditionsJson)) {
            return conditionsJson;
        }
        try {
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<JobOtherConditions>>() {
            }.getType();
            List<JobOtherConditions> list = gson.fromJson(conditionsJson, type);
            if (list == null) {
                return conditionsJson;
            }
            for (JobOtherConditions condition : list) {
                bindConditionIds(condition, jobId, 0);
            }
            String rebuilt = JsonUtils.toJson(list);
            return rebuilt != null ? rebuilt : conditionsJson;
        } catch (Throwable ignored) {
            return conditionsJson;
        }
    }

    public static void bindConditionIds(JobOtherConditions condition, Long jobId, int depth) {
        if (condition == null) {
            return;
        }
        if (depth > LIMIT_MAX_NESTING_DEPTH) {
            return;
        }
        if (condition.getTempId() != null) {
            condition.setTempId(nextTempId());
        }
        condition.setJobId(jobId);

        List<JobOtherConditions> children = condition.getSubConditions();
        if (children != null) {
            for (JobOtherConditions child : children) {
                bindConditionIds(child, jobId, depth + 1);
            }
        }
    }

    public static void refreshConditionTempIds(JobOtherConditions condition, int depth) {
        if (condition == null) {
            return;
        }
        if (condition.getTempId() != null) {
            condition.setTempId(nextTempId());
        }
        refreshSubTempIds(condition, 0);
    }

    public static class ConditionJobTask {
        public final JobInfo job;
        public final List<JobOtherConditions> subConditions;
        public final int depth;
        public final int count;
        public final JobInfo parentJob;
        public final int flags;

        public ConditionJobTask(JobInfo job, List<JobOtherConditions> subConditions,
                                int depth, int count, JobInfo parentJob, int flags) {
            this.job = job;
            this.subConditions = subConditions;
            this.depth = depth;
            this.count = count;
            this.parentJob = parentJob;
            this.flags = flags;
        }
    }

    public static class ConditionTask {
        public final JobOtherConditions conditions;
        public final List<JobOtherConditions> subConditions;
        public final int depth;
        public final int count;
        public final Integer tempId;
        public final JobInfo job;
        public final boolean matched;

        public ConditionTask(JobOtherConditions conditions, List<JobOtherConditions> subConditions,
                             int depth, int count, Integer tempId, JobInfo job, boolean matched) {
            this.conditions = conditions;
            this.subConditions = subConditions;
            this.depth = depth;
            this.count = count;
            this.tempId = tempId;
            this.job = job;
            this.matched = matched;
        }
    }

    public static class StopConditionTask {
        public final JobOtherConditions conditions;
        public final List<JobOtherConditions> subConditions;
        public final int depth;
        public final int count;
        public final Integer tempId;
        public final JobInfo job;
        public final int stopType;

        // 条件编辑窗口使用的名称
        public final JobOtherConditions parentCondition;
        public final JobInfo parentStep;
        public final int returnTarget;
        public final int returnType;
        public final Integer editIndex;
        public final int editMode;

        public StopConditionTask(JobOtherConditions conditions, List<JobOtherConditions> subConditions,
                                 int depth, int count, Integer tempId, JobInfo job, int stopType) {
            this.conditions = conditions;
            this.subConditions = subConditions;
            this.depth = depth;
            this.count = count;
            this.tempId = tempId;
            this.job = job;
            this.stopType = stopType;
            this.parentCondition = conditions;
            this.parentStep = job;
            this.returnTarget = depth;
            this.returnType = count;
            this.editIndex = tempId;
            this.editMode = stopType;
        }
    }

    public static final Deque<JobListSnapshot> jobListSnapshots = new ArrayDeque<>();
    public static final Deque<JobListTask> jobListTasks = new ArrayDeque<>();
    public static final Deque<ConditionJobTask> conditionJobTasks = new ArrayDeque<>();
    public static final Deque<StopConditionTask> stopConditionTasks = new ArrayDeque<>();
    public static final Deque<ConditionTask> conditionTasks = new ArrayDeque<>();

    // 各编辑窗口使用的栈名称
    public static final Deque<JobListSnapshot> jobStack = jobListSnapshots;
    public static final Deque<JobListTask> undoStack = jobListTasks;
    public static final Deque<ConditionTask> conditionTaskStack = conditionTasks;
    public static final Deque<StopConditionTask> conditionStack = stopConditionTasks;
    public static final Deque<StopConditionTask> stopTasks = stopConditionTasks;

    public static class JobListSnapshot {
        public final JobInfo job;
        public final List<JobInfo> jobs;
        public final int depth;
        public final int count;
        public final JobInfo parentJob;
        public final String statusText;
        public final String label;

        public JobListSnapshot(JobInfo job, List<JobInfo> jobs, int depth, int count, JobInfo parentJob) {
            this.job = job;
            this.jobs = jobs;
            this.depth = depth;
            this.count = count;
            this.parentJob = parentJob;
            this.statusText = getClipboardText();
            this.label = statusText;
        }
    }

    public static class JobListTask {
        public final JobInfo job;
        public final List<JobInfo> jobs;
        public final int depth;
        public final int count;
        public final JobInfo parentJob;
        public final String statusText;
        public final String label;

        public JobListTask(JobInfo job, List<JobInfo> jobs, int depth, int count, JobInfo parentJob) {
            this.job = job;
            this.jobs = jobs;
            this.depth = depth;
            this.count = count;
            this.parentJob = parentJob;
            this.statusText = getClipboardText();
            this.label = statusText;
        }
    }


    public static JobOtherConditions conditions;
    public static List<JobVariablesDB> variablesDB;
    public static JobOtherConditions extraConditions;
    public static List<JobVariables> variables;
    public static List<JobVariablesOperator> variableOperators;
    public static List<JobVariablesOperator> operatorsList;
    public static boolean stepsRunning;
    public static int batchIndex;
    public static int matchCount;
    public static Integer cycleNumOverride;
    public static List<JobInfo> tempJobList;
    public static String clipboardText;
    public static List<JobInfo> secondJobList;
    public static Job currentJob;
    public static Job runningJob;
    public static JobInfo currentJobInfo;
    public static JobVariables variable;


    public static JobInfoOCRPre ocrPre;
    public static EventConfigBean eventConfig;
    public static int copyLimit;
    public static int copyCount;
    public static int retryCount;
    public static int logLevel;
    public static String statusText;
    public static int stepTotal;
    public static List<JobInfo> pendingJobs;
    public static List<JobInfo> suggestedJobs;
    public static Job rootJob;

    public static JobOtherConditions getConditions() {
        return conditions;
    }

    public static void setConditions(JobOtherConditions conditions) {
        JobInfoUtils.conditions = conditions;
    }

    public static List<JobVariablesDB> getVariablesDB() {
        return variablesDB;
    }

    public static void setVariablesDB(List<JobVariablesDB> variablesDB) {
        JobInfoUtils.variablesDB = variablesDB;
    }

    public static JobOtherConditions getExtraConditions() {
        return extraConditions;
    }

    public static void setExtraConditions(JobOtherConditions extraConditions) {
        JobInfoUtils.extraConditions = extraConditions;
    }

    public static void setVariablesList(List<JobVariables> variablesList) {
        JobInfoUtils.variables = variablesList;
    }

    public static List<JobVariablesOperator> getVariableOperators() {
        return variableOperators;
    }

    public static void setVariableOperators(List<JobVariablesOperator> variableOperators) {
        JobInfoUtils.variableOperators = variableOperators;
    }

    public static List<JobVariablesOperator> getOperatorsList() {
        return operatorsList;
    }

    public static void setOperatorsList(List<JobVariablesOperator> operatorsList) {
        JobInfoUtils.operatorsList = operatorsList;
    }

    public static boolean isRunning() {
        return stepsRunning;
    }

    public static void setRunning(boolean running) {
        JobInfoUtils.stepsRunning = running;
    }

    public static int getBatchIndex() {
        return batchIndex;
    }

    public static void setBatchIndex(int batchIndex) {
        JobInfoUtils.batchIndex = batchIndex;
    }

    public static int getMatchCount() {
        return matchCount;
    }

    public static void setMatchCount(int matchCount) {
        JobInfoUtils.matchCount = matchCount;
    }

    public static Integer getCycleNumOverride() {
        return cycleNumOverride;
    }

    public static void setCycleNumOverride(Integer cycleNumOverride) {
        JobInfoUtils.cycleNumOverride = cycleNumOverride;
    }

    public static List<JobInfo> getTempJobList() {
        return tempJobList;
    }

    public static void setTempJobList(List<JobInfo> tempJobList) {
        clearLogFilterCache();
        if (isStaleJob(currentJob)) {
            return;
        }
        if (DebugLog2.isEnabled() && JobInfoUtils.tempJobList != tempJobList) {
            DebugLog2.logForCurrentJob(StringDecoder.decode("", "") + DebugLog2.describeCollection(JobInfoUtils.tempJobList)
                    + StringDecoder.decode("", "") + DebugLog2.describeCollection(tempJobList)
                    + StringDecoder.decode("", "") + DebugLog2.describeJob(currentJob)
                    + StringDecoder.decode("", "") + DebugLog2.currentCallerLocation()
                    + StringDecoder.decode("", "") + DebugLog2.currentThreadName()
            );
        }
        JobInfoUtils.tempJobList = tempJobList;
    }

    public static String getClipboardText() {
        return clipboardText;
    }

    public static void setClipboardText(String clipboardText) {
        JobInfoUtils.clipboardText = clipboardText;
    }

    public static List<JobInfo> getSecondJobList() {
        return secondJobList;
    }

    public static void setSecondJobList(List<JobInfo> secondJobList) {
        if (isStaleJob(currentJob)) {
            return;
        }
        if (DebugLog2.isEnabled() && JobInfoUtils.secondJobList != secondJobList) {
            DebugLog2.logForCurrentJob(StringDecoder.decode("", "") + DebugLog2.describeCollection(JobInfoUtils.secondJobList)
                    + StringDecoder.decode("", "") + DebugLog2.describeCollection(secondJobList)
                    + StringDecoder.decode("", "") + DebugLog2.describeJob(currentJob)
                    + StringDecoder.decode("", "") + DebugLog2.currentCallerLocation()
                    + StringDecoder.decode("", "") + DebugLog2.currentThreadName()
            );
        }
        JobInfoUtils.secondJobList = secondJobList;
        clearLogFilterCache();
    }

    public static Integer resolveCycleNum() {

        Job job = currentJob;
        if (job == null) {
            return 0;
        }

        if (job.getCycleNumContentType() == 2) {
            String varName = currentJob.getCycleNumVariableName();
            JobVariables var = RunJobVariableUtil.getJobVariable(varName);
            if (var != null) {
                String raw = var.getVcontent();
                if (!TextUtils.isEmpty(raw)) {
                    try {
                        return (int) Double.parseDouble(raw);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                                StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""),
                                currentJob.getId(), null));
                    }
                }
                return 0;
            }


            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                    StringDecoder.decode("", "") + varName + StringDecoder.decode("", ""),
                    currentJob.getId(), null));
            return 0;
        }

        return currentJob.getCycleNum();
    }

    public static Job getCurrentJob() {
        return currentJob;
    }

    public static Map<String, JobMore> moreByPackage;

    public static void setCurrentJob(Job currentJob) {
        if (isStaleJob(currentJob)) {
            return;
        }
        Long oldId = JobInfoUtils.currentJob == null ? null : JobInfoUtils.currentJob.getId();
        Long newId = currentJob == null ? null : currentJob.getId();
        if (DebugLog2.isEnabled() && !DebugLog2.equalIds(oldId, newId)) {
            DebugLog2.logForCurrentJob(StringDecoder.decode("", "") + oldId
                    + StringDecoder.decode("", "") + newId
                    + StringDecoder.decode("", "") + DebugLog2.describeCollection(tempJobList)
                    + StringDecoder.decode("", "") + DebugLog2.describeCollection(secondJobList)
                    + StringDecoder.decode("", "") + DebugLog2.currentCallerLocation()
                    + StringDecoder.decode("", "") + DebugLog2.currentThreadName()
            );
        }
        JobInfoUtils.currentJob = currentJob;
        if (currentJob != null) {
            String targetPackage = currentJob.getTargetPackage();
            if (targetPackage != null) {
                JobMore moreBean = JsonUtils.fromJson(targetPackage, JobMore.class);
                if (moreBean != null) {
                    if (moreByPackage == null) {
                        moreByPackage = new HashMap<>();
                    }
                    String key = StringDecoder.decode("", "") + currentJob.getId();
                    moreByPackage.put(key, moreBean);
                }
            }
        }
    }

    public static Job getRunningJob() {
        return runningJob;
    }

    public static void setRunningJob(Job runningJob) {
        JobInfoUtils.runningJob = runningJob;
    }

    public static JobInfo getCurrentJobInfo() {
        return currentJobInfo;
    }

    public static void setJobInfo(JobInfo currentJobInfo) {
        JobInfoUtils.currentJobInfo = currentJobInfo;
    }

    public static JobVariables getVariable() {
        return variable;
    }

    public static void setVariable(JobVariables variable) {
        JobInfoUtils.variable = variable;
    }

    public static JobInfoOCRPre getOcrPre() {
        return ocrPre;
    }

    public static void setOcrPre(JobInfoOCRPre ocrPre) {
        JobInfoUtils.ocrPre = ocrPre;
    }

    public static EventConfigBean getEventConfig() {
        return eventConfig;
    }

    public static void setEventConfig(EventConfigBean eventConfig) {
        JobInfoUtils.eventConfig = eventConfig;
    }

    public static int getCopyLimit() {
        return copyLimit;
    }

    public static void setCopyLimit(int copyLimit) {
        JobInfoUtils.copyLimit = copyLimit;
    }

    public static int getCopyCount() {
        return copyCount;
    }

    public static void setCopyCount(int copyCount) {
        JobInfoUtils.copyCount = copyCount;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setRetryCount(int retryCount) {
        JobInfoUtils.retryCount = retryCount;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int logLevel) {
        JobInfoUtils.logLevel = logLevel;
    }

    public static String getStatusText() {
        return statusText;
    }

    public static void setStatusText(String statusText) {
        JobInfoUtils.statusText = statusText;
    }

    public static int getStepTotal() {
        return stepTotal;
    }

    public static void setStepTotal(int stepTotal) {
        JobInfoUtils.stepTotal = stepTotal;
    }

    public static List<JobInfo> getPendingJobs() {
        return pendingJobs;
    }

    public static void setPendingJobs(List<JobInfo> pendingJobs) {
        JobInfoUtils.pendingJobs = pendingJobs;
    }

    public static List<JobInfo> getSuggestedJobs() {
        return suggestedJobs;
    }

    public static void setSuggestedJobs(List<JobInfo> suggestedJobs) {
        JobInfoUtils.suggestedJobs = suggestedJobs;
    }

    public static Job getRootJob() {
        return rootJob;
    }

    public static void setRootJob(Job rootJob) {
        JobInfoUtils.rootJob = rootJob;
    }


    public static boolean cloudControl;

    // 以下为编辑窗口对同一状态使用的其它名称

    public static JobOtherConditions getOtherConditions() {
        return getExtraConditions();
    }

    public static void setOtherConditions(JobOtherConditions c) {
        setExtraConditions(c);
    }

    public static JobOtherConditions getCurrentCondition() {
        return getExtraConditions();
    }

    public static void setCurrentCondition(JobOtherConditions c) {
        setExtraConditions(c);
    }

    public static void setEditList(JobOtherConditions c) {
        setExtraConditions(c);
    }

    public static void setMoveType(JobOtherConditions c) {
        setExtraConditions(c);
    }

    public static JobOtherConditions getEditCondition() {
        return getConditions();
    }

    public static void setEditCondition(JobOtherConditions c) {
        setConditions(c);
    }

    public static void setEditJobInfo(JobOtherConditions c) {
        setConditions(c);
    }

    public static void setOutputTarget(JobOtherConditions c) {
        setConditions(c);
    }

    public static JobInfo getJobInfo() {
        return getCurrentJobInfo();
    }

    public static void setParentStep(JobInfo jobInfo) {
        setJobInfo(jobInfo);
    }

    public static void setCurrentRecord(JobInfo jobInfo) {
        setJobInfo(jobInfo);
    }

    /** 正在编辑的步骤（图片路径写入其 text）。 */
    public static JobInfo getCurrentImageStep() {
        return getCurrentJobInfo();
    }

    /** 正在编辑的条件。 */
    public static JobOtherConditions getConditionImageStep() {
        return getConditions();
    }

    /** 正在编辑的执行中条件。 */
    public static JobOtherConditions getPageImageStep() {
        return getExtraConditions();
    }

    public static Integer getEditIndex() {
        return getCycleNumOverride();
    }

    public static void setEditIndex(Integer index) {
        setCycleNumOverride(index);
    }

    public static void setGlobalState(Integer index) {
        setCycleNumOverride(index);
    }

    public static int getConditionMode() {
        return getCopyLimit();
    }

    public static void setEditMode(int mode) {
        setCopyLimit(mode);
    }

    public static void setAddMode(int mode) {
        setBatchIndex(mode);
    }

    public static void setReturnTarget(int target) {
        setBatchIndex(target);
    }

    public static void setReturnType(int type) {
        setMatchCount(type);
    }

    public static void setRecordType(int type) {
        setStepTotal(type);
    }

    public static void setEditExtra(int count) {
        setCopyCount(count);
    }

    public static void setEditConfig(boolean running) {
        setRunning(running);
    }

    public static void setEditLabel(String label) {
        setClipboardText(label);
    }

    public static JobVariables getVariables() {
        return getVariable();
    }

    public static void setVariables(JobVariables variable) {
        setVariable(variable);
    }

    public static List<JobInfo> getStepJobInfos() {
        return getTempJobList();
    }

    public static void setStepJobInfos(List<JobInfo> list) {
        setTempJobList(list);
    }

    public static List<JobInfo> getJobList() {
        return getTempJobList();
    }

    public static List<JobInfo> getRecordJobs() {
        return getTempJobList();
    }

    public static List<JobInfo> getGlobalJobInfos() {
        return getSecondJobList();
    }

    public static void setGlobalJobInfos(List<JobInfo> list) {
        setSecondJobList(list);
    }

    public static boolean isLimitedMode() {
        return active;
    }

    public static void setLimitedMode(boolean limited) {
        active = limited;
    }

    public static boolean isCloudControl() {
        return cloudControl;
    }

    public static int addSingleItem(int kind, Object item, Class<?> clazz, String description) {
        return addItem(kind, item, clazz, description);
    }

    public static int addToCopyList(int kind, Object item, Class<?> clazz, String description) {
        return addItem(kind, item, clazz, description);
    }

    public static String getCopyTitle(int kind, Object item) {
        return describeItem(kind, item);
    }

    public static int saveCopyList(int kind, List<?> items, Class<?> clazz) {
        return addItems(kind, items, clazz);
    }

    public static void bindJobId(JobInfo job, Long jobId) {
        bindAllJobIdsFor(job, jobId);
    }

    public static void updateJobReferences(JobInfo job, Long jobId) {
        bindAllJobIdsFor(job, jobId);
    }

    public static JobInfo deepCopy(JobInfo source) {
        return copyJobInfo(source);
    }

    public static long nextId(List<JobInfo> scope) {
        return nextUniqueJobId(scope);
    }

    public static long getJobSize(JobInfo job) {
        return getJobSizeOf(job);
    }

    public static boolean isOverSize(Object value, long limit) {
        return exceedsByteLimit(value, limit);
    }

    public static void showCopyResult(Context ctx, int resultCode) {
        showCopyToast(ctx, resultCode);
    }

    public static boolean isJobActive(JobInfo stepJobInfo) {
        return validateStepJobId(stepJobInfo);
    }

    public static boolean isMissingFromTempList(Long jobId) {
        return !belongsToTempList(jobId);
    }

    public static void clear() {
        resetState();
    }

    public static void resetState() {
        setConditions(null);
        setVariablesDB(null);
        setExtraConditions(null);
        setVariablesList(null);
        setVariableOperators(null);
        setOperatorsList(null);
        setRunningJob(null);
        setTempJobList(null);
        setCurrentJob(null);
        setSecondJobList(null);
        setJobInfo(null);
        setClipboardText(null);
        setPendingJobs(null);
        setSuggestedJobs(null);
        setRootJob(null);
        setCopyCount(0);
        setRunning(false);
        setBatchIndex(0);
        setMatchCount(0);
        setCycleNumOverride(null);
        setStatusText(null);
        setStepTotal(0);
    }

    
    private static final int INIT_OTHER = 1;
    private static final int INIT_GLOBAL_JOB = 2;
    private static final int INIT_CONDITION = 3;
    private static final int INIT_MATCH = 4;
    private static final int INIT_VAR_OP = 5;
    private static final int INIT_SUBJOB = 6;
    private static final int INIT_VARIABLES_DES = 7;
    private static final int INIT_INTERCEPT = 8;
    private static final int INIT_MULTI_STOP = 9;
    private static final int INIT_MULTI_CONDITION = 10;
    private static final int INIT_MULTI_ACTION = 11;


    public static long getJobSizeOf(JobInfo job) {
        return measureJobSize(job);
    }

    public static boolean isOversized(JobInfo job) {
        return measureJobSize(job) > LIMIT_SINGLE_JOB_BYTES;
    }

    public static long measureJobSize(JobInfo job) {
        if (job == null) {
            return 0;
        }
        long size = 0;
        for (Field field : getStringFields()) {
            try {
                String value = (String) field.get(job);
                if (value != null) {
                    size += value.length();
                }
            } catch (Throwable ignored) {
            }
        }
        return size;
    }

    public static volatile Field[] stringFieldsCache;
    public static volatile Field[] instanceFieldsCache;

    public static Field[] getJobInfoFields() {
        Field[] cache = instanceFieldsCache;
        if (cache != null) {
            return cache;
        }
        synchronized (JobInfoUtils.class) {
            if (instanceFieldsCache != null) {
                return instanceFieldsCache;
            }
            List<Field> list = new ArrayList<>();
            for (Field field : JobInfo.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                } catch (Throwable ignored) {
                    continue;
                }
                list.add(field);
            }
            instanceFieldsCache = list.toArray(new Field[0]);
            return instanceFieldsCache;
        }
    }

    public static Field[] getStringFields() {
        Field[] cache = stringFieldsCache;
        if (cache != null) {
            return cache;
        }
        synchronized (JobInfoUtils.class) {
            if (stringFieldsCache != null) {
                return stringFieldsCache;
            }
            List<Field> list = new ArrayList<>();
            for (Field field : getJobInfoFields()) {
                if (field.getType() == String.class) {
                    list.add(field);
                }
            }
            stringFieldsCache = list.toArray(new Field[0]);
            return stringFieldsCache;
        }
    }

    public static void showCopyToast(Context ctx, int resultCode) {
        if (ctx == null) {
            return;
        }
        String text;
        switch (resultCode) {
            case ERR_OK:
            case 1:
                text = ctx.getString(R.string.start_copy_success);
                break;
            case 2:
                text = ctx.getString(R.string.copy_clipboard_full,
                        JobInfoUtils.LIMIT_BATCH_COUNT);
                break;
            case 4:
                text = ctx.getString(R.string.copy_clipboard_too_big);
                break;
            case 5:
                text = ctx.getString(R.string.copy_clipboard_too_many, 500);
                break;
            default:
                text = ctx.getString(R.string.start_copy_error);
                break;
        }
        EventBus.getDefault().post(new ToastMessage(text, 1));
    }

    public static boolean validateStepJobId(JobInfo stepJobInfo) {
        if (stepJobInfo == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return true;
        }
        if (currentJob == null) {
            if (stepJobInfo.getJobId() != null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                        StringDecoder.decode("", "")));
            } else {
                Logger.logInfo(StringDecoder.decode("", ""));
                return true;
            }
        } else if (currentJob.getId() == null) {
            if (stepJobInfo.getJobId() == null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return true;
            }
            Logger.logInfo(StringDecoder.decode("", ""));
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                    StringDecoder.decode("", "")));
        } else if (stepJobInfo.getJobId() == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                    StringDecoder.decode("", "")));
        } else {
            if (currentJob.getId().equals(stepJobInfo.getJobId())) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return true;
            }
            if (currentJob.getId() == stepJobInfo.getJobId() - 1) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return true;
            }
            Logger.logInfo(stepJobInfo.getJobId() + StringDecoder.decode("", "") +
                    currentJob.getId());
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                    StringDecoder.decode("", "") + currentJob.getTitle()));
        }
        return false;
    }

    public static boolean canStartJob(Long jobId) {
        if (jobId == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return true;
        }
        if (JobRegistry.containsJob(jobId)) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return true;
        }
        Logger.logInfo(StringDecoder.decode("", ""));
        JobInfo registered = JobRegistry.getCurrentJob();
        if (registered != null) {
            String tipText = JobTipBean.getTip(registered, null);
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG,
                    StringDecoder.decode("", "") + tipText));
        } else {
            Logger.logInfo(StringDecoder.decode("", ""));
        }
        if (DebugLog2.isEnabled()) {
            DebugLog2.logThrottledForCurrentJob(StringDecoder.decode("", "") + jobId
                    + StringDecoder.decode("", "") + JobRegistry.describeKeys()
                    + StringDecoder.decode("", "") + DebugLog2.describeJobInfo(registered)
                    + StringDecoder.decode("", "") + DebugLog2.describeJob(currentJob)
                    + StringDecoder.decode("", "") + DebugLog2.currentCallerLocation()
                    + StringDecoder.decode("", "") + DebugLog2.currentThreadName()
            );
        }
        return false;
    }

    public static int getCopyKindString(int copyKind) {
        switch (copyKind) {
            case INIT_OTHER:
                return R.string.copy_kind_step;
            case INIT_GLOBAL_JOB:
                return R.string.copy_kind_global_step;
            case INIT_CONDITION:
                return R.string.copy_kind_condition;
            case INIT_MATCH:
                return R.string.copy_kind_match_round;
            case INIT_VAR_OP:
                return R.string.copy_kind_variables_operator;
            case INIT_SUBJOB:
                return R.string.copy_kind_shunt_jump;
            case INIT_VARIABLES_DES:
                return R.string.copy_kind_more_operation;
            case INIT_INTERCEPT:
                return R.string.copy_kind_step_intercept;
            case INIT_MULTI_STOP:
                return R.string.copy_kind_multi_action_stop;
            case INIT_MULTI_CONDITION:
                return R.string.copy_kind_multi_condition_child;
            case INIT_MULTI_ACTION:
                return R.string.copy_kind_runing_multi_condition_child;
            default:
                return R.string.copy_kind_default;
        }
    }

    // True when a last job id is pinned and the given job carries a different id.
    private static boolean isStaleJob(Job job) {
        long expected = lastJobId;
        if (job == null) {
            return false;
        }
        if (expected <= 0) {
            return false;
        }
        Long id = job.getId();
        if (id != null && id != expected) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return true;
        }
        return false;
    }

    public static JobInfo copyJobInfo(JobInfo source) {
        if (source == null) {
            return null;
        }
        JobInfo target = new JobInfo();
        Field[] fields = getJobInfoFields();
        int count = 0;
        for (Field field : fields) {
            try {
                Object value = field.get(source);
                field.set(target, value);
                count++;
            } catch (Throwable ignored) {
            }
        }
        if (count != fields.length) {
            Logger.logError(StringDecoder.decode("", "") +
                    count + StringDecoder.decode("", "") + fields.length);
        }
        return target;
    }

    public static void refreshSubTempIds(JobOtherConditions parent, int depth) {
        if (parent == null) {
            return;
        }
        if (depth > LIMIT_MAX_NESTING_DEPTH) {
            return;
        }
        List<JobOtherConditions> list = parent.getSubConditions();
        if (list == null) {
            return;
        }
        for (JobOtherConditions child : list) {
            if (child == null) {
                continue;
            }
            if (child.getTempId() != null) {
                child.setTempId(nextTempId());
            }
            refreshSubTempIds(child, depth + 1);
        }
    }

    public static void clearLogFilterCache() {
        synchronized (logFilterCache) {
            logFilterStale = true;
            logFilterCache.clear();
        }
    }

    public static void rebuildLogFilterCache() {
        logFilterCache.clear();
        Set<Long> visited = new HashSet<>();
        int itemCount = countNestedJobs(tempJobList, 0, visited)
                + countNestedJobs(secondJobList, 0, visited);
        Logger.logInfo(StringDecoder.decode("", "")
                + itemCount + StringDecoder.decode("", "")
                + logFilterCache.size()
                + StringDecoder.decode("", ""));
    }

    public static int getStepLogFilter(JobInfo job) {
        try {
            JobOtherConfig jobOtherBean = job.getRunJobOtherConfig();
            if (jobOtherBean == null) {
                String stepName = job.getStepName();
                if (TextUtils.isEmpty(stepName)) {
                    return 0;
                }
                if (stepName.indexOf(StringDecoder.decode("", "")) < 0) {
                    return 0;
                }
                jobOtherBean = JsonUtils.fromJson(stepName, JobOtherConfig.class);
                if (jobOtherBean == null) {
                    return 0;
                }
            }
            return jobOtherBean.getStepLogFilter();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // True for a null id, a missing temp list, or an id found in the temp list.
    public static boolean belongsToTempList(Long jobId) {
        if (jobId == null) {
            return true;
        }
        List<JobInfo> list = tempJobList;
        if (list == null) {
            return true;
        }
        for (JobInfo info : list) {
            if (info != null && jobId.equals(info.getId())) {
                return true;
            }
        }
        return false;
    }

    public static int countNestedJobs(List<JobInfo> jobs, int depth, Set<Long> visited) {
        if (jobs == null) {
            return 0;
        }
        if (depth > LIMIT_MAX_NESTING_DEPTH) {
            return 0;
        }
        int count = 0;
        for (JobInfo job : jobs) {
            if (job == null) {
                continue;
            }
            Long id = job.getId();
            if (id == null) {
                continue;
            }
            if (!visited.add(id)) {
                continue;
            }
            count++;
            int filter = getStepLogFilter(job);
            if (filter != 0) {
                logFilterCache.put(id, filter);
            }

            String intercept = job.getStepInterceptConfig();
            if (!TextUtils.isEmpty(intercept)) {
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<List<JobInfo>>() {
                    }.getType();
                    List<JobInfo> intercepts = gson.fromJson(intercept, type);
                    count += countNestedJobs(intercepts, depth + 1, visited);
                } catch (Exception e) {
                    Logger.logInfo(StringDecoder.decode("", "")
                            + e.getMessage());
                }
            }

            String multiConfigStr = job.getMultiActionConfig();
            if (!TextUtils.isEmpty(multiConfigStr)) {
                try {
                    MultiActionConfig config = MultiActionConfig.fromJson(multiConfigStr);
                    if (config != null) {
                        List<JobInfo> multis = config.getMultiActionJobInfoList();
                        count += countNestedJobs(multis, depth + 1, visited);
                    }
                } catch (Exception e) {
                    Logger.logInfo(StringDecoder.decode("", "")
                            + e.getMessage());
                }
            }
        }
        return count;
    }


    public static int getLogFilter(Long jobId) {
        if (jobId == null) {
            return 0;
        }
        synchronized (logFilterCache) {
            if (logFilterStale) {
                rebuildLogFilterCache();
                logFilterStale = false;
            }
            Integer v = logFilterCache.get(jobId);
            return v != null ? v : 0;
        }
    }

}
