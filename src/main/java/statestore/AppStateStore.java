package statestore;

public final class AppStateStore {
    /** The scene the app was opened in, reported with the active time. */
    public static byte scene = 1;
}
