// Stand-in for the coroutine library's MutableStateFlow: a value that collectors follow.
package flows;

import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateFlowImpl extends SharedFlowImpl {
    private Object value;

    public StateFlowImpl(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    /**
     * Sets newValue when expected is null or equals the current value, and tells the collectors
     * when the value changed.
     */
    public boolean updateState(Object expected, Object newValue) {
        synchronized (this) {
            if (expected != null && !Intrinsics.areEqual(expected, value)) {
                return false;
            }
            if (Intrinsics.areEqual(value, newValue)) {
                return true;
            }
            value = newValue;
        }
        // Every change reaches each collector here, while the library's collectors may skip values
        // set in quick succession.
        emit(newValue);
        return true;
    }

    /** Gives the current value first, then each change. */
    @Override
    public void collect(CoroutineScope scope, Function1 collector) {
        if (scope.isActive()) {
            collector.invoke(getValue());
        }
        super.collect(scope, collector);
    }
}
