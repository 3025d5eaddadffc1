/*
 * Describes the image label module to its base initializer: a module name, a minimum version
 * number and a creator class name. It also turns the creator's binder into an image labeler
 * delegate.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.label.IRemoteLabelCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

/**
 * This class represents image label initializer.
 *
 */
public class ImageLabelInitializer extends AbstractInitializer {

    /**
     * The argument is not used; the holder passes null.
     */
    public ImageLabelInitializer(ImageLabelInitializerArgs args) {
    }

    public static ImageLabelInitializer getInstance() {
        return ImageLabelInitializerHolder.instance;
    }

    public static final class ImageLabelInitializerHolder {
        /**
         * Created once, lazily, when getInstance first touches this holder class.
         */
        static final ImageLabelInitializer instance = new ImageLabelInitializer(null);
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_label";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.label.LabelCreator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder iBinder) throws Exception {
        return IRemoteLabelCreator.Stub.asInterface(iBinder).newRemoteImageLabelerDelegate();
    }

    @Override
    public void release() {
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }
}
