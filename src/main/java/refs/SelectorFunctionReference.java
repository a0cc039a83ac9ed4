/*
 * Function reference that routes its one argument by selector. Selector 4 turns an SSL error into
 * a log line and a web error screen in the view model's scope.
 */
package refs;

import android.net.http.SslError;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.webview.EmitErrorStateContinuation;
import app.webview.ErrorUiState;
import app.webview.MainViewModel;
import app.webview.R;

import coroutines.Builders;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Callable reference of one argument whose selector picks the method. 4 is MainViewModel's
 * onReceiveSslError.
 */
public final class SelectorFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int selector;

    public SelectorFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, receiver, owner, name, signature, flags);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object one) {
        // Any selector other than 4 throws NoWhenBranchMatchedException.
        switch (selector) {
            case 4:
                SslError error = (SslError) one;
                // A null error throws here before anything is logged or emitted.
                Intrinsics.checkNotNullParameter(error, "p0");
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // trimIndent drops the blank first and last lines and the shared indent, which
                // leaves two lines: one with the url and one with the numeric primary error code.
                String message = StringsKt.trimIndent("\n                    " +
                        "Receive ssl error. Url: " + error.getUrl() + "\n                    " +
                        "Primary error: " + error.getPrimaryError() + "\n                ");

                // The same title and icon as the other web errors.
                ErrorUiState state = new ErrorUiState(R.string.web_error_title, R.drawable.ic_web_error);
                // Logged at error level under the tag [MainViewModel], before the screen changes.
                Log.e("[MainViewModel]", message);

                // Launched in the view model's scope, so after that scope closes the error screen
                // is not emitted.
                Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                        new EmitErrorStateContinuation(viewModel, state, null), 3);
                return Unit.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
