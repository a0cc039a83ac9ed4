// Stand-in for the coroutine library's scope: closing it cancels what runs in it.
package coroutines;

import java.io.Closeable;

public final class CoroutineScope implements Closeable {
    private volatile boolean active = true;

    public boolean isActive() {
        return active;
    }

    @Override
    public void close() {
        // Only clears the flag, while closing the library's scope also cancels the jobs running in
        // it.
        active = false;
    }
}
