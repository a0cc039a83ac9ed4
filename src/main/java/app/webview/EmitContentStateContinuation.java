/*
 * Suspend body that puts a ContentScreen for the captured MainUiState into the view model's
 * navigation flow. The activity collects that flow and loads the state's url into the WebView.
 */
package app.webview;

import coroutines.CoroutineScope;

import flows.StateFlowImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import screen.ContentScreen;

/**
 * Coroutine body that replaces the navigation state with a content screen for the captured state.
 * checkNetworkAndNavigate launches it.
 */
public final class EmitContentStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    public final MainUiState state;

    public EmitContentStateContinuation(MainViewModel viewModel, MainUiState state, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance shares the same MainUiState. That object is immutable.
        return new EmitContentStateContinuation(viewModel, state, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value holds a failure, rethrows it before the screen changes.
        ResultKt.throwOnFailure(obj);
        StateFlowImpl navStateFlow = this.viewModel.navStateFlow;
        ContentScreen contentScreen = new ContentScreen(this.state);
        // getClass() throws NullPointerException if the flow field is null, so a missing flow
        // fails here before updateState runs.
        navStateFlow.getClass();
        navStateFlow.updateState(null, contentScreen);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a copy bound to completion and runs its body at once with Unit; the body never
        // suspends, so this returns Unit. A non-CoroutineScope first argument throws
        // ClassCastException.
        return ((EmitContentStateContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
