package appcore;

/**
 * The app's single ConfigProvider; created once at start-up and handed to AppContext.
 */
public class ConfigProvider {
    public static ConfigProvider instance;
}
