/*
 * Runs the subscription features of a live room for a viewer. bindFragment attaches the presenter
 * to a room fragment's view lifecycle and asks the server for the viewer's subscription info. From
 * the reply it sets subscribeStatus, notifies the Callback, and may open a time-out guide dialog
 * or, 10 seconds later, fetch the gear list through the pay view model. The show methods then
 * branch on subscribeStatus or on incoming subscription messages to open the user, host or
 * group-guide dialogs and to play an SVGA tip. Replies and delayed steps run on one main-looper
 * Handler, which destroy clears. bindFragment must run first, since every other method reads
 * fragment.
 */
package com.app.anchor.subscription.presenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.dynamic.request.ApiRequestMessage;
import app.live.ui.LiveRoomCallback;

import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.dialog.AnchorSubscriptionGroupGuideDialog;
import com.app.anchor.subscription.dialog.AnchorSubscriptionHostDialog;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.anchor.subscription.dialog.SubscriptionGuideTimeOutDialog;
import com.app.anchor.subscription.message.AnchorSubGearListMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.AppConfig;
import com.torrovex.video.chat.activity.ChatFraBase;

public class AnchorSubscriptionWatchPresenter implements IAnchorSubscriptionWatchPresenter, DefaultLifecycleObserver {

    /**
     * Cast to ChatFraBase and BaseFra throughout, so the object passed to bindFragment must be
     * both.
     */
    public LiveRoomCallback fragment;
    public String roomId;
    public Callback callback;
    public SubscriptionSvgaLoader subscriptionMsgHelper;
    /**
     * Stays UNKNOW until a reply arrives. It becomes UNSUBSCRIBE or SUBSCRIBED on a valid reply,
     * and EXTEND1 on a failed reply or when retry is disabled; showUserSubscriptionDialog branches
     * on it.
     */
    public AnchorSubscribeStatus subscribeStatus = AnchorSubscribeStatus.UNKNOW;
    /**
     * Held only while shown: the cancel and dismiss listeners set it back to null, so a later
     * reply can open a new one.
     */
    public SubscriptionGuideTimeOutDialog timeOutDialog;
    /**
     * Uses the main looper so that network replies touch views and dialogs on the UI thread;
     * destroy empties it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last host dialog opened, kept so that showHostDialog can refuse to open a second one
     * while it is showing.
     */
    public AnchorSubscriptionHostDialog hostDialog;

    /**
     * Always returns true. roomId stores the anchor name, and that name is also the key of the
     * info request.
     */
    public final boolean bindFragment(View view, LiveRoomCallback fragment) {
        this.fragment = fragment;
        // Observing the view lifecycle makes onDestroy run when the room's view goes away.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
        this.roomId = ((ChatFraBase) fragment).anchorName;
        this.subscriptionMsgHelper = new SubscriptionSvgaLoader();
        // The SVGA loader posts on the fragment's own handler, not on this presenter's handler.
        subscriptionMsgHelper.handler = fragment.getHandler();

        // With retry disabled no request is sent and the status goes straight to EXTEND1, so
        // showUserSubscriptionDialog will only show the network-error toast.
        if (AppConfig.isRetryEnabled()) {
            ApiRequestMessage request = new ApiRequestMessage(((ChatFraBase) this.fragment).anchorName, new ResultCallback() {
                @Override
                public void onResult(final int result, final Object data) {
                    // The reply is moved onto the main looper before it reads fragment state, and
                    // the activity is checked again because it may have closed while the request
                    // was in flight.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!((BaseFra) fragment).isActivityAlive()) {
                                return;
                            }
                            final AnchorSubVipInfo info;
                            // Only result 1 together with an AnchorSubVipInfo counts; any other
                            // pair leaves info null, which leads to EXTEND1.
                            if (result == 1 && data instanceof AnchorSubVipInfo) {
                                info = (AnchorSubVipInfo) data;
                            } else {
                                info = null;
                            }
                            if (info != null) {
                                // Example: status 0 gives UNSUBSCRIBE; any other value, such as 1
                                // or 2, gives SUBSCRIBED.
                                subscribeStatus = info.status == 0 ? AnchorSubscribeStatus.UNSUBSCRIBE : AnchorSubscribeStatus.SUBSCRIBED;
                                if (callback != null) {
                                    callback.updateHostSubscribeStatus();
                                }
                                if (((BaseFra) fragment).isActivityAlive()) {
                                    // Prevents stacking a second time-out dialog over one that is
                                    // already showing.
                                    if (timeOutDialog == null || !timeOutDialog.isShowing()) {
                                        if (info.isVip) {
                                            timeOutDialog = SubscriptionGuideTimeOutDialog.showIfDue(fragment.getFragmentActivity(), ((ChatFraBase) fragment).refreshVideoDataInfo(), info, new SubscriptionGuideTimeOutDialog.SubTimeOutCallback() {
                                                @Override
                                                public void onSubscriptionClick() {
                                                    if (fragment != null) {
                                                        fragment.hideKeyboard();
                                                    }
                                                }
                                            });
                                            // showIfDue may return null when no dialog is due; the
                                            // code then falls through to the delayed gear-list
                                            // check below.
                                            if (timeOutDialog != null) {
                                                timeOutDialog.cancelListener = new DialogInterface.OnCancelListener() {
                                                    @Override
                                                    public void onCancel(DialogInterface dialog) {
                                                        timeOutDialog = null;
                                                    }
                                                };
                                                timeOutDialog.dismissListener = new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        timeOutDialog = null;
                                                    }
                                                };
                                                // Once a time-out dialog is up, this reply skips the
                                                // 10-second gear-list fetch.
                                                return;
                                            }
                                        }
                                    }
                                }

                                // The fetch is scheduled only when three things hold: a per-room
                                // MMKV flag, keyed with roomId and read as true when the key is
                                // absent, is set; the viewer is UNSUBSCRIBE; and info.level is
                                // above 0.
                                if (MmkvPreferences.getDefault().mmkv.decodeBool(AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), roomId), true)
                                        && subscribeStatus == AnchorSubscribeStatus.UNSUBSCRIBE
                                        && info.level > 0) {
                                    // After the 10000 ms delay the room may be gone, so the
                                    // runnable checks fragment and activity again before using
                                    // them.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (fragment == null || !((BaseFra) fragment).isActivityAlive()) {
                                                return;
                                            }
                                            // payViewModel is assigned at the end of bindFragment,
                                            // which runs before this posted code. It is filled
                                            // with the room's activity, lifecycle, anchor and vid
                                            // before the request is built.
                                            payViewModel.activity = fragment.getFragmentActivity();
                                            payViewModel.lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                                            payViewModel.anchorName = ((ChatFraBase) fragment).anchorName;
                                            payViewModel.vid = fragment.getVid();
                                            // The reply passes through
                                            // AnchorSubscriptionPayViewModel$1 into a
                                            // DispatchConsumer that carries code 0, this presenter
                                            // and the info from the first reply.
                                            AnchorSubGearListMessage message = new AnchorSubGearListMessage(
                                                    new AnchorSubscriptionPayViewModel$1(payViewModel,
                                                            new DispatchConsumer(0, AnchorSubscriptionWatchPresenter.this, info)));
                                            HttpClient.getInstance().send(message);
                                        }
                                    }, 10000);
                                }
                            } else {
                                subscribeStatus = AnchorSubscribeStatus.EXTEND1;
                            }
                        }
                    });
                }
            }
            );
            HttpClient.getInstance().send(request);
        } else {
            subscribeStatus = AnchorSubscribeStatus.EXTEND1;
        }
        // A ViewModelProvider with the room fragment as owner returns the instance scoped to that
        // fragment, so repeated binds to the same fragment share it.
        payViewModel = new ViewModelProvider((ChatFraBase) this.fragment).get(AnchorSubscriptionPayViewModel.class);
        return true;
    }


    public AnchorSubscriptionPayViewModel payViewModel;

    @Override
    public final void destroy() {
        // A null token removes every pending callback and message: unhandled replies, the
        // 10-second fetch and the group guide.
        handler.removeCallbacksAndMessages(null);
    }

    /** bindFragment observes the room's view: when the view goes, so do the posts still pending for it. */
    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }


    //region 订阅成功消息显示
    public final void showSubscriptionTips(final AnchorSubscriptionMsgContent msgContent) {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        if (!fragment.getVid().equals(msgContent.getVid())) {
            return;
        }

        String user = msgContent.getUserName();
        StringBuilder sb = new StringBuilder(" ");
        if (msgContent.getSubType() == 1) {// renew
            sb.append(ResourceManager.getInstance().getString(R.string.anchor_sub_message_host_renewed_tips, user));
        } else {// first sub
            sb.append(ResourceManager.getInstance().getString(R.string.anchor_sub_message_host_subscribed_tips, user));
        }
        sb.append(" ");
        String showString = sb.toString();
        // The consumer runs after the SVGA step and gets the message back, so it can decide
        // whether a group guide follows.
        subscriptionMsgHelper.downloadAndShowSvga(((ChatFraBase) fragment).chatRootLayout, msgContent, showString, new Consumer<AnchorSubscriptionMsgContent>() {
            @Override
            public void accept(AnchorSubscriptionMsgContent msgContent) {
                if (fragment != null && ((BaseFra) fragment).isActivityAlive()) {
                    // Only a first subscription (subType 0) made by the logged-in user schedules
                    // the guide; renewals and other users' subscriptions do not.
                    if (msgContent != null && msgContent.getSubType() == 0 && TextUtils.equals(msgContent.getUserId(), AccountManager2.INSTANCE.getUserId())) {
                        // 首次订阅时延迟展示入群引导
                        handler.removeCallbacks(groupGuideRunnable);
                        groupGuideRunnable.setAnniversary(msgContent.getAnniversary());
                        handler.postDelayed(groupGuideRunnable, 3000);
                    }
                }
            }
        });
    }
    //endregion


    public final InnerRunnable groupGuideRunnable = new InnerRunnable() {
        @Override
        public void run() {
            if (fragment == null || !((BaseFra) fragment).isActivityAlive()) {
                return;
            }
            // 订阅之后引导入群
            new AnchorSubscriptionGroupGuideDialog((ChatFraBase) fragment, anniversary)
                    .show12(fragment.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    };

    /**
     * Dispatches on subscribeStatus: UNSUBSCRIBE opens the subscribe dialog, SUBSCRIBED opens the
     * VIP variant, and UNKNOW or EXTEND1 only shows a network-error toast.
     */
    public final void showUserSubscriptionDialog() {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }

        // The face URL falls back to an empty string when the room has no video data.
        String uface = ((ChatFraBase) fragment).refreshVideoDataInfo() != null ? ((ChatFraBase) fragment).refreshVideoDataInfo().getUface() : "";
        if (subscribeStatus == AnchorSubscribeStatus.UNSUBSCRIBE) {
            AnchorSubscriptionUserDialog.show(
                    fragment.getChildFragmentManager(),
                    fragment.getVid(),
                    ((ChatFraBase) fragment).anchorName,
                    uface,
                    ((ChatFraBase) fragment).roomId4,
                    false,
                    AnchorSubscribeKeys.subscribeKeyFirst
            );
        } else if (subscribeStatus == AnchorSubscribeStatus.SUBSCRIBED) {
            AnchorSubscriptionUserDialog.newVipInstance(
                    fragment.getChildFragmentManager(),
                    fragment.getVid(),
                    ((ChatFraBase) fragment).anchorName,
                    uface,
                    ((ChatFraBase) fragment).roomId4,
                    null,
                    AnchorSubscribeKeys.subscribeKeyFirst
            );
        } else {
            ToastUtils.showToastResId(fragment.getContext(), R.string.net_err, 0);
        }
    }

    /**
     * Does nothing while an earlier host dialog is still showing; otherwise it opens a new one
     * with the show-animation argument set to 1 and remembers it.
     */
    public final void showHostDialog() {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }

        if (hostDialog != null && hostDialog.isShowing()) {
            return;
        }

        FragmentManager manager = fragment.getChildFragmentManager();
        AnchorSubscriptionHostDialog dialog = new AnchorSubscriptionHostDialog();

        Bundle bundle = new Bundle();
        bundle.putInt(AnchorSubscriptionHostDialog.ARG_SHOW_ANIM_KEY, 1);
        dialog.putSavedArguments(bundle);

        dialog.show12(manager, AnchorSubscriptionHostDialog.ARG_PAGE_ANIM_KEY);
        hostDialog = dialog;
    }

    /**
     * Unlike showUserSubscriptionDialog, this opens the subscribe dialog whatever subscribeStatus
     * holds.
     */
    public final void showUnsubscribeUserDialog() {
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }
        String uface = ((ChatFraBase) fragment).refreshVideoDataInfo() != null ? ((ChatFraBase) fragment).refreshVideoDataInfo().getUface() : "";

        AnchorSubscriptionUserDialog.show(
                fragment.getChildFragmentManager(),
                fragment.getVid(),
                ((ChatFraBase) fragment).anchorName,
                uface,
                ((ChatFraBase) fragment).roomId4,
                false,
                AnchorSubscribeKeys.subscribeKeyFirst
        );
    }

    /**
     * Its run does nothing; groupGuideRunnable overrides run and reads the anniversary stored by
     * setAnniversary.
     */
    public static class InnerRunnable implements Runnable {
        protected String anniversary;

        @Override
        public void run() {

        }

        public void setAnniversary(String anniversary) {
            this.anniversary = anniversary;
        }
    }
}
