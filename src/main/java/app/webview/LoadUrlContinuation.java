package app.webview;

import basics.Unit;

import continuations.Continuation;

import coroutines.CoroutineScope;

import functions.Function2;

import results.ResultChecks;

import suspending.SuspendLambda;

/**
 * Coroutine body that emits HistoryChanged for the captured url, which the screen loads.
 */
public final class LoadUrlContinuation extends SuspendLambda implements Function2 {

    public final MainViewModel viewModel;
    public final String url;

    public LoadUrlContinuation(MainViewModel viewModel, String url, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadUrlContinuation(viewModel, url, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.viewModel.events.emit(new HistoryChanged(this.url));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadUrlContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
