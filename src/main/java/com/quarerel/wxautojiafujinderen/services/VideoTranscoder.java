package com.quarerel.wxautojiafujinderen.services;

import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.File;
import java.nio.ByteBuffer;

import StrHelper.StringDecoder;

/**
 * 录屏按正方形画面录制，录完把居中的屏幕区域（按屏幕宽高比）裁出来重新编码
 */
public class VideoTranscoder {

    public interface SuccessCallback {
        void onSuccess(String outputFilePath);
    }

    public static void transcodeInBackground(final String src, final String dst, final int size, final int width, final int height,
                                             final SuccessCallback callback) {
        new Thread(() -> {
            String result = src;
            try {
                if (transcode(src, dst, size, width, height)) {
                    new File(src).delete();
                    result = dst;
                }
            } catch (Exception e) {
                Logger.logError(StringDecoder.decode("", "") + e.getMessage());
                new File(dst).delete();
            }
            if (callback != null) {
                callback.onSuccess(result);
            }
        }).start();
    }

    /** 解码 → 按 YUV 平面裁剪居中区域 → 编码 H.264 → 写入 dst */
    public static boolean transcode(String src, String dst, int size, int width, int height) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(src);
        int track = -1;
        MediaFormat inFormat = null;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat f = extractor.getTrackFormat(i);
            String mime = f.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(MediaFormat.MIMETYPE_VIDEO_AVC.substring(0, 6))) {
                track = i;
                inFormat = f;
                break;
            }
        }
        if (track < 0) {
            extractor.release();
            return false;
        }
        extractor.selectTrack(track);
        int srcW = inFormat.getInteger(MediaFormat.KEY_WIDTH);
        int srcH = inFormat.getInteger(MediaFormat.KEY_HEIGHT);
        float scale = Math.min(srcW / (float) width, srcH / (float) height);
        int outW = ((int) (width * scale)) & ~1;
        int outH = ((int) (height * scale)) & ~1;
        int offX = ((srcW - outW) / 2) & ~1;
        int offY = ((srcH - outH) / 2) & ~1;

        MediaCodec decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
        decoder.configure(inFormat, null, null, 0);
        MediaFormat outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, outW, outH);
        outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        outFormat.setInteger(MediaFormat.KEY_BIT_RATE, Math.max(2_000_000, outW * outH * 4));
        outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        MediaMuxer muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        decoder.start();
        encoder.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo encInfo = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean decodeDone = false;
        boolean encodeDone = false;
        int muxTrack = -1;
        try {
            while (!encodeDone) {
                if (!inputDone) {
                    int in = decoder.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(in);
                        int read = extractor.readSampleData(buffer, 0);
                        if (read < 0) {
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(in, 0, read, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                if (!decodeDone) {
                    int out = decoder.dequeueOutputBuffer(info, 10000);
                    if (out >= 0) {
                        boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        Image frame = info.size > 0 ? decoder.getOutputImage(out) : null;
                        int encIn = encoder.dequeueInputBuffer(10000);
                        if (encIn >= 0) {
                            if (frame != null) {
                                copyCrop(frame, encoder.getInputImage(encIn), offX, offY, outW, outH);
                                frame.close();
                            }
                            encoder.queueInputBuffer(encIn, 0, frame == null ? 0 : outW * outH * 3 / 2, info.presentationTimeUs,
                                    end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        }
                        decoder.releaseOutputBuffer(out, false);
                        decodeDone = end;
                    }
                }
                int encOut = encoder.dequeueOutputBuffer(encInfo, 10000);
                if (encOut == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxTrack = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (encOut >= 0) {
                    ByteBuffer data = encoder.getOutputBuffer(encOut);
                    if (muxTrack >= 0 && encInfo.size > 0 && (encInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        muxer.writeSampleData(muxTrack, data, encInfo);
                    }
                    encoder.releaseOutputBuffer(encOut, false);
                    encodeDone = (encInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } finally {
            extractor.release();
            decoder.stop();
            decoder.release();
            encoder.stop();
            encoder.release();
            if (muxTrack >= 0) {
                muxer.stop();
            }
            muxer.release();
        }
        return muxTrack >= 0;
    }

    /** 把 src 中 (offX, offY, w, h) 区域的 Y、U、V 平面逐像素拷到 dst */
    public static void copyCrop(Image src, Image dst, int offX, int offY, int w, int h) {
        for (int p = 0; p < 3; p++) {
            Image.Plane in = src.getPlanes()[p];
            Image.Plane out = dst.getPlanes()[p];
            int div = p == 0 ? 1 : 2;
            ByteBuffer ib = in.getBuffer();
            ByteBuffer ob = out.getBuffer();
            for (int y = 0; y < h / div; y++) {
                for (int x = 0; x < w / div; x++) {
                    int si = (offY / div + y) * in.getRowStride() + (offX / div + x) * in.getPixelStride();
                    int di = y * out.getRowStride() + x * out.getPixelStride();
                    if (si < ib.limit() && di < ob.limit()) {
                        ob.put(di, ib.get(si));
                    }
                }
            }
        }
    }
}
