/*
 * Owns the web screen's state and wiring. Navigation, loading and progress each live in a mutable
 * state flow exposed through a read-only wrapper, events and actions use shared flows, and the
 * constructor launches a collector that feeds actions to HandleUiActionReference. Web client and
 * chrome client objects are built here with callbacks bound back to this view model, so web errors
 * end up as error states in navStateFlow. checkNetworkAndNavigate picks between a content state
 * and a no-connection error state.
 */
package app.webview;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import browser.MainWebChromeClient;
import browser.MainWebViewClient;

import client.ClientConfig;

import common.ScopedCallback;
import common.ValueHolder;

import coroutines.Builders;

import flows.CollectFlowLambda;
import flows.FlowFactory;
import flows.ReadonlyStateFlow;
import flows.SharedFlowImpl;
import flows.StateFlowImpl;

import kotlin.jvm.internal.Intrinsics;

import network.ConnectivityHelper;

import refs.SelectorFunctionReference;

import screen.InitialScreen;

import ui.BoundAction;
import ui.FlowTransform;

public final class MainViewModel extends ViewModel {
    public final StateFlowImpl navStateFlow;
    public final ReadonlyStateFlow navState;
    public final SharedFlowImpl events;
    public final ValueHolder eventCollector;
    public final SharedFlowImpl actions;
    public final StateFlowImpl loadingFlow;
    public final ReadonlyStateFlow loading;
    public final StateFlowImpl progressFlow;
    public final ReadonlyStateFlow progress;
    public final ConnectivityHelper connectivityHelper;
    public final ValueHolder lastBackPressTime;
    public final MainWebViewClient webClientHandler;
    public final MainWebChromeClient chromeClient;

    public MainViewModel() {
        super();
        // Navigation starts on InitialScreen until a content or error state is emitted.
        this.navStateFlow = FlowFactory.mutableStateFlow(InitialScreen.INSTANCE);
        this.navState = new ReadonlyStateFlow(this.navStateFlow);
        this.events = FlowFactory.mutableSharedFlow(1, 0, 5);
        this.eventCollector = new ValueHolder(10, this.events);
        this.actions = FlowFactory.mutableSharedFlow(0, 0, 7);

        // Loading starts false and progress at 0; EmitLoadingStoppedContinuation and
        // EmitProgressContinuation later write these flows.
        Boolean value = false;
        this.loadingFlow = FlowFactory.mutableStateFlow(value);
        this.loading = new ReadonlyStateFlow(this.loadingFlow);

        Integer value2 = 0;
        this.progressFlow = FlowFactory.mutableStateFlow(value2);
        this.progress = new ReadonlyStateFlow(this.progressFlow);

        ClientConfig clientConfig = new ClientConfig();
        this.connectivityHelper = new ConnectivityHelper(9);
        this.lastBackPressTime = new ValueHolder(12);

        // The two WebClientCallback instances differ only in their last argument, which selects
        // the branch in WebClientCallback.invoke: 0 handles resource errors and 1 handles HTTP
        // errors, both of which log and emit a web error state.
        this.webClientHandler =
                new MainWebViewClient(
                        clientConfig,
                        new WebClientCallback(
                                2,
                                this,
                                MainViewModel.class,
                                "onReceiveError",
                                "onReceiveError(Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V",
                                0,
                                0
                        ),
                        new WebClientCallback(
                                2,
                                this,
                                MainViewModel.class,
                                "onReceiveHttpError",
                                "onReceiveHttpError(Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceResponse;)V",
                                0,
                                1
                        ),
                        new SelectorFunctionReference(1,
                                this,
                                MainViewModel.class,
                                "onReceiveSslError",
                                "onReceiveSslError(Landroid/net/http/SslError;)V",
                                0, 4),
                        new BoundAction(12, this));
        this.chromeClient = new MainWebChromeClient(new ScopedCallback(7, this));

        //Handle UI actions
        HandleUiActionReference handleUiActionRef = new HandleUiActionReference(2, this,
                MainViewModel.class,
                "handleUiAction",
                "handleUiAction(Lcom/example/app/presentation/viewmodel/MainUiAction;)V", 4);
        FlowTransform uiActionFlow =
                new FlowTransform(this.actions, 3, handleUiActionRef);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, 0,
                new CollectFlowLambda(uiActionFlow, null), 3);
    }

    /**
     * Requires a non-null url; the connectivity manager is queried on each call, so the outcome
     * reflects the network at that moment.
     */
    public final void checkNetworkAndNavigate(ConnectivityManager connectivityManager, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.connectivityHelper.getClass();
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Navigation proceeds only if the active network reports both internet capability and a
        // validated connection; a network that is up but not validated, or no capabilities at all,
        // leads to the no-connection error.
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            MainUiState state = new MainUiState(url);
            Builders.launch(ViewModelKt.getViewModelScope(this), null, 0,
                    new EmitContentStateContinuation(this, state, null), 3);
            return;
        }
        // The no-connection state uses its own title and icon resources, distinct from the web
        // error state built in WebClientCallback.
        ErrorUiState errorState = new ErrorUiState(R.string.no_connection_title, R.drawable.ic_no_connection);
        Builders.launch(ViewModelKt.getViewModelScope(this), null, 0,
                new EmitErrorStateContinuation(this, errorState, null), 3);
    }
}
