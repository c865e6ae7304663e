/*
 * One class stands in for many unrelated listener and callback interfaces. Each instance is built
 * with a target object and an int kind, and each interface method casts target to the type it
 * expects before forwarding to it or working on its fields. Only execute, handle and then read
 * kind, to choose among several targets that share one interface. The caller must pair a target
 * with the interface through which the instance will be called. A mismatched target fails with a
 * ClassCastException at the first call, not at construction.
 */
package com.app.user.follow.manager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.util.c_2;

import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.pay.OrderInfo;
import com.app.payment.FirstRechargePayManager;
import com.app.user.dialog.report.AnchorBlockDialog;
import com.app.user.fra.LiveRecordFragment;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.vcall.record.record.MultiPlayer$audioVolumeListener;
import com.appsflyer.internal.AFa1eSDK;
import com.appsflyer.internal.AFd1bSDK;
import com.appsflyer.internal.AFd1dSDK;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.torrovex.video.chat.adapter.AIAssistantAdapter;
import com.torrovex.video.chat.first.FirstRechargeInvateDialog;
import com.torrovex.video.chat.fragment.AIModeProFragment;
import com.torrovex.video.chat.guide.NewUserShowGiftFraGuideDialog;
import com.torrovex.video.chat.guild.GuildChannelManagerDialogFragment;
import com.torrovex.video.chat.guild.widget.GuildChannelBroadcasterAdapter;
import com.torrovex.video.chat.model.AIConfigMessage$Assistant;
import com.torrovex.video.chat.model.AIConfigMessage$ProConfig;
import com.torrovex.video.chat.model.AIConfigMessage$Result;
import com.torrovex.video.chat.presenter.aitools.adapter.AssistantRemindAdapter;
import com.torrovex.video.chat.presenter.aitools.dialog.AIAssistantSettingDialog;
import com.torrovex.video.chat.presenter.aitools.dialog.AIToolKitDialog;
import com.torrovex.video.chat.presenter.aitools.dialog.AIToolShareDialog;
import com.torrovex.video.chat.presenter.aitools.dialog.TarotCardsSettingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.gift.model.ItemKey;
import app.gift.GiftInfo;

public final class DelegatingCallback implements FollowDataManager$InternalRequestListener, AnchorBlockDialog.Callback, MultiPlayer$audioVolumeListener, AFd1bSDK, FileDownloadTask.Callback, LoginClient.OnCompletedListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, Transformer, FirstRechargePayManager.OnResultListener, NewUserShowGiftFraGuideDialog.OnSendClickListener, FirstRechargeInvateDialog.CommodityListener, AIAssistantAdapter.OnAssistantClickListener, GuildChannelBroadcasterAdapter.OnGuildAvatarClickListener, AssistantRemindAdapter.OnRemindSwitchClickListener, TarotCardsSettingDialog.OnOpenH5DialogListener, com.app.user.share.ShareClickListener {
    /**
     * Receiver for every callback; its runtime type must match the cast in whichever method gets
     * invoked.
     */
    public final Object target;
    /**
     * Read only by execute (12, 13, 14, else), handle (16, else) and then (18, 19, else); every
     * other method ignores it.
     */
    public final int kind;

    @Override
    public void audioVolume(String streamID, int soundIntensity) {
        // Does not change the engine directly: it wraps the stream ID and sound intensity in a
        // command and hands it to postCommand on the target.
        BaseLiveSDK baseLiveSDK = (com.app.vcall.record.LMZegoLiveSDK) this.target;
        baseLiveSDK.postCommand(new c_2(baseLiveSDK, streamID, soundIntensity, 17));
    }

    @Override
    public void block() {
        // A null blockListener makes the block action a no-op instead of a NullPointerException.
        LiveRecordFragment.BlockOperateListener blockOperateListener = ((LiveRecordFragment) target).blockListener;
        if (blockOperateListener != null) {
            blockOperateListener.block();
        }
    }

    @Override
    public void buy(OrderInfo orderInfo) {
        com.torrovex.video.chat.first.LuckyFirstPayController firstPayController = (com.torrovex.video.chat.first.LuckyFirstPayController) target;
        // Debounces taps: a tap under 500 ms after the last accepted one is dropped. For example,
        // with an accepted tap at t=1000, a tap at t=1300 gives 300 < 500 and is ignored, while
        // one at t=1500 goes through. The report and the new timestamp come before startPay, so a
        // tap arriving while the payment starts is also debounced.
        if (System.currentTimeMillis() - firstPayController.lastClickTime >= 500) {
            ActionReporter.reportCode(179601);
            firstPayController.lastClickTime = System.currentTimeMillis();
            firstPayController.payManager.startPay(orderInfo);
        }
    }

    @Override
    public Object execute() {
        // Any kind other than 12, 13 or 14 falls to the WorkInitializer branch, so that branch
        // also catches unexpected kinds and then depends on the cast succeeding.
        switch (kind) {
            case 12:
                return ((EventStore) target).cleanUp();
            case 13:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 14:
                return Uploader.c((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override
    public void handle(Provider logDeferredProvider) {
        // Kind 16 goes to the native-component proxy; every other kind is treated as the
        // remote-config case and target is cast to CrashlyticsRemoteConfigListener.
        switch (kind) {
            case 16:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, logDeferredProvider);
                break;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, logDeferredProvider);
                break;
        }
    }

    @Override
    public void onAssistantClick(AIConfigMessage$Assistant assistantEntity, int position) {
        // Records the selection, writes its id and name into the pro config when one exists, and
        // refreshes the adapter only when that config also has an assistant list. It then updates
        // the name field, and the intro text and avatar, but only for the views that are non-null.
        AIModeProFragment aIModeProFragment = (AIModeProFragment) target;
        aIModeProFragment.selectedAssistant = assistantEntity;
        AIConfigMessage$Result result = aIModeProFragment.configResult;
        if (result != null && result.pro != null) {
            result.pro.assistant_id = assistantEntity.id;
            result.pro.assistantName = assistantEntity.name;
        }
        if (result != null) {
            AIConfigMessage$ProConfig aIConfigMessage$ProConfig = result.pro;
            if (!(aIConfigMessage$ProConfig == null || aIConfigMessage$ProConfig.assistant == null)) {
                aIModeProFragment.assistantAdapter.setAssistants(assistantEntity.id, result.pro.assistant);
            }
        }
        if (aIModeProFragment.assistantNameInput != null) {
            aIModeProFragment.assistantNameInput.setText(assistantEntity.name);
        }
        String str = assistantEntity.introduction;
        // With a null or empty introduction, both the intro text and the avatar keep showing the
        // previously selected assistant's values; only the name field changes.
        if (!(str == null || TextUtils.isEmpty(str))) {
            if (aIModeProFragment.assistantIntroText != null) {
                aIModeProFragment.assistantIntroText.setText(assistantEntity.introduction);
            }
            if (aIModeProFragment.avatarView != null) {
                String str2 = assistantEntity.avatar;
                aIModeProFragment.avatarView.loadAvatar(R$drawable.default_icon, str2);
            }
        }
    }

    @Override
    public void onClickSend(GiftInfo giftInfo) {
        // Target implements the same interface, so this is a null-checked pass-through to it.
        NewUserShowGiftFraGuideDialog.OnSendClickListener listener = (NewUserShowGiftFraGuideDialog.OnSendClickListener) target;
        if (listener != null) {
            listener.onClickSend(giftInfo);
        }
    }

    @Override
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((List) target, file);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        // Passes the login result to LoginFragment's static handler together with the fragment
        // held as target.
        LoginFragment.w3((LoginFragment) target, result);
    }

    @Override
    public void onItemClick(int position, int status) {
        int index = 0;
        AIAssistantSettingDialog dialog = (AIAssistantSettingDialog) target;
        // Status 1 switches the row to 0. Before that, the loop counts rows whose count is already
        // 0. If that count equals size minus one, this row is the last one not at 0, and a toast
        // is shown. For example, with 4 rows of which 3 are at 0, turnedOffCount is 3 and 3 == 4 -
        // 1, so the toast appears. The toast does not block the change: the row is still set to 0
        // below.
        if (status == 1) {
            int turnedOffCount = 0;
            while (index < dialog.remindItems.size()) {
                if (dialog.remindItems.get(index).count == 0) {
                    turnedOffCount++;
                }
                index++;
            }
            if (turnedOffCount == dialog.remindItems.size() - 1) {
                ToastUtils.showToast(dialog.context, 0, com.app.common.resource.ResourceManager.getInstance().getString(R$string.live_room_ai_assistant_remind_toast));
            }
        }
        // The position must be a valid index into remindItems, or get throws an
        // IndexOutOfBoundsException.
        com.torrovex.video.chat.presenter.aitools.bean.LabelledValue remindItem = dialog.remindItems.get(position);
        int value;
        if (status == 1) {
            value = 0;
        } else {
            value = 1;
        }
        remindItem.count = value;
        // Refreshes only the clicked row, so other rows are not rebound.
        dialog.remindAdapter.notifyItemChanged(position);
    }

    @Override
    public void onRemoteConfigUpdateFinished(AFd1dSDK mapResponse) {
        // Forwards the config response to the static handler of the held SDK object.
        AFa1eSDK.a((AFa1eSDK) target, mapResponse);
    }

    @Override
    public void onRequestResult(int queryFlag, ItemKey[] itemKeyArray) {
        // queryFlag sets the layout of itemKeyArray. For 1 it is [follow cards or empty hint, ad
        // key, more follow cards] and gives flag 1. For 2 only slot 0 is used, flag 1. For 3 it is
        // [ad key, follow cards], flag 2. Any other value gives an empty list with flag 1. The
        // array must hold at least 3 entries for query 1 and 2 for query 3, or indexing throws.
        FollowDataManager manager = (FollowDataManager) target;
        ArrayList arrayList;
        int flag;
        if (queryFlag == 1) {
            arrayList = new ArrayList();
            arrayList.addAll(FollowDataManager.buildFollowCardsOrEmptyHint(itemKeyArray[0]));
            ItemKey adKey = itemKeyArray[1];
            ArrayList ads = new ArrayList();
            // A null ad key, or one with no entries, adds nothing, so the follow cards follow the
            // first group directly.
            if (adKey != null) {
                ArrayList items = adKey.entries;
                if (items.size() > 0) {
                    ads.addAll(items);
                }
            }
            arrayList.addAll(ads);
            arrayList.addAll(FollowDataManager.buildFollowCards(itemKeyArray[2]));
            flag = 1;
        } else if (queryFlag == 2) {
            arrayList = FollowDataManager.buildFollowCardsOrEmptyHint(itemKeyArray[0]);
            flag = 1;
        } else if (queryFlag == 3) {
            arrayList = new ArrayList();
            ItemKey adKey = itemKeyArray[0];
            ArrayList ads = new ArrayList();
            if (adKey != null) {
                ArrayList items = adKey.entries;
                if (items.size() > 0) {
                    ads.addAll(items);
                }
            }
            arrayList.addAll(ads);
            arrayList.addAll(FollowDataManager.buildFollowCards(itemKeyArray[1]));
            flag = 2;
        } else {
            arrayList = new ArrayList();
            flag = 1;
        }
        // Every listener in manager.cards gets the same list instance, so a listener that mutates
        // it changes what later listeners see.
        Iterator it = manager.cards.iterator();
        while (it.hasNext()) {
            ((FollowDataManager$DataRequestListener) it.next()).onComplete(flag, arrayList);
        }
    }

    @Override
    public void onResult(boolean isPaySuccess) {
        com.torrovex.video.chat.first.FirstPayController firstPayController = (com.torrovex.video.chat.first.FirstPayController) target;
        // The success flag is stored in shown before any notification, so listeners that read the
        // controller already see the outcome.
        firstPayController.shown = isPaySuccess;
        // The result is posted to the H5 dialog only when both the dialog and a non-empty
        // pageSource exist; otherwise the page gets nothing.
        if (!(firstPayController.h5Dialog == null || TextUtils.isEmpty(firstPayController.pageSource))) {
            H5DialogFragment h5DialogFragment = firstPayController.h5Dialog;
            String str = firstPayController.pageSource;
            // Success and failure each post their own decoded text; only the decoded pair differs
            // between the two branches.
            String resultText = isPaySuccess ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            h5DialogFragment.postResult(str, resultText);
        }
        // Called after every payment result, failures included, whenever a listener is set.
        if (firstPayController.rechargedSuccessListener != null) {
            firstPayController.rechargedSuccessListener.onSuccess();
        }
        if (isPaySuccess) {
            // On success, target must really be a LuckyFirstPayController, because it is downcast
            // here; the invite dialog is closed only if it is currently showing.
            com.torrovex.video.chat.first.LuckyFirstPayController luckyFirstPayController = (com.torrovex.video.chat.first.LuckyFirstPayController) firstPayController;
            if (luckyFirstPayController.inviteDialog != null && luckyFirstPayController.inviteDialog.isShowing()) {
                luckyFirstPayController.inviteDialog.dismiss();
            }
        }
    }

    @Override
    public void onSelectAvatarClick(View view, int position, String avatarUrl) {
        ((GuildChannelManagerDialogFragment) target).onSelectAvatarClick(view, position, avatarUrl);
    }

    @Override
    public void onShareClick(int target) {
        // Taps are ignored while a share image is loading. The content is drawn once into
        // shareBitmap, using its measured size, and reused on later taps. The layout must already
        // be measured, because Bitmap.createBitmap throws on a zero width or height.
        AIToolShareDialog aIToolShareDialog = (AIToolShareDialog) this.target;
        if (!aIToolShareDialog.loading) {
            if (aIToolShareDialog.shareBitmap == null) {
                aIToolShareDialog.shareBitmap = Bitmap.createBitmap(aIToolShareDialog.contentLayout.getMeasuredWidth(), aIToolShareDialog.contentLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                aIToolShareDialog.contentLayout.draw(new Canvas(aIToolShareDialog.shareBitmap));
            }
            // Without a saved image path, the work moves to the second handler thread with the
            // chosen share target and the method returns early; once a path exists, sharing runs
            // directly.
            if (TextUtils.isEmpty(aIToolShareDialog.shareImagePath)) {
                aIToolShareDialog.showLoading(true);
                aIToolShareDialog.loadImgRunnable = aIToolShareDialog.new ShareLoadImgRunnable(target);
                ThreadHandlers.getSecondHandler().post(aIToolShareDialog.loadImgRunnable);
                return;
            }
            aIToolShareDialog.shareToTarget(target);
        }
    }

    @Override
    public void openH5Dialog(String url) {
        // Forwards the URL only when the tool-kit dialog has a data listener; otherwise the
        // request is dropped.
        AIToolKitDialog.OnDataChangeListener onDataChangeListener = ((AIToolKitDialog) target).dataListener;
        if (onDataChangeListener != null) {
            onDataChangeListener.openH5Dialog(url);
        }
    }

    @Override
    public Object then(Task mainThreadLogTask) {
        // Kind 18 and 19 pick the session coordinator and latch handlers; any other kind treats
        // target as a SuccessContinuation.
        switch (kind) {
            case 18:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, mainThreadLogTask);
            case 19:
                return Utils.a((CountDownLatch) target, mainThreadLogTask);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) target, mainThreadLogTask);
        }
    }

    @Override
    public Object apply_2(Object eventType) {
        // Requires the argument to be a SessionEvent; it is cast and passed with the logger to its
        // static handler.
        return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) eventType);
    }

    /**
     * kind is assigned before target, but the order has no effect because neither is read here.
     */
    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        target = obj;
    }
}
