package calrilin;

import com.app.livesdk.StringDecoder;

/** Resolves hidden text pairs through the project's string decoder; like it, it decodes nothing. */
public final class CalriLin {
    private CalriLin() {
    }

    public static String of(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
