package com.quarerel.wxautojiafujinderen.services;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.util.DeviceUtils;
import com.quarerel.wxautojiafujinderen.util.ErrorReporter;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import v3.StringDecoder;

public class ScreenRecorder {

    public static final String TAG = StringDecoder.decode("", "");

    public MediaRecorder recorder;
    public Context context;
    public boolean recording = false;
    public boolean saveOnStop = false;
    public String outputPath;

    public RecordCallback callback;

    public long startTime = 0L;
    public final List<Segment> segments = new ArrayList<>();
    public android.os.Handler sizeHandler = null;
    public Runnable sizeRunnable = null;

    public static VirtualDisplay virtualDisplay = null;

    public int recordMode = 0;
    public AudioCaptureRecorder audioRecorder = null;
    public String tempVideoPath1 = null;
    public String tempVideoPath2 = null;
    public boolean voiceDetected = false;
    public String pendingMessage = null;
    public android.os.Handler amplitudeHandler = null;
    public Runnable amplitudeRunnable = null;

    public interface RecordCallback {
        void onStarted(String msg);
        void onError(String error);
        void onSaved(String path);
    }

    public static class Segment {
        public final long timeOffset;
        public final int width;
        public final int height;

        public Segment(long timeOffset, int width, int height) {
            this.timeOffset = timeOffset;
            this.width = width;
            this.height = height;
        }
    }

    public ScreenRecorder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static boolean projectionReady = false;

    public static ScreenRecorder instance = null;

    public static volatile boolean recordingActive = false;
    public static volatile Surface recordSurface = null;
    public static volatile boolean surfaceBound = false;
    public static volatile Surface boundSurface = null;

    public static void resetState() {
        virtualDisplay = null;
        projectionReady = false;
        recordingActive = false;
        recordSurface = null;
        surfaceBound = false;
        boundSurface = null;
        videoSize = 0;
        screenWidth = 0;
        screenHeight = 0;
    }

    public static void restoreSurface() {
        if (!surfaceBound && boundSurface == null) {
            return;
        }
        surfaceBound = false;
        boundSurface = null;
        try {
            ImageReader imageReader = MyApplication.getInstance().imageReader;
            if (virtualDisplay != null && imageReader != null) {
                virtualDisplay.setSurface(imageReader.getSurface());
                Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            } else if (virtualDisplay != null) {
                virtualDisplay.setSurface(null);
            }
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static void attachSurface(Surface surface) {
        if (surface != null && (recordingActive || surfaceBound)) {
            try {
                if (virtualDisplay != null) {
                    virtualDisplay.setSurface(surface);
                    if (surfaceBound && surface == boundSurface) {
                        Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
                    } else {
                        Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
                    }
                }
            } catch (Exception e) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            }
        }
    }

    public static void setProjection(MediaProjection projection) {
        Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
        projectionReady = true;
        initVirtualDisplay();
    }

    public static boolean stopAndSave() {
        if (instance != null && instance.recording) {
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            try {
                instance.stopRecording(instance.saveOnStop);
                return true;
            } catch (Exception e) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
                return false;
            }
        }
        return false;
    }

    public static void releaseInstance() {
        if (instance != null) {
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            instance.discardRecording();
            instance = null;
        }
    }

    public static int videoSize = 0;
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public static void initVirtualDisplay() {
        VirtualDisplay vd = MyApplication.getInstance().virtualDisplay;
        if (vd != null) {
            virtualDisplay = vd;
            videoSize = Math.max(DeviceUtils.getScreenWidthForContext(MyApplication.getInstance().getAppContext()), DeviceUtils.getScreenHeightForContext(MyApplication.getInstance().getAppContext()));
            screenWidth = videoSize;
            screenHeight = MyApplication.getInstance().screenDensity;
            if (screenHeight <= 0) {
                screenHeight = DeviceUtils.getDensityDpi(MyApplication.getInstance().getAppContext());
            }
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + virtualDisplay + " " + videoSize + StringDecoder.decode("", "") + screenWidth);
        } else {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
        }
    }

    public static boolean isProjectionReady() {
        if (projectionReady && virtualDisplay == null) {
            initVirtualDisplay();
        }
        return projectionReady && virtualDisplay != null
                && MyApplication.getInstance().mediaProjection != null;
    }

    public static boolean bindSurface(Surface surface) {
        if (projectionReady && virtualDisplay == null) {
            initVirtualDisplay();
        }
        if (virtualDisplay == null || surface == null || MyApplication.getInstance().mediaProjection == null) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
            return false;
        }

        if (instance != null) {
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            try {
                instance.discardRecording();
            } catch (Exception e) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            }
            instance = null;
        } else if (recordingActive) {
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            recordingActive = false;
            recordSurface = null;
        }

        try {
            boundSurface = surface;
            surfaceBound = true;
            virtualDisplay.setSurface(surface);
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            return true;
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            surfaceBound = false;
            boundSurface = null;
            return false;
        }
    }

    public static Surface getActiveSurface() {
        if (recordingActive && recordSurface != null) {
            try {
                ImageReader imageReader = MyApplication.getInstance().imageReader;
                if (virtualDisplay != null && imageReader != null) {
                    virtualDisplay.setSurface(imageReader.getSurface());
                    Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
                }
            } catch (Exception e) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            }
            return recordSurface;
        }

        if (surfaceBound && boundSurface != null) {
            try {
                ImageReader imageReader = MyApplication.getInstance().imageReader;
                if (virtualDisplay != null && imageReader != null) {
                    virtualDisplay.setSurface(imageReader.getSurface());
                    Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
                }
            } catch (Exception e) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            }
            return boundSurface;
        }

        return null;
    }

    public void startRecording(int delaySeconds, int audioMode, boolean saveToGallery, String fileName, RecordCallback cb) {
        if (recording) {
            if (cb != null) cb.onError(StringDecoder.decode("", ""));
            return;
        }
        this.callback = cb;

        try {
            if (!isProjectionReady()) {
                if (cb != null) cb.onError(StringDecoder.decode("", ""));
                return;
            }

            String baseName = sanitizeFileName(fileName);
            if (TextUtils.isEmpty(baseName)) {
                String timeStamp = new java.text.SimpleDateFormat(StringDecoder.decode("", ""), java.util.Locale.getDefault()).format(new java.util.Date());
                baseName = StringDecoder.decode("", "") + timeStamp;
            }
            if (!baseName.endsWith(StringDecoder.decode("", ""))) {
                baseName += StringDecoder.decode("", "");
            }

            String baseDir = MyApplication.getInstance().getExternalFilesDir(null).getAbsolutePath();
            java.io.File moduleDir = new java.io.File(baseDir + File.separator + StringDecoder.decode("", "") + File.separator + StringDecoder.decode("", ""));
            if (!moduleDir.exists()) {
                moduleDir.mkdirs();
            }

            java.io.File videoFile = new java.io.File(moduleDir, baseName);
            outputPath = videoFile.getAbsolutePath();

            int captureSize = videoSize > 0 ? videoSize : Math.max(MyApplication.getInstance().screenWidth, MyApplication.getInstance().screenHeight);
            if (captureSize <= 0) captureSize = 1080;

            int mode = resolveMode(audioMode);
            recordMode = mode;
            // modes 1 and 3 capture audio separately and merge it afterwards; mode 2 records the microphone directly
            boolean separateAudio = (mode == 1) || (mode == 3);
            boolean needMic = (mode == 2);
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + getModeName(mode));

            if (separateAudio) {
                String videoTempName = baseName.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                java.io.File videoTempFile = new java.io.File(moduleDir, videoTempName);
                tempVideoPath1 = videoTempFile.getAbsolutePath();

                String videoTempName2 = baseName.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                java.io.File videoTempFile2 = new java.io.File(moduleDir, videoTempName2);
                tempVideoPath2 = videoTempFile2.getAbsolutePath();
            } else {
                tempVideoPath1 = null;
                tempVideoPath2 = null;
            }

            recorder = new MediaRecorder();
            if (needMic) {
                try {
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
                } catch (Exception e) {
                    Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
                    recordMode = 0;
                    needMic = false;
                    try { recorder.reset(); recorder.release(); } catch (Exception ignored) {}
                    recorder = new MediaRecorder();
                }
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

            if (needMic) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioSamplingRate(44100);
                recorder.setAudioEncodingBitRate(131072);
            }

            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(separateAudio ? tempVideoPath1 : outputPath);
            recorder.setVideoSize(captureSize, captureSize);
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(8 * 1024 * 1024);
            recorder.prepare();

            recordSurface = recorder.getSurface();
            virtualDisplay.setSurface(recordSurface);
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") +
                    captureSize + StringDecoder.decode("", "") + captureSize);

            instance = this;
            saveOnStop = saveToGallery;

            if (separateAudio) {
                try {
                    SystemAudioForegroundService.startAudioService(context);
                    audioRecorder = new AudioCaptureRecorder(context, mode);
                    audioRecorder.prepare(tempVideoPath2);
                } catch (Exception e) {
                    Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
                    ErrorReporter.reportError(TAG, StringDecoder.decode("", "") + e.getMessage());
                    stopAudioRecorder();
                    recordMode = 0;
                    separateAudio = false;
                }
            }
            final MediaRecorder recorderRef = recorder;
            final boolean audioCaptured = separateAudio;
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                startRecorder(recorderRef, audioCaptured, delaySeconds, saveToGallery, cb);
            }, 300);

        } catch (Exception e) {
            recording = false;
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            ErrorReporter.reportError(TAG, StringDecoder.decode("", "") + e.getMessage());
            stopAudioRecorder();
            resetRecordState();
            releaseRecorder();
            if (cb != null) cb.onError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    private void startRecorder(MediaRecorder rec, boolean separateAudio, int delaySeconds, boolean saveToGallery, RecordCallback cb) {
        try {
            rec.start();

            if (recordMode == 2) {
                startAmplitudeWatch();
            }

            if (separateAudio && audioRecorder != null) {
                try {
                    audioRecorder.start();
                } catch (Exception e) {
                    Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
                    ErrorReporter.reportError(TAG, StringDecoder.decode("", "") + e.getMessage());
                    stopAudioRecorder();
                    recordMode = 0;
                }
            }

            recording = true;
            recordingActive = true;
            startTime = System.currentTimeMillis();
            segments.clear();
            segments.add(new Segment(0L, MyApplication.getInstance().screenWidth, MyApplication.getInstance().screenHeight));
            startSizeWatch();

            Logger.logInfoWithTag(TAG, StringDecoder.decode("", "")
                    + (delaySeconds <= 0 ? StringDecoder.decode("", "") : delaySeconds + StringDecoder.decode("", ""))
                    + StringDecoder.decode("", "") + outputPath
                    + StringDecoder.decode("", "") + MyApplication.getInstance().screenWidth
                    + StringDecoder.decode("", "") + MyApplication.getInstance().screenHeight);

            if (delaySeconds > 0) {
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                    stopFromTimer(saveToGallery);
                }, delaySeconds * 1000L);
            }

        } catch (Exception e) {
            recording = false;
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            ErrorReporter.reportError(TAG, StringDecoder.decode("", "") + e.getMessage());
            stopAudioRecorder();
            resetRecordState();
            releaseRecorder();
            if (cb != null) cb.onError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    private void stopFromTimer(boolean saveToGallery) {
        stopRecording(saveToGallery);
    }

    public void stopRecording(boolean saveToGallery) {
        if (!recording) {
            return;
        }
        recording = false;
        stopSizeWatch();
        stopAmplitudeWatch();

        final List<Segment> segmentsSnapshot = new ArrayList<>(segments);
        boolean hadAudio = (audioRecorder != null);
        final String localVideoPath1 = tempVideoPath1;
        final String localVideoPath2 = tempVideoPath2;

        boolean micSilent = false;
        boolean sysSilent = false;
        if (hadAudio) {
            try {
                micSilent = audioRecorder.isMicSilent();
                sysSilent = audioRecorder.isSysSilent();
            } catch (Exception ignored) {}
        }
        pendingMessage = buildStatusMessage(recordMode, micSilent, sysSilent, voiceDetected);

        try {
            if (recorder != null) {
                try {
                    recorder.stop();
                } catch (Exception e) {
                    Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
                }
            }

            if (hadAudio) {
                try {
                    audioRecorder.stop();
                } catch (Exception e) {
                    Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
                }
                try {
                    audioRecorder.release();
                } catch (Exception ignored) {}
                audioRecorder = null;
                SystemAudioForegroundService.stopAudioService(context);
            }
        } finally {
            if (instance == this) {
                instance = null;
            }
            resetRecordState();
            releaseRecorder();
        }


        String finalPath = outputPath;
        if (hadAudio && !TextUtils.isEmpty(localVideoPath1)) {
            boolean mergeOk = false;
            try {
                mergeOk = mergeAudioVideo(localVideoPath1, localVideoPath2, outputPath);
            } catch (Exception e) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
                ErrorReporter.reportError(TAG, StringDecoder.decode("", "") + e.getMessage());
            }
            if (!mergeOk) {
                try {
                    java.io.File videoTemp = new java.io.File(localVideoPath1);
                    java.io.File target = new java.io.File(outputPath);
                    if (target.exists()) target.delete();
                    if (videoTemp.exists()) {
                        if (!videoTemp.renameTo(target)) {
                            copyFile(videoTemp, target);
                            videoTemp.delete();
                        }
                    }
                } catch (Exception e) {
                    Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
                }
            } else {
                try { new java.io.File(localVideoPath1).delete(); } catch (Exception ignored) {}
            }
            try { if (!TextUtils.isEmpty(localVideoPath2)) new java.io.File(localVideoPath2).delete(); } catch (Exception ignored) {}
        }
        tempVideoPath1 = null;
        tempVideoPath2 = null;

        final boolean saveFinal = saveToGallery;
        try {
            boolean hadRotation = segmentsSnapshot.size() > 1;

            int captureW = segmentsSnapshot.isEmpty() ? MyApplication.getInstance().screenWidth : segmentsSnapshot.get(0).width;
            int captureH = segmentsSnapshot.isEmpty() ? MyApplication.getInstance().screenHeight : segmentsSnapshot.get(0).height;
            int captureSize = Math.max(captureW, captureH);

            if (hadRotation) {
                Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            } else if (captureW > 0 && captureH > 0 && captureW != captureH) {
                String transcodedPath = finalPath.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + captureSize
                        + StringDecoder.decode("", "") + captureSize + StringDecoder.decode("", "") + captureW
                        + StringDecoder.decode("", "") + captureH);

                VideoTranscoder.transcodeInBackground(
                        finalPath,
                        transcodedPath,
                        captureSize,
                        captureW, captureH,
                        new VideoTranscoder.SuccessCallback() {
                            @Override
                            public void onSuccess(String outputFilePath) {
                                notifyResult(outputFilePath, saveFinal);
                            }
                        }
                );
                return;
            }

            // 无需转码，直接通知结果
            notifyResult(finalPath, saveFinal);
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            if (callback != null) callback.onError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public void discardRecording() {
        recording = false;
        stopSizeWatch();
        stopAmplitudeWatch();
        if (instance == this) {
            instance = null;
        }

        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception ignored) {}
        }
        stopAudioRecorder();
        resetRecordState();
        releaseRecorder();

        if (!TextUtils.isEmpty(outputPath)) {
            try {
                java.io.File file = new java.io.File(outputPath);
                if (file.exists()) file.delete();
            } catch (Exception e) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            }
        }

        if (!TextUtils.isEmpty(tempVideoPath1)) {
            try {
                java.io.File file = new java.io.File(tempVideoPath1);
                if (file.exists()) file.delete();
            } catch (Exception ignored) {}
            tempVideoPath1 = null;
        }
        if (!TextUtils.isEmpty(tempVideoPath2)) {
            try {
                java.io.File file = new java.io.File(tempVideoPath2);
                if (file.exists()) file.delete();
            } catch (Exception ignored) {}
            tempVideoPath2 = null;
        }
    }

    public final void releaseRecorder() {
        try {
            if (recorder != null) {
                recorder.reset();
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final void resetRecordState() {
        recordingActive = false;
        recordSurface = null;
        try {
            ImageReader imageReader = MyApplication.getInstance().imageReader;
            if (virtualDisplay != null && imageReader != null) {
                virtualDisplay.setSurface(imageReader.getSurface());
                Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
            } else if (virtualDisplay != null) {
                virtualDisplay.setSurface(null);
            }
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public static void clearDisplay() {
        virtualDisplay = null;
        surfaceBound = false;
        boundSurface = null;
        recordSurface = null;
        Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));
    }

    public static boolean isSurfaceBound() {
        return surfaceBound;
    }

    public static boolean isRecordingActive() {
        return recordingActive;
    }

    public final void startSizeWatch() {
        sizeHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        final int[] lastW = {MyApplication.getInstance().screenWidth};
        final int[] lastH = {MyApplication.getInstance().screenHeight};

        sizeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!recording) return;
                int currentW = MyApplication.getInstance().screenWidth;
                int currentH = MyApplication.getInstance().screenHeight;
                if (currentW != lastW[0] || currentH != lastH[0]) {
                    long elapsed = (System.currentTimeMillis() - startTime) * 1000L;
                    segments.add(new Segment(elapsed, currentW, currentH));
                    Logger.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + elapsed + StringDecoder.decode("", "") + currentW + StringDecoder.decode("", "") + currentH);
                    lastW[0] = currentW;
                    lastH[0] = currentH;
                }
                sizeHandler.postDelayed(this, 200);
            }
        };
        sizeHandler.postDelayed(sizeRunnable, 200);
    }

    public final void stopSizeWatch() {
        if (sizeHandler != null && sizeRunnable != null) {
            sizeHandler.removeCallbacks(sizeRunnable);
        }
        sizeHandler = null;
        sizeRunnable = null;
    }

    public final void startAmplitudeWatch() {
        voiceDetected = false;
        if (recorder == null) return;
        if (amplitudeHandler == null) {
            amplitudeHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        amplitudeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!recording || recorder == null) return;
                try {
                    int amplitude = recorder.getMaxAmplitude();
                    if (amplitude > 500) {
                        voiceDetected = true;
                    }
                } catch (Exception ignored) {}
                if (amplitudeHandler != null && recording) {
                    amplitudeHandler.postDelayed(this, 500);
                }
            }
        };
        amplitudeHandler.postDelayed(amplitudeRunnable, 500);
    }

    public final void stopAmplitudeWatch() {
        try {
            if (amplitudeHandler != null && amplitudeRunnable != null) {
                amplitudeHandler.removeCallbacks(amplitudeRunnable);
            }
        } catch (Exception ignored) {}
        amplitudeRunnable = null;
        amplitudeHandler = null;
    }

    public final boolean hasAudioPermission() {
        try {
            return context.checkSelfPermission(StringDecoder.decode("", ""))
                    == android.content.pm.PackageManager.PERMISSION_GRANTED;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void copyFile(java.io.File src, java.io.File dst) throws java.io.IOException {
        try (java.io.FileInputStream in = new java.io.FileInputStream(src);
             java.io.FileOutputStream out = new java.io.FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.flush();
        }
    }

    public static boolean mergeAudioVideo(String videoPath, String audioPath, String outputPath) {
        if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(outputPath)) return false;

        java.io.File videoFile = new java.io.File(videoPath);
        if (!videoFile.exists() || videoFile.length() == 0) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + videoPath);
            return false;
        }

        java.io.File audioFile = audioPath != null ? new java.io.File(audioPath) : null;
        boolean hasAudio = audioFile != null && audioFile.exists() && audioFile.length() > 0;
        if (!hasAudio) {
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + audioPath);
        }
        MediaExtractor videoExtractor = null;
        MediaExtractor audioExtractor = null;
        MediaMuxer muxer = null;
        try {
            videoExtractor = new MediaExtractor();
            videoExtractor.setDataSource(videoPath);
            int videoTrack = -1;
            MediaFormat videoFormat = null;
            for (int i = 0; i < videoExtractor.getTrackCount(); i++) {
                MediaFormat mf = videoExtractor.getTrackFormat(i);
                String mime = mf.getString(StringDecoder.decode("", ""));
                if (mime != null && mime.startsWith(StringDecoder.decode("", ""))) {
                    videoTrack = i;
                    videoFormat = mf;
                    break;
                }
            }
            if (videoTrack < 0 || videoFormat == null) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
                return false;
            }

            int audioTrack = -1;
            MediaFormat audioFormat = null;
            if (hasAudio) {
                audioExtractor = new MediaExtractor();
                audioExtractor.setDataSource(audioPath);
                for (int i = 0; i < audioExtractor.getTrackCount(); i++) {
                    MediaFormat mf = audioExtractor.getTrackFormat(i);
                    String mime = mf.getString(StringDecoder.decode("", ""));
                    if (mime != null && mime.startsWith(StringDecoder.decode("", ""))) {
                        audioTrack = i;
                        audioFormat = mf;
                        break;
                    }
                }
                if (audioTrack < 0 || audioFormat == null) {
                    Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
                    hasAudio = false;
                }
            }

            java.io.File outFile = new java.io.File(outputPath);
            if (outFile.exists()) outFile.delete();
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int muxVideoTrack = muxer.addTrack(videoFormat);
            int muxAudioTrack = -1;
            if (hasAudio) {
                muxAudioTrack = muxer.addTrack(audioFormat);
            }
            muxer.start();

            videoExtractor.selectTrack(videoTrack);
            java.nio.ByteBuffer videoBuf = java.nio.ByteBuffer.allocate(1024 * 1024);
            MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
            while (true) {
                int size = videoExtractor.readSampleData(videoBuf, 0);
                if (size < 0) break;
                videoInfo.offset = 0;
                videoInfo.size = size;
                videoInfo.presentationTimeUs = videoExtractor.getSampleTime();
                videoInfo.flags = videoExtractor.getSampleFlags();
                muxer.writeSampleData(muxVideoTrack, videoBuf, videoInfo);
                videoExtractor.advance();
            }

            if (hasAudio) {
                audioExtractor.selectTrack(audioTrack);
                java.nio.ByteBuffer audioBuf = java.nio.ByteBuffer.allocate(256 * 1024);
                MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
                while (true) {
                    int size = audioExtractor.readSampleData(audioBuf, 0);
                    if (size < 0) break;
                    audioInfo.offset = 0;
                    audioInfo.size = size;
                    audioInfo.presentationTimeUs = audioExtractor.getSampleTime();
                    audioInfo.flags = audioExtractor.getSampleFlags();
                    muxer.writeSampleData(muxAudioTrack, audioBuf, audioInfo);
                    audioExtractor.advance();
                }
            }

            try {
                muxer.stop();
            } catch (Exception e) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            }
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + outputPath);
            return true;
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            ErrorReporter.reportError(TAG, StringDecoder.decode("", "") + e.getMessage());
            return false;
        } finally {
            try { if (videoExtractor != null) videoExtractor.release(); } catch (Exception ignored) {}
            try { if (audioExtractor != null) audioExtractor.release(); } catch (Exception ignored) {}
            try { if (muxer != null) muxer.release(); } catch (Exception ignored) {}
        }
    }

    public final String buildStatusMessage(int mode, boolean micSilent, boolean sysSilent, boolean voiceDetected) {
        if (mode == 0) return null;
        String modeName = getModeName(mode);
        boolean audioOk = !sysSilent;

        if (mode == 3) {
            audioOk = (!micSilent || !sysSilent);
        } else if (mode != 1) {
            audioOk = voiceDetected;
        }

        if (audioOk) return null;
        return StringDecoder.decode("", "") + modeName + StringDecoder.decode("", "");
    }

    public final void notifyResult(String path, boolean saveToGallery) {
        try {
            String finalPath = path;
            if (saveToGallery && !TextUtils.isEmpty(finalPath)) {
                finalPath = exportToGallery(finalPath);
            }
            Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + finalPath);
            if (!TextUtils.isEmpty(pendingMessage) && callback != null) {
                callback.onStarted(pendingMessage);
                pendingMessage = null;
            }
            if (callback != null) {
                callback.onSaved(finalPath);
            }
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
            if (callback != null) callback.onError(StringDecoder.decode("", "") + e.getMessage());
        }
    }

    public final String sanitizeFileName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        return name.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")).trim();
    }

    public final String exportToGallery(String srcPath) {
        try {
            if (TextUtils.isEmpty(srcPath)) return srcPath;
            java.io.File srcFile = new java.io.File(srcPath);
            if (!srcFile.exists()) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + srcPath);
                return srcPath;
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                android.content.ContentValues values = new android.content.ContentValues();
                values.put(StringDecoder.decode("", ""), srcFile.getName());
                values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                values.put(StringDecoder.decode("", ""), android.os.Environment.DIRECTORY_MOVIES);

                android.content.ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (java.io.FileOutputStream out = (java.io.FileOutputStream) resolver.openOutputStream(uri);
                         java.io.FileInputStream in = new java.io.FileInputStream(srcFile)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                        out.flush();
                    }
                    srcFile.delete();
                    Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + uri);
                    return uri.toString();
                }
            } else {
                java.io.File moviesDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES);
                if (!moviesDir.exists()) moviesDir.mkdirs();
                java.io.File dst = new java.io.File(moviesDir, srcFile.getName());
                try (java.io.FileInputStream in = new java.io.FileInputStream(srcFile);
                     java.io.FileOutputStream out = new java.io.FileOutputStream(dst)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
                }
                srcFile.delete();
                Intent intent = new Intent(StringDecoder.decode("", ""));
                intent.setData(Uri.fromFile(dst));
                context.sendBroadcast(intent);
                Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + dst.getAbsolutePath());
                return dst.getAbsolutePath();
            }
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", "") + e.getMessage());
        }
        return srcPath;
    }

    public final int resolveMode(int audioMode) {
        int mode = audioMode;
        if (mode < 0 || mode > 3) mode = 0;
        boolean hasPermission = hasAudioPermission();
        boolean sdkSupport = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;

        if (mode == 2 && !hasPermission) {
            Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
            mode = 0;
        }

        if (mode == 1) {
            if (!sdkSupport) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
                mode = 0;
            } else if (!hasPermission) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
                mode = 0;
            }
        }

        if (mode == 3) {
            if (!sdkSupport) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
                mode = hasPermission ? 2 : 0;
            } else if (!hasPermission) {
                Logger.logErrorWithTag(TAG, StringDecoder.decode("", ""));
                mode = 0;
            }
        }
        return mode;
    }

    public static String getModeName(int mode) {
        switch (mode) {
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            case 3:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }
    }

    public final void stopAudioRecorder() {
        if (audioRecorder != null) {
            try {
                audioRecorder.stop();
            } catch (Exception ignored) {}
            try {
                audioRecorder.release();
            } catch (Exception ignored) {}
            audioRecorder = null;
        }
        SystemAudioForegroundService.stopAudioService(context);
    }

    public static void onProjectionResult(int resultCode, Intent data) {
        Logger.logInfoWithTag(TAG, StringDecoder.decode("", "") + resultCode);
    }

    public static void releaseAll() {
        Logger.logInfoWithTag(TAG, StringDecoder.decode("", ""));

        surfaceBound = false;
        boundSurface = null;

        recordingActive = false;
        recordSurface = null;
        virtualDisplay = null;
        projectionReady = false;

        try {
            if (instance != null) {
                instance.discardRecording();
                instance = null;
            }
        } catch (Exception ignored) {}

        MyApplication application = MyApplication.getInstance();

        try {
            VirtualDisplay vd = application.virtualDisplay;
            if (vd != null) {
                vd.release();
                application.virtualDisplay = null;
            }
        } catch (Exception ignored) {}

        try {
            VirtualDisplay mirror = application.mirrorDisplay;
            if (mirror != null) {
                mirror.release();
                application.mirrorDisplay = null;
            }
        } catch (Exception ignored) {}

        try {
            ImageReader iReader = application.imageReader;
            if (iReader != null) {
                iReader.close();
                application.imageReader = null;
            }
        } catch (Exception ignored) {}

        try {
            MediaProjection proj = application.mediaProjection;
            if (proj != null) {
                proj.stop();
                application.mediaProjection = null;
            }
        } catch (Exception ignored) {}
    }
}
