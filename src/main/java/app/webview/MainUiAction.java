package app.webview;

/**
 * An action of the screen that MainViewModel.handleUiAction takes from actions.
 */
public interface MainUiAction {}
