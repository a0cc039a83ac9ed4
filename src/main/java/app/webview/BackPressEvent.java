/*
 * Singleton event that tells the screen to finish; INSTANCE is its only value.
 */
package app.webview;

/**
 * Closes the screen after a second back press within a second.
 */
public final class BackPressEvent implements MainUiEvent {
    public static final BackPressEvent INSTANCE = new BackPressEvent();

    private BackPressEvent() {}
}
