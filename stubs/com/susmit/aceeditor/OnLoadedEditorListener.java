// Stand-in for AceEditor (com.susmit.aceeditor, JitPack only): called once the editor is ready.
package com.susmit.aceeditor;

public interface OnLoadedEditorListener {
    void onCreate();
}
