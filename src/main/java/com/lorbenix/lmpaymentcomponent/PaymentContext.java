/*
 * Captures an activity for payment work: a key shared by contexts whose activity maps to the same
 * tag string, a flag for an activity that is already gone, and a weak reference plus a lifecycle
 * observer while it is alive.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class PaymentContext {
    public final String activityKey;
    public WeakReference activityRef;
    public boolean destroyed;

    public PaymentContext(Activity activity) {
        // A missing, destroyed or finishing activity yields an empty key and destroyed set to
        // true, with no observer and no reference.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            this.activityKey = "";
            this.destroyed = true;
        } else {

            ActivityLifecycleRegistry lifecycleRegistry = LMPayment$Holder.PAYMENT.lifecycleHolder;
            synchronized (lifecycleRegistry) {
                Lifecycle lifecycle = lifecycleRegistry.getLifecycle(activity);
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    this.activityKey = "";
                } else {
                    String fragmentTag = com.sobot.chat.widget.kpswitch.util.b.h(activity);
                    // Under the registry lock, the first context for a tag stores a random UUID
                    // and later ones reuse it, so they share one key.
                    String activityKey = (String) lifecycleRegistry.fragmentTags.get(fragmentTag);
                    if (activityKey == null) {
                        activityKey = UUID.randomUUID().toString();
                        lifecycleRegistry.fragmentTags.put(fragmentTag, activityKey);
                    }

                    this.activityKey = activityKey;
                }
            }

            // The lifecycle is checked again outside the lock; only a live one gets an observer
            // and a reference.
            Lifecycle lifecycle = LMPayment$Holder.PAYMENT.lifecycleHolder.getLifecycle(activity);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                this.destroyed = true;
            } else {
                lifecycle.addObserver(new PaymentContextObserver(this));
                // The WeakReference does not keep the activity from being collected.
                this.activityRef = new WeakReference(activity);
            }
        }
    }
}
