package advertising;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelUuid;
import android.text.TextUtils;

import java.util.Random;

import StrHelper.StringDecoder;

/** 把手机作为蓝牙 HID 外设广播出去（HID 服务 0x1812），设备名保存在本地。 */
public class BleAdvertiser {
    public static final ParcelUuid HID_SERVICE = ParcelUuid.fromString("00001812-0000-1000-8000-00805f9b34fb");
    public static BleAdvertiser instance;
    public final Context context;
    public volatile boolean running = false;
    public final AdvertiseCallback callback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            running = true;
        }

        @Override
        public void onStartFailure(int errorCode) {
            running = false;
        }
    };

    public BleAdvertiser(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BleAdvertiser getInstance(Context context) {
        if (instance == null) {
            instance = new BleAdvertiser(context);
        }
        return instance;
    }

    public final SharedPreferences prefs() {
        return context.getSharedPreferences("ble_prefs", Context.MODE_PRIVATE);
    }

    public String getOrCreateDeviceName() {
        String name = prefs().getString("device_name", null);
        if (TextUtils.isEmpty(name)) {
            name = StringDecoder.decode("", "") + (1000 + new Random().nextInt(9000));
            saveDeviceName(name);
        }
        return name;
    }

    public void saveDeviceName(String name) {
        prefs().edit().putString("device_name", name).apply();
    }

    public boolean isRunning() {
        return running;
    }

    public final BluetoothLeAdvertiser advertiser() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeAdvertiser();
    }

    /** 开始广播，蓝牙不可用或没有权限时返回 false */
    public boolean enable() {
        try {
            BluetoothLeAdvertiser advertiser = advertiser();
            if (advertiser == null) {
                return false;
            }
            ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().setName(getOrCreateDeviceName());
            AdvertiseSettings settings = new AdvertiseSettings.Builder()
                    .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                    .setConnectable(true)
                    .build();
            AdvertiseData data = new AdvertiseData.Builder()
                    .setIncludeDeviceName(true)
                    .addServiceUuid(HID_SERVICE)
                    .build();
            advertiser.startAdvertising(settings, data, callback);
            running = true;
            return true;
        } catch (SecurityException e) {
            running = false;
            return false;
        }
    }

    public void stop() {
        try {
            BluetoothLeAdvertiser advertiser = advertiser();
            if (advertiser != null) {
                advertiser.stopAdvertising(callback);
            }
        } catch (SecurityException ignored) {
        }
        running = false;
    }
}
