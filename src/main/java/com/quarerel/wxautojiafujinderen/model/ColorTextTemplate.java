package com.quarerel.wxautojiafujinderen.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ColorTextTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    private int version = 1;

    private String imagePath;

    private int imageWidth;

    private int imageHeight;

    private int screenWidth;

    private int screenHeight;

    private int screenDpi;

    private float screenDensity;

    private int sourceLeft;

    private int sourceTop;

    private int sourceRight;

    private int sourceBottom;

    private List<ColorTextChar> chars;

    public ColorTextTemplate copyForEdit() {
        ColorTextTemplate target = new ColorTextTemplate();
        target.setVersion(getVersion());
        target.imagePath = imagePath;
        target.imageWidth = imageWidth;
        target.imageHeight = imageHeight;
        target.screenWidth = screenWidth;
        target.screenHeight = screenHeight;
        target.screenDpi = screenDpi;
        target.screenDensity = screenDensity;
        target.sourceLeft = sourceLeft;
        target.sourceTop = sourceTop;
        target.sourceRight = sourceRight;
        target.sourceBottom = sourceBottom;
        if (chars != null) {
            List<ColorTextChar> newChars = new ArrayList<ColorTextChar>(chars.size());
            Iterator<ColorTextChar> iterator = chars.iterator();
            while (iterator.hasNext()) {
                ColorTextChar item = iterator.next();
                if (item != null) {
                    newChars.add(item.copyForEdit());
                }
            }
            target.chars = newChars;
        }
        return target;
    }

    public List<ColorTextChar> ensureChars() {
        if (chars == null) {
            chars = new ArrayList<ColorTextChar>();
        }
        return chars;
    }

    public String getSummaryText() {
        if (chars == null || chars.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Iterator<ColorTextChar> iterator = chars.iterator();
        while (iterator.hasNext()) {
            ColorTextChar item = iterator.next();
            if (item != null && item.getText() != null) {
                builder.append(item.getText());
            }
        }
        return builder.toString();
    }

    public int getTotalPointCount() {
        if (chars == null) {
            return 0;
        }
        int result = 0;
        Iterator<ColorTextChar> iterator = chars.iterator();
        while (iterator.hasNext()) {
            ColorTextChar item = iterator.next();
            if (item != null && item.getPoints() != null) {
                result += item.getPoints().size();
            }
        }
        return result;
    }

    public boolean normalize() {
        boolean changed = false;
        if (chars == null) {
            chars = new ArrayList<ColorTextChar>();
            changed = true;
        }
        List<ColorTextChar> normalized = new ArrayList<ColorTextChar>();
        int index = 0;
        while (index < chars.size()) {
            ColorTextChar item = chars.get(index);
            if (item == null || item.getRight() <= item.getLeft() || item.getBottom() <= item.getTop()) {
                changed = true;
                index++;
                continue;
            }
            if (item.getText() == null) {
                item.setText("");
                changed = true;
            }
            List<ColorTextPoint> points = item.getPoints();
            if (points != null) {
                List<ColorTextPoint> validPoints = new ArrayList<ColorTextPoint>();
                for (ColorTextPoint point : points) {
                    if (point == null || point.getDx() < 0 || point.getDy() < 0 || point.getDx() >= item.width() || point.getDy() >= item.height()) {
                        changed = true;
                        continue;
                    }
                    validPoints.add(point);
                }
                if (validPoints.size() != points.size()) {
                    item.setPoints(validPoints);
                    changed = true;
                }
            }
            normalized.add(item);
            index++;
        }
        if (normalized.size() != chars.size()) {
            chars = normalized;
            changed = true;
        }
        if (imageWidth <= 0 || imageHeight <= 0) {
            changed = true;
        }
        return changed;
    }

    public List<ColorTextChar> getChars() {
        return chars;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public float getScreenDensity() {
        return screenDensity;
    }

    public int getScreenDpi() {
        return screenDpi;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getSourceBottom() {
        return sourceBottom;
    }

    public int getSourceLeft() {
        return sourceLeft;
    }

    public int getSourceRight() {
        return sourceRight;
    }

    public int getSourceTop() {
        return sourceTop;
    }

    public int getVersion() {
        return version <= 0 ? 1 : version;
    }

    public void setChars(List<ColorTextChar> chars) {
        this.chars = chars;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setScreenDensity(float screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setScreenDpi(int screenDpi) {
        this.screenDpi = screenDpi;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSourceBottom(int sourceBottom) {
        this.sourceBottom = sourceBottom;
    }

    public void setSourceLeft(int sourceLeft) {
        this.sourceLeft = sourceLeft;
    }

    public void setSourceRight(int sourceRight) {
        this.sourceRight = sourceRight;
    }

    public void setSourceTop(int sourceTop) {
        this.sourceTop = sourceTop;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
