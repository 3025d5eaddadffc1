package download.dispatch;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageRouter {
    public volatile FlowDispatcher dispatcher;
    public volatile MessageListener listener;

    public static final class SingletonHolder {
        public static final MessageRouter INSTANCE = new MessageRouter();

        public static MessageRouter getInstance() {
            return INSTANCE;
        }
    }

    public static MessageRouter getInstance() {
        return SingletonHolder.getInstance();
    }

    public void dispatch(MessageSnapshot snapshot) {
        if (snapshot instanceof IFlowDirectly) {
            if (listener != null) {
                listener.onMessage(snapshot);
            }
            return;
        }
        if (dispatcher != null) {
            dispatcher.dispatch(snapshot);
        }
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
        if (listener == null) {
            dispatcher = null;
        } else {
            // five worker flows
            dispatcher = new FlowDispatcher(5, listener);
        }
    }

    public interface MessageListener {
        void onMessage(MessageSnapshot message);
    }
}
