/*
 * Runs Tesseract OCR on an Android Bitmap and groups the recognized words into lines, each with an
 * averaged confidence. create reads a JSON language list from ReplyConfig, turns it into one
 * language string and builds a single process-wide instance, whose constructor initializes a
 * static TessBaseAPI once using trained data under the app's external files directory. recognize
 * walks the words with a ResultIterator and merges each word into the current line when it is
 * close enough horizontally and vertically. release ends the native engine and clears all static
 * state, and reload runs release before create so a changed language list takes effect.
 */
package com.quarerel.wxautojiafujinderen.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v3.StringDecoder;

/**
 * 基于Tesseract的文字识别
 * 识别出单词后，按位置把相邻的单词合并成行
 */
public class TesseractChineseWordSplitter {
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Shared by every instance; it is null after a failed init or after release, and recognize
     * checks for that before any native call.
     */
    public static TessBaseAPI baseApi;
    /**
     * Set only under the class lock, and only after init has succeeded and the segmentation mode
     * and variables are applied.
     */
    public static boolean isInitialized = false;

    /**
     * One merged line: the concatenated word texts, a box running from the first word's left to
     * the last word's right, and the mean of the word confidences.
     */
    public static class OcrLine {
        public String text;
        public Rect bounds;
        public float confidence;

        public OcrLine(String text, Rect bounds, float confidence) {
            this.text = text;
            this.bounds = bounds;
            this.confidence = confidence;
        }
    }

    /**
     * The engine is initialized once per process until release runs; later constructions reuse it
     * and ignore their tessdatas argument.
     */
    public TesseractChineseWordSplitter(String tessdatas) {
        synchronized (TesseractChineseWordSplitter.class) {
            if (!isInitialized) {
                String datapath = new File(MyApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + File.separator + StringDecoder.decode("", "") + File.separator).getAbsolutePath();

                boolean ready;
                try {
                    baseApi = new TessBaseAPI();
                    // init returns false when the trained data for the requested languages cannot
                    // be loaded from datapath.
                    ready = baseApi.init(datapath, tessdatas);
                } catch (LinkageError e) {
                    // tess-two's native libraries are missing on this platform
                    ready = false;
                }
                // On failure the half-built engine is ended and the static reference cleared, so a
                // later create can retry; isInitialized stays false.
                if (!ready) {
                    if (baseApi != null) {
                        baseApi.end();
                    }
                    baseApi = null;
                    throw new RuntimeException(StringDecoder.decode("", ""));
                }
                // Page segmentation mode 6 treats the image as a single uniform block of text.
                baseApi.setPageSegMode(6);
                baseApi.setVariable(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                baseApi.setVariable(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                isInitialized = true;
            }
        }
    }

    /**
     * Declared volatile so the double-checked locking in create never hands another thread a
     * partly built instance.
     */
    public static volatile TesseractChineseWordSplitter instance;
    /**
     * The argument is only logged; the languages used come from the config list, where each entry
     * is split and its first part kept, each part followed by a one-character joiner whose last
     * copy is then removed.
     */
    public static TesseractChineseWordSplitter create(String tessdats) {
        String config = ReplyConfig.getInstance().getTessdatas();
        Logger.logInfo(config+StringDecoder.decode("", "")+tessdats);
        StringBuffer str = new StringBuffer();
        // This if guards the whole try block, so a null config skips parsing and falls through to
        // the default language.
        if (config!=null)
        try {
            List<String> tessdatasList = new Gson().fromJson(config, new TypeToken<List<String>>() {}.getType());
            for (String t :tessdatasList) {
                str.append(t.split(StringDecoder.decode("", ""))[0]+StringDecoder.decode("", ""));
            }
            if (str.length()>0)
                str.deleteCharAt(str.length()-1);
        }catch (Exception e){
            e.printStackTrace();
            Logger.logInfo(StringDecoder.decode("", ""));
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        // A null config or an empty list leaves str empty, so a fixed default language string is
        // used.
        if (str.length()<=0)
            str.append(StringDecoder.decode("", ""));
        String tessData = str.toString();
        Logger.logInfo(StringDecoder.decode("", "") +tessData);
        // When an instance already exists, the language string just computed is discarded and the
        // existing instance is returned unchanged.
        if (instance==null) {
            synchronized (TesseractChineseWordSplitter.class) {
                if (instance==null) {
                    instance = new TesseractChineseWordSplitter(tessData);
                }
            }
        }
        return instance;
    }

    public static TesseractChineseWordSplitter getInstance() {
        return instance;
    }

    /**
     * 识别Bitmap中的文本，并把相邻的单词合并成行
     *
     * @param bitmap 待识别的图像
     * @return 合并后的行列表
     */
    public List<OcrLine> recognize(Bitmap bitmap) {
        // Returns an immutable empty list instead of calling into a missing engine; callers must
        // not add to the result.
        if (baseApi == null) {
            Log.e(TAG, StringDecoder.decode("", ""));
            return Collections.emptyList();
        }

        List<OcrLine> linesData = new ArrayList<>();
        // 设置图像
        baseApi.setImage(bitmap);

        // 获取识别结果
        String recognizedText = baseApi.getUTF8Text();
        // getUTF8Text runs the recognition; the word iterator is read only when it produced some
        // text.
        if (recognizedText != null && !recognizedText.isEmpty()) {
            ResultIterator it = baseApi.getResultIterator();
            if (it == null) {
                Log.e(TAG, StringDecoder.decode("", ""));
                return Collections.emptyList();
            }
            it.begin();

            List<String> wordsList = new ArrayList<>();
            List<Rect> boxesList = new ArrayList<>();
            List<Float> confs = new ArrayList<>();

            do {
                String word = it.getUTF8Text(TessBaseAPI.PageIteratorLevel.RIL_WORD);
                int[] rect = it.getBoundingBox(TessBaseAPI.PageIteratorLevel.RIL_WORD);
                // A continue inside do-while still evaluates it.next, so the iterator advances;
                // skipping here keeps the three lists index-aligned.
                if (word == null || rect == null) {
                    continue;
                }
                wordsList.add(word);
                // getBoundingBox returns left, top, right, bottom in that order, matching the Rect
                // constructor.
                boxesList.add(new Rect(rect[0], rect[1], rect[2], rect[3]));
                confs.add(it.confidence(TessBaseAPI.PageIteratorLevel.RIL_WORD));
            } while (it.next(TessBaseAPI.PageIteratorLevel.RIL_WORD));
            it.delete();

            if (!wordsList.isEmpty()) {
                StringBuilder curTxt = new StringBuilder(wordsList.get(0));  // text of current line being built
                Rect curLine = new Rect(boxesList.get(0));     // bounding box of current line being built
                float confSum = confs.get(0);               // sum of line confidence (the average is stored per line)
                int wordsCount = 1;                         // words inside line (for the average confidence)
                for (int i = 1; i < wordsList.size(); i++) {
                    // Limits come from the previous word, not the whole line: for a word 26 px
                    // wide and 21 px tall, the horizontal limit is 20 and the vertical limit is
                    // 10, since integer division drops the half.
                    float lineLengthReverse = boxesList.get(i - 1).width() / 1.3f;
                    float maxYSpan = boxesList.get(i - 1).height()/2;
                    // Measured from the line's right edge, which equals the previous word's right
                    // after a merge; overlapping words give a negative span and merge whenever the
                    // vertical test passes.
                    int xSpan = boxesList.get(i).left - curLine.right;
                    // Compared against the line top, which may have moved up to the smallest top
                    // among the merged words.
                    int ySpan = Math.abs(boxesList.get(i).top - curLine.top);
                    if (xSpan > lineLengthReverse || ySpan > maxYSpan) { // current line has ended
                        linesData.add(new OcrLine(curTxt.toString(), new Rect(curLine), confSum / wordsCount));
                        curTxt = new StringBuilder();
                        curTxt.append(wordsList.get(i));
                        curLine = new Rect(boxesList.get(i));
                        confSum = confs.get(i);
                        wordsCount = 1;
                    } else {
                        // Words are joined with no separator, and the line keeps its first word's
                        // left edge.
                        curTxt.append(wordsList.get(i));
                        curLine.right = boxesList.get(i).right;
                        curLine.top = Math.min(curLine.top, boxesList.get(i).top);
                        curLine.bottom = Math.max(curLine.bottom, boxesList.get(i).bottom);
                        confSum += confs.get(i);
                        wordsCount++;
                    }
                }
                // add last line
                linesData.add(new OcrLine(curTxt.toString(), new Rect(curLine), confSum / wordsCount));
            }
            return linesData;
        } else {
            Log.e(TAG, StringDecoder.decode("", ""));
            return Collections.emptyList();
        }
    }

    /** tessdatas 变化后按新的语言列表重新初始化 */
    public void reload() {
        // release clears instance, so create builds a fresh engine from the current config; the
        // languages passed to create are only logged.
        release();
        try {
            create(ReplyConfig.getInstance().getOcrLangs());
        } catch (RuntimeException e) {
            // The failure is logged rather than rethrown, leaving baseApi null so recognize
            // returns empty lists until a later create succeeds.
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public void release() {
        synchronized (TesseractChineseWordSplitter.class) {
            // Acts only while an engine exists, so a second call does nothing; clearing instance
            // lets the next create build a new object.
            if (baseApi != null) {
                baseApi.end();
                baseApi = null;
                instance = null;
                isInitialized = false;
            }
        }
    }

}
