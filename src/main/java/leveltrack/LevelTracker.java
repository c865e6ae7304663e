package leveltrack;

/**
 * The app's level-up tracker: the common info takes its shared instance when the account levels up
 * (CalvatraCommonInfoImpl.trackEventLevelUp, the only caller, calls nothing more on it).
 */
public final class LevelTracker {
    private static final LevelTracker INSTANCE = new LevelTracker();

    private LevelTracker() {
    }

    public static LevelTracker getInstance() {
        return INSTANCE;
    }
}
