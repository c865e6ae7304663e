/*
 * Drives the anchor-side subscription features of a live room chat screen. It keeps the screen
 * callback and creates a SubscriptionSvgaLoader that shares the screen's Handler. It shows an
 * animated tip for subscription messages that belong to the current room, opens the host dialog at
 * most once at a time, and formats revenue text for the chat.
 */
package com.app.anchor.subscription.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.anchor.subscription.dialog.AnchorSubscriptionHostDialog;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.livesdk.R$string;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraBase;
import app.dispatch.DispatchRunnable;
import app.live.ui.LiveRoomCallback;

public class AnchorSubscriptionUpPresenter implements IAnchorSubscriptionUpPresenter{
    public AnchorSubscriptionHostDialog dialog;
    public LiveRoomCallback chatView;
    public SubscriptionSvgaLoader svga;

    /**
     * A null or empty user name becomes an empty string so the message still formats, and the
     * revenue is inserted as String.valueOf of its value.
     */
    public static SystemMsgContent buildRevenueMessage(AnchorSubscriptionMsgContent msgContent) {
        String nickName = !TextUtils.isEmpty(msgContent.getUserName()) ? msgContent.getUserName() : "";
        String message = ResourceManager.getInstance().formatString(R$string.message_anchor_subscription_revenue, nickName, String.valueOf(msgContent.getRevenue()));
        SystemMsgContent content = new SystemMsgContent(message);
        return content;
    }

    @Override
    public final void destroy() {

    }

    /**
     * init must run before showSubscribeTip and showHostDialog, because both read chatView and
     * svga; it returns true in every case.
     */
    public final boolean init(final View divView, final LiveRoomCallback view) {
        this.chatView = view;
        svga = new SubscriptionSvgaLoader();
        svga.handler = view.getHandler();
        Handler handler = view.getHandler();
        if (handler != null) {
            // This is scheduled only when the screen has a Handler: the DispatchRunnable built
            // with this presenter and 9 runs after 2 * 60 * 1000 = 120000 ms, which is two
            // minutes.
            handler.postDelayed(new DispatchRunnable(this, 9), 2 * 60 * 1000);
        }
        return true;
    }

    public final void showSubscribeTip(AnchorSubscriptionMsgContent anchorSubscriptionMsgContent) {
        // chatView must be a BaseFra here and a ChatFraBase below, or the casts throw. Messages
        // for another vid are dropped, and chatView's vid must be non-null for the equals call.
        if (!((BaseFra)this.chatView).isActivityAlive()) {
            return;
        }
        if (!this.chatView.getVid().equals(anchorSubscriptionMsgContent.getVid())) {
            return;
        }
        StringBuilder des = new StringBuilder(" ");
        String nickName = anchorSubscriptionMsgContent.getUserName();
        // A subType of 1 selects the renewal text, and any other value selects the
        // new-subscription text; the result is padded with one space on each side.
        if (anchorSubscriptionMsgContent.getSubType() == 1) {
            des.append(ResourceManager.getInstance().formatString(R$string.anchor_sub_message_audience_renewed_tips, nickName));
        } else {
            des.append(ResourceManager.getInstance().formatString(R$string.anchor_sub_message_audience_subscribed_tips, nickName));
        }
        des.append(" ");
        String str = des.toString();
        // The tip is shown in the chat root layout, and no consumer is passed.
        svga.downloadAndShowSvga(((ChatFraBase)this.chatView).chatRootLayout, anchorSubscriptionMsgContent, str, null);
    }

    public final void showHostDialog() {
        if (!((BaseFra)this.chatView).isActivityAlive()) {
            return;
        }
        // The stored dialog stops dialogs from stacking: while it is showing, further calls return
        // without creating another.
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        FragmentManager manager = this.chatView.getChildFragmentManager();
        AnchorSubscriptionHostDialog fragment = new AnchorSubscriptionHostDialog();
        Bundle arguments = new Bundle();
        // The animation flag 1 is placed under ARG_SHOW_ANIM_KEY, and ARG_PAGE_ANIM_KEY is used as
        // the fragment tag.
        arguments.putInt(AnchorSubscriptionHostDialog.ARG_SHOW_ANIM_KEY, 1);
        fragment.putSavedArguments(arguments);
        fragment.show12(manager, AnchorSubscriptionHostDialog.ARG_PAGE_ANIM_KEY);
        this.dialog = fragment;
    }
}
