// Stand-in for the UI toolkit's node controller, which hands focus moves to its handler.
package node;

import focus.FocusDirection;

import geometry.Bounds;

import kotlin.jvm.functions.Function2;

public final class NodeController {
    public final Function2 handler;

    public NodeController(Function2 handler) {
        this.handler = handler;
    }

    public static Object handle(NodeController controller, FocusDirection direction, Bounds bounds) {
        return controller.handler.invoke(direction, bounds);
    }
}
