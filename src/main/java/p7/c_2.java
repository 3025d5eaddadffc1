package p7;

import org.greenrobot.eventbus.EventBus;

// The app's name for the default EventBus (org.greenrobot.eventbus): every alias posts to and registers on the one default bus.
public final class c_2 {

    private static final c_2 INSTANCE = new c_2();

    public static c_2 c() {
        return INSTANCE;
    }

    /** post */
    public void j(Object event) {
        EventBus.getDefault().post(event);
    }

    /** isRegistered */
    public boolean h(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /** register */
    public void n(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** unregister */
    public void p(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
