// Stand-in for the coroutine library's Mutex: waiters are queued, not blocked.
package sync;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Mutex {
    private final ArrayDeque<Continuation> waiters = new ArrayDeque<>();
    private boolean locked;

    /** Takes the lock and returns Unit, or queues waiter and returns COROUTINE_SUSPENDED. */
    public synchronized Object lock(Continuation waiter) {
        if (locked) {
            waiters.add(waiter);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        locked = true;
        return Unit.INSTANCE;
    }

    /** Hands the lock to the first waiter and resumes it, or frees the lock. */
    public void unlock() {
        // Unlocking a mutex that is not locked does nothing here, while the library's unlock
        // throws IllegalStateException.
        Continuation next;
        synchronized (this) {
            next = waiters.poll();
            locked = next != null;
        }
        if (next != null) {
            next.resumeWith(Unit.INSTANCE);
        }
    }
}
