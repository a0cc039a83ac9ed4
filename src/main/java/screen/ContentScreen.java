/*
 * Navigation state that shows the page of its MainUiState's url.
 */
package screen;

import app.webview.MainUiState;

/**
 * Navigation state that shows the page of its state's url.
 */
public final class ContentScreen {
    public final MainUiState state;

    public ContentScreen(MainUiState state) {
        this.state = state;
    }
}
