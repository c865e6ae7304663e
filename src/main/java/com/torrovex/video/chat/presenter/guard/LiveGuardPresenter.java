/*
 * Drives a live room's guard pendant, guard buff banner and guard purchase entry. initView must
 * run first: it stores the root view and room callback that every other method reads, and it wires
 * the pendant's click to the purchase flow. startGuardManager then sets this presenter as a
 * NewGuardManager callback before the request is sent, and the GuardCallback overrides here update
 * the pendant and the buff view. Purchase results return through purchaseCallback, and destroy
 * stops the buff view's timers.
 */
package com.torrovex.video.chat.presenter.guard;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.user.fra.BaseFra;
import com.app.user.guardin.GuardBuffView;
import com.app.user.guardin.NewGuardManager;
import com.app.user.guardin.GuardPurchaseDialog;
import com.app.user.guardin.GuardStage$ChargeStage;
import com.app.user.guardin.GuardStarView;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.CountDownTimerBase;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.audiencelist.LiveAudienceListPresenter;
import com.torrovex.video.chat.presenter.audiencelist.LiveAudienceListView;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.recycler.HeadIconList;

import app.guard.GuardFansInfo;
import app.live.ui.LiveRoomCallback;
import com.app.wep2app.KeyBuilder;

public class LiveGuardPresenter implements ILiveGuardPresenter {

    /**
     * Room view set in initView; the code here casts it to ChatFraBase to read the anchor id, luck
     * id, presenters and guard flags, so it must be that type.
     */
    public LiveRoomCallback chatView;
    public View rootView;

    /**
     * Pendant showing the top guard's avatar; it is null when the layout lacks view_guard_star,
     * and every use checks for that.
     */
    public GuardStarView guardStarView;

    /**
     * Replaced by a new manager on each startGuardManager call that passes the live type check.
     */
    public NewGuardManager guardManager;
    /**
     * Inflated from stub_guard_buff on the first buff start and reused after that, since a
     * ViewStub can be inflated only once.
     */
    public GuardBuffView guardBuffView;

    public LiveType liveType;

    /**
     * Returns false on every path. A click on the pendant opens the purchase panel with code 1 and
     * isChat false, but only while a room view is set.
     */
    public final boolean initView(View rootView, LiveRoomCallback chatView) {
        this.rootView = rootView;
        this.chatView = chatView;
        this.liveType = ((ChatFraBase) chatView).getCurrentLiveType();
        guardStarView = (GuardStarView) rootView.findViewById(R$id.view_guard_star);
        if (guardStarView != null) {
            guardStarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LiveGuardPresenter.this.chatView != null) {
                        showGuardPurchase(1, false);
                    }
                }
            });
        }
        return false;
    }

    public final void startGuardManager() {
        if (chatView == null) {
            return;
        }

        String anchorId = ((ChatFraBase) chatView).anchorId;
        String vid = chatView.getVid();

        // Only the five live types listed here request guard info; any other type returns without
        // creating a manager.
        if (!(liveType == LiveType.AUDIO_UP_LIVE
                || liveType == LiveType.UP_LIVE
                || liveType == LiveType.WATCH_LIVE
                || liveType == LiveType.AUDIO_WATCH_LIVE
                || liveType == LiveType.REPLAY)) {
            return;
        }
        // A fresh manager is made on each call, and this presenter is set as its callback before
        // the request goes out.
        guardManager = new NewGuardManager();
        guardManager.callback = this;
        guardManager.requestGuardInfo(anchorId, vid);
    }

    @Override
    public final void onGuardStarChanged(GuardFansInfo guardFansInfo) {
        if (guardStarView == null) {
            return;
        }

        // The pendant shows only when guard info exists, canShowGuard passes, and both the avatar
        // and the user id are non-empty; any failed check hides it with GONE, so it takes no
        // layout space.
        if (guardFansInfo != null && canShowGuard()
                && !TextUtils.isEmpty(guardFansInfo.getAvatar())
                && !TextUtils.isEmpty(guardFansInfo.getUserId())) {
            final int guardIconSize = DisplayUtils.dipToPxRounded(25f);
            guardStarView.setGuardStar(guardFansInfo.getAvatar(), guardIconSize, R$drawable.default_icon, guardFansInfo.getStealth());
            guardStarView.setVisibility(View.VISIBLE);
        } else {
            guardStarView.setVisibility(View.GONE);
        }

        if (this.chatView == null) {
            return;
        }
        // After the pendant is updated, the audience strip gets a new ArrayList copy of the
        // adapter's current icons; each link in the chain is null-checked, and a missing one skips
        // the refresh.
        final LiveAudienceListPresenter presenter = ((ChatFraBase) this.chatView).liveAudienceListPresenter;
        if (presenter != null) {
            HeadIconList headIconList = presenter.iconAdapter;
            if (headIconList != null && headIconList.icons != null) {
                LiveAudienceListView audienceListView = headIconList.listView;
                if (audienceListView != null) {
                    audienceListView.setHeadIcons(new java.util.ArrayList<com.torrovex.video.chat.recycler.HeadIcon>(headIconList.icons));
                }
            }
        }

    }

    @Override
    public final void onGuardBuffStart(final int buffCount, final int durationHours) {
        // The stub is looked up only while the buff view is missing, because after inflation the
        // stub leaves the hierarchy and the cached field is the only handle.
        if (this.guardBuffView == null && this.rootView != null) {
            final ViewStub viewStub = (ViewStub) rootView.findViewById(R$id.stub_guard_buff);
            if (viewStub != null) {
                this.guardBuffView = (GuardBuffView) viewStub.inflate();
            }
        }
        if (this.guardBuffView != null) {
            // Along with the count and hours, the runnable passed here marks the box-chain dialog
            // as showing through onNotifyBoxChainDialog(true).
            this.guardBuffView.showGuardBuff(new Runnable() {
                @Override
                public void run() {
                    LiveGuardPresenter.this.onNotifyBoxChainDialog(true);
                }
            }, buffCount, durationHours);
        }
    }

    /**
     * Requires initView to have run, since chatView is used without a null check and is cast to
     * both ChatFraBase and BaseFra. Code 6 also reports action 1733, and the purchase opens only
     * while the activity is alive, with purchaseCallback receiving the results.
     */
    public final void showGuardPurchase(int code, boolean isChat) {
        FragmentActivity activity = this.chatView.getActivity();
        ChatFraBase chatFraBase = (ChatFraBase) chatView;
        String anchorId = chatFraBase.anchorId;
        String vid = chatView.getVid();
        String luckid = chatFraBase.luckId;

        if (code == 6) {
            ActionReporter.reportCode(1733);
        }

        if (((BaseFra) chatView).isActivityAlive()) {
            NewGuardManager.buyGuard(activity, purchaseCallback, anchorId,
                    luckid, vid, isChat);
        }
    }

    /**
     * Shared handler for purchase results: a success has the room mark the user as guardian with
     * the charge stage, and a follow report is posted unless the reported id equals the room's
     * user id.
     */
    public final GuardPurchaseDialog.GuardPurchaseCallback purchaseCallback = new GuardPurchaseDialog.GuardPurchaseCallback() {
        @Override
        public void onPurchaseSuccess(GuardStage$ChargeStage chargeStage, boolean b) {
            if (chatView != null) {
                ((ChatFraBase) chatView).beGuardian(chargeStage);
            }
        }

        @Override
        public void onFollowReport(boolean b, String s) {
            if (chatView == null) {
                return;
            }

            VideoDataInfo videoDataInfo = ((ChatFraBase) chatView).refreshVideoDataInfo();
            if (videoDataInfo == null) {
                return;
            }

            String anchorId = videoDataInfo.getUserId();
            // No report is sent when s is the user id from the freshly refreshed video info.
            if (TextUtils.equals(s, anchorId)) {
                return;
            }

            // The flag b chooses which of the two reporter posts sends the two video-info fields
            // together with s.
            if (b) {
                new ActionReporter().postThreeStrings(videoDataInfo.getC(), videoDataInfo.getD(), s);
            } else {
                new ActionReporter().postStringTriple(videoDataInfo.getC(), videoDataInfo.getD(), s);
            }
        }
    };

    /**
     * True only when a room view is set, the configured switch reads exactly 1, the room is not in
     * beam mode, guard is not disabled for it, and the live type is neither of the two gold game
     * types.
     */
    public final boolean canShowGuard() {
        if (chatView == null) {
            return false;
        }

        String buildType = AppConfig.keyHeaderName;
        String configValue = KeyBuilder.build(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        int guardOpen = androidx.work.impl.workers.a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), configValue);
        if (guardOpen != 1 || chatView.isBeamMode() || ((ChatFraBase) chatView).isGuardDisabled()) {
            return false;
        }

        return !(liveType == LiveType.GOLD_GAME_LIVE_WATCH
                || liveType == LiveType.GOLD_GAME_LIVE_UPLIVE);

    }

    /**
     * Can make the pendant visible only while canShowGuard passes; show false always hides it.
     */
    public final void setGuardStarVisible(boolean show) {
        if (guardStarView != null) {
            guardStarView.setVisibility(show && canShowGuard() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onNotifyBoxChainDialog(boolean z) {
        if (chatView == null) {
            return;
        }

        ChatFraBase chatFraBase = (ChatFraBase) chatView;
        if (chatFraBase.boxChainDayPresenter != null && chatFraBase.isActivityAlive()) {
            chatFraBase.boxChainDayPresenter.setBoxChainShowing(z);
        }
    }

    @Override
    public final void destroy() {
        // Cancels both buff timers and clears their fields, so a second destroy call has nothing
        // left to cancel; the pendant and guard manager are left as they are.
        if (this.guardBuffView != null) {
            CountDownTimerBase buffTimer = this.guardBuffView.buffTimer;
            if (buffTimer != null) {
                buffTimer.cancel();
                this.guardBuffView.buffTimer = null;
            }
            CountDownTimerBase sleepTimer = this.guardBuffView.sleepTimer;
            if (sleepTimer != null) {
                sleepTimer.cancel();
                this.guardBuffView.sleepTimer = null;
            }
        }
    }
}
