/*
 * Connects platform view translation to semantics nodes in both directions. requestTranslations
 * reads each node's text, joins it and hands one request per node to the caller's collector;
 * responses come back through dispatchTranslationResponses, which moves work onto the main thread
 * when needed, and applyTranslations writes each translated text through the node's set-text
 * action. Both directions look nodes up in hostView.getNodes() by virtual id, and any missing link
 * in the chain silently skips that id.
 */
package R;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import node.NodeEntry;

import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsNode;
import semantics.SemanticsProperties;

import text.AnnotatedText;

/**
 * Bridges view translation requests and responses to the host's semantics nodes.
 */
public final class TranslationDispatcher {
    public static final TranslationDispatcher INSTANCE = new TranslationDispatcher();

    /**
     * Sends translation requests for the given nodes.
     */
    public final void requestTranslations(
            HostView hostView,
            long[] virtualIds,
            int[] autofillIds,
            Consumer<ViewTranslationRequest> requestsCollector) {
        for (long id : virtualIds) {
            // The long id is narrowed to int for the lookup, the same narrowing applyTranslations
            // uses, so both directions resolve an id to the same node.
            NodeEntry node = (NodeEntry) hostView.getNodes().get((int) id);

            if (node == null) {
                continue;
            }

            SemanticsNode semanticsNode = node.semantics;
            if (semanticsNode == null) {
                continue;
            }

            AndroidApi.noOp();
            // Each request pairs the host view's autofill id with the node's semantics id as the
            // virtual view id.
            ViewTranslationRequest.Builder requestBuilder =
                    AndroidApi.createTranslationRequestBuilder(
                            hostView.view.getAutofillId(), semanticsNode.id);

            Object obj2 = semanticsNode.config.props.get(SemanticsProperties.text);
            List textList = (List) obj2;

            if (textList == null) {
                continue;
            }

            // Lines are joined with newlines and limit -1 means no truncation, so the "..." marker
            // never appears; for example the list Hello, World becomes Hello and World on two
            // lines.
            String text = CollectionsKt.joinToString(textList, "\n", "", "", -1, "...", null);
            if (text == null) {
                continue;
            }

            AnnotatedText annotatedString = new AnnotatedText(text, null, null, null);
            AndroidApi.setTranslationValue(requestBuilder,
                    TranslationRequestValue.forText(annotatedString));

            requestsCollector.accept(requestBuilder.build());
        }
    }

    /**
     * Receives translation responses and applies them on the main thread.
     */
    public final void dispatchTranslationResponses(
            HostView hostView,
            LongSparseArray<ViewTranslationResponse> response) {
        // View translation classes exist only from API level 31, so older devices drop responses
        // here.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }

        // Responses arriving off the main thread are posted to the view as a kind-0 RunnableTask,
        // which calls applyTranslations later on the UI thread; on the main thread they apply at
        // once.
        if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyTranslations(hostView, response);
        } else {
            hostView.view.post(new RunnableTask(hostView, 0, response));
        }
    }

    /**
     * Passes the translated text to each node's set-text action.
     */
    public static void applyTranslations(HostView hostView,
            LongSparseArray responses) {
        // Iterates by index rather than by key so each stored entry is visited once; keyAt
        // supplies the virtual id used for the node lookup.
        for (int index = 0; index < responses.size(); index++) {
            long virtualId = responses.keyAt(index);
            ViewTranslationResponse translationResponse = (ViewTranslationResponse) responses.get(virtualId);

            if (translationResponse == null) {
                continue;
            }

            TranslationResponseValue value =
                    AndroidApi.getTranslationResponseText(translationResponse);
            if (value == null) {
                continue;
            }

            CharSequence charSequence = value.getText();
            if (charSequence == null) {
                continue;
            }

            NodeEntry node = (NodeEntry) hostView.getNodes().get((int) virtualId);

            if (node == null) {
                continue;
            }

            SemanticsNode semanticsNode = node.semantics;
            if (semanticsNode == null) {
                continue;
            }

            Object obj = semanticsNode.config.props.get(SemanticsActions.setText);
            AccessibilityAction setTextAction = (AccessibilityAction) obj;
            if (setTextAction == null) {
                continue;
            }

            Function1 setText = (Function1) setTextAction.action;

            if (setText == null) {
                continue;
            }

            // The action's Boolean result is not checked, and the loop moves on to the next
            // response either way.
            Boolean result = (Boolean) setText.invoke(new AnnotatedText(charSequence.toString(), null, null, null));
        }
    }
}
