package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;


import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.opencv.calib3d.Calib3d;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.DMatch;
import org.opencv.core.KeyPoint;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDMatch;
import org.opencv.core.MatOfKeyPoint;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.features2d.DescriptorMatcher;
import org.opencv.features2d.SIFT;
import org.opencv.imgproc.Imgproc;

import strhelper.StringDecoder;
import org.greenrobot.eventbus.EventBus;

public class TemplateMatcher {
    private static final double SIFT_RATIO = 0.75;
    private static final double STRICT_THRESHOLD = 0.08;
    private static final double REGION_SCALE = 0.55;
    private static final int MAX_MATCHES = 20;
    private static final int MAX_CANDIDATES_PER_BRANCH = 8;
    private static final int DENSE_FIND_WHITE_MAX = 1500;
    private static final int DENSE_MASK_COUNT_MAX = 200;
    private static final double DENSE_MASK_RATIO_MAX = 0.3;
    private static final int DENSE_FOREGROUND_TOLERANCE = 24;
    private static final double DENSE_SHAPE_MIN_RATIO = 0.92;
    private static final double DENSE_SHAPE_MIN_RATIO_PCT90_DELTA = 0.22;
    private static final double DENSE_MISMATCH_WEIGHT = 90.0;
    private static final double DENSE_RELAX_PERCENT_THRESHOLD = 96.0;
    private static final double DENSE_RELAX_RATIO = 0.75;
    private static final int SPARSE_FOREGROUND_TOLERANCE = 32;
    private static final double SPARSE_SHAPE_MIN_RATIO = 0.88;
    private static final double SPARSE_MISMATCH_WEIGHT = 140.0;
    private static final double SMALL_FOREGROUND_PENALTY_WEIGHT = 1.1;
    private static final double MIN_STRONG_EDGE_SIMILARITY = 0.42;
    private static final double MIN_STRONG_FOREGROUND_RATIO = 0.55;

    // Converts a 4-, 3- or 1-channel image into a 3-channel image.
    public static void toGray(Mat src, Mat dst) {
        if (src.channels() == 4) {
            Imgproc.cvtColor(src, dst, 3);
        } else if (src.channels() == 3) {
            src.copyTo(dst);
        } else {
            if (src.channels() != 1) {
                throw new IllegalArgumentException(StringDecoder.decode("", "") + src.channels());
            }
            Imgproc.cvtColor(src, dst, 8);
        }
    }

    public static double pickThreshold(double percent, boolean denseShape) {
        if (denseShape) {
            return percent >= 95.0 ? 28.0 : 22.0;
        }
        return percent >= 95.0 ? 33.0 : 26.0;
    }

    public static MatchResult matchTemplate(Mat src, Mat template, double accuracy) {
        if (src == null || template == null) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return null;
        }
        if (src.empty() || template.empty()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return null;
        }
        if (template.channels() < 4) {
            Logger.logInfo(StringDecoder.decode("", "") + template.channels());
            return null;
        }
        Mat graySrc = new Mat();
        Mat grayTpl = new Mat();
        Mat opaqueMask = new Mat();
        Mat graySrcEdge = new Mat();
        Mat grayTplEdge = new Mat();
        Mat nonZero = new MatOfPoint();
        List<Mat> tplChannels = new ArrayList<>();
        Mat focusedTemplate = null;
        Mat focusedMask = null;
        Mat focusedTemplateEdge = null;
        try {
            toGray(src, graySrc);
            toGray(template, grayTpl);
            Logger.logInfo(StringDecoder.decode("", "") + src.width() + StringDecoder.decode("", "") + src.height() + StringDecoder.decode("", "") + template.width() + StringDecoder.decode("", "") + template.height() + StringDecoder.decode("", "") + accuracy);
            Core.split(template, tplChannels);
            if (tplChannels.size() < 4) {
                Logger.logInfo(StringDecoder.decode("", "") + tplChannels.size());
                return null;
            }
            // The alpha channel decides which template pixels take part in matching.
            Mat tplAlpha = tplChannels.get(3);
            Imgproc.threshold(tplAlpha, opaqueMask, 96.0d, 255.0d, 0);
            int opaqueCount = Core.countNonZero(opaqueMask);
            if (opaqueCount <= 0) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            double opaqueRatio = opaqueCount * 1.0d / (opaqueMask.rows() * opaqueMask.cols());
            Logger.logInfo(StringDecoder.decode("", "") + opaqueRatio + StringDecoder.decode("", "") + opaqueCount + StringDecoder.decode("", "") + "96" + StringDecoder.decode("", "") + "200");
            if (opaqueRatio < STRICT_THRESHOLD) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            Core.findNonZero(opaqueMask, nonZero);
            if (nonZero.empty()) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            Rect focusRect = expandRect(Imgproc.boundingRect(nonZero), grayTpl.width(), grayTpl.height(), 2);
            Logger.logInfo(StringDecoder.decode("", "") + focusRect.x + StringDecoder.decode("", "") + focusRect.y + StringDecoder.decode("", "") + focusRect.width + StringDecoder.decode("", "") + focusRect.height);
            focusedTemplate = new Mat(grayTpl, focusRect);
            focusedMask = new Mat(opaqueMask, focusRect);
            int focusedOpaqueCount = Core.countNonZero(focusedMask);
            double focusedOpaqueRatio = focusedOpaqueCount * 1.0d / (focusRect.width * focusRect.height);
            preprocessEdges(graySrc, graySrcEdge);
            preprocessEdges(grayTpl, grayTplEdge);
            focusedTemplateEdge = new Mat(grayTplEdge, focusRect);
            boolean denseMode = focusedOpaqueCount < DENSE_FIND_WHITE_MAX;
            int method = (denseMode && !(focusedOpaqueCount >= DENSE_MASK_COUNT_MAX || focusedOpaqueRatio >= DENSE_MASK_RATIO_MAX)) ? 3 : 1;
            String label;
            if (method == 1) {
                label = StringDecoder.decode("", "");
            } else {
                label = StringDecoder.decode("", "");
            }
            Logger.logInfo(StringDecoder.decode("", "") + (denseMode ? StringDecoder.decode("", "") : StringDecoder.decode("", "")) + StringDecoder.decode("", "") + focusedOpaqueCount + StringDecoder.decode("", "") + opaqueRatio + StringDecoder.decode("", "") + focusedOpaqueRatio + StringDecoder.decode("", "") + DENSE_FIND_WHITE_MAX + StringDecoder.decode("", "") + DENSE_MASK_COUNT_MAX + StringDecoder.decode("", "") + DENSE_MASK_RATIO_MAX + StringDecoder.decode("", "") + label);

            List<Candidate> candidates = new ArrayList<>();
            candidates.addAll(collectCandidates(graySrc, focusedTemplate, focusedMask, focusRect, template.width(), template.height(),
                    method, label, false));
            int alternateMethod = method == 1 ? 3 : 1;
            String alternateLabel;
            if (alternateMethod == 1) {
                alternateLabel = StringDecoder.decode("", "");
            } else {
                alternateLabel = StringDecoder.decode("", "");
            }
            candidates.addAll(collectCandidates(graySrc, focusedTemplate, focusedMask, focusRect, template.width(), template.height(),
                    alternateMethod, alternateLabel, false));
            candidates.addAll(collectCandidates(graySrcEdge, focusedTemplateEdge, focusedMask, focusRect, template.width(), template.height(),
                    3, StringDecoder.decode("", ""), true));
            Logger.logInfo(StringDecoder.decode("", "") + candidates.size());
            ScoredMatch best = null;
            for (Candidate candidate : candidates) {
                ScoredMatch scored = scoreCandidate(graySrc, graySrcEdge, focusedTemplate, focusedTemplateEdge, focusedMask,
                        candidate, accuracy, opaqueRatio, focusedOpaqueCount);
                if (scored != null && (best == null || scored.score > best.score)) {
                    best = scored;
                }
            }

            if (best == null) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }

            Logger.logInfo(StringDecoder.decode("", "") + best.candidate.srcRect.x + StringDecoder.decode("", "") + best.candidate.srcRect.y + StringDecoder.decode("", "") + best.candidate.srcRect.width + StringDecoder.decode("", "") + best.candidate.srcRect.height + StringDecoder.decode("", "") + best.candidate.percent + StringDecoder.decode("", "") + best.candidate.label + StringDecoder.decode("", "") + best.colorDist + StringDecoder.decode("", "") + best.ratio + StringDecoder.decode("", "") + best.similarity);
            return new MatchResult(best.candidate.srcRect, best.candidate.percent, opaqueRatio, best.colorDist);
        } finally {
            if (focusedTemplate != null) {
                focusedTemplate.release();
            }
            if (focusedMask != null) {
                focusedMask.release();
            }
            if (focusedTemplateEdge != null) {
                focusedTemplateEdge.release();
            }
            nonZero.release();
            releaseMats(graySrc, grayTpl, opaqueMask, graySrcEdge, grayTplEdge);
            releaseList(tplChannels);
        }
    }

    public static ScoredMatch scoreCandidate(Mat srcGray,
                                             Mat srcEdge,
                                             Mat focusedTemplate,
                                             Mat focusedTemplateEdge,
                                             Mat focusedMask,
                                             Candidate candidate,
                                             double baseMinAccuracy,
                                             double focusedOpaqueRatio,
                                             int focusedOpaqueCount) {
        if (candidate == null) {
            return null;
        }

        final double minPercent;
        if (candidate.reversed) {
            minPercent = Math.max(baseMinAccuracy - 14.0d, 55.0d);
        } else {
            minPercent = Math.max(baseMinAccuracy - 8.0d, 60.0d);
        }

        if (candidate.percent < minPercent) {
            Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + minPercent + StringDecoder.decode("", "") + candidate.percent);
            return null;
        }

        if (candidate.srcRect.x < 0 || candidate.srcRect.y < 0
                || candidate.srcRect.x + candidate.srcRect.width > srcGray.width()
                || candidate.srcRect.y + candidate.srcRect.height > srcGray.height()) {
            Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + candidate.srcRect.x + StringDecoder.decode("", "") + candidate.srcRect.y + StringDecoder.decode("", "") + candidate.srcRect.width + StringDecoder.decode("", "") + candidate.srcRect.height);
            return null;
        }
        if (candidate.dstRect.x < 0 || candidate.dstRect.y < 0
                || candidate.dstRect.x + candidate.dstRect.width > srcGray.width()
                || candidate.dstRect.y + candidate.dstRect.height > srcGray.height()) {
            Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + candidate.dstRect.x + StringDecoder.decode("", "") + candidate.dstRect.y + StringDecoder.decode("", "") + candidate.dstRect.width + StringDecoder.decode("", "") + candidate.dstRect.height);
            return null;
        }

        Mat patchGray = null;
        Mat patchEdge = null;
        Mat diff = new Mat();
        Mat mismatchMask = new Mat();
        Mat foregroundMismatch = new Mat();
        try {
            patchGray = srcGray.submat(candidate.dstRect);
            patchEdge = srcEdge.submat(candidate.dstRect);
            Core.absdiff(patchGray, focusedTemplate, diff);
            double[] meanAbsDiff = Core.mean(diff, focusedMask).val;
            double avgAbsDiff = (meanAbsDiff[0] + meanAbsDiff[1] + meanAbsDiff[2]) / 3.0d;
            boolean denseShape = focusedOpaqueCount < DENSE_FIND_WHITE_MAX;
            double foregroundTolerance = pickThreshold(candidate.percent, denseShape);
            int absDiffTolerance = denseShape ? DENSE_FOREGROUND_TOLERANCE : SPARSE_FOREGROUND_TOLERANCE;
            double shapeMinRatio = denseShape ? DENSE_SHAPE_MIN_RATIO : SPARSE_SHAPE_MIN_RATIO;

            Core.inRange(diff,
                    new Scalar(0.0d, 0.0d, 0.0d),
                    new Scalar(absDiffTolerance, absDiffTolerance, absDiffTolerance),
                    mismatchMask);
            Core.bitwise_and(mismatchMask, focusedMask, foregroundMismatch);
            double foregroundMatchRatio = focusedOpaqueCount <= 0
                    ? 0.0d
                    : Core.countNonZero(foregroundMismatch) * 1.0d / focusedOpaqueCount;
            double edgeMatch = diceScore(patchEdge, focusedTemplateEdge, focusedMask);

            double meanPenalty = Math.max(0.0d, avgAbsDiff - foregroundTolerance) * SMALL_FOREGROUND_PENALTY_WEIGHT;
            double mismatchWeight = denseShape ? DENSE_MISMATCH_WEIGHT : SPARSE_MISMATCH_WEIGHT;
            double shapeShortfall = shapeMinRatio - foregroundMatchRatio;
            double mismatchPenalty = Math.max(0.0d, shapeShortfall) * mismatchWeight;

            if (denseShape) {
                boolean shouldRelaxEdgeOnly = candidate.percent >= Math.max(baseMinAccuracy + 6.0d, DENSE_RELAX_PERCENT_THRESHOLD);
                if (shouldRelaxEdgeOnly) {
                    mismatchPenalty *= DENSE_RELAX_RATIO;
                }
            }
            // Strong edge agreement softens the pixel-based penalties.
            if (edgeMatch >= 0.68d) {
                meanPenalty *= 0.45d;
                mismatchPenalty *= 0.6d;
            } else if (edgeMatch >= MIN_STRONG_EDGE_SIMILARITY) {
                meanPenalty *= 0.75d;
                mismatchPenalty *= 0.82d;
            }

            double edgeBonus = Math.max(0.0d, edgeMatch - MIN_STRONG_EDGE_SIMILARITY) * 12.0d;
            double compositeScore = candidate.percent - meanPenalty - mismatchPenalty + edgeBonus;

            Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + candidate.percent + StringDecoder.decode("", "") + compositeScore + StringDecoder.decode("", "") + candidate.rawValue + StringDecoder.decode("", "") + candidate.reversed + StringDecoder.decode("", "") + candidate.srcRect.x + StringDecoder.decode("", "") + candidate.srcRect.y + StringDecoder.decode("", "") + candidate.srcRect.width + StringDecoder.decode("", "") + candidate.srcRect.height + StringDecoder.decode("", "") + avgAbsDiff + StringDecoder.decode("", "") + foregroundTolerance + StringDecoder.decode("", "") + meanPenalty + StringDecoder.decode("", "") + foregroundMatchRatio + StringDecoder.decode("", "") + shapeMinRatio + StringDecoder.decode("", "") + mismatchPenalty + StringDecoder.decode("", "") + edgeMatch + StringDecoder.decode("", "") + edgeBonus + StringDecoder.decode("", "") + absDiffTolerance + StringDecoder.decode("", "") + focusedOpaqueRatio);

            boolean likelyCorrect = edgeMatch >= MIN_STRONG_EDGE_SIMILARITY
                    && foregroundMatchRatio >= Math.max(MIN_STRONG_FOREGROUND_RATIO, shapeMinRatio - (denseShape ? DENSE_SHAPE_MIN_RATIO_PCT90_DELTA : 0.3d))
                    && compositeScore >= Math.max(baseMinAccuracy - 8.0d, 70.0d);
            if (compositeScore < baseMinAccuracy && !likelyCorrect) {
                Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + compositeScore + StringDecoder.decode("", "") + baseMinAccuracy + StringDecoder.decode("", "") + meanPenalty + StringDecoder.decode("", "") + mismatchPenalty + StringDecoder.decode("", "") + edgeMatch);
                return null;
            }
            if (avgAbsDiff > foregroundTolerance) {
                Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + avgAbsDiff + StringDecoder.decode("", "") + foregroundTolerance);
            }
            if (foregroundMatchRatio < shapeMinRatio) {
                boolean salvageableDescriptorOnly = denseShape
                        && shapeShortfall <= 0.01d
                        && avgAbsDiff <= 8.0d
                        && candidate.percent >= Math.max(baseMinAccuracy + 5.0d, 97.0d);
                if (salvageableDescriptorOnly) {
                    Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + foregroundMatchRatio + StringDecoder.decode("", "") + shapeMinRatio + StringDecoder.decode("", "") + shapeShortfall + StringDecoder.decode("", "") + avgAbsDiff + StringDecoder.decode("", "") + candidate.percent);
                } else {
                    Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + foregroundMatchRatio + StringDecoder.decode("", "") + shapeMinRatio);
                }
            }

            double finalScore = Math.max(0.0d, Math.min(100.0d, compositeScore));
            Candidate finalCandidate = new Candidate(candidate.label, candidate.srcRect, candidate.dstRect, finalScore, candidate.rawValue, candidate.reversed);
            return new ScoredMatch(finalCandidate, avgAbsDiff, foregroundMatchRatio, edgeMatch, 1000.0d * foregroundMatchRatio - 6.0d * avgAbsDiff + finalScore + 220.0d * edgeMatch);
        } finally {
            if (patchGray != null) {
                patchGray.release();
            }
            if (patchEdge != null) {
                patchEdge.release();
            }
            diff.release();
            mismatchMask.release();
            foregroundMismatch.release();
        }
    }

    // Dice coefficient of the masked edge maps.
    public static double diceScore(Mat src, Mat tpl, Mat mask) {
        Mat tplAnd = new Mat();
        Mat srcAnd = new Mat();
        Mat intersection = new Mat();
        try {
            Core.bitwise_and(tpl, mask, tplAnd);
            Core.bitwise_and(src, mask, srcAnd);

            int tplArea = Core.countNonZero(tplAnd);
            int srcArea = Core.countNonZero(srcAnd);
            if (tplArea <= 0) {
                return srcArea <= 0 ? 1.0d : 0.0d;
            }

            Core.bitwise_and(tplAnd, srcAnd, intersection);
            double overlap = Core.countNonZero(intersection) * 1.0d;
            double precision = overlap / tplArea;
            double recall = srcArea <= 0 ? 0.0d : (overlap / srcArea);
            double denom = precision + recall;
            return denom <= 0.0d ? 0.0d : (2.0d * precision * recall) / denom;
        } finally {
            tplAnd.release();
            srcAnd.release();
            intersection.release();
        }
    }

    public static void preprocessEdges(Mat src, Mat dst) {
        Mat gray = new Mat();
        Mat blurred = new Mat();
        try {
            if (src.channels() == 1) {
                src.copyTo(gray);
            } else {
                Imgproc.cvtColor(src, gray, 6);
            }

            Imgproc.GaussianBlur(gray, blurred, new Size(3.0d, 3.0d), 0.0d);
            Imgproc.Canny(blurred, dst, 45.0d, 135.0d);
        } finally {
            gray.release();
            blurred.release();
        }
    }

    public static Rect expandRect(Rect rect, int maxWidth, int maxHeight, int margin) {
        int left = Math.max(0, rect.x - margin);
        int top = Math.max(0, rect.y - margin);
        int right = Math.min(maxWidth, rect.x + rect.width + margin);
        int bottom = Math.min(maxHeight, rect.y + rect.height + margin);
        return new Rect(left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    // Overwrites the area around a found peak so the next search finds another one.
    public static void fillRegion(Mat mat, Point center, Size size, int method) {
        int width = Math.max(1, (int) (size.width * REGION_SCALE));
        int height = Math.max(1, (int) (size.height * REGION_SCALE));
        int x = Math.max(0, (int) center.x - width / 2);
        int y = Math.max(0, (int) center.y - height / 2);
        int w = Math.min(mat.width(), width + x);
        int h = Math.min(mat.height(), height + y);
        if (w <= x || h <= y) {
            return;
        }

        Mat region = null;
        try {
            region = mat.submat(new Rect(x, y, w - x, h - y));
            region.setTo(new Scalar(method == 1 ? 1.0d : 0.0d));
        } finally {
            if (region != null) {
                region.release();
            }
        }
    }

    public static List<Candidate> collectCandidates(Mat src,
                                                    Mat tpl,
                                                    Mat mask,
                                                    Rect focusRect,
                                                    int fullTplWidth,
                                                    int fullTplHeight,
                                                    int method,
                                                    String label,
                                                    boolean reversed) {
        List<Candidate> candidates = new ArrayList<>();
        if (src == null || tpl == null || mask == null || src.empty() || tpl.empty() || mask.empty()) {
            return candidates;
        }
        if (src.width() < tpl.width() || src.height() < tpl.height()) {
            Logger.logInfo(StringDecoder.decode("", "") + label);
            return candidates;
        }

        Mat result = new Mat();
        try {
            Imgproc.matchTemplate(src, tpl, result, method, mask);
            Core.patchNaNs(result, method == 1 ? 1.0d : 0.0d);

            for (int i = 0; i < MAX_CANDIDATES_PER_BRANCH; i++) {
                Core.MinMaxLocResult loc = Core.minMaxLoc(result);
                Point point;
                double percent;
                double rawValue;
                if (method == 1) {
                    rawValue = loc.minVal;
                    point = loc.minLoc;
                    if (!isValidFraction(rawValue)) {
                        Logger.logInfo(StringDecoder.decode("", "") + rawValue + StringDecoder.decode("", "") + label);
                        break;
                    }
                    percent = (1.0d - rawValue) * 100.0d;
                } else {
                    rawValue = loc.maxVal;
                    point = loc.maxLoc;
                    if (!isValidFraction(rawValue)) {
                        Logger.logInfo(StringDecoder.decode("", "") + rawValue + StringDecoder.decode("", "") + label);
                        break;
                    }
                    percent = 100.0d * rawValue;
                }

                int fullSrcX = (int) point.x - focusRect.x;
                int fullSrcY = (int) point.y - focusRect.y;
                Rect srcRect = new Rect(fullSrcX, fullSrcY, fullTplWidth, fullTplHeight);
                int x = (int) point.x;
                int y = (int) point.y;
                Rect dstRect = new Rect(x, y, focusRect.width, focusRect.height);
                candidates.add(new Candidate(label, srcRect, dstRect, percent, rawValue, reversed));
                fillRegion(result, point, tpl.size(), method);
            }
        } catch (Exception e) {
            Logger.logInfo(StringDecoder.decode("", "") + label + StringDecoder.decode("", "") + e.getMessage());
        } finally {
            result.release();
        }
        return candidates;
    }

    public static boolean isValidFraction(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value) && value >= 0.0d && value <= 1.0d;
    }

    public static void releaseMats(Mat... mats) {
        if (mats == null) {
            return;
        }
        for (Mat mat : mats) {
            if (mat != null) {
                mat.release();
            }
        }
    }

    public static void releaseList(List<Mat> mats) {
        if (mats == null) {
            return;
        }
        for (Mat mat : mats) {
            if (mat != null) {
                mat.release();
            }
        }
        mats.clear();
    }

    public static final class Candidate {
        public final String label;
        public final Rect srcRect;
        public final Rect dstRect;
        public final double percent;
        public final double rawValue;
        public final boolean reversed;

        public Candidate(String label, Rect srcRect, Rect dstRect, double percent, double rawValue, boolean reversed) {
            this.label = label;
            this.srcRect = srcRect;
            this.dstRect = dstRect;
            this.percent = percent;
            this.rawValue = rawValue;
            this.reversed = reversed;
        }
    }

    public static final class ScoredMatch {
        public final Candidate candidate;
        public final double colorDist;
        public final double ratio;
        public final double similarity;
        public final double score;

        public ScoredMatch(Candidate candidate, double colorDist, double ratio, double similarity, double score) {
            this.candidate = candidate;
            this.colorDist = colorDist;
            this.ratio = ratio;
            this.similarity = similarity;
            this.score = score;
        }
    }

    public static final class MatchResult {
        public final Rect rect;
        public final double percent;
        public final double density;
        public final double ratio;

        public MatchResult(Rect rect, double percent, double density, double ratio) {
            this.rect = rect;
            this.percent = percent;
            this.density = density;
            this.ratio = ratio;
        }
    }

    public void matchRecursive(String name, Mat src, Mat tpl, double accuracy, int mode, List<JobPointCenter> list, Float[] globalXY, Long startCount, Long clickCount) {
        if (list.size() >= MAX_MATCHES) {
            if (src != null) {
                src.release();
            }
            if (tpl != null) {
                tpl.release();
            }
            return;
        }
        Mat img = src;
        Mat pyramid = tpl;
        try {
            MatchResult result = matchTemplate(src, tpl, accuracy);
            if (result == null) {
                return;
            }
            Rect rect = result.rect;
            double predictVal = result.percent;
            int globalX = 0;
            int globalY = 0;
            if (globalXY != null) {
                globalX = globalXY[0] != null ? globalXY[0].intValue() : 0;
                globalY = globalXY[1] != null ? globalXY[1].intValue() : 0;
                Logger.logInfo(StringDecoder.decode("", "") + globalX + "  " + globalY);
            }
            float x = (float) rect.x + tpl.width() / 2 + globalX;
            float y = (float) rect.y + tpl.height() / 2 + globalY;
            float left = (float) rect.x + globalX;
            float top = (float) rect.y + globalY;
            float right = (float) rect.x + tpl.width() + globalX;
            float bottom = (float) rect.y + tpl.height() + globalY;
            Logger.logInfo(StringDecoder.decode("", "") + predictVal);
            String verdict;
            if (predictVal >= accuracy) {
                verdict = StringDecoder.decode("", "");
            } else {
                verdict = StringDecoder.decode("", "");
            }
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", "") + x + StringDecoder.decode("", "") + y + StringDecoder.decode("", "") + formatPercent(predictVal) + StringDecoder.decode("", "") + verdict, startCount, clickCount));
            boolean show = MyApplication.getInstance().getJobService() != null && MyApplication.getInstance().getJobService().showJobMenu != null;
            if (predictVal >= accuracy && list.size() < MAX_MATCHES && show) {
                JobPointCenter jobPointCenter = new JobPointCenter();
                jobPointCenter.setX(x);
                jobPointCenter.setY(y);
                jobPointCenter.setSimilNum(Double.parseDouble(String.format(Locale.US, StringDecoder.decode("", ""), Double.valueOf(predictVal))));
                jobPointCenter.setLeft(left);
                jobPointCenter.setTop(top);
                jobPointCenter.setRight(right);
                jobPointCenter.setBottom(bottom);
                list.add(jobPointCenter);
                if (mode == 1) {
                    // Blank out the hit and search the copies again for further hits.
                    Imgproc.rectangle(src, rect, new Scalar(0.0d, 0.0d, 0.0d, 0.0d), -1);
                    Mat sres = src.clone();
                    Mat tpl2 = tpl.clone();
                    src.release();
                    img = null;
                    tpl.release();
                    pyramid = null;
                    matchRecursive(name, sres, tpl2, accuracy, mode, list, globalXY, startCount, clickCount);
                }
            }
        } catch (Exception e) {
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", ""), startCount, clickCount));
            EventBus.getDefault().post(new ToastMessage(name + StringDecoder.decode("", ""), 1));
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        } finally {
            if (img != null) {
                img.release();
            }
            if (pyramid != null) {
                pyramid.release();
            }
        }
    }

    public void matchWithSift(String name, Mat src, Mat tpl, double accuracy, int mode, List<JobPointCenter> list, Float[] globalXY, Long startCount, Long clickCount) {
        SIFT orb = SIFT.create();
        MatOfKeyPoint keyPoint1 = new MatOfKeyPoint();
        orb.detect(tpl, keyPoint1);
        int p1Size = keyPoint1.toArray().length;
        if (p1Size == 0) {
            Logger.logInfo(StringDecoder.decode("", ""));
            keyPoint1.release();
            orb.clear();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", ""), startCount, clickCount));
            return;
        }
        int threshold = (int) (p1Size * accuracy);
        Logger.logInfo(StringDecoder.decode("", "") + p1Size);
        Logger.logInfo(StringDecoder.decode("", "") + accuracy);
        Logger.logInfo(StringDecoder.decode("", "") + threshold);
        MatOfKeyPoint keyPoint2 = new MatOfKeyPoint();
        orb.detect(src, keyPoint2);
        Mat des1 = new Mat();
        Mat des2 = new Mat();
        orb.compute(tpl, keyPoint1, des1);
        orb.compute(src, keyPoint2, des2);
        des1.convertTo(des1, 5);
        des2.convertTo(des2, 5);
        LinkedList<MatOfDMatch> knnMatchs = new LinkedList<>();
        DescriptorMatcher matcher = DescriptorMatcher.create(1);
        matcher.knnMatch(des1, des2, knnMatchs, 2);
        try {
            LinkedList<DMatch> goodMatches = filterRatioMatches(knnMatchs);
            Logger.logInfo(StringDecoder.decode("", "") + goodMatches.size());
            if (goodMatches.size() >= threshold && list.size() < MAX_MATCHES) {
                processMatches(name, tpl, src, keyPoint1, keyPoint2, goodMatches, p1Size, list, threshold, accuracy, true, globalXY, startCount, clickCount, mode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", "") + e.getMessage(), startCount, clickCount));
        } finally {
            matcher.clear();
        }
        des1.release();
        des2.release();
        keyPoint1.release();
        keyPoint2.release();
        orb.clear();
    }

    public final LinkedList<DMatch> filterRatioMatches(List<MatOfDMatch> knnMatchs) {
        LinkedList<DMatch> goodMatches = new LinkedList<>();
        knnMatchs.forEach(knnMatch -> addIfPassesRatioTest(goodMatches, knnMatch));
        knnMatchs.forEach(Mat::release);
        return goodMatches;
    }

    public static void addIfPassesRatioTest(LinkedList<DMatch> goodMatches, MatOfDMatch knnMatch) {
        DMatch[] matches = knnMatch.toArray();
        DMatch m1 = matches[0];
        DMatch m2 = matches[1];
        if (m1.distance <= m2.distance * SIFT_RATIO) {
            goodMatches.addLast(m1);
        }
    }

    public final void processMatches(String name, Mat tpl, Mat src, MatOfKeyPoint keyPoint1, MatOfKeyPoint keyPoint2,
                                     LinkedList<DMatch> goodMatches, int p1Size, List<JobPointCenter> list,
                                     int threshold, double accuracy, boolean recursive, Float[] globalXY,
                                     Long startCount, Long clickCount, int mode) {
        List<KeyPoint> kp1 = keyPoint1.toList();
        List<KeyPoint> kp2 = keyPoint2.toList();
        LinkedList<Point> pos1 = new LinkedList<>();
        LinkedList<Point> pos2 = new LinkedList<>();
        goodMatches.forEach(goodMatch -> addMatchedPoints(pos1, kp1, pos2, kp2, goodMatch));

        Mat homography = findHomography(pos1, pos2);
        if (homography.empty()) {
            System.out.println(StringDecoder.decode("", ""));
            if (recursive) {
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", ""), startCount, clickCount));
            } else {
                ToastUtil.showToast(StringDecoder.decode("", ""));
            }
            homography.release();
            return;
        }
        Mat objCorners = cornersOf(tpl);
        Mat sceneCorners = new Mat();
        Core.perspectiveTransform(objCorners, sceneCorners, homography);

        int sizeBeforeHit = list.size();
        recordHit(src, sceneCorners, tpl.width(), tpl.height(), list, goodMatches.size(), p1Size, recursive, globalXY);
        homography.release();
        if (objCorners != null) {
            objCorners.release();
        }
        sceneCorners.release();

        if (goodMatches.size() >= threshold && list.size() > sizeBeforeHit) {
            Mat sres = src.clone();
            Mat tpl2 = tpl.clone();
            try {
                if (recursive) {
                    if (mode == 1) {
                        matchWithSift(name, sres, tpl2, accuracy, mode, list, globalXY, startCount, clickCount);
                    }
                } else {
                    matchSiftFallback(sres, tpl2, accuracy, list);
                }
            } finally {
                if (sres != null) {
                    sres.release();
                }
                if (tpl2 != null) {
                    tpl2.release();
                }
            }
        }
    }

    public static void addMatchedPoints(LinkedList<Point> pos1, List<KeyPoint> kp1, LinkedList<Point> pos2, List<KeyPoint> kp2, DMatch goodMatch) {
        pos1.add(kp1.get(goodMatch.queryIdx).pt);
        pos2.add(kp2.get(goodMatch.trainIdx).pt);
    }

    public final Mat findHomography(LinkedList<Point> pos1, LinkedList<Point> pos2) {
        MatOfPoint2f points1 = new MatOfPoint2f();
        points1.fromList(pos1);
        MatOfPoint2f points2 = new MatOfPoint2f();
        points2.fromList(pos2);
        Mat homography = Calib3d.findHomography(points1, points2, 8, 3.0d);
        points1.release();
        points2.release();
        return homography;
    }

    public final Mat cornersOf(Mat tpl) {
        Mat objCorners = new Mat(4, 1, CvType.CV_32FC2);
        objCorners.put(0, 0, 0.0d, 0.0d);
        objCorners.put(1, 0, tpl.cols(), 0.0d);
        objCorners.put(2, 0, tpl.cols(), tpl.rows());
        objCorners.put(3, 0, 0.0d, tpl.rows());
        return objCorners;
    }

    public final void recordHit(Mat src, Mat sceneCorners, int matchStartIndex, int matchClickIndex, List<JobPointCenter> list,
                                int goodMatchSize, int p1Size, boolean recursive, Float[] globalXY) {
        double[] topLeft = sceneCorners.get(0, 0);
        double[] bottomRight = sceneCorners.get(2, 0);
        long width = (long) (bottomRight[0] - topLeft[0]);
        long height = (long) (bottomRight[1] - topLeft[1]);
        JobPointCenter jobPointCenter = new JobPointCenter();
        if (recursive) {
            int globalX;
            int globalY;
            if (globalXY != null) {
                globalX = globalXY[0] != null ? globalXY[0].intValue() : 0;
                globalY = globalXY[1] != null ? globalXY[1].intValue() : 0;
                Logger.logInfo(StringDecoder.decode("", "") + globalX + "  " + globalY);
            } else {
                globalX = 0;
                globalY = 0;
            }
            float x1 = (float) topLeft[0];
            float y1 = (float) topLeft[1];
            float x = matchStartIndex / 2 + x1;
            float y = matchClickIndex / 2 + y1;
            jobPointCenter.setX(x + globalX);
            jobPointCenter.setY(y + globalY);
            jobPointCenter.setSimilNum(Double.parseDouble(String.format(Locale.US, StringDecoder.decode("", ""), Float.valueOf(goodMatchSize * 1.0f / p1Size * 100.0f))));
            jobPointCenter.setLeft(x1 + globalX);
            jobPointCenter.setTop(y1 + globalY);
            jobPointCenter.setRight(x1 + matchStartIndex + globalX);
            jobPointCenter.setBottom(y1 + matchClickIndex + globalY);
        } else {
            jobPointCenter.setX((float) topLeft[0]);
            jobPointCenter.setY((float) topLeft[1]);
            jobPointCenter.setStartTime(matchStartIndex);
            jobPointCenter.setClickTime(matchClickIndex);
            jobPointCenter.setSimilNum(Double.parseDouble(String.format(Locale.US, StringDecoder.decode("", ""), Float.valueOf(goodMatchSize * 1.0f / p1Size * 100.0f))));
        }
        Logger.logInfo(width + "  " + height + StringDecoder.decode("", "") + JsonUtils.toJson(jobPointCenter));
        if (width > 0L && height > 0L) {
            Logger.logInfo(StringDecoder.decode("", ""));
            list.add(jobPointCenter);
            Imgproc.rectangle(src, new Point(topLeft), new Point(bottomRight), new Scalar(128.0d, 42.0d, 42.0d), -1);
        }
    }

    public void matchSiftFallback(Mat src, Mat tpl, double accuracy, List<JobPointCenter> list) {
        SIFT orb = SIFT.create();
        MatOfKeyPoint keyPoint1 = new MatOfKeyPoint();
        orb.detect(tpl, keyPoint1);
        int p1Size = keyPoint1.toArray().length;
        if (p1Size == 0) {
            Logger.logInfo(StringDecoder.decode("", ""));
            keyPoint1.release();
            orb.clear();
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        int threshold = (int) (p1Size * accuracy);
        Logger.logInfo(StringDecoder.decode("", "") + p1Size);
        Logger.logInfo(StringDecoder.decode("", "") + accuracy);
        Logger.logInfo(StringDecoder.decode("", "") + threshold);
        MatOfKeyPoint keyPoint2 = new MatOfKeyPoint();
        orb.detect(src, keyPoint2);
        Mat des1 = new Mat();
        Mat des2 = new Mat();
        orb.compute(tpl, keyPoint1, des1);
        orb.compute(src, keyPoint2, des2);
        des1.convertTo(des1, 5);
        des2.convertTo(des2, 5);
        LinkedList<MatOfDMatch> knnMatchs = new LinkedList<>();
        DescriptorMatcher.create(1).knnMatch(des1, des2, knnMatchs, 2);
        try {
            LinkedList<DMatch> goodMatches = filterRatioMatches(knnMatchs);
            Logger.logInfo(StringDecoder.decode("", "") + goodMatches.size());
            if (goodMatches.size() >= threshold && list.size() < MAX_MATCHES) {
                processMatches(null, tpl, src, keyPoint1, keyPoint2, goodMatches, p1Size, list, threshold, accuracy, false, null, null, null, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(StringDecoder.decode("", "") + e.getMessage());
        }
        des1.release();
        des2.release();
        keyPoint1.release();
        keyPoint2.release();
        orb.clear();
    }

    public static String formatPercent(double percent) {
        double value = Math.floor(percent * 100.0d) / 100.0d;
        return String.format(Locale.US, StringDecoder.decode("", ""), Double.valueOf(value));
    }
}
