// Stand-in for RxAndroidBle 3 (com.polidea.rxandroidble3.scan.ScanSettings): see RxBleClient.
package com.polidea.rxandroidble3.scan;

public class ScanSettings {
    public static final class Builder {
        public Builder setScanMode(int scanMode) {
            return this;
        }

        public ScanSettings build() {
            return new ScanSettings();
        }
    }
}
