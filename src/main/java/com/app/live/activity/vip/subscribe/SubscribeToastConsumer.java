/*
 * Shows the user feedback for a SubscribeFlow action, then forwards the SubscribeResult to the
 * caller's consumer when there is one. Kind 0 handles purchase results and any other kind handles
 * restore results. On success both post a TextHolder event on the default EventBus.
 */
package com.app.live.activity.vip.subscribe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.TextHolder;
import de.greenrobot.event.EventBus;

public final class SubscribeToastConsumer implements Consumer {
    public final Consumer consumer;
    public final SubscribeFlow flow;
    /**
     * SubscribeFlow.purchase passes 0 and SubscribeFlow.restore passes 1.
     */
    public final int kind;

    public SubscribeToastConsumer(SubscribeFlow subscribeFlow, Consumer consumer, int i) {
        this.kind = i;
        this.flow = subscribeFlow;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        SubscribeResult subscribeResult = (SubscribeResult) obj;
        SubscribeFlow subscribeFlow = this.flow;
        Consumer consumer = this.consumer;
        switch (i) {
            case 0:
                // A null result is dropped, and the caller is not called.
                if (subscribeResult == null) {
                    return;
                }
                int code = subscribeResult.code;
                // Only code 3 is success. Code 2 gets no toast here but is still forwarded.
                boolean succeeded = code == 3;
                Activity activity = subscribeFlow.activity;
                if (succeeded) {
                    // The event's text comes from a decoded string, and the event is posted before
                    // the toast is shown.
                    EventBus.getDefault().post(new TextHolder(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.subscription_successful));
                } else if (code == 4 || code == 5) {
                    ToastUtils.showToast(activity, 0, ResourceManager.getInstance().getString(R.string.subscription_failed));
                }
                if (consumer != null) {
                    consumer.accept(subscribeResult);
                    return;
                }
                return;
            default:
                if (subscribeResult == null) {
                    return;
                }
                int recoverCode = subscribeResult.code;
                // Stays empty for codes with no message, such as the default 1, and an empty
                // string suppresses the toast below.
                String str = "";
                // For restore each code has its own toast: 2 recovering, 3 success, 4 failed and 5
                // no order found.
                if (recoverCode == 2) {
                    str = ResourceManager.getInstance().getString(R.string.order_recovering);
                } else if (recoverCode != 3) {
                    if (recoverCode == 4) {
                        str = ResourceManager.getInstance().getString(R.string.order_recover_failed);
                    } else if (recoverCode == 5) {
                        str = ResourceManager.getInstance().getString(R.string.repaire_no_order);
                    }
                } else {
                    EventBus.getDefault().post(new TextHolder(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    str = ResourceManager.getInstance().getString(R.string.order_recover_success);
                }
                if (!TextUtils.isEmpty(str)) {
                    ToastUtils.showToast(subscribeFlow.activity, 0, str);
                }
                if (consumer != null) {
                    consumer.accept(subscribeResult);
                    return;
                }
                return;
        }
    }
}
