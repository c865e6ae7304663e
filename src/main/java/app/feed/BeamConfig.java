package app.feed;

/**
 * The multi-guest start settings of the prepare page: the live mode and seat layout last used, whether beauty was on,
 * whether these settings are to be applied, and the state of the new-feature badge.
 */
public class BeamConfig {
    public int mode;
    public int layout;
    public boolean beautyOn;
    public boolean enabled;
    public boolean badgeEnabled;
    public boolean badgeDismissed;

    public BeamConfig(int mode, int layout, boolean beautyOn, boolean enabled, boolean badgeEnabled) {
        this.mode = mode;
        this.layout = layout;
        this.beautyOn = beautyOn;
        this.enabled = enabled;
        this.badgeEnabled = badgeEnabled;
    }
}
