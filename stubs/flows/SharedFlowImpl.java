// Stand-in for the coroutine library's MutableSharedFlow with no replay.
package flows;

import coroutines.CoroutineScope;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public class SharedFlowImpl implements Flow {
    private record Collector(CoroutineScope scope, Function1 action) {}

    private final List<Collector> collectors = new CopyOnWriteArrayList<>();

    /** Gives value to the collectors there now; those whose scope is cancelled are dropped. */
    public void emit(Object value) {
        for (Collector collector : collectors) {
            if (collector.scope.isActive()) {
                collector.action.invoke(value);
            } else {
                collectors.remove(collector);
            }
        }
    }

    @Override
    public void collect(CoroutineScope scope, Function1 collector) {
        // Returns at once after registering, while the library's collect suspends until the scope
        // is cancelled.
        if (scope.isActive()) {
            collectors.add(new Collector(scope, collector));
        }
    }
}
