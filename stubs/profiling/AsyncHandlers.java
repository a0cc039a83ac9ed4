// Stand-in for the profile installer's maker of asynchronous handlers.
package profiling;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {}

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
