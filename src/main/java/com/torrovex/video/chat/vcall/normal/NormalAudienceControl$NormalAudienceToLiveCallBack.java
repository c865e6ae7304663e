/*
 * Callbacks that report a tarot switch change, a video-call audience member arriving with frame
 * geometry and profile data, and the host ending the call overall or for one user.
 */
package com.torrovex.video.chat.vcall.normal;

import com.app.immsg.msg.TarotSwitchChangeContent;

public interface NormalAudienceControl$NormalAudienceToLiveCallBack {
    void onTarotSwitchChangeContent(TarotSwitchChangeContent tarotSwitchChangeContent);

    void onVCallAudienceCome(int position, int videoWidth, int videoHeight, int audienceWidth, int audienceHeight, int audienceLeft, int audienceTop, String audienceUserId, String audienceNickname, int audienceLevel, String faceUrl, long time, int groupDivideCoin, String speechBorder);
    void onVCallHostEnd();

    void onVCallHostEndUser(String userId);
}
