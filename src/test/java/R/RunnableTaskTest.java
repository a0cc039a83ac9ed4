/*
 * Robolectric tests of RunnableTask's three branches by kind and of WebClientCallback's
 * element-check and focus selectors. Each test builds the callback with a lambda that records what
 * it gets, so each assertion shows what reached it.
 */
package R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActivityCallback;
import activity.ActivityHost;

import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.webview.WebClientCallback;

import decoding.ElementTracker;

import descriptors.ElementDescriptor;

import focus.FocusDirection;

import fonts.FontCallback;

import geometry.Bounds;

import java.util.ArrayList;
import java.util.List;

import node.NodeController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {
    @Test
    public void kindOneHandsTheTypefaceToTheCallback() {
        Typeface[] retrieved = new Typeface[1];
        // Kind 1 passes the third argument straight to the FontCallback.
        new RunnableTask((FontCallback) typeface -> retrieved[0] = typeface, 1, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, retrieved[0]);
    }

    @Test
    public void kindTwoRunsTheCallbackOnTheHostExecutor() {
        List<Runnable> queued = new ArrayList<>();
        ActivityHost host = new ActivityHost(queued::add);
        ActivityHost[] received = new ActivityHost[1];

        new RunnableTask(host, 2, (ActivityCallback) given -> received[0] = given).run();
        // Kind 2 only queues the work on the host's executor, so nothing has run yet.
        assertNull(received[0]);

        // Running the queued task is what delivers the host to the callback.
        queued.get(0).run();
        assertSame(host, received[0]);
    }

    @Test
    public void otherKindsScheduleTheProfileInstallFiveToSixSecondsAhead() {
        // The main looper starts idle, so the next scheduled task must be the one run() posts.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        new RunnableTask(new ProfileInstallerInitializer(), 3, RuntimeEnvironment.getApplication()).run();

        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis();
        // The task is accepted anywhere from 5000 to 5999 ms ahead.
        assertTrue("delay " + delay, delay >= 5000 && delay <= 5999);
    }

    /**
     * Descriptor whose every element is itself, with fixed optional and nullable answers.
     */
    private static ElementDescriptor descriptor(boolean optional, boolean nullable) {
        return new ElementDescriptor() {
            public boolean isOptional(int index) {
                return optional;
            }

            public ElementDescriptor elementAt(int index) {
                return this;
            }

            public boolean isNullable() {
                return nullable;
            }
        };
    }

    @Test
    public void elementCheckMarksOnlyRequiredNullableElements() {
        ElementTracker tracker = new ElementTracker();
        // The last argument, 2, selects the element check.
        WebClientCallback check = new WebClientCallback(2, tracker, ElementTracker.class, "check", "", 0, 2);

        // A required and nullable element yields true, and the tracker records the same result.
        assertEquals(true, check.invoke(descriptor(false, true), 0));
        assertTrue(tracker.lastResult);
        // Once the element is optional the answer is false, even though it is still nullable.
        assertEquals(false, check.invoke(descriptor(true, true), 0));
        assertFalse(tracker.lastResult);
    }

    @Test
    public void focusCaseReturnsTheHandlersAnswer() {
        // The handler returns its own arguments as a list, so the assertion proves both are passed
        // through unchanged.
        NodeController controller = new NodeController((direction, bounds) -> List.of(direction, bounds));
        Bounds bounds = new Bounds(1, 2, 3, 4);
        WebClientCallback focus = new WebClientCallback(2, controller, NodeController.class, "focus", "", 0, 3);

        assertEquals(List.of(FocusDirection.LEFT, bounds), focus.invoke(FocusDirection.LEFT, bounds));
    }
}
