// Stand-in for RxAndroidBle 3 (com.polidea.rxandroidble3): not served by Maven Central (only rxandroidble2 is).
// There is no Bluetooth radio here: a scan finds no device and ends.
package com.polidea.rxandroidble3;

import android.content.Context;

import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.core.Observable;

public abstract class RxBleClient {

    public static RxBleClient create(Context context) {
        return new RxBleClient() {
            @Override
            public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
                return Observable.empty();
            }
        };
    }

    public abstract Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters);
}
