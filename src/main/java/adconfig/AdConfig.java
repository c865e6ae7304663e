package adconfig;

import com.app.live.StringDecryptor;

public final class AdConfig {
    /** The cloud configuration section of the splash ads (a hidden string). */
    public static final String SECTION = StringDecryptor.decrypt("", "");
}
