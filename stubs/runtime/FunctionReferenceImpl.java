// Stand-in for the language runtime's callable reference to a method bound to a receiver.
package runtime;

public abstract class FunctionReferenceImpl {
    /** The object whose method this reference calls. */
    protected final Object receiver;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }
}
