// Stand-in for AceEditor (com.susmit.aceeditor, JitPack only): receives the text asked for with requestText().
package com.susmit.aceeditor;

public interface ResultReceivedListener {
    void onReceived(int FLAG_VALUE, String... results);
}
