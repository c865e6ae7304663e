/*
 * Serves as the entry manager's callback for the audio live room, deciding which numbered entries
 * are visible and what happens when one is opened or closed. Each method dispatches on the integer
 * entry id, and unknown ids fall to defaults: shown, no action on open, no action on close.
 * Opening entry 203 builds the host bottom dialog with a ChatFraAudioUplive$29 callback and stores
 * it in the outer fragment's audioHostDialog field. Several entries call hasNoLayer(true) first
 * and open their page only when it returns true.
 */
package com.torrovex.video.chat.activity;

import com.app.livesdk.StringDecoder;
import com.app.live.activity.viewmodel.LiveRoomDataViewModel;
import com.app.live.audio.view.AudioHostBottomDialog;
import strings.StringHelper;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback;

import report.GameReport;
import app.util2.RequestHelper;

class ChatFraAudioUplive$30 implements IEntryManager$OpCallback {
    final ChatFraAudioUplive this$0;

    public ChatFraAudioUplive$30(ChatFraAudioUplive this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean isShowEntry(int i) {
        // Entry 32 is shown only when a record service exists and reports SDK type 1, 3 or 4. With
        // a null recordService it is hidden. Entries 119, 127, 201 and 202 are always hidden, and
        // every other id is shown.
        if (i != 32) {
            switch (i) {
                case 119:
                    return false;
                case 127:
                case 201:
                case 202:
                    return false;
                default:
                    return true;
            }
        } else {
            return this.this$0.recordService != null && (this.this$0.recordService.isSdkType3()
                    || this.this$0.recordService.isSdkType4() || this.this$0.recordService.isSdkType1());
        }
    }

    @Override
    public boolean isSwitch(int entryId) {
        // Every entry id is treated as a switch.
        return true;
    }

    @Override
    public void openPage(int entryId) {
        // Entry 32 opens the music fragment. Other ids go through nested switches, so each id in
        // them is matched once, and an id that matches none returns without doing anything.
        if (entryId != 32) {
            switch (entryId) {
                case 200:
                    // The emotion dialog and its action report happen only when hasNoLayer(true)
                    // returns true.
                    if (this.this$0.hasNoLayer(true)) {
                        ActionReporter.reportAction(5005);
                        this.this$0.showAudioEmotionDialog();
                        return;
                    }
                    return;
                case 201:
                    if (this.this$0.hasNoLayer(true)) {
                        String liveId = this.this$0.liveId;
                        // The game report receives the live id twice, in two separate argument
                        // positions, together with the current user id.
                        GameReport.report(4, AccountManager2.AccountUtil.get().userId, 1, liveId, this.this$0.liveId, "");
                        ActionReporter.reportAction(5004);
                        this.this$0.showDrawingGameDialog();
                        return;
                    }
                    return;
                case 202:
                    // Gift sending needs no layer check and is reported with its own action id.
                    this.this$0.sendGiftToVcallUser(true, null, null, null);
                    ActionReporter.reportAction(161004);
                    return;
                case 203: {
                    ActionReporter.reportAction(5007);
                    ChatFraAudioUplive uplive = this.this$0;
                    // The action is reported before the guard, so it is counted even when the
                    // dialog does not open.
                    if (!uplive.isActivityAlive() || !uplive.hasNoLayer(true)) {
                        return;
                    }
                    // Video call stays off when there is no room data view model. Otherwise the
                    // static canEnterLiveRoom check decides.
                    boolean enabled = uplive.liveRoomDataViewModel != null ? LiveRoomDataViewModel.canEnterLiveRoom() : false;
                    ChatFraAudioUplive$29 callback = new ChatFraAudioUplive$29(this.this$0);
                    AudioHostBottomDialog dialog = new AudioHostBottomDialog();
                    dialog.callBack = callback;
                    dialog.videoCallEnabled = enabled;
                    // This reference is what ChatFraAudioUplive$29.hideDIalog sets back to null.
                    uplive.audioHostDialog = dialog;
                    dialog.show(uplive.getChildFragmentManager(),
                            StringHelper.concat(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")));
                    return;
                }
                default:
                    switch (entryId) {
                        case 111:
                            this.this$0.pauseVideo();
                            ActionReporter.reportAction(161005);
                            return;
                        case 119:
                            this.this$0.openChatGroup();
                            return;
                        default:
                            switch (entryId) {
                                case 207:
                                    if (this.this$0.hasNoLayer(true)) {
                                        this.this$0.onVcallStateChanged(null);
                                        ActionReporter.reportAction(1615);
                                        return;
                                    }
                                    return;
                                default:
                                    switch (entryId) {
                                        case 212:
                                            this.this$0.showPetDialog(false);
                                            // The feature tip is reset and room views are
                                            // refreshed only when the outer fragment allows a
                                            // feature tip.
                                            if (this.this$0.canShowFeatureTip()) {
                                                ChatFraBase.resetPetSnackTip();
                                                this.this$0.updateRoomViewVisibility();
                                            }
                                            ActionReporter.reportAction(1653);
                                            return;
                                        case 215:
                                            this.this$0.openH5Page(RequestHelper.buildQuery(1), false);
                                            return;
                                        default:
                                            return;
                                    }
                            }
                    }
            }
        } else {
            this.this$0.showLiveMusicFragment();
        }
    }

    @Override
    public void closePage(int entryId, int flag) {
        // Entries 5 and 201 both reach initPlayer: 5 skips the switch and 201 breaks out of it.
        // Entry 32 removes the music fragment, 203 refreshes entry visibility and 204 hides the
        // audience list. Every other id, 202 included, does nothing, and the flag argument is
        // never read.
        if (entryId != 5) {
            if (entryId != 32) {
                switch (entryId) {
                    case 201:
                        break;
                    case 202:
                        return;
                    case 203:
                        this.this$0.entryManager2.refreshAllVisibility();
                        return;
                    case 204:
                        this.this$0.toggleAudienceList(false);
                        return;
                    default:
                        return;
                }
            } else {
                this.this$0.removeLiveMusicFragment();
                return;
            }
        }
        this.this$0.initPlayer();
    }

    @Override
    public void afterPageInit(int entryId) {
    }

    @Override
    public void onAllEntryHide() {
    }

}
