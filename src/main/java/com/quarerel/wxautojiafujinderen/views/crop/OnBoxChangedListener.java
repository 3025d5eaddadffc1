package com.quarerel.wxautojiafujinderen.views.crop;

/** The box of an {@link EditPhotoView} moved or was resized: its corners in image pixels. */
public interface OnBoxChangedListener {
    void onChanged(int left, int top, int right, int bottom);
}
