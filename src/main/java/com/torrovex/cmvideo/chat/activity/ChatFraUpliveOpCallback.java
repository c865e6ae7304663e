/*
 * Connects the bottom entry bar's numeric op ids to the broadcasting fragment. Clicks open panels
 * or run actions and usually report them; closes undo the matching click; the visibility and
 * enabled queries decide from the fragment's current state which entries the bar offers. The same
 * id names the same entry in every method, for example 12 opens and closes the letter dialog.
 * Unlisted ids do nothing on click or close and count as visible. Visibility depends on vcall,
 * game, pause, recording and beam-mode state, so the bar's answers change as that state changes.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.activity.ChatFraUplive;
import com.app.util.ActionReporter;
import com.cmcm.LiveMeCommonFlavor;
import com.app.live.activity.UpLiveActivity;
import com.cmcm.user.config.ConfigManager;
import com.cmcm.util.FlavorUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback;
import com.torrovex.cmvideo.chat.manager.entry.LiveBottomEntryReporter;
import com.torrovex.cmvideo.chat.vcall.sevencontrol.invite.InviteVcallReport;

final class ChatFraUpliveOpCallback implements IEntryManager$OpCallback {

    final ChatFraUplive chat;

    ChatFraUpliveOpCallback(ChatFraUplive chatFraUplive) {
        this.chat = chatFraUplive;
    }

    @Override
    public final void onEntryClose(int opId) {
        switch (opId) {
            case 1:
                this.chat.panelManager.dismiss();
                return;
            case 2:
                ChatFraUplive.closeParticipants(this.chat);
                return;
            case 5:
                // Both panels share entry 5; the beauty panel is closed first, and the sound panel
                // only when beauty is not showing, so one close call closes at most one panel.
                if (this.chat.isBeautyPanelShowing()) {
                    this.chat.closeBeautyPanel();
                    return;
                } else if (this.chat.isSoundPanelShowing()) {
                    this.chat.hideSoundPanel();
                    return;
                } else {
                    return;
                }
            case 7:
                this.chat.closeRecordPanel();
                return;
            case 8:
                ChatFraUplive.closeGamePanel(this.chat);
                return;
            case 9:
                ChatFraUplive.closeFansPanel(this.chat);
                return;
            case 10:
                // Toggles only when the panel is open; the click side below toggles only when it
                // is closed, so neither call can flip the panel the wrong way.
                if (this.chat.panelOpen) {
                    this.chat.togglePanel();
                    return;
                }
                return;
            case 11:
                ChatFraUplive.closeTipsPanel(this.chat);
                return;
            case 12:
                this.chat.showLetterDialog(false);
                return;
            case 17:
                this.chat.showInviteVcall(false);
                return;
            case 18:
                this.chat.showToolsPanel(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onEntryClick(int opId) {
        switch (opId) {
            case 1:
                this.chat.panelManager.show(this.chat.rootView);
                ActionReporter.report(1610);
                return;
            case 2:
                ChatFraUplive.openParticipants(this.chat);
                ActionReporter.report(161001);
                return;
            case 4:
                this.chat.switchCamera();
                this.chat.reportEntryClick("camera", "1");
                ActionReporter.report(161004);
                return;
            case 5:
                this.chat.openBeautyPanel();
                ActionReporter.report(161005);
                return;
            case 6:
                ChatFraUplive.openMusicPanel(this.chat);
                ActionReporter.report(161002);
                return;
            case 7:
                ActionReporter.report(1614);
                this.chat.openRecordPanel();
                return;
            case 8:
                ActionReporter.report(1612);
                ChatFraUplive.openGamePanel(this.chat, false);
                return;
            case 9:
                this.chat.openFansPanel();
                ActionReporter.report(1613);
                return;
            case 10:
                if (this.chat.panelOpen) {
                    return;
                }
                // The report is sent only when the click actually opened the panel.
                this.chat.togglePanel();
                ActionReporter.report(1615);
                return;
            case 12:
                this.chat.showLetterDialog(true);
                ActionReporter.report(1629);
                return;
            case 13:
                ChatFraUplive.openLinkPanel(this.chat);
                ActionReporter.report(161007);
                return;
            case 14:
                ActionReporter.report(1616);
                this.chat.startScreenRecord();
                return;
            case 16:
                ChatFraUplive.openVideoEdit(this.chat);
                return;
            case 17:
                this.chat.showInviteVcall(true);
                return;
            case 18:
                LiveBottomEntryReporter.report("", 8, 2, "");
                this.chat.showToolsPanel(true);
                return;
            case 19:
                ChatFraUplive.openShare(this.chat);
                return;
            case 20:
                ChatFraUplive.pauseLive(this.chat);
                return;
            case 21:
                ChatFraUplive.openVcallSettings(this.chat);
                return;
            case 22:
                ChatFraUplive.openLiveDetails(this.chat);
                return;
            case 23:
                // Ids 23, 24 and 25 switch the beam layout to four, six or nine; without a beam
                // controller the click does nothing.
                if (this.chat.beamController != null) {
                    this.chat.beamController.setBeamMode(Beam9DimensUtils.NineBeamMode.FOUR_MODE);
                    return;
                }
                return;
            case 24:
                if (this.chat.beamController != null) {
                    this.chat.beamController.setBeamMode(Beam9DimensUtils.NineBeamMode.SIX_MODE);
                    return;
                }
                return;
            case 25:
                if (this.chat.beamController != null) {
                    this.chat.beamController.setBeamMode(Beam9DimensUtils.NineBeamMode.NINE_MODE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean isEntryVisible(int opId) {
        switch (opId) {
            case 1:
                // XOR with true is a negation: the panel entry shows only while the panel is not
                // showing.
                return this.chat.panelManager.isShowing() ^ true;
            case 2:
                // The participants entry is hidden both when no list exists and when the list is
                // empty.
                if (this.chat.participantList == null || this.chat.participantList.getItems().size() == 0) {
                    return false;
                }
                return true;
            case 4:
                return this.chat.isCameraOff() ^ true;
            case 6:
                return ChatFraUplive.isMusicAvailable(this.chat);
            case 7:
                // Recording is offered only with no vcall in progress (vcallState 0) and on a
                // flavor that supports it.
                if (this.chat.vcallState == 0 && FlavorUtils.isRecordSupported(this.chat.activity)) {
                    return true;
                }
                return false;
            case 8:
                if (this.chat.isGamePlaying() || !this.chat.mayOpenPanel) {
                    return false;
                }
                return true;
            case 10:
                return this.chat.isSpecialLive() ^ true;
            case 11:
                return false;
            case 12:
                return true;
            case 13:
                return this.chat.isSpecialLive() ^ true;
            case 14:
                // Screen recording needs the recorder ready, a record client, an activity callback
                // that is absent or not busy, a live that is not the special mode and no game
                // running; failing any one hides it.
                return this.chat.recordReady.get() && this.chat.recordClient != null
                        && (this.chat.upliveCallBack == null || !this.chat.upliveCallBack.isBusy())
                        && !this.chat.isSpecialLive() && !this.chat.isGamePlaying();
            case 16:
                if (this.chat.recordClient != null) {
                    return this.chat.canEditVideo();
                }
                return false;
            case 17:
                // Each visibility query made during a vcall with an invite session also sends an
                // impression report, so the report is sent as often as the bar asks.
                if (this.chat.isVcalling() && this.chat.inviteSession != null) {
                    InviteVcallReport.report(this.chat.liveInfo, 1, 0);
                }
                if (!this.chat.isVcalling() || this.chat.inviteSession == null) {
                    return false;
                }
                return true;
            case 19:
                if (this.chat.isGamePlaying() || (this.chat.upliveCallBack != null && this.chat.upliveCallBack.isBusy())) {
                    return false;
                }
                return this.chat.shareEnabled;
            case 20:
                // Pausing is hidden during a game, with the camera off, during any vcall or when
                // already paused; it then also needs an active recording and an UpLiveActivity
                // that allows pausing.
                if (this.chat.isGamePlaying() || this.chat.isCameraOff() || this.chat.vcallState != 0 || this.chat.isLivePaused()) {
                    return false;
                }
                if (this.chat.recordClient != null && this.chat.recordClient.isRecording() && this.chat.activity != null && (this.chat.activity instanceof UpLiveActivity) && ((UpLiveActivity) this.chat.activity).canPauseLive()) {
                    return true;
                }
                return false;
            case 21:
                if (!this.chat.vcallEnabled) {
                    return false;
                }
                return this.chat.isVcalling();
            case 22:
                // Shown only when the config flag is set; it defaults to false.
                return ConfigManager.getInstance().getBoolean("config_live_details_test_ab", false);
            case 23:
                // Beam-mode entries show only in the special live with a controller, and only for
                // modes not yet reached: with TOW_MODE 23, 24 and 25 all show, with FOUR_MODE only
                // 24 and 25, with SIX_MODE only 25, and with NINE_MODE none.
                if (!(this.chat.isSpecialLive() && this.chat.beamController != null)) {
                    return false;
                }
                if (this.chat.beamController.getBeamMode() == Beam9DimensUtils.NineBeamMode.TOW_MODE) {
                    return true;
                }
                return false;
            case 24:
                if (!(this.chat.isSpecialLive() && this.chat.beamController != null)) {
                    return false;
                }
                if (this.chat.beamController.getBeamMode() == Beam9DimensUtils.NineBeamMode.TOW_MODE || this.chat.beamController.getBeamMode() == Beam9DimensUtils.NineBeamMode.FOUR_MODE) {
                    return true;
                }
                return false;
            case 25:
                if (!(this.chat.isSpecialLive() && this.chat.beamController != null)) {
                    return false;
                }
                if (this.chat.beamController.getBeamMode() != Beam9DimensUtils.NineBeamMode.NINE_MODE) {
                    return true;
                }
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isEntryEnabled(int opId) {
        // In the Match product, entries 8 and 12 are disabled whatever opFilter says; otherwise a
        // missing filter enables every entry.
        if (LiveMeCommonFlavor.getProduct() == LiveMeCommonFlavor.Product.Match && (opId == 8 || opId == 12)) {
            return false;
        }
        if (this.chat.opFilter == null) {
            return true;
        }
        return this.chat.opFilter.isAllowed(opId);
    }

    @Override
    public final void onEntryShown(int opId) {
        // Only entry 1 has work here: its guide is hidden and its display is reported.
        if (opId == 1) {
            this.chat.hidePanelGuide();
            ChatFraUplive.reportPanelEntryShown(this.chat);
        }
    }
}
