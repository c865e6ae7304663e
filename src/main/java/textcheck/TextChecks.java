package textcheck;

/** Text checks the app's screens and services make on values handed to them. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True for null, empty text or text of white space only. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
