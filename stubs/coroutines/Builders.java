// Stand-in for the coroutine library's launch: runs the block at once on the calling thread.
package coroutines;

import kotlin.jvm.functions.Function2;

public final class Builders {
    private Builders() {}

    /** context and start are always the defaults here (mask 3). */
    public static void launch(CoroutineScope scope, Object context, int start, Function2 block, int mask) {
        if (scope.isActive()) {
            block.invoke(scope, null);
        }
    }
}
