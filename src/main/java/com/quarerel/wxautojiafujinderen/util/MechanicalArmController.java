package com.quarerel.wxautojiafujinderen.util;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.quarerel.wxautojiafujinderen.activitys.MyApplication;
import com.quarerel.wxautojiafujinderen.model.JobPointCenter;
import com.quarerel.wxautojiafujinderen.model.ReplyConfig;
import com.quarerel.wxautojiafujinderen.model.RunMessage;
import com.quarerel.wxautojiafujinderen.services.RunJobService;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class MechanicalArmController {

    public volatile boolean socketActive = false;
    public long lastResetTime = 0L;



    public static class CommandRequest {
        public String command;
        public boolean success;
        public CountDownLatch doneLatch = new CountDownLatch(1);
    }
    public final java.util.concurrent.LinkedBlockingQueue<CommandRequest> commandQueue = new java.util.concurrent.LinkedBlockingQueue<>();
    public volatile boolean writerRunning = true;
    public Thread writerThread;

    // 配置
    public RxBleDevice bleDevice;
    public RxBleClient rxBleClient;
    public BluetoothGattCharacteristic writeCharacteristic;

    // 连接管理
    public RxBleConnection bleConnection;
    public Disposable scanDisposable;
    public Disposable connectionDisposable;

    // Socket
    public Socket socket;
    public OutputStream outputStream;
    public Thread keepAliveThread;
    private final AtomicBoolean socketConnecting = new AtomicBoolean(false);
    // 状态
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public PointF lastPoint = null; // last moved-to point in millimetres

    public MechanicalArmController() {
        this.rxBleClient = RxBleClient.create(MyApplication.getInstance().getAppContext());
        startWriterThread();
    }

    private void runWriteQueue() {
        while (writerRunning) {
            try {
                CommandRequest req = commandQueue.take();
                req.success = sendCommand(req.command);
                req.doneLatch.countDown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void runKeepAliveLoop() {
        while (socketActive) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                break;
            }
            if (!socketActive) {
                break;
            }
            if (!isConnected()) {
                Logger.logInfo(v3.b_2.a("", ""));
                connectSocketInBackground();
            }
        }
        Logger.logInfo(v3.b_2.a("", ""));
    }

    public final boolean isBluetoothConfigured() {
        String tag = ReplyConfig.getInstance().getMechanicalArmBt();
        return tag != null && !tag.startsWith(v3.b_2.a("", ""));
    }

    public final boolean ensureConnection() {
        if (isConnected()) {
            return true;
        }
        if (isBluetoothConfigured()) {
            enterSocketMode();
            ToastUtil.showToast(v3.b_2.a("", ""));
        } else {
            requestReconnect();
            ToastUtil.showToast(v3.b_2.a("", ""));
        }
        return false;
    }

    public boolean sendCommandAndWait(String cmd) {
        if (!ensureConnection()) {
            return false;
        }
        CommandRequest req = new CommandRequest();
        req.command = cmd;
        commandQueue.offer(req);
        try {
            boolean ok = req.doneLatch.await(8, TimeUnit.SECONDS);
            if (!ok) {
                Logger.logInfo(v3.b_2.a("", "") + cmd);
                return false;
            }
            return req.success;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /* ---------- 连接与扫描 ---------- */

    public void startScan() {
        if (isBluetoothConfigured()) {
            enterSocketMode();
            return;
        }
        if (isConnected()) {
            Logger.logInfo(v3.b_2.a("", ""));
            ToastUtil.showToast(v3.b_2.a("", ""));
            return;
        }
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            Logger.logInfo(v3.b_2.a("", ""));
            ToastUtil.showToast(v3.b_2.a("", ""));
            return;
        }

        String tag = ReplyConfig.getInstance().getMechanicalArmBt();
        boolean useTag = tag != null && !tag.trim().isEmpty();
        if (useTag) {
            Logger.logInfo(v3.b_2.a("", "") + tag);
        } else {
            Logger.logInfo(v3.b_2.a("", ""));
        }
        ToastUtil.showToast(v3.b_2.a("", ""));

        scanDisposable = rxBleClient.scanBleDevices(
                new ScanSettings.Builder()
                        .setScanMode(2)
                        .build()
        )
                .takeUntil(Observable.timer(1, TimeUnit.MINUTES)) // 扫描1分钟
                .subscribe(
                        scanResult -> {
                            String deviceName = scanResult.getBleDevice().getName();
                            if (deviceName == null) return;
                            Logger.logInfo(v3.b_2.a("", "") + deviceName);
                            boolean match = useTag
                                    ? deviceName.equals(tag)
                                    : deviceName.startsWith(v3.b_2.a("", ""));
                            if (match) {
                                bleDevice = scanResult.getBleDevice();
                                Logger.logInfo(v3.b_2.a("", "") + deviceName);
                                cancelScan();
                                connectDevice();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            String msg = throwable.getMessage() != null ? throwable.getMessage() : "";
                            Logger.logError(msg);
                            if (msg.indexOf(v3.b_2.a("", "")) != -1) {
                                ToastUtil.showToast(v3.b_2.a("", ""));
                            } else if (msg.indexOf(v3.b_2.a("", "")) != -1) {
                                ToastUtil.showToast(v3.b_2.a("", ""));
                            } else {
                                ToastUtil.showToast(v3.b_2.a("", "") + msg);
                            }
                        },
                        () -> {
                            cancelScan();
                            if (!isConnected() && bleDevice == null) {
                                Logger.logInfo(v3.b_2.a("", ""));
                                ToastUtil.showToast(v3.b_2.a("", ""));
                            }
                        }
                );
    }

    public void cancelScan() {
        try {
            if (scanDisposable != null && !scanDisposable.isDisposed()) {
                scanDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void requestReconnect() {
        long now = System.currentTimeMillis();
        if (now - lastResetTime < 5000) {
            return;
        }
        lastResetTime = now;
        disconnect();
        startScan();
    }

    public final void connectDevice() {
        if (bleDevice == null) return;
        ToastUtil.showToast(v3.b_2.a("", ""));
        connectionDisposable = bleDevice.establishConnection(false)
                .flatMapSingle(conn -> {
                    bleConnection = conn;
                    return conn.discoverServices();
                })
                .subscribe(
                        services -> {
                            // 选拔可写特征
                            boolean found = false;
                            outer:
                            for (BluetoothGattService svc : services.getBluetoothGattServices()) {
                                Logger.logInfo(v3.b_2.a("", "") + svc.getUuid());
                                for (BluetoothGattCharacteristic ch : svc.getCharacteristics()) {
                                    int props = ch.getProperties();
                                    Logger.logInfo(v3.b_2.a("", "") + ch.getUuid());
                                    if ((props & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
                                            || (props & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                                        writeCharacteristic = ch;
                                        Logger.logInfo(v3.b_2.a("", "") + ch.getUuid());
                                        found = true;
                                        break outer;
                                    }
                                }
                            }
                            if (found) {
                                requestMtu();
                                lastPoint = null;
                                ToastUtil.showToast(v3.b_2.a("", ""));
                                RunJobService jobService = MyApplication.getInstance().getJobService();
                                if(jobService != null){
                                    jobService.mechanicalArmStatus = v3.b_2.a("", "");
                                }
                            } else {
                                ToastUtil.showToast(v3.b_2.a("", ""));
                                disconnect();
                            }
                        },
                        throwable ->{
                            throwable.printStackTrace();
                            String errMsg = v3.b_2.a("", "") + throwable.getMessage();
                            Logger.logInfo(errMsg);
                            ToastUtil.showToast(errMsg);

                            RunJobService jobService = MyApplication.getInstance().getJobService();
                            if(jobService != null){
                                jobService.mechanicalArmStatus = v3.b_2.a("", "");
                            }
                            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errMsg, null, null));
                        }
                );
    }

    public final void enterSocketMode() {
        socketActive = true;
        startKeepAliveThread();
        connectSocketInBackground();
    }

    public void disconnect() {
        if (isBluetoothConfigured()) {
            socketActive = false;
            if (keepAliveThread != null) {
                keepAliveThread.interrupt();
            }
            closeSocket();
            return;
        }
        try {
            cancelScan();
            if (connectionDisposable != null && !connectionDisposable.isDisposed()) {
                connectionDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bleConnection = null;
        bleDevice = null;
        writeCharacteristic = null;
        lastPoint = null;
        Logger.logInfo(v3.b_2.a("", ""));
    }

    public final void closeSocket() {
        try {
            if (outputStream != null) outputStream.close();
        } catch (Exception ignore) {
        }
        try {
            if (socket != null) socket.close();
        } catch (Exception ignore) {
        }
        socket = null;
        outputStream = null;
        lastPoint = null;
        Logger.logInfo(v3.b_2.a("", ""));
    }

    public final void startKeepAliveThread() {
        if (keepAliveThread != null && keepAliveThread.isAlive()) {
            return;
        }
        keepAliveThread = new Thread(this::runKeepAliveLoop);
        keepAliveThread.setDaemon(true);
        keepAliveThread.start();
    }

    public final void connectSocketInBackground() {
        if (isConnected()) {
            return;
        }
        if (!socketConnecting.compareAndSet(false, true)) {
            return;
        }
        String tag = ReplyConfig.getInstance().getMechanicalArmBt();
        String host = tag;
        int port = 8899;
        int sep = tag != null ? tag.lastIndexOf(v3.b_2.a("", "")) : -1;
        if (sep > 0) {
            host = tag.substring(0, sep);
            try {
                port = Integer.parseInt(tag.substring(sep + 1));
            } catch (Exception ignore) {
            }
        }
        ToastUtil.showToast(v3.b_2.a("", "") + host + v3.b_2.a("", "") + port);

        String finalHost = host;
        int finalPort = port;
        new Thread(() -> {
            try {
                connectSocket(finalHost, finalPort);
            } finally {
                socketConnecting.set(false);
            }
        }).start();
    }

    private void connectSocket(String host, int port) {
        try {
            // 查找WiFi网络并绑定，确保走WiFi
            Socket newSocket = null;
            ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance().getAppContext()
                    .getSystemService(v3.b_2.a("", ""));
            if (cm != null) {
                for (Network n : cm.getAllNetworks()) {
                    NetworkCapabilities caps = cm.getNetworkCapabilities(n);
                    if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        newSocket = new Socket();
                        n.bindSocket(newSocket);
                        break;
                    }
                }
            }

            if (newSocket == null) {
                // fallback: system decide
                newSocket = new Socket();
            }

            newSocket.connect(new InetSocketAddress(host, port), 10000);
            newSocket.setTcpNoDelay(true);
            newSocket.setKeepAlive(true);
            socket = newSocket;
            outputStream = socket.getOutputStream();
            lastPoint = null;
            ToastUtil.showToast(v3.b_2.a("", ""));
            Logger.logInfo(v3.b_2.a("", "") + host + v3.b_2.a("", "") + port);
            RunJobService jobService = MyApplication.getInstance().getJobService();
            if(jobService != null){
                jobService.mechanicalArmStatus = v3.b_2.a("", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String err = v3.b_2.a("", "") + e.getMessage();
            Logger.logInfo(err);
            ToastUtil.showToast(err);
            socket = null;
            outputStream = null;

            RunJobService jobService = MyApplication.getInstance().getJobService();
            if(jobService != null){
                jobService.mechanicalArmStatus = v3.b_2.a("", "");
            }
            EventBus.getDefault().post(new RunMessage(RunMessage.LOG, err, null, null));
        }
    }

    public final void requestMtu() {
        try {
            bleConnection.requestMtu(512).subscribe(
                    mtu -> Logger.logInfo(v3.b_2.a("", "") + mtu),
                    throwable -> Logger.logInfo(v3.b_2.a("", ""))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startWriterThread() {
        writerThread = new Thread(this::runWriteQueue);
        writerThread.start();
    }

    public long estimateMoveDelay(PointF from, PointF to) {
        if (from == null || to == null) return 0;
        float dx = to.x - from.x;
        float dy = to.y - from.y;
        double dist = Math.sqrt(dx * dx + dy * dy);
        double speed = 150.0; // mm/s
        return Math.round((dist / speed) * 1000.0);
    }

    public PointF toScreenPoint(int x, int y) {
        DisplayMetrics metrics = getRealDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float diagonalInch = getScreenSizeInch2();
        double diagonalPx = Math.sqrt(width * width + height * height);
        float heightMm = (float) (diagonalInch * 25.4 * height / diagonalPx); // mm
        float widthMm = (float) (diagonalInch * 25.4 * width / diagonalPx); // mm
        float x_mm = x * widthMm/width;
        float xStart = ReplyConfig.getInstance().getMechanicalArmXStartMm();
        if (xStart > 0f) {
            x_mm += xStart;
        }
        float y_mm = y * heightMm/height;
        Logger.logInfo(v3.b_2.a("", "")+x+v3.b_2.a("", "")+y+v3.b_2.a("", "")+x_mm+v3.b_2.a("", "")+y_mm);
        return new PointF(x_mm, y_mm);
    }

    /* ---------- 机械臂指令 ---------- */

    public final boolean sendCommand(String cmd) {
        if (isBluetoothConfigured()) {
            try {
                outputStream.write(cmd.getBytes());
                outputStream.flush();
                Logger.logInfo(v3.b_2.a("", "") + cmd);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                String errMsg = v3.b_2.a("", "") + cmd + " " + e.getMessage();
                Logger.logInfo(errMsg);
                EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errMsg, null, null));
                closeSocket();
                return false;
            }
        } else {
            try {
                CountDownLatch latch = new CountDownLatch(1);
                boolean[] success = new boolean[]{false};
                bleConnection.writeCharacteristic(writeCharacteristic, cmd.getBytes())
                        .subscribe(
                                bytes -> {
                                    success[0] = true;
                                    Logger.logInfo(v3.b_2.a("", "") + cmd);
                                    latch.countDown();
                                },
                                throwable -> {
                                    success[0] = false;
                                    String errMsg = v3.b_2.a("", "") + cmd + " " + throwable.getMessage();
                                    Logger.logInfo(errMsg);
                                    EventBus.getDefault().post(new RunMessage(RunMessage.LOG, errMsg, null, null));
                                    latch.countDown();
                                }
                        );
                boolean completed = latch.await(8, TimeUnit.SECONDS);
                return completed && success[0];
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }


    public boolean sendMoveCommand(PointF p) {
        String cmd = v3.b_2.a("", "") + Math.round(p.x) + v3.b_2.a("", "") + Math.round(p.y);
        boolean ok = sendCommandAndWait(cmd + "\r");
        if (ok) lastPoint = new PointF(p.x, p.y);
        return ok;
    }

    public boolean sendPressDown() {
        return sendCommandAndWait(v3.b_2.a("", ""));
    }

    public boolean sendPressUp() {
        return sendCommandAndWait(v3.b_2.a("", ""));
    }

    /* ---------- 辅助 ---------- */

    public final void delay(long ms) {
        if (ms <= 0) return;
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final float getScreenDiagonalInch() {
        DisplayMetrics m = getRealDisplayMetrics();
        if (m == null || m.xdpi <= 0 || m.ydpi <= 0) {
            return 0f;
        }
        float widthIn = m.widthPixels / m.xdpi;
        float heightIn = m.heightPixels / m.ydpi;
        double diag = Math.sqrt(widthIn * widthIn + heightIn * heightIn);
        if (Double.isNaN(diag) || Double.isInfinite(diag) || diag <= 0) {
            return 0f;
        }
        return (float) diag;
    }

    public final DisplayMetrics getRealDisplayMetrics() {
        DisplayMetrics m = new DisplayMetrics();
        Context ctx = MyApplication.getInstance().getAppContext();
        WindowManager wm = (WindowManager) ctx.getSystemService(v3.b_2.a("", ""));
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(m);
        } else {
            m = ctx.getResources().getDisplayMetrics();
        }
        return m;
    }

    public final float getScreenSizeInch2() {
        float cfg = ReplyConfig.getInstance().getScreenSizeInch();
        if (cfg > 0f) {
            Logger.logInfo(v3.b_2.a("", "") + cfg);
            return cfg;
        }
        float d = getScreenDiagonalInch();
        if (d > 0f) {
            Logger.logInfo(v3.b_2.a("", "") + d);
            return d;
        }
        Logger.logInfo(v3.b_2.a("", ""));
        return 6.81f;
    }


    public boolean isConnected() {
        if (isBluetoothConfigured()) {
            return socket != null && socket.isConnected() && !socket.isClosed() && outputStream != null;
        }
        return bleConnection != null && bleDevice != null &&
                writeCharacteristic != null &&
                bleDevice.getConnectionState() == com.polidea.rxandroidble3.RxBleConnection.RxBleConnectionState.CONNECTED;
    }


// ---------- 高层辅助方法 ----------

    /**
     * 单击（点击）
     *
     * @param sx 屏幕 x
     * @param sy 屏幕 y
     * @return 状态字符串
     */
    public String tapAt(int sx, int sy, long defaultClickDelay) {
        if (!busy.compareAndSet(false, true)) {
            return v3.b_2.a("", "");
        }
        try {

            PointF board = toScreenPoint(sx, sy);
            if (!moveToPoint(board)) {
                return v3.b_2.a("", "");
            }

            if (!sendPressDown()) {
                return v3.b_2.a("", "");
            }
            delay(defaultClickDelay);
            if (!sendPressUp()) {
                return v3.b_2.a("", "");
            }

            return v3.b_2.a("", "");
        } finally {
            busy.set(false);
        }
    }

    public final boolean moveToPoint(PointF board) {
        long travel = estimateMoveDelay(lastPoint, board);
        if (!sendMoveCommand(board)) {
            return false;
        }
        delay(travel);
        return true;
    }
    /**
     * 连续点击（两次连击）
     *
     * @param sx 屏幕 x
     * @param sy 屏幕 y
     * @return 状态字符串
     */
    public String doubleTapAt(int sx, int sy) {
        if (!busy.compareAndSet(false, true)) {
            return v3.b_2.a("", "");
        }
        long clickDelayMs = 100;
        try {
            PointF board = toScreenPoint(sx, sy);
            if (!moveToPoint(board)) {
                return v3.b_2.a("", "");
            }


            if (!sendPressDown()) {
                return v3.b_2.a("", "");
            }
            delay(clickDelayMs);
            if (!sendPressUp()) {
                return v3.b_2.a("", "");
            }
            delay(80);

            if (!sendPressDown()) {
                return v3.b_2.a("", "");
            }
            delay(clickDelayMs);
            if (!sendPressUp()) {
                return v3.b_2.a("", "");
            }

            return v3.b_2.a("", "");
        } finally {
            busy.set(false);
        }
    }

    /**
     * 滑动（按下->move->up）
     *
     * @param sx1           滑动起点屏幕 x
     * @param sy1           滑动起点屏幕 y
     * @param sx2           滑动终点屏幕 x
     * @param sy2           滑动终点屏幕 y
     * @param delay1        按下后等待毫秒
     * @param delay2        到终点后等待毫秒
     * @return 状态字符串
     */
    public String swipeBetween(int sx1, int sy1, int sx2, int sy2, long delay1, long delay2) {
        if (!busy.compareAndSet(false, true)) {
            return v3.b_2.a("", "");
        }
        try {
            PointF b1 = toScreenPoint(sx1, sy1);
            PointF b2 = toScreenPoint(sx2, sy2);

            if (!moveToPoint(b1)) {
                return v3.b_2.a("", "");
            }

            if (!sendPressDown()) {
                return v3.b_2.a("", "");
            }

            delay(delay1);

            if (!moveToPoint(b2)) {
                sendPressUp();
                return v3.b_2.a("", "");
            }

            delay(delay2);

            if (!sendPressUp()) {
                return v3.b_2.a("", "");
            }

            return v3.b_2.a("", "");
        } finally {
            busy.set(false);
        }
    }

    public String swipe(int sx1, int sy1, int sx2, int sy2){
        return swipeBetween(sx1, sy1, sx2, sy2, 900, 0);
    }

    public String tapAtWithDelay(int sx, int sy, int millis) {
        long delayMs = (millis<=0) ? 100 : millis;
        return tapAt(sx, sy, delayMs);
    }

    public String runPointSequence(java.util.List<JobPointCenter> points, int longPressDelayMs, int moveDelayMs, int endDelayMs) {
        if (points == null || points.isEmpty()) {
            Logger.logInfo(v3.b_2.a("", ""));
            return v3.b_2.a("", "");
        }
        if (!busy.compareAndSet(false, true)) {
            Logger.logInfo(v3.b_2.a("", ""));
            return v3.b_2.a("", "");
        }
        try {
            PointF first = toScreenPoint((int)points.get(0).getX(), (int)points.get(0).getY());
            if (!moveToPoint(first)) {
                Logger.logInfo(v3.b_2.a("", ""));
                return v3.b_2.a("", "");
            }

            if (!sendPressDown()) {
                Logger.logInfo(v3.b_2.a("", ""));
                return v3.b_2.a("", "");
            }

            delay(longPressDelayMs);

            for (int i = 1; i < points.size(); i++) {
                JobPointCenter jp = points.get(i);
                PointF board = toScreenPoint((int)jp.getX(), (int)jp.getY());
                Logger.logInfo(v3.b_2.a("", ""));
                if (!moveToPoint(board)) {
                    return v3.b_2.a("", "");
                }
            }

            Logger.logInfo(v3.b_2.a("", ""));
            delay(endDelayMs);

            if (!sendPressUp()) {
                return v3.b_2.a("", "");
            }

            Logger.logInfo(v3.b_2.a("", ""));
            return v3.b_2.a("", "");
        } finally {
            Logger.logInfo(v3.b_2.a("", ""));
            busy.set(false);
        }
    }

}
