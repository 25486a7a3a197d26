package widget.scroll;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Posts runnables through a handler. The posted tasks hold the runnables only weakly;
 * the linked nodes keep them reachable until they run or are removed.
 */
public class HandlerRunnableQueue {
    /**
     * One lock guards the whole chain. It must be reentrant because findAndUnlink calls unlink
     * while already holding it.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Sentinel node with a null runnable. It is never posted and never unlinked, and every tracked
     * node hangs off it.
     */
    final RunnableNode head = new RunnableNode(lock, null);
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so build this queue
     * on a thread that has a looper.
     */
    private final CallbackHandler handler = new CallbackHandler();

    static class RunnableNode {
        final Runnable runnable;
        final RunnableTask task;
        Lock lock;
        RunnableNode prev;
        RunnableNode next;

        public RunnableNode(Lock lock, final Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new RunnableTask(new WeakReference<Runnable>(runnable),
                    new WeakReference<>(this));
        }

        /**
         * Inserts directly after this node, so the newest post sits nearest the head.
         */
        public void append(RunnableNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }

                node.next = next;
                node.prev = RunnableNode.this;
                RunnableNode.this.next = node;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Clearing both links makes a second unlink a no-op. The task is returned either way.
         */
        public RunnableTask unlink() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }

        /**
         * Matches by identity and unlinks only the first hit, which is the most recent post of
         * that runnable.
         */
        public RunnableTask findAndUnlink(Runnable runnable) {
            lock.lock();
            try {
                RunnableNode node = next;
                while (node != null) {
                    if (node.runnable == runnable) {
                        return node.unlink();
                    }
                    node = node.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }
    }
    static class RunnableTask implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        RunnableTask(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            RunnableNode node = nodeRef.get();
            //unlink before run
            if (node != null) {
                // Unlinking first detaches the node even if the runnable throws. It also stops
                // remove() from finding a task that has already started.
                node.unlink();
            }

            if (runnable != null) {
                runnable.run();
            }
        }
    }

    private static class CallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef = null;

        CallbackHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null) {
                return;
            }

            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }

            callback.handleMessage(msg);
        }
    }

    private RunnableTask track(Runnable runnable) {
        // A null runnable throws here, before anything is linked.
        Objects.requireNonNull(runnable, "Runnable can't be null");
        RunnableNode node = new RunnableNode(lock, runnable);
        head.append(node);
        // The handler gets the task, which holds only weak references. The node linked from head
        // keeps the runnable reachable.
        return node.task;
    }

    /**
     * Causes the runnable to be added to the message queue.
     * The runnable will be run on the thread to which the handler is
     * attached.
     *
     * @param runnable The Runnable that will be executed.
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure.
     */
    public final boolean post(Runnable runnable) {
        return handler.post(track(runnable));
    }

    /**
     * Causes the runnable to be added to the message queue, to be run
     * after the given delay.
     * The runnable will be run on the thread to which the handler is attached.
     *
     * @param runnable    The Runnable that will be executed.
     * @param delayMillis The delay in milliseconds before the runnable is run.
     * @return Returns true if the Runnable was successfully placed in to the
     * message queue.  Returns false on failure.
     */
    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(track(runnable), delayMillis);
    }

    /**
     * Remove any pending posts of the runnable that are in the message queue.
     */
    public final void remove(Runnable runnable) {
        // Each call cancels only one pending post, so a runnable posted twice needs two removes.
        RunnableTask task = head.findAndUnlink(runnable);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
