/*
 * Serves as one bound function reference class for four unrelated two-argument callbacks, picking
 * the behavior by caseId and casting its receiver and arguments to match. Cases 0 and 1 turn
 * WebView resource and HTTP errors into a logged message plus an error state on a MainViewModel;
 * case 2 asks a descriptor, for an ElementTracker receiver, whether an element is required yet
 * nullable; any other case forwards focus movement to NodeController.
 */
package app.webview;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.lifecycle.ViewModelKt;

import coroutines.Builders;

import decoding.ElementTracker;

import descriptors.ElementDescriptor;

import focus.FocusDirection;

import geometry.Bounds;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import node.NodeController;

public final class WebClientCallback extends FunctionReferenceImpl implements Function2 {

    /**
     * Fixed at construction; MainViewModel passes 0 and 1 for its two web error callbacks.
     */
    public final int caseId;

    public WebClientCallback(int arity, Object owner, Class ownerClass, String name, String descriptor, int flags, int caseId) {
        super(arity, owner, ownerClass, name, descriptor, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        switch (caseId) {
            case 0:
                WebResourceRequest request = (WebResourceRequest) one;
                WebResourceError error = (WebResourceError) two;

                MainViewModel viewModel = (MainViewModel) this.receiver;
                viewModel.getClass();

                // Every field is read null-safely, so a missing request or error prints as null
                // instead of failing.
                Uri uri = request != null ? request.getUrl() : null;
                Integer errorCode = error != null ? error.getErrorCode() : null;
                CharSequence description = error != null ? error.getDescription() : null;
                // trimIndent drops the first and last blank lines and the shared leading spaces,
                // giving three lines that start with Receive error, Error code and Description.
                String message = StringsKt.trimIndent("\n                    " +
                        "Receive error. Url: " + uri + "\n                    " +
                        "Error code: " + errorCode + "\n                    " +
                        "Description: " + description + "\n                ");

                // Resource and HTTP errors both map to the same web error title and icon, so the
                // screen does not tell them apart.
                ErrorUiState state = new ErrorUiState(R.string.web_error_title, R.drawable.ic_web_error);
                Log.e("[MainViewModel]", message);

                Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new EmitErrorStateContinuation(viewModel, state, null), 3);

                return Unit.INSTANCE;
            case 1:
                WebResourceRequest request2 = (WebResourceRequest) one;
                WebResourceResponse response = (WebResourceResponse) two;

                MainViewModel viewModel2 = (MainViewModel) this.receiver;
                viewModel2.getClass();

                Uri uri2 = request2 != null ? request2.getUrl() : null;
                String method = request2 != null ? request2.getMethod() : null;
                Integer statusCode = response != null ? response.getStatusCode() : null;
                // The response stream is only concatenated into the message, so its object
                // description is logged, not its contents.
                InputStream data = response != null ? response.getData() : null;
                String message2 = StringsKt.trimIndent("\n                    " +
                        "Receive http error. Url: " + uri2 + "\n                    " +
                        "Method: " + method + "\n                    " +
                        "Status code: " + statusCode + "\n                    " +
                        "Data: " + data + "\n                ");

                ErrorUiState state2 = new ErrorUiState(R.string.web_error_title, R.drawable.ic_web_error);
                Log.e("[MainViewModel]", message2);

                Builders.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0,
                        new EmitErrorStateContinuation(viewModel2, state2, null), 3);

                return Unit.INSTANCE;
            case 2:
                ElementDescriptor descriptor = (ElementDescriptor) one;

                int index = ((Number) two).intValue();

                // descriptor must be non-null. index may be any Number and is narrowed to int.
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                ElementTracker tracker = (ElementTracker) this.receiver;
                tracker.getClass();
                // An index that is not optional and whose element is nullable gives true; an
                // optional index gives false whatever its element.
                boolean marked = !descriptor.isOptional(index) && descriptor.elementAt(index).isNullable();
                // The result is kept on the tracker as well as returned as a boxed Boolean.
                tracker.lastResult = marked;
                return marked;

            default:
                FocusDirection direction = (FocusDirection) one;
                Bounds bounds = (Bounds) two;

                // The bound receiver must be a NodeController; its answer is returned unchanged.
                return NodeController.handle((NodeController) this.receiver, direction, bounds);
        }
    }
}
