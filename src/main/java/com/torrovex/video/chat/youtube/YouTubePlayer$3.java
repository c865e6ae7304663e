/*
 * A log provider for a YouTubePlayer that builds its line on request: a fixed prefix, a keyed
 * label added by KeyedValueHelpers, then the captured PlayArgs as JSON.
 */
package com.torrovex.video.chat.youtube;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.PlayArgs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class YouTubePlayer$3 implements YouTubeLogUtils$LogProvider {
    final YouTubePlayer this$0;
    final PlayArgs val$playArgs;

    public YouTubePlayer$3(YouTubePlayer player, PlayArgs playArgs) {
        this$0 = player;
        val$playArgs = playArgs;
    }

    @Override
    public String getLog() {
        StringBuffer buffer = new StringBuffer()
                .append(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""),
                builder);
        // toJson is called on each getLog call, so the text shows the PlayArgs fields as they are
        // at that moment, not at construction.
        return buffer.append(builder.append(val$playArgs.toJson()).toString()).toString();
    }
}
