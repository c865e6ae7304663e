/*
 * Runs the user-facing subscribe actions for one Activity. purchase starts from an order lookup,
 * and restore sends a restore request to the payment component. Each sends its codes to a
 * SubscribeToastConsumer, which shows toasts and then forwards the result to the caller's
 * consumer.
 */
package com.app.live.activity.vip.subscribe;

import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$Builder;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.app.animation.resource.AnimationResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentCore;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;

public final class SubscribeFlow {
    public final Activity activity;
    /**
     * Shared by every purchase on this flow, so an order fetched once is reused by later calls.
     */
    public final GPMePlusSubscribePlay play;

    public SubscribeFlow(Activity activity) {
        this.activity = activity;
        this.play = new GPMePlusSubscribePlay(activity);
    }

    public final void purchase(String str, Consumer consumer) {
        SubscribeToastConsumer toastConsumer = new SubscribeToastConsumer(this, consumer, 0);
        GPMePlusSubscribePlay play = this.play;
        if (TextUtils.isEmpty(str)) {
            // An empty SKU id fails at once with code 4, before any request is made.
            GPMePlusSubscribePlay.deliver(toastConsumer, 4, null);
            return;
        }
        // Code 2 tells the caller the purchase has started; the toast consumer shows no toast for
        // it.
        GPMePlusSubscribePlay.deliver(toastConsumer, 2, null);
        // The lookup result goes to an AnimationResultCallback built with the play, the id and the
        // toast consumer.
        play.queryOrder(new AnimationResultCallback(play, 3, str, toastConsumer));
    }

    public final void restore(Consumer consumer) {
        SubscribeToastConsumer toastConsumer = new SubscribeToastConsumer(this, consumer, 1);
        GPMePlusSubscribePlay play = this.play;
        // Here code 2 shows the recovering toast before the request is sent.
        GPMePlusSubscribePlay.deliver(toastConsumer, 2, null);
        GPMePlusSubscribePlay$3 restoreHandler = new GPMePlusSubscribePlay$3(play, toastConsumer);
        // Unlike purchase, restore does not look up the order first.
        PaymentRequest request = new LMPaymentRequest$Builder(3)
                .setSkuType(1)
                .setPlatformType(LMPaymentPlatformType.GOOGLE)
                .setServerAlias(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .setUid(AccountManager2.AccountUtil.getUserId())
                .build();
        PaymentCore.requestPayment(play.activity, request, restoreHandler);
    }
}
