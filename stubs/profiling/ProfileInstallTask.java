// Stand-in for the profile installer's delayed task; hands on to the real ProfileInstaller.
package profiling;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallTask implements Runnable {
    private final Context context;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
    }

    /** Kind 0 writes the app's profile, off the main thread. */
    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
