package events;

/**
 * Posted on the event bus when the switch settings from the server carry a new value for the switch that
 * SwitchSettingManager also keeps per user in CrashPrefs (putIntWithXSuffix); value is that switch's state.
 */
public final class SwitchEvent {
    public int value;
}
