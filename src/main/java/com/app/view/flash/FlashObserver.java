/*
 * Lifecycle observer that removes one listener from a FlashChangeNotifier when its owner is
 * destroyed, so the notifier stops calling a listener tied to a finished lifecycle.
 */
package com.app.view.flash;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FlashObserver implements LifecycleEventObserver {
    public final FlashChangeNotifier notifier;
    public final int type;
    public final FlashUpdateManager$FlashChangeListener listener;

    public FlashObserver(FlashChangeNotifier mNotifier, int mType, FlashUpdateManager$FlashChangeListener mListener) {
        this.notifier = mNotifier;
        this.type = mType;
        this.listener = mListener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        FlashChangeNotifier notifier = this.notifier;
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Type zero selects the primary list, the same index FlashChangeNotifier.update uses;
            // any other value selects the secondary list.
            if (type == 0) {
                notifier.primaryListeners.remove(this.listener);
            } else {
                notifier.secondaryListeners.remove(this.listener);
            }
        }
    }
}
