// Stand-in for Paddle Lite (com.baidu.paddle.lite.Tensor): a plain shape + data holder. See PaddlePredictor.
package com.baidu.paddle.lite;

public class Tensor {
    private long[] shape = new long[0];
    private float[] data = new float[0];

    public boolean resize(long[] dims) {
        shape = dims.clone();
        return true;
    }

    public long[] shape() {
        return shape.clone();
    }

    public boolean setData(float[] buf) {
        data = buf.clone();
        return true;
    }

    public float[] getFloatData() {
        return data;
    }
}
