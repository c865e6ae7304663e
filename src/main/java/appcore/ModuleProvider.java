package appcore;

/**
 * The app's single ModuleProvider; created once at start-up and handed to AppContext.
 */
public class ModuleProvider {
    public static ModuleProvider instance;
}
