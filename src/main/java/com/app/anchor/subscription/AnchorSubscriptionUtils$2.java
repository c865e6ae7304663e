/*
 * Renders the subscription-state button on a list item and decides what a tap on it does.
 * createView labels the text view from renewMode, then attaches a listener that reads
 * paymentInfo.payFlags through SubscriptionFlags to pick one outcome: a Google Play toast, the
 * cancel dialog, a resume hint toast, or the subscribe dialog. Every exit calls trackViewOnClick
 * first, so each tap is tracked once.
 */
package com.app.anchor.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscribe.AnchorSubscribeNextAction;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.dialog.AnchorSubscriptionCancelDialog;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import subscriptionbutton.ViewSubscriptionButton;

import java.util.List;

// Anonymous class implementing ViewSubscriptionButton to show either the subscribed or the renew button
class AnchorSubscriptionUtils$2 extends ViewSubscriptionButton {
    /**
     * Read when the listener fires, so changes made to this object after createView affect the
     * outcome.
     */
    final AnchorSubUserInfo subUserInfo;
    /**
     * Only a FragmentActivity context lets a tap act; its support FragmentManager hosts both
     * dialogs.
     */
    final Context context;

    @Override
    public void createView(View v) {
        LMTextView unSubscribeTv = v.findViewById(R.id.text_tv);
        // renewMode true gives the subscribed label on a gray background; false gives the renew
        // label on the regular background.
        if (subUserInfo.renewMode) {
            unSubscribeTv.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_button_subscribed));
            unSubscribeTv.setBackgroundResource(R.drawable.anchor_subscription_editor_gray_button_bg);
        } else {
            unSubscribeTv.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_button_renew));
            unSubscribeTv.setBackgroundResource(R.drawable.anchor_subscription_editor_button_bg);
        }
        unSubscribeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!(context instanceof FragmentActivity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                FragmentActivity fragmentActivity = (FragmentActivity)context;
                AnchorSubPaymentInfo paymentInfo = subUserInfo.paymentInfo;
                // Without payment info there are no flags to decide on, so only tracking runs.
                if (paymentInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int payFlags = paymentInfo.payFlag;
                if (subUserInfo.renewMode) {
                    // hasAnyPeriod tests bits 0-3 and 6-7 but not 4-5, and is false for zero or
                    // negative flags; e.g. 0x10 lands here and gets the Google Play toast.
                    boolean isPurchased = SubscriptionFlags.hasAnyPeriod(payFlags);
                    if (!isPurchased) {
                        // If user is unsubscribing from anchor, it needs to be done through google play
                        ToastUtils.showToastResId(context, R.string.anchor_subscribe_cancel_subscribe_in_googleplay, Toast.LENGTH_SHORT);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Any bit in 2-3 also sends the user to Google Play, e.g. 0x4 or 0x9; flags
                    // such as 0x1 reach the cancel dialog.
                    boolean isPurchasedWithPeriodTwo = SubscriptionFlags.hasPeriodTwo(payFlags);
                    if (isPurchasedWithPeriodTwo) {
                        // If user is unsubscribing from anchor, it needs to be done through google play
                        ToastUtils.showToastResId(context, R.string.anchor_subscribe_cancel_subscribe_in_googleplay, Toast.LENGTH_SHORT);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Show the dialog for cancelling the subscription
                    AnchorSubscriptionCancelDialog dialog = new AnchorSubscriptionCancelDialog();
                    // User id, raw payFlags, extra and score go to the cancel dialog under decoded
                    // key strings that the dialog has to read back under the same strings.
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), subUserInfo.userId);
                    bundle.putInt(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), payFlags);
                    bundle.putString(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), subUserInfo.extra);
                    bundle.putInt(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), subUserInfo.score);
                    dialog.setBundle(bundle);
                    // A reported unsubscribe shows the success toast and dismisses the dialog.
                    dialog.unSubscribeListener = new AnchorSubscriptionCancelDialog.OnUnSubscribeListener() {
                        @Override
                        public void onUnSubscribe() {
                            ToastUtils.showToastResId(context, R.string.anchor_sub_unsubscribe_success, Toast.LENGTH_SHORT);
                            dialog.dismiss();
                        }
                    };
                    dialog.showDialog(fragmentActivity.getSupportFragmentManager(),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
                } else {
                    boolean isSubscribedWithPeriodTwo = SubscriptionFlags.hasPeriodTwo(payFlags);
                    // isPeriodStateTwo reads the state of the first period found, checked from
                    // bits 0-1 upward; 0x8 gives (8 & 12) >> 2 = 2 so the hint shows, while 0x9
                    // yields period one's state 1 and falls through to the subscribe dialog.
                    boolean isExpiredPeriodTwo = SubscriptionFlags.isPeriodStateTwo(payFlags);
                    if (isSubscribedWithPeriodTwo && isExpiredPeriodTwo) {
                        // Period two in state two: show the resume hint instead of the subscribe dialog
                        List<String> tags = paymentInfo.textList;
                        // A null or empty textList leaves the name empty, and the hint is
                        // formatted with it.
                        String name = "";
                        if (tags != null && tags.size() > 0) {
                            name = (String)tags.get(0);
                        }
                        String message = ResourceManager.getInstance().formatString(R.string.anchor_subscribe_resume_subscribe, name);
                        ToastUtils.showToast(context, Toast.LENGTH_SHORT, message);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Open the dialog to subscribe to the anchor
                    FragmentManager manager = fragmentActivity.getSupportFragmentManager();
                    String userId = subUserInfo.userId;
                    String avatar = subUserInfo.avatar;
                    String nickname = subUserInfo.nickname;
                    // The anchor counts as online only when updateTime is positive.
                    boolean isOnline = (subUserInfo.updateTime > 0L);
                    String tag = AnchorSubscribeKeys.subscribeKeyThird;
                    // Two arguments are null, NONE is the next action and subscribeKeyThird the
                    // tag, as in the other subscribe click handlers.
                    AnchorSubscriptionUserDialog.newInstance(manager, null, userId, avatar, nickname, null, isOnline, AnchorSubscribeNextAction.NONE, tag);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public AnchorSubscriptionUtils$2(int layoutResId, View.OnClickListener listener, AnchorSubUserInfo info, Context context) {
        super(layoutResId, listener);
        this.subUserInfo = info;
        this.context = context;
    }
}
