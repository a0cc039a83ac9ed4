package app.webview;

/**
 * An event that MainViewModel emits on events for the screen.
 */
public interface MainUiEvent {}
