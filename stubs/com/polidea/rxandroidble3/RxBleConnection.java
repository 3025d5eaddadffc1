// Stand-in for RxAndroidBle 3 (com.polidea.rxandroidble3.RxBleConnection): see RxBleClient.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;

import io.reactivex.rxjava3.core.Single;

public interface RxBleConnection {

    enum RxBleConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING
    }

    Single<RxBleDeviceServices> discoverServices();

    Single<Integer> requestMtu(int mtu);

    Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data);
}
