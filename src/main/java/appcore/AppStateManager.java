package appcore;

/**
 * Keeps the app-wide state that modules share.
 */
public class AppStateManager {
    private static AppStateManager instance;

    /** The Application makes the app's one state manager at its start (AppContext.stateManager). */
    public AppStateManager() {
        instance = this;
    }

    /** The app's one state manager: the one the Application made, or a new one before it did. */
    public static synchronized AppStateManager getInstance() {
        if (instance == null) {
            new AppStateManager();
        }
        return instance;
    }

    /**
     * Lets the runtime take back the memory of what the pages no longer hold, once a heavy page (the world tab's
     * country list) has replaced its contents. Judgement call: nothing in the app keeps a cache under this name, so
     * "free" is the runtime's own collection.
     */
    public void freeApp() {
        Runtime.getRuntime().gc();
    }
}
