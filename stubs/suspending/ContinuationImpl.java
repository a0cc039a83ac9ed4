// Stand-in for the language runtime's base of compiled suspending functions.
package suspending;

import continuations.Continuation;

public abstract class ContinuationImpl implements Continuation {
    private final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** Runs the body again; a finished result goes on to completion, a suspension goes nowhere. */
    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
