/*
 * Singleton placeholder state; MainActivity's showScreen leaves the views unchanged for it.
 */
package screen;

/**
 * Navigation state before the first content or error screen.
 */
public final class InitialScreen {
    public static final InitialScreen INSTANCE = new InitialScreen();

    private InitialScreen() {}
}
