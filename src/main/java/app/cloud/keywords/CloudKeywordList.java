/*
 * Builds a keyword list once, at construction, from a remote config string split on a decoded
 * separator. A static helper rejoins the last two pieces of a value with a decoded separator.
 */
package app.cloud.keywords;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.livesdk.StringDecoder;
import com.vk.sdk.api.model.b;

import java.util.ArrayList;
import java.util.Collections;

import app.config.remote.RemoteConfig;

public final class CloudKeywordList {

    public final ArrayList<String> keywords = new ArrayList<>();

    public CloudKeywordList() {
        final String config = RemoteConfig.getString(CloudConfigStrings.mainConfig, CloudConfigStrings.fallbackConfig, "");
        keywords.clear();
        // A null or empty config skips splitting and leaves keywords empty. Otherwise every piece
        // from String.split is added in order; interior empty pieces are kept and trailing ones
        // are dropped.
        if (!TextUtils.isEmpty(config)) {
            Collections.addAll(keywords, config.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
        }
    }

    /**
     * Split {@code keywordValue} and join its last two parts.
     *
     * @param keywordValue text to split
     * @return joined text, or empty string if there are fewer than two parts
     */
    public static String joinLastTwoParts(String keywordValue) {
        if (TextUtils.isEmpty(keywordValue)) {
            return "";
        }
        String[] split = b.A("", "", StringDecryptor.decrypt("", ""), keywordValue);
        // A result with fewer than two entries yields an empty string. For example, a result of
        // [a, b, c] returns b, then the decoded separator, then c.
        if (split.length < 2) {
            return "";
        }
        return split[split.length - 2] + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + split[split.length - 1];
    }
}
