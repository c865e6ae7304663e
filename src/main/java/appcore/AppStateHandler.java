package appcore;

/**
 * Handle through which the app state is reached from other modules.
 */
public class AppStateHandler {
}
