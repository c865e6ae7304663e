/*
 * Converts sound-level reports into per-user volume events and keeps one-way markers for remote
 * and local audio. Each stream's level is cut to an int and sent with the SDK's volume baseline. A
 * marker moves from 0 to 1 at level 1 or more, and from 0 or 1 to 2 at level 5 or more, with one
 * log entry per move. It never goes back, so each transition is logged at most once.
 */
package com.app.vcall.record;

import com.app.live.StringDecryptor;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;

import app.live.zego.StringFogDecryptor;

class LMZegoLiveSDK$7 implements IZegoSoundLevelCallback {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$7(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
        // Remote levels are looked up by stream ID. Streams without a known user send no volume
        // event but can still move the audience marker.
        for (ZegoSoundLevelInfo zegoSoundLevelInfo : zegoSoundLevelInfos) {
            String userID = (String) LMZegoLiveSDK.getRemoteStreamidList(this.sdk).get(zegoSoundLevelInfo.streamID);
            int level = (int) zegoSoundLevelInfo.soundLevel;
            if (userID != null) {
                this.sdk.sendRemoteAudioVolume(userID, level, this.sdk.getVolumeBaseLine());
            }
            // Example: levels 3 then 7 move the marker 0 to 1, then 1 to 2. A first level of 7
            // jumps straight from 0 to 2. Once the marker is 2, no branch matches.
            if (LMZegoLiveSDK.getMarkAudienceSoundLevel(this.sdk) == 0 && level >= 5) {
                this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LMZegoLiveSDK.setMarkAudienceSoundLevelTwo(this.sdk);
            } else if (LMZegoLiveSDK.getMarkAudienceSoundLevel(this.sdk) == 0 && level >= 1) {
                this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LMZegoLiveSDK.setMarkAudienceSoundLevelOne(this.sdk);
            } else if (LMZegoLiveSDK.getMarkAudienceSoundLevel(this.sdk) == 1 && level >= 5) {
                this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LMZegoLiveSDK.setMarkAudienceSoundLevelTwo(this.sdk);
            }
        }
    }

    /**
     * The local capture level is sent under the user's own ID and moves the host marker by the
     * same thresholds.
     */
    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        int level = (int) zegoSoundLevelInfo.soundLevel;
        this.sdk.sendRemoteAudioVolume(this.sdk.getMyUserId(), level, this.sdk.getVolumeBaseLine());
        if (LMZegoLiveSDK.getMarkHostSoundLevel(this.sdk) == 0 && level >= 5) {
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LMZegoLiveSDK.setMarkHostSoundLevelTwo(this.sdk);
        } else if (LMZegoLiveSDK.getMarkHostSoundLevel(this.sdk) == 0 && level >= 1) {
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LMZegoLiveSDK.setMarkHostSoundLevelOne(this.sdk);
        } else if (LMZegoLiveSDK.getMarkHostSoundLevel(this.sdk) == 1 && level >= 5) {
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LMZegoLiveSDK.setMarkHostSoundLevelTwo(this.sdk);
        }
    }
}
