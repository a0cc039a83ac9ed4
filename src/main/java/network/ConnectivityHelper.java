/*
 * Immutable holder of one int kind and nothing else.
 */
package network;

/**
 * Kept by MainViewModel; nothing is read from it.
 */
public final class ConnectivityHelper {
    public final int kind;

    public ConnectivityHelper(int kind) {
        this.kind = kind;
    }
}
