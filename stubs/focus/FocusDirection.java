// Stand-in for the UI toolkit's focus directions.
package focus;

public enum FocusDirection {
    NEXT,
    PREVIOUS,
    LEFT,
    RIGHT,
    UP,
    /**
     * The toolkit also has Enter and Exit directions, which this enum lacks.
     */
    DOWN
}
