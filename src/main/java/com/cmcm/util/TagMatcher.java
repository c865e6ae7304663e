package com.cmcm.util;

/**
 * Checks the text of a user's tag or word (the guess game's word input): letters of any script,
 * their combining marks, digits and spaces stand; symbols, punctuation and emoji do not.
 */
public final class TagMatcher {

    private TagMatcher() {
    }

    /** The text without the characters a tag may not hold; null stays null. */
    public static String filterInvalidChars(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            if (isValid(codePoint)) {
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }

    private static boolean isValid(int codePoint) {
        if (Character.isLetterOrDigit(codePoint) || Character.isSpaceChar(codePoint)) {
            return true;
        }
        int type = Character.getType(codePoint);
        return type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK;
    }
}
