/*
 * Callback through which the entry manager asks ChatFraAudioLive whether an entry, identified by
 * an integer code, should be shown, and tells it when one is opened. openPage first checks login
 * through AccountManager2. It then sends the code to a dialog, a helper or a player method on the
 * fragment, usually reporting a number through ActionReporter. isShowEntry decides visibility and,
 * for codes 119 and 127, also loads a game-center icon into the entry's view. The callback keeps
 * no state of its own; everything it reads or changes lives on the fragment in this$0.
 */
package com.torrovex.video.chat.activity;

import com.app.livesdk.ParsedLiveConfig;
import com.app.livesdk.R;
import com.app.livesdk.RawLiveConfig;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.util.PkGiftSender;
import entry.ExtraEntry;
import com.app.user.login.view.dialog.LoginGuideDialog;

import java.util.List;

class ChatFraAudioLive$7 implements IEntryManager$OpCallback {
    /**
     * The owning fragment, set once in the constructor; every method below works through its
     * fields and methods.
     */
    final ChatFraAudioLive this$0;

    public ChatFraAudioLive$7(ChatFraAudioLive chatFra) {
        this.this$0 = chatFra;
    }

    @Override
    public void afterPageInit(int code) {
    }

    @Override
    public void closePage(int code, int openCode) {
    }

    @Override
    public void openPage(int code) {
        // Every code except 202 is checked here: when AccountManager2 reports active, the login
        // guide opens with a page source derived from the code, and nothing else runs.
        if (code != 202 && AccountManager2.instance.isActive()) {
            BaseFra fra = this.this$0;
            LoginGuideDialog.showGuide(fra.activity, ChatFraAudioLive.getPageSource(code));
            return;
        }
        // The chain of inequality checks sends 111, 119, 127, 207 and 212 to the blocks after the
        // switch. All other codes reach the switch, where values it does not list do nothing.
        if (code != 111) {
            if (code != 119) {
                if (code != 127) {
                    if (code != 207) {
                        if (code != 212) {
                            switch (code) {
                                case 200:
                                    // Codes 200, 201 and 202 act only when hasNoLayer(true) holds;
                                    // otherwise the open request is dropped without a report.
                                    if (this.this$0.hasNoLayer(true)) {
                                        ActionReporter.reportCode(5005);
                                        this.this$0.showAudioEmotionDialog();
                                        return;
                                    }
                                    return;
                                case 201:
                                    if (this.this$0.hasNoLayer(true)) {
                                        this.this$0.showDrawingGameDialog();
                                        ActionReporter.reportCode(161002);
                                        return;
                                    }
                                    return;
                                case 202:
                                    if (this.this$0.hasNoLayer(true)) {
                                        // The pending user is copied into giftTarget before the
                                        // presenter is bound; with no audio controller the target
                                        // stays as it was.
                                        if (this.this$0.audioController != null) {
                                            this.this$0.audioController.giftTarget = this.this$0.audioController.pendingUser;
                                        }
                                        // guideType stays 1 unless the guide helper needs showing
                                        // and the gift fragment has a selected gift id, in which
                                        // case it is 11; for example, a null giftFragment keeps 1.
                                        int guideType = 1;
                                        if (this.this$0.guideHelper != null && this.this$0.guideHelper.isNeedShow() && this.this$0.giftFragment != null && this.this$0.giftFragment.getSelectedGiftId() != null) {
                                            guideType = 11;
                                        }
                                        // reportSource is static and shared with PkGiftSender's
                                        // other users; it is set to 1 before the presenter is
                                        // bound.
                                        PkGiftSender.reportSource = 1;
                                        RawLiveConfig rawConfig = new RawLiveConfig();
                                        // The guide type is passed as firstValue of a raw config,
                                        // wrapped in ParsedLiveConfig and given to bindPresenter
                                        // with a null first argument.
                                        rawConfig.firstValue = guideType;
                                        this.this$0.bindPresenter(null, new ParsedLiveConfig(rawConfig));
                                        ActionReporter.reportCode(1717);
                                        ActionReporter.reportCode(161004);
                                        return;
                                    }
                                    return;
                                case 203:
                                    if (this.this$0.bottomEntryPresenter != null) {
                                        // The presenter's visible-entry result goes to
                                        // handleOpenPage, which shows or dismisses the game
                                        // dialog. Report 1610 is sent even when the presenter is
                                        // null.
                                        this.this$0.bottomEntryPresenter.reportVisibleEntries((show, allItem) -> handleOpenPage(show, allItem));
                                    }
                                    ActionReporter.reportCode(1610);
                                    return;
                                case 204:
                                    ActionReporter.reportCode(5006);
                                    // The gift click runs first, and any game-center dialog is
                                    // dismissed after it.
                                    this.this$0.onGiftButtonClick();
                                    if (this.this$0.gameCenterHelper != null) {
                                        this.this$0.gameCenterHelper.dismissDialog();
                                        return;
                                    }
                                    return;
                                default:
                                    return;
                            }
                        }
                        // Code 212 opens the pet dialog. When a feature tip can be shown, it
                        // clears the static pending flag on ChatFraBase before refreshing room
                        // view visibility, then dismisses the game-center dialog.
                        this.this$0.showPetDialogWithDefaults(false);
                        if (this.this$0.canShowFeatureTip()) {
                            ChatFraBase.resetPendingFlag();
                            this.this$0.updateRoomViewVisibility();
                        }
                        ActionReporter.reportCode(1743);
                        if (this.this$0.gameCenterHelper != null) {
                            this.this$0.gameCenterHelper.dismissDialog();
                            return;
                        }
                        return;
                    } else if (this.this$0.gameCenterHelper != null) {
                        this.this$0.gameCenterHelper.dismissDialog();
                    }
                    if (this.this$0.hasNoLayer(true)) {
                        this.this$0.onVcallStateChanged(null);
                        ActionReporter.reportCode(1615);
                        return;
                    }
                    return;
                } else if (this.this$0.gameCenterHelper != null) {
                    ExtraEntry ext = this.this$0.gameCenterHelper.findRecommendItem();
                    if (ext != null) {
                        this.this$0.gameCenterHelper.dispatchItemClick(ext, true);
                    }
                    ActionReporter.reportCode(171501);
                    return;
                } else {
                    return;
                }
            }
            // Code 119 only hides the game-center panel.
            this.this$0.hideGameCenterPanel();
            return;
        }
        // Code 111 does nothing while the fragment's message input is showing. Otherwise the input
        // fragment's own state chooses between pausing video with report 1712 and calling
        // initPlayer.
        if (!this.this$0.isMsgInputShowing()) {
            if (!this.this$0.msgInputFragment.isInputShowing()) {
                this.this$0.pauseVideo();
                ActionReporter.reportCode(1712);
            } else {
                this.this$0.initPlayer();
            }
        }
    }

    /**
     * The dialog changes only when the helper and the fragment manager exist and the manager has
     * not saved state; if any check fails, the dialog is left as it is.
     */
    private void handleOpenPage(boolean show, List<LayoutItem> allItem) {
        if (this.this$0.gameCenterHelper != null && this.this$0.getFragmentManager() != null && !this.this$0.getFragmentManager().isStateSaved()) {
            if (show) {
                this.this$0.gameCenterHelper.showGameDialog(allItem);
            } else {
                this.this$0.gameCenterHelper.dismissDialog();
            }
        }
    }

    @Override
    public void onAllEntryHide() {
    }

    @Override
    public boolean isShowEntry(int code) {
        // Codes 32 and 201 are hidden, 212 is shown only when the pet presenter's status is 1, 119
        // and 127 depend on a game-center item, and every other code is shown.
        LayoutItem item;
        ExtraEntry ext;
        if (code == 32) {
            return false;
        }
        if (code != 119) {
            if (code != 127) {
                if (code != 201) {
                    if (code != 212) {
                        return true;
                    }
                    return this.this$0.petPresenter != null && this.this$0.petPresenter.status == 1;
                }
                return false;
            } else if (this.this$0.gameCenterHelper != null) {
                // Entry 127 is shown only if there is a recommended item, an entry manager and an
                // entry 127. The item's icon is then loaded into that entry's
                // layout_game_recommend view with placeholder 0, so this query also changes the
                // UI.
                ext = this.this$0.gameCenterHelper.findRecommendItem();
                if (!(ext == null || this.this$0.entryManager2 == null)) {
                    item = this.this$0.entryManager2.findEntry(127);
                    if (item != null) {
                        ((FrescoImageWarpper) item.view.findViewById(R.id.layout_game_recommend)).loadImageWithPlaceholder(ext.iconUrl, 0, null);
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } else if (this.this$0.gameCenterHelper != null) {
            // Same steps as for 127, but using the active item and entry 119.
            ext = this.this$0.gameCenterHelper.findActiveItem();
            if (!(ext == null || this.this$0.entryManager2 == null)) {
                item = this.this$0.entryManager2.findEntry(119);
                if (item != null) {
                    ((FrescoImageWarpper) item.view.findViewById(R.id.layout_game_recommend)).loadImageWithPlaceholder(ext.iconUrl, 0, null);
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Every code is reported as switchable.
     */
    @Override
    public boolean isSwitch(int code) {
        return true;
    }
}
