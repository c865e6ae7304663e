/*
 * A log provider that describes one player event: a fixed prefix, a keyed label added by
 * KeyedValueHelpers, then a text chosen by the stored event code.
 */
package com.torrovex.video.chat.youtube;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class YouTubePlayer$6 implements YouTubeLogUtils$LogProvider {
    final YouTubePlayer this$0;
    /**
     * Set at construction; getLog maps it to text each time it is called.
     */
    final int val$playerEvent;

    public YouTubePlayer$6(YouTubePlayer player, int i) {
        this$0 = player;
        val$playerEvent = i;
    }

    @Override
    public String getLog() {
        StringBuffer buffer = new StringBuffer()
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""),
                builder);
        int event = val$playerEvent;
        int defaultValue = PlayerConstants.DEFAULT_VALUE;
        // Codes 0 to 5 each select their own text. Every other value, including negatives and
        // codes above 5, falls through to the last text, so an event of 7 logs the same text as
        // any other code outside that range.
        return buffer.append(builder.append(event == 0
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : event == 1
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : event == 2
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : event == 3
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : event == 4
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : event == 5
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .toString()).toString();
    }
}
