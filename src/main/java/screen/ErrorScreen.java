/*
 * Navigation state that shows its ErrorUiState's title and icon in place of the page.
 */
package screen;

import app.webview.ErrorUiState;

/**
 * Navigation state that shows its state's title and icon instead of the page.
 */
public final class ErrorScreen {
    public final ErrorUiState state;

    public ErrorScreen(ErrorUiState state) {
        this.state = state;
    }
}
