/*
 * Wraps the WebView a back press applies to, as a UI action handled by HandleUiActionReference,
 * which either calls goBack on it or checks for a double press. The WebView must be non-null, and
 * equality and hashing follow the WebView's own.
 */
package app.webview;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used to go back in WebView history.
 */
public final class NavigateBack implements MainUiAction {
    public final WebView webView;

    public NavigateBack(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = webView;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateBack)) return false;
        NavigateBack that = (NavigateBack) other;
        if (!Intrinsics.areEqual(webView, that.webView)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return webView.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigateBack(webView=");
        sb.append(webView);
        sb.append(")");
        return sb.toString();
    }
}
