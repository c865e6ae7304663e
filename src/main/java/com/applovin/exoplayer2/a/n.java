/*
 * Bundles an integer selector `c` with two untyped slots, `d` and `e`, and implements many
 * single-method callback interfaces so that one instance can be handed to whichever source fires
 * it. Each callback casts `d` and `e` to the types it needs. Where an interface has several
 * variants (`execute`, `onCancel`, `onCreate`, `onKey`, `onDismiss`, `onTerminal`, `onShow`,
 * `onWindowFocusChanged`), `c` picks the case and any other value falls to default. For dialog
 * events, the listener held in `e` runs first, then the `DialogInterface` listener kept on the
 * owning proxy, so both layers see the same event. The three fields are final, so the types chosen
 * at construction must match the callback that later fires, or the cast throws
 * `ClassCastException` at that moment.
 */
package com.applovin.exoplayer2.a;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.app.common.util.ToastUtils;
import com.app.halloween.HalloweenActiveDialog;
import com.app.halloween.HalloweenActiveInfo;
import com.app.immsg.bean.ContestItemBean;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.GiftSelectedInfo$Builder;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.util.KeyboardUtil;
import com.app.view.LMCommonImageView;
import app.dynamic.request.MultiTypeHttpMessage;
import app.secure.CipherHelper;
import com.app.live.StringDecryptor;
import com.app.common.resource.BitmapUtils;
import com.app.common.http.HttpClient;
import app.live.ui.LiveRoomCallback;
import app.gift.GiftInfo;
import app.ui.drawable.GradientDrawableFactory;
import com.app.common.resource.ResourceManager;
import com.tellevio.animation.video.egg.EggBravaTorProcessor;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankListInfo;
import com.torrovex.video.chat.presenter.studio.StudioGameCallback;
import com.app.immsg.bean.MessageStyle;
import com.lorbenix.lmdialogcomponent.Showable;
import com.app.animation.bravator.business.GiftDataItem;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.share.internal.OpenGraphJSONUtility;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.SharePhoto;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.LMDialogLifecycleOwner;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.presenter.act.LowModeActDialog;
import com.torrovex.video.chat.presenter.act.LowModeActPresenter;
import com.torrovex.video.chat.presenter.aitools.AIToolsPresenter;
import com.torrovex.video.chat.presenter.aitools.dialog.TarotUserGuideDialog;
import com.torrovex.video.chat.presenter.club.ClubLiveGuideDialog;
import com.torrovex.video.chat.presenter.halloween.HalloweenPresenter;
import com.torrovex.video.chat.presenter.mixedtreasurebox.MixedTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.studio.StudioGamePresenter;
import com.torrovex.video.chat.request.param.MixedTreasureBoxOpenMessage$Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Shared callback; for the multi-case interfaces the behaviour is chosen by {@code c}.
 */
// (the decompiled class also served the bundled player's listener events (p_2.a_2/p_2.b invoke) and fresco's disk-cache
// WriterCallback through private accessors of those libraries; the app creates none of those kinds)
public final class n implements ViewIndexingTrigger.OnShakeListener, OpenGraphJSONUtility.PhotoJSONProcessor, com.app.animation.request.OnFinishListener, SynchronizationGuard.CriticalSection, LMDialog.OnCancelListener, LMDialog.OnDismissListener, LMDialog.OnTerminalListener, LMDialog.OnShowListener, LMDialog.OnKeyListener, LMDialog.OnWindowFocusChangeListener, LMDialog.OnCreateListener, LowModeActPresenter.OnLowActClickListener, TarotUserGuideDialog.OnGuideSendGiftListener, app.ui.listener.OnItemClickListener, ClubLiveGuideDialog.OnJoinGameBtnClickListener, HalloweenActiveDialog.ButtonClickListener {
    /**
     * Selects the case in the methods that switch on it, and is ignored by the rest. A value with
     * no matching case goes to default: in `execute`, for example, 6 calls `Uploader.e` while 0, 7
     * or any other value calls `Uploader.h`.
     */
    public final int c;
    /**
     * Owner of the callback, cast to a different type in each method; most callbacks dereference
     * it right after the cast, so a null here surfaces as a `NullPointerException` when the event
     * fires.
     */
    public final Object d;
    /**
     * Extra argument for the callback. The dialog-forwarding cases null-check it and skip the
     * inner listener when absent, while `onFinish`, `onItemClick` and `onApplySendGift` use it
     * without a check.
     */
    public final Object e;

    /**
     * Stores the three values without checking them, so a kind that does not fit the object types
     * is only detected when the matching callback runs.
     */
    public n(int kind, Object target, Object arg) {
        this.c = kind;
        this.d = target;
        this.e = arg;
    }

    /**
     * Ignores `c` and hands `d` as a `UUID` and `e` as an `ArrayList`, together with the photo, to
     * `ShareInternalUtility.a`, returning its JSON unchanged.
     */
    public final JSONObject toJSONObject(SharePhoto sharePhoto) {
        return ShareInternalUtility.a((UUID) this.d, (ArrayList) this.e, sharePhoto);
    }

    /**
     * Runs under `SynchronizationGuard`. Kind 6 treats `e` as an `Iterable` for `Uploader.e`;
     * every other kind treats it as a `HashMap` for `Uploader.h`, so the argument type must follow
     * the kind.
     */
    public final Object execute() {
        switch (this.c) {
            case 6:
                return Uploader.e((Uploader) this.d, (Iterable) this.e);
            default:
                return Uploader.h((Uploader) this.d, (HashMap) this.e);
        }
    }

    /**
     * Passes `d` as the fetched settings and `e` as a `String` to `CodelessManager.b`; `c` is not
     * consulted.
     */
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) this.d, (String) this.e);
    }

    /**
     * Re-dispatches the click to the presenter's own `clickListener`, passing the presenter's
     * `activities` map in place of the incoming `hashMap`, which is dropped. The dialog in `e` is
     * dismissed only when that listener exists; without one the click has no effect and the dialog
     * stays open.
     */
    public final void onLowModeActClick(int i, String str, HashMap hashMap) {
        LowModeActPresenter lowModeActPresenter = (LowModeActPresenter) this.d;
        LowModeActPresenter.OnLowActClickListener onLowActClickListener = lowModeActPresenter.clickListener;
        if (onLowActClickListener != null) {
            onLowActClickListener.onLowModeActClick(i, str, lowModeActPresenter.activities);
            ((LowModeActDialog) this.e).dismiss();
        }
    }

    public final void onJoinGameClick() {
        StudioGamePresenter studioGamePresenter = (StudioGamePresenter) this.d;
        ObsRankListInfo obsRankListInfo = (ObsRankListInfo) this.e;
        // With no rank info nothing is sent; the `getClass()` call only makes a null presenter
        // throw.
        if (obsRankListInfo == null) {
            studioGamePresenter.getClass();
        } else {
            LiveRoomCallback liveRoomCallback = studioGamePresenter.host;
            // A missing host yields an empty video id, and the request is still built and executed
            // with it.
            String vid = liveRoomCallback != null ? liveRoomCallback.getVid() : "";
            StudioGameCallback studioGameCallback = new StudioGameCallback(studioGamePresenter, 1);
            // The request carries the rank description and title, and its reply is routed to a
            // `StudioGameCallback` created with selector 1 on the same presenter.
            MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(vid, 24, obsRankListInfo.rankDesc, obsRankListInfo.rankTitle, studioGameCallback);
            HttpClient.getInstance().getClass();
            HttpClient.execute(multiTypeHttpMessage);
        }
    }

    /**
     * Kind 8 routes a fragment-hosted dialog's cancel; every other kind routes a plain
     * `LMDialogProxy`. Both call the listener from `e` with the `Showable` first, then the proxy's
     * `DialogInterface` cancel listener with the proxy itself as the dialog.
     */
    public final void onCancel(Showable showable) {
        int i = this.c;
        Object listenerArg = this.e;
        Object owner = this.d;
        switch (i) {
            case 8:
                LMDialogFragment lMDialogFragment = (LMDialogFragment) owner;
                LMDialog.OnCancelListener fragmentListener = (LMDialog.OnCancelListener) listenerArg;
                if (fragmentListener != null) {
                    String stateKey = LMDialogFragment.STATE_KEY;
                    // `getClass()` here and the `STATE_KEY` read only run when a listener is
                    // present; the former makes a null fragment throw before the listener is
                    // called.
                    lMDialogFragment.getClass();
                    fragmentListener.onCancel(showable);
                }
                // The `DialogInterface` listener receives the fragment's proxy rather than the
                // `Showable`, so platform-style code sees a `DialogInterface`.
                LMDialogFragmentProxy lMDialogFragmentProxy = lMDialogFragment.proxy;
                DialogInterface.OnCancelListener onCancelListener = lMDialogFragmentProxy.cancelListener;
                if (onCancelListener != null) {
                    onCancelListener.onCancel(lMDialogFragmentProxy);
                    return;
                }
                return;
            default:
                // Mirrors case 8, except that the `LMDialogProxy` is itself the `DialogInterface`
                // handed to the platform listener.
                LMDialogProxy lMDialogProxy = (LMDialogProxy) owner;
                LMDialog.OnCancelListener proxyListener = (LMDialog.OnCancelListener) listenerArg;
                if (proxyListener != null) {
                    lMDialogProxy.getClass();
                    proxyListener.onCancel(showable);
                }
                DialogInterface.OnCancelListener proxyCancelListener = lMDialogProxy.cancelListener;
                if (proxyCancelListener != null) {
                    proxyCancelListener.onCancel(lMDialogProxy);
                    return;
                }
                return;
        }
    }

    /**
     * Three variants share this hook. Kind 14 connects the dialog's lifecycle owner; kind 27 fills
     * the unopened treasure-box dialog from the `MessageStyle` in `e`; every other kind fills the
     * opened-box result dialog from the open result in `e`, taking colours from the presenter's
     * `treasureBox`.
     */
    public final void onCreate(Showable showable, View view) {
        int i = this.c;
        Object argument = this.e;
        Object owner = this.d;
        switch (i) {
            case 14: {
                LMDialogProxy lMDialogProxy = (LMDialogProxy) owner;
                LMDialog.OnCreateListener lMDialog$OnCreateListener = (LMDialog.OnCreateListener) argument;
                if (lMDialog$OnCreateListener != null) {
                    lMDialogProxy.getClass();
                    lMDialog$OnCreateListener.onCreate(showable, view);
                }
                // The observer is added before `ON_CREATE` is dispatched so that `dialogHelper`
                // receives the creation event. Only afterwards is the owner marked as forwarding
                // and given the parent lifecycle. The owner subscribes to the parent only when a
                // parent lifecycle exists; with none, the method returns after storing null.
                lMDialogProxy.lifecycleOwner.registry.addObserver(lMDialogProxy.dialogHelper);
                lMDialogProxy.lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                LMDialogLifecycleOwner lMDialogLifecycleOwner = lMDialogProxy.lifecycleOwner;
                Lifecycle parentLifecycle = lMDialogProxy.lifecycle;
                lMDialogLifecycleOwner.forwarding = true;
                lMDialogLifecycleOwner.lifecycle = parentLifecycle;
                if (parentLifecycle != null) {
                    parentLifecycle.addObserver(lMDialogLifecycleOwner);
                    return;
                }
                return;
            }
            case 27: {
                MixedTreasureBoxPresenter presenter = (MixedTreasureBoxPresenter) owner;
                presenter.getClass();
                // Every view is looked up in the dialog's inflated view; an id absent from that
                // layout gives null, and the first use below throws.
                TextView contentText = (TextView) view.findViewById(R$id.box_content_tv);
                MessageStyle messageStyle = (MessageStyle) argument;
                ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(R$id.dialog_content_cl);
                LMCommonImageView topUnopenImage = (LMCommonImageView) view.findViewById(R$id.iv_top_unopen);
                LMCommonImageView topIcon = (LMCommonImageView) view.findViewById(R$id.iv_top_icon);
                LMCommonImageView leftIcon = (LMCommonImageView) view.findViewById(R$id.iv_left_icon);
                LMCommonImageView rightIcon = (LMCommonImageView) view.findViewById(R$id.iv_right_icon);
                LinearLayoutCompat upInfoLayout = (LinearLayoutCompat) view.findViewById(R$id.up_info_ll);
                LMCommonImageView closeButton = (LMCommonImageView) view.findViewById(R$id.box_close_iv);
                TextView sendButton = (TextView) view.findViewById(R$id.box_send_tv);
                LMCommonImageView upHeadImage = (LMCommonImageView) view.findViewById(R$id.up_head_iv);
                TextView upNameText = (TextView) view.findViewById(R$id.up_name_tv);
                // Panel and strip backgrounds share colour `extraD`, but the panel passes 10.0f as
                // the second argument while the info strip and send button pass 34.0f. The send
                // button takes `extraE` and has its text tinted with `titleColor`.
                contentLayout.setBackground(GradientDrawableFactory.createVerticalGradient(messageStyle.extraD, 10.0f));
                upInfoLayout.setBackground(GradientDrawableFactory.createVerticalGradient(messageStyle.extraD, 34.0f));
                sendButton.setBackground(GradientDrawableFactory.createVerticalGradient(messageStyle.extraE, 34.0f));
                sendButton.setTextColor(messageStyle.titleColor);
                // Decorative images pass -1 as the first `loadImage` argument, whereas the host
                // head image below passes `default_round_img` as its first argument.
                topUnopenImage.loadImage(-1, messageStyle.extraA);
                topIcon.loadImage(-1, messageStyle.extraG);
                leftIcon.loadImage(-1, messageStyle.extraI);
                rightIcon.loadImage(-1, messageStyle.extraH);
                String roomTitle = presenter.fragment.getRoomTitle();
                // The head image source is the string returned by `getRoomTitle()`, and the name
                // comes from the fragment's `anchorName`; `presenter.fragment` is cast to
                // `ChatFraBase`, so it must be one.
                upHeadImage.loadImage(R$drawable.default_round_img, roomTitle);
                upNameText.setText(((ChatFraBase) presenter.fragment).anchorName);
                // Close uses `DialogActionClickListener` with selector 1 on the same dialog; send
                // hands the presenter, dialog and style to `LegionClickHandler` selector 6, where
                // the send flow continues.
                closeButton.setOnClickListener(new com.torrovex.video.chat.livedetails.DialogActionClickListener(showable, 1));
                sendButton.setOnClickListener(new com.app.legion.LegionClickHandler(presenter, 6, showable, messageStyle));
                contentText.setText(messageStyle.label);
                return;
            }
            default: {
                MixedTreasureBoxPresenter presenter = (MixedTreasureBoxPresenter) owner;
                presenter.getClass();
                // The opened-box icon is kept on `presenter.iconView`, so the presenter holds this
                // dialog's view after the callback returns. Its image comes from
                // `treasureBox.extraB`, while the unopened variant used `extraA` from the style.
                presenter.iconView = (LMCommonImageView) view.findViewById(R$id.iv_top_open);
                LMCommonImageView topIcon = (LMCommonImageView) view.findViewById(R$id.iv_top_icon);
                LMCommonImageView leftIcon = (LMCommonImageView) view.findViewById(R$id.iv_left_icon);
                LMCommonImageView rightIcon = (LMCommonImageView) view.findViewById(R$id.iv_right_icon);
                LinearLayoutCompat upInfoLayout = (LinearLayoutCompat) view.findViewById(R$id.up_info_ll);
                LMCommonImageView closeButton = (LMCommonImageView) view.findViewById(R$id.box_close_iv);
                LMCommonImageView upHeadImage = (LMCommonImageView) view.findViewById(R$id.up_head_iv);
                TextView upNameText = (TextView) view.findViewById(R$id.up_name_tv);
                LinearLayoutCompat giftLayout = (LinearLayoutCompat) view.findViewById(R$id.box_gift_ll);
                LMCommonImageView giftImage = (LMCommonImageView) view.findViewById(R$id.box_gift_iv);
                TextView giftCountText = (TextView) view.findViewById(R$id.box_gift_count_tv);
                TextView emptyText = (TextView) view.findViewById(R$id.box_empty_tv);
                TextView okButton = (TextView) view.findViewById(R$id.box_ok_tv);
                ConstraintLayout bottomLayout = (ConstraintLayout) view.findViewById(R$id.bottom_parent_cl);
                presenter.iconView.loadImage(-1, presenter.treasureBox.extraB);
                topIcon.loadImage(-1, presenter.treasureBox.extraG);
                leftIcon.loadImage(-1, presenter.treasureBox.extraI);
                rightIcon.loadImage(-1, presenter.treasureBox.extraH);
                upInfoLayout.setBackground(GradientDrawableFactory.createVerticalGradient(presenter.treasureBox.extraD, 34.0f));
                okButton.setBackground(GradientDrawableFactory.createVerticalGradient(presenter.treasureBox.extraE, 34.0f));
                okButton.setTextColor(presenter.treasureBox.titleColor);
                MixedTreasureBoxOpenMessage$Result result = (MixedTreasureBoxOpenMessage$Result) argument;
                // A successful open shows the gift row with its image and count (count 3 is
                // displayed as "3"). A failed open hides the gift row and the whole bottom
                // section, and shows the empty text instead.
                if (result.success) {
                    giftLayout.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                    giftImage.loadImage(-1, result.img);
                    giftCountText.setText(String.valueOf(result.count));
                } else {
                    giftLayout.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                }
                String roomTitle = presenter.fragment.getRoomTitle();
                upHeadImage.loadImage(R$drawable.default_round_img, roomTitle);
                upNameText.setText(((ChatFraBase) presenter.fragment).anchorName);
                // Close and OK use `DialogActionClickListener` selectors 2 and 3 on the same
                // dialog, so their behaviour differs from the unopened variant's selector 1.
                closeButton.setOnClickListener(new com.torrovex.video.chat.livedetails.DialogActionClickListener(showable, 2));
                okButton.setOnClickListener(new com.torrovex.video.chat.livedetails.DialogActionClickListener(showable, 3));
                // The record link is the web host from `getWebHost()` with the result's
                // `rewardRecordUrl` appended as is, with no separator added.
                String recordUrl = ObfuscatedStrings.getWebHost() + result.rewardRecordUrl;
                ConstraintLayout resultContentLayout = (ConstraintLayout) view.findViewById(R$id.box_rseult_content_cl);
                ConstraintLayout resultRecordLayout = (ConstraintLayout) view.findViewById(R$id.box_rseult_record_cl);
                TextView resultListText = (TextView) view.findViewById(R$id.box_result_list_tv);
                TextView recordBackButton = (TextView) view.findViewById(R$id.tv_record_back);
                // One `GradientDrawable` instance is set on both result panels, so any later
                // change to it shows on both.
                GradientDrawable background = GradientDrawableFactory.createVerticalGradient(presenter.treasureBox.extraD, 10.0f);
                resultContentLayout.setBackground(background);
                resultRecordLayout.setBackground(background);
                recordBackButton.setBackground(GradientDrawableFactory.createVerticalGradient(presenter.treasureBox.extraF, 34.0f));
                recordBackButton.setTextColor(presenter.treasureBox.recordTextColor);
                // The back button and the list text switch between the result-content and record
                // panels through their handlers; only the list handler receives the record URL,
                // with `ClickDispatcher` selector 2.
                recordBackButton.setOnClickListener(new com.app.legion.LegionClickHandler(presenter, 7, resultContentLayout, resultRecordLayout));
                resultListText.setOnClickListener(new com.app.user.ClickDispatcher(presenter, recordUrl, resultContentLayout, resultRecordLayout, 2));
                return;
            }
        }
    }

    /**
     * Kind 13 serves a fragment-hosted dialog and every other kind serves a plain `LMDialogProxy`.
     * The listener from `e` is told first, then the owning proxy is notified, which happens
     * whether or not that listener exists.
     */
    public final void onWindowFocusChanged(boolean z) {
        int i = this.c;
        Object listenerArg = this.e;
        Object owner = this.d;
        switch (i) {
            case 13:
                LMDialogFragment lMDialogFragment = (LMDialogFragment) owner;
                LMDialog.OnWindowFocusChangeListener fragmentListener = (LMDialog.OnWindowFocusChangeListener) listenerArg;
                if (fragmentListener != null) {
                    String stateKey = LMDialogFragment.STATE_KEY;
                    lMDialogFragment.getClass();
                    fragmentListener.onWindowFocusChanged(z);
                }
                // On the fragment path the focus flag is passed unchanged to the proxy's
                // `onHiddenChanged`, rather than to a focus method as on the default path.
                lMDialogFragment.proxy.onHiddenChanged(z);
                return;
            default:
                LMDialogProxy lMDialogProxy = (LMDialogProxy) owner;
                LMDialog.OnWindowFocusChangeListener proxyListener = (LMDialog.OnWindowFocusChangeListener) listenerArg;
                if (proxyListener != null) {
                    lMDialogProxy.getClass();
                    proxyListener.onWindowFocusChanged(z);
                }
                lMDialogProxy.onWindowFocusChanged(z);
                return;
        }
    }

    /**
     * Anchors always get the H5 page. Viewers get the gift panel opened at `giftTabId` only when
     * the activity type is 0; a viewer seeing type 2, for example, also gets the H5 page.
     */
    public final void onClick() {
        HalloweenPresenter halloweenPresenter = (HalloweenPresenter) this.d;
        HalloweenActiveInfo activeInfo = (HalloweenActiveInfo) this.e;
        ChatFraBase chatFraBase = (ChatFraBase) halloweenPresenter.chatView;
        if (chatFraBase.isAnchor) {
            chatFraBase.openH5Page(activeInfo.h5Url, false);
        } else if (activeInfo.type == 0) {
            chatFraBase.onGiftSelected(new GiftSelectedInfo$Builder().selectTabId(activeInfo.giftTabId).build(), null);
        } else {
            chatFraBase.openH5Page(activeInfo.h5Url, false);
        }
    }

    /**
     * Indexes the list in `e` by the clicked position, so an index outside it throws. A type 1
     * item opens its URL; any other type goes to `handleItem` with the presenter's `itemSource`.
     */
    public final void onItemClick(View view, int i) {
        AIToolsPresenter aIToolsPresenter = (AIToolsPresenter) this.d;
        aIToolsPresenter.getClass();
        ContestItemBean contestItemBean = (ContestItemBean) ((List) this.e).get(i);
        if (contestItemBean.type == 1) {
            ((ChatFraBase) aIToolsPresenter.liveRoom).openH5Page(contestItemBean.url, false);
            // The keyboard is hidden only after a URL item opens, and only when state is 0, mode
            // is 1 and the room has an activity; any other combination just returns.
            if (aIToolsPresenter.getState() == 0) {
                int mode = aIToolsPresenter.mode;
                LiveRoomCallback liveRoomCallback = aIToolsPresenter.liveRoom;
                if (mode == 1 && liveRoomCallback != null && liveRoomCallback.getRoomActivity() != null) {
                    KeyboardUtil.hideKeyboardForActivity(aIToolsPresenter.liveRoom.getRoomActivity());
                    return;
                }
                return;
            }
            return;
        }
        aIToolsPresenter.handleItem(contestItemBean, aIToolsPresenter.itemSource);
    }

    /**
     * Kind 12 serves a fragment-hosted dialog; every other kind serves a plain `LMDialogProxy`.
     * The listener in `e` gets the key first, and if it returns true the event is consumed and the
     * platform key listener never sees it. The method returns false only when neither listener
     * exists or neither consumes the key.
     */
    public final boolean onKey(Showable showable, int i, KeyEvent keyEvent) {
        int kind = this.c;
        Object listenerArg = this.e;
        Object owner = this.d;
        switch (kind) {
            case 12:
                LMDialogFragment lMDialogFragment = (LMDialogFragment) owner;
                LMDialog.OnKeyListener fragmentListener = (LMDialog.OnKeyListener) listenerArg;
                if (fragmentListener != null) {
                    String stateKey = LMDialogFragment.STATE_KEY;
                    lMDialogFragment.getClass();
                    if (fragmentListener.onKey(showable, i, keyEvent)) {
                        return true;
                    }
                }
                LMDialogFragmentProxy lMDialogFragmentProxy = lMDialogFragment.proxy;
                DialogInterface.OnKeyListener onKeyListener = lMDialogFragmentProxy.keyListener;
                if (onKeyListener != null && onKeyListener.onKey(lMDialogFragmentProxy, i, keyEvent)) {
                    return true;
                }
                break;
            default:
                LMDialogProxy lMDialogProxy = (LMDialogProxy) owner;
                LMDialog.OnKeyListener proxyListener = (LMDialog.OnKeyListener) listenerArg;
                if (proxyListener != null) {
                    lMDialogProxy.getClass();
                    if (proxyListener.onKey(showable, i, keyEvent)) {
                        return true;
                    }
                }
                DialogInterface.OnKeyListener proxyKeyListener = lMDialogProxy.keyListener;
                if (proxyKeyListener != null && proxyKeyListener.onKey(lMDialogProxy, i, keyEvent)) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Kind 9 routes a fragment-hosted dialog's dismissal; every other kind routes a plain
     * `LMDialogProxy`. The listener in `e` hears the `Showable` first, then the proxy's dismiss
     * listener hears the proxy as the dialog.
     */
    public final void onDismiss(Showable showable) {
        int i = this.c;
        Object listenerArg = this.e;
        Object owner = this.d;
        switch (i) {
            case 9:
                LMDialogFragment lMDialogFragment = (LMDialogFragment) owner;
                LMDialog.OnDismissListener fragmentListener = (LMDialog.OnDismissListener) listenerArg;
                if (fragmentListener != null) {
                    String stateKey = LMDialogFragment.STATE_KEY;
                    lMDialogFragment.getClass();
                    fragmentListener.onDismiss(showable);
                }
                LMDialogFragmentProxy lMDialogFragmentProxy = lMDialogFragment.proxy;
                DialogInterface.OnDismissListener onDismissListener = lMDialogFragmentProxy.dismissListener;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(lMDialogFragmentProxy);
                    return;
                }
                return;
            default:
                LMDialogProxy lMDialogProxy = (LMDialogProxy) owner;
                LMDialog.OnDismissListener proxyListener = (LMDialog.OnDismissListener) listenerArg;
                if (proxyListener != null) {
                    lMDialogProxy.getClass();
                    proxyListener.onDismiss(showable);
                }
                DialogInterface.OnDismissListener proxyDismissListener = lMDialogProxy.dismissListener;
                if (proxyDismissListener != null) {
                    proxyDismissListener.onDismiss(lMDialogProxy);
                    return;
                }
                return;
        }
    }

    /**
     * Prepares each entry in the processor's `imageList` before the animation continues: an entry
     * without a bitmap gets the shared cover bitmap, and only the entry whose key equals the
     * decrypted constant may be resized. The `Runnable` in `e` runs once, after the loop, on every
     * call.
     */
    public final void onFinish() {
        EggBravaTorProcessor eggBravaTorProcessor = (EggBravaTorProcessor) this.d;
        for (GiftDataItem giftDataItem : (List<GiftDataItem>) eggBravaTorProcessor.imageList) {
            if (giftDataItem.bitmap == null) {
                giftDataItem.bitmap = eggBravaTorProcessor.coverBitmap;
            } else if (giftDataItem.key.equals(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // Only the matching item is resized, and only when both dimensions are known.
                int height = giftDataItem.height;
                // For example, width 120 with height 0 leaves the bitmap unchanged; width 120 with
                // height 80 replaces it with a 120×80 resized copy.
                if (height > 0) {
                    int width = giftDataItem.width;
                    if (width > 0) {
                        giftDataItem.bitmap = BitmapUtils.resizeBitmap(giftDataItem.bitmap, width, height, null, true);
                    }
                }
            }
        }
        ((Runnable) this.e).run();
    }

    /**
     * Kind 10 serves a fragment-hosted dialog and every other kind serves a plain `LMDialogProxy`.
     * After the terminal listener from `e`, the proxy's `DialogInterface` dismiss listener is
     * called, because no separate terminal listener exists at that level. A dismiss listener
     * therefore hears from this path as well as from `onDismiss`.
     */
    public final void onTerminal(Showable showable) {
        int i = this.c;
        Object listenerArg = this.e;
        Object owner = this.d;
        switch (i) {
            case 10:
                LMDialogFragment lMDialogFragment = (LMDialogFragment) owner;
                LMDialog.OnTerminalListener fragmentListener = (LMDialog.OnTerminalListener) listenerArg;
                if (fragmentListener != null) {
                    String stateKey = LMDialogFragment.STATE_KEY;
                    lMDialogFragment.getClass();
                    fragmentListener.onTerminal(showable);
                }
                LMDialogFragmentProxy lMDialogFragmentProxy = lMDialogFragment.proxy;
                DialogInterface.OnDismissListener onDismissListener = lMDialogFragmentProxy.dismissListener;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(lMDialogFragmentProxy);
                    return;
                }
                return;
            default:
                LMDialogProxy lMDialogProxy = (LMDialogProxy) owner;
                LMDialog.OnTerminalListener proxyListener = (LMDialog.OnTerminalListener) listenerArg;
                if (proxyListener != null) {
                    lMDialogProxy.getClass();
                    proxyListener.onTerminal(showable);
                }
                DialogInterface.OnDismissListener proxyDismissListener = lMDialogProxy.dismissListener;
                if (proxyDismissListener != null) {
                    proxyDismissListener.onDismiss(lMDialogProxy);
                    return;
                }
                return;
        }
    }

    /**
     * Looks up the gift whose id is the string in `e`. When it is found and a gift fragment
     * exists, the current selection is reset before the gift is sent. When it is not found, the
     * user sees the send-failed toast.
     */
    public final void onApplySendGift() {
        AIToolsPresenter aIToolsPresenter = (AIToolsPresenter) this.d;
        GiftInfo giftInfo = ((ChatFraBase) aIToolsPresenter.liveRoom).findGiftItem((String) this.e);
        if (giftInfo != null) {
            ChatGiftFragmentV2 giftFragment = aIToolsPresenter.liveRoom.getGiftFragment();
            if (giftFragment != null) {
                giftFragment.resetGiftSelection(null);
                giftFragment.sendGift(giftInfo);
            }
        } else {
            ToastUtils.showToast(aIToolsPresenter.context, 0, ResourceManager.getInstance().getString(R$string.live_room_tarot_card_send_gift_failed));
        }
        // The tarot dialog closes on every path, including a found gift with no gift fragment,
        // where nothing is sent.
        aIToolsPresenter.tarotDialog.dismiss();
    }

    /**
     * Kind 11 serves a fragment-hosted dialog and every other kind serves a plain `LMDialogProxy`.
     * As with cancel and dismiss, the listener in `e` is told before the proxy's `DialogInterface`
     * show listener, which receives the proxy.
     */
    public final void onShow(Showable showable) {
        int i = this.c;
        Object listenerArg = this.e;
        Object owner = this.d;
        switch (i) {
            case 11:
                LMDialogFragment lMDialogFragment = (LMDialogFragment) owner;
                LMDialog.OnShowListener fragmentListener = (LMDialog.OnShowListener) listenerArg;
                if (fragmentListener != null) {
                    String stateKey = LMDialogFragment.STATE_KEY;
                    lMDialogFragment.getClass();
                    fragmentListener.onShow(showable);
                }
                LMDialogFragmentProxy lMDialogFragmentProxy = lMDialogFragment.proxy;
                DialogInterface.OnShowListener onShowListener = lMDialogFragmentProxy.showListener;
                if (onShowListener != null) {
                    onShowListener.onShow(lMDialogFragmentProxy);
                    return;
                }
                return;
            default:
                LMDialogProxy lMDialogProxy = (LMDialogProxy) owner;
                LMDialog.OnShowListener proxyListener = (LMDialog.OnShowListener) listenerArg;
                if (proxyListener != null) {
                    lMDialogProxy.getClass();
                    proxyListener.onShow(showable);
                }
                DialogInterface.OnShowListener proxyShowListener = lMDialogProxy.showListener;
                if (proxyShowListener != null) {
                    proxyShowListener.onShow(lMDialogProxy);
                    return;
                }
                return;
        }
    }
}
