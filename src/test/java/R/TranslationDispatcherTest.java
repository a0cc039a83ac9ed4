/*
 * Robolectric tests of HostView and TranslationDispatcher. They cover building translation
 * requests from node text, delivering responses to the setText action on the main thread, and
 * processUpdates waiting for the mutex. Nodes are added through update followed by processUpdates,
 * and each node's setText action records id:text in setTexts.
 */
package R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import node.NodeEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsConfiguration;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;

@RunWith(RobolectricTestRunner.class)
public class TranslationDispatcherTest {
    private HostView host;
    private final List<String> setTexts = new ArrayList<>();

    @Before
    public void attachHost() {
        // A fully set-up activity gives the decor view the autofill id that requests and responses
        // are keyed on.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new HostView(activity.getWindow().getDecorView());
    }

    private NodeEntry node(int id, List<String> texts) {
        SemanticsConfiguration config = new SemanticsConfiguration();
        // With null texts the node has no text property, so no translation request is made for it.
        if (texts != null) {
            config.props.put(SemanticsProperties.text, texts);
        }
        // Each setText call records id:text, so the tests can see which node got which
        // translation.
        config.props.put(SemanticsActions.setText, new AccessibilityAction(
                (Function1) text -> setTexts.add(id + ":" + text)));
        return new NodeEntry(new SemanticsNode(id, config));
    }

    private void addNode(int id, List<String> texts) {
        host.update(id, node(id, texts));
        // A null completion gets a fresh continuation, and the free mutex lets the merge happen
        // within this call.
        host.processUpdates(null);
    }

    private LongSparseArray<ViewTranslationResponse> responses() {
        LongSparseArray<ViewTranslationResponse> responses = new LongSparseArray<>();
        // One response for virtual id 7, whose text value is hola.
        responses.put(7, new ViewTranslationResponse.Builder(host.view.getAutofillId())
                .setValue(ViewTranslationRequest.ID_TEXT,
                        new TranslationResponseValue.Builder(0).setText("hola").build())
                .build());
        return responses;
    }

    @Test
    public void requestsAreMadeForTheNodesWithText() {
        addNode(7, List.of("a", "b"));
        addNode(8, List.of("c"));
        addNode(9, null);
        List<ViewTranslationRequest> requests = new ArrayList<>();

        // Node 9 has no text and yields no request, so only 7 and 8 reach the consumer, in id
        // order.
        TranslationDispatcher.INSTANCE.requestTranslations(host, new long[] {7, 8, 9}, null, requests::add);

        assertEquals(2, requests.size());
        assertEquals(7, requests.get(0).getAutofillId().getVirtualChildLongId());
        // The two texts of node 7 are joined with a newline into one request value.
        assertEquals("a\nb", requests.get(0).getValue(ViewTranslationRequest.ID_TEXT).getText().toString());
        assertEquals(8, requests.get(1).getAutofillId().getVirtualChildLongId());
        assertEquals("c", requests.get(1).getValue(ViewTranslationRequest.ID_TEXT).getText().toString());
    }

    @Test
    public void responsesReachTheSetTextActionOnTheMainThread() throws Exception {
        addNode(7, List.of("hello"));

        TranslationDispatcher.INSTANCE.dispatchTranslationResponses(host, responses());
        // Called on the main thread, the response is applied at once.
        assertEquals(List.of("7:hola"), setTexts);

        // Called from another thread, the response is posted to the main looper rather than
        // applied there.
        Thread other = new Thread(() -> TranslationDispatcher.INSTANCE.dispatchTranslationResponses(host, responses()));
        other.start();
        other.join();
        // Nothing new has been applied until the main looper runs.
        assertEquals(1, setTexts.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("7:hola", "7:hola"), setTexts);
    }

    @Test
    public void updatesWaitForTheMutexAndResumeTheirCompletion() {
        // First an update with the mutex free, which merges at once and returns Unit.
        NodeEntry first = node(1, null);
        host.update(1, first);
        assertSame(Unit.INSTANCE, host.processUpdates(null));
        assertSame(first, host.getNodes().get(1));

        Object[] resumed = new Object[1];
        Continuation<Object> caller = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        ContinuationImpl completion = new ContinuationImpl(caller) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        // The test holds the mutex, so processUpdates must wait for it.
        host.mutex.lock(completion);
        NodeEntry second = node(2, null);
        host.update(2, second);

        // The call suspends and leaves node 2 pending.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), host.processUpdates(completion));
        assertNull(host.getNodes().get(2));

        // Unlocking resumes the waiting call, which merges node 2 and completes the caller with
        // Unit.
        host.mutex.unlock();
        assertSame(second, host.getNodes().get(2));
        assertSame(Unit.INSTANCE, resumed[0]);
    }
}
