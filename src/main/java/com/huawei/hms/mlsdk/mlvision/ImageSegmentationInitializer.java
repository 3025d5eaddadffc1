/*
 * Describes the image segmentation module to its base initializer: a module name, a minimum
 * version number and a creator class name. It also turns the creator's binder into a segmentation
 * delegate. getInstance returns the single instance kept by the nested holder.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.imgseg.IRemoteImageSegmentationCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

/**
 * This class represents image segmentation initializer.
 *
 */
public class ImageSegmentationInitializer extends AbstractInitializer {

    /**
     * The argument is not used; the holder passes null.
     */
    public ImageSegmentationInitializer(ImageSegmentationInitializerArgs args) {
    }

    public static ImageSegmentationInitializer getInstance() {
        return ImageSegmentationInitializerHolder.instance;
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_imgseg";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.imgseg.Creator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder iBinder) throws Exception {
        // Proxies the binder as the creator, then requests a new delegate from it in the same
        // expression; any exception goes to the caller.
        return IRemoteImageSegmentationCreator.Stub.asInterface(iBinder).
                newRemoteImageSegmentationDecoderDelegate();
    }

    public static final class ImageSegmentationInitializerHolder {
        /**
         * Initialized when getInstance first loads this holder.
         */
        static ImageSegmentationInitializer instance = new ImageSegmentationInitializer(null);
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    public void release() {
    }
}
