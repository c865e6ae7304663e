/*
 * Answers queries about the current live session: anchor status, call type, avatar mode, gift
 * display and the anchor's animation info.
 */
package app.live.anchor;

import com.app.animation.common.AnimationInfo;

public interface LiveAnchorInfoProvider {

    boolean isAnchor();

    boolean isNineBeam();

    int onGetVcallType();

    boolean isNormalVcall(String callerId);

    boolean isNewAvatarLive();

    AnimationInfo getAnchorInfo();

    boolean isCanShowUnityGift();
}
