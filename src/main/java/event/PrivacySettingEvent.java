package event;

/**
 * Posted on the event bus when the privacy page has changed the one-on-one recommendation switch
 * (PrivacySettingUpdateTask), so that screens showing the setting can read it again. It carries nothing.
 */
public class PrivacySettingEvent {
}
