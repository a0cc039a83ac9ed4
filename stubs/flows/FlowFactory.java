// Stand-in for the coroutine library's MutableStateFlow and MutableSharedFlow factories.
package flows;

public final class FlowFactory {
    private FlowFactory() {}

    public static StateFlowImpl mutableStateFlow(Object initial) {
        return new StateFlowImpl(initial);
    }

    /** The flows made here keep no replay, whatever the arguments say. */
    public static SharedFlowImpl mutableSharedFlow(int replay, int extraBufferCapacity, int mask) {
        // Unlike the library, a negative replay or buffer capacity is not rejected here.
        return new SharedFlowImpl();
    }
}
