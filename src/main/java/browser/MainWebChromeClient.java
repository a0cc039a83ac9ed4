/*
 * Forwards each WebView progress change to a ScopedCallback, which writes it into the view model.
 */
package browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import common.ScopedCallback;

/**
 * Hands the WebView's loading progress to the view model.
 */
public final class MainWebChromeClient extends WebChromeClient {
    public final ScopedCallback onProgress;

    public MainWebChromeClient(ScopedCallback onProgress) {
        this.onProgress = onProgress;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The int is boxed on the way in and turned back into an int by the callback.
        onProgress.invoke(newProgress);
    }
}
