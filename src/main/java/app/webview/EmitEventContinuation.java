/*
 * Suspend body that sends one captured MainUiEvent to the view model's events. The activity
 * collects these as toasts, finishing or url loads.
 */
package app.webview;

import coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that emits the captured event on the view model's events.
 */
public final class EmitEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    public final MainUiEvent event;

    public EmitEventContinuation(MainViewModel viewModel, MainUiEvent event, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares the same view model and event, so each launch emits the identical event
        // object.
        return new EmitEventContinuation(viewModel, event, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.events.emit(this.event);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Creates the bound copy and runs it directly with Unit, so the emit happens within this
        // call.
        return ((EmitEventContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
