package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.paddle.lite.MobileConfig;
import com.baidu.paddle.lite.PaddlePredictor;
import com.baidu.paddle.lite.PowerMode;
import com.baidu.paddle.lite.Tensor;
import com.quarerel.wxautojiafujinderen.model.JobPoint;
import com.quarerel.wxautojiafujinderen.model.ModelDir;

import app.db.DbManager;

import strings.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.RotatedRect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * 基于 Paddle-Lite 的文本识别器。
 *
 * <p>输入：Bitmap / modelKey / callback。</p>
 * <p>输出：List&lt;JobPoint&gt;，每个结果点包含检测框信息与识别文本。</p>
 *
 * <p>核心流程：文本检测 -> 裁剪文本框 -> 文本识别。</p>
 */
public class TextRecognizer {

    public static final String TAG = StringDecoder.decode("", "");
    private static final float DEFAULT_THRESHOLD = 0.3f;
    private static final float NMS_THRESHOLD = 0.5f;
    private static final int MAX_DET_SIDE = 960;
    private static final float BOX_SCALE = 1.5f;

    public static volatile TextRecognizer instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ExecutorService timeoutWatcher = Executors.newCachedThreadPool();
    public final ConcurrentHashMap<String, ModelSet> modelCache = new ConcurrentHashMap<>();

    /**
     * OCR 回调接口：回调结果或错误。
     */
    public interface OcrCallback {
        /**
         * 成功回调。
         *
         * @param jobPoints 识别出的作业点结果，可能为空列表
         */
        void onResult(List<JobPoint> jobPoints);

        /**
         * 失败回调。
         *
         * @param message 错误描述
         */
        void onError(String message);
    }

    /**
     * 已加载模型缓存规模。
     *
     * @return 缓存数量；发生异常时返回 -1
     */
    public static int getCacheSize() {
        TextRecognizer current = instance;
        if (current == null) {
            return -1;
        }
        try {
            return current.modelCache.size();
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * 获取单例识别器。
     *
     * @return TextRecognizer 单例对象
     */
    public static TextRecognizer getInstance() {
        if (instance == null) {
            synchronized (TextRecognizer.class) {
                if (instance == null) {
                    instance = new TextRecognizer();
                }
            }
        }
        return instance;
    }

    /**
     * 提交一次异步 OCR 任务。
     *
     * <p>流程：复制 Bitmap -> 线程池识别 -> 等待结果（8 秒超时） -> 回调。</p>
     *
     * @param sourceBitmap 输入原图，必须非空且未回收
     * @param modelKeys 以分隔符连接的模型标题
     * @param callback 结果回调
     */
    public void recognizeAsync(Bitmap sourceBitmap, String modelKeys, OcrCallback callback) {
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            if (callback != null) {
                callback.onError(StringDecoder.decode("", ""));
            }
            return;
        }
        if (TextUtils.isEmpty(modelKeys)) {
            if (callback != null) {
                callback.onError(StringDecoder.decode("", ""));
            }
            return;
        }

        Bitmap cpy = copyToArgb(sourceBitmap);
        if (cpy == null) {
            if (callback != null) {
                callback.onError(StringDecoder.decode("", ""));
            }
            return;
        }

        // 识别任务提交到单线程池执行
        final Future<List<JobPoint>> future = executor.submit(new Callable<List<JobPoint>>() {
            @Override
            public List<JobPoint> call() throws Exception {
                return recognize(cpy, modelKeys);
            }
        });

        // 等待识别结果，超过 8 秒则取消任务并回调错误
        timeoutWatcher.submit(new Runnable() {
            @Override
            public void run() {
                    try {
                        List<JobPoint> results = future.get(8000, TimeUnit.MILLISECONDS);
                        final List<JobPoint> finalResults = results == null ? new ArrayList<JobPoint>() : results;
                        if (callback != null) {
                            callback.onResult(finalResults);
                        }
                    } catch (TimeoutException e) {
                        future.cancel(true);
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + modelKeys);
                        if (callback != null) {
                            callback.onError(StringDecoder.decode("", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                        if (callback != null) {
                            callback.onError(StringDecoder.decode("", "") + e.getMessage());
                        }
                    }
                }
            });
        }

    public static class ModelSet {
        public String modelKey;
        public PaddlePredictor detector;
        public PaddlePredictor recognizer;
        public PaddlePredictor orientationClassifier;
        public List<String> labels;
        public int inputHeight = 48;
    }

    public final List<JobPoint> recognize(Bitmap workingBitmap, String modelKeys) {
        List<ScoredBox> merged = new ArrayList<>();
        try {
            String[] keys = modelKeys.split(StringDecoder.decode("", ""));
            boolean anyLoaded = false;
            for (String rawKey : keys) {
                String key = rawKey == null ? null : rawKey.trim();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                ModelSet modelSet = loadModelSet(key);
                if (modelSet == null) {
                    Log.e(TAG, StringDecoder.decode("", "") + key);
                    continue;
                }
                anyLoaded = true;
                List<ScoredBox> boxList = recognizeBoxes(workingBitmap, modelSet);
                if (boxList != null && !boxList.isEmpty()) {
                    merged.addAll(boxList);
                }
            }

            if (!anyLoaded) {
                Log.e(TAG, StringDecoder.decode("", "") + modelKeys);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode("", "") + e.getMessage());
        } finally {
            if (workingBitmap != null && !workingBitmap.isRecycled()) {
                workingBitmap.recycle();
            }
        }

        return suppressOverlaps(merged);
    }

    public final List<ScoredBox> recognizeBoxes(Bitmap sourceBitmap, ModelSet modelSet) {
        List<ScoredBox> result = new ArrayList<>();
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return result;
        }

        int imageWidth = sourceBitmap.getWidth();
        int imageHeight = sourceBitmap.getHeight();
        List<Point[]> boxes = detectTextBoxes(sourceBitmap, modelSet.detector);

        if (boxes == null || boxes.isEmpty()) {
            return result;
        }

        for (Point[] box : boxes) {
            Bitmap cropped = null;
            try {
                cropped = cropQuad(sourceBitmap, box);
                if (cropped == null) {
                    continue;
                }
                RecognitionResult rec = recognizeLine(cropped, modelSet.recognizer, modelSet.labels, modelSet.inputHeight);
                if (rec == null || TextUtils.isEmpty(rec.text)) {
                    continue;
                }

                Rect boundingRect = toBoundingRect(box, imageWidth, imageHeight);
                JobPoint jobPoint = new JobPoint();
                jobPoint.setLeft(boundingRect.left);
                jobPoint.setTop(boundingRect.top);
                jobPoint.setRight(boundingRect.right);
                jobPoint.setBottom(boundingRect.bottom);
                jobPoint.setLabel(rec.text);
                result.add(new ScoredBox(jobPoint, rec.confidence));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cropped != null && !cropped.isRecycled()) {
                    cropped.recycle();
                }
            }
        }

        return result;
    }

    public static class ScoredBox {
        public final JobPoint box;
        public final float score;

        public ScoredBox(JobPoint box, float score) {
            this.box = box;
            this.score = score;
        }
    }

    public static class RecognitionResult {
        public final String text;
        public final float confidence;

        public RecognitionResult(String text, float confidence) {
            this.text = text;
            this.confidence = confidence;
        }
    }

    public final List<JobPoint> suppressOverlaps(List<ScoredBox> boxes) {
        List<JobPoint> filtered = new ArrayList<>();
        if (boxes == null || boxes.isEmpty()) {
            return filtered;
        }
        Collections.sort(boxes, new Comparator<ScoredBox>() {
            @Override
            public int compare(ScoredBox o1, ScoredBox o2) {
                return Float.compare(o2.score, o1.score);
            }
        });
        List<JobPoint> selected = new ArrayList<>();
        for (ScoredBox candidate : boxes) {
            boolean overlapped = false;
            for (JobPoint kept : selected) {
                if (computeIou(candidate.box, kept) > NMS_THRESHOLD) {
                    overlapped = true;
                    break;
                }
            }
            if (!overlapped) {
                selected.add(candidate.box);
                filtered.add(candidate.box);
            }
        }
        return filtered;
    }

    public final ModelSet loadModelSet(String modelTitle) {
        ModelSet cached = modelCache.get(modelTitle);
        if (cached != null) {
            return cached;
        }

        try {
            DbManager dbManager = new DbManager();
            ModelDir modelDir = dbManager.findModelDirByTitle(modelTitle);
            if (modelDir == null || modelDir.getType() != 1200) {
                Log.e(TAG, StringDecoder.decode("", "") + modelTitle);
                return null;
            }
            String modelFile = modelDir.getModelFile();
            String labelFile = modelDir.getTxtFile();
            if (TextUtils.isEmpty(modelFile) || TextUtils.isEmpty(labelFile)) {
                Log.e(TAG, StringDecoder.decode("", "") + modelTitle);
                return null;
            }

            String[] files = modelFile.split(StringDecoder.decode("", ""));
            if (files.length < 3) {
                Log.e(TAG, StringDecoder.decode("", "") + modelTitle + StringDecoder.decode("", "") + modelFile);
                return null;
            }

            String detFile = files[0];
            String clsFile = files[1];
            String recFile = files[2];

            if (!new File(detFile).exists()) {
                Log.e(TAG, StringDecoder.decode("", "") + detFile);
                return null;
            }
            if (!new File(recFile).exists()) {
                Log.e(TAG, StringDecoder.decode("", "") + recFile);
                return null;
            }
            if (!new File(labelFile).exists()) {
                Log.e(TAG, StringDecoder.decode("", "") + labelFile);
                return null;
            }

            ModelSet modelSet = new ModelSet();
            modelSet.modelKey = modelTitle;
            modelSet.detector = loadPredictor(detFile);
            modelSet.recognizer = loadPredictor(recFile);
            if (!TextUtils.isEmpty(clsFile) && new File(clsFile).exists()) {
                modelSet.orientationClassifier = loadPredictor(clsFile);
            }
            modelSet.labels = readLabelFile(labelFile);
            modelSet.inputHeight = readInputHeight(recFile);

            if (modelSet.detector == null || modelSet.recognizer == null || modelSet.labels == null || modelSet.labels.isEmpty()) {
                Log.e(TAG, StringDecoder.decode("", "") + modelTitle);
                return null;
            }

            modelCache.put(modelTitle, modelSet);
            Log.i(TAG, StringDecoder.decode("", "") + modelTitle + StringDecoder.decode("", "") + modelSet.inputHeight + StringDecoder.decode(modelSet.orientationClassifier == null ? "" : "", ""));
            return modelSet;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode("", "") + modelTitle + StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public final List<Point[]> detectTextBoxes(Bitmap bitmap, PaddlePredictor detector) {
        List<Point[]> rawBoxes = new ArrayList<>();
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float ratio = 1f;
            int longSide = Math.max(width, height);
            if (longSide > MAX_DET_SIDE) {
                ratio = MAX_DET_SIDE / (float) longSide;
            }
            int targetW = Math.max(32, Math.round((width * ratio) / 32f) * 32);
            int targetH = Math.max(32, Math.round((height * ratio) / 32f) * 32);
            Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, targetW, targetH, true);

            Tensor input = detector.getInput(0);
            input.resize(new long[]{1, 3, targetH, targetW});
            input.setData(bitmapToNormalizedData(
                    inputBitmap,
                    targetW,
                    targetH,
                    new float[]{0.485f, 0.456f, 0.406f},
                    new float[]{0.229f, 0.224f, 0.225f}));

            if (inputBitmap != bitmap && !inputBitmap.isRecycled()) {
                inputBitmap.recycle();
            }

            detector.run();

            Tensor output = detector.getOutput(0);
            long[] shape = output.shape();
            float[] outputData = output.getFloatData();
            int mapH;
            int mapW;
            if (shape.length == 4) {
                mapH = (int) shape[2];
                mapW = (int) shape[3];
            } else if (shape.length == 3) {
                mapH = (int) shape[1];
                mapW = (int) shape[2];
            } else {
                Log.e(TAG, StringDecoder.decode("", "") + Arrays.toString(shape));
                return rawBoxes;
            }

            rawBoxes = findTextBoxes(outputData, mapW, mapH, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode("", "") + e.getMessage());
        }
        return rawBoxes;
    }

    public final List<Point[]> findTextBoxes(float[] probData, int mapW, int mapH, int imageW, int imageH) {
        List<Point[]> boxes = new ArrayList<>();
        Mat probMat = null;
        Mat maskMat = null;
        try {
            probMat = new Mat(mapH, mapW, CvType.CV_8UC1);
            byte[] mask = new byte[mapW * mapH];
            for (int i = 0; i < mask.length && i < probData.length; i++) {
                mask[i] = probData[i] > DEFAULT_THRESHOLD ? (byte) 255 : 0;
            }
            probMat.put(0, 0, mask);

            maskMat = new Mat();
            Mat kernel = Imgproc.getStructuringElement(0, new Size(2, 2));
            Imgproc.dilate(probMat, maskMat, kernel);

            List<MatOfPoint> contours = new ArrayList<>();
            Mat hierarchy = new Mat();
            Imgproc.findContours(maskMat, contours, hierarchy, 1, 2);
            hierarchy.release();

            float srcRatioX = imageW / (float) mapW;
            float srcRatioY = imageH / (float) mapH;

            for (MatOfPoint contour : contours) {
                MatOfPoint2f contour2f = new MatOfPoint2f(contour.toArray());
                RotatedRect rect = Imgproc.minAreaRect(contour2f);
                contour2f.release();
                if (Math.min(rect.size.width, rect.size.height) < 3) {
                    continue;
                }
                Point[] quad = new Point[4];
                rect.points(quad);
                quad = scaleQuad(quad, BOX_SCALE);
                Point[] mapped = new Point[4];
                for (int i = 0; i < quad.length; i++) {
                    double x = quad[i].x * srcRatioX;
                    double y = quad[i].y * srcRatioY;
                    x = Math.max(0, Math.min(imageW - 1, x));
                    y = Math.max(0, Math.min(imageH - 1, y));
                    mapped[i] = new Point(x, y);
                }
                boxes.add(orderCorners(mapped));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode("", "") + e.getMessage());
        } finally {
            if (probMat != null) {
                probMat.release();
            }
            if (maskMat != null) {
                maskMat.release();
            }
        }
        return boxes;
    }

    public final Point[] scaleQuad(Point[] quad, double ratio) {
        double cx = 0;
        double cy = 0;
        for (Point p : quad) {
            cx += p.x;
            cy += p.y;
        }
        cx /= 4;
        cy /= 4;
        Point[] out = new Point[4];
        for (int i = 0; i < 4; i++) {
            double x = cx + ratio * (quad[i].x - cx);
            double y = cy + ratio * (quad[i].y - cy);
            out[i] = new Point(x, y);
        }
        return out;
    }

    public final Bitmap cropQuad(Bitmap src, Point[] quad) {
        Mat srcMat = null;
        Mat dstMat = null;
        Mat M = null;
        Mat srcFMat = null;
        Mat dstFMat = null;
        try {
            int width = (int) Math.max(distance(quad[0], quad[1]), distance(quad[3], quad[2]));
            int height = (int) Math.max(distance(quad[0], quad[3]), distance(quad[1], quad[2]));
            if (width < 2 || height < 2) {
                return null;
            }

            srcMat = new Mat();
            Utils.bitmapToMat(src, srcMat);
            srcFMat = new MatOfPoint2f(
                    new Point(quad[0].x, quad[0].y),
                    new Point(quad[1].x, quad[1].y),
                    new Point(quad[2].x, quad[2].y),
                    new Point(quad[3].x, quad[3].y));
            dstFMat = new MatOfPoint2f(
                    new Point(0, 0),
                    new Point(width, 0),
                    new Point(width, height),
                    new Point(0, height));

            M = Imgproc.getPerspectiveTransform(srcFMat, dstFMat);
            dstMat = new Mat();
            Imgproc.warpPerspective(srcMat, dstMat, M, new Size(width, height));

            Bitmap result = Bitmap.createBitmap(dstMat.cols(), dstMat.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(dstMat, result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (srcMat != null) {
                srcMat.release();
            }
            if (dstMat != null) {
                dstMat.release();
            }
            if (M != null) {
                M.release();
            }
            if (srcFMat != null) {
                srcFMat.release();
            }
            if (dstFMat != null) {
                dstFMat.release();
            }
        }
    }

    public final RecognitionResult recognizeLine(Bitmap inputBitmap, PaddlePredictor recognizer, List<String> labels, int inputHeight) {
        try {
            int outW = Math.max(1, Math.round((float) inputBitmap.getWidth() * inputHeight / inputBitmap.getHeight()));
            if (outW > 320) {
                outW = 320;
            }
            Bitmap resized = Bitmap.createScaledBitmap(inputBitmap, outW, inputHeight, true);

            Tensor input = recognizer.getInput(0);
            input.resize(new long[]{1, 3, inputHeight, outW});
            input.setData(bitmapToNormalizedData(
                    resized,
                    outW,
                    inputHeight,
                    new float[]{0.5f, 0.5f, 0.5f},
                    new float[]{0.5f, 0.5f, 0.5f}));

            if (resized != inputBitmap && !resized.isRecycled()) {
                resized.recycle();
            }

            recognizer.run();
            Tensor output = recognizer.getOutput(0);
            long[] shape = output.shape();
            float[] data = output.getFloatData();
            if (shape.length != 3) {
                Log.e(TAG, StringDecoder.decode("", "") + Arrays.toString(shape));
                return null;
            }
            return decodeText(data, (int) shape[1], (int) shape[2], labels);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }

    public final RecognitionResult decodeText(float[] logits, int steps, int dicSize, List<String> labels) {
        StringBuilder sb = new StringBuilder();
        int lastIdx = -1;
        double confidenceSum = 0;
        int hitCount = 0;

        for (int s = 0; s < steps; s++) {
            int offset = s * dicSize;
            int bestIdx = 0;
            float bestScore = -Float.MAX_VALUE;
            for (int i = 0; i < dicSize; i++) {
                float score = logits[offset + i];
                if (score > bestScore) {
                    bestScore = score;
                    bestIdx = i;
                }
            }

            if (bestIdx != lastIdx && bestIdx != 0) {
                int labelIdx = bestIdx - 1;
                if (labelIdx >= 0 && labelIdx < labels.size()) {
                    sb.append(labels.get(labelIdx));
                    float normalized = bestScore >= 0f && bestScore <= 1f ? bestScore : (bestScore >= 0f ? 1f : 0f);
                    confidenceSum += normalized;
                    hitCount++;
                }
            }
            lastIdx = bestIdx;
        }

        float confidence = hitCount > 0 ? (float) (confidenceSum / hitCount) : 0f;
        return new RecognitionResult(sb.toString(), confidence);
    }

    public final PaddlePredictor loadPredictor(String modelFile) {
        try {
            MobileConfig config = new MobileConfig();
            config.setModelFromFile(modelFile);
            config.setThreads(1);
            config.setPowerMode(PowerMode.LITE_POWER_HIGH);
            return PaddlePredictor.createPaddlePredictor(config);
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode("", "") + modelFile + StringDecoder.decode("", "") + e);
            return null;
        }
    }

    public final List<String> readLabelFile(String labelFile) {
        List<String> labels = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(labelFile), StringDecoder.decode("", "")));
            String line;
            while ((line = reader.readLine()) != null) {
                labels.add(line);
            }
            return labels;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode("", "") + labelFile);
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public final int readInputHeight(String recModelPath) {
        try {
            File modelDir = new File(recModelPath).getParentFile();
            if (modelDir == null) {
                return 48;
            }
            File configFile = new File(modelDir, StringDecoder.decode("", ""));
            if (!configFile.exists()) {
                return 48;
            }
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(configFile), StringDecoder.decode("", "")));
                String line = reader.readLine();
                if (line == null) {
                    return 48;
                }
                int height = Integer.parseInt(line.trim());
                if (height < 16 || height > 128) {
                    Log.w(TAG, StringDecoder.decode("", "") + height + StringDecoder.decode("", "") + "");
                    return 48;
                }
                return height;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, StringDecoder.decode("", "") + e);
            return 48;
        }
    }

    public final float[] bitmapToNormalizedData(Bitmap img, int width, int height, float[] mean, float[] std) {
        float[] data = new float[3 * width * height];
        int[] pixels = new int[width * height];
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        int offset = width * height;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = ((c >> 16) & 0xFF) / 255f;
            float g = ((c >> 8) & 0xFF) / 255f;
            float b = (c & 0xFF) / 255f;
            data[i] = (r - mean[0]) / std[0];
            data[offset + i] = (g - mean[1]) / std[1];
            data[offset * 2 + i] = (b - mean[2]) / std[2];
        }
        return data;
    }

    public final Point[] orderCorners(Point[] points) {
        Point tl = points[0];
        Point tr = points[0];
        Point br = points[0];
        Point bl = points[0];
        double minSum = Double.MAX_VALUE;
        double maxSum = -Double.MAX_VALUE;
        double minDiff = Double.MAX_VALUE;
        double maxDiff = -Double.MAX_VALUE;

        for (Point p : points) {
            double sum = p.x + p.y;
            double diff = p.y - p.x;
            if (sum < minSum) {
                minSum = sum;
                tl = p;
            }
            if (sum > maxSum) {
                maxSum = sum;
                br = p;
            }
            if (diff < minDiff) {
                minDiff = diff;
                tr = p;
            }
            if (diff > maxDiff) {
                maxDiff = diff;
                bl = p;
            }
        }

        return new Point[]{tl, tr, br, bl};
    }

    public final double distance(Point a, Point b) {
        return Math.sqrt((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y));
    }

    public final Rect toBoundingRect(Point[] box, int imageWidth, int imageHeight) {
        double left = Double.MAX_VALUE;
        double top = Double.MAX_VALUE;
        double right = -1;
        double bottom = -1;
        for (Point p : box) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }

        int l = (int) Math.max(0, Math.floor(left));
        int t = (int) Math.max(0, Math.floor(top));
        int r = (int) Math.min(imageWidth, Math.ceil(right));
        int b = (int) Math.min(imageHeight, Math.ceil(bottom));

        return new Rect(l, t, r, b);
    }

    public final float computeIou(JobPoint a, JobPoint b) {
        int interLeft = Math.max(a.getLeft(), b.getLeft());
        int interTop = Math.max(a.getTop(), b.getTop());
        int interRight = Math.min(a.getRight(), b.getRight());
        int interBottom = Math.min(a.getBottom(), b.getBottom());

        int interW = interRight - interLeft;
        int interH = interBottom - interTop;
        if (interW <= 0 || interH <= 0) {
            return 0f;
        }

        long inter = interW * (long) interH;
        long areaA = Math.max(0, a.getRight() - a.getLeft()) * (long) Math.max(0, a.getBottom() - a.getTop());
        long areaB = Math.max(0, b.getRight() - b.getLeft()) * (long) Math.max(0, b.getBottom() - b.getTop());
        long union = areaA + areaB - inter;
        if (union <= 0) {
            return 0f;
        }
        return inter / (float) union;
    }

    public final Bitmap copyToArgb(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        try {
            int width = source.getWidth();
            int height = source.getHeight();
            if (width <= 0 || height <= 0) {
                return null;
            }
            Bitmap result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888, true, ColorSpace.get(ColorSpace.Named.SRGB));
            } else {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(source, 0, 0, null);
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, StringDecoder.decode("", "") + e);
            return null;
        }
    }
}
