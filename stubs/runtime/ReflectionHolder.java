// Stand-in for the language runtime's holder of its reflection factory.
package runtime;

public final class ReflectionHolder {
    public static final Object factory = new Object();

    private ReflectionHolder() {}
}
