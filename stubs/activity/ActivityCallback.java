// Stand-in for the activity library's callback that receives its host.
package activity;

public interface ActivityCallback {
    void onHost(ActivityHost host);
}
