/*
 * Suspend body that wraps the captured url in a HistoryChanged event and emits it. MainActivity
 * reacts by calling loadUrl on its WebView.
 */
package app.webview;

import coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that emits HistoryChanged for the captured url, which the screen loads.
 */
public final class LoadUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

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
        ResultKt.throwOnFailure(obj);
        // A new HistoryChanged is built on every run, and the url is passed as captured, null
        // included.
        this.viewModel.events.emit(new HistoryChanged(this.url));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Creates the bound copy and runs it directly with Unit, so the event is emitted within
        // this call.
        return ((LoadUrlContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
