/*
 * Drives the live-room animation settings. bindView applies the locally stored gift and join
 * visibility to the fragment at once, then requests the server's states. The response, handled
 * through a callback, replaces the result field, persists the states again and reapplies them.
 * showDialog opens a settings dialog over that result, and each toggle saves and applies the new
 * state. anchorMode, set in bindView, picks the anchor or viewer keys for both the stored flags
 * and the animation keys, so bindView must run before showDialog can show anything.
 */
package com.torrovex.video.chat.gamecenter.livesetting;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.gift.AniShowCLoseState$AniCloseDef;
import com.app.gift.AniShowCLoseState$AniStateDef;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraBase;

import app.AppContext;
import app.live.ui.LiveRoomCallback;

public class LiveSettingPresenter implements ILiveSettingPresenter {

    /**
     * Bound to the main looper; destroy clears everything queued on it, so work still pending here
     * is dropped at teardown.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View view;
    public LiveRoomCallback fragment;
    public LiveSettingGetMessage$Result result;
    public LiveSettingsDialog settingsDialog;
    public boolean anchorMode;

    @Override
    public final void destroy() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public final boolean bindView(View view, LiveRoomCallback fragment) {

        this.view = view;
        this.fragment = fragment;
        // Read before anything else, because the stored flags, the animation keys and the request
        // all depend on the mode.
        anchorMode = ((ChatFraBase) fragment).isAnchorMode;
        if (fragment != null) {
            // The current user's id scopes the stored visibility flags.
            String roomId = AccountManager2.instance.getUserId();
            if (anchorMode) {
                boolean giftVisible = CrashPrefs.getInstance(AppContext.context).isAnchorGiftAnimationShown(roomId);
                boolean joinVisible = CrashPrefs.getInstance(AppContext.context).isAnchorJoinAnimationShown(roomId);
                ((ChatFraBase) this.fragment).cancelAnimationsByKey(AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_GIFT_ANIMATION, giftVisible);
                ((ChatFraBase) this.fragment).cancelAnimationsByKey(AniShowCLoseState$AniCloseDef.ANCHOR_SITE_KEY_JOIN_ANIMATION, joinVisible);
            } else {
                boolean giftVisible = CrashPrefs.getInstance(AppContext.context).isGiftAnimationShown(roomId);
                boolean joinVisible = CrashPrefs.getInstance(AppContext.context).isJoinAnimationShown(roomId);
                ((ChatFraBase) this.fragment).cancelAnimationsByKey(AniShowCLoseState$AniCloseDef.SITE_KEY_GIFT_ANIMATION, giftVisible);
                ((ChatFraBase) this.fragment).cancelAnimationsByKey(AniShowCLoseState$AniCloseDef.SITE_KEY_JOIN_ANIMATION, joinVisible);
            }
        }
        // Local flags are applied first, so the animations follow the last saved choice until the
        // server answer arrives and may override them.
        getAniState();
        // Returns false in every case.
        return false;
    }


    private void getAniState() {
        LiveSettingGetHttpMessage configHttp = new LiveSettingGetHttpMessage(true);
        configHttp.anchorMode = anchorMode;
        configHttp.addSignature();
        // The callback is given this presenter, which is how the response reaches result and the
        // fragment.
        configHttp.setCallback(new LiveSettingPresenterCallback(this));
        HttpClient.getInstance().send(configHttp);
    }

    // Stores the join and gift animation states for the current user.
    public static void saveAniState(LiveSettingPresenter presenter, LiveSettingGetMessage$Result result) {
        // A state is stored as true only when its string equals the show constant; null or any
        // other value stores false.
        String roomId = AccountManager2.instance.getUserId();
        boolean joinVisible = TextUtils.equals(result.joinAniState, AniShowCLoseState$AniStateDef.STATE_ANI_SHOW);
        boolean giftVisible = TextUtils.equals(result.giftAniState, AniShowCLoseState$AniStateDef.STATE_ANI_SHOW);
        if (presenter.anchorMode) {
            // Each key is built from the user id through the helper calls below, and the prefs
            // instance comes from the fragment's context, so a bound fragment is needed here.
            CrashPrefs joinPrefs = CrashPrefs.getInstance(presenter.fragment.getContext());
            StringBuilder joinKey = android.support.v4.media.a_2.u(roomId);
            AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), joinKey);
            joinPrefs.putBoolean(BeamDataUtils.appendToString("", "", StringDecryptor.decrypt("", ""), joinKey), joinVisible);
            CrashPrefs giftPrefs = CrashPrefs.getInstance(presenter.fragment.getContext());
            StringBuilder giftKey = android.support.v4.media.a_2.u(roomId);
            AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), giftKey);
            giftPrefs.putBoolean(BeamDataUtils.appendToString("", "", StringDecryptor.decrypt("", ""), giftKey), giftVisible);
        } else {
            CrashPrefs joinPrefs = CrashPrefs.getInstance(presenter.fragment.getContext());
            StringBuilder joinKey = android.support.v4.media.a_2.u(roomId);
            AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), joinKey);
            joinPrefs.putBoolean(BeamDataUtils.appendToString("", "", StringDecryptor.decrypt("", ""), joinKey), joinVisible);
            CrashPrefs giftPrefs = CrashPrefs.getInstance(presenter.fragment.getContext());
            StringBuilder giftKey = android.support.v4.media.a_2.u(roomId);
            AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), giftKey);
            giftPrefs.putBoolean(BeamDataUtils.appendToString("", "", StringDecryptor.decrypt("", ""), giftKey), giftVisible);
        }
    }

    public final void showDialog() {
        // A fragment that is no longer alive gets no dialog.
        if (this.fragment != null && !((BaseFra) this.fragment).isAlive()) {
            return;
        }

        // Prevents stacking a second dialog while one is already showing.
        if (settingsDialog != null && settingsDialog.isShowing()) {
            return;
        }

        // Until the first fetch succeeds there are no states to show, so the call does nothing.
        if (result == null) return;

        settingsDialog = new LiveSettingsDialog(result, anchorMode);
        // Toggles write into the presenter's result, which is the same object passed to the dialog
        // unless a later fetch replaces it.
        settingsDialog.listener = new LiveSettingPresenter$2(this, result);
        settingsDialog.showDialog(fragment.getChildFragmentManager(),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
