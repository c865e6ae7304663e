/*
 * Reacts to a toggle in the live settings dialog. It maps the toggled key to the gift or join
 * field of the presenter's result, saves the states, and applies the change to the fragment's
 * animations. The viewer and anchor variants of each key update the same field.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

import android.text.TextUtils;

import com.app.gift.AniShowCLoseState$AniCloseDef;
import com.app.gift.AniShowCLoseState$AniStateDef;
import com.torrovex.video.chat.activity.ChatFraBase;

class LiveSettingPresenter$2 implements LiveSettingsDialog.OnLiveSettingListener {
    final LiveSettingPresenter this$0;
    final LiveSettingGetMessage$Result val$currentResult;

    public LiveSettingPresenter$2(LiveSettingPresenter this$0, LiveSettingGetMessage$Result result) {
        this.this$0 = this$0;
        this.val$currentResult = result;
    }

    @Override
    public void toSettingChecked(String lmKey, boolean state) {
        // A key that is neither a gift key nor a join key changes no field, but the states are
        // still saved and the key is still passed to cancelAnimationsByKey.
        if (!TextUtils.equals(lmKey, AniShowCLoseState$AniCloseDef.SITE_KEY_GIFT_ANIMATION) && !TextUtils.equals(lmKey, AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_GIFT_ANIMATION)) {
            if (TextUtils.equals(lmKey, AniShowCLoseState$AniCloseDef.SITE_KEY_JOIN_ANIMATION) || TextUtils.equals(lmKey, AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_JOIN_ANIMATION)) {
                this.this$0.result.joinAniState = state ? AniShowCLoseState$AniStateDef.STATE_ANI_SHOW : AniShowCLoseState$AniStateDef.STATE_ANI_CLOSE;
            }
        } else {
            this.this$0.result.giftAniState = state ? AniShowCLoseState$AniStateDef.STATE_ANI_SHOW : AniShowCLoseState$AniStateDef.STATE_ANI_CLOSE;
        }

        // Saves the result captured when the dialog was created, which is the presenter's result
        // object as it was at that time.
        LiveSettingPresenter.saveAniState(this.this$0, this.val$currentResult);
        // The raw key and checked state pass straight through, so a checked box shows that
        // animation, the same meaning the fetch path gives the flag.
        if (this.this$0.fragment != null) {
            ((ChatFraBase) this.this$0.fragment).cancelAnimationsByKey(lmKey, state);
        }

    }
}
