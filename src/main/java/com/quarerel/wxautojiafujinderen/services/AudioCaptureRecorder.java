package com.quarerel.wxautojiafujinderen.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.media.AudioAttributes;
import android.os.Build;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.nio.ByteBuffer;

import StrHelper.StringDecoder;

/**
 * 录屏时单独录音：模式 1 录系统声音，模式 3 录系统声音并混入麦克风；编码为 AAC 写入 mp4
 */
public class AudioCaptureRecorder {

    public static final int SAMPLE_RATE = 44100;

    public final Context context;
    public final int mode;
    public AudioRecord systemRecord;
    public AudioRecord micRecord;
    public MediaCodec encoder;
    public MediaMuxer muxer;
    public int track = -1;
    public Thread worker;
    public volatile boolean running;
    public volatile boolean micSilent = true;
    public volatile boolean sysSilent = true;
    public long startNanos;

    public AudioCaptureRecorder(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @SuppressLint("MissingPermission")
    public void prepare(String path) throws Exception {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
        AudioFormat format = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(SAMPLE_RATE)
                .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                .build();
        if (Build.VERSION.SDK_INT >= 29 && MyApplication.getInstance().mediaProjection != null) {
            AudioPlaybackCaptureConfiguration config = new AudioPlaybackCaptureConfiguration.Builder(MyApplication.getInstance().mediaProjection)
                    .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                    .addMatchingUsage(AudioAttributes.USAGE_GAME)
                    .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                    .build();
            systemRecord = new AudioRecord.Builder()
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(bufferSize)
                    .setAudioPlaybackCaptureConfig(config)
                    .build();
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        if (mode == 3) {
            micRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        }
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, 1);
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
        mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize);
        encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public void start() {
        encoder.start();
        systemRecord.startRecording();
        if (micRecord != null) {
            micRecord.startRecording();
        }
        running = true;
        startNanos = System.nanoTime();
        worker = new Thread(this::loop);
        worker.start();
    }

    public final void loop() {
        short[] system = new short[2048];
        short[] mic = new short[2048];
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (running) {
                int read = systemRecord.read(system, 0, system.length);
                if (read <= 0) {
                    continue;
                }
                if (hasSound(system, read)) {
                    sysSilent = false;
                }
                if (micRecord != null) {
                    int micRead = micRecord.read(mic, 0, read);
                    if (micRead > 0 && hasSound(mic, micRead)) {
                        micSilent = false;
                    }
                    for (int i = 0; i < micRead; i++) {
                        system[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, system[i] + mic[i]));
                    }
                }
                feed(system, read, false);
                drain(info, false);
            }
            feed(system, 0, true);
            drain(info, true);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static boolean hasSound(short[] samples, int count) {
        for (int i = 0; i < count; i++) {
            if (Math.abs(samples[i]) > 64) {
                return true;
            }
        }
        return false;
    }

    public final void feed(short[] samples, int count, boolean end) {
        int index = encoder.dequeueInputBuffer(10000);
        if (index < 0) {
            return;
        }
        ByteBuffer buffer = encoder.getInputBuffer(index);
        buffer.clear();
        for (int i = 0; i < count; i++) {
            buffer.putShort(samples[i]);
        }
        long pts = (System.nanoTime() - startNanos) / 1000;
        encoder.queueInputBuffer(index, 0, count * 2, pts, end ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
    }

    public final void drain(MediaCodec.BufferInfo info, boolean end) {
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, end ? 10000 : 0);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer out = encoder.getOutputBuffer(index);
                if (track >= 0 && info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    muxer.writeSampleData(track, out, info);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            } else if (!end || index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return;
            }
        }
    }

    public void stop() throws InterruptedException {
        running = false;
        if (worker != null) {
            worker.join(2000);
        }
        if (systemRecord != null) {
            systemRecord.stop();
        }
        if (micRecord != null) {
            micRecord.stop();
        }
        if (track >= 0) {
            muxer.stop();
        }
    }

    public void release() {
        if (systemRecord != null) systemRecord.release();
        if (micRecord != null) micRecord.release();
        if (encoder != null) encoder.release();
        if (muxer != null) {
            try {
                muxer.release();
            } catch (Exception ignored) {
            }
        }
    }

    public boolean isMicSilent() {
        return micSilent;
    }

    public boolean isSysSilent() {
        return sysSilent;
    }
}
