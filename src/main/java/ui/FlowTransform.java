/*
 * Flow that subscribes to a shared flow and runs a side action on every value before handing that
 * value to the collector.
 */
package ui;

import coroutines.CoroutineScope;

import flows.Flow;
import flows.SharedFlowImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: hands each upstream value to action, then passes the value on to the collector.
 */
public final class FlowTransform implements Flow {
    public final SharedFlowImpl upstream;
    public final int kind;
    public final Function2 action;

    public FlowTransform(SharedFlowImpl upstream, int kind, Function2 action) {
        this.upstream = upstream;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void collect(CoroutineScope scope, Function1 collector) {
        upstream.collect(scope, value -> {
            // action runs first with a null continuation, and its result is discarded.
            action.invoke(value, null);
            // The collector's result is what the upstream subscription sees for each value.
            return collector.invoke(value);
        });
    }
}
