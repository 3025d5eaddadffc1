/*
 * Routes named touch, motion, animation, timer, media and lifecycle events to one EventHandler per
 * event type, and to listeners grouped under a string key. dispatchEvent registers a listener,
 * starts watching the app lifecycle once, and replays any cached visibility or video state to that
 * listener. dispatchMessage resolves the handler, caches visibility and video state, and then
 * calls the handler once for each listener whose filter accepts the message. The listener
 * registries, visibility cache and video cache are all keyed by the same string, with null stored
 * as "", and release(key) clears all three. The conditional and parameter methods act only when
 * the handler resolved for the event type is a TimerHandler.
 */
package com.lorradex.aok;

import android.os.Handler;
import android.os.Looper;

import com.lorradex.animation.AnimateStateHandler;
import com.lorradex.api.EventBridge;
import com.lorradex.api.EventCallback;
import com.lorradex.app.AppLifecycle;
import com.lorradex.core.SdkCore;
import com.lorradex.download.DownloadStatusHandler;
import com.lorradex.filter.EventFilter;
import com.lorradex.filter.FilterRegistry;
import com.lorradex.game.GameResultHandler;
import com.lorradex.game.GameScoreHandler;
import com.lorradex.info.EventInfo;
import com.lorradex.info.EventKeys;
import com.lorradex.lifecycle.AppLifecycleHandler;
import com.lorradex.listener.ListenerRegistry;
import com.lorradex.lottie.LottieStateHandler;
import com.lorradex.meta.SourceInfo;
import com.lorradex.motion.ShakeHandler;
import com.lorradex.motion.TwistHandler;
import com.lorradex.state.StateChangeHandler;
import com.lorradex.timer.TickHandler;
import com.lorradex.timer.TimerHandler;
import com.lorradex.timer.TimerStateHandler;
import com.lorradex.touch.LongTapHandler;
import com.lorradex.touch.SlideHandler;
import com.lorradex.touch.TapHandler;
import com.lorradex.touch.TouchEndHandler;
import com.lorradex.touch.TouchStartHandler;
import com.lorradex.video.VideoProgressHandler;
import com.lorradex.video.VideoStateHandler;
import com.lorradex.visibility.AdViewVisibleHandler;
import com.lorradex.webview.WebViewLifecycleHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single shared instance per process, obtained through getInstance; the constructor is private.
 */
@SourceInfo(data = {0, 1, 1868, 72})
public class EventHub implements EventBridge {
    // volatile so the double-checked locking in getInstance never hands out a partly built hub.
    public static volatile EventHub instance;
    public final FilterRegistry filters = new FilterRegistry();
    // Copy-on-write list, so the loops in hasHandler, findHandler, release and releaseKey can run
    // while registerHandler appends.
    public final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    // Cache from event type to handler: filled for the fixed types in registerHandler and lazily
    // by findHandler for any other type that a handler accepts.
    public final Map<String, EventHandler> handlersByType = new ConcurrentHashMap<>();
    // Held in a field so the anonymous listener added in observeLifecycle stays referenced by the
    // hub.
    public AppLifecycle.Listener lifecycleListener;
    // Ensures that at most one lifecycle listener is ever added, even when dispatchEvent runs on
    // several threads.
    public final AtomicBoolean lifecycleObserved = new AtomicBoolean(false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // One ListenerRegistry per key, created on first dispatchEvent for that key.
    public final Map<String, ListenerRegistry> registries = new ConcurrentHashMap<>();
    // Last "adViewVisible" params per key, kept so a listener added later still gets the current
    // visibility.
    public final Map<String, Map<String, Object>> visibleStates = new ConcurrentHashMap<>();
    // Per key, a map from video state name (the "state" param) to a copy of that message's params.
    public final Map<String, Map<String, Map<String, Object>>> videoStates = new ConcurrentHashMap<>();
    // Event types checked against each handler at registration time, so these types resolve
    // without a scan.
    public static final List<String> eventTypes = Arrays.asList(new String[]{"tap", "longTap", "touchStart", "touchEnd",
            "slide", "shake", "twist", "animateState", "Lottie://state", "timer", "tick", "timerState", "stateChange",
            "videoState", "videoProgress", "adViewVisible", "appLifecycle", "downloadStatus", "webViewLifeCycle",
            "gameScore", "gameResult"});
    public static final Set<String> stateEventTypes = new HashSet<>(Collections.singleton("Lottie://state"));

    // Forwards to the private deliver, so the replay Runnable in replayVideoStates can call it.
    public static void access$deliver(EventHub eventHub, Map<String, Object> map, ListenerRegistry.Listener listener, EventFilter filter, EventCallback callback, String str) {
        eventHub.deliver(map, listener, filter, callback, str);
    }

    // Forwards to the private findRegistry for the replay Runnable.
    public static ListenerRegistry access$findRegistry(EventHub eventHub, String str) {
        return eventHub.findRegistry(str);
    }

    // Forwards to the private notifyAppState for the lifecycle listener.
    public static void access$notifyAppState(EventHub eventHub, String str) {
        eventHub.notifyAppState(str);
    }

    // Forwards to the private setTimer for the lifecycle listener.
    public static void access$setTimer(EventHub eventHub, boolean z) {
        eventHub.setTimer(z);
    }

    public static EventHub getInstance() {
        // The first check skips the lock once the hub exists; the second check inside the lock
        // stops two racing threads from each building one.
        if (instance == null) {
            synchronized (EventHub.class) {
                if (instance == null) {
                    instance = new EventHub();
                }
            }
        }
        return instance;
    }

    private EventHub() {
        registerHandler(new TapHandler());
        registerHandler(new LongTapHandler());
        registerHandler(new TouchStartHandler());
        registerHandler(new TouchEndHandler());
        registerHandler(new SlideHandler());
        registerHandler(new ShakeHandler());
        registerHandler(new TwistHandler());
        registerHandler(new AnimateStateHandler());
        registerHandler(new LottieStateHandler());
        // The timer handler is the only one given the hub itself.
        registerHandler(new TimerHandler(this));
        registerHandler(new TickHandler());
        registerHandler(new TimerStateHandler());
        registerHandler(new StateChangeHandler());
        registerHandler(new VideoStateHandler());
        registerHandler(new VideoProgressHandler());
        registerHandler(new AdViewVisibleHandler());
        registerHandler(new AppLifecycleHandler());
        registerHandler(new DownloadStatusHandler());
        registerHandler(new WebViewLifecycleHandler());
        registerHandler(new GameScoreHandler());
        registerHandler(new GameResultHandler());
    }

    // Appends the handler and claims every fixed event type it accepts. If two handlers accept the
    // same fixed type, the later put wins in the cache. A null handler is ignored.
    public void registerHandler(EventHandler plugin) {
        if (plugin == null) {
            return;
        }
        this.handlers.add(plugin);
        for (String str : eventTypes) {
            if (plugin.canHandle(str)) {
                this.handlersByType.put(str, plugin);
            }
        }
    }

    @Override
    public boolean hasHandler(String key, String eventType) {
        // True only if either the key or the event type names something a handler accepts. Both
        // being absent means there is nothing to look up.
        if (key == null && (eventType == null || eventType.isEmpty())) {
            return false;
        }
        if (key != null) {
            // The cache is checked first, then every handler is asked. A match found here is not
            // written into the cache.
            if (this.handlersByType.containsKey(key)) {
                return true;
            }
            for (EventHandler handler : this.handlers) {
                if (handler.canHandle(key)) {
                    return true;
                }
            }
        }
        // The event type is skipped when it equals the key, since that name was already checked.
        // For example, key "tap" with event type "tap" makes only the first lookup.
        if (eventType != null && !eventType.isEmpty() && !eventType.equals(key)) {
            if (this.handlersByType.containsKey(eventType)) {
                return true;
            }
            for (EventHandler handler : this.handlers) {
                if (handler.canHandle(eventType)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean invokeHandler(String type, String event, int listenerHash, Map<String, Object> params, Map<String, Object> trigger, EventCallback eventCallback) {
        // Returns false without building any payload when no handler accepts the event.
        EventHandler handler = findHandler(event);
        if (handler == null) {
            return false;
        }
        // The handler gets a copy of the trigger with an EventInfo added, while params pass
        // through unchanged.
        Map<String, Object> map = withEventInfo(trigger, createEventInfo(event, params, trigger));
        Objects.toString(params);
        Objects.toString(map);
        return handler.handle(type, event, listenerHash, params, map, eventCallback);
    }

    @Override
    public void dispatchEvent(String type, String event, String listenerId, Map<String, Object> filter, EventCallback callback) {
        // Registers the listener before the replays, because the video replay later checks that
        // this same listener is still registered.
        ListenerRegistry.Listener listener = getOrCreateRegistry(type).addListener(event, listenerId, filter, callback);
        // Lifecycle observation starts lazily on the first dispatched listener, not at
        // construction.
        observeLifecycle();
        fireVisibleState(type, event, listener);
        replayVideoStates(type, event, listener);
    }

    @Override
    public void dispatchMessage(String type, String event, Map<String, Object> params) {
        EventHandler handler = findHandler(event);
        if (handler == null) {
            return;
        }
        // The visibility state is cached before the listener check, so it is kept even when no one
        // is listening yet. Null params become an empty map, and the stored value is a copy.
        if ("adViewVisible".equals(event)) {
            String str = type == null ? "" : type;
            Map<String, Object> state = params == null ? new HashMap<>() : new HashMap<>(params);
            this.visibleStates.put(str, state);
        }
        // The video state is also recorded whether or not any listener exists.
        recordVideoState(type, event, params);
        List<ListenerRegistry.Listener> listeners = listenersFor(findRegistry(type), event);
        if (listeners.isEmpty()) {
            return;
        }
        // The filter is taken from the event type and applied to the raw params. The payload built
        // below is shared by every matching listener.
        EventFilter filter = this.filters.filterFor(event);
        EventInfo eventInfo = createEventInfo(event, null, params);
        Map<String, Object> payload = new HashMap<>();
        if (params != null) {
            payload.putAll(params);
        }
        // EventInfo is stored under the fully qualified class name of EventInfo as its map key.
        // The same convention is used by withEventInfo and the replay paths.
        payload.put(EventInfo.class.getName(), eventInfo);
        for (ListenerRegistry.Listener listener : listeners) {
            if (filter.matches(listener, params)) {
                try {
                    // The listener's hashCode is passed as the listener hash. A handler that
                    // throws is skipped, so later listeners still get the event.
                    handler.handle(type, event, listener.hashCode(), listener.getParams(), payload, listener.getCallback());
                } catch (Throwable th) {
                    th.getMessage();
                }
            }
        }
    }

    // Sends an "appLifecycle" message with {"state": str} to every key that has a registry. A
    // failure for one key does not stop the others.
    private void notifyAppState(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", str);
        for (String key : this.registries.keySet()) {
            try {
                dispatchMessage(key, "appLifecycle", map);
            } catch (Throwable th) {
                th.getMessage();
            }
        }
    }

    private void observeLifecycle() {
        // A cheap read avoids touching SdkCore on every dispatchEvent once observing has started.
        if (this.lifecycleObserved.get()) {
            return;
        }
        AppLifecycle lifecycle;
        try {
            lifecycle = SdkCore.getInstance().getAppLifecycle();
            // If the lifecycle is unavailable or fetching it throws, the flag stays false, so the
            // next dispatchEvent tries again.
            if (lifecycle == null) {
                return;
            }
        } catch (Throwable unused) {
            return;
        }
        // Only the thread that flips the flag adds the listener. A losing racer returns without
        // adding one.
        if (!this.lifecycleObserved.compareAndSet(false, true)) {
            return;
        }
        lifecycle.addListener(this.lifecycleListener = new AppLifecycle.Listener() {
            @Override
            public void onForeground() {
                // Listeners are notified first, then the timer handler is started when the app
                // comes to the foreground, and stopped in onBackground below.
                EventHub.access$notifyAppState(EventHub.this, "foreground");
                EventHub.access$setTimer(EventHub.this, true);
            }

            @Override
            public void onBackground() {
                EventHub.access$notifyAppState(EventHub.this, "background");
                EventHub.access$setTimer(EventHub.this, false);
            }

            @Override
            public void onActive() {
            }

            @Override
            public void onInactive() {
            }
        });
    }

    // Sends the last known visibility state to a newly added listener.
    private void fireVisibleState(String str, String str2, ListenerRegistry.Listener listener) {
        // Applies only to "adViewVisible" listeners, and only for a key that already has a cached
        // state.
        if (listener == null || !"adViewVisible".equals(str2)) {
            return;
        }
        Map<String, Object> map = this.visibleStates.get(str == null ? "" : str);
        if (map == null) {
            return;
        }
        EventFilter filter = this.filters.filterFor(str2);
        // The callback runs on the calling thread, with a copy of the cache, so the added
        // EventInfo does not end up in the stored state.
        if (filter != null && filter.matches(listener, map)) {
            EventCallback callback = listener.getCallback();
            if (callback == null) {
                return;
            }
            Map<String, Object> payload = new HashMap<>(map);
            payload.put(EventInfo.class.getName(), createEventInfo(str2, null, map));
            try {
                callback.onEvent(payload);
            } catch (Throwable th) {
                th.getMessage();
            }
        }
    }

    // Keeps the latest payload per video state; any state other than "started" replaces the previous playback state.
    private void recordVideoState(String str, String str2, Map<String, Object> map) {
        // Messages without a "state" value are not recorded.
        if (!"videoState".equals(str2) || map == null) {
            return;
        }
        Object obj = map.get("state");
        if (obj == null) {
            return;
        }
        String value = String.valueOf(obj);
        if (str == null) {
            str = "";
        }
        Map<String, Map<String, Object>> states = this.videoStates.get(str);
        if (states == null) {
            states = new HashMap<>();
            // If another thread inserted a map for this key first, that map is used, so both
            // threads write to the same one.
            Map<String, Map<String, Object>> putIfAbsent = this.videoStates.putIfAbsent(str, states);
            if (putIfAbsent != null) {
                states = putIfAbsent;
            }
        }
        // Each per-key map is a plain HashMap and is locked on itself. replayVideoStates takes the
        // same lock when it reads.
        synchronized (states) {
            // Example: "started", then "playing", then "paused" leaves {started, paused}. "paused"
            // removed "playing" but never "started". A state name outside the four is stored too,
            // but replay never reads it.
            if (!"started".equals(value)) {
                states.remove("playing");
                states.remove("paused");
                states.remove("finished");
            }
            states.put(value, new HashMap<>(map));
        }
    }

    private void deliver(Map<String, Object> map, ListenerRegistry.Listener listener, EventFilter filter, EventCallback callback, String str) {
        // A null snapshot (a state that was never seen) or a filter mismatch delivers nothing.
        if (map != null && filter.matches(listener, map)) {
            // Copies the stored state so the EventInfo goes only into this delivery.
            Map<String, Object> payload = new HashMap<>(map);
            payload.put(EventInfo.class.getName(), createEventInfo(str, null, map));
            try {
                callback.onEvent(payload);
            } catch (Throwable th) {
                th.getMessage();
            }
        }
    }

    // Replays the stored video states to a newly added listener on the main thread.
    private void replayVideoStates(String key, String eventType, ListenerRegistry.Listener listener) {
        if (listener == null || !"videoState".equals(eventType)) {
            return;
        }
        Map<String, Map<String, Object>> states = this.videoStates.get(key == null ? "" : key);
        if (states == null) {
            return;
        }
        EventCallback callback = listener.getCallback();
        if (callback == null) {
            return;
        }
        EventFilter filter = this.filters.filterFor(eventType);
        if (filter == null) {
            return;
        }
        Map<String, Object> started;
        Map<String, Object> playing;
        Map<String, Object> paused;
        Map<String, Object> finished;
        // The four states are read under the lock, and delivery happens outside it, from these
        // local references.
        synchronized (states) {
            if (states.isEmpty()) {
                return;
            }
            started = states.get("started");
            playing = states.get("playing");
            paused = states.get("paused");
            finished = states.get("finished");
        }
        if (started == null && playing == null && paused == null && finished == null) {
            return;
        }
        String registryKey = key == null ? "" : key;
        // Delivery is posted to the main looper, so it runs after dispatchEvent returns.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ListenerRegistry registry = EventHub.access$findRegistry(EventHub.this, registryKey);
                if (registry == null) {
                    return;
                }
                List<ListenerRegistry.Listener> list = registry.getListeners(eventType);
                // Checks again that the listener is still registered, since release or removal may
                // happen before the post runs. Delivery order is started, playing, paused,
                // finished.
                if (list != null && !list.isEmpty() && list.contains(listener)) {
                    EventHub.access$deliver(EventHub.this, started, listener, filter, callback, eventType);
                    EventHub.access$deliver(EventHub.this, playing, listener, filter, callback, eventType);
                    EventHub.access$deliver(EventHub.this, paused, listener, filter, callback, eventType);
                    EventHub.access$deliver(EventHub.this, finished, listener, filter, callback, eventType);
                }
            }
        });
    }

    private ListenerRegistry findRegistry(String str) {
        // Looks up without creating. Null becomes "" to match how keys are stored, since
        // ConcurrentHashMap rejects null keys.
        return this.registries.get(str == null ? "" : str);
    }

    private ListenerRegistry getOrCreateRegistry(String str) {
        if (str == null) {
            str = "";
        }
        ListenerRegistry listenerRegistry = this.registries.get(str);
        if (listenerRegistry == null) {
            listenerRegistry = new ListenerRegistry();
            // If another thread created the registry first, that instance is returned and this one
            // is dropped.
            ListenerRegistry putIfAbsent = this.registries.putIfAbsent(str, listenerRegistry);
            if (putIfAbsent != null) {
                listenerRegistry = putIfAbsent;
            }
        }
        return listenerRegistry;
    }

    private static List<ListenerRegistry.Listener> listenersFor(ListenerRegistry listenerRegistry, String str) {
        if (listenerRegistry == null) {
            // A missing registry gives an empty list, so dispatchMessage returns early.
            return Collections.emptyList();
        }
        return listenerRegistry.getListeners(str);
    }

    private EventHandler findHandler(String str) {
        // On a cache miss, the first handler in registration order that accepts the type is cached
        // and returned. An unknown type returns null and is not cached.
        EventHandler handler = this.handlersByType.get(str);
        if (handler != null) {
            return handler;
        }
        for (EventHandler candidate : this.handlers) {
            if (candidate.canHandle(str)) {
                this.handlersByType.put(str, candidate);
                return candidate;
            }
        }
        return null;
    }

    private static EventInfo createEventInfo(String str, Map<String, Object> map, Map<String, Object> map2) {
        String eventKey = EventKeys.keyOf(str);
        // The timestamp is taken when the EventInfo is created, i.e. per dispatch or per replay.
        return new EventInfo(eventKey, str, System.currentTimeMillis(), map, map2);
    }

    private static Map<String, Object> withEventInfo(Map<String, Object> map, EventInfo eventInfo) {
        Map<String, Object> result;
        if (map == null) {
            // The caller's map is never changed. Null input gives a map holding only the
            // EventInfo.
            result = new HashMap<>();
        } else {
            result = new HashMap<>(map);
        }
        result.put(EventInfo.class.getName(), eventInfo);
        return result;
    }

    public void release(String key) {
        // Each releasable handler frees its state for the key first. A failure in one still lets
        // the rest run and the maps below be cleared.
        for (EventHandler handler : this.handlers) {
            if (handler instanceof ReleasableHandler) {
                try {
                    ((ReleasableHandler) handler).release(key);
                } catch (Throwable th) {
                    th.getMessage();
                }
            }
        }
        // Drops the key's listeners and both caches, so later listeners for this key get no
        // replay.
        this.registries.remove(key == null ? "" : key);
        this.visibleStates.remove(key == null ? "" : key);
        this.videoStates.remove(key == null ? "" : key);
    }

    @Override
    public void removeIfValueMatches(String key, String ifType, int keyDirectory, String matchValue) {
        // The check fails for null, so the call is a no-op unless the event type resolves to a
        // TimerHandler.
        EventHandler handler = findHandler(ifType);
        if (!(handler instanceof TimerHandler)) {
            return;
        }
        TimerHandler timerHandler = (TimerHandler) handler;
        String value = timerHandler.getValue(key, keyDirectory);
        // Null and "" compare as equal on both sides. For example, a null matchValue matches a
        // stored "" or a missing value, and the entry is removed.
        if ((matchValue == null ? "" : matchValue).equals(value == null ? "" : value)) {
            timerHandler.remove(key, keyDirectory);
        }
    }

    @Override
    public void addIfValueMatches(String key, String ifType, int keyDirectory, String matchValue) {
        EventHandler handler = findHandler(ifType);
        if (!(handler instanceof TimerHandler)) {
            return;
        }
        TimerHandler timerHandler = (TimerHandler) handler;
        String value = timerHandler.getValue(key, keyDirectory);
        // Same matching as removeIfValueMatches, but calls add on a match.
        if ((matchValue == null ? "" : matchValue).equals(value == null ? "" : value)) {
            timerHandler.add(key, keyDirectory);
        }
    }

    @Override
    public void resetIfValueMatches(String key, String ifType, int keyDirectory, String matchValue) {
        EventHandler handler = findHandler(ifType);
        if (!(handler instanceof TimerHandler)) {
            return;
        }
        TimerHandler timerHandler = (TimerHandler) handler;
        String value = timerHandler.getValue(key, keyDirectory);
        // Same matching as removeIfValueMatches, but calls reset on a match.
        if ((matchValue == null ? "" : matchValue).equals(value == null ? "" : value)) {
            timerHandler.reset(key, keyDirectory);
        }
    }

    @Override
    public void applyIntParam(String keyName, String eventType, int mapKey, int value) {
        // Passed through without any value check, only when the event type resolves to a
        // TimerHandler.
        EventHandler handler = findHandler(eventType);
        if (handler instanceof TimerHandler) {
            ((TimerHandler) handler).applyIntParam(keyName, mapKey, value);
        }
    }

    @Override
    public void applyBoolParam(String keyName, String eventType, int mapKey, boolean value) {
        EventHandler handler = findHandler(eventType);
        if (handler instanceof TimerHandler) {
            ((TimerHandler) handler).applyBoolParam(keyName, mapKey, value);
        }
    }

    @Override
    public void clearStringParam(String key, String eventType, int paramKey, String targetValue) {
        EventHandler handler = findHandler(eventType);
        if (!(handler instanceof TimerHandler)) {
            return;
        }
        TimerHandler timerHandler = (TimerHandler) handler;
        String value = timerHandler.getValue(key, paramKey);
        // Same null-as-"" matching, then clears the parameter for the key.
        if ((targetValue == null ? "" : targetValue).equals(value == null ? "" : value)) {
            timerHandler.clear(key, paramKey);
        }
    }

    // Like release but for one parameter of a key. It leaves the registries and state caches
    // untouched.
    public void releaseKey(String key, int paramKey) {
        for (EventHandler handler : this.handlers) {
            if (handler instanceof ReleasableHandler) {
                try {
                    ((ReleasableHandler) handler).release(key, paramKey);
                } catch (Throwable th) {
                    th.getMessage();
                }
            }
        }
    }

    private void setTimer(boolean z) {
        // Reads the cache directly instead of calling findHandler, so it acts only if a
        // TimerHandler is cached under "timer". A failure in setRunning is contained here.
        EventHandler handler = this.handlersByType.get("timer");
        if (handler instanceof TimerHandler) {
            try {
                ((TimerHandler) handler).setRunning(z);
            } catch (Throwable th) {
                th.getMessage();
            }
        }
    }
}
