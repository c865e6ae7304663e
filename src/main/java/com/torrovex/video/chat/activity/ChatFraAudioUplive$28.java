/*
 * Sets up the host's audio seat controller once a live config is available. Each run first
 * refreshes entry visibility, then fetches the push config for type 10. If no controller exists
 * yet and the config is non-null, it builds a HostAudioLiveVcallControl for the current live id
 * and activity. It then stores the controller on the fragment, lays out its seats in the side
 * panel and registers the fragment as listener and callback2. Later runs with a controller in
 * place only refresh visibility.
 */
package com.torrovex.video.chat.activity;

import android.app.Activity;

import com.app.KeyedValueHelpers;
import com.app.common.util.LiveConfig$LivePushConfigData;
import com.app.common.util.LivePushConfigManager;
import com.app.live.StringDecryptor;
import com.app.live.audio.AudioLiveVcallControl;
import com.app.live.audio.AudioLiveVcallControl2;
import com.app.live.audio.HostAudioLiveVcallControl;
import com.app.livesdk.StringDecoder;

class ChatFraAudioUplive$28 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$28(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void run() {
        ChatFraAudioUplive uplive = this.outer;
        uplive.entryManager2.refreshAllVisibility();
        LiveConfig$LivePushConfigData config = LivePushConfigManager.getInstance().getLiveConfig(10, true, false);
        if(uplive.audioController == null && config != null) {
            String liveId = uplive.liveId;
            Activity activity = uplive.activity;
            // Seat capacity comes from the config's voice number.
            int voiceNumber = config.getVoiceNumber();
            HostAudioLiveVcallControl control = new HostAudioLiveVcallControl();
            control.roomId = liveId;
            control.activity = activity;
            control.maxUsers = voiceNumber;
            control.config = AudioLiveVcallControl.currentConfig;
            control.enabled = true;
            // Both room id fields get the same live id.
            control.roomId3 = liveId;
            AudioLiveVcallControl.sessionKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(KeyedValueHelpers.concat("", "",
                    KeyedValueHelpers.concat("", "",
                    KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""), "", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            // Stored on the fragment before initSeats and logState, since logState is called
            // through this field.
            uplive.audioController = control;
            control.initSeats(uplive.sidePanelContainer);
            uplive.audioController.logState();
            // Listener and callback2 are set only after seat setup, so seat setup runs before the
            // fragment is registered.
            AudioLiveVcallControl2 controller = uplive.audioController;
            controller.listener = uplive;
            controller.callback2 = uplive;
        }
    }
}
