// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk.text.MLText): recognised text blocks and their lines.
package com.huawei.hms.mlsdk.text;

import android.graphics.Rect;

import java.util.List;

public class MLText {

    public static class TextLine {
        private final String stringValue;
        private final Rect border;

        public TextLine(String stringValue, Rect border) {
            this.stringValue = stringValue;
            this.border = border;
        }

        public String getStringValue() {
            return stringValue;
        }

        public Rect getBorder() {
            return border;
        }
    }

    public static class Block {
        private final String stringValue;
        private final Rect border;
        private final List<TextLine> contents;

        public Block(String stringValue, Rect border, List<TextLine> contents) {
            this.stringValue = stringValue;
            this.border = border;
            this.contents = contents;
        }

        public String getStringValue() {
            return stringValue;
        }

        public Rect getBorder() {
            return border;
        }

        public List<TextLine> getContents() {
            return contents;
        }
    }
}
