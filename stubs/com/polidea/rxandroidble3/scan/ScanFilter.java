// Stand-in for RxAndroidBle 3 (com.polidea.rxandroidble3.scan.ScanFilter): see RxBleClient.
package com.polidea.rxandroidble3.scan;

public class ScanFilter {
}
