// Stand-in for RxAndroidBle 3 (com.polidea.rxandroidble3.RxBleDevice): see RxBleClient.
package com.polidea.rxandroidble3;

import io.reactivex.rxjava3.core.Observable;

public interface RxBleDevice {
    String getName();

    Observable<RxBleConnection> establishConnection(boolean autoConnect);

    RxBleConnection.RxBleConnectionState getConnectionState();
}
