package com.quarerel.wxautojiafujinderen.util;

import android.text.TextUtils;

import java.util.Map;

import v3.UriUtils;

public class ExtraParams
{
    public String extra;
    public String name;
    public String value;
    
    public ExtraParams(final Map<String, String> map) {
        if (map == null) {
            return;
        }
        for (final String s : map.keySet()) {
            if (TextUtils.equals(s, UriUtils.getUrl("", ""))) {
                this.name = map.get(s);
            }
            else if (TextUtils.equals(s, UriUtils.getUrl("", ""))) {
                this.value = map.get(s);
            }
            else {
                if (!TextUtils.equals(s, UriUtils.getUrl("", ""))) {
                    continue;
                }
                this.extra = map.get(s);
            }
        }
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getValue() {
        return this.value;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(UriUtils.getUrl("", ""));
        sb.append(this.name);
        sb.append(UriUtils.getUrl("", ""));
        sb.append(this.extra);
        sb.append(UriUtils.getUrl("", ""));
        sb.append(this.value);
        sb.append(UriUtils.getUrl("", ""));
        return sb.toString();
    }
}
