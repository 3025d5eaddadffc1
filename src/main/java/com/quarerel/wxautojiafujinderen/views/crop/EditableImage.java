package com.quarerel.wxautojiafujinderen.views.crop;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The image an {@link EditPhotoView} edits: its size in pixels and the boxes drawn on it. */
public class EditableImage {
    private final Context context;
    private final int width;
    private final int height;
    private List<ScalableBox> boxes = new ArrayList<>();

    public EditableImage(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public Context getContext() {
        return context;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<ScalableBox> getBoxes() {
        return boxes;
    }

    public void setBoxes(List<ScalableBox> boxes) {
        this.boxes = boxes == null ? new ArrayList<>() : boxes;
    }
}
