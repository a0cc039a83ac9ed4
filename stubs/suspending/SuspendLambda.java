// Stand-in for the language runtime's base of suspending lambdas.
package suspending;

import continuations.Continuation;

public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    /** A fresh copy of this lambda bound to value and completion. */
    public abstract Continuation create(Object value, Continuation completion);
}
