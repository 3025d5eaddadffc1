package com.quarerel.wxautojiafujinderen.opendroid.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.quarerel.wxautojiafujinderen.model.opendroid.Plan;
import com.quarerel.wxautojiafujinderen.model.opendroid.PlanStatus;
import com.quarerel.wxautojiafujinderen.model.opendroid.PlanStep;
import com.quarerel.wxautojiafujinderen.opendroid.llm.Decision;

import app.action.ActionResolver;
import app.action.AppLog;
import app.action.BatteryInfo;
import app.action.OcrResult;

import ai.agent.AiClient;

import result.ActionResult;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class PlanRunner {

    public final Context context;
    public final ActionResolver executor;
    public final BatteryInfo configSource;
    public final AiClient llmClient;
    public final Float[] thresholds;
    public final Consumer<String> reporter;

    public interface ScreenSource {
        Bitmap capture();
    }

    private static final int MAX_TOTAL_ACTIONS = 80;
    private static final int MAX_REPLANS = 3;

    public PlanRunner(Context context, ActionResolver executor, BatteryInfo configSource,
                      AiClient llmClient, Float[] thresholds, Consumer<String> reporter) {
        this.context = context;
        this.executor = executor;
        this.configSource = configSource;
        this.llmClient = llmClient;
        this.thresholds = thresholds;
        this.reporter = reporter;
    }

    public boolean runTask(String task, Bitmap bitmap, ScreenSource screenSource) {
        AppLog.logError(StringDecoder.decode("", "") + task + StringDecoder.decode("", "") + (bitmap != null) + StringDecoder.decode("", "") + (thresholds != null));
        OcrResult ocr = new OcrResult(context, task, bitmap, null, configSource.describe(), thresholds);
        AppLog.logError(StringDecoder.decode("", "") + ocr.getSummaryText().replace("\n", StringDecoder.decode("", "")));
        reporter.accept(StringDecoder.decode("", "") + task);
        reporter.accept(StringDecoder.decode("", ""));
        Plan plan = llmClient.planGoal(task, ocr.getSummaryText(), ocr.getLargeImageBase64(), ocr.getDetailText());
        AppLog.logError(StringDecoder.decode("", "") + plan.getGoal() + StringDecoder.decode("", "") + plan.getSteps().size() + StringDecoder.decode("", "") + plan.getStatus());
        reporter.accept(StringDecoder.decode("", "") + plan.getSteps().size() + StringDecoder.decode("", ""));
        for (PlanStep s : plan.getSteps()) {
            reporter.accept(StringDecoder.decode("", "") + s.getAction() + " " + s.getParams());
        }
        if (plan.getStatus() == PlanStatus.FAILED || plan.getSteps().isEmpty()) {
            AppLog.logInfo(StringDecoder.decode("", ""));
            reporter.accept(StringDecoder.decode("", ""));
            return false;
        }
        return runPlan(plan, task, bitmap, screenSource);
    }

    public final boolean runPlan(Plan plan, String task, Bitmap bitmap, ScreenSource screenSource) {
        List<PlanStep> steps = new ArrayList<>(plan.getSteps());
        Collections.sort(steps, (a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
        int stepIdx = 0;
        int totalActions = 0;
        int replanCount = 0;

        Bitmap currentBitmap = bitmap;
        ActionResult lastActionResult = null;
        String prevOcrWords = null;
        int noChangeCount = 0;

        while (totalActions < MAX_TOTAL_ACTIONS) {
            if (stepIdx >= steps.size()) {
                AppLog.logError(StringDecoder.decode("", ""));
                reporter.accept(StringDecoder.decode("", ""));
                OcrResult ocr = new OcrResult(context, task, currentBitmap, lastActionResult, configSource.describe(), thresholds);
                Decision decision = llmClient.decide(task, StringDecoder.decode("", ""), ocr.getSummaryText(), ocr.getSmallImageBase64());
                AppLog.logError(StringDecoder.decode("", "") + decision);
                reporter.accept(StringDecoder.decode("", "") + decision);
                switch (decision) {
                    case DONE:
                        AppLog.logError(StringDecoder.decode("", ""));
                        reporter.accept(StringDecoder.decode("", ""));
                        return true;
                    case ABANDON:
                        AppLog.logError(StringDecoder.decode("", ""));
                        reporter.accept(StringDecoder.decode("", ""));
                        return false;
                    default:
                        if (replanCount >= 3) {
                            AppLog.logInfo(StringDecoder.decode("", ""));
                            reporter.accept(StringDecoder.decode("", ""));
                            return false;
                        }
                        replanCount++;
                        AppLog.logError(StringDecoder.decode("", "") + replanCount + StringDecoder.decode("", "") + "" + StringDecoder.decode("", ""));
                        reporter.accept(StringDecoder.decode("", "") + replanCount + StringDecoder.decode("", "") + "" + StringDecoder.decode("", ""));
                        Plan newPlan = llmClient.planGoal(task, ocr.getSummaryText(), ocr.getLargeImageBase64(), ocr.getDetailText());
                        steps = new ArrayList<>(newPlan.getSteps());
                        Collections.sort(steps, PlanRunner::compareStepsInitial);
                        if (steps.isEmpty()) return false;
                        reporter.accept(StringDecoder.decode("", "") + steps.size() + StringDecoder.decode("", ""));
                        stepIdx = 0;
                        continue;
                }
            }

            PlanStep step = steps.get(stepIdx);

            OcrResult ocr = new OcrResult(context, task, currentBitmap, lastActionResult, configSource.describe(), thresholds);

            // Warn the model when the screen text has not changed between consecutive steps
            String currentOcrWords = ocr.getMergedWords();
            String stallHint = "";
            if (prevOcrWords != null && currentOcrWords != null && currentOcrWords.equals(prevOcrWords)) {
                noChangeCount++;
                if (noChangeCount >= 2) {
                    stallHint = StringDecoder.decode("", "") + noChangeCount
                            + StringDecoder.decode("", "");
                    AppLog.logError(StringDecoder.decode("", "") + noChangeCount + StringDecoder.decode("", ""));
                    noChangeCount = 0;
                }
            } else {
                noChangeCount = 0;
            }

            Decision decision = llmClient.decideInternal(task, step.getDescription(), ocr.getSummaryText(),
                    ocr.getSmallImageBase64(), stallHint);

            stepIdx++;
            AppLog.logError(StringDecoder.decode("", "") + stepIdx + StringDecoder.decode("", "") + steps.size()
                    + StringDecoder.decode("", "") + step.getAction() + StringDecoder.decode("", "") + decision);
            reporter.accept(StringDecoder.decode("", "") + decision);
            switch (decision) {
                case DONE:
                    AppLog.logError(StringDecoder.decode("", ""));
                    reporter.accept(StringDecoder.decode("", ""));
                    return true;
                case ABANDON:
                    AppLog.logError(StringDecoder.decode("", ""));
                    reporter.accept(StringDecoder.decode("", ""));
                    return false;
                case SKIP:
                    AppLog.logError(StringDecoder.decode("", "") + stepIdx + StringDecoder.decode("", "") + steps.size()
                            + StringDecoder.decode("", "") + step.getAction() + " " + step.getParams() + StringDecoder.decode("", ""));
                    reporter.accept(StringDecoder.decode("", "") + stepIdx + StringDecoder.decode("", "") + steps.size()
                            + StringDecoder.decode("", "") + step.getAction() + " " + step.getParams() + StringDecoder.decode("", ""));
                    noChangeCount = 0;
                    break;
                case MODIFY:
                    if (replanCount >= 3) {
                        AppLog.logInfo(StringDecoder.decode("", ""));
                        return false;
                    }
                    replanCount++;
                    AppLog.logError(StringDecoder.decode("", "") + replanCount + StringDecoder.decode("", "") + "" + StringDecoder.decode("", ""));
                    reporter.accept(StringDecoder.decode("", "") + replanCount + StringDecoder.decode("", "") + "" + StringDecoder.decode("", ""));
                    Plan newPlan = llmClient.planGoal(task, ocr.getSummaryText(), ocr.getLargeImageBase64(), ocr.getDetailText());
                    steps = new ArrayList<>(newPlan.getSteps());
                    Collections.sort(steps, PlanRunner::compareStepsAfterModify);
                    AppLog.logError(StringDecoder.decode("", "") + steps.size());
                    if (steps.isEmpty()) return false;
                    reporter.accept(StringDecoder.decode("", "") + steps.size() + StringDecoder.decode("", ""));
                    stepIdx = 0;
                    lastActionResult = null;
                    break;
                case BACK:
                    AppLog.logError(StringDecoder.decode("", ""));
                    reporter.accept(StringDecoder.decode("", ""));
                    ReplanResult replanResult = replan(task, currentBitmap, screenSource, replanCount, MAX_REPLANS);
                    if (replanResult == null) return false;
                    replanCount++;
                    steps = replanResult.steps;
                    currentBitmap = replanResult.bitmap;
                    stepIdx = 0;
                    noChangeCount = 0;
                    // Start over without a previous screen or action result
                    prevOcrWords = null;
                    lastActionResult = null;
                    continue;
                default:
                    AppLog.logError(StringDecoder.decode("", "") + stepIdx + StringDecoder.decode("", "") + steps.size() + StringDecoder.decode("", "") + step.getAction() + StringDecoder.decode("", "") + step.getParams());
                    reporter.accept(StringDecoder.decode("", "") + stepIdx + StringDecoder.decode("", "") + steps.size() + StringDecoder.decode("", "") + step.getAction() + StringDecoder.decode("", "") + step.getParams());
                    lastActionResult = executor.resolve(step.getAction(), step.getParams(), currentBitmap);
                    totalActions++;
                    AppLog.logError(StringDecoder.decode("", "") + lastActionResult.getClass().getSimpleName()
                            + StringDecoder.decode("", "") + lastActionResult.getStatus()
                            + StringDecoder.decode("", "") + lastActionResult.getSummary() + StringDecoder.decode("", "") + lastActionResult.getDetail());
                    if (lastActionResult instanceof ActionResult.MessageResult || lastActionResult instanceof ActionResult.ScreenshotResult) {
                        reporter.accept(StringDecoder.decode("", "") + (lastActionResult.getDetail() != null ? lastActionResult.getDetail() : lastActionResult.getSummary()));
                    } else {
                        reporter.accept(StringDecoder.decode("", "") + (lastActionResult.getSummary() != null ? lastActionResult.getSummary() : step.getAction()));
                    }
                    AppLog.logError(StringDecoder.decode("", ""));
                    currentBitmap = screenSource.capture();
                    AppLog.logError(StringDecoder.decode("", "") + (currentBitmap != null));
                    break;
            }
            prevOcrWords = currentOcrWords;
        }

        AppLog.logInfo(StringDecoder.decode("", "") + "" + StringDecoder.decode("", ""));
        reporter.accept(StringDecoder.decode("", "") + "" + StringDecoder.decode("", ""));
        return false;
    }

    public static int compareStepsInitial(PlanStep a, PlanStep b) {
        return Integer.compare(a.getOrder(), b.getOrder());
    }

    public static int compareStepsAfterModify(PlanStep a, PlanStep b) {
        return Integer.compare(a.getOrder(), b.getOrder());
    }

    public final ReplanResult replan(String task, Bitmap currentBitmap, ScreenSource screenSource, int replanCount, int MAX_REPLANS) {
        if (replanCount >= MAX_REPLANS) {
            AppLog.logInfo(StringDecoder.decode("", ""));
            reporter.accept(StringDecoder.decode("", ""));
            return null;
        }
        executor.resolve(StringDecoder.decode("", ""), Collections.emptyMap(), currentBitmap);
        Bitmap cleanBitmap = screenSource.capture();
        OcrResult ocr = new OcrResult(context, task, cleanBitmap, null, configSource.describe(), thresholds);
        Plan newPlan = llmClient.planGoal(task, ocr.getSummaryText(), ocr.getLargeImageBase64(), ocr.getDetailText());
        List<PlanStep> steps = new ArrayList<>(newPlan.getSteps());
        Collections.sort(steps, PlanRunner::compareStepsReplan);
        if (steps.isEmpty()) {
            AppLog.logInfo(StringDecoder.decode("", ""));
            reporter.accept(StringDecoder.decode("", ""));
            return null;
        }
        reporter.accept(StringDecoder.decode("", "") + steps.size() + StringDecoder.decode("", ""));
        ReplanResult replanResult = new ReplanResult();
        replanResult.bitmap = cleanBitmap;
        replanResult.steps = steps;
        return replanResult;
    }

    public static int compareStepsReplan(PlanStep a, PlanStep b) {
        return Integer.compare(a.getOrder(), b.getOrder());
    }

    public static class ReplanResult {
        public List<PlanStep> steps;
        public Bitmap bitmap;
    }
}
