// Stand-in for RxAndroidBle 3 (com.polidea.rxandroidble3.RxBleDeviceServices): see RxBleClient.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattService;

import java.util.List;

public class RxBleDeviceServices {
    private final List<BluetoothGattService> bluetoothGattServices;

    public RxBleDeviceServices(List<BluetoothGattService> bluetoothGattServices) {
        this.bluetoothGattServices = bluetoothGattServices;
    }

    public List<BluetoothGattService> getBluetoothGattServices() {
        return bluetoothGattServices;
    }
}
