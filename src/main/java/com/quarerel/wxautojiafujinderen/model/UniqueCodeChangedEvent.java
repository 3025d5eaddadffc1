package com.quarerel.wxautojiafujinderen.model;

/**
 * 唯一标识码变更事件
 */
public class UniqueCodeChangedEvent {
    public final String code;
    public final boolean refreshList;

    public UniqueCodeChangedEvent(String code) {
        this(code, false);
    }

    public UniqueCodeChangedEvent(String code, boolean refreshList) {
        this.code = code;
        this.refreshList = refreshList;
    }
}
