/*
 * Single screen that switches between the WebView and an error view. It wires the WebView's
 * callbacks to MainViewModel and mirrors the view model's flows into the views. onCreate binds the
 * clients, starts every collector in the view model's scope, and only then starts the network
 * check, so the first screen that check sets is already observed. Back presses and new intents
 * become actions that the view model decides on.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import coroutines.CoroutineScope;

import flows.SharedFlowImpl;

import kotlin.Unit;

import screen.ContentScreen;
import screen.ErrorScreen;

/**
 * The one screen: the WebView of the site, its progress bar and the error view, driven by
 * MainViewModel.
 */
public final class MainActivity extends Activity {
    /**
     * This store belongs to this activity instance, so each instance gets its own MainViewModel,
     * which onDestroy clears.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private MainViewModel viewModel;
    private WebView webView;
    private ProgressBar progressBar;
    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress);
        errorView = findViewById(R.id.error);

        // NewInstanceFactory builds MainViewModel through its no-argument constructor.
        viewModel = new ViewModelProvider(viewModelStore, new ViewModelProvider.NewInstanceFactory())
                .get(MainViewModel.class);
        // The clients are attached before the first navigation, so errors and progress from the
        // first load reach the view model.
        webView.setWebViewClient(viewModel.webClientHandler);
        webView.setWebChromeClient(viewModel.chromeClient);

        // Every collection stops when onDestroy clears the view model and so closes this scope.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        viewModel.navState.collect(scope, this::showScreen);
        ((SharedFlowImpl) viewModel.eventCollector.value).collect(scope, this::onEvent);
        viewModel.progress.collect(scope, progress -> {
            progressBar.setProgress((Integer) progress);
            return Unit.INSTANCE;
        });
        viewModel.loading.collect(scope, loaded -> {
            // A true value hides the bar and false shows it; onPageFinished is what makes it true.
            progressBar.setVisibility((Boolean) loaded ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
        });

        // Runs last so that the screen it sets has a collector waiting for it.
        viewModel.checkNetworkAndNavigate(getSystemService(ConnectivityManager.class),
                getString(R.string.start_url));
    }

    /**
     * Only ContentScreen and ErrorScreen change the views; InitialScreen and any other value leave
     * them as they are.
     */
    private Object showScreen(Object screen) {
        if (screen instanceof ContentScreen) {
            errorView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // Every ContentScreen that arrives loads its url again, even if it is the same url.
            webView.loadUrl(((ContentScreen) screen).state.url);
        } else if (screen instanceof ErrorScreen) {
            ErrorUiState state = ((ErrorScreen) screen).state;
            webView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.error_title)).setText(getString(state.title));
            ((ImageView) findViewById(R.id.error_icon)).setImageResource(state.icon);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unknown events are ignored; each handled event acts once, as it arrives.
     */
    private Object onEvent(Object event) {
        if (event instanceof ShowTooltip) {
            Toast.makeText(this, R.string.exit_hint, Toast.LENGTH_SHORT).show();
        } else if (event instanceof BackPressEvent) {
            finish();
        } else if (event instanceof HistoryChanged) {
            webView.loadUrl(((HistoryChanged) event).url);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so the activity only finishes when the view
        // model sends BackPressEvent.
        viewModel.actions.emit(new NavigateBack(webView));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getDataString is null for an intent without data; the view model leaves the page
        // unchanged in that case.
        viewModel.actions.emit(new NavigateNext(intent.getDataString()));
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy closes the view model scope, so the collectors stop and
        // no later WebView callback changes these views.
        viewModelStore.clear();
        super.onDestroy();
    }
}
