/*
 * Page-finished callback that launches a coroutine in the view model's scope to mark loading as
 * stopped. That hides the progress bar.
 */
package ui;

import androidx.lifecycle.ViewModelKt;

import app.webview.EmitLoadingStoppedContinuation;
import app.webview.MainViewModel;

import coroutines.Builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Page-finished callback, kind 12: marks loading as stopped in the view model's scope.
 */
public final class BoundAction implements Function1 {
    public final int kind;
    public final Object receiver;

    public BoundAction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object url) {
        // receiver must be a MainViewModel; any other type throws ClassCastException. The url
        // argument is never read.
        MainViewModel viewModel = (MainViewModel) this.receiver;
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new EmitLoadingStoppedContinuation(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
