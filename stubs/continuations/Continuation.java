// Stand-in for the language runtime's continuation: where a suspended call goes on.
package continuations;

public interface Continuation {
    /** What a suspending call returns while it waits to be resumed. */
    Object SUSPENDED = new Object();

    /** Goes on with result; a Throwable is a failure. */
    void resumeWith(Object result);
}
