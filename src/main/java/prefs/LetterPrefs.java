package prefs;

/**
 * The letter chat's own preferences file: whether the tip that the chat adds after a received photo or
 * video (LetterChatAdapter.onHandlerReceive) has been shown.
 */
public final class LetterPrefs {
    public static final String FILE_NAME = "letter_prefs";
    public static final String KEY_TIP_SHOWN = "letter_media_tip_shown";
}
