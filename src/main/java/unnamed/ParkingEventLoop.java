/*
 * Coroutine event loop whose subclass supplies the thread that runs it; wakeThread unparks that
 * thread when called from elsewhere, and delayed tasks are handed to DefaultExecutor.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ParkingEventLoop extends EventLoop {
    public abstract Thread getEventThread();

    public final void wakeThread() {
        Thread eventThread = this.getEventThread();
        // The event thread is running when it calls this, so it needs no unpark.
        if (Thread.currentThread() != eventThread) {
            LockSupport.unpark(eventThread);
        }
    }

    public void scheduleDelayedTask(long execution, EventLoopImplBase.DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(execution, task);
    }
}
