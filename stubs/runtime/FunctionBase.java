// Stand-in for the language runtime's base of function objects, which know their arity.
package runtime;

public interface FunctionBase {
    int getArity();
}
