package eventbus;

import org.greenrobot.eventbus.EventBus;

// The app's name for the default EventBus (org.greenrobot.eventbus): every alias posts to and registers on the one default bus.
public final class EventDispatcher {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
