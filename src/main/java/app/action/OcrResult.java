package app.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import result.ActionResult;

import v3.StringDecoder;

public class OcrResult {

    public final Context context;
    public final String title;
    public final Bitmap source;
    public final ActionResult meta;
    public final String note;
    public final Float[] region;

    public Bitmap croppedBitmap;
    public Rect bounds;

    public String summaryText;
    public String detailText;
    public String largeImageBase64;
    public String smallImageBase64;
    public List<TextRecognizer.TextBlock> blocks;
    public String blockText;
    public String mergedWords;

    public boolean croppedComputed;
    public boolean boundsComputed;
    public boolean summaryComputed;
    public boolean detailComputed;
    public boolean largeImageComputed;
    public boolean smallImageComputed;
    public boolean blocksComputed;
    public boolean blockTextComputed;
    public boolean wordsComputed;

    public OcrResult(Context context,
                     String title,
                     Bitmap source,
                     ActionResult meta,
                     String note,
                     Float[] region) {
        this.context = context;
        this.title = title;
        this.source = source;
        this.meta = meta;
        this.note = note;
        this.region = region;
    }

    public final String buildSummary() {
        Bitmap cropped = getCroppedBitmap();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""))
                .append(title)
                .append("\n");

        if (cropped != null) {
            sb.append(StringDecoder.decode("", ""))
                    .append(cropped.getWidth())
                    .append(StringDecoder.decode("", ""))
                    .append(cropped.getHeight());

            Rect b = getBounds();
            if (b != null) {
                sb.append(StringDecoder.decode("", ""))
                        .append(b.left).append(StringDecoder.decode("", ""))
                        .append(b.top).append(StringDecoder.decode("", ""));
            }
            sb.append(StringDecoder.decode("", ""));
        } else {
            sb.append(StringDecoder.decode("", ""));
        }

        String blockText = getBlockText();
        if (blockText != null && !blockText.isBlank() && !blockText.equals(StringDecoder.decode("", ""))) {
            sb.append(StringDecoder.decode("", ""))
                    .append(blockText)
                    .append("\n");
        } else {
            sb.append(StringDecoder.decode("", ""));
        }

        sb.append(StringDecoder.decode("", ""))
                .append(note)
                .append("\n");

        if (meta != null) {
            sb.append(StringDecoder.decode("", ""))
                    .append(meta.getDescription());

            if (meta.getDetail() != null) {
                sb.append(StringDecoder.decode("", ""))
                        .append(meta.getDetail());
            }

            if (meta.getExtra() != null) {
                sb.append(StringDecoder.decode("", ""))
                        .append(meta.getExtra());
            }

            sb.append("\n");
        }
        return sb.toString();
    }

    public final String buildDetail() {
        Bitmap cropped = getCroppedBitmap();
        if (cropped == null) return "";

        Rect bounds = getBounds();
        int maxSide = Math.max(cropped.getWidth(), cropped.getHeight());

        StringBuilder sb = new StringBuilder();
        if (bounds != null) {
            sb.append(StringDecoder.decode("", ""))
                    .append(cropped.getWidth()).append(StringDecoder.decode("", ""))
                    .append(cropped.getHeight()).append(StringDecoder.decode("", ""))
                    .append(bounds.left).append(StringDecoder.decode("", ""))
                    .append(bounds.top).append(StringDecoder.decode("", ""))
                    .append(bounds.left).append(StringDecoder.decode("", ""))
                    .append(bounds.top).append(StringDecoder.decode("", ""));
        } else {
            sb.append(StringDecoder.decode("", ""))
                    .append(cropped.getWidth()).append(StringDecoder.decode("", ""))
                    .append(cropped.getHeight()).append(StringDecoder.decode("", ""));
        }

        if (maxSide <= 1024) {
            sb.append(StringDecoder.decode("", ""));
        } else {
            // Longer side is scaled down to 1024 px for review.
            float scale = 1024f / maxSide;
            int reviewW = (int) (cropped.getWidth() * scale);
            int reviewH = (int) (cropped.getHeight() * scale);
            sb.append(StringDecoder.decode("", ""))
                    .append(reviewW).append(StringDecoder.decode("", ""))
                    .append(reviewH).append(StringDecoder.decode("", ""))
                    .append((int) (1f / scale)).append(StringDecoder.decode("", ""));
        }
        return sb.toString();
    }

    public final String encodeJpegBase64(Bitmap source, int maxSide, int quality) {
        if (source == null) return null;
        Bitmap scaled = null;
        try {
            if (Math.max(source.getWidth(), source.getHeight()) > maxSide) {
                float scale = maxSide / (float) Math.max(source.getWidth(), source.getHeight());
                int width = (int) (source.getWidth() * scale);
                int height = (int) (source.getHeight() * scale);
                scaled = Bitmap.createScaledBitmap(source, width, height, true);
            }

            Bitmap out = scaled != null ? scaled : source;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            out.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        } finally {
            if (scaled != null) scaled.recycle();
        }
    }

    public final int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * Region is left, top, right, bottom in source pixels; values are clamped
     * to the bitmap and reordered so the rectangle is never inverted.
     */
    public final Rect computeBounds() {
        if (region == null || source == null || region.length < 4 || region[0] == null || region[1] == null
                || region[2] == null || region[3] == null) {
            return null;
        }

        int sw = source.getWidth();
        int sh = source.getHeight();
        int l = clamp((int) region[0].floatValue(), 0, sw);
        int t = clamp((int) region[1].floatValue(), 0, sh);
        int r = clamp((int) region[2].floatValue(), 0, sw);
        int b = clamp((int) region[3].floatValue(), 0, sh);

        if (r < l) { int tmp = l; l = r; r = tmp; }
        if (b < t) { int tmp = t; t = b; b = tmp; }

        if (r <= l || b <= t) return null;
        return new Rect(l, t, r, b);
    }

    public Context getContext() {
        return context;
    }

    public Bitmap getCroppedBitmap() {
        if (!croppedComputed) {
            croppedComputed = true;
            Rect bounds = getBounds();
            if (bounds == null) {
                croppedBitmap = source;
            } else if (source == null) {
                croppedBitmap = null;
            } else {
                Bitmap cropped = null;
                try {
                    cropped = Bitmap.createBitmap(source, bounds.left, bounds.top,
                            bounds.width(), bounds.height());
                } catch (Exception e) {
                }
                croppedBitmap = cropped != null ? cropped : source;
            }
        }
        return croppedBitmap;
    }

    public Rect getBounds() {
        if (!boundsComputed) {
            boundsComputed = true;
            bounds = computeBounds();
        }
        return bounds;
    }

    public String getSummaryText() {
        if (!summaryComputed) {
            summaryComputed = true;
            summaryText = buildSummary();
        }
        return summaryText;
    }

    public String getDetailText() {
        if (!detailComputed) {
            detailComputed = true;
            detailText = buildDetail();
        }
        return detailText;
    }

    public String getLargeImageBase64() {
        if (!largeImageComputed) {
            largeImageComputed = true;
            largeImageBase64 = encodeJpegBase64(getCroppedBitmap(), 1024, 80);
        }
        return largeImageBase64;
    }

    public String getSmallImageBase64() {
        if (!smallImageComputed) {
            smallImageComputed = true;
            smallImageBase64 = encodeJpegBase64(getCroppedBitmap(), 512, 70);
        }
        return smallImageBase64;
    }

    public List<TextRecognizer.TextBlock> getBlocks() {
        if (!blocksComputed) {
            blocksComputed = true;
            blocks = TextRecognizer.recognizeText(context, getCroppedBitmap());
        }
        return blocks;
    }

    public String getBlockText() {
        if (!blockTextComputed) {
            blockTextComputed = true;
            blockText = TextRecognizer.formatBlocks(getBlocks());
        }
        return blockText;
    }

    public String getMergedWords() {
        if (!wordsComputed) {
            wordsComputed = true;
            List<TextRecognizer.TextBlock> blocks = getBlocks();
            if (blocks.isEmpty()) {
                mergedWords = null;
            } else {
                List<String> words = new ArrayList<>();
                for (TextRecognizer.TextBlock block : blocks) {
                    String text = block.text.trim();
                    if (!text.isEmpty() && !words.contains(text)) {
                        words.add(text);
                    }
                }
                Collections.sort(words);

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < words.size(); i++) {
                    if (i > 0) sb.append('|');
                    sb.append(words.get(i));
                }
                mergedWords = sb.toString();
            }
        }
        return mergedWords;
    }
}
