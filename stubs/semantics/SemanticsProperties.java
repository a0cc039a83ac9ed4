// Stand-in for the UI toolkit's semantics property keys.
package semantics;

public final class SemanticsProperties {
    /** The key of a node's list of texts. */
    public static final String text = "Text";

    private SemanticsProperties() {}
}
