// Stand-in for RangeSeekBar (com.jaygoo.widget.SeekBar, JitPack only): one thumb of a RangeSeekBar.
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
