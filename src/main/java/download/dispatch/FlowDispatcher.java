package download.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.liulishuo.filedownloader.util.FileDownloadExecutors;

public class FlowDispatcher {
    public final List<FlowWorker> workers;
    public final MessageRouter.MessageListener listener;

    public FlowDispatcher(int size, MessageRouter.MessageListener listener) {
        this.listener = listener;
        workers = new ArrayList<>();
        for (int index = 0; index < size; ++index) {
            workers.add(new FlowWorker(index));
        }
    }

    public void dispatch(MessageSnapshot message) {
        FlowWorker targetFlow = null;
        try {
            synchronized (workers) {
                // 按照flow的顺序分配调度
                int snapshotId = message.getId();
                for (FlowWorker flow : workers) {
                    if (flow.pendingIds.contains(snapshotId)) {
                        targetFlow = flow;
                        break;
                    }
                }
                if (targetFlow == null) {
                    int idleSize = 0;
                    for (FlowWorker flow : workers) {
                        if (flow.pendingIds.size() <= 0) {
                            targetFlow = flow;
                            break;
                        }
                        if (idleSize == 0 || flow.pendingIds.size() < idleSize) {
                            idleSize = flow.pendingIds.size();
                            targetFlow = flow;
                        }
                    }
                }
                targetFlow.addId(snapshotId);
            }
        } finally {
            targetFlow.post(message);
        }
    }

    /**
     * 消息消费线程.
     */
    public class FlowWorker {
        public final Executor executor;
        public final List<Integer> pendingIds;

        public FlowWorker(int index) {
            this.pendingIds = new ArrayList<>();
            this.executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + index);
        }

        public void addId(int snapshotId) {
            pendingIds.add(snapshotId);
        }

        public void post(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {

                @Override
                public void run() {
                    listener.onMessage(snapshot);
                    synchronized (workers) {
                        pendingIds.remove((Integer) snapshot.getId());
                    }
                }
            });
        }
    }
}
