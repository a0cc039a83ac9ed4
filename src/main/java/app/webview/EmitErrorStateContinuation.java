/*
 * Runs as a coroutine body that replaces the view model's navigation state with an ErrorScreen
 * built from the captured ErrorUiState. Callers launch it in the view model scope, so the switch
 * happens when that coroutine body runs, not when the object is created.
 */
package app.webview;

import coroutines.CoroutineScope;

import flows.StateFlowImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import screen.ErrorScreen;

public final class EmitErrorStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final ErrorUiState errorState;

    public EmitErrorStateContinuation(MainViewModel viewModel, ErrorUiState errorState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitErrorStateContinuation(viewModel, errorState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        StateFlowImpl navStateFlow = this.viewModel.navStateFlow;
        ErrorScreen errorScreen = new ErrorScreen(this.errorState);
        navStateFlow.getClass();
        navStateFlow.updateState(null, errorScreen);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance for this call and runs its body at once with Unit, returning
        // Unit.
        EmitErrorStateContinuation continuation = (EmitErrorStateContinuation) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return continuation.invokeSuspend(unit);
    }
}
