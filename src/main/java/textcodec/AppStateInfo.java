package textcodec;

import com.app.livesdk.StringDecoder;

/** Resolves hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class AppStateInfo {
    private AppStateInfo() {
    }

    public static String decrypt(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
