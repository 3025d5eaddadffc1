/*
 * Describes the text recognition module to its base initializer: a module name, a minimum version
 * number and a creator class name. It also turns the creator's binder into a text recognizer
 * delegate.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.ocr.IRemoteTextCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

/**
 * Text initializer.
 *
 */
public class TextInitializer extends AbstractInitializer {

    /**
     * The argument is not used; the holder passes null.
     */
    public TextInitializer(TextInitializerArgs args) {
    }

    public static TextInitializer getInstance() {
        return TextInitializerHolder.instance;
    }

    public static final class TextInitializerHolder {
        /**
         * Created when getInstance first loads this holder class.
         */
        static TextInitializer instance = new TextInitializer(null);
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_ocr";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.ocr.Creator";
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder iBinder) throws Exception {
        return IRemoteTextCreator.Stub.asInterface(iBinder).newRemoteTextRecognizerDelegate();
    }

    /**
     * Nothing is freed here; the body is empty.
     */
    @Override
    public void release() {
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }
}
