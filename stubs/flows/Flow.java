// Stand-in for the coroutine library's Flow: values handed to collectors until their scope is cancelled.
package flows;

import coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public interface Flow {
    void collect(CoroutineScope scope, Function1 collector);
}
