package app.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;

import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

public final class TextRecognizer {

    public static class TextBlock {
        public final String text;
        public final float centerX;
        public final float centerY;

        public TextBlock(String text, float centerX, float centerY) {
            this.text = text;
            this.centerX = centerX;
            this.centerY = centerY;
        }
    }

    public static String sanitize(String s) {
        return s.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace("\n", StringDecoder.decode("", ""));
    }

    public static List<TextBlock> recognizeText(Context context, Bitmap bitmap) {
        List<TextBlock> result = new ArrayList<>();
        if (bitmap == null || bitmap.isRecycled()) return result;
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) return result;

        MLTextAnalyzer analyzer = null;
        try {
            MLFrame frame = MLFrame.fromBitmap(bitmap);
            analyzer = new MLTextAnalyzer.Factory(context)
                    .setLocalOCRMode(1)
                    .setLanguage(StringDecoder.decode("", ""))
                    .create();
            SparseArray<MLText.Block> blocks = analyzer.analyseFrame(frame);
            List<TextBlock> found = new ArrayList<>();
            if (blocks == null) return found;

            for (int i = 0; i < blocks.size(); i++) {
                MLText.Block block = blocks.get(i);
                if (block == null) continue;
                List<MLText.TextLine> lines = block.getContents();
                if (lines == null) continue;
                for (MLText.TextLine line : lines) {
                    String text = line.getStringValue();
                    if (text.trim().isEmpty()) continue;
                    Rect rect = line.getBorder();
                    if (rect == null) continue;
                    found.add(new TextBlock(text, rect.centerX(), rect.centerY()));
                }
            }
            return found;
        } catch (Exception e) {
            AppLog.logError(StringDecoder.decode("", "") + e.getMessage());
        } finally {
            if (analyzer != null) {
                try {
                    analyzer.stop();
                } catch (Exception ignored) {
                }
            }
        }
        // A failed analysis yields no partial results.
        return result;
    }

    public static String formatBlocks(List<TextBlock> blocks) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        for (int i = 0; i < blocks.size(); i++) {
            TextBlock block = blocks.get(i);
            if (i > 0) sb.append(StringDecoder.decode("", ""));

            sb.append(StringDecoder.decode("", ""))
                    .append(sanitize(block.text))
                    .append(StringDecoder.decode("", ""))
                    .append((int) block.centerX)
                    .append(StringDecoder.decode("", ""))
                    .append((int) block.centerY)
                    .append(StringDecoder.decode("", ""));
        }
        sb.append(StringDecoder.decode("", ""));
        return sb.toString();
    }
}
