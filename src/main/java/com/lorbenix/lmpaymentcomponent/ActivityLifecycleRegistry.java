/*
 * Supplies an androidx Lifecycle for an Activity and caches it in the lifecycles map under a key
 * computed from the activity. The one method, getLifecycle, is synchronized, so lookups and
 * inserts on the shared map do not interleave. A finishing or destroyed activity gets a fresh
 * registry already driven to ON_DESTROY, and a FragmentActivity supplies its own lifecycle. A
 * lifecycle is cached only while it is not yet DESTROYED, and an observer is given the map and its
 * key.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.lifecycle.LifecycleFragment;
import com.lorbenix.lmpaymentcomponent.lifecycle.LifecycleOwnerImp;

import java.util.HashMap;

public final class ActivityLifecycleRegistry {
    public HashMap lifecycles;
    public HashMap fragmentTags;
    public HashMap activityDataMap;
    public HashMap activityKeys;
    public HashMap stateMap;

    public final synchronized Lifecycle getLifecycle(Activity activity) {
        Lifecycle lifecycle = null;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            String hashCode = com.sobot.chat.widget.kpswitch.util.b.h(activity);
            // A cached lifecycle is returned at once, so repeat calls for the same key skip the
            // fragment and observer setup.
            Lifecycle lifecycle2 = (Lifecycle) this.lifecycles.get(hashCode);
            if (lifecycle2 != null) {
                return lifecycle2;
            }
            if (activity instanceof FragmentActivity) {
                lifecycle = ((FragmentActivity) activity).getLifecycle();
            } else {
                FragmentManager fragmentManager = activity.getFragmentManager();
                if (fragmentManager.isDestroyed()) {
                    LifecycleOwnerImp lifecycleOwnerImp = new LifecycleOwnerImp();
                    lifecycleOwnerImp.handleEvent(Lifecycle.Event.ON_DESTROY);
                    lifecycle = lifecycleOwnerImp.registry;
                } else {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // commitNowAllowingStateLoss runs the add synchronously and still proceeds
                    // after the activity has saved its state.
                    transaction.add(new LifecycleFragment(), StringDecryptor.decrypt("", ""));
                    transaction.commitNowAllowingStateLoss();
                }
            }
            if (lifecycle != null && lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                this.lifecycles.put(hashCode, lifecycle);
                lifecycle.addObserver(new LMPaymentLifecycleObserver(this.lifecycles, hashCode));
            }
            return lifecycle;
        }
        LifecycleOwnerImp lifecycleOwnerImp2 = new LifecycleOwnerImp();
        lifecycleOwnerImp2.handleEvent(Lifecycle.Event.ON_DESTROY);
        return lifecycleOwnerImp2.registry;
    }
}
