// Stand-in for the coroutine library's read-only view of a MutableStateFlow.
package flows;

import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class ReadonlyStateFlow implements Flow {
    private final StateFlowImpl flow;

    public ReadonlyStateFlow(StateFlowImpl flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void collect(CoroutineScope scope, Function1 collector) {
        flow.collect(scope, collector);
    }
}
