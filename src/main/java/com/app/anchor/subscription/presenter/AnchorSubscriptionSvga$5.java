/*
 * Watches playback of the subscription animation; only the end of playback is acted on, and pause,
 * repeat and step events are ignored.
 */
package com.app.anchor.subscription.presenter;

import androidx.core.util.Consumer;

import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.view.SafePopupWindow;
import com.opensource.svgaplayer.SVGACallback;

class AnchorSubscriptionSvga$5 implements SVGACallback {
    final SubscriptionSvgaLoader this$0;
    final Consumer val$consumer;
    final AnchorSubscriptionMsgContent val$msgContent;

    public AnchorSubscriptionSvga$5(SubscriptionSvgaLoader subscriptionSvgaLoader, Consumer consumer, AnchorSubscriptionMsgContent anchorSubscriptionMsgContent) {
        this.this$0 = subscriptionSvgaLoader;
        this.val$consumer = consumer;
        this.val$msgContent = anchorSubscriptionMsgContent;
    }

    public void onPause() {
    }

    @Override
    public void onFinished() {
        // The loader's popup is closed before msgContent is handed to the consumer. Each step is
        // skipped when its target is null, so with a null consumer the end of playback only closes
        // the popup.
        SafePopupWindow popWindow = this.this$0.popWindow;
        if (popWindow != null) {
            popWindow.dismiss();
        }
        if (this.val$consumer != null) {
            this.val$consumer.accept(this.val$msgContent);
        }
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int i, double d) {
    }
}
