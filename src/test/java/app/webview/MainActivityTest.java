/*
 * Robolectric tests that drive MainActivity through its real view model. They check the start url
 * when online, the error screens, the progress bar, back handling, new intents, and that nothing
 * updates after destroy. Each test starts a fresh activity, then calls the WebView's client
 * callbacks or the lifecycle directly and checks the visible views.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        // setup() runs create, start and resume, so onCreate's network check has already run when
        // this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static WebView webView(MainActivity activity) {
        return activity.findViewById(R.id.web_view);
    }

    private static void assertErrorShown(MainActivity activity, int title, int icon) {
        assertEquals(View.GONE, webView(activity).getVisibility());
        assertEquals(activity.getString(title),
                ((TextView) activity.findViewById(R.id.error_title)).getText().toString());
        ImageView image = activity.findViewById(R.id.error_icon);
        // The icon is matched by the drawable resource id it was created from.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void onlineStartLoadsTheStartUrl() {
        // Marking the active network as having internet and validated is what makes the start path
        // online.
        ConnectivityManager manager =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);

        MainActivity activity = start();

        // The page is the start_url string resource.
        assertEquals("https://example.com/", shadowOf(webView(activity)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView(activity).getVisibility());
    }

    @Test
    public void offlineStartShowsNoConnection() {
        // Without the capabilities set, start goes to the no-connection screen.
        assertErrorShown(start(), R.string.no_connection_title, R.drawable.ic_no_connection);
    }

    @Test
    public void eachWebErrorShowsTheWebErrorScreen() {
        // The three WebView error paths, with an HTTP error status of 404 and an
        // untrusted-certificate SSL error.
        List<Consumer<WebView>> errors = List.of(
                view -> view.getWebViewClient().onReceivedError(view, null, null),
                view -> view.getWebViewClient().onReceivedHttpError(view, null,
                        new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null)),
                view -> view.getWebViewClient().onReceivedSslError(view, new SslErrorHandler(),
                        new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("a", "b", "c", "d"),
                                "https://example.com/")));
        for (Consumer<WebView> error : errors) {
            // A fresh activity for each error, so one error screen cannot hide another.
            MainActivity activity = start();
            error.accept(webView(activity));
            assertErrorShown(activity, R.string.web_error_title, R.drawable.ic_web_error);
        }
    }

    @Test
    public void progressShowsUntilThePageIsFinished() {
        MainActivity activity = start();
        WebView view = webView(activity);
        ProgressBar bar = activity.findViewById(R.id.progress);

        // The progress value reaches the bar unchanged, and the bar stays visible until the page
        // finishes.
        view.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());

        view.getWebViewClient().onPageFinished(view, "https://example.com/");
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void backWithHistoryGoesBackInTheWebView() {
        MainActivity activity = start();
        // With history available, back goes to the WebView: no toast and no finish.
        shadowOf(webView(activity)).setCanGoBack(true);

        activity.onBackPressed();

        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithoutHistoryWarnsThenFinishesOnASecondPressWithinASecond() throws Exception {
        MainActivity activity = start();

        // The first press without history only shows the exit hint.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());

        // Waiting over a second makes the next press count as a first press again, so it shows a
        // second toast.
        Thread.sleep(1100);
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // This press follows the previous one within a second, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newIntentLoadsItsUrlAndOneWithoutDataChangesNothing() {
        MainActivity activity = start();

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page")));
        assertEquals("https://example.org/page", shadowOf(webView(activity)).getLastLoadedUrl());

        // An intent without data gives a null data string, and the page stays the same.
        controller.newIntent(new Intent());
        assertEquals("https://example.org/page", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void destroyStopsTheScreenFollowingTheViewModel() {
        MainActivity activity = start();
        WebView view = webView(activity);
        // Destroy clears the view model before the WebView reports an error.
        controller.destroy();

        view.getWebViewClient().onReceivedError(view, null, null);

        // The no-connection screen from start is still shown, so the collectors stopped at
        // destroy.
        assertErrorShown(activity, R.string.no_connection_title, R.drawable.ic_no_connection);
    }
}
