package usblink;

import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** 打开一个 USB 附件并提供读写流。 */
public class UsbAccessorySession {
    public final UsbManager usbManager;
    public final UsbAccessory accessory;
    public ParcelFileDescriptor descriptor;
    public InputStream input;
    public OutputStream output;

    public UsbAccessorySession(UsbManager usbManager, UsbAccessory accessory) {
        this.usbManager = usbManager;
        this.accessory = accessory;
    }

    public boolean open() {
        descriptor = usbManager.openAccessory(accessory);
        if (descriptor == null) {
            return false;
        }
        input = new FileInputStream(descriptor.getFileDescriptor());
        output = new FileOutputStream(descriptor.getFileDescriptor());
        return true;
    }

    public String getName() {
        return accessory.getModel();
    }

    public void close() {
        try {
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException ignored) {
        }
        descriptor = null;
        input = null;
        output = null;
    }
}
