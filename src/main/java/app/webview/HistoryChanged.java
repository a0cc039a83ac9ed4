/*
 * Carries a non-null history URL as a UI event, with equality, hash code and text form all derived
 * from that URL alone. The constructor throws on a null URL, so hashCode can call url.hashCode()
 * directly.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying a history URL.
 */
public final class HistoryChanged implements MainUiEvent {
    public final String url;

    public HistoryChanged(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryChanged)) return false;
        HistoryChanged that = (HistoryChanged) other;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryChanged(url=");
        sb.append(url);
        sb.append(")");
        return sb.toString();
    }
}
