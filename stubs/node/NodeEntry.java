// Stand-in for the UI toolkit's entry of a virtual node, holding its semantics.
package node;

import semantics.SemanticsNode;

public final class NodeEntry {
    public final SemanticsNode semantics;

    public NodeEntry(SemanticsNode semantics) {
        this.semantics = semantics;
    }
}
