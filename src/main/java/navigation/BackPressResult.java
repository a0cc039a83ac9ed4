/*
 * The three outcomes of a back press when the WebView has no history to go back to.
 */
package navigation;

/**
 * What a back press without WebView history leads to. handleUiAction maps the ordinals, so the
 * order stays.
 */
public enum BackPressResult {
    FINISH,
    SHOW_TOOLTIP,
    NOTHING
}
