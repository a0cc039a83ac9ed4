/*
 * Wraps an optional URL as a UI action; HandleUiActionReference loads it in the view model scope
 * and ignores the action when the URL is null. Equality is null-safe, and a null URL hashes to 0.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used to load the given URL, if any.
 */
public final class NavigateNext implements MainUiAction {
    public final String url;

    public NavigateNext(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateNext)) return false;
        NavigateNext that = (NavigateNext) other;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigateNext(url=");
        sb.append(url);
        sb.append(")");
        return sb.toString();
    }
}
