package eventbus;

// The app's name for the default EventBus (org.greenrobot.eventbus): every alias posts to and registers on the one default bus.
public final class EventBus {

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static p7.c_2 c() {
        return p7.c_2.c();
    }
}
