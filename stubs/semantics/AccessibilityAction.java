// Stand-in for the UI toolkit's semantics action: a function the node runs.
package semantics;

public final class AccessibilityAction {
    public final Object action;

    public AccessibilityAction(Object action) {
        this.action = action;
    }
}
