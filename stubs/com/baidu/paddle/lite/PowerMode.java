// Stand-in for Paddle Lite (com.baidu.paddle.lite.PowerMode): see PaddlePredictor.
package com.baidu.paddle.lite;

public enum PowerMode {
    LITE_POWER_HIGH
}
