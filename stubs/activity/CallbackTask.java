// Stand-in for the activity library's task that hands the host to a callback.
package activity;

public final class CallbackTask implements Runnable {
    private final ActivityCallback callback;
    private final ActivityHost host;

    public CallbackTask(ActivityCallback callback, ActivityHost host) {
        this.callback = callback;
        this.host = host;
    }

    @Override
    public void run() {
        callback.onHost(host);
    }
}
