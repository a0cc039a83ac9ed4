/*
 * Routes the WebView's load errors, HTTP errors, SSL errors and finished pages to the view model's
 * callbacks. Each of them ends up as an error screen or as loading stopped.
 */
package browser;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import client.ClientConfig;

import kotlin.jvm.functions.Function2;

import refs.SelectorFunctionReference;

import ui.BoundAction;

/**
 * Hands the WebView's errors and finished pages to the view model's callbacks.
 */
public final class MainWebViewClient extends WebViewClient {
    public final ClientConfig config;
    public final Function2 onError;
    public final Function2 onHttpError;
    public final SelectorFunctionReference onSslError;
    public final BoundAction onPageFinished;

    public MainWebViewClient(ClientConfig config, Function2 onError, Function2 onHttpError,
            SelectorFunctionReference onSslError, BoundAction onPageFinished) {
        this.config = config;
        this.onError = onError;
        this.onHttpError = onHttpError;
        this.onSslError = onSslError;
        this.onPageFinished = onPageFinished;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The request and error are passed on unchanged, even when they are null.
        onError.invoke(request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // Every HTTP error status is forwarded, a 404 included, and each one leads to the web
        // error screen.
        onHttpError.invoke(request, response);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancels the load, as the platform does by default.
        handler.cancel();
        // The error is reported after the cancel, so the load is already stopped when the error
        // screen is emitted.
        onSslError.invoke(error);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The url is passed on, but BoundAction does not read it.
        onPageFinished.invoke(url);
    }
}
