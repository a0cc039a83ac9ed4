// Stand-in for the UI toolkit's semantics node: an id and its configuration.
package semantics;

public final class SemanticsNode {
    public final int id;
    public final SemanticsConfiguration config;

    public SemanticsNode(int id, SemanticsConfiguration config) {
        this.id = id;
        this.config = config;
    }
}
