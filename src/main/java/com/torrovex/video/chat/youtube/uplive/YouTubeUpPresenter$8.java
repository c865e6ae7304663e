/*
 * Builds a log line for an outgoing play message: a decoded prefix, then a helper-built label,
 * then the JSON passed to sendPlayArgs. The JSON string is captured at construction, so later
 * changes to the PlayArgs it came from do not appear.
 */
package com.torrovex.video.chat.youtube.uplive;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.youtube.YouTubeLogUtils$LogProvider;

class YouTubeUpPresenter$8 implements YouTubeLogUtils$LogProvider {
    final YouTubeUpPresenter this$0;
    final String val$playArgs;

    public YouTubeUpPresenter$8(YouTubeUpPresenter presenter, String argsJson) {
        this$0 = presenter;
        val$playArgs = argsJson;
    }

    @Override
    public String getLog() {
        StringBuffer buffer = new StringBuffer()
                .append(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        return buffer.append(builder.append(val$playArgs).toString()).toString();
    }
}
