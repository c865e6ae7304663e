package app.strings;

import com.app.livesdk.StringDecoder;

/** Resolves hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class RosterFolderTools {
    private RosterFolderTools() {
    }

    public static String decrypt_top(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
