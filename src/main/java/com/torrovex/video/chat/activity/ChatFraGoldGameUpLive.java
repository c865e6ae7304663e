package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.presenter.common.LiveType;

import com.torrovex.video.chat.vcall.sevencontrol.NineVcallBaseControl$SwitchJoinResult;

import com.torrovex.video.chat.manager.keyboard.IKeyboardManager$OnLiveKeyboardListener;

import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;


import com.torrovex.video.chat.util.ScreenRecorder$RecordCallback;

import com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import strings.StringCombiner;
import com.app.common.http.HttpManager;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import tasks.TaskRunner;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.AnchorLevelUpData;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.BonusMsgContent;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterReceiveListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.UploadCoverDialog;
import com.app.live.activity.dialog.UploadCoverDialogLauncher;
import com.app.live.activity.dialog.UploadCoverManager$onUploadCoverDialogClickListener;
import com.app.live.activity.dialog.UploadCoverReporter;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.live.livemusic.LiveMusicLocalMusicListFragment;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.shortvideo.presenter.PublishVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.user.dialog.DialogFactory;
import com.app.user.dialog.LevelUpDialogController;
import com.app.util.LanguageUtil;
import com.app.util.ActionReporter;
import com.app.vcall.dimensutils.LayoutDimensUtils;
import com.app.view.BaseImageView;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelDialog;
import com.torrovex.video.chat.grouplive.view.UnionGiftTopView;
import com.torrovex.video.chat.grouplive.view.UnionOrNormalLiveApplyView;
import com.torrovex.video.chat.manager.ChatKeys;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.manager.entry.ChatLayoutBuilder;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.presenter.animation.HeaderAnimationFactory;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;
import com.torrovex.video.chat.util.AnnounceProvider;
import com.torrovex.video.chat.util.ScreenRecorder;
import com.torrovex.video.chat.util.ScreenshotCapture;
import com.torrovex.video.chat.vcall.host.HostListPanelImpl;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage;
import com.torrovex.video.chat.vcall.host.HostVCallApplyFragment;
import com.torrovex.video.chat.vcall.host.VCallApplyPanel;
import com.torrovex.video.chat.vcall.host.VCallHintView;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;
import com.torrovex.video.chat.view.CaptureShareDialog$ShareCallback;
import com.torrovex.video.chat.view.ChatMsgRelativeLayout;
import com.torrovex.video.chat.view.RecordDialog;
import com.torrovex.video.chat.view.RecordDialog$DialogRecordCallback;
import com.torrovex.video.chat.view.RecordShareFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import flavor.CommonFlavorHolder;
import segment.Segment;
import app.AppGlobals;
import app.view.geometry.PictureMixParam;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Listens for its own view clicks, the root layout's custom interface, capture share, screen
 * recording, the record dialog, the keyboard, the call hint and apply dialog, and private letters;
 * the keyboard and letter listeners are added in initPresenters and onViewCreated and removed
 * again in onDestroy.
 */
public class ChatFraGoldGameUpLive extends ChatFraUpliveBase implements View.OnClickListener,
        CustomConstraintLayout.CustomRelativeInterface,
        CaptureShareDialog$ShareCallback,
        ScreenRecorder$RecordCallback,
        RecordDialog$DialogRecordCallback,
        IKeyboardManager$OnLiveKeyboardListener,
        HostVCallHintManage.HostVcallCallback, HostVCallApplyFragment.IVcallDialogCallBack, LetterReceiveListener {

    /**
     * Time in ms of the last gift panel opening (showGiftPanel); the root touch listener ignores
     * touches for 1000 ms after it, so the touch that opened the panel cannot close it again at
     * once.
     */
    public long lastTouchTime = 0L;
    /**
     * Debounce stamp for toggling the message input; VcallTypeState and the root touch listener
     * toggle only when more than 1500 ms have passed. Example: a toggle at 10,000 ms blocks a
     * touch at 11,000 ms, while a touch at 11,600 ms toggles again.
     */
    public long lastToggleTime;

    /**
     * Made in onDeferredTask with the SHARE tab, so it is null until that posted task runs; every
     * reader checks it for null first.
     */
    public ShareVideoFragment shareVideoFragment;
    /**
     * Set by showRechargeDialog and cleared by that dialog's own dismiss listener; hasNoLayer
     * treats a showing dialog as an open layer, and onActivityResult passes results on to it.
     */
    public RechargeBaseDialogFragment rechargeDialog = null;
    /**
     * A non-null page counts as an open layer for hasNoLayer and onBackKeyPressed;
     * closeWebViewFragment removes the page and clears this field.
     */
    public WebViewFragment webViewFragment = null;

    /**
     * While it is showing, onActivityResult hands the result to it and stops there.
     */
    public RecordShareFragment recordShareFragment;
    /**
     * Dismissed and set to null on record failure, in onCleanup and when the room switches to a
     * multi-guest call.
     */
    public RecordDialog recordDialog;
    /**
     * Placed in onViewCreated from the bottom button rectangle (true) and cleared again in
     * releaseViews.
     */
    public View normalVcallAboveLayout;
    /**
     * Placed in onViewCreated from the bottom button rectangle (false) and cleared again in
     * releaseViews.
     */
    public View normalVcallBelowLayout;
    /**
     * Target of the start count-down animator; its image, alpha and scale change with each run,
     * and releaseViews clears it.
     */
    public BaseImageView countDownImageView;
    /** The number the start count-down shows; it counts 3, 2, 1 as the animation repeats. */
    public int maxRetryCount = 3;
    /**
     * Made once in onViewCreated; because of its null check, a later view creation does not build
     * the entry layout again.
     */
    public LiveBottomEntryPresenter bottomEntryPresenter;
    public View closeImageView;
    public boolean stateFlag = false;

    public VCallHintView vcallHintView;

    /**
     * Assigned in bindRoomInfo from the call set-up's applyPanel; vcallStarted and vcallStopped
     * turn its loading state off.
     */
    public VCallApplyPanel vcallApplyPanel;
    public HostListPanelImpl hostListPanel;

    /** The gold game host's room: the kind set in liveType, else a gold game up-live. */
    @Override
    public LiveType getLiveType2() {
        LiveType type = ((ChatFraBase) this).liveType;
        return type != null ? type : LiveType.GOLD_GAME_LIVE_UPLIVE;
    }

    /** The gold game host's room is the interactive one (ChatFraSdk answers false for the others). */
    @Override
    public boolean isInteractionActive() {
        return true;
    }

    /** The room's one-guest call control (initVcallState), which the dispatcher reads for an interactive room. */
    @Override
    public com.torrovex.video.chat.vcall.host.HostVcallHintManager getVcallHostController() {
        return vcallHostControl;
    }

    /** The gold game host's room: its start sends the gold game the host picked (onViewCreated). */
    @Override
    public boolean isGoldGameRoom() {
        return true;
    }

    /**
     * A null keyboardManager means no listener is added here, so onKeyboardShow and onKeyboardHide
     * are not reached this way; onDestroy removes the listener again.
     */
    @Override
    public void initPresenters() {
        permissionList = AnnounceProvider.getDecodedKeys();
        if (keyboardManager != null) {
            keyboardManager.addKeyboardListener(this);
        }
    }

    /**
     * Checks overlays in a fixed order and returns false at the first one open: share panel,
     * music, message input, gift dialog, activity presenter, recharge dialog, web page. With
     * needDoSomething true it also closes that single layer, so each call closes only the top one;
     * with false it just asks (isInterceptActive). It returns true only when none is open.
     */
    @Override
    public boolean hasNoLayer(boolean needDoSomething) {
        if (shareVideoFragment != null && shareVideoFragment.isVisible()) {
            if (needDoSomething) {
                shareVideoFragment.showPanel(false);
            }
            return false;
        }
        if (isLiveMusicShown) {
            if (needDoSomething) {
                removeLiveMusicFragment();
            }
            return false;
        }
        if (isMsgInputShowing()) {
            if (needDoSomething) {
                // Closing goes through handleGoldGameClick, which acts only when isReplay is set.
                handleGoldGameClick();
            }

            return false;
        }
        if (giftFragment != null && giftFragment.isDialogShowing()) {
            if (needDoSomething) {
                sendGiftToVcallUser(true, null, null, null);
            }
            return false;
        }
        // actPresenter.hide both answers and, when needDoSomething is true, hides; a true answer
        // counts as an open layer here.
        if (actPresenter != null && actPresenter.hide(needDoSomething)) {
            return false;
        }
        if (rechargeDialog != null && rechargeDialog.isShowing()) {
            if (needDoSomething) {
                rechargeDialog.dismiss();
            }
            return false;
        }
        if (webViewFragment != null) {
            if (needDoSomething) {
                closeWebViewFragment();
            }
            return false;
        }
        return true;
    }

    /**
     * After the base cleanup, dismisses each dialog the room may hold; groupLiveDialog and
     * recordDialog are also set to null so later null checks see them as gone. onDismiss calls
     * this after a screenshot share dialog closes.
     */
    @Override
    public void onCleanup() {
        super.onCleanup();
        super.onCleanup();
        if (luckyBoxPresenter != null) {
            luckyBoxPresenter.dismissDialog();
        }
        if (hasPopup) {
            hideAllPopups();
        }
        if (anchorDialog != null) {
            anchorDialog.dismiss();
        }
        if (dialogPresenter != null) {
            dialogPresenter.dismissDialogs();
        }
        if (groupLiveDialog != null) {
            groupLiveDialog.dismissDialog();
            groupLiveDialog = null;
        }
        if (recordDialog != null) {
            recordDialog.dismissDialog();
            recordDialog = null;
        }
    }

    /**
     * Leaves the view as it is: this room draws no speaking border.
     */
    @Override
    public void setSpeechBorder(View imgView, String src) {
    }

    /**
     * Entering a multi-guest call clears the room's overlays: share panel, record dialog, message
     * input (with the 1500 ms debounce) and bonus dialog. Leaving one only runs the entry
     * visibility below.
     */
    @Override
    public void VcallTypeState(boolean isMult) {
        if (isMult) {
            if (shareVideoFragment != null && shareVideoFragment.isVisible()) {
                shareVideoFragment.showPanel(false);
            }
            if (recordDialog != null && recordDialog.isShowing()) {
                recordDialog.dismissDialog();
                recordDialog = null;
            }
            if (isMsgInputShowing() && (System.currentTimeMillis() - lastToggleTime) > 1500) {
                lastToggleTime = System.currentTimeMillis();
                handleGoldGameClick();
            }
            if (commonTreasureBoxPresenter != null) {
                commonTreasureBoxPresenter.dismissBonusDialog();
            }
        }
        // The bottom entries hide in a multi-guest call or while the keyboard is up. Example:
        // isMult false with the keyboard up gives hide true, so the container hides; both false
        // gives a visible container.
        boolean hide = isMult || isKeyboardShowing();
        entryManager2.setContainerVisible(!hide);
    }

    /**
     * Turns the apply panel's loading off in any case; stopNow brings back the top views and
     * resets the call state, and in nine-beam mode the animation for the given type is also
     * cancelled.
     */
    @Override
    public void vcallStopped(boolean stopNow, boolean stopServer, String type) {
        if (vcallApplyPanel != null) {
            vcallApplyPanel.setLoading(false);
        }
        if (stopNow) {
            setTopViewVisible(true);
            resetVcallState();
        }
        if (isNineBeam()) {
            if (animationAdapter != null) {
                animationAdapter.cancelAnimation(type);
            }
        }
    }

    /**
     * Hides the top views for the call; a non-zero mixType asks the record service for the mixed
     * picture layout, and a zero one leaves the chat list where it is.
     */
    @Override
    public void vcallStarted(int mixType) {
        setTopViewVisible(false);
        vcallApplyPanel.setLoading(false);
        PictureMixParam mixParam;
        if (mixType != 0) {
            mixParam = recordService.createVideoSize();
        } else {
            mixParam = null;
        }
        if (mixParam != null) {
            if (rootView != null) {
                // The video bottom plus 4 px, scaled from video width to root width, becomes the
                // chat list's top margin. Example: videoBottom 396 gives 400; with videoWidth 720
                // and a root width of 1080, 1080 * 400 / 720 = 600 px. Multiplying first keeps
                // integer division from truncating, since 400 / 720 would give 0.
                int bottom = mixParam.videoBottom + 4;
                adjustInputMargin(rootView.getWidth() * bottom / mixParam.videoWidth);
            }
        }
        // With the gift dialog open, its union gift top view is given its own target again so it
        // redraws now that the call is on.
        if (giftFragment != null && giftFragment.isDialogShowing()) {
            GiftPanelDialog dialog = giftFragment.giftPanelDialog;
            if (dialog != null) {
                UnionGiftTopView topView = dialog.unionGiftTopView;
                if (topView != null) {
                    topView.setData(topView.targetInfo);
                }
            }
        }
    }

    /**
     * Sets the message input to mode 0 and brings the bottom bar back, but only while its input is
     * showing; onKeyboardHide calls this last.
     */
    @Override
    public void initPlayer() {
        if (msgInputFragment == null) {
            return;
        }
        if (msgInputFragment.isInputShowing()) {
            msgInputFragment.setInputMode(0);
            updateBottomVisibility(false);
        }
    }

    /** The share panel made in onDeferredTask (its share source 231) shows this live, or the captured copy of it. */
    public void showShareFragment(Object target) {
        // Nothing happens once the activity is no longer alive.
        if (!isActivityAlive()) {
            return;
        }
        // Entry page 1 and the popups are closed before the panel shows, so nothing stays on top
        // of it.
        entryManager2.closePage(1, 0);
        hideAllPopups();
        // Both parts are needed: the fragment comes from onDeferredTask and videoDataInfo from the
        // room binding, so until then a share request does nothing.
        if (shareVideoFragment != null && videoDataInfo != null) {
            shareVideoFragment.setShareSource(231);
            if (shareStateFlag) {
                shareStateFlag = false;
            }
            // isCaptured comes from onClickShare; a clone carrying the capture for the chosen key
            // (currentLanguage) is shared with mode 1, and videoDataInfo itself stays unchanged.
            // It is reset right after, so the next share is the plain live with mode 0.
            if (isCaptured) {
                VideoDataInfo clo = videoDataInfo.clone();
                clo.videoDataInfoProxy.access_videocapture(currentLanguage, 2);
                clo.build();
                shareVideoFragment.shareVideoInfo(clo, 1);
            } else {
                shareVideoFragment.shareVideoInfo(videoDataInfo, 0);
            }
            isCaptured = false;
            // A panel already added is just shown again; otherwise it is added once over
            // android.R.id.content, allowing state loss.
            if (shareVideoFragment.isAdded()) {
                shareVideoFragment.showPanel(true);
            } else {
                // the panel is a page over the room's screen, as the other rooms' share panel (showShareVideoFragment)
                getActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, shareVideoFragment,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onReconnect() {
    }

    public interface ChatFraUpliveCallBack {
        void inviteClick();

        void closeClick();

        void stopVideo(int type, String msg);

        void filterClick(boolean open, int index);

        void cameraRotateClick();

        void maskChooseClick(StickerBean data);

        void restore();

        void setScale(float scale);

        void setKcoin(int kcoin);

        void setFaceShowListener(FaceLayer$FaceShowCallback listener);

        boolean isPvt();
    }

    /**
     * hide true shows the gift panel view, hides the bottom entries and makes the info view
     * INVISIBLE, so it keeps its space; hide false does the reverse. While lockInfoView is set,
     * the info view is left as it is.
     */
    public void updateBottomVisibility(boolean hide) {
        if (giftPanelView != null) {
            giftPanelView.setVisibility(hide ? View.VISIBLE : View.GONE);
        }
        entryManager2.setContainerVisible(!hide);
        if (infoView != null && !lockInfoView) {
            infoView.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * A type the base rejects returns false with no dialog; a supported type opens the recharge
     * dialog for that type and returns true.
     */
    @Override
    public boolean isTypeSupported(int type) {
        if (!super.isTypeSupported(type)) {
            return false;
        }
        showRechargeDialog(type, null);

        return true;
    }

    @Override
    public void initViews() {
        // the room's own presenters (the announce keys its chat shows below, its keyboard listener) and the rooms'
        // presenters on its layout (ChatFraBase: host header, diamonds, guard, gifts...; initHostInfo reads them)
        initPresenters();
        // Base views come after initPresenters, so permissionList is filled before the announce
        // loop below reads it.
        super.initViews();
        fairwayView = rootView.findViewById(R.id.fairwayFirst);
        closeImageView = rootView.findViewById(R.id.img_close);
        closeImageView.setOnClickListener(this);
        chatMsgLayout = (ChatMsgRelativeLayout) rootView.findViewById(R.id.chat_fra_scroll);
        // In right-to-left locales the chat area is laid out right to left.
        if (LanguageUtil.isRtlLocale()) {
            chatMsgLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        initTopViews();
        // the room's chat list (ChatFraBase makes its controller), shown in the list of the room's chat area
        initChatList();
        // The list controller takes roomMode 10 before it binds its views to chatMsgLayout.
        messageListController.roomMode = 10;
        messageListController.initViews(chatMsgLayout);
        countDownImageView = (BaseImageView) rootView.findViewById(R.id.count_down);
        // Each non-empty announce key becomes one announce message in the chat; empty entries are
        // skipped, and a null array adds none.
        if (permissionList != null) {
            for (int i = 0; i < permissionList.length; i++) {
                if (!TextUtils.isEmpty(permissionList[i])) {
                    onMessageReceived(new AnnounceMsgContent(permissionList[i],
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
                }
            }
        }
        // the keyboard manager watches the room's root while it is shown: the keyboard's show and hide reach onKeyboardShow/Hide
        rootView.addOnAttachStateChangeListener(new ChatFraGoldGameUpLive$14(this));
        // Screenshot watching follows attachment: it starts when the root is attached and stops
        // when it is detached. onStart and onStop make the same calls.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                screenShotController.startObserving(screenShotListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                screenShotController.stopObserving();

            }
        });
    }

    @Override
    public void vcallTimeOut(String msg) {
    }

    /**
     * A null message input, before onDeferredTask has run, does nothing. When the input is not yet
     * showing, the check box hides, the emoji popup opens, the bottom bar hides, and lastTouchTime
     * is stamped so root touches are ignored for the next 1000 ms.
     */
    @Override
    public void showGiftPanel() {
        if (msgInputFragment == null) {
            return;
        }
        if (!msgInputFragment.isInputShowing()) {
            msgInputFragment.setCheckBoxVisible(false);
            sendGiftToVcallUser(true, null, null, null);
            msgInputFragment.showEmojiPopup();
            updateBottomVisibility(true);
            lastTouchTime = System.currentTimeMillis();
        }
    }

    /**
     * The page is removed through the activity's fragment manager, allowing state loss, and the
     * field is cleared so hasNoLayer and onBackKeyPressed no longer see a page. A null page does
     * nothing.
     */
    public void closeWebViewFragment() {
        if (webViewFragment == null) {
            return;
        }

        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .remove(webViewFragment)
                .commitAllowingStateLoss();
        webViewFragment = null;
    }

    /**
     * The gold game ends: its entry (36) closes, all entries hide, or its page finishes ($19, $20). The game page that
     * entry 36 opened over the room (webViewFragment in full_web_view_layout) goes.
     */
    @Override
    public void stopGoldGame() {
        closeWebViewFragment();
        // rootView may already be gone; the game layout is hidden only when it can be found.
        View gameLayout = rootView != null ? rootView.findViewById(R.id.full_web_view_layout) : null;
        if (gameLayout != null) {
            gameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Result of an admin set or cancel: event.length picks the action (1 set, 2 cancel),
     * event.position is the outcome code, and isKeyframe picks between the two success texts.
     * Outcome 7 on a set opens the limit dialog with event.capacity. Any other outcome shows the
     * failure toast, and other lengths or a null event are ignored.
     */
    public void onEventMainThread(Segment event) {
        if (event == null) {
            return;
        }
        final boolean success = event.isKeyframe;
        int operation = event.position;
        switch (event.length) {
            case 1:
                if (operation == 1) { // 设置成功
                    if (success) {
                        ToastUtils.showToast(activity, 1000, ResourceManager.getInstance().getString(R.string.super_admin_manage_dialog_set_success));
                    } else {
                        ToastUtils.showToast(activity, 1000, ResourceManager.getInstance().getString(R.string.admin_set_success_toast));
                    }
                } else if (operation == 7) { // 设置失败，超过管理员上限
                    DialogFactory.createAdminFullDialog(activity, event.capacity, success).show();
                } else { // 设置失败
                    ToastUtils.showToast(activity, 1000, ResourceManager.getInstance().getString(R.string.admin_set_failed_toast));
                }
                break;
            case 2:
                if (operation == 1) { // 取消成功
                    if (success) {
                        ToastUtils.showToast(activity, 1000, ResourceManager.getInstance().getString(R.string.super_admin_manage_dialog_set_removed));
                    } else {
                        ToastUtils.showToast(activity, 1000, ResourceManager.getInstance().getString(R.string.admin_cancel_success_toast));
                    }
                } else { // 取消失败
                    ToastUtils.showToast(activity, 1000, ResourceManager.getInstance().getString(R.string.admin_cancel_failed_toast));
                }
                break;
        }
    }

    @Override
    public void initVcallPreview() {
    }

    @Override
    public void onDismiss() {
        // onShowFailed does the same reset; only this path goes on to onCleanup, which dismisses
        // the room's dialogs.
        roomViewHelper = null;
        isStarted = true;
        onCleanup();
    }

    @Override
    public void onShowFailed() {
        roomViewHelper = null;
        isStarted = true;
    }

    /**
     * Hands $10 to the screen as its callback when the host is UpLiveActivity. 5000 ms later, the
     * chat's new-message tip is switched on unless the private chat panel lies over the room.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity instanceof UpLiveActivity) {
            ((UpLiveActivity) activity).callBack = new ChatFraGoldGameUpLive$10(this);
        }

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isChatFragmentShow()) {
                    ChatMessageListController.setNewTipVisible(messageListController, true);
                }
            }
        }, 5000L);
    }

    @Override
    public void onRecordFailed() {
        // Posted to uiHandler, so the dialog is dismissed and cleared on the main thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (recordDialog != null) {
                    recordDialog.dismissDialog();
                    recordDialog = null;
                }
            }
        });
    }

    @Override
    public void onRecordCompleted(final String videoPath, String coverPath) {
        // While isDialogBlocked is set (from onSaveInstanceState until onResume, onStart or
        // onActivityResult), a finished recording opens no share page.
        if (isDialogBlocked) {
            return;
        }
        // 录制结束，显示分享对话框
        final VidInfo vidInfo = new PublishVidInfo();
        vidInfo.videoPath = videoPath;
        vidInfo.coverPath = coverPath;
        // the recorded video's share page ($17; its dismiss, $17$1, lets go of it)
        uiHandler.post(new ChatFraGoldGameUpLive$17(this, videoPath, vidInfo));
    }

    @Override
    public int getRoomType() {
        // 0 without a record service.
        if (recordService != null) {
            return recordService.roomType;
        }
        return 0;
    }

    @Override
    public boolean isZegoLiveSDK() {
        // True only when a record service exists and reports SDK type 4.
        if (recordService != null) {
            return recordService.isSdkType4();
        }
        return false;
    }

    @Override
    public boolean isMixturePictureState() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result means the screen is back, so dialogs are allowed again.
        isDialogBlocked = false;
        // the upper 16 bits are set when the request came from a nested fragment
        int type = requestCode >> 16;
        // Results with the upper 16 bits clear go to the share panel. Example: requestCode 100
        // gives type 0, so it is passed on; 0x10064 gives type 1, so it is not.
        if (type == 0) {
            if (shareVideoFragment != null) {
                shareVideoFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // The recharge dialog gets every result; a showing record share page takes the result and
        // ends the handling here.
        if (rechargeDialog != null) {
            rechargeDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (recordShareFragment != null && recordShareFragment.isShowing()) {
            recordShareFragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Only an OK result that CropHelper.i accepts goes to the cover dialog, and only when the
        // launcher currently holds one.
        if (resultCode == Activity.RESULT_OK) {
            if (org.nordaza.android.library.CropHelper.i(requestCode)) {
                if (chestRainDialog != null) {
                    UploadCoverDialog dialog = chestRainDialog.dialog;
                    if (dialog != null) {
                        org.nordaza.android.library.CropHelper.j(requestCode, resultCode, 8, data, dialog);
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Blocks dialogs until the fragment is resumed or started again, or a result comes back.
        isDialogBlocked = true;
        StringDecoder.decode(StringCombiner.combine("", "",
                StringCombiner.combine("", "",
                StringDecryptor.decrypt("", ""),
                "",
                ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any anchor dialog still open is dismissed when the fragment comes back to the front.
        if (anchorDialog != null) {
            anchorDialog.dismiss();
        }
        isDialogBlocked = false;
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public void updateCapture() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Screenshot watching runs between onStart and onStop; the field is null until
        // onViewCreated has made the controller.
        if (screenShotController != null) {
            screenShotController.startObserving(screenShotListener);
        }
        isDialogBlocked = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (screenShotController != null) {
            screenShotController.stopObserving();
        }
    }

    @Override
    public void onDialogRecordStart() {
    }

    @Override
    public void onDialogRecordShow() {
        // INVISIBLE keeps the emoji input's space while the record dialog is up;
        // onDialogRecordDismiss sets it back to VISIBLE.
        if (msgInputFragment != null) {
            msgInputFragment.setEmojiInputVisible(View.INVISIBLE);
        }
    }

    @Override
    public void onDialogRecordDismiss() {
        if (msgInputFragment != null) {
            msgInputFragment.setEmojiInputVisible(View.VISIBLE);
        }
    }

    @Override
    public void onDialogRecordComplete(boolean isChecked) {
    }

    /**
     * Handles back in order: web page first, then the message input (only when isReplay), then
     * music. It returns true when something was closed and false to let the screen handle back.
     */
    @Override
    public boolean onBackKeyPressed() {
        if (webViewFragment != null) {
            closeWebViewFragment();
            return true;
        }
        if (isReplay && isMsgInputShowing()) {
            handleGoldGameClick();
            return true;
        }
        if (isLiveMusicShown) {
            // With music shown, a local music list commits its selection instead of closing;
            // without that list, the music fragment is removed.
            LiveMusicLocalMusicListFragment list = ((com.app.live.livemusic.LiveMusicListFragment) liveMusicFragment).localMusicFragment;
            if (list != null) {
                list.commitSelection();
            } else {
                removeLiveMusicFragment();
            }
            return true;
        }
        return false;
    }

    @Override
    public int getCurrentSeatCount() {
        int count = 0;
        // 0 unless a call has started and a record service exists; then the record service's
        // solution id is used.
        if (vcallHostControl != null && vcallHostControl.hasVcallStarted()) {
            if (recordService != null) {
                count = recordService.getSolutionId();
            }
        }
        return count;
    }

    @Override
    public void onKeyboardShow() {
        // Header views animate with flag true as the keyboard opens; the animator is bound to this
        // fragment's lifecycle.
        new HeaderAnimationFactory().createAnimator(
                new HeaderAnimationFactory.AnimationAttribute(getHeaderViews(), true),
                getLifecycle()).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideAllPopups();
    }

    @Override
    public void onKeyboardHide() {
        // Bottom bar back, header animation with flag false, focus to the root layout, then
        // initPlayer closes the input mode if it is still showing.
        updateBottomVisibility(false);
        new HeaderAnimationFactory().createAnimator(
                new HeaderAnimationFactory.AnimationAttribute(getHeaderViews(), false),
                getLifecycle()).start();
        if (chatRootLayout != null) {
            chatRootLayout.requestFocus();
        }
        initPlayer();
    }

    @Override
    public void onGroupAudioOper(GroupAudioOperMsgContent content) {
        if (audioController != null) {
            audioController.onOperateMessage(content);
        }
    }

    @Override
    public boolean isVcallIng() {
        if (vcallHostControl != null) {
            return vcallHostControl.hasVcallStarted();
        }
        return false;
    }

    @Override
    public void onClickInvite() {
        // The invite opens the share panel with no target, just like toggleShareFragment with a
        // null target.
        showShareFragment(null);
    }

    /** The room's share asks (ChatFraSdk.onVcallStateChanged(null), a room page's opensharelivepanel): the share panel, as the call's invite opens it. */
    @Override
    public void toggleShareFragment(app.vcall2.InviteTarget target) {
        showShareFragment(target);
    }

    /**
     * From the capture share dialog: marks the next share as the captured copy in the given key,
     * calls dismiss(), then opens the share panel. Without a share panel, nothing changes.
     */
    @Override
    public void onClickShare(String key) {
        if (shareVideoFragment != null) {
            isCaptured = true;
            currentLanguage = key;
            dismiss();
            showShareFragment(null);
        }
    }

    @Override
    public boolean onLinkUser(GroupLiveApplyOrCancelData.ApplyUserInfo info) {
        // false without a call control; otherwise the control decides whether this applicant can
        // join.
        if (vcallControl != null) {
            return vcallControl.canApply(info);
        }
        return false;
    }

    @Override
    public void onDeferredTask() {
        // The message input is bound to this live and host and uses this fragment as its send,
        // world message and room emoji listener.
        msgInputFragment = new MsgInputFragment();
        msgInputFragment.roomVid = liveId;
        msgInputFragment.useSelfHostId = true;
        msgInputFragment.hostId = hostUid;
        msgInputFragment.init(this, chatRootLayout, isReplay);
        msgInputFragment.normalSendListener = this;
        msgInputFragment.worldMsgListener = this;
        // its emoji panel's room emoji page, with the host's own emojis (useSelfHostId), sends through the room
        msgInputFragment.roomEmojiListener = this;
        msgInputFragment.setCheckBoxVisible(false);
        // replace, rather than add, means a second run swaps out the earlier input in
        // input_view_container; state loss is allowed.
        getChildFragmentManager().beginTransaction().replace(R.id.input_view_container, msgInputFragment).commitAllowingStateLoss();
        ShareVideoFragment.PageTab tab = ShareVideoFragment.PageTab.SHARE;
        // The share panel only exists from here on, so showShareFragment does nothing before this
        // task has run.
        shareVideoFragment = ShareVideoFragment.newInstance(activity, liveId, videoDataInfo, 0, true, tab, true, null);
    }

    /** The room's deferred start, onDeferredTask (its message input and share panel), runs after the view's start. */
    @Override
    public void scheduleDeferredAction() {
        // Posted to mainHandler, so onViewCreated finishes before the input and share panel are
        // made.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onDeferredTask();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chat_fra_gold_game_uplive_revision;
    }

    @Override
    public String getPushStreamID() {
        // Gives "" when the screen's record client or its live SDK is missing, and null when the
        // host activity is not UpLiveActivity.
        if (activity instanceof UpLiveActivity) {
            com.obleno.recordlib.service.core.KsyRecordClient client = ((UpLiveActivity) activity).recordClient;
            String streamID = "";
            if (client != null) {
                com.obleno.recordlib.livesdk.LiveSDKApi liveSdk = client.liveSdk;
                if (liveSdk != null) {
                    streamID = liveSdk.getStreamID();
                }
            }
            return streamID;
        }

        return null;
    }

    @Override
    public String getExtraInfo() {
        // The extra info is the signed-in user's id.
        return AccountManager2.INSTANCE.getUserId();
    }

    @Override
    public boolean canShowGiftSound() {
        // Gift sounds are off in nine-beam rooms and in game live mode.
        return !isNineBeam() && !isGameLiveMode();
    }

    @Override
    public Handler getHandler() {
        return uiHandler;
    }

    @Override
    public void bindRoomInfo(VideoDataInfo record) {
        super.bindRoomInfo(record);
        onLiveSizeChanged(0, record.getVtype());
        // the host's call and the live's activity data (ChatFraGoldGameUpLiveLoadCallback) start once the live has its
        // id, which the broadcasting screen binds after the room is made (UpLiveActivity.joinChatRoom)
        initVcallState();
        // the call's apply panel, which initVcallState keeps as applyPanel (as the room's call start did), is the one the
        // room's call callbacks (vcallStarted, vcallStopped) read as vcallApplyPanel
        vcallApplyPanel = (VCallApplyPanel) applyPanel;
        // the call entry's (31) apply view, which shows the waiting applicant (onNormalVcallSetApplyData), kept as the
        // room's call start (ChatFraGoldGameUpLiveStarter, whose call set-up initVcallState does) keeps it
        LayoutItem chair = entryManager2 != null ? entryManager2.findEntry(31) : null;
        if (chair != null && chair.view != null) {
            unionOrNormalApplyView = (UnionOrNormalLiveApplyView) chair.view.findViewById(R.id.group_live_apply_view);
        }
        // The null check keeps a second bind from making another manager; one is made only for a
        // non-empty liveId and is released in onDestroy.
        if (entryManager3 == null && !TextUtils.isEmpty(liveId)) {
            entryManager3 = new LiveDataManager(liveId, true, AccountManager2.INSTANCE.getUserId(), new ChatFraGoldGameUpLiveLoadCallback(this));
            entryManager3.requestAll(0, false);
        }
        // Without the host call control, the video and broadcast types are not handed on.
        if (vcallHostControl != null) {
            int vtype = record.getVtype();
            int liveBpType = record.getLiveBpType();
            // the call manager keeps the room's video type as layoutMode and its broadcast type as screenMode
            vcallHostControl.layoutMode = vtype;
            vcallHostControl.screenMode = liveBpType;
        }
        entryManager2.refreshEntry(17);
    }

    /** The room's "upload a cover" message: the room's cover dialog shows it (its title, rule, picture and countdown). */
    @Override
    public void onUploadCoverLive(com.app.immsg.msg.UploadCoverLiveMessage message) {
        if (chestRainDialog != null && message != null) {
            chestRainDialog.liveMessage = message;
            chestRainDialog.show();
        }
    }

    /**
     * Given to the cover launcher in onViewCreated. A click in a private room asks to confirm the
     * exit, otherwise the cover hides; the stats report follows in both cases. onChange sets the
     * capture URL to the new path and ignores empty ones.
     */
    public final UploadCoverManager$onUploadCoverDialogClickListener uploadCoverClickListener = new UploadCoverManager$onUploadCoverDialogClickListener() {
        @Override
        public void onClick(boolean isPrivateRoom) {
            if (isPrivateRoom) {
                ((UpLiveActivity) activity).showExitConfirm();
            } else {
                ((UpLiveActivity) activity).setCoverVisible(false);
            }
            UploadCoverReporter.reportStats(3, 0, 2, 1, liveId);
        }

        @Override
        public void onChange(String path) {
            if (!TextUtils.isEmpty(path)) {
                videoDataInfo.setCaptureUrl(path);
            }
        }
    };

    @Override
    public void sendMixStreamMessage() {
        // Sent only when both the record service and its live SDK exist.
        if (recordService != null && recordService.liveSdk != null) {
            recordService.liveSdk.sendMixStreamMessage();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid clicks are dropped but are still passed to the tracking helper, as every other
        // path is at the end.
        if (AppHelper.isRapidClick(startTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        startTime = System.currentTimeMillis();
        int id = v.getId();
        if (id == R.id.img_close) {

            // Close asks the callback's closeClick, when one is set, and then reports code 1605.
            if (uploadCoverCallback != null) {
                uploadCoverCallback.closeClick();
            }
            ActionReporter.reportCode(1605);
        } else if (id == R.id.send_button) {
            if (msgInputFragment != null) {
                sendChatMessage(msgInputFragment.getInputText());
            }
        } else if (id == R.id.promotion_img) {
            hideAllPopups();
            // The promotion tip opens only for a signed-in user; others are sent to login.
            if (AccountManager2.INSTANCE.isLoggedIn()) {
                onShopTipClick(v);
            } else {
                AppGlobals.commonInfo.startLogin(AppGlobals.application, 2, 5);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onSwitchEnable() {
        return true;
    }

    @Override
    public void onAnchorLevelUp(AnchorLevelUpData data) {

        if (!isActivityAlive()) {
            return;
        }

        // Only with anchor levels switched on, and only upward. Example: stored level 5 and target
        // 7 saves 7; target 4 leaves 5 unchanged.
        if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            AccountManager2 manager = AccountManager2.INSTANCE;
            int level = manager.getCurrentAccount().anchorLevel;
            int target = data.targetLevel;
            if (level < target) {
                AccountInfo info = manager.getCurrentAccount();
                info.anchorLevel = target;
                manager.saveAccount(info);
            }
        }
    }

    @Override
    public int getSolutionId() {
        if (recordService != null) {
            return recordService.getSolutionId();
        }
        return 0;
    }

    @Override
    public void releasePKVcall(String anchorId) {
        // The given anchor's remote video is shut down before the room is unlinked; each step
        // checks liveSdk on its own.
        if (recordService != null) {
            if (recordService.liveSdk != null) {
                recordService.liveSdk.shutdownRemoteVideo(anchorId);
            }
            if (recordService.liveSdk != null) {
                recordService.liveSdk.unlinkRoom();
            }
        }
    }

    @Override
    public String getVid() {
        return liveId;
    }

    @Override
    public void stopPKVcall(int s) {
        // Unlinks the room and then applies room type s with the flag true, as setBeamType does;
        // setSDKTpye passes false.
        if (recordService != null) {
            if (recordService.liveSdk != null) {
                recordService.liveSdk.unlinkRoom();
            }
            recordService.applyRoomType(s, true);
        }
    }

    @Override
    public void setRenderBackground(Bitmap bmp) {
        if (recordService != null) {
            recordService.sendBitmapMessage(bmp);
        }
    }

    @Override
    public void shutdownRemoteVideo(String host) {
        // Forwarded only when both the record service and its live SDK exist; otherwise nothing
        // happens.
        if (recordService != null && recordService.liveSdk != null) {
            recordService.liveSdk.shutdownRemoteVideo(host);
        }
    }

    @Override
    public void setPlayMute(String host, boolean isMute) {
        if (recordService != null && recordService.liveSdk != null) {
            recordService.liveSdk.setPlayMute(host, isMute);
        }
    }

    @Override
    public void setRemotePreviewId(String remotePreviewId) {
        if (recordService != null && recordService.liveSdk != null) {
            recordService.liveSdk.setRemotePreviewId(remotePreviewId);
        }
    }

    @Override
    public void setRemoteIndex(String host, int index) {
        if (recordService != null) {
            recordService.setRemoteIndex(host, index);
        }
    }

    @Override
    public void setHostIndex(int index) {
        if (recordService != null) {
            recordService.setHostIndex(index);
        }
    }

    @Override
    public void setBeamType(int type) {
        if (recordService != null) {
            recordService.applyRoomType(type, true);
        }
    }

    @Override
    public void setSDKTpye(int type) {
        if (recordService != null) {
            recordService.applyRoomType(type, false);
        }
    }

    @Override
    public void setDelegate(com.obleno.recordlib.livesdk.LiveSDKDelegate delegate) {
        if (recordService != null) {
            recordService.setLiveSdkDelegate(delegate);
        }
    }

    @Override
    public void setVolumeBmp(Bitmap bitmap, Rect rect) {
        if (recordService != null) {
            recordService.sendBitmapAndRect(bitmap, rect);
        }
    }

    @Override
    public PictureMixParam getMixturePictureParam() {
        if (recordService != null) {
            return recordService.createVideoSize();
        }
        return null;
    }

    @Override
    public void vcallPreviewShowOrHide(boolean show, String tabId) {
    }

    @Override
    public void setPreviewView(BaseImageView previewView) {
    }

    @Override
    public void setNullPreviewView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initViews must run first: it sets rootView's children, chatMsgLayout and
        // countDownImageView, which the steps below use.
        initViews();
        chatRootLayout = (CustomConstraintLayout) rootView.findViewById(R.id.chat_fragment_layout);
        chatRootLayout.setCustomRelativeLayoutInterface(this);
        // A touch at least 1000 ms after the last gift panel opening, with no music shown, closes
        // all entry pages and shows the entries. If the input is showing, the touch is an up or
        // cancel and more than 1500 ms have passed since the last toggle, it toggles the input and
        // returns false; otherwise the touch is consumed. Inside those 1000 ms, or with music
        // shown, it passes through untouched.
        chatRootLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((System.currentTimeMillis() - lastTouchTime) >= 1000 && !isLiveMusicShown) {
                    entryManager2.closeAllPages();
                    entryManager2.setContainerVisible(true);
                    if (isMsgInputShowing() && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                            && (System.currentTimeMillis() - lastToggleTime) > 1500) {
                        lastToggleTime = System.currentTimeMillis();
                        handleGoldGameClick();
                    } else {
                        return true;
                    }
                }
                return false;
            }
        });

        // While any layer is open (isInterceptActive, that is hasNoLayer(false)), the layout takes
        // touches away from its children.
        chatRootLayout.setOnInterceptTouchEventCallBack(new CustomConstraintLayout.onInterceptTouchEventCallBack() {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                if (isInterceptActive()) {
                    return true;
                }
                return false;
            }
        });

        chatRootLayout.setBackgroundResource(R.drawable.goldgame_prepare_bg);
        // the host's subscription, as the other host rooms make it (startHostRoom): the tips of new subscribers over the room
        anchorSubscriptionUpPresenter = new com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter();
        anchorSubscriptionUpPresenter.init(rootView, this);
        normalVcallAboveLayout = rootView.findViewById(R.id.normal_vcall_above_layout);
        normalVcallBelowLayout = rootView.findViewById(R.id.normal_vcall_below_layout);
        giftPanelView = rootView.findViewById(R.id.fragment_container);
        // Level-up dialogs; onCleanup dismisses them.
        dialogPresenter = new LevelUpDialogController(getActivity());
        if (bottomEntryPresenter == null) {
            // the room's entries, filed by the room's state dispatcher as the other host rooms find theirs (startHostRoom)
            if (entryManager2 == null) {
                // An entry manager kept from earlier is reused; only a missing one is looked up
                // through the state dispatcher.
                entryManager2 = (EntryManager) new LiveStateDispatcher().findHandler(ChatKeys.KEY_ENTRY);
            }
            LiveBottomEntryLayout bottomEntry = (LiveBottomEntryLayout) rootView.findViewById(R.id.layout_bottom_entry);
            bottomEntryPresenter = new LiveBottomEntryPresenter(activity, bottomEntry);
            // the gold game host's entries (layout 21) answer to this room: which show, what opening and closing each does
            entryManager2.callback = new ChatFraGoldGameUpLive$19(this);
            ChatLayoutBuilder.fillLayout(21, entryManager2, -1, lockInfoView, false, 0, null);
            bottomEntryPresenter.bindEntries(entryManager2);
        }

        // Runs 0 to 1 in 800 ms and repeats twice: three runs, 2400 ms in all. Its end calls
        // onLiveReady and hides the image.
        ValueAnimator localValueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        localValueAnimator.setTarget(countDownImageView);
        localValueAnimator.setRepeatCount(2);
        localValueAnimator.setDuration(800L);
        localValueAnimator.setInterpolator(new DecelerateInterpolator());
        localValueAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                onLiveReady();
                countDownImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        localValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each run fades the image from opaque to clear. Example: an animated value of
                // 0.25 gives alpha 0.75.
                countDownImageView.setAlpha(1.0F - (Float) animator.getAnimatedValue());
            }
        });
        // the count-down shows 3, 2, 1 as it repeats and shrinks (its end records the daily live task), as the video
        // host room's count-down does (ChatFraUplive$35, $36)
        if (countDownImageView != null) {
            // The count-down starts on image 3; the listener added next changes the image at each
            // repeat.
            countDownImageView.setImageResource(R.drawable.icon_uplive_count_3);
        }
        localValueAnimator.addListener(new ChatFraGoldGameUpLiveAnimListener(this));
        localValueAnimator.addUpdateListener(new ChatFraGoldGameUpLiveScaleListener(this));
        localValueAnimator.start();
        ((UpLiveActivity) activity).liveCallBack = new UpLiveActivity.LiveCallBack() {
            @Override
            public void failed() {
            }

            @Override
            public void finished() {
                // When the screen reports the start as finished, the emoji popup of the message
                // input opens.
                msgInputFragment.showEmojiPopup();
            }
        };
        // The record service comes before the bottom bar reset and the host info, which reads the
        // account's fields.
        initRecordService();
        updateBottomVisibility(false);
        initHostInfo();
        screenShotController = new ScreenshotCapture(getActivity());
        // a screenshot of the room opens its share dialog ($15) once the last one is closed (onDismiss, onShowFailed)
        screenShotListener = new ChatFraGoldGameUpLive$15(this);
        // Sends request type 25 with the picked game's product id and name, signed; its result is
        // ignored. Nothing is sent when the screen holds no picked game.
        if (isGoldGameRoom()) {
            // the gold game the host picked on the prepare page (UpLivePrepareFragment.pageSelector, kept by the screen)
            app.subscription.model2.ProductInfo game = ((UpLiveActivity) activity).dialogHelper;
            if (game != null) {
                String productId = game.productId;
                String productName = game.productName;
                MultiTypeHttpMessage request = new MultiTypeHttpMessage(true, 25);
                request.firstValue = productId;
                request.secondValue = productName;
                request.addSignature();
                request.setCallback(new com.app.common.common.ResultCallback() {
                    @Override
                    public void onResult(int code, Object data) {
                    }
                });
                HttpManager.getInstance().send(request);
            }
        }

        // This fragment receives letters until onDestroy removes it.
        LetterDispatcher.getInstance().addListener(this, false);
        // Queues onDeferredTask, so msgInputFragment and shareVideoFragment are null until it
        // runs.
        scheduleDeferredAction();
        initStateViews();
        // The cover dialog uses the live's video type, or 1 when no video data is bound.
        int type = videoDataInfo == null ? 1 : videoDataInfo.getVtype();
        // the cover dialog's own handler: its show() clears every pending callback on it, and the room's uiHandler
        // carries the room's other runnables (the onDestroy below clears both, each on its own)
        chestRainDialog = new UploadCoverDialogLauncher(activity, new Handler(Looper.getMainLooper()), type, liveId);
        chestRainDialog.clickListener = uploadCoverClickListener;
        // The call layouts are placed from the bottom button rectangles. The above layout sits 10
        // dp higher and 50 dp further left than its rectangle, the below layout 20 dp higher and
        // 50 dp further left, each taking its rectangle's size. Example: a top of 1800 px at 3x
        // density gives 1800 - 30 = 1770.
        if (normalVcallAboveLayout != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) normalVcallAboveLayout.getLayoutParams();
            params.topMargin = LayoutDimensUtils.getBottomButtonRect(true).top - DisplayUtils.dipToPxRounded(10.0F);
            params.width = LayoutDimensUtils.getBottomButtonRect(true).width();
            params.height = LayoutDimensUtils.getBottomButtonRect(true).height();
            params.leftMargin = LayoutDimensUtils.getBottomButtonRect(true).left - DisplayUtils.dipToPxRounded(50.0F);
        }

        if (normalVcallBelowLayout != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) normalVcallBelowLayout.getLayoutParams();
            params.topMargin = LayoutDimensUtils.getBottomButtonRect(false).top - DisplayUtils.dipToPxRounded(20.0F);
            params.width = LayoutDimensUtils.getBottomButtonRect(false).width();
            params.height = LayoutDimensUtils.getBottomButtonRect(false).height();
            params.leftMargin = LayoutDimensUtils.getBottomButtonRect(false).left - DisplayUtils.dipToPxRounded(50.0F);
        }
    }

    @Override
    public void onLiveSizeChanged(int index, int vtype) {
        // Posts an empty runnable, so no layout change follows from a size change here.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public boolean isGiftFragmentShow() {
        return false;
    }

    @Override
    public void onSwitchJoinToNormal(Consumer consumer) {
    }

    @Override
    public void onSwitchJoinType(int type, NineVcallBaseControl$SwitchJoinResult result) {
        // The switch result reaches the call control only in multi-guest mode.
        if (isMultiVcallMode()) {
            if (vcallControl != null) {
                vcallControl.onSwitchJoinResult(type, result, false);
            }
        }
    }

    @Override
    public void onSwitchJoinSuccess(int type) {
        // A successful switch puts the apply view back in its gold style.
        if (unionOrNormalApplyView != null) {
            unionOrNormalApplyView.applyGoldStyle();
        }
    }

    @Override
    public int onReceive(ChargePrizeMsgContent content) {
        // Answers 1 without acting on the prize.
        return 1;
    }

    @Override
    public int onReceive(SittingRewardMsgContent content) {
        return 1;
    }

    @Override
    public void onReceive(BaseNotificationMsgContent content) {
    }

    @Override
    public void onReceive(GroupMsg msg) {
    }

    @Override
    public void onReceive(LetterMsg msg) {
    }

    @Override
    public void onReceive(NoteLetterMsg msg) {
    }

    @Override
    public void onReceive(LetterSysMsgContent letterSysMsgContent) {
        // Only type 3 with status 2 is handled: the received object itself is set to status 1 and
        // passed on to sendLetterSysMsg. Any other letter system message is ignored.
        if (letterSysMsgContent.type == 3 && letterSysMsgContent.status == 2) {
            letterSysMsgContent.status = 1;
            sendLetterSysMsg(letterSysMsgContent);
        }
    }

    @Override
    public void onBonusMsg(BonusMsgContent content) {
        // Popups are hidden after the base has handled the bonus.
        super.onBonusMsg(content);
        hideAllPopups();
    }

    public void handleGoldGameClick() {
        // Acts only when isReplay is set. A user who is not signed in is sent to login and nothing
        // else happens.
        if (!isReplay) {
            return;
        }
        if (!AccountManager2.INSTANCE.isLoggedIn()) {
            AppGlobals.commonInfo.startLogin(AppGlobals.application, 2, 5);
            return;
        }
        // Asks for an auth token and schedules the chat list's pending tasks before the input
        // toggles.
        SessionManager.requestAuthToken();
        if (isMsgInputShowing()) {
            if (messageListController != null) {
                messageListController.schedulePendingTask(true);
                messageListController.schedulePendingTask(true);
            }
        } else {
            if (messageListController != null) {
                messageListController.schedulePendingTask(true);
                messageListController.schedulePendingTask(true);
            }
        }

        // The keyboard up means the popups are hidden; otherwise the gift panel and emoji input
        // open through showGiftPanel.
        if (isKeyboardShowing()) {
            hideAllPopups();
        } else {
            showGiftPanel();
        }
    }

    @Override
    public boolean canStartLive() {
        // The base decides; the result is logged and returned unchanged.
        boolean started = super.canStartLive();
        StringBuilder builder = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                RendaBexUtils.appendBooleanToBuilder("", "",
                StringDecryptor.decrypt("", ""), builder, started));
        return started;
    }

    @Override
    public void showRechargeDialog(int type, String source) {
        Activity hostActivity = getActivity();
        // Shown only with a live, non-finishing host activity, dialogs not blocked and the
        // activity alive; the room's controls hide first.
        if (hostActivity != null && !hostActivity.isFinishing() && !isDialogBlocked && isActivityAlive()) {
            setControlsVisible(false);
            RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(type, source);
            rechargeDialog = fragment;
            if (fragment != null) {
                // the dialog lets go of itself as it closes (its dismiss listener); it keeps the source it was made with
                fragment.dismissListener = new android.content.DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(android.content.DialogInterface dialog) {
                        rechargeDialog = null;
                    }
                };
                rechargeDialog.show(getChildFragmentManager(), "");
            } else {
                // When no dialog can be made, the recharge page opens for the same type instead.
                openRechargePage(type);
            }
        }
    }

    /** A typed line goes out through the first commit's $16 (word check, the IM dispatcher over the event bus, the legion
     * message), off the main thread; ChatFraBase.sendChatMessage sends lines itself, so it is not asked first. */
    @Override
    public boolean sendChatMessage(final String msg) {
        // Null, empty or blank text is not sent. Example: "  " trims to length 0 and returns
        // false.
        if (msg == null || msg.trim().length() == 0) {
            return false;
        }
        // true means the send is queued on TaskRunner, not that it has finished.
        TaskRunner.post(new ChatFraGoldGameUpLive$16(this, msg));
        return true;
    }

    @Override
    public void initHostInfo() {
        // A null account keeps the host fields as they were; the header refresh and guard start
        // run either way when their presenters exist.
        AccountInfo info = accountInfo;
        if (info != null) {
            hostAvatar = info.avatarUrl;
            hostId = info.userId;
            hostName = info.nickName;
            hostSignature = info.signature;
        }
        if (liveHostPresenter != null) {
            liveHostPresenter.refreshHeader();
        }
        if (guardPresenter != null) {
            guardPresenter.startGuardManager();
        }
    }

    @Override
    public boolean isCanInviteUser() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the chat list's pending callbacks and messages, then uiHandler's queue; the cover
        // launcher's own handler is cleared further down, each on its own.
        messageListController.clearPendingCallbacks();
        messageListController.clearMessages();
        uiHandler.removeCallbacksAndMessages(null);
        // Undoes the letter listener from onViewCreated and the keyboard listener from
        // initPresenters.
        LetterDispatcher.getInstance().removeListener(this);
        if (keyboardManager != null) {
            keyboardManager.removeKeyboardListener(this);
        }
        if (entryManager3 != null) {
            entryManager3.release();
            entryManager3 = null;
        }
        if (chestRainDialog != null) {
            Handler handler = chestRainDialog.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        if (entryManager2 != null) {
            entryManager2.destroy();
        }
        if (floatWindow != null) {
            releaseFloatWindow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews(rootView);
    }

    /** Lets go of the views of the page that is gone: the count-down stops and the view fields are cleared. */
    public void releaseViews(View root) {
        if (countDownImageView != null) {
            // Cancels any view property animation on the image and drops the reference.
            countDownImageView.animate().cancel();
            countDownImageView = null;
        }
        if (root != null) {
            // Removes the root's touch listener, so no touch callback still reaches this fragment.
            root.setOnTouchListener(null);
        }
        normalVcallAboveLayout = null;
        normalVcallBelowLayout = null;
        closeImageView = null;
    }

    /** A user picked in the guest-call list: their card shows. */
    @Override
    public void onShowUserCard(HeadIcon headIcon, boolean isSelf) {
        showHeadIcon(headIcon);
    }

    /** The guest-call list closed: the bottom entries show the call state again. */
    @Override
    public void onVcallDismiss() {
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /** The room takes the touch itself while a layer (share, music, input, gift panel, web page) lies over it. */
    public boolean isInterceptActive() {
        return !hasNoLayer(false);
    }

    /** Keeps the chat list below the mixed video call windows: margin is where the windows end, in pixels. */
    public void adjustInputMargin(int margin) {
        View listView = messageListController != null ? messageListController.rootView : null;
        // Applied only when the list root has margin layout params; setLayoutParams asks for a new
        // layout.
        if (listView != null && listView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
            params.topMargin = margin;
            listView.setLayoutParams(params);
        }
    }

    /** Whether the private chat panel lies over the room. */
    public boolean isChatFragmentShow() {
        return whisperFragment != null && whisperFragment.isShowing();
    }

    /** The count-down is over: the room is on the air, its chat is ready and the bottom entries refresh. */
    public void onLiveReady() {
        // chatReady marks the chat as usable; the entries then refresh their visibility for the
        // live state.
        chatReady = true;
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    @Override
    public void onReceiveGreetResp(UserInfo info, ImSessionRequest response) {
    }

    @Override
    public void onVcallAnchorDialogShow(HeadIcon icon, boolean isShow) {
        // Popups are hidden before the anchor dialog shows for the picked icon.
        hideAllPopups();
        showAnchorDialog(icon);
    }

    @Override
    public void onVcallAudioIsOpen(int index, boolean isOpen) {
        // In nine-beam mode with a record service, the mute state goes straight to the record
        // service and the audio refresh is skipped; in all other cases refreshAudioState runs.
        if (isNineBeam()) {
            if (recordService != null) {
                recordService.setMute(isOpen, true);
                return;
            }
        }
        refreshAudioState();
    }

    @Override
    public void onVcallClick(VcallUserInfo info) {
    }

    @Override
    public void onVcallDisConRoom(int code, String msg) {
        // A lost call connection stops the video through the callback, with the code and message,
        // when one is set.
        if (uploadCoverCallback != null) {
            uploadCoverCallback.stopVideo(code, msg);
        }
    }

    @Override
    public void onLiveTips(LiveTipsMsgContent msg) {
        StringDecoder.decode(StringCombiner.combine("", "",
                StringDecryptor.decrypt("", ""),
                "",
                ""), StringDecryptor.decrypt("", ""));
        Objects.toString(msg);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Found in bindRoomInfo inside the view of entry 31.
     */
    public UnionOrNormalLiveApplyView unionOrNormalApplyView = null;

    /**
     * Id of the last applicant shown in the PK style; a later non-PK update for the same id (case
     * ignored) restores the gold style.
     */
    public String lastApplyId;
    /**
     * Main-thread handler for record callbacks and the recorded video's share page; getHandler
     * returns it, and onDestroy clears its queue.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onNormalVcallSetApplyData(boolean isPK, boolean cancelApplyUser, String userId, String imgUrl) {
        // A cancel restores the gold style. A PK update remembers the user and shows the gold gift
        // background, their avatar (default icon until it loads) and the badge. A non-PK update
        // restores the style only for the remembered user. Example: PK for "u1", then non-PK "U1"
        // restores it, while non-PK "u2" leaves it unchanged.
        if (cancelApplyUser) {
            if (unionOrNormalApplyView != null) {
                unionOrNormalApplyView.applyGoldStyle();
            }
        } else {
            if (isPK) {
                lastApplyId = userId;
                unionOrNormalApplyView.applyRoot.setBackgroundResource(R.drawable.bg_one_gold_gift);
                unionOrNormalApplyView.icoBgView.displayImage(R.drawable.default_icon, imgUrl);
                unionOrNormalApplyView.icoBgView.setVirefiedType(AccountInfo.defaultBadgeIcon);
            } else if (userId.equalsIgnoreCase(lastApplyId)) {
                unionOrNormalApplyView.applyGoldStyle();
            }
        }
    }
}
