/*
 * Routes game events two ways. Name and position pairs go to an optional listener, either raw
 * through emitEvent or mapped by dispatchGameEvent to one callback per known name. reportScore and
 * reportResult each put one field in a map and push it to the shared EventHub under this
 * reporter's tag, and flush releases that tag. Hub calls are wrapped so their failures do not
 * escape these methods.
 */
package com.lorradex.game;

import com.lorradex.annotation.ClassMeta;
import com.lorradex.aok.EventHub;

import java.util.HashMap;
import java.util.Map;

@ClassMeta(data = {0, 1, 106, 39})
public class GameEventReporter {

    public final String tag;
    public GameEventListener listener;

    public interface GameEventListener {
        void onEvent(String name, int position);
        void onStart(int position);
        void onPause(int position);
        void onRestart(int position);
        void onNext(int position);
        void onInteract(int position);
        void onFinish(int position);
    }

    public GameEventReporter(String tag) { this.tag = tag; }

    public void setListener(GameEventListener l) { this.listener = l; }

    public void emitEvent(String name, int position) {
        // Reads the field once so that a concurrent setListener(null) between the check and the
        // call cannot cause a NullPointerException.
        GameEventListener l = listener;
        if (l != null) l.onEvent(name, position);
    }



    public void reportScore(double progress) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("progress", progress);
        sendEvent("gameScore", fields);
    }

    public void reportResult(boolean success) {
        Map<String, Object> fields = new HashMap<>();
        // For example, true is sent as result "win" and false as "lose".
        fields.put("result", success ? "win" : "lose");
        sendEvent("gameResult", fields);
    }

    private void sendEvent(String type, Map<String, Object> fields) {
        try {
            // Throwable is caught, so errors from the hub are dropped as well as exceptions.
            EventHub.getInstance().dispatchMessage(tag, type, fields);
        } catch (Throwable ignore) {
        }
    }
    public void dispatchGameEvent(String name, int position) {
        if (listener == null) return;
        // Names outside these six are ignored. A null name throws here once a listener is set.
        switch (name) {
            case "game_start": listener.onStart(position); break;
            case "game_pause": listener.onPause(position); break;
            case "game_restart": listener.onRestart(position); break;
            case "game_next": listener.onNext(position); break;
            case "game_interact": listener.onInteract(position); break;
            case "game_finish": listener.onFinish(position); break;
        }
    }
    public void flush() {
        try {
            // Releases the same tag that sendEvent dispatches under.
            EventHub.getInstance().release(tag);
        } catch (Throwable ignore) {
        }
    }
}
