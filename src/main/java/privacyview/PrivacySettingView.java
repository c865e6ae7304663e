package privacyview;

/**
 * The screen the privacy setting presenter answers (PrivacySettingAct).
 */
public interface PrivacySettingView {
}
