package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ParkingEventLoop extends EventLoop {
    public abstract Thread getEventThread();

    public final void wakeThread() {
        Thread currentThread = this.getEventThread();
        if (Thread.currentThread() != currentThread) {
            LockSupport.unpark(currentThread);
        }
    }

    public void scheduleDelayedTask(long execution, EventLoopImplBase.DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(execution, task);
    }
}
