/*
 * Applies a completed animation-setting fetch. On success it stores the result on the presenter,
 * persists it, and toggles the fragment's gift and join animations. Each state counts as visible
 * only when it equals the show constant, so any other string turns that animation off. The
 * presenter's anchorMode picks the anchor or the viewer key pair, matching the keys bindView uses.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

import android.text.TextUtils;

import com.app.gift.AniShowCLoseState$AniCloseDef;
import com.app.gift.AniShowCLoseState$AniStateDef;
import com.torrovex.video.chat.activity.ChatFraBase;

class LiveSettingPresenter$1 implements Runnable {
    final int val$resultCode;
    final Object val$objParam;
    final LiveSettingPresenter this$0;

    public LiveSettingPresenter$1(LiveSettingPresenter this$0, int resultCode, Object objParam) {
        this.this$0 = this$0;
        this.val$resultCode = resultCode;
        this.val$objParam = objParam;
    }

    @Override
    public void run() {
        // Any other result code, or a payload of another type, leaves the presenter's result and
        // the animations as they were.
        if (this.val$resultCode == 1 && this.val$objParam instanceof LiveSettingGetMessage$Result) {
            this.this$0.result = (LiveSettingGetMessage$Result) this.val$objParam;
            LiveSettingPresenter.saveAniState(this.this$0, (LiveSettingGetMessage$Result) this.val$objParam);
            if (this.this$0.fragment != null) {
                // Example: a joinAniState equal to the show constant gives true, while the close
                // constant gives false and the join animation is cancelled.
                boolean joinVisible = TextUtils.equals(this.this$0.result.joinAniState, AniShowCLoseState$AniStateDef.STATE_ANI_SHOW);
                boolean giftVisible = TextUtils.equals(this.this$0.result.giftAniState, AniShowCLoseState$AniStateDef.STATE_ANI_SHOW);
                if (this.this$0.anchorMode) {
                    ((ChatFraBase) this.this$0.fragment).cancelAnimationsByKey(AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_GIFT_ANIMATION, giftVisible);
                    ((ChatFraBase) this.this$0.fragment).cancelAnimationsByKey(AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_JOIN_ANIMATION, joinVisible);
                } else {
                    ((ChatFraBase) this.this$0.fragment).cancelAnimationsByKey(AniShowCLoseState$AniCloseDef.SITE_KEY_GIFT_ANIMATION, giftVisible);
                    ((ChatFraBase) this.this$0.fragment).cancelAnimationsByKey(AniShowCLoseState$AniCloseDef.SITE_KEY_JOIN_ANIMATION, joinVisible);
                }
            }
        }

    }
}
