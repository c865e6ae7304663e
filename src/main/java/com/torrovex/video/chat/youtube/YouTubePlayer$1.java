/*
 * Receives calls from the player page's JavaScript on behalf of a YouTubePlayer. Player events are
 * passed to YouTubePlayer.handleAction by their event code. The init call stores the play script
 * and status script from its JSON descriptor on the player, and the first time the player becomes
 * ready it starts playback with the captured arguments.
 */
package com.torrovex.video.chat.youtube;

import com.app.immsg.bean.PlayArgs;
import com.app.live.StringDecryptor;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.youtube.data.PlayerEvent;

import org.json.JSONObject;

class YouTubePlayer$1 extends JsInterfaceBase.OnJSCallBack {
    final YouTubePlayer this$0;
    final PlayArgs val$args;

    public YouTubePlayer$1(YouTubePlayer player, PlayArgs args) {
        super();
        this$0 = player;
        val$args = args;
    }

    /**
     * JS方法
     *
     * @param eventCode {@link PlayerEvent} 播放器事件
     */
    @Override
    public void dispatchYouTubePlayerEvent(PlayerEvent eventCode) {
        // Only the integer event code is passed on.
        YouTubePlayer.handleAction(this$0, eventCode.eventCode);
    }

    /**
     * JS方法
     *
     * @param descriptor JSON，包含播放脚本与状态脚本
     */
    @Override
    public void initYouTubePlayer(String descriptor) {
        try {
            JSONObject json = new JSONObject(descriptor);
            // playScript is assigned before statusScript is read, so if the second key is missing,
            // the exception leaves the new play script in place and ready unchanged.
            this$0.playScript = json.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            this$0.statusScript = json.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            YouTubePlayer player = this$0;
            // The ready flag makes startPlayback run once per player; later init calls only
            // replace the scripts.
            if (!player.ready) {
                player.ready = true;
                player.startPlayback(val$args);
            }
        } catch (Exception e) {}
    }
}
