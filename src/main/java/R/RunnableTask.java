/*
 * Packs one of four deferred jobs into a single Runnable, chosen by kind, with target and payload
 * cast to whatever that job needs. Kind 0 applies translation responses to a host view, kind 1
 * hands a typeface to a font callback, kind 2 queues an activity callback on the host's executor,
 * and any other kind schedules profile installation on the main thread.
 */
package R;

import activity.ActivityCallback;
import activity.ActivityHost;
import activity.CallbackTask;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;

import fonts.FontCallback;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import profiling.AsyncHandlers;
import profiling.ProfileInstallTask;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public RunnableTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object object = this.payload;
        Object object2 = this.target;
        // Casts happen inside each branch, so a kind paired with the wrong target or payload type
        // fails with ClassCastException only when run.
        switch (kind) {
            case 0:
                TranslationDispatcher.applyTranslations((HostView) object2, (LongSparseArray) object);
                break;
            case 1:
                ((FontCallback) object2).onTypefaceRetrieved((Typeface) object);
                break;
            case 2:
                {
                    ActivityHost host = (ActivityHost) object2;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    ActivityCallback callback = (ActivityCallback) object;
                    CallbackTask task = new CallbackTask(callback, host);
                    host.executor.execute(task);
                    break;
                }
            default:
                {
                    ((ProfileInstallerInitializer) object2).getClass();
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                            : new Handler(Looper.getMainLooper());
                    // Random extra delay on top of five seconds.
                    int delay = new Random().nextInt(1000);
                    handler.postDelayed(new ProfileInstallTask((Context) object, 0), delay + 5000);
                }
        }
    }
}
