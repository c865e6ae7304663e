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
        for (ZegoSoundLevelInfo zegoSoundLevelInfo : zegoSoundLevelInfos) {
            String userID = (String) LMZegoLiveSDK.streamUserMapForSoundLevel(this.sdk).get(zegoSoundLevelInfo.streamID);
            int level = (int) zegoSoundLevelInfo.soundLevel;
            if (userID != null) {
                this.sdk.sendRemoteAudioVolume(userID, level, this.sdk.getVolumeBaseLine());
            }
            if (LMZegoLiveSDK.remoteVoiceStateForLoud(this.sdk) == 0 && level >= 5) {
                this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LMZegoLiveSDK.markRemoteVoiceLoud(this.sdk);
            } else if (LMZegoLiveSDK.remoteVoiceStateForAudible(this.sdk) == 0 && level >= 1) {
                this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LMZegoLiveSDK.markRemoteVoiceAudible(this.sdk);
            } else if (LMZegoLiveSDK.remoteVoiceStateAfterAudible(this.sdk) == 1 && level >= 5) {
                this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LMZegoLiveSDK.markRemoteVoiceLoudAfterAudible(this.sdk);
            }
        }
    }

    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        int level = (int) zegoSoundLevelInfo.soundLevel;
        this.sdk.sendRemoteAudioVolume(this.sdk.getMyUserId(), level, this.sdk.getVolumeBaseLine());
        if (LMZegoLiveSDK.localVoiceStateForLoud(this.sdk) == 0 && level >= 5) {
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LMZegoLiveSDK.markLocalVoiceLoud(this.sdk);
        } else if (LMZegoLiveSDK.localVoiceStateForAudible(this.sdk) == 0 && level >= 1) {
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LMZegoLiveSDK.markLocalVoiceAudible(this.sdk);
        } else if (LMZegoLiveSDK.localVoiceStateAfterAudible(this.sdk) == 1 && level >= 5) {
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LMZegoLiveSDK.markLocalVoiceLoudAfterAudible(this.sdk);
        }
    }
}
