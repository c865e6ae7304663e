/*
 * Routes the bottom-entry manager's callbacks for the host's live-room screen to the enclosing
 * ChatFraUplive, where each entry is identified by an integer type code. isShowEntry and isSwitch
 * decide whether an entry appears. afterPageInit fills the built entry views with mirror state,
 * icons and new-tag badges, openPage runs an entry's click, and closePage dismisses the panel or
 * dialog that entry opened. No state is kept here: the methods read and write fields and
 * presenters of the one fragment captured at construction, and find entry views through
 * entryManager2.findEntry. Several badges are per-account preference flags that afterPageInit
 * reads and openPage clears, each followed by refreshRedPoint so the aggregate red point stays in
 * step.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.AppGlobals;
import bridge.HostBridge;
import config.ConfigKeys;
import text.TextJoiner;
import app.bubbles.MultiTypeHttpMessage;
import app.common.prefs.SettingsStore;
import app.util2.RequestHelper;
import app.queue.PendingQueue;
import app.vcall2.VcallReportHelper;
import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter;
import com.app.beam.data.BeamDataUtils;
import com.app.beam.data.BeamInfo;
import com.app.beam.data.BeamInfoFinder;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.LiveConfig$LivePushConfigData;
import com.app.common.util.LivePushConfigManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.pk.rendabex_team.match.TeamPKReadyController;
import com.app.game.pk.ranked.PkNotStartReason;
import com.app.game.pk.ranked.NortaLioManager;
import com.app.game.pk.ranked.NortaLioMatch;
import com.app.game.pk.ranked.NortaLioStateUtil;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.GiftSettingDialog;
import com.app.live.activity.viewmodel.LiveRoomDataViewModel;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.KeyStringController;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.livesdk.R$style;
import com.app.notification.H5DialogFragment;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.torrovex.video.chat.util.EventReporter;
import com.app.util.PrefsUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.bulletin.BulletinContract$Presenter;
import com.torrovex.video.chat.dialog.AIModeSetupDialog;
import com.torrovex.video.chat.dialog.GiftHistoryDialog;
import com.torrovex.video.chat.welvilio.UpLiveWelviLioDialog;
import com.torrovex.video.chat.gamecenter.livesetting.LiveSettingPresenter;
import com.torrovex.video.chat.gamecontainer.bean.GameContainerConfigBean;
import com.torrovex.video.chat.gamecontainer.presenter.GameContainerPresenter;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.keyblock.KeyBlockDialog;
import com.torrovex.video.chat.keyblock.KeyBlockKeys;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.entry.EntryStatReporter;
import com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.model.AIConfigMessage$Result;
import com.torrovex.video.chat.presenter.aitools.AIToolsPresenter;
import com.torrovex.video.chat.presenter.contest.ThemeContestPresenter;
import com.torrovex.video.chat.presenter.nortalio.uplive.UpNortaLioPresenter;
import com.torrovex.video.chat.presenter.roomlevel.RoomLevelPresenter;
import com.torrovex.video.chat.presenter.sticker.StickerDataManager;
import com.torrovex.video.chat.presenter.treasurebox.CommonTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.wishlist.WishListPresenter;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveController;
import com.torrovex.video.chat.vcall.partymode.PartyModePresenter;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallControl;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;
import com.torrovex.video.chat.view.VideoCallUpliveSetDialog;
import com.torrovex.video.chat.youtube.uplive.YouTubeUpPresenter;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.service.core.KsyRecordClient;

import java.util.ArrayList;

/**
 * Holds only the enclosing fragment, and no method checks it for null, so it must be given a live
 * ChatFraUplive. Type codes 500 to 599 are handled ahead of the switch in both isShowEntry and
 * openPage, and only when the live type is 8.
 */
class ChatFraUplive$60 implements IEntryManager$OpCallback {
    /**
     * Enclosing fragment whose fields, presenters and helper methods the callbacks use; it is
     * assigned once, in the constructor.
     */
    final ChatFraUplive this$0;

    public ChatFraUplive$60(ChatFraUplive uplive) {
        this$0 = uplive;
    }

    /**
     * The subscription entry (53) still shows its new tag: the account's flag that the entry's click clears, read under
     * the same key (it stays until the first click).
     */
    private static boolean hasSubscriptionNewTag() {
        // Builds the per-account preference key in three steps: a builder seeded from the prefs
        // and the current user id, a decoded segment appended to it, then the key finished with
        // another decoded segment.
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
        StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(prefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendDecoded("", "",
                StringDecoder.decrypt("", ""), builder);
        // A missing value defaults to true, so the tag shows for an account that has nothing
        // stored under this key yet.
        return prefs.getBoolean(BeamDataUtils.finishKey("", "",
                StringDecoder.decrypt("", ""), builder), true);
    }

    // Stops the running ranked PK once the host confirmed quitting
    private void applyPkStopState(int pkState) {
        // State 3 maps to the quit-while-PKing reason and any other state to the
        // quit-while-punishing reason; openPage case 14 calls this only with 3 or 4. Example:
        // pkState 4 yields PkNotStartReason.PUNISHING_SELF_QUIT.reasonCode.
        int reasonCode = (pkState == 3 ? PkNotStartReason.PKING_SELF_QUIT : PkNotStartReason.PUNISHING_SELF_QUIT).reasonCode;
        NortaLioManager controller = this$0.mUpNortaLioPresenter.nortaLioController;
        // initMatch runs before match is read, and match is still null-checked afterwards, so no
        // state change is sent when there is no match object.
        controller.initMatch();
        NortaLioMatch match = controller.match;
        if (match != null) {
            // Hands the original PK state, 0 and the chosen reason code to the match's state
            // handler.
            match.onStateChanged(pkState, 0, reasonCode);
        }
    }

    @Override
    public void afterPageInit(int type) {
        // Only page type 1 is handled; any other type returns without touching an entry.
        if (type == 1) {
            ChatFraUplive uplive = this$0;
            int defaultCode = ChatFraUplive.defaultCode;
            // Entry 9 must already exist with a view at this point, because neither the findEntry
            // result nor its view is null-checked before the bonus layout is looked up;
            // onLiveReady2 runs right after.
            uplive.bonusLayout = uplive.entryManager2.findEntry(9).view.findViewById(R$id.layout_bonus);
            uplive.onLiveReady2();
            ChatFraUplive uplive1 = this$0;
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            String mirrorKey = CrashPrefs.KEY_MIRROR;
            // Only a stored mirror value of 1 sets isDisplaying; any other stored value leaves it
            // false.
            uplive1.isDisplaying = prefs.getInt(0, mirrorKey) == 1;
            LayoutItem entry = uplive1.entryManager2.findEntry(20);
            if (entry != null) {
                View entryView = entry.view;
                if (entryView != null) {
                    AppCompatImageView mSwitchMirrorBtn = (BaseImageView) entryView.findViewById(R$id.button_switch_mirror);
                    TextView mSwitchMirrorTv = (LMTextView) entryView.findViewById(R$id.button_switch_mirror_tv);
                    // Icon and label are both chosen from the same isDisplaying flag, so the two
                    // always agree with the stored mirror state.
                    mSwitchMirrorBtn.setImageResource(uplive1.isDisplaying ? R$drawable.mirror_open_ico : R$drawable.mirror_close_ico);
                    mSwitchMirrorTv.setText(uplive1.isDisplaying ? R$string.live_host_pop_mirror_on : R$string.live_host_pop_mirror_off);
                }
            }
            ChatFraUplive.updateRedPoint(this$0);
            ChatFraUplive base = this$0;
            LayoutItem WishListEntry = base.entryManager2.findEntry(44);
            if (WishListEntry != null) {
                View entryView = WishListEntry.view;
                if (entryView != null) {
                    // Entry 44's badge follows the account's layout new-tag check, looked up by
                    // the current user id.
                    boolean showTag = CrashPrefs.getInstance(AppGlobals.application).shouldShowLayoutNewTag(AccountManager2.instance.getUserId());
                    entryView.findViewById(R$id.tv_new_tag).setVisibility(showTag ? View.VISIBLE : View.GONE);
                    LMCommonImageView layoutIcon = (LMCommonImageView) entryView.findViewById(R$id.iv_layout_change);
                    SevenVcallControl control = base.vcallControl;
                    // With no vcallControl the beam counts as available, which picks the
                    // share-screen-to-multiplayer icon; only a control that reports no beam gets
                    // the reverse icon.
                    layoutIcon.setImageResource((control != null ? control.isBeamAvailable() : true) ? R$drawable.icon_share_screen_to_multiplayer
                            : R$drawable.icon_multiplayer_to_share_screen);
                }
            }
            LayoutItem entry5 = this$0.entryManager2.findEntry(50);
            if (entry5 != null) {
                View entryView = entry5.view;
                if (entryView != null) {
                    // Entry 50 uses its own badge view id, tv_share_new_tag, where the other
                    // entries use tv_new_tag.
                    boolean showTag = CrashPrefs.getInstance(AppGlobals.application).shouldShowShareScreenTag(AccountManager2.instance.getUserId());
                    entryView.findViewById(R$id.tv_share_new_tag).setVisibility(showTag ? View.VISIBLE : View.GONE);
                }
            }
            ChatFraUplive uplive2 = this$0;
            GameContainerPresenter gamePresenter = uplive2.gameContainerPresenter;
            if (gamePresenter != null) {
                GameContainerConfigBean configBean = gamePresenter.configBean;
                if (configBean != null) {
                    // Entry 42 is read without a null check on the entry itself; only its view is
                    // checked.
                    View gameEntryView = uplive2.entryManager2.findEntry(42).view;
                    if (gameEntryView != null) {
                        // There are three outcomes. An empty config icon hides the entry.
                        // Otherwise the entry stays hidden unless the fragment is
                        // leaderboard-eligible or in multi-vcall mode. Only then is it shown, with
                        // configBean.icon loaded into the icon and configBean.extra set as the
                        // text.
                        if (TextUtils.isEmpty(configBean.icon)) {
                            gameEntryView.setVisibility(View.GONE);
                        } else if (!uplive2.isLeaderBoardEligible() && !uplive2.isMultiVcallMode()) {
                            gameEntryView.setVisibility(View.GONE);
                        } else {
                            gameEntryView.setVisibility(View.VISIBLE);
                            LowMemImageView gameIcon = (LMCommonImageView) gameEntryView.findViewById(R$id.iv_game_icon);
                            LMTextView gameContent = (LMTextView) gameEntryView.findViewById(R$id.tv_game_content);
                            gameIcon.loadImage(-1, configBean.icon);
                            gameContent.setAppText(configBean.extra);
                        }
                    }
                }
            }
            LayoutItem PKEntry = this$0.entryManager2.findEntry(48);
            if (PKEntry != null) {
                View entryView = PKEntry.view;
                if (entryView != null) {
                    CrashPrefs pkPrefs = CrashPrefs.getInstance(AppGlobals.application);
                    // The PK entry's badge flag is read with a default of true, so it shows until
                    // false is stored under that key.
                    boolean showTag = BeamDataUtils.readFlag("", "",
                            StringDecoder.decrypt("", ""), pkPrefs, true);
                    entryView.findViewById(R$id.tv_new_tag).setVisibility(showTag ? View.VISIBLE : View.GONE);
                }
            }
            LayoutItem keyboardEntry = this$0.entryManager2.findEntry(49);
            if (keyboardEntry != null) {
                View entryView = keyboardEntry.view;
                if (entryView != null) {
                    // Entry 49's badge follows the account's YouTube tag check, and a layout with
                    // no tv_new_tag view is skipped.
                    boolean showTag = CrashPrefs.getInstance(AppGlobals.application).shouldShowYoutubeTag(AccountManager2.instance.getUserId());
                    View view = entryView.findViewById(R$id.tv_new_tag);
                    if (view != null) {
                        view.setVisibility(showTag ? View.VISIBLE : View.GONE);
                    }
                }
            }
            LayoutItem vgeEntry = this$0.entryManager2.findEntry(54);
            if (vgeEntry != null) {
                View entryView = vgeEntry.view;
                if (entryView != null) {
                    // Entry 54's badge uses the clarity tag check; openPage case 54 stores false
                    // for the account when the entry is clicked while this check is true.
                    boolean isShow = CrashPrefs.getInstance(AppGlobals.application).shouldShowClarityTag(AccountManager2.instance.getUserId());
                    View redPoint = entryView.findViewById(R$id.tv_new_tag);
                    if (redPoint != null) {
                        redPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    }
                }
            }
            ChatFraUplive.updateEntryNewTags(this$0);
            ChatFraUplive uplive3 = this$0;
            LayoutItem addReace = uplive3.entryManager2.findEntry(53);
            if (addReace != null) {
                View entryView = addReace.view;
                if (entryView != null) {
                    View view = entryView.findViewById(R$id.tv_new_tag);
                    if (view != null) {
                        // Entry 53's badge comes from hasSubscriptionNewTag, the same check that
                        // openPage case 53 uses before clearing it.
                        view.setVisibility(hasSubscriptionNewTag() ? View.VISIBLE : View.GONE);
                    }
                }
            }
            ChatFraUplive uplive4 = this$0;
            LayoutItem key = uplive4.entryManager2.findEntry(213);
            if (key != null) {
                View entryView = key.view;
                if (entryView != null) {
                    View viewKey = entryView.findViewById(R$id.tv_new_tag);
                    if (viewKey != null) {
                        // Entry 213's badge has no preference behind it: it shows whenever the
                        // fragment reports isOverlayEnabled.
                        viewKey.setVisibility(uplive4.isOverlayEnabled() ? View.VISIBLE : View.GONE);
                    }
                }
            }
            // Finishes with the video-call entry refresh and, when a bottom-entry presenter
            // exists, a gift-entry refresh.
            ChatFraUplive.updateVideoCallEntry(this$0);
            LiveBottomEntryPresenter bottomEntryPresenter = this$0.bottomEntryPresenter;
            if (bottomEntryPresenter != null) {
                bottomEntryPresenter.refreshGiftEntry();
            }
        }
    }

    @Override
    public void closePage(int type, int code) {
        // Dismisses whatever the entry of the given type opened. code is read only by types 10 and
        // 17, and types without a case do nothing.
        switch (type) {
            case 1:
                // Type 1 relies on bottomEntryPresenter being set, since it is not null-checked
                // here; isShowEntry and openPage use it directly in the same way.
                this$0.bottomEntryPresenter.dismissPopup();
                return;
            case 2: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                uplive.toggleBulletinBoard(false);
                return;
            }
            case 5:
                // The text input is closed in preference to the keyboard; the keyboard is hidden
                // only when no input is showing.
                if (this$0.isInputShowing()) {
                    this$0.hideInput();
                } else if (this$0.isKeyboardShowing()) {
                    this$0.hideKeyboard();
                }
                return;
            case 7:
                this$0.hideBeautyPanel();
                return;
            case 8: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                // Nothing happens once the activity is gone. Otherwise a held dialog is dismissed
                // and the field nulled, so eatGameDialog is null after any close that runs with a
                // live activity.
                if (!uplive.isActivityAlive()) {
                    return;
                }
                ManagedDialog dialog = uplive.eatGameDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    uplive.eatGameDialog = null;
                }
                return;
            }
            case 9: {
                CommonTreasureBoxPresenter presenter = this$0.commonTreasureBoxPresenter;
                if (presenter != null) {
                    presenter.dismissBonusDialog();
                }
                return;
            }
            case 10: {
                // Types 10 and 17 share shareVideoFragment. A close of type 10 with code 17, or of
                // type 17 with code 10, leaves the dialog up, and any other code dismisses it if
                // it is showing. Example: closePage(10, 17) returns at once, while closePage(10,
                // 5) dismisses.
                if (code == 17) {
                    return;
                }
                LMDialogFragmentProxy shareVideoFragment = this$0.shareVideoFragment;
                if (shareVideoFragment != null && shareVideoFragment.isShowing()) {
                    this$0.shareVideoFragment.dismiss();
                }
                return;
            }
            case 12:
                this$0.toggleAudienceList(false);
                return;
            case 17: {
                if (code != 10) {
                    LMDialogFragmentProxy shareVideoFragment = this$0.shareVideoFragment;
                    if (shareVideoFragment != null && shareVideoFragment.isShowing()) {
                        this$0.shareVideoFragment.dismiss();
                    }
                }
                return;
            }
            case 18:
                this$0.toggleBlockListDialog(false);
                return;
            case 32:
                this$0.removeLiveMusicFragment();
                return;
            case 33: {
                ChatFraUplive base = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                TeamPKReadyController pkTeamMatch = base.pkTeamMatch;
                if (pkTeamMatch != null) {
                    pkTeamMatch.dismissAllDialogs();
                }
                return;
            }
            case 34: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                uplive.toggleStickerBoard(false);
                return;
            }
            case 38: {
                WishListPresenter presenter = this$0.wishListPresenter;
                if (presenter != null) {
                    LMDialogFragmentProxy dialog = presenter.dialogFragment;
                    if (dialog != null && dialog.isShowing()) {
                        presenter.dialogFragment.dismiss();
                    }
                }
                return;
            }
            case 49: {
                YouTubeUpPresenter presenter = this$0.youTubeUpPresenter;
                // The presenter's fragment is cast to BaseFra so its activity can be checked as
                // alive before the video list dialog is touched.
                if (presenter != null && ((BaseFra) presenter.fragment).isActivityAlive()) {
                    LMDialogFragmentProxy dialog = presenter.videoListDialog;
                    if (dialog != null && dialog.isShowing()) {
                        presenter.videoListDialog.dismiss();
                    }
                }
                return;
            }
            case 53: {
                AnchorSubscriptionUpPresenter presenter = this$0.anchorSubscriptionUpPresenter;
                // Same liveness guard as type 49, here on the presenter's chatView, before the
                // subscription dialog is dismissed.
                if (presenter != null && ((BaseFra) presenter.chatView).isActivityAlive()) {
                    LMDialogFragmentProxy dialog = presenter.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        presenter.dialog.dismiss();
                    }
                }
                return;
            }
            case 56: {
                ThemeContestPresenter presenter = this$0.themeContestPresenter;
                if (presenter != null) {
                    LMDialogFragmentProxy dialog = presenter.h5Dialog;
                    if (dialog != null && dialog.isShowing()) {
                        presenter.h5Dialog.dismiss();
                    }
                }
                return;
            }
            case 103:
                this$0.hideGiftPanel();
                return;
            case 205: {
                ChatFraUplive uplive = this$0;
                VideoDataInfo info = uplive.videoDataInfo;
                // Type 205 reopens the private-live setting with both flags false and then
                // refreshes the red point; with no videoDataInfo nothing happens.
                if (info != null) {
                    uplive.showPrivateLiveSetting(false, false, info);
                    ChatFraUplive.updateRedPoint(this$0);
                }
                return;
            }
            case 218:
                ChatFraUplive.updateVideoCallEntry(this$0);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean isShowEntry(int type) {
        // show is a constant true used as the visible branch of the ternaries below. result starts
        // false and is changed only by cases 16 and 44, which return it.
        boolean show = true;
        boolean result = false;
        // Entries 500..599 switch the multi-guest layout
        if (type >= 500 && type < 600 && this$0.getLiveType() == 8) {
            // The target layout is looked up in the activity's beamInfos from type - 500 and is
            // shown only when it holds strictly more than the current layout's count. Example:
            // type 503 with a target count of 6 and a current count of 4 is shown; 4 against 4 is
            // hidden. A missing target or current beam hides it.
            BeamInfo target = BeamInfoFinder.findByKey(androidx.core.content.e_2.g(type - 500, ""),
                    ((UpLiveActivity) this$0.activity).beamInfos);
            BeamInfo current = ((UpLiveActivity) this$0.activity).beamData;
            if (target != null && current != null) {
                return target.count <= current.count ? false : show;
            }
            return false;
        }
        switch (type) {
            case 1:
                // Entry 1 is hidden while the bottom-entry panel is showing.
                return !this$0.bottomEntryPresenter.isPanelShowing();
            case 2:
                // Needs a live that is neither normal nor type 6, plus a bulletin presenter with
                // at least one resource; a null presenter or an empty list hides the entry.
                if (!this$0.isNormalLive() && this$0.getLiveType() != 6) {
                    BulletinContract$Presenter presenter = this$0.bulletinPresenter;
                    return presenter == null || presenter.getBulletinResList().size() == 0 ? false : show;
                }
                return false;
            case 4:
                // Entry 4 needs every condition at once: not game live, not nine-beam audio,
                // retryCount 0, no PK, no guide shown and no AI live. Failing any one hides it.
                if (!this$0.isGameLiveMode() && !this$0.isNineBeamAudioLive()) {
                    ChatFraUplive uplive = this$0;
                    if (uplive.retryCount == 0 && !uplive.isPkMode()) {
                        ChatFraUplive base = this$0;
                        if (!base.isGuideShown && !base.isAiLiveMode()) {
                            return show;
                        }
                    }
                }
                return false;
            case 6: {
                ChatFraUplive base = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                // Entry 6 needs the room data loaded, a device model that does not match the
                // decoded value, a device not flagged as low-performance, and a region for which
                // GlobalEnv does not require the policy.
                if (base.liveRoomDataViewModel.loaded) {
                    String model = Build.MODEL;
                    if (!BeamDataUtils.matches("", "",
                            StringDecoder.decrypt("", ""), model) && !base.isLowPerformance
                            && !com.cmcm.GlobalEnv.isPolicyRequired(AccountManager2.instance.getCurrentAccount().regionCode)) {
                        return show;
                    }
                }
                return false;
            }
            case 7: {
                // The key is joined from three combined key pairs and must match a decoded value.
                // Together with that, the beauty entry needs retryCount 0, HostBridge allowing
                // beauty, no low-performance flag, no PK, no guide shown and no AI live.
                String key = TextJoiner.join(TextJoiner.join(KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", "")),
                        KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""))),
                        KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", "")));
                ChatFraUplive uplive = this$0;
                if (uplive.retryCount == 0) {
                    Activity activity = uplive.activity;
                    if (HostBridge.instance.canShowBeauty(activity) && BeamDataUtils.matches("",
                            "", StringDecoder.decrypt("", ""), key)) {
                        ChatFraUplive base = this$0;
                        if (!base.isLowPerformance && !base.isPkMode()) {
                            ChatFraUplive base1 = this$0;
                            if (!base1.isGuideShown && !base1.isAiLiveMode()) {
                                return show;
                            }
                        }
                    }
                }
                return false;
            }
            case 8:
                return !this$0.isGameLiveMode();
            case 10:
                // In multi-vcall mode this entry is hidden. Otherwise it shows only on first enter
                // and outside a private pay live.
                if (this$0.isMultiVcallMode()) {
                    ArrayList pending = PendingQueue.queue;
                } else {
                    ChatFraUplive uplive = this$0;
                    if (uplive.isFirstEnter && !uplive.isPrivatePayLive()) {
                        return show;
                    }
                }
                return false;
            case 13:
                if (!this$0.isMultiVcallMode()) {
                    ChatFraUplive base = this$0;
                    if (!base.isGuideShown && !base.isAiLiveMode()) {
                        return show;
                    }
                }
                return false;
            case 14:
                // Entry 14 needs the push started and a record service, a callback that is absent
                // or not private, a host that is not busy, and no AI live.
                if (this$0.pushStarted.get()) {
                    ChatFraUpliveBase base = this$0;
                    if (base.recordService != null) {
                        ChatFraUplive.ChatFraUpliveCallBack callBack = base.upliveCallBack;
                        if ((callBack == null || !callBack.isPvt()) && !this$0.isHostBusy() && !this$0.isAiLiveMode()) {
                            return show;
                        }
                    }
                }
                return false;
            case 16: {
                ChatFraUplive uplive = this$0;
                if (uplive.isGuideShown) {
                    return false;
                }
                // A shown guide hides entry 16 first. After that, the push config from
                // LivePushConfigManager must have a mix bitrate above 100 and a positive recording
                // width and height. Example: a mix bitrate of 100 hides it, and 800 with 720x1280
                // shows it. A null config leaves result false.
                if (uplive.recordService != null && !uplive.isAiLiveMode() && this$0.recordService != null) {
                    LivePushConfigManager.getInstance();
                    LiveConfig$LivePushConfigData data = LivePushConfigManager.getLiveConfig(0, true, true);
                    if (data != null) {
                        result = data.getMix_bitrate() <= 100 || data.getRec_Width() <= 0
                                || data.getRec_Height() <= 0 ? false : show;
                    }
                }
                return result;
            }
            case 17:
                // Evaluating entry 17 has a side effect: in nine-beam mode each call reports a
                // video view, so calling isShowEntry more often sends more reports.
                if (this$0.isNineBeam()) {
                    VcallReportHelper.reportVideoView(1, 0, this$0.videoDataInfo);
                }
                return this$0.isNineBeam();
            case 19:
                return this$0.isVcallOverlayAllowed();
            case 20:
                if (!this$0.isGameLiveMode() && !this$0.isNineBeamAudioLive()) {
                    ChatFraUplive uplive = this$0;
                    if (uplive.retryCount == 0 && !uplive.isPkMode()) {
                        ChatFraUplive base = this$0;
                        if (!base.isGuideShown && !base.isAiLiveMode()) {
                            KsyRecordClient recordService = this$0.recordService;
                            if (recordService != null && recordService.isRecording()) {
                                Activity activity = this$0.activity;
                                // The mirror entry also needs an active recording and an
                                // UpLiveActivity whose cameraFacing is 1; any other activity type
                                // hides it.
                                if (activity instanceof UpLiveActivity && ((UpLiveActivity) activity).cameraFacing == 1) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            case 22:
                // Entries 22 and 60 share the AI-tools setting and the non-multi-vcall check but
                // split on the presenter. Entry 22 shows when the presenter is null or
                // unavailable, and entry 60 only when the presenter exists and is available, so at
                // most one of them shows.
                if (SettingsStore.getInstance().getBoolean(SettingsStore.KEY_AI_TOOLS, false) && !this$0.isMultiVcallMode()) {
                    AIToolsPresenter aiToolsPresenter = this$0.aiToolsPresenter;
                    if (aiToolsPresenter == null || !aiToolsPresenter.isAvailable()) {
                        return show;
                    }
                }
                return false;
            case 28:
                // Entries 28 and 213 are always hidden by this callback.
                return false;
            case 30:
                // Entry 30 shows in multi or single vcall mode. Entry 31 shows only outside both
                // modes and outside game and AI live, so the two never show together.
                return this$0.isMultiVcallMode() || this$0.isSingleVcallMode();
            case 31:
                return !this$0.isMultiVcallMode() && !this$0.isSingleVcallMode()
                        && !this$0.isGameLiveMode() && !this$0.isAiLiveMode();
            case 32:
                if (!this$0.isGameLiveMode()) {
                    ChatFraUpliveBase base = this$0;
                    KsyRecordClient recordService = base.recordService;
                    // Music needs a non-game live whose record service is SDK type 1, 3 or 4, a
                    // config value equal to 1 under the built key, and no guide shown.
                    if (recordService != null && (recordService.isSdkType3() || base.recordService.isSdkType4()
                            || base.recordService.isSdkType1())) {
                        String tag = AppConfig.tag;
                        String key = ConfigKeys.build(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", ""));
                        if (androidx.work.impl.workers.a_2.a(0, "", "",
                                StringDecoder.decrypt("", ""), key) == 1 && !this$0.isGuideShown) {
                            return show;
                        }
                    }
                }
                return false;
            case 33: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                // Entry 33 follows isStreamingReady. While isAutoPromptEnabled is set, the first
                // true answer also clears that flag, reports 1640 and restarts the idle timer;
                // later calls only return the readiness.
                boolean ready = uplive.isStreamingReady();
                if (ready) {
                    ChatFraUplive uplive1 = this$0;
                    if (uplive1.isAutoPromptEnabled) {
                        uplive1.isAutoPromptEnabled = false;
                        ActionReporter.reportCode(1640);
                        this$0.restartIdleTimer();
                    }
                }
                return ready;
            }
            case 34:
                // Stickers need a normal or type-6 live, a non-null and non-empty sticker list,
                // and no AI live.
                return (this$0.isNormalLive() || this$0.getLiveType() == 6)
                        && StickerDataManager.getInstance().stickers != null
                        && StickerDataManager.getInstance().stickers.size() > 0 && !this$0.isAiLiveMode();
            case 38: {
                WishListPresenter presenter = this$0.wishListPresenter;
                return presenter != null && presenter.isWishEnabled;
            }
            case 39:
                return !this$0.isGameLiveMode();
            case 40: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                return uplive.isTaskEntryVisible();
            }
            case 41:
                return !this$0.isNormalLive() && !this$0.isVoiceLive() ? false : show;
            case 42:
            case 43: {
                ChatFraUplive base = this$0;
                // Entries 42 and 43 share one rule: a game container presenter plus leaderboard
                // eligibility. afterPageInit can still hide entry 42's view when the config icon
                // is empty.
                return base.gameContainerPresenter == null || !base.isLeaderBoardEligible() ? false : show;
            }
            case 44: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                if (uplive.isMultiVcallMode()) {
                    SevenVcallControl control = uplive.vcallControl;
                    if (control != null) {
                        BeamInfo beam = control.roomInfo;
                        if (beam != null) {
                            // Entry 44 shows only in multi-vcall mode with a room whose count is
                            // above 2. Example: a count of 2 hides it and 3 shows it. A missing
                            // control or room info leaves result false.
                            result = beam.count <= 2 ? false : show;
                        }
                    }
                }
                return result;
            }
            case 46: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                PrivatePayLiveController controller = uplive.getPrivatePayLiveController();
                // Entry 46 needs the private-pay guide enabled on an existing controller, a live
                // that is not already private pay, no PK, and a normal live.
                return !(controller != null ? controller.guideData.enabled : false) || uplive.isPrivatePayLive()
                        || uplive.isPkMode() || !this$0.isNormalLive() ? false : show;
            }
            case 47: {
                RoomLevelPresenter presenter = this$0.roomLevelPresenter;
                if (presenter != null) {
                    return presenter.entryEnabled;
                }
                return false;
            }
            case 49: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                return uplive.hasYouTubeStreamReady();
            }
            case 50:
                // Screen share needs the feature switch on, multi-vcall mode, a live that is not
                // nine-beam audio, and a vcallControl.
                return !AppConfig.isShareScreenEnabled() || !this$0.isMultiVcallMode() || this$0.isNineBeamAudioLive()
                        || this$0.vcallControl == null ? false : show;
            case 51: {
                LiveDataManager manager = this$0.entryManager3;
                return manager == null || !manager.isTypeEnabled(51) ? false : show;
            }
            case 52:
                return !this$0.isMultiVcallMode() || !this$0.isLiveStarted2 ? false : show;
            case 54:
                // Entry 54 is hidden only outside multi-vcall mode, when the live is not normal or
                // is in PK; in multi-vcall mode it always shows.
                return !this$0.isMultiVcallMode()
                        && (!this$0.isNormalLive() || this$0.isPkMode()) ? false : show;
            case 55:
                return this$0.isMicMuted;
            case 56:
                return this$0.isMultiVcallMode();
            case 58: {
                String tag = AppConfig.tag;
                String key = ConfigKeys.build(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""));
                // Entry 58 shows only when the config value under the built key equals 1.
                return androidx.work.impl.workers.a_2.a(0, "", "",
                        StringDecoder.decrypt("", ""), key) != 1 ? false : show;
            }
            case 59:
                return AppConfig.isEmulator();
            case 60:
                if (SettingsStore.getInstance().getBoolean(SettingsStore.KEY_AI_TOOLS, false) && !this$0.isMultiVcallMode()) {
                    AIToolsPresenter aiToolsPresenter = this$0.aiToolsPresenter;
                    return aiToolsPresenter == null || !aiToolsPresenter.isAvailable() ? false : show;
                }
                return false;
            case 103:
                return this$0.isMultiVcallMode();
            case 205: {
                ChatFraUplive base = this$0;
                // Entry 205 shows for a private pay live, or for a private live that has video
                // data and is not game live.
                return (base.videoDataInfo == null || base.isGameLiveMode()
                        || !this$0.videoDataInfo.isPrivateLive())
                        && !this$0.isPrivatePayLive() ? false : show;
            }
            case 213:
                return false;
            case 214:
                if (!this$0.isMultiVcallMode()) {
                    ChatFraUplive base = this$0;
                    if (!base.isGuideShown && base.isAiLiveMode()) {
                        return show;
                    }
                }
                return false;
            case 216:
                return AppConfig.isKeyBlockEnabled();
            case 217:
                if (this$0.isNormalLive()) {
                    AIToolsPresenter aiToolsPresenter = this$0.aiToolsPresenter;
                    if (aiToolsPresenter != null && aiToolsPresenter.isAvailable() && !this$0.isPkMode()
                            && !this$0.isVoiceLive()) {
                        return show;
                    }
                }
                return false;
            case 218:
                // Entry 218 shows in a normal or single-vcall live that is not private pay, when
                // room data is present and LiveRoomDataViewModel.canEnterLiveRoom returns true.
                return !this$0.isNormalLive() && !this$0.isSingleVcallMode()
                        || this$0.isPrivatePayLive() || this$0.liveRoomDataViewModel == null
                        || !LiveRoomDataViewModel.canEnterLiveRoom() ? false : show;
            default:
                // Type codes without a case are shown by default, so a new entry appears unless a
                // case here hides it.
                return true;
        }
    }

    @Override
    public boolean isSwitch(int type) {
        LiveDataManager manager = this$0.entryManager3;
        if (manager == null) {
            // Without entryManager3, every type counts as switched on. Otherwise the manager's
            // per-type flag decides, which is the same check isShowEntry uses for entry 51.
            return true;
        }
        return manager.isTypeEnabled(type);
    }

    @Override
    public void onAllEntryHide() {}

    @Override
    public void openPage(int type) {
        // handled starts true and is reused. In the layout branch its negation is the fallback
        // when vcallControl is null, and cases 31 and 33 set it to false when no private-pay toast
        // was shown.
        boolean handled = true;
        // Entries 500..599 switch the multi-guest layout
        if (type >= 500 && type < 600 && this$0.getLiveType() == 8) {
            SevenVcallControl control = this$0.vcallControl;
            if (control != null) {
                // Three guards end the layout switch with a toast: the control refusing a layout
                // change, an open YouTube video, or an active screen share. With no vcallControl
                // nothing happens.
                if (!control.canChangeLayout()) {
                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 1,
                            ResourceManager.getInstance().getString(R$string.live_layout_change_toast_cant_change));
                    return;
                }
                ChatFraUplive uplive = this$0;
                YouTubeUpPresenter presenter = uplive.youTubeUpPresenter;
                if (presenter != null && presenter.videoOpen) {
                    ToastUtils.showToastResId(uplive.getContext(), R$string.youtube_share_switch, 0);
                    return;
                }
                if (uplive.isScreenShareActive()) {
                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 1,
                            ResourceManager.getInstance().getString(R$string.vcall_share_screen_change_seate_failed));
                    return;
                }
                ChatFraUplive uplive1 = this$0;
                if (uplive1.getLiveType() == 8) {
                    SevenVcallControl control1 = uplive1.vcallControl;
                    // The beam index is type - 400 when the control reports no beam available, and
                    // type - 500 otherwise, including when the control is null. Example: type 504
                    // becomes 104 without a beam and 4 with one. The BeamInfo found, possibly
                    // null, is passed to onBeamInfoChanged.
                    BeamInfo beam = BeamInfoFinder.findByKey(androidx.core.content.e_2.g((control1 != null
                            ? !control1.isBeamAvailable() : !handled) ? type - 400 : type - 500, ""),
                            ((UpLiveActivity) uplive1.activity).beamInfos);
                    uplive1.vcallControl.onBeamInfoChanged(beam);
                }
            }
            return;
        }
        switch (type) {
            case 1: {
                ChatFraUplive uplive = this$0;
                LiveBottomEntryPresenter bottomEntryPresenter = uplive.bottomEntryPresenter;
                View rootView = uplive.rootView;
                // The popup opens before any reporting. Both tracer reports need videoDataInfo,
                // and only the first one appends the video id to a decoded prefix before sending.
                bottomEntryPresenter.showPopup();
                if (this$0.videoDataInfo != null) {
                    DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                            StringDecoder.decrypt("", ""));
                    String key = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", ""));
                    RendaBexUtils.putDecodedReport("", "",
                            StringDecoder.decrypt("", ""), tracer, key);
                    String key1 = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", ""));
                    RendaBexUtils.putDecodedReport("", "",
                            StringDecoder.decrypt("", ""), tracer, key1);
                    String key2 = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", ""));
                    RendaBexUtils.putDecodedReport("", "",
                            StringDecoder.decrypt("", ""), tracer, key2);
                    String key3 = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.appendDecoded("", "",
                            StringDecoder.decrypt("", ""), builder);
                    StringBuilder withVideoId = builder.append(this$0.videoDataInfo.getVideoId());
                    tracer.putReport(key3, androidx.work.impl.workers.a_2.C("", "",
                            StringDecoder.decrypt("", ""), withVideoId));
                    tracer.send();
                    DualTracerImpl tracer2 = com.vk.sdk.api.model.b.c("", "",
                            StringDecoder.decrypt("", ""));
                    tracer2.putReport(KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", "")),
                            KeyStringController.combineStringKey(StringDecoder.decrypt("",
                            ""), StringDecoder.decrypt("", "")));
                    tracer2.putReport(KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", "")),
                            KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", "")));
                    tracer2.putReport(KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", "")),
                            KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", "")));
                    tracer2.send();
                }
                ChatFraUplive base = this$0;
                String liveId = base.liveId;
                int liveType = base.getLiveType();
                String panelState = this$0.panelState;
                // These three reports run on every open whether or not there is video data. After
                // them, any guide popup is dismissed and its field cleared.
                EventReporter.reportEvent(11, liveType, panelState, liveId);
                ActionReporter.reportCode(1667);
                ActionReporter.reportCode(12001);
                ChatFraUplive uplive1 = this$0;
                PopupWindow window = uplive1.guidePopupWindow;
                if (window != null) {
                    window.dismiss();
                    uplive1.guidePopupWindow = null;
                }
                return;
            }
            case 2:
                ChatFraUplive.openBulletinBoard(this$0);
                ActionReporter.reportCode(161001);
                return;
            case 4: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                uplive.showLinkMicPanel();
                this$0.reportEntryClick(KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", "")),
                        KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", "")));
                ActionReporter.reportCode(161004);
                return;
            }
            case 5:
                this$0.showInput();
                ActionReporter.reportCode(161005);
                return;
            case 6:
                ChatFraUplive.openEffectPanel(this$0);
                ActionReporter.reportCode(161002);
                return;
            case 7: {
                // The click code is reported before the beauty panel is shown, where most cases
                // report after opening.
                ActionReporter.reportCode(1614);
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                uplive.showBeautyPanel();
                return;
            }
            case 8: {
                ChatFraUplive base = this$0;
                String liveId = base.liveId;
                int liveType = base.getLiveType();
                String panelState = this$0.panelState;
                EventReporter.reportEvent(12, liveType, panelState, liveId);
                ActionReporter.reportCode(1612);
                this$0.toggleEatGameDialog(false);
                return;
            }
            case 9: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                uplive.refreshTreasureBoxGift();
                ActionReporter.reportCode(1613);
                return;
            }
            case 10:
                this$0.openSharePanel(null);
                ActionReporter.reportCode(1615);
                return;
            case 12:
                this$0.toggleAudienceList(true);
                ActionReporter.reportCode(1629);
                return;
            case 13: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                uplive.toggleMicSilent(false);
                ActionReporter.reportCode(161007);
                return;
            }
            case 14: {
                ChatFraUplive uplive = this$0;
                String noSupportText = ResourceManager.getInstance().getString(R$string.private_live_pay_h2h_toast);
                int defaultCode = ChatFraUplive.defaultCode;
                boolean suc;
                // A private pay live stops the PK entry with a toast before anything is reported.
                if (uplive.isPrivatePayLive()) {
                    ToastUtils.showToast(uplive.activity, 0, noSupportText);
                    suc = true;
                } else {
                    suc = false;
                }
                if (suc) {
                    return;
                }
                ActionReporter.reportCode(1616);
                UpNortaLioPresenter presenter = this$0.mUpNortaLioPresenter;
                // With a presenter whose state field is non-zero, states 1 or 2 open the subscribe
                // page. States 3 or 4 ask to end the PK and, on confirmation, run applyPkStopState
                // with that state. Any other value does nothing. Example: state 3 ends with the
                // PKING_SELF_QUIT reason.
                if (presenter != null && NortaLioStateUtil.extractField(presenter.nortaLioController.getState()) != 0) {
                    int sourcePkState = NortaLioStateUtil.extractField(this$0.mUpNortaLioPresenter.nortaLioController.getState());
                    if (sourcePkState != 1 && sourcePkState != 2) {
                        if (sourcePkState != 3 && sourcePkState != 4) {
                            return;
                        }
                        this$0.pkEndHelper.confirmEndPk(false, true, true, false, () -> applyPkStopState(sourcePkState));
                        return;
                    }
                    this$0.mUpNortaLioPresenter.openSubscribePage();
                    return;
                }
                // A state field of 0, or no presenter, starts a new match: initMatch is called
                // first when a presenter exists, then startNortaLio.
                UpNortaLioPresenter presenter1 = this$0.mUpNortaLioPresenter;
                if (presenter1 != null) {
                    presenter1.nortaLioController.initMatch();
                }
                this$0.startNortaLio();
                return;
            }
            case 16:
                ChatFraUplive.openBitrateSetting(this$0);
                return;
            case 17: {
                ArrayList pending = PendingQueue.queue;
                // Entry 17 opens the same share panel, with the same code 1615, as entry 10.
                this$0.openSharePanel(null);
                ActionReporter.reportCode(1615);
                return;
            }
            case 18:
                EntryStatReporter.report(8, 2, "", "");
                this$0.toggleBlockListDialog(true);
                return;
            case 19: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                uplive.openVcallOverlay();
                return;
            }
            case 20:
                ChatFraUplive.switchMirror(this$0);
                return;
            case 22:
            // Entries 22, 45 and 60 all open the AI setup; isShowEntry decides which of 22 and 60
            // is visible.
            case 60:
                this$0.openAiSetup();
                return;
            case 28:
                this$0.openActivityPage();
                return;
            case 29:
                ChatFraUplive.openMorePanel(this$0);
                return;
            case 30:
                this$0.startVcall(false);
                return;
            case 31: {
                ChatFraUplive uplive = this$0;
                String noSupportText2 = ResourceManager.getInstance().getString(R$string.private_live_pay_boost_toast);
                int defaultCode = ChatFraUplive.defaultCode;
                // As in case 33, a private pay live only gets a toast. Otherwise handled turns
                // false and the same startVcall(false) as entry 30 runs.
                if (uplive.isPrivatePayLive()) {
                    ToastUtils.showToast(uplive.activity, 0, noSupportText2);
                } else {
                    handled = false;
                }
                if (handled) {
                    return;
                }
                this$0.startVcall(false);
                return;
            }
            case 32:
                this$0.showLiveMusicFragment();
                return;
            case 33: {
                ChatFraUplive uplive = this$0;
                String noSupportText2h2h = ResourceManager.getInstance().getString(R$string.private_live_pay_h2h_toast);
                int defaultCode = ChatFraUplive.defaultCode;
                if (uplive.isPrivatePayLive()) {
                    ToastUtils.showToast(uplive.activity, 0, noSupportText2h2h);
                } else {
                    handled = false;
                }
                if (handled) {
                    return;
                }
                this$0.startHeadToHeadPk(false);
                ActionReporter.reportCode(1641);
                return;
            }
            case 34: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                uplive.toggleStickerBoard(true);
                // The board opens first. The sticker new tag is then cleared and the red point
                // refreshed only when a tag was set.
                if (this$0.hasStickerNewTag()) {
                    this$0.clearStickerNewTag();
                    this$0.refreshRedPoint();
                }
                return;
            }
            case 38:
                this$0.showWishListDialog();
                return;
            case 39:
                this$0.showGameCenter(false);
                // ChatFraBase.resetPendingFlag and the red point refresh run only when a
                // game-center new tag exists.
                if (this$0.hasGameCenterNewTag()) {
                    ChatFraBase.resetPendingFlag();
                    this$0.refreshRedPoint();
                }
                ActionReporter.reportCode(1653);
                return;
            case 40:
                ChatFraUplive.openTaskPage(this$0);
                return;
            case 41: {
                ChatFraUplive uplive = this$0;
                // The vote presenter is created from rootView on first use, before the H5 dialog
                // opens.
                if (uplive.liveVotePresenter == null) {
                    int defaultCode = ChatFraUplive.defaultCode;
                    uplive.initVotePresenter(uplive.rootView);
                }
                this$0.showH5Dialog(ObfuscatedStrings.H5_BASE_URL);
                // On the first click, when the store still reports not clicked, the flag is
                // written under the constant key plus the user id and the red point is refreshed.
                if (!SettingsStore.getInstance().isH5EntryClicked()) {
                    SettingsStore.getInstance();
                    PrefsUtil.putBoolean(SettingsStore.KEY_H5_ENTRY_CLICKED + AccountManager2.instance.getUserId(),
                            true);
                    this$0.refreshRedPoint();
                }
                ActionReporter.reportCode(12002);
                return;
            }
            case 42:
            case 43: {
                GameContainerPresenter presenter = this$0.gameContainerPresenter;
                if (presenter != null) {
                    presenter.showGameContainer();
                }
                ActionReporter.reportCode(1673);
                return;
            }
            case 44: {
                ChatFraUplive uplive = this$0;
                YouTubeUpPresenter presenter = uplive.youTubeUpPresenter;
                // An open YouTube video blocks the layout switch with a toast, the same check that
                // the 500 to 599 entries use.
                if (presenter != null && presenter.videoOpen) {
                    ToastUtils.showToastResId(uplive.getContext(), R$string.youtube_share_switch, 0);
                    return;
                }
                uplive.switchLayout();
                return;
            }
            case 45:
                this$0.openAiSetup();
                return;
            case 46:
                // Returns when isOpenBlocked is true. Otherwise the private pay action runs
                // through runWithCheck with a nested callback.
                if (ChatFraUplive.isOpenBlocked(this$0)) {
                    return;
                }
                this$0.runWithCheck(new ChatFraUplive$60$1(this));
                return;
            case 47:
                this$0.openRoomLevel();
                return;
            case 48:
                this$0.openPkEntry();
                return;
            case 49: {
                CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                AccountManager2 account = AccountManager2.instance;
                // While the YouTube tag shows, the click stores false under the per-account key,
                // hides the tag view and refreshes the red point.
                if (prefs.shouldShowYoutubeTag(account.getUserId())) {
                    CrashPrefs prefs1 = CrashPrefs.getInstance(AppGlobals.application);
                    StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(prefs1, account.getUserId());
                    AnchorSubJsonUtils.appendDecoded("", "",
                            StringDecoder.decrypt("", ""), builder);
                    prefs1.putBooleanAndRecord(BeamDataUtils.finishKey("", "",
                            StringDecoder.decrypt("", ""), builder), false);
                    LayoutItem youtubeEntry = this$0.entryManager2.findEntry(49);
                    if (youtubeEntry == null) {
                        return;
                    }
                    View entryView = youtubeEntry.view;
                    if (entryView == null) {
                        return;
                    }
                    View youtubeNewTag = entryView.findViewById(R$id.tv_new_tag);
                    if (youtubeNewTag == null) {
                        return;
                    }
                    youtubeNewTag.setVisibility(View.GONE);
                    this$0.refreshRedPoint();
                }
                SevenVcallControl control = this$0.vcallControl;
                // After the tag step, a layout that cannot change or an active screen share ends
                // the click with a toast.
                if (control != null && !control.canChangeLayout()) {
                    ToastUtils.showToastResId(this$0.getContext(), R$string.youtube_other_switch, 0);
                    return;
                }
                if (this$0.isScreenShareActive()) {
                    ToastUtils.showToastResId(this$0.getContext(), R$string.vcall_share_screen_operation_failed, 0);
                    return;
                }
                YouTubeUpPresenter presenter = this$0.youTubeUpPresenter;
                // With a video already open, the click reports 13001 and reloads the list.
                // Otherwise the URL built into path is opened as a web page.
                if (presenter != null && presenter.videoOpen) {
                    ActionReporter.reportCode(13001);
                    this$0.youTubeUpPresenter.loadVideoList();
                    return;
                }
                StringBuilder path = new StringBuilder();
                String url = androidx.work.impl.workers.a_2.C("", "",
                        com.vk.sdk.api.model.b.m(path, "", ""), path);
                this$0.openWebPage(url, false, false);
                return;
            }
            case 50:
                ChatFraUplive.openShareScreen(this$0);
                return;
            case 51:
                this$0.openLiveSwitchPage();
                return;
            case 52: {
                PartyModePresenter partyModePresenter = this$0.partyModePresenter;
                if (partyModePresenter != null) {
                    // Party mode's music dialog opens if the presenter exists, and the flow popup
                    // is dismissed whenever one is present.
                    partyModePresenter.showMusicDialog();
                }
                SafePopupWindow flowHelper = this$0.flowHelper;
                if (flowHelper != null) {
                    flowHelper.dismiss();
                }
                return;
            }
            case 53: {
                // Builds its key through the same three calls as hasSubscriptionNewTag and stores
                // false, so the badge read in afterPageInit stays hidden afterwards.
                if (hasSubscriptionNewTag()) {
                    CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                    StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(prefs, AccountManager2.instance.getUserId());
                    AnchorSubJsonUtils.appendDecoded("", "",
                            StringDecoder.decrypt("", ""), builder);
                    prefs.putBooleanAndRecord(BeamDataUtils.finishKey("", "",
                            StringDecoder.decrypt("", ""), builder), false);
                    LayoutItem entry = this$0.entryManager2.findEntry(53);
                    if (entry == null) {
                        return;
                    }
                    View entryView = entry.view;
                    if (entryView == null) {
                        return;
                    }
                    View view1 = entryView.findViewById(R$id.tv_new_tag);
                    if (view1 == null) {
                        return;
                    }
                    view1.setVisibility(View.GONE);
                    this$0.refreshRedPoint();
                }
                // Report 15003 and the host dialog come after the tag step.
                ActionReporter.reportCode(15003);
                AnchorSubscriptionUpPresenter presenter = this$0.anchorSubscriptionUpPresenter;
                if (presenter != null) {
                    presenter.showHostDialog();
                }
                return;
            }
            case 54: {
                CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                AccountManager2 account = AccountManager2.instance;
                // The clarity badge's per-account flag is set to false and its view hidden before
                // showClarityDialog runs.
                if (prefs.shouldShowClarityTag(account.getUserId())) {
                    CrashPrefs prefs1 = CrashPrefs.getInstance(AppGlobals.application);
                    StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(prefs1, account.getUserId());
                    AnchorSubJsonUtils.appendDecoded("", "",
                            StringDecoder.decrypt("", ""), builder);
                    prefs1.putBooleanAndRecord(BeamDataUtils.finishKey("", "",
                            StringDecoder.decrypt("", ""), builder), false);
                    LayoutItem entry = this$0.entryManager2.findEntry(54);
                    if (entry == null) {
                        return;
                    }
                    View entryView = entry.view;
                    if (entryView == null) {
                        return;
                    }
                    View view1 = entryView.findViewById(R$id.tv_new_tag);
                    if (view1 == null) {
                        return;
                    }
                    view1.setVisibility(View.GONE);
                    this$0.refreshRedPoint();
                }
                this$0.showClarityDialog();
                return;
            }
            case 55: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                // The top H5 dialog needs a live activity and a topH5Config, and it is not opened
                // again while h5Dialog4 is showing.
                if (!uplive.isActivityAlive() || uplive.topH5Config == null) {
                    return;
                }
                LMDialogFragmentProxy currentDialog = uplive.h5Dialog4;
                if (currentDialog != null && currentDialog.isShowing()) {
                    return;
                }
                H5DialogFragment.H5Params fragmentParams = new H5DialogFragment.H5Params();
                // 48 is Android's Gravity.TOP, paired here with the top dialog animation.
                fragmentParams.gravity = 48;
                fragmentParams.animationRes = R$style.TopDialogAnimation;
                AppGlobals.application.getApplicationContext();
                int heightPixels = DisplayUtils.metrics.heightPixels;
                AppGlobals.application.getApplicationContext();
                int widthPixels = DisplayUtils.metrics.widthPixels;
                // Height is 70% of the screen height from DisplayUtils, truncated to an int, and
                // width is the full screen width. Example: a screen 2400 pixels high gives 1680.
                H5DialogFragment.Size size = new H5DialogFragment.Size.Builder()
                        .setHeight((int) (heightPixels * 0.7F))
                        .setWidth(widthPixels).build();
                (uplive.h5Dialog4 = new H5DialogFragment((H5DialogFragment.DataProvider) null)).setUrl(uplive.topH5Config.url);
                H5DialogFragment h5Dialog = uplive.h5Dialog4;
                h5Dialog.params = fragmentParams;
                h5Dialog.size = size;
                // The dialog is not cancelable, fills the screen and dims what is behind it.
                h5Dialog.cancelable = false;
                h5Dialog.fullScreen = true;
                h5Dialog.dimEnabled = true;
                uplive.h5Dialog4.show12(uplive.getFragmentManager(), ChatFraUplive.FRAGMENT_TAG);
                return;
            }
            case 56: {
                ThemeContestPresenter presenter = this$0.themeContestPresenter;
                if (presenter != null) {
                    presenter.showContestDialog(true);
                }
                return;
            }
            case 57: {
                Fragment fragment = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                UpLiveWelviLioDialog dialog = new UpLiveWelviLioDialog();
                // Callback and listener each get their own ChatFraUpliveListener instance on the
                // same fragment.
                dialog.welviLioCallback = new ChatFraUpliveListener(this$0);
                dialog.welviLioListener = new ChatFraUpliveListener(this$0);
                dialog.show12(fragment.getChildFragmentManager(), "");
                // On the first click, the clicked flag is written under KEY_FANS_GROUP_CLICKED
                // plus the user id and the red point is refreshed.
                if (!SettingsStore.getInstance().isWelviLioClicked()) {
                    SettingsStore.getInstance();
                    PrefsUtil.putBoolean(SettingsStore.KEY_FANS_GROUP_CLICKED + AccountManager2.instance.getUserId(),
                            true);
                    this$0.refreshRedPoint();
                }
                ActionReporter.reportCode(3201);
                return;
            }
            case 58: {
                SettingsStore.getInstance();
                // Entry 58's clicked flag is written on every click, and its dedicated red point
                // view is hidden, before the setting dialog opens.
                PrefsUtil.putBoolean(SettingsStore.KEY_LIVE_SETTING_CLICKED + AccountManager2.instance.getUserId(), true);
                LayoutItem entry = this$0.entryManager2.findEntry(58);
                if (entry != null) {
                    View entryView = entry.view;
                    if (entryView != null) {
                        View redPoint = entryView.findViewById(R$id.live_setting_red_point_view);
                        if (redPoint != null) {
                            redPoint.setVisibility(View.GONE);
                        }
                    }
                }
                LiveSettingPresenter presenter = this$0.liveSettingPresenter;
                if (presenter != null) {
                    presenter.showDialog();
                }
                ActionReporter.reportCode(1791);
                return;
            }
            case 59:
                // The emulator check is repeated here although isShowEntry already gates entry 59
                // on it; with no presenter the click does nothing.
                if (this$0.lowModeActPresenter != null && AppConfig.isEmulator()) {
                    this$0.lowModeActPresenter.showDialog();
                }
                return;
            case 63: {
                CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                AccountManager2 account = AccountManager2.instance;
                StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(prefs, account.getUserId());
                AnchorSubJsonUtils.appendDecoded("", "",
                        StringDecoder.decrypt("", ""), builder);
                // If the stored flag is already false, only the tag view is hidden and the red
                // point refreshed. If it is true or missing, false is written without touching the
                // view.
                if (!prefs.getBoolean(BeamDataUtils.finishKey("", "",
                        StringDecoder.decrypt("", ""), builder), true)) {
                    LayoutItem entry = this$0.entryManager2.findEntry(63);
                    if (entry == null) {
                        return;
                    }
                    View entryView = entry.view;
                    if (entryView == null) {
                        return;
                    }
                    View view3 = entryView.findViewById(R$id.tv_new_tag);
                    if (view3 == null) {
                        return;
                    }
                    view3.setVisibility(View.GONE);
                    this$0.refreshRedPoint();
                } else {
                    CrashPrefs prefs1 = CrashPrefs.getInstance(AppGlobals.application);
                    StringBuilder builder1 = AnchorSubJsonUtils.newKeyBuilder(prefs1, account.getUserId());
                    AnchorSubJsonUtils.appendDecoded("", "",
                            StringDecoder.decrypt("", ""), builder1);
                    prefs1.putBooleanAndRecord(BeamDataUtils.finishKey("", "",
                            StringDecoder.decrypt("", ""), builder1), false);
                }
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                if (uplive.getHostActivity() != null) {
                    // Loading shows first. A cached aiConfigResult hides it and opens
                    // AIModeSetupDialog at once; otherwise an HTTP message of type 15 is sent with
                    // a callback. With no host activity, neither happens.
                    uplive.showLoading();
                    if (uplive.aiConfigResult != null) {
                        uplive.hideLoading();
                        AIConfigMessage$Result aiConfigResult = uplive.aiConfigResult;
                        AIModeSetupDialog.show(uplive.liveId, aiConfigResult, uplive.getHostActivity(),
                                uplive.getChildFragmentManager(), new ChatFraUplive$95(this$0));
                    } else {
                        MultiTypeHttpMessage message = new MultiTypeHttpMessage(new ChatFraUplive$94(this$0), 15);
                        HttpClient.getInstance();
                        HttpClient.execute(message);
                    }
                }
                // This tracer report runs after the setup step, only when videoDataInfo is set,
                // and its last value appends the video id.
                if (this$0.videoDataInfo != null) {
                    DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                            StringDecoder.decrypt("", ""));
                    String key = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", ""));
                    RendaBexUtils.putDecodedReport("", "",
                            StringDecoder.decrypt("", ""), tracer, key);
                    String key1 = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", ""));
                    RendaBexUtils.putDecodedReport("", "",
                            StringDecoder.decrypt("", ""), tracer, key1);
                    String key2 = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", ""));
                    RendaBexUtils.putDecodedReport("", "",
                            StringDecoder.decrypt("", ""), tracer, key2);
                    String key3 = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                            StringDecoder.decrypt("", ""));
                    StringBuilder valueBuilder = new StringBuilder();
                    KeyedValueHelpers.appendDecoded("", "",
                            StringDecoder.decrypt("", ""), valueBuilder);
                    StringBuilder withVideoId = valueBuilder.append(this$0.videoDataInfo.getVideoId());
                    tracer.putReport(key3, androidx.work.impl.workers.a_2.C("", "",
                            StringDecoder.decrypt("", ""), withVideoId));
                    tracer.send();
                }
                return;
            }
            case 64: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                if (uplive.getHostActivity() == null) {
                    return;
                }
                String liveId = uplive.liveId;
                FragmentActivity hostActivity = uplive.getHostActivity();
                FragmentManager childFragmentManager = uplive.getChildFragmentManager();
                // The history dialog opens only when none is already showing, the host activity is
                // valid and liveId is non-null; the live id becomes its target.
                if (GiftHistoryDialog.isShowing
                        || !ManagedDialog.isActivityValid(hostActivity)
                        || liveId == null) {
                    return;
                }
                GiftHistoryDialog dialog = new GiftHistoryDialog();
                dialog.targetId = liveId;
                dialog.show12(childFragmentManager,
                        KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", "")));
                return;
            }
            case 65: {
                GiftSettingDialog dialog = new GiftSettingDialog();
                // Source type 2 is set on the gift setting dialog. The report that follows commits
                // its last key through putStringAndCommit rather than sending.
                dialog.sourceType = 2;
                dialog.show12(this$0.getChildFragmentManager(),
                        KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", "")));
                DualTracerImpl tracer2 = com.vk.sdk.api.model.b.c("", "",
                        StringDecoder.decrypt("", ""));
                String key = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""));
                RendaBexUtils.putDecodedReport("", "",
                        StringDecoder.decrypt("", ""), tracer2, key);
                String key1 = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""));
                RendaBexUtils.putDecodedReport("", "",
                        StringDecoder.decrypt("", ""), tracer2, key1);
                String key2 = KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                        StringDecoder.decrypt("", ""));
                RendaBexUtils.putStringAndCommit("", "",
                        StringDecoder.decrypt("", ""), tracer2, key2);
                return;
            }
            case 103: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                if (!uplive.isActivityAlive()) {
                    return;
                }
                ChatGiftFragmentV2 giftFragment = uplive.giftFragment;
                if (giftFragment == null) {
                    return;
                }
                boolean giftPanelShown = giftFragment.isGiftPanelShown();
                // Gifts target the selected slot's host user id only in nine-beam mode with a
                // selected slot that has a host; every other path passes a null target. The
                // panel's current shown state is passed first.
                if (uplive.isNineBeam()) {
                    SevenVcallControl control = uplive.vcallControl;
                    if (control != null) {
                        VcallSessionState sessionState = control.selectedSlot;
                        if (sessionState != null && sessionState.host != null) {
                            uplive.showGiftPanel(giftPanelShown, sessionState.host.userId, null, null);
                        } else {
                            uplive.showGiftPanel(giftPanelShown, null, null, null);
                        }
                    } else {
                        uplive.showGiftPanel(giftPanelShown, null, null, null);
                    }
                } else {
                    uplive.showGiftPanel(giftPanelShown, null, null, null);
                }
                ActionReporter.reportCode(1674);
                return;
            }
            case 205: {
                ChatFraUplive uplive = this$0;
                VideoDataInfo info = uplive.videoDataInfo;
                if (info != null) {
                    // This open passes true as the first flag, where closePage passes false. The
                    // private pay report 12042 runs even when videoDataInfo is missing.
                    uplive.showPrivateLiveSetting(true, false, info);
                }
                if (this$0.isPrivatePayLive()) {
                    ActionReporter.reportCode(12042);
                }
                return;
            }
            case 214: {
                ChatFraUplive uplive = this$0;
                int defaultCode = ChatFraUplive.defaultCode;
                LayoutItem aiMuteEntry = uplive.entryManager2.findEntry(214);
                // isMicOn is flipped in place, and the new value picks the mixing mode: 8 when on,
                // 1 when off. recordService must be non-null here; only its liveSdk is checked.
                if (uplive.isMicOn ^= true) {
                    LiveSDKApi liveSdk = uplive.recordService.liveSdk;
                    if (liveSdk != null) {
                        liveSdk.setAudioMixingMode(8);
                    }
                } else {
                    LiveSDKApi liveSdk = uplive.recordService.liveSdk;
                    if (liveSdk != null) {
                        liveSdk.setAudioMixingMode(1);
                    }
                }
                if (aiMuteEntry != null) {
                    View entryView = aiMuteEntry.view;
                    if (entryView != null) {
                        ((LMCommonImageView) entryView.findViewById(R$id.iv_ai_mute))
                                .setImageResource(uplive.isMicOn ? R$drawable.live_ai_mute : R$drawable.live_ai_unmute);
                        // Icon and toast follow the new isMicOn value. When the entry or its view
                        // is missing, the mode still changes but nothing is shown.
                        ToastUtils.showToastResId(AppGlobals.application,
                                uplive.isMicOn ? R$string.ai_live_microphone_mute_toast
                                : R$string.ai_live_microphone_unmute_toast, 0);
                        return;
                    }
                }
                return;
            }
            case 215: {
                ChatFraUplive base = this$0;
                base.openH5Page(RequestHelper.buildQuery(1), false);
                return;
            }
            case 216: {
                ChatFraUplive uplive = this$0;
                // The key-block object is created once per fragment and keeps the liveId from that
                // first click; later clicks reuse it.
                if (uplive.keyBlockManager == null) {
                    (uplive.keyBlockManager = new KeyBlockKeys()).liveId = uplive.liveId;
                }
                KeyBlockKeys keyBlockManager = uplive.keyBlockManager;
                FragmentManager childFragmentManager = uplive.getChildFragmentManager();
                LMDialogFragmentProxy proxy = new KeyBlockDialog();
                Bundle bundle = new Bundle();
                // The dialog receives the live id through its arguments bundle under ARG_LIVE_ID.
                bundle.putString(KeyBlockKeys.ARG_LIVE_ID, keyBlockManager.liveId);
                proxy.setArgumentsBundle(bundle);
                proxy.show12(childFragmentManager, "");
                return;
            }
            case 217: {
                // Tarot play and AI live each block the AI tools with a toast, with tarot checked
                // first.
                if (this$0.isTarotPlaying()) {
                    ToastUtils.showToast(this$0.activity, 0,
                            ResourceManager.getInstance().getString(R$string.live_room_tarot_card_gameing_click_pk));
                    return;
                }
                if (this$0.isAiLiveMode()) {
                    ToastUtils.showToast(this$0.activity, 0,
                            ResourceManager.getInstance().getString(R$string.live_room_tarot_cant_open_ai_assistant));
                    return;
                }
                AIToolsPresenter aiToolsPresenter = this$0.aiToolsPresenter;
                if (aiToolsPresenter != null) {
                    aiToolsPresenter.open();
                }
                return;
            }
            case 218: {
                ChatFraUplive uplive = this$0;
                if (uplive.getContext() != null) {
                    // The chat-call info is reported twice, with decoded key triples, only when
                    // the host is an UpLiveActivity; the setting dialog opens for any host that
                    // has a context.
                    if (uplive.activity instanceof UpLiveActivity) {
                        AppGlobals.commonInfo.reportChatCall(KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", "")),
                                KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", "")),
                                KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", "")),
                                ((UpLiveActivity) uplive.activity).getChatCallInfo().toString());
                        AppGlobals.commonInfo.reportChatCall(KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", "")),
                                KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", "")),
                                KeyStringController.combineStringKey(StringDecoder.decrypt("", ""),
                                StringDecoder.decrypt("", "")),
                                ((UpLiveActivity) uplive.activity).getChatCallInfo().toString());
                    }
                    ChatFraBaseDialogActionListener callback = new ChatFraBaseDialogActionListener(this$0);
                    VideoCallUpliveSetDialog dialog = new VideoCallUpliveSetDialog();
                    dialog.listener = callback;
                    // The dialog starts selected from the current account's video-call flag and
                    // reports back through a ChatFraBaseDialogActionListener on the fragment.
                    dialog.selected = AccountManager2.instance.getCurrentAccount().isVideoCallEnabled();
                    dialog.show12(uplive.getChildFragmentManager(), VideoCallUpliveSetDialog.TAG);
                }
                return;
            }
            default:
                return;
        }
    }
}
