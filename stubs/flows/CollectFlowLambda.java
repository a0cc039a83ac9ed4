// Stand-in for the coroutine library's collect block: collects a flow in the scope it runs in.
package flows;

import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CollectFlowLambda implements Function2 {
    private final Flow flow;

    public CollectFlowLambda(Flow flow, Continuation completion) {
        this.flow = flow;
    }

    /** Collects flow in scope, dropping the values that come out of it. */
    @Override
    public Object invoke(Object scope, Object completion) {
        // Registers the collector and returns, where the library's collect would keep the
        // coroutine suspended.
        flow.collect((CoroutineScope) scope, value -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
