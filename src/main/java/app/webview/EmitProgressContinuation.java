/*
 * Runs as a coroutine body that writes a captured int into the view model's progress flow, which
 * MainViewModel starts at 0. create copies both the view model and the value into a fresh
 * instance, so each launch writes the number it was built with.
 */
package app.webview;

import coroutines.CoroutineScope;

import flows.StateFlowImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    public final int value;

    public EmitProgressContinuation(MainViewModel viewModel, int value, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitProgressContinuation(viewModel, this.value, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StateFlowImpl progressFlow = this.viewModel.progressFlow;
        // The int is boxed to Integer because the flow holds objects; for example value 40 is
        // stored as Integer 40.
        Integer progress = this.value;
        progressFlow.getClass();
        progressFlow.updateState(null, progress);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EmitProgressContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
