// Stand-in for Paddle Lite (com.baidu.paddle.lite): not served by Maven Central and native-only. See PaddlePredictor.
package com.baidu.paddle.lite;

public class MobileConfig {
    public void setModelFromFile(String modelFile) {
    }

    public void setThreads(int threads) {
    }

    public void setPowerMode(PowerMode powerMode) {
    }
}
