package privacyview;

/**
 * The screen a privacy list presenter fills (the list of fans or friends hidden from or shown
 * to others); PrivacyListFgm is it.
 */
public interface PrivacyListView {
}
