package com.quarerel.wxautojiafujinderen.util;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 读取 xlsx 第一个工作表的单元格文本（行列号从 0 开始）。
 */
public class ExcelReader {

    public final Map<Integer, Map<Integer, String>> rows = new HashMap<>();
    public int lastRowIndex = -1;

    public static ExcelReader open(String path) throws Exception {
        ExcelReader reader = new ExcelReader();
        ZipFile zip = new ZipFile(path);
        try {
            List<String> shared = new ArrayList<>();
            ZipEntry sharedEntry = zip.getEntry("xl/sharedStrings.xml");
            if (sharedEntry != null) {
                InputStream in = zip.getInputStream(sharedEntry);
                try {
                    readSharedStrings(in, shared);
                } finally {
                    in.close();
                }
            }
            ZipEntry sheet = zip.getEntry("xl/worksheets/sheet1.xml");
            if (sheet == null) {
                throw new IOException(path);
            }
            InputStream in = zip.getInputStream(sheet);
            try {
                reader.readSheet(in, shared);
            } finally {
                in.close();
            }
        } finally {
            zip.close();
        }
        return reader;
    }

    public int getLastRowIndex() {
        return lastRowIndex;
    }

    public String getCellValue(int row, int col) {
        Map<Integer, String> cells = rows.get(row);
        if (cells == null) {
            return null;
        }
        return cells.get(col);
    }

    public static void readSharedStrings(InputStream in, List<String> out) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        StringBuilder current = null;
        boolean inText = false;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("si".equals(name)) {
                    current = new StringBuilder();
                } else if ("t".equals(name)) {
                    inText = true;
                }
            } else if (event == XmlPullParser.TEXT) {
                if (inText && current != null) {
                    current.append(parser.getText());
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("t".equals(name)) {
                    inText = false;
                } else if ("si".equals(name) && current != null) {
                    out.add(current.toString());
                    current = null;
                }
            }
            event = parser.next();
        }
    }

    public void readSheet(InputStream in, List<String> shared) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        int rowIndex = -1;
        int colIndex = -1;
        String type = null;
        StringBuilder value = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("row".equals(name)) {
                    String r = parser.getAttributeValue(null, "r");
                    rowIndex = r != null ? Integer.parseInt(r) - 1 : rowIndex + 1;
                    colIndex = -1;
                } else if ("c".equals(name)) {
                    String ref = parser.getAttributeValue(null, "r");
                    colIndex = ref != null ? columnIndex(ref) : colIndex + 1;
                    type = parser.getAttributeValue(null, "t");
                    value = new StringBuilder();
                }
            } else if (event == XmlPullParser.TEXT) {
                if (value != null) {
                    value.append(parser.getText());
                }
            } else if (event == XmlPullParser.END_TAG && "c".equals(name) && value != null) {
                String text = value.toString();
                if ("s".equals(type)) {
                    try {
                        text = shared.get(Integer.parseInt(text.trim()));
                    } catch (Exception e) {
                        text = "";
                    }
                }
                Map<Integer, String> cells = rows.get(rowIndex);
                if (cells == null) {
                    cells = new HashMap<>();
                    rows.put(rowIndex, cells);
                }
                cells.put(colIndex, text);
                if (rowIndex > lastRowIndex) {
                    lastRowIndex = rowIndex;
                }
                value = null;
            }
            event = parser.next();
        }
    }

    /**
     * 单元格引用（如 "C12"）的列号，A 为 0。
     */
    public static int columnIndex(String ref) {
        int col = 0;
        for (int i = 0; i < ref.length(); i++) {
            char ch = ref.charAt(i);
            if (ch < 'A' || ch > 'Z') {
                break;
            }
            col = col * 26 + (ch - 'A' + 1);
        }
        return col - 1;
    }
}
