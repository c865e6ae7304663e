/*
 * Game-center listener that hands each game-center event to the owning ChatFraWatchLiveBase as a
 * call to one of its dialogs, presenters or methods. Calls on optional presenters or listeners are
 * skipped when the field is null, and the fold-coin refresh is ignored.
 */
package com.torrovex.video.chat.activity;
import com.torrovex.video.chat.gamecenter.GameCenterManager$GameCenterListener;

import com.app.util.ActionReporter;
import entry.ExtraEntry;

import java.util.List;

class ChatFraAudioLive$8 implements GameCenterManager$GameCenterListener {
    final ChatFraWatchLiveBase this$0;

    public ChatFraAudioLive$8(ChatFraWatchLiveBase chatFra) {
        this.this$0 = chatFra;
    }

    @Override
    public boolean isShowPopWindow() {
        // A pop window is allowed only when no layer is up (checked with false), no message input
        // is showing, the activity is alive and the fragment is added.
        return this.this$0.hasNoLayer(false) && !this.this$0.isMsgInputShowing() && this.this$0.isActivityAlive() && this.this$0.isAdded();
    }

    @Override
    public void openPet(ExtraEntry ext) {
        this.this$0.showPetDialogWithDefaults(false);
    }

    @Override
    public void openWelviLio(ExtraEntry ext) {
        if (this.this$0.liveHostPresenter != null) {
            ActionReporter.reportCode(1732);
            // Report 1732 is sent only when the host presenter exists, and the guide is opened
            // with an empty string.
            this.this$0.liveHostPresenter.showWelviLioGuide("");
        }
    }

    @Override
    public void onShowH5Dialog(ExtraEntry ext) {
        this.this$0.showEntryH5Dialog(ext);
    }

    @Override
    public void onShowH5GameListDialog(List<ExtraEntry> allItem) {
        this.this$0.showGameDialog(allItem);
    }

    @Override
    public void showAlginBottomH5Dialog(ExtraEntry ext, String url) {
        // The given url goes first and the entry's own url second; the two flags are false and the
        // remaining arguments null.
        this.this$0.showBottomH5Dialog(url, ext.url, false, false, null, null, null);
    }

    @Override
    public void refreshHostFoldCoinGameEntry(ExtraEntry ext) {
    }

    @Override
    public void openAchievement(ExtraEntry ext) {
        // Only entries of type 15 act, clearing host state with the entry's url; other types are
        // ignored.
        if (ext.type == 15) {
            this.this$0.clearHostState(ext.url);
        }
    }

    @Override
    public void openGarriTia(ExtraEntry ext) {
        this.this$0.sendLuckyTurnGift(ext.targetId, null);
    }

    @Override
    public void onBonusClicked() {
        if (this.this$0.bonusClickListener != null) {
            this.this$0.bonusClickListener.onBonusClicked();
        }
    }

    @Override
    public void openAnchorSubscription(ExtraEntry richEntry) {
        if (this.this$0.anchorSubscriptionWatchPresenter != null) {
            this.this$0.anchorSubscriptionWatchPresenter.showUserSubscriptionDialog();
        }
    }

    @Override
    public void openGuard(ExtraEntry richEntry) {
        if (this.this$0.guardPresenter != null) {
            // The guard purchase opens with arguments 6 and false.
            this.this$0.guardPresenter.showGuardPurchase(6, false);
        }
    }
}
