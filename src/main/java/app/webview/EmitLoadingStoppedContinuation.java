/*
 * Runs as a coroutine body that sets the view model's loading flow to true. create copies the
 * bound view model into a fresh instance, and invoke runs that copy's body straight away with
 * Unit.
 */
package app.webview;

import coroutines.CoroutineScope;

import flows.StateFlowImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitLoadingStoppedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;

    public EmitLoadingStoppedContinuation(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitLoadingStoppedContinuation(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in obj is rethrown, so loadingFlow is only set on a successful resume.
        ResultKt.throwOnFailure(obj);
        StateFlowImpl loadingFlow = this.viewModel.loadingFlow;
        Boolean loaded = Boolean.TRUE;
        loadingFlow.getClass();
        // The value written is Boolean.TRUE; the flow starts at false in MainViewModel.
        loadingFlow.updateState(null, loaded);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EmitLoadingStoppedContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
