/*
 * Progress callback that launches a coroutine in the view model's scope for each reported value.
 * Every launch stores that value for the progress bar.
 */
package common;

import androidx.lifecycle.ViewModelKt;

import app.webview.EmitProgressContinuation;
import app.webview.MainViewModel;

import coroutines.Builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Progress callback, kind 7: writes each progress value to the view model in its scope.
 */
public final class ScopedCallback implements Function1 {
    public final int kind;
    public final Object receiver;

    public ScopedCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object progress) {
        // receiver must be a MainViewModel; anything else throws ClassCastException.
        MainViewModel viewModel = (MainViewModel) this.receiver;
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new EmitProgressContinuation(viewModel, ((Number) progress).intValue(), null), 3);
        return Unit.INSTANCE;
    }
}
