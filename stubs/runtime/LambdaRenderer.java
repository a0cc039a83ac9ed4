// Stand-in for the language runtime's text of a function object, made from its arity.
package runtime;

import java.util.Collections;

public final class LambdaRenderer {
    private LambdaRenderer() {}

    /** Arity 2 gives "(Object, Object) -> Object". */
    public static String render(FunctionBase function) {
        return "(" + String.join(", ", Collections.nCopies(function.getArity(), "Object")) + ") -> Object";
    }
}
