/*
 * Immutable pair of an int kind and one value held for the view model.
 */
package common;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds one value for the view model. Without a value it holds the back-press clock.
 */
public final class ValueHolder {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueHolder(int kind) {
        // The single-argument form stores a new AtomicLong that starts at 0.
        this(kind, new AtomicLong());
    }
}
