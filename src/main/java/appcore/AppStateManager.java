package appcore;

/**
 * Keeps the app-wide state that modules share.
 */
public class AppStateManager {
}
