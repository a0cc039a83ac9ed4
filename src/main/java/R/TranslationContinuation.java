/*
 * Holds suspended state for HostView.processUpdates; each resumption stores the incoming result,
 * sets the top bit of label while keeping its lower bits, and re-enters processUpdates with this
 * same object.
 */
package R;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sync.Mutex;

public final class TranslationContinuation extends ContinuationImpl {
    public HostView host;
    public Mutex mutex;
    public Object result;
    public int label;
    public final HostView owner;

    public TranslationContinuation(HostView owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processUpdates(this);
    }
}
