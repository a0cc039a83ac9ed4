/*
 * Signals the exit hint after a single back press; it has no fields, so any two instances are
 * equal and all hash to the exit_hint resource id.
 */
package app.webview;

/**
 * Used to notify the user about exit by back button.
 */
public final class ShowTooltip implements MainUiEvent {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ShowTooltip;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(R.string.exit_hint);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowTooltip(message=");
        sb.append(R.string.exit_hint);
        sb.append(")");
        return sb.toString();
    }
}
