package com.quarerel.wxautojiafujinderen.util;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.model.ToastMessage;

import j8.a_2;
import j8.b_2;
import j8.c_2;
import j8.d_2;
import j8.e_2;
import j8.f_2;
import j8.g;
import j8.h_2;
import j8.i_2;
import j8.k_2;
import j8.l_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.opencv.calib3d.Calib3d;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.features2d.DescriptorMatcher;
import org.opencv.features2d.SIFT;
import org.opencv.imgproc.Imgproc;

import strhelper.StringDecoder;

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
        if (src.a() == 4) {
            Imgproc.l(src, dst, 3);
        } else if (src.a() == 3) {
            src.f(dst);
        } else {
            if (src.a() != 1) {
                throw new IllegalArgumentException(StringDecoder.decode("", "") + src.a());
            }
            Imgproc.l(src, dst, 8);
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
        if (src.j() || template.j()) {
            Logger.logInfo(StringDecoder.decode("", ""));
            return null;
        }
        if (template.a() < 4) {
            Logger.logInfo(StringDecoder.decode("", "") + template.a());
            return null;
        }
        Mat graySrc = new Mat();
        Mat grayTpl = new Mat();
        Mat opaqueMask = new Mat();
        Mat graySrcEdge = new Mat();
        Mat grayTplEdge = new Mat();
        Mat nonZero = new g();
        List<Mat> tplChannels = new ArrayList<>();
        Mat focusedTemplate = null;
        Mat focusedMask = null;
        Mat focusedTemplateEdge = null;
        try {
            toGray(src, graySrc);
            toGray(template, grayTpl);
            Logger.logInfo(StringDecoder.decode("", "") + src.E() + StringDecoder.decode("", "") + src.n() + StringDecoder.decode("", "") + template.E() + StringDecoder.decode("", "") + template.n() + StringDecoder.decode("", "") + accuracy);
            Core.x(template, tplChannels);
            if (tplChannels.size() < 4) {
                Logger.logInfo(StringDecoder.decode("", "") + tplChannels.size());
                return null;
            }
            // The alpha channel decides which template pixels take part in matching.
            Mat tplAlpha = tplChannels.get(3);
            Imgproc.D(tplAlpha, opaqueMask, 96.0d, 255.0d, 0);
            int opaqueCount = Core.g(opaqueMask);
            if (opaqueCount <= 0) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            double opaqueRatio = opaqueCount * 1.0d / (opaqueMask.w() * opaqueMask.d());
            Logger.logInfo(StringDecoder.decode("", "") + opaqueRatio + StringDecoder.decode("", "") + opaqueCount + StringDecoder.decode("", "") + "96" + StringDecoder.decode("", "") + "200");
            if (opaqueRatio < STRICT_THRESHOLD) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            Core.h(opaqueMask, nonZero);
            if (nonZero.j()) {
                Logger.logInfo(StringDecoder.decode("", ""));
                return null;
            }
            i_2 focusRect = expandRect(Imgproc.j(nonZero), grayTpl.E(), grayTpl.n(), 2);
            Logger.logInfo(StringDecoder.decode("", "") + focusRect.a + StringDecoder.decode("", "") + focusRect.b + StringDecoder.decode("", "") + focusRect.c + StringDecoder.decode("", "") + focusRect.d);
            focusedTemplate = new Mat(grayTpl, focusRect);
            focusedMask = new Mat(opaqueMask, focusRect);
            int focusedOpaqueCount = Core.g(focusedMask);
            double focusedOpaqueRatio = focusedOpaqueCount * 1.0d / (focusRect.c * focusRect.d);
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
            candidates.addAll(collectCandidates(graySrc, focusedTemplate, focusedMask, focusRect, template.E(), template.n(),
                    method, label, false));
            int alternateMethod = method == 1 ? 3 : 1;
            String alternateLabel;
            if (alternateMethod == 1) {
                alternateLabel = StringDecoder.decode("", "");
            } else {
                alternateLabel = StringDecoder.decode("", "");
            }
            candidates.addAll(collectCandidates(graySrc, focusedTemplate, focusedMask, focusRect, template.E(), template.n(),
                    alternateMethod, alternateLabel, false));
            candidates.addAll(collectCandidates(graySrcEdge, focusedTemplateEdge, focusedMask, focusRect, template.E(), template.n(),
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

            Logger.logInfo(StringDecoder.decode("", "") + best.candidate.srcRect.a + StringDecoder.decode("", "") + best.candidate.srcRect.b + StringDecoder.decode("", "") + best.candidate.srcRect.c + StringDecoder.decode("", "") + best.candidate.srcRect.d + StringDecoder.decode("", "") + best.candidate.percent + StringDecoder.decode("", "") + best.candidate.label + StringDecoder.decode("", "") + best.colorDist + StringDecoder.decode("", "") + best.ratio + StringDecoder.decode("", "") + best.similarity);
            return new MatchResult(best.candidate.srcRect, best.candidate.percent, opaqueRatio, best.colorDist);
        } finally {
            if (focusedTemplate != null) {
                focusedTemplate.v();
            }
            if (focusedMask != null) {
                focusedMask.v();
            }
            if (focusedTemplateEdge != null) {
                focusedTemplateEdge.v();
            }
            nonZero.v();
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

        if (candidate.srcRect.a < 0 || candidate.srcRect.b < 0
                || candidate.srcRect.a + candidate.srcRect.c > srcGray.E()
                || candidate.srcRect.b + candidate.srcRect.d > srcGray.n()) {
            Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + candidate.srcRect.a + StringDecoder.decode("", "") + candidate.srcRect.b + StringDecoder.decode("", "") + candidate.srcRect.c + StringDecoder.decode("", "") + candidate.srcRect.d);
            return null;
        }
        if (candidate.dstRect.a < 0 || candidate.dstRect.b < 0
                || candidate.dstRect.a + candidate.dstRect.c > srcGray.E()
                || candidate.dstRect.b + candidate.dstRect.d > srcGray.n()) {
            Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + candidate.dstRect.a + StringDecoder.decode("", "") + candidate.dstRect.b + StringDecoder.decode("", "") + candidate.dstRect.c + StringDecoder.decode("", "") + candidate.dstRect.d);
            return null;
        }

        Mat patchGray = null;
        Mat patchEdge = null;
        Mat diff = new Mat();
        Mat mismatchMask = new Mat();
        Mat foregroundMismatch = new Mat();
        try {
            patchGray = srcGray.B(candidate.dstRect);
            patchEdge = srcEdge.B(candidate.dstRect);
            Core.a(patchGray, focusedTemplate, diff);
            double[] meanAbsDiff = Core.s(diff, focusedMask).a;
            double avgAbsDiff = (meanAbsDiff[0] + meanAbsDiff[1] + meanAbsDiff[2]) / 3.0d;
            boolean denseShape = focusedOpaqueCount < DENSE_FIND_WHITE_MAX;
            double foregroundTolerance = pickThreshold(candidate.percent, denseShape);
            int absDiffTolerance = denseShape ? DENSE_FOREGROUND_TOLERANCE : SPARSE_FOREGROUND_TOLERANCE;
            double shapeMinRatio = denseShape ? DENSE_SHAPE_MIN_RATIO : SPARSE_SHAPE_MIN_RATIO;

            Core.r(diff,
                    new k_2(0.0d, 0.0d, 0.0d),
                    new k_2(absDiffTolerance, absDiffTolerance, absDiffTolerance),
                    mismatchMask);
            Core.c(mismatchMask, focusedMask, foregroundMismatch);
            double foregroundMatchRatio = focusedOpaqueCount <= 0
                    ? 0.0d
                    : Core.g(foregroundMismatch) * 1.0d / focusedOpaqueCount;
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

            Logger.logInfo(StringDecoder.decode("", "") + candidate.label + StringDecoder.decode("", "") + candidate.percent + StringDecoder.decode("", "") + compositeScore + StringDecoder.decode("", "") + candidate.rawValue + StringDecoder.decode("", "") + candidate.reversed + StringDecoder.decode("", "") + candidate.srcRect.a + StringDecoder.decode("", "") + candidate.srcRect.b + StringDecoder.decode("", "") + candidate.srcRect.c + StringDecoder.decode("", "") + candidate.srcRect.d + StringDecoder.decode("", "") + avgAbsDiff + StringDecoder.decode("", "") + foregroundTolerance + StringDecoder.decode("", "") + meanPenalty + StringDecoder.decode("", "") + foregroundMatchRatio + StringDecoder.decode("", "") + shapeMinRatio + StringDecoder.decode("", "") + mismatchPenalty + StringDecoder.decode("", "") + edgeMatch + StringDecoder.decode("", "") + edgeBonus + StringDecoder.decode("", "") + absDiffTolerance + StringDecoder.decode("", "") + focusedOpaqueRatio);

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
                patchGray.v();
            }
            if (patchEdge != null) {
                patchEdge.v();
            }
            diff.v();
            mismatchMask.v();
            foregroundMismatch.v();
        }
    }

    // Dice coefficient of the masked edge maps.
    public static double diceScore(Mat src, Mat tpl, Mat mask) {
        Mat tplAnd = new Mat();
        Mat srcAnd = new Mat();
        Mat intersection = new Mat();
        try {
            Core.c(tpl, mask, tplAnd);
            Core.c(src, mask, srcAnd);

            int tplArea = Core.g(tplAnd);
            int srcArea = Core.g(srcAnd);
            if (tplArea <= 0) {
                return srcArea <= 0 ? 1.0d : 0.0d;
            }

            Core.c(tplAnd, srcAnd, intersection);
            double overlap = Core.g(intersection) * 1.0d;
            double precision = overlap / tplArea;
            double recall = srcArea <= 0 ? 0.0d : (overlap / srcArea);
            double denom = precision + recall;
            return denom <= 0.0d ? 0.0d : (2.0d * precision * recall) / denom;
        } finally {
            tplAnd.v();
            srcAnd.v();
            intersection.v();
        }
    }

    public static void preprocessEdges(Mat src, Mat dst) {
        Mat gray = new Mat();
        Mat blurred = new Mat();
        try {
            if (src.a() == 1) {
                src.f(gray);
            } else {
                Imgproc.l(src, gray, 6);
            }

            Imgproc.c(gray, blurred, new l_2(3.0d, 3.0d), 0.0d);
            Imgproc.a(blurred, dst, 45.0d, 135.0d);
        } finally {
            gray.v();
            blurred.v();
        }
    }

    public static i_2 expandRect(i_2 rect, int maxWidth, int maxHeight, int margin) {
        int left = Math.max(0, rect.a - margin);
        int top = Math.max(0, rect.b - margin);
        int right = Math.min(maxWidth, rect.a + rect.c + margin);
        int bottom = Math.min(maxHeight, rect.b + rect.d + margin);
        return new i_2(left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    // Overwrites the area around a found peak so the next search finds another one.
    public static void fillRegion(Mat mat, h_2 center, l_2 size, int method) {
        int width = Math.max(1, (int) (size.a * REGION_SCALE));
        int height = Math.max(1, (int) (size.b * REGION_SCALE));
        int x = Math.max(0, (int) center.a - width / 2);
        int y = Math.max(0, (int) center.b - height / 2);
        int w = Math.min(mat.E(), width + x);
        int h = Math.min(mat.n(), height + y);
        if (w <= x || h <= y) {
            return;
        }

        Mat region = null;
        try {
            region = mat.B(new i_2(x, y, w - x, h - y));
            region.x(new k_2(method == 1 ? 1.0d : 0.0d));
        } finally {
            if (region != null) {
                region.v();
            }
        }
    }

    public static List<Candidate> collectCandidates(Mat src,
                                                    Mat tpl,
                                                    Mat mask,
                                                    i_2 focusRect,
                                                    int fullTplWidth,
                                                    int fullTplHeight,
                                                    int method,
                                                    String label,
                                                    boolean reversed) {
        List<Candidate> candidates = new ArrayList<>();
        if (src == null || tpl == null || mask == null || src.j() || tpl.j() || mask.j()) {
            return candidates;
        }
        if (src.E() < tpl.E() || src.n() < tpl.n()) {
            Logger.logInfo(StringDecoder.decode("", "") + label);
            return candidates;
        }

        Mat result = new Mat();
        try {
            Imgproc.v(src, tpl, result, method, mask);
            Core.v(result, method == 1 ? 1.0d : 0.0d);

            for (int i = 0; i < MAX_CANDIDATES_PER_BRANCH; i++) {
                Core.a_2 loc = Core.t(result);
                h_2 point;
                double percent;
                double rawValue;
                if (method == 1) {
                    rawValue = loc.a;
                    point = loc.c;
                    if (!isValidFraction(rawValue)) {
                        Logger.logInfo(StringDecoder.decode("", "") + rawValue + StringDecoder.decode("", "") + label);
                        break;
                    }
                    percent = (1.0d - rawValue) * 100.0d;
                } else {
                    rawValue = loc.b;
                    point = loc.d;
                    if (!isValidFraction(rawValue)) {
                        Logger.logInfo(StringDecoder.decode("", "") + rawValue + StringDecoder.decode("", "") + label);
                        break;
                    }
                    percent = 100.0d * rawValue;
                }

                int fullSrcX = (int) point.a - focusRect.a;
                int fullSrcY = (int) point.b - focusRect.b;
                i_2 srcRect = new i_2(fullSrcX, fullSrcY, fullTplWidth, fullTplHeight);
                int x = (int) point.a;
                int y = (int) point.b;
                i_2 dstRect = new i_2(x, y, focusRect.c, focusRect.d);
                candidates.add(new Candidate(label, srcRect, dstRect, percent, rawValue, reversed));
                fillRegion(result, point, tpl.z(), method);
            }
        } catch (Exception e) {
            Logger.logInfo(StringDecoder.decode("", "") + label + StringDecoder.decode("", "") + e.getMessage());
        } finally {
            result.v();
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
                mat.v();
            }
        }
    }

    public static void releaseList(List<Mat> mats) {
        if (mats == null) {
            return;
        }
        for (Mat mat : mats) {
            if (mat != null) {
                mat.v();
            }
        }
        mats.clear();
    }

    public static final class Candidate {
        public final String label;
        public final i_2 srcRect;
        public final i_2 dstRect;
        public final double percent;
        public final double rawValue;
        public final boolean reversed;

        public Candidate(String label, i_2 srcRect, i_2 dstRect, double percent, double rawValue, boolean reversed) {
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
        public final i_2 rect;
        public final double percent;
        public final double density;
        public final double ratio;

        public MatchResult(i_2 rect, double percent, double density, double ratio) {
            this.rect = rect;
            this.percent = percent;
            this.density = density;
            this.ratio = ratio;
        }
    }

    public void matchRecursive(String name, Mat src, Mat tpl, double accuracy, int mode, List<JobPointCenter> list, Float[] globalXY, Long startCount, Long clickCount) {
        if (list.size() >= MAX_MATCHES) {
            if (src != null) {
                src.v();
            }
            if (tpl != null) {
                tpl.v();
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
            i_2 rect = result.rect;
            double predictVal = result.percent;
            int globalX = 0;
            int globalY = 0;
            if (globalXY != null) {
                globalX = globalXY[0] != null ? globalXY[0].intValue() : 0;
                globalY = globalXY[1] != null ? globalXY[1].intValue() : 0;
                Logger.logInfo(StringDecoder.decode("", "") + globalX + "  " + globalY);
            }
            float x = (float) rect.a + tpl.E() / 2 + globalX;
            float y = (float) rect.b + tpl.n() / 2 + globalY;
            float left = (float) rect.a + globalX;
            float top = (float) rect.b + globalY;
            float right = (float) rect.a + tpl.E() + globalX;
            float bottom = (float) rect.b + tpl.n() + globalY;
            Logger.logInfo(StringDecoder.decode("", "") + predictVal);
            String verdict;
            if (predictVal >= accuracy) {
                verdict = StringDecoder.decode("", "");
            } else {
                verdict = StringDecoder.decode("", "");
            }
            p7.c_2.c().j(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", "") + x + StringDecoder.decode("", "") + y + StringDecoder.decode("", "") + formatPercent(predictVal) + StringDecoder.decode("", "") + verdict, startCount, clickCount));
            boolean show = MyApplication.getInstance().getJobService() != null && MyApplication.getInstance().getJobService().showJobMenu != null;
            if (predictVal >= accuracy && list.size() < MAX_MATCHES && show) {
                JobPointCenter jobPointCenter = new JobPointCenter();
                jobPointCenter.setX(x);
                jobPointCenter.setY(y);
                jobPointCenter.setSimilNum(Double.parseDouble(String.format(StringDecoder.decode("", ""), Double.valueOf(predictVal))));
                jobPointCenter.setLeft(left);
                jobPointCenter.setTop(top);
                jobPointCenter.setRight(right);
                jobPointCenter.setBottom(bottom);
                list.add(jobPointCenter);
                if (mode == 1) {
                    // Blank out the hit and search the copies again for further hits.
                    Imgproc.A(src, rect, new k_2(0.0d, 0.0d, 0.0d, 0.0d), -1);
                    Mat sres = src.clone();
                    Mat tpl2 = tpl.clone();
                    src.v();
                    img = null;
                    tpl.v();
                    pyramid = null;
                    matchRecursive(name, sres, tpl2, accuracy, mode, list, globalXY, startCount, clickCount);
                }
            }
        } catch (Exception e) {
            p7.c_2.c().j(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", ""), startCount, clickCount));
            p7.c_2.c().j(new ToastMessage(name + StringDecoder.decode("", ""), 1));
            LogUtils2.reportError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            e.printStackTrace();
        } finally {
            if (img != null) {
                img.v();
            }
            if (pyramid != null) {
                pyramid.v();
            }
        }
    }

    public void matchWithSift(String name, Mat src, Mat tpl, double accuracy, int mode, List<JobPointCenter> list, Float[] globalXY, Long startCount, Long clickCount) {
        SIFT orb = SIFT.e();
        e_2 keyPoint1 = new e_2();
        orb.c(tpl, keyPoint1);
        int p1Size = keyPoint1.F().length;
        if (p1Size == 0) {
            Logger.logInfo(StringDecoder.decode("", ""));
            keyPoint1.v();
            orb.a();
            p7.c_2.c().j(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", ""), startCount, clickCount));
            return;
        }
        int threshold = (int) (p1Size * accuracy);
        Logger.logInfo(StringDecoder.decode("", "") + p1Size);
        Logger.logInfo(StringDecoder.decode("", "") + accuracy);
        Logger.logInfo(StringDecoder.decode("", "") + threshold);
        e_2 keyPoint2 = new e_2();
        orb.c(src, keyPoint2);
        Mat des1 = new Mat();
        Mat des2 = new Mat();
        orb.b(tpl, keyPoint1, des1);
        orb.b(src, keyPoint2, des2);
        des1.e(des1, 5);
        des2.e(des2, 5);
        LinkedList<d_2> knnMatchs = new LinkedList<>();
        DescriptorMatcher matcher = DescriptorMatcher.d(1);
        matcher.e(des1, des2, knnMatchs, 2);
        try {
            LinkedList<b_2> goodMatches = filterRatioMatches(knnMatchs);
            Logger.logInfo(StringDecoder.decode("", "") + goodMatches.size());
            if (goodMatches.size() >= threshold && list.size() < MAX_MATCHES) {
                processMatches(name, tpl, src, keyPoint1, keyPoint2, goodMatches, p1Size, list, threshold, accuracy, true, globalXY, startCount, clickCount, mode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            p7.c_2.c().j(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", "") + e.getMessage(), startCount, clickCount));
        } finally {
            matcher.a();
        }
        des1.v();
        des2.v();
        keyPoint1.v();
        keyPoint2.v();
        orb.a();
    }

    public final LinkedList<b_2> filterRatioMatches(List<d_2> knnMatchs) {
        LinkedList<b_2> goodMatches = new LinkedList<>();
        knnMatchs.forEach(knnMatch -> addIfPassesRatioTest(goodMatches, knnMatch));
        knnMatchs.forEach(Mat::v);
        return goodMatches;
    }

    public static void addIfPassesRatioTest(LinkedList<b_2> goodMatches, d_2 knnMatch) {
        b_2[] matches = knnMatch.F();
        b_2 m1 = matches[0];
        b_2 m2 = matches[1];
        if (m1.d <= m2.d * SIFT_RATIO) {
            goodMatches.addLast(m1);
        }
    }

    public final void processMatches(String name, Mat tpl, Mat src, e_2 keyPoint1, e_2 keyPoint2,
                                     LinkedList<b_2> goodMatches, int p1Size, List<JobPointCenter> list,
                                     int threshold, double accuracy, boolean recursive, Float[] globalXY,
                                     Long startCount, Long clickCount, int mode) {
        List<c_2> kp1 = keyPoint1.G();
        List<c_2> kp2 = keyPoint2.G();
        LinkedList<h_2> pos1 = new LinkedList<>();
        LinkedList<h_2> pos2 = new LinkedList<>();
        goodMatches.forEach(goodMatch -> addMatchedPoints(pos1, kp1, pos2, kp2, goodMatch));

        Mat homography = findHomography(pos1, pos2);
        if (homography.j()) {
            System.out.println(StringDecoder.decode("", ""));
            if (recursive) {
                p7.c_2.c().j(new RunMessage(RunMessage.LOG, name + StringDecoder.decode("", ""), startCount, clickCount));
            } else {
                ToastUtil.showToast(StringDecoder.decode("", ""));
            }
            homography.v();
            return;
        }
        Mat objCorners = cornersOf(tpl);
        Mat sceneCorners = new Mat();
        Core.w(objCorners, sceneCorners, homography);

        recordHit(src, sceneCorners, tpl.E(), tpl.n(), list, goodMatches.size(), p1Size, recursive, globalXY);
        homography.v();
        if (objCorners != null) {
            objCorners.v();
        }
        sceneCorners.v();

        if (goodMatches.size() >= threshold) {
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
                    sres.v();
                }
                if (tpl2 != null) {
                    tpl2.v();
                }
            }
        }
    }

    public static void addMatchedPoints(LinkedList<h_2> pos1, List<c_2> kp1, LinkedList<h_2> pos2, List<c_2> kp2, b_2 goodMatch) {
        pos1.add(kp1.get(goodMatch.a).a);
        pos2.add(kp2.get(goodMatch.b).a);
    }

    public final Mat findHomography(LinkedList<h_2> pos1, LinkedList<h_2> pos2) {
        f_2 points1 = new f_2();
        points1.H(pos1);
        f_2 points2 = new f_2();
        points2.H(pos2);
        Mat homography = Calib3d.a(points1, points2, 8, 3.0d);
        points1.v();
        points2.v();
        return homography;
    }

    public final Mat cornersOf(Mat tpl) {
        Mat objCorners = new Mat(4, 1, a_2.v);
        objCorners.r(0, 0, 0.0d, 0.0d);
        objCorners.r(1, 0, tpl.d(), 0.0d);
        objCorners.r(2, 0, tpl.d(), tpl.w());
        objCorners.r(3, 0, 0.0d, tpl.w());
        return objCorners;
    }

    public final void recordHit(Mat src, Mat sceneCorners, int matchStartIndex, int matchClickIndex, List<JobPointCenter> list,
                                int goodMatchSize, int p1Size, boolean recursive, Float[] globalXY) {
        double[] topLeft = sceneCorners.m(0, 0);
        double[] bottomRight = sceneCorners.m(2, 0);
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
            jobPointCenter.setSimilNum(Double.parseDouble(String.format(StringDecoder.decode("", ""), Float.valueOf(goodMatchSize * 1.0f / p1Size * 100.0f))));
            jobPointCenter.setLeft(x1 + globalX);
            jobPointCenter.setTop(y1 + globalY);
            jobPointCenter.setRight(x1 + matchStartIndex + globalX);
            jobPointCenter.setBottom(y1 + matchClickIndex + globalY);
        } else {
            jobPointCenter.setX((float) topLeft[0]);
            jobPointCenter.setY((float) topLeft[1]);
            jobPointCenter.setStartTime(matchStartIndex);
            jobPointCenter.setClickTime(matchClickIndex);
            jobPointCenter.setSimilNum(Double.parseDouble(String.format(StringDecoder.decode("", ""), Float.valueOf(goodMatchSize * 1.0f / p1Size * 100.0f))));
        }
        Logger.logInfo(width + "  " + height + StringDecoder.decode("", "") + JsonUtils.toJson(jobPointCenter));
        if (width > 0L && height > 0L) {
            Logger.logInfo(StringDecoder.decode("", ""));
            list.add(jobPointCenter);
            Imgproc.z(src, new h_2(topLeft), new h_2(bottomRight), new k_2(128.0d, 42.0d, 42.0d), -1);
        }
    }

    public void matchSiftFallback(Mat src, Mat tpl, double accuracy, List<JobPointCenter> list) {
        SIFT orb = SIFT.e();
        e_2 keyPoint1 = new e_2();
        orb.c(tpl, keyPoint1);
        int p1Size = keyPoint1.F().length;
        if (p1Size == 0) {
            Logger.logInfo(StringDecoder.decode("", ""));
            keyPoint1.v();
            orb.a();
            ToastUtil.showToast(StringDecoder.decode("", ""));
            return;
        }
        int threshold = (int) (p1Size * accuracy);
        Logger.logInfo(StringDecoder.decode("", "") + p1Size);
        Logger.logInfo(StringDecoder.decode("", "") + accuracy);
        Logger.logInfo(StringDecoder.decode("", "") + threshold);
        e_2 keyPoint2 = new e_2();
        orb.c(src, keyPoint2);
        Mat des1 = new Mat();
        Mat des2 = new Mat();
        orb.b(tpl, keyPoint1, des1);
        orb.b(src, keyPoint2, des2);
        des1.e(des1, 5);
        des2.e(des2, 5);
        LinkedList<d_2> knnMatchs = new LinkedList<>();
        DescriptorMatcher.d(1).e(des1, des2, knnMatchs, 2);
        try {
            LinkedList<b_2> goodMatches = filterRatioMatches(knnMatchs);
            Logger.logInfo(StringDecoder.decode("", "") + goodMatches.size());
            if (goodMatches.size() >= threshold && list.size() < MAX_MATCHES) {
                processMatches(null, tpl, src, keyPoint1, keyPoint2, goodMatches, p1Size, list, threshold, accuracy, false, null, null, null, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(StringDecoder.decode("", "") + e.getMessage());
        }
        des1.v();
        des2.v();
        keyPoint1.v();
        keyPoint2.v();
        orb.a();
    }

    public static String formatPercent(double percent) {
        double value = Math.floor(percent * 100.0d) / 100.0d;
        return String.format(Locale.US, StringDecoder.decode("", ""), Double.valueOf(value));
    }
}
