// Stand-in for the activity library's host of activity callbacks, run on its executor.
package activity;

import java.util.concurrent.Executor;

public final class ActivityHost {
    public final Executor executor;

    public ActivityHost(Executor executor) {
        this.executor = executor;
    }
}
