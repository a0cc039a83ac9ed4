/*
 * Holds the URL for the main content screen, which MainViewModel emits once the network checks
 * pass. The constructor rejects null, and two states are equal exactly when their URLs are equal.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

/**
 * Main screen state.
 */
public final class MainUiState {
    public final String url;

    public MainUiState(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainUiState)) return false;
        MainUiState that = (MainUiState) other;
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
        sb.append("MainUiState(url=");
        sb.append(url);
        sb.append(")");
        return sb.toString();
    }
}
