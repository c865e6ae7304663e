/*
 * Builds a log line for a play request: a decoded prefix, then a helper-built label, then the
 * requested video's title. The video is captured when onPlayVideo creates the provider, so the
 * title belongs to that call and not to later selections.
 */
package com.torrovex.video.chat.youtube.uplive;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.youtube.YouTubeLogUtils$LogProvider;

import app.model.json.LiveRoomInfo;

class YouTubeUpPresenter$6 implements YouTubeLogUtils$LogProvider {
    final YouTubeUpPresenter this$0;
    final LiveRoomInfo val$video;

    public YouTubeUpPresenter$6(YouTubeUpPresenter presenter, LiveRoomInfo video) {
        this$0 = presenter;
        val$video = video;
    }

    @Override
    public String getLog() {
        StringBuffer buffer = new StringBuffer()
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""),
                builder);
        return buffer.append(builder.append(val$video.title).toString()).toString();
    }
}
