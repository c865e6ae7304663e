/*
 * Drives the private pay-live guide: construction fires a gift-list request and an invite-list
 * request whose successful results are cached on the main thread, and showGuide later turns that
 * cache into dialog arguments. A gift-list result replaces guideData.items and notifies every
 * registered DataObserver, while an invite-list result is only stored. observeLifecycle ties the
 * controller to a host lifecycle, mirroring its events into its own registry and, on destruction,
 * clearing observers and setting destroyed, after which late responses and showGuide calls do
 * nothing. showGuide may put a description dialog, gated by a per-user preference, in front of the
 * guide dialog built by showGuideDialog.
 */
package com.torrovex.video.chat.privatepaylive;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.AppGlobals;
import app.gift.GiftInfo;
import app.live.net.SessionApiMessage;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.privatepaylive.bean.GuideChooseGiftBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideGiftListBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteListBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideVideoBean;
import com.torrovex.video.chat.privatepaylive.guide.GuideCallback;
import com.torrovex.video.chat.privatepaylive.guide.PrivatePayLiveDescriptionDialog;
import com.torrovex.video.chat.privatepaylive.guide.PrivatePayLiveGuideDialog;
import com.torrovex.video.chat.privatepaylive.guide.PrivatePayLiveGuideScenes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PrivatePayLiveController implements LifecycleOwner {
    /**
     * Optional; only when it and inviteList are both non-null does showGuideDialog copy its cover,
     * host name and vid into the invite bean.
     */
    public PrivatePayLiveVideo liveInfo;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Holds DataObserver instances; only the gift-list callback iterates it, and it is emptied
     * when the host lifecycle is destroyed.
     */
    public final LinkedList observers = new LinkedList();
    public final PrivatePayLiveInfo guideData = new PrivatePayLiveInfo();
    /**
     * When true, showGuide returns without showing anything and without calling the callback.
     */
    public boolean guideDisabled;
    /**
     * Null until the invite-list response succeeds; showGuideDialog still puts it into the dialog
     * arguments when it is null.
     */
    public volatile GuideInviteListBean inviteList;
    public String pendingId;
    /**
     * Set once on host destruction and never reset; both response callbacks and showGuide check
     * it.
     */
    public boolean destroyed;

    /**
     * Both requests go out as soon as the controller is built, so a response can arrive before any
     * observer is added, in which case the items are stored but nobody is notified.
     */
    public PrivatePayLiveController() {
        ResultCallback giftListCallback = new ResultCallback() {
            @Override
            public void onResult(int result, Object objParam) {
                // Posting to the main thread keeps guideData and the observer list from being
                // touched off that thread.
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PrivatePayLiveController videoController;
                        // Only result 1 with a List payload counts as success; any other outcome
                        // leaves the previous items untouched.
                        if (!(videoController = PrivatePayLiveController.this).destroyed && result == 1 && objParam instanceof List<?>) {
                            videoController.guideData.items = (List) objParam;

                            Iterator iterator = videoController.observers.iterator();

                            while (iterator.hasNext()) {
                                ((PrivatePayLiveGuideData$DataObserver) iterator.next()).update();
                            }

                        }
                    }
                });
            }
        };

        SessionApiMessage message = new SessionApiMessage(true, 3);
        message.setCallback(giftListCallback);
        HttpClient.getInstance().send(message);

        ResultCallback inviteListCallback = new ResultCallback() {
            @Override
            public void onResult(int result, Object objParam) {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PrivatePayLiveController videoController;
                        if (!(videoController = PrivatePayLiveController.this).destroyed && result == 1 && objParam instanceof GuideInviteListBean) {
                            videoController.inviteList = (GuideInviteListBean) objParam;
                        }
                    }
                });
            }
        };
        // A second, independent request on the same variable; its response may arrive before or
        // after the gift list.
        message = new SessionApiMessage(true, 4);
        message.setCallback(inviteListCallback);
        HttpClient.getInstance().send(message);
    }

    /**
     * Without this call the registry returned by getLifecycle never moves past its initial state;
     * each event is applied before the DESTROYED check, so the registry also ends in DESTROYED.
     */
    public final void observeLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                PrivatePayLiveController.this.lifecycleRegistry.handleLifecycleEvent(event);
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    PrivatePayLiveController videoController;
                    (videoController = PrivatePayLiveController.this).observers.clear();
                    videoController.destroyed = true;
                    // Detaching stops further host events from being forwarded into the registry.
                    owner.getLifecycle().removeObserver(this);
                }

            }
        });
    }

    /**
     * Needs enabled, a non-empty items list, and at least one of jumpUrl or message non-empty; for
     * example enabled with two items, an empty jumpUrl and a message of "x" gives true, but the
     * same with both strings empty gives false.
     */
    public final boolean hasGuideData() {
        return this.guideData.enabled && this.guideData.items != null && this.guideData.items.size() > 0 && (!TextUtils.isEmpty(this.guideData.jumpUrl) || !TextUtils.isEmpty(this.guideData.message));
    }

    /**
     * A null owner means the observer is never registered or notified.
     */
    public final void addDataObserver(LifecycleOwner owner, PrivatePayLiveGuideData$DataObserver observer) {
        if (owner == null) {
            return;
        }
        // contains compares with equals, so adding the same observer twice neither duplicates it
        // nor attaches a second lifecycle watcher.
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Each observer leaves the list when its own owner is destroyed, independently
                    // of the controller's host lifecycle.
                    if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        source.getLifecycle().removeObserver(this);
                        PrivatePayLiveController.this.observers.remove(observer);
                    }
                }
            });
        }
    }

    /**
     * Returns silently, with no callback, when the controller is destroyed, guides are disabled or
     * hasGuideData is false.
     */
    public final void showGuide(FragmentManager manager, PrivatePayLiveGuideScenes scenes, GuideCallback callback) {
        if (this.destroyed) {
            return;
        }
        if (this.guideDisabled) {
            return;
        }
        if (!this.hasGuideData()) {
            return;
        }
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        AccountManager2 accountManager = AccountManager2.instance;
        // The same preference key is built twice from the current user id, once here to read the
        // flag and again below to clear it.
        StringBuilder keyBuilder = AnchorSubJsonUtils.startKey(prefs, accountManager.getUserId());
        AnchorSubJsonUtils.appendParts("", "",
                StringDecryptor.decrypt("", ""), keyBuilder);
        // Per-user flag: the description dialog is shown once before the guide
        if (prefs.getBoolean(BeamDataUtils.finishKey("", "",
                StringDecryptor.decrypt("", ""), keyBuilder), true)) {
            // Deferred so the guide dialog opens only after the user confirms the description
            // dialog.
            Runnable showGuideRunnable = new Runnable() {
                @Override
                public void run() {
                    PrivatePayLiveController.this.showGuideDialog(manager, scenes, callback);
                }
            };

            // If the manager is already destroyed, the flag is left as it was and neither dialog
            // nor callback fires.
            if (!manager.isDestroyed()) {
                CrashPrefs userPrefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                StringBuilder userKeyBuilder = AnchorSubJsonUtils.startKey(userPrefs, accountManager.getUserId());
                AnchorSubJsonUtils.appendParts("", "",
                        StringDecryptor.decrypt("", ""), userKeyBuilder);
                // Clearing the flag before showing means the next call for this user goes straight
                // to the guide, even if this description dialog is cancelled.
                userPrefs.putBooleanAndRecord(BeamDataUtils.finishKey("", "",
                        StringDecryptor.decrypt("", ""), userKeyBuilder),
                        false);

                PrivatePayLiveDescriptionDialog descriptionDialog = new PrivatePayLiveDescriptionDialog();
                descriptionDialog.callback = new PrivatePayLiveDescriptionDialog.OKCallback() {
                    @Override
                    public void onOk() {
                        if (showGuideRunnable != null) {
                            showGuideRunnable.run();
                        }

                    }
                };
                // Cancelling the description ends the flow: the guide dialog is never opened and
                // only onCancel is reported.
                descriptionDialog.cancelListener = new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (callback != null) {
                            callback.onCancel();
                        }

                    }
                };
                descriptionDialog.show12(manager, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } else {
            showGuideDialog(manager, scenes, callback);
        }

    }

    /**
     * Checks the manager again because this is also reached from the description dialog's OK
     * callback, when the manager may have been destroyed since.
     */
    public final void showGuideDialog(FragmentManager manager, PrivatePayLiveGuideScenes scenes, GuideCallback callback) {
        if (manager.isDestroyed()) {
            return;
        }
        PrivatePayLiveGuideDialog guideDialog = new PrivatePayLiveGuideDialog();
        guideDialog.endListener = new PrivatePayLiveGuideDialog.GuideEndListener() {
            @Override
            public void onEnd(String result) {
                if (callback != null) {
                    callback.onEnd(result);
                }

            }
        };
        guideDialog.cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callback != null) {
                    callback.onCancel();
                }

            }
        };
        String jumpUrl = this.guideData.jumpUrl;
        String message = this.guideData.message;
        GuideVideoBean videoBean = new GuideVideoBean();
        videoBean.videoUrl = jumpUrl;
        videoBean.coverUrl = message;
        List items = this.guideData.items;
        GuideGiftListBean giftListBean = new GuideGiftListBean();
        giftListBean.gifts = new ArrayList();
        // Gifts keep their list order and only index 0 is selected, so three gifts give selected
        // flags true, false, false; a null or empty items list yields an empty gifts list.
        if (items != null) {
            for (int index = 0; index < items.size(); ++index) {
                // The cast relies on the gift-list response holding GiftInfo elements, since the
                // callback only checked that the payload was a List.
                GiftInfo giftInfo = (GiftInfo) items.get(index);
                GuideChooseGiftBean giftBean;
                (giftBean = new GuideChooseGiftBean()).description = giftInfo.giftId;
                giftBean.price = String.valueOf(giftInfo.numericId);
                giftBean.name = giftInfo.displayName;
                giftBean.imageUrl = giftInfo.iconUrl;
                giftBean.type = giftInfo.getEffectiveType();
                if (index == 0) {
                    giftBean.selected = true;
                } else {
                    giftBean.selected = false;
                }

                giftListBean.gifts.add(giftBean);
            }
        }

        // The fields are written on the cached inviteList itself, so the values persist into later
        // calls and show up for anything else holding that bean.
        if (this.liveInfo != null && this.inviteList != null) {
            this.inviteList.subtitle = this.liveInfo.getCover();
            this.inviteList.footerText = this.liveInfo.getHostName();
            this.inviteList.title = this.liveInfo.getVid();
        }

        Bundle arguments;
        (arguments = new Bundle()).putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), scenes.value);
        arguments.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoBean);
        arguments.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftListBean);
        arguments.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.inviteList);
        guideDialog.putSavedArguments(arguments);
        guideDialog.show12(manager, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Reports the mirrored registry, which stays in its initial state until observeLifecycle
     * forwards host events.
     */
    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
