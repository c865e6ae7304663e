/*
 * Carries the join and gift animation state strings from a live-setting fetch, tied to the request
 * that produced it.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

public class LiveSettingGetMessage$Result {
    public String joinAniState;
    public String giftAniState;
    final LiveSettingGetHttpMessage this$0;

    public LiveSettingGetMessage$Result(LiveSettingGetHttpMessage message) {
        this.this$0 = message;
    }
}
