/*
 * Mutable holder for a chat topic's texts, links and time range. toString writes point, title,
 * originUrl, loadingView, startTime and endTime into one StringBuilder in that order and closes it
 * with '}'.
 */
package app.payload;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

public final class ChatInfo {

    public String title;

    // the topic's subtitle, description and image, as ConfigurableHttpMsg (type 7) parses them
    public String subtitle;

    public String code;

    public String url;

    public long startTime;

    public String originUrl;

    public String loadingView;

    public String point;
    public long endTime;

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // This single quote is passed along with each of the four string fields.
        final char quote  = '\'';

        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), sb);
        com.vk.sdk.api.model.b.r("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, point, quote, "", ""), sb);
        com.vk.sdk.api.model.b.r("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, title, quote, "", ""), sb);
        com.vk.sdk.api.model.b.r("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, originUrl, quote, "", ""), sb);
        com.vk.sdk.api.model.b.r("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, loadingView, quote, "", ""), sb);

        // startTime is appended straight as a number, unlike the string fields before it.
        sb.append(startTime);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), sb);

        // endTime and the closing brace go in last, and this call's result is what toString
        // returns.
        return BeamDataUtils.appendLongAndChar(sb, endTime, '}');
    }
}
