/*
 * Builds two fixed host strings once, when the class loads. The static block first makes eight
 * resolve calls whose results it discards. Each host then joins a prefix from CheckConstants with
 * a resolved suffix. Both fields are final, so they keep those values for the life of the process.
 */
package app.config.remote;

import app.text.TextResolver;

import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;

@SuppressWarnings("unused")
public final class RemoteUrls {

    public static final String primaryHost;
    public static final String secondaryHost;

    static {
        // The results of these eight calls are thrown away; the calls still run at class load.
        TextResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The primary prefix is joined with a suffix; secondaryHost below uses the secondary
        // prefix the same way.
        primaryHost = CheckConstants.primaryPrefix() + TextResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        secondaryHost = CheckConstants.secondaryPrefix() + TextResolver.resolve(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
