// Stand-in for the UI toolkit's semantics action keys.
package semantics;

public final class SemanticsActions {
    /** The key of a node's AccessibilityAction that sets its text. */
    public static final String setText = "SetText";

    private SemanticsActions() {}
}
