// Stand-in for Paddle Lite (com.baidu.paddle.lite.PaddlePredictor): the engine is native-only and can't run here,
// so createPaddlePredictor reports "no engine" and the caller takes its fallback path.
package com.baidu.paddle.lite;

public class PaddlePredictor {

    private PaddlePredictor() {
    }

    public static PaddlePredictor createPaddlePredictor(MobileConfig config) {
        throw new IllegalStateException("no engine: Paddle Lite is not available");
    }

    public Tensor getInput(int offset) {
        throw new IllegalStateException("no engine: Paddle Lite is not available");
    }

    public Tensor getOutput(int offset) {
        throw new IllegalStateException("no engine: Paddle Lite is not available");
    }

    public boolean run() {
        return false;
    }
}
