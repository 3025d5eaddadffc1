/*
 * Serves gesture detection through a remote delegate. A single lazily built instance loads the
 * native library. initialize stores the caller's context, copies the model asset into app storage
 * and hands its path to native code. detect validates and rotates each raw frame or wraps a
 * bitmap, runs native detection and converts the results into parcels, and destroy releases native
 * state. Each initialize or detect call begins an analytics log that detect ends after the native
 * call, and initialize must run before the other calls because it sets the context they use.
 */
package com.huawei.hms.mlkit.gesture;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider;
import com.huawei.hms.mlkit.gesture.common.GestureFrameParcel;
import com.huawei.hms.mlkit.gesture.common.GestureOptionsParcel;
import com.huawei.hms.mlkit.gesture.common.GestureParcel;
import com.huawei.hms.mlkit.gesture.common.IRemoteGestureDelegate;
import com.huawei.hms.mlkit.gesture.data.Gesture;
import com.huawei.hms.mlkit.gesture.data.ImageData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GestureImpl extends IRemoteGestureDelegate.Stub {
    private static final String TAG = "Gesture_GestureImpl";
    private static final String HA_GESTURE_TAG = "MLKitGesture";

    /**
     * Set by initialize and cleared by destroy; initialModel and copyModelFromAssets dereference
     * it, and detect passes it to analytics as it stands.
     */
    private Context appContext = null;
    /**
     * Log begun by the latest startAnalytics call; detect ends it with logEnd after the native
     * call.
     */
    private HianalyticsLog hianalyticsLog = null;
    private HianalyticsLogProvider hianalyticsLogProvider = null;
    /**
     * Built once in the constructor and kept across destroy, so a later initialize reuses the
     * already loaded library.
     */
    private GestureJNI gestureJni;

    /**
     * The instance is built when this holder is first used, and class initialization runs once, so
     * only one GestureImpl exists and its constructor loads the native library once.
     */
    public static final class InstanceHolder {
        private static GestureImpl instance = new GestureImpl();

        public static GestureImpl getInstance() {
            return instance;
        }
    }

    @Override
    @KeepOriginal
    public int destroy() throws RemoteException {
        try {
            SmartLog.i(TAG, "destroy...");
            // Reports and cancels the timer that initialize started under the same tag, before
            // native resources are released.
            HianalyticsLogProvider.getInstance().reportAndCancelTimer(HA_GESTURE_TAG);
            SmartLog.d(TAG, "unloadModel 00");
            this.gestureJni.destroyInstance();
            SmartLog.d(TAG, "unloadModel 11");
            // After this, initialize must run again before initialModel or copyModelFromAssets can
            // be used.
            this.appContext = null;
            return 0;
        } catch (Exception e) {
            throw new RemoteException("destroy|destroy failed." + e.getMessage());
        }
    }

    @Override
    @KeepOriginal
    public List<GestureParcel> detect(GestureFrameParcel gestureFrameParcel, GestureOptionsParcel gestureOptionsParcel) throws RemoteException {
        SmartLog.d(TAG, "detect|Enter!");
        // Both arguments are checked before any work, so a null options or frame parcel fails
        // without touching analytics or native code.
        if (gestureOptionsParcel == null) {
            SmartLog.e(TAG, "detect|options is null");
            throw new RemoteException("Argument:bundle must be mandatory");
        } else if (gestureFrameParcel == null) {
            SmartLog.e(TAG, "detect|frame is null");
            throw new RemoteException("Argument:frame must be mandatory");
        } else {
            try {
                ImageData imageData;
                // Without a bitmap, the raw bytes, width, height and rotation describe a
                // semi-planar frame that must be validated and rotated.
                if (gestureFrameParcel.bitmap == null) {
                    int width = gestureFrameParcel.width;
                    int height = gestureFrameParcel.height;
                    int rotation = gestureFrameParcel.rotation;
                    // This IllegalArgumentException is caught below as a RuntimeException and
                    // reaches the caller as a RemoteException.
                    if (!isValidFrame(gestureFrameParcel.bytes, width, height)) {
                        SmartLog.e(TAG, "detect|frame size does not match width and height");
                        throw new IllegalArgumentException("frame size does not match width and height");
                    }
                    int frameWidth = width;
                    int frameHeight = height;
                    // Quarter turns swap the dimensions, matching the layout rotateFrame produces;
                    // for example, 640x480 with rotation 1 becomes 480 wide and 640 high, while
                    // ImageData still receives the original rotation value.
                    if (rotation == 1 || rotation == 3) {
                        frameWidth = height;
                        frameHeight = width;
                    }
                    imageData = ImageData.createFromFrame(rotateFrame(gestureFrameParcel.bytes, width, height, rotation), frameWidth, frameHeight, gestureFrameParcel.rotation, 17, gestureFrameParcel.bitmap);
                } else {
                    Bitmap bitmap = gestureFrameParcel.bitmap;
                    // Bitmap input gets an empty byte array, rotation 0 and the bitmap's own size,
                    // so no rotation is applied to it.
                    imageData = ImageData.createFromFrame(new byte[0], bitmap.getWidth(), bitmap.getHeight(), 0, 17, gestureFrameParcel.bitmap);
                    SmartLog.i(TAG, "gestureDetect|image input.");
                }
                List<Gesture> gestures = new ArrayList<>();
                // Begins a new analytics log for this call, replacing the one from initialize or
                // an earlier detect.
                startAnalytics(this.appContext, gestureOptionsParcel.bundle);
                if (imageData != null) {
                    SmartLog.i(TAG, "size of input: " + imageData.getWidth() + "  " + imageData.getHeight() + " rotation: " + imageData.getRotation());
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Native code fills the gestures list; its return code is only logged, so the call
                // still returns whatever gestures were added, possibly none.
                int result = this.gestureJni.gestureDetect(imageData, gestures);
                SmartLog.i(TAG, "gesture detect time of rect and kp(native): " + (System.currentTimeMillis() - currentTimeMillis) + "; return result:", "" + result);
                // Skipped when detection throws, since the catch blocks rethrow directly.
                this.hianalyticsLogProvider.logEnd(this.hianalyticsLog);
                return toGestureParcels(gestures);
            } catch (RuntimeException e) {
                SmartLog.e(TAG, "detect|detect failed." + e.getMessage());
                throw new RemoteException("detect|detect failed." + e.getMessage());
            } catch (Exception e2) {
                SmartLog.e(TAG, "detect|detect failed." + e2.getMessage());
                throw new RemoteException("detect|detect failed." + e2.getMessage());
            }
        }
    }

    /**
     * Passes the asset manager and the copied file's absolute path (files directory, separator,
     * model name) to native initialization and returns the native code unchanged; it needs
     * appContext to be set.
     */
    @KeepOriginal
    public int initialModel() throws RemoteException {
        long currentTimeMillis = System.currentTimeMillis();
        String modelName = "GestureDetector.ms";
        // The copy must finish before native code reads the file; a copy failure throws
        // RemoteException and skips native initialization.
        copyModelFromAssets(modelName);
        String absolutePath = this.appContext.getFilesDir().getAbsolutePath();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(absolutePath);
        stringBuilder.append(File.separator);
        stringBuilder.append(modelName);
        int initialize = this.gestureJni.initialize(this.appContext.getAssets(), stringBuilder.toString());
        SmartLog.i(TAG, "initialize model time: " + (System.currentTimeMillis() - currentTimeMillis));
        return initialize;
    }

    @Override
    @KeepOriginal
    public int initialize(IObjectWrapper iObjectWrapper, GestureOptionsParcel gestureOptionsParcel) throws RemoteException {
        HianalyticsLogProvider.getInstance().initTimer(HA_GESTURE_TAG);
        // Must come before initialModel, which reads files and assets through this context.
        this.appContext = (Context) ObjectWrapper.unwrap(iObjectWrapper);
        // gestureOptionsParcel must be non-null; if its bundle is null, no analytics log is begun
        // here.
        Bundle bundle = gestureOptionsParcel.bundle;
        if (bundle != null) {
            startAnalytics(this.appContext, bundle);
        }
        SmartLog.i(TAG, "initialize|[huawei_module_mlkit_gesture]|[30300300]");
        int initialModel = initialModel();
        // Any negative native code becomes -1, while zero and positive codes both become 0.
        if (initialModel < 0) {
            SmartLog.e(TAG, "initialize|initialize fail! result is:", "" + initialModel);
            return -1;
        }
        return 0;
    }

    /**
     * Private, so the holder is the only source of instances; a library load failure is only
     * logged and shows up later at the first native call.
     */
    private GestureImpl() {
        if (this.gestureJni == null) {
            this.gestureJni = new GestureJNI();
        }
        this.gestureJni.loadLibrary();
    }

    public static GestureImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    // Copies the named asset into the app's files directory, replacing any existing copy.
    public void copyModelFromAssets(String modelName) throws RemoteException {
        String absolutePath = this.appContext.getFilesDir().getAbsolutePath();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(absolutePath);
        stringBuilder.append(File.separator);
        stringBuilder.append(modelName);
        absolutePath = stringBuilder.toString();
        File file = new File(absolutePath);
        // If deletion fails, only a warning is logged; the FileOutputStream below still truncates
        // an existing file when it opens it.
        if (file.exists()) {
            boolean delete = file.delete();
            if (!delete) {
                SmartLog.w(TAG, "gestureInitialize|delete file failed.");
            }
        }
        File targetFile = new File(absolutePath);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(targetFile);
            inputStream = this.appContext.getAssets().open(modelName);
            // Copies 1024-byte chunks until read returns -1, writing only the bytes actually read,
            // so a short last chunk is not padded.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
        } catch (RuntimeException e) {
            SmartLog.e(TAG, "gestureInitialize|initialize fail! Model copy failed.");
            throw new RemoteException("gestureInitialize|initialize fail! Model copy failed.");
        } catch (Exception e) {
            SmartLog.e(TAG, "gestureInitialize|initialize fail! Model load failed.");
            throw new RemoteException("gestureInitialize|initialize fail! Model load failed.");
        } finally {
            // Streams are closed in the finally block whether or not the copy succeeded, and a
            // failure to close either one is reported as a RemoteException.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    SmartLog.e(TAG, "gestureInitialize|initialize fail! Read model failed.");
                    throw new RemoteException("gestureInitialize|initialize fail! Read model failed.");
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    SmartLog.e(TAG, "gestureInitialize|initialize fail! Write model failed.");
                    throw new RemoteException("gestureInitialize|initialize fail! Write model failed.");
                }
            }
        }
    }

    /**
     * Returns a new list in input order, copying each gesture's category, rect and score into a
     * parcel; null or empty input gives an empty list, never null.
     */
    public List<GestureParcel> toGestureParcels(List<Gesture> list) {
        List<GestureParcel> parcels = new ArrayList<>();
        if (list != null) {
            if (!list.isEmpty()) {
                for (Gesture gesture : list) {
                    parcels.add(new GestureParcel(gesture.category, gesture.rect, gesture.score));
                }
            }
        }
        return parcels;
    }

    /**
     * Needs positive dimensions and at least width*height*3/2 bytes, a full-size luma plane plus
     * half as many chroma bytes; for 640x480 that is 460800. The product is computed in long, and
     * longer arrays are accepted.
     */
    private static boolean isValidFrame(byte[] frame, int width, int height) {
        if (frame == null || width <= 0 || height <= 0) {
            return false;
        }
        long required = (long) width * height * 3 / 2;
        return required <= frame.length;
    }

    // Rotates a YUV 4:2:0 semi-planar frame by the given number of quarter turns (1 to 3);
    // any other rotation returns the input unchanged.
    private byte[] rotateFrame(byte[] frame, int width, int height, int rotation) {
        // Reads and writes only the first frameSize bytes, which isValidFrame has already checked
        // are present.
        int ySize = width * height;
        int frameSize = ySize * 3 / 2;
        byte[] rotated = new byte[frameSize];
        // Walks source columns left to right, reading each one from the bottom row up, so each
        // source column becomes an output row; for a 4x2 frame the output starts frame[4],
        // frame[0], a clockwise quarter turn.
        if (rotation == 1) {
            int index = 0;
            for (int col = 0; col < width; col++) {
                int rowStart = (height - 1) * width;
                for (int row = height - 1; row >= 0; row--) {
                    rotated[index] = frame[rowStart + col];
                    index++;
                    rowStart -= width;
                }
            }
            // Chroma is filled from the end backwards from the rightmost pair column, writing each
            // pair's second byte before its first, so every pair keeps its byte order.
            index = frameSize - 1;
            for (int col = width - 1; col > 0; col -= 2) {
                int rowStart = ySize;
                for (int row = 0; row < height / 2; row++) {
                    rotated[index] = frame[rowStart + col];
                    index--;
                    rotated[index] = frame[(col - 1) + rowStart];
                    index--;
                    rowStart += width;
                }
            }
            return rotated;
        } else if (rotation == 2) {
            // A half turn reverses the luma bytes, then copies chroma pairs from last to first
            // while keeping the two bytes of each pair in their original order.
            int index = 0;
            for (int position = ySize - 1; position >= 0; position--) {
                rotated[index] = frame[position];
                index++;
            }
            for (int position = frameSize - 1; position >= ySize; position -= 2) {
                rotated[index] = frame[position - 1];
                index++;
                rotated[index] = frame[position];
                index++;
            }
            return rotated;
        } else if (rotation != 3) {
            // Returns the same array, not a copy, including any bytes past frameSize.
            return frame;
        } else {
            // Reads source columns right to left, each from the top down, so the rightmost column
            // becomes the first output row; for a 4x2 frame the output starts frame[3], frame[7],
            // a counterclockwise quarter turn.
            int index = 0;
            for (int col = width - 1; col >= 0; col--) {
                for (int row = 0; row < height; row++) {
                    rotated[index] = frame[(row * width) + col];
                    index++;
                }
            }
            // Chroma pairs are taken from the rightmost pair column and written forward, first
            // byte then second.
            for (int col = width - 1; col > 0; col -= 2) {
                for (int row = 0; row < height / 2; row++) {
                    int rowStart = (row * width) + ySize;
                    rotated[index] = frame[(col - 1) + rowStart];
                    index++;
                    rotated[index] = frame[rowStart + col];
                    index++;
                }
            }
            return rotated;
        }
    }

    /**
     * Replaces both analytics fields on each call, so the log that detect ends is the one begun
     * most recently; the API name and module name both use the gesture tag.
     */
    private void startAnalytics(Context context, Bundle bundle) {
        this.hianalyticsLogProvider = HianalyticsLogProvider.getInstance();
        this.hianalyticsLog = this.hianalyticsLogProvider.logBegin(context, bundle).setApiName(HA_GESTURE_TAG).setModuleName(HA_GESTURE_TAG).setApkVersion("3.3.0.300");
    }
}
