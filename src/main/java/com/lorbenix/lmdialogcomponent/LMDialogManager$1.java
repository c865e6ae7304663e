/*
 * Activity callback that gives each activity, keyed by its integer id, an LMLifecycleOwner kept in
 * the manager's cache. It forwards the activity's create, start, resume, pause, stop and destroy
 * events into that owner's registry. Creation also registers a handler entry under the activity's
 * class name. Destruction removes the owner, the handler entry, the listeners, the dialog records
 * and the system window stored for that id. LMDialogProxy reads this cache in its constructor, so
 * a proxy follows an activity's lifecycle only after onCreate here has run for that activity.
 */
package com.lorbenix.lmdialogcomponent;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.lorbenix.lmdialogcomponent.lifecycle.LMLifecycleOwner;
import com.lorbenix.lmdialogcomponent.watcher.ActivityCallback;
import com.lorbenix.lmdialogcomponent.window.impl.sys.SysWindowProvider;

class LMDialogManager$1
        implements ActivityCallback {
    final LMDialogManager outer;

    public LMDialogManager$1(final LMDialogManager outer) {
        this.outer = outer;
    }

    @Override
    public void onCreate(final Activity activity, final int activityId, final Bundle bundle, final boolean b) {
        final String canonicalName = activity.getClass().getCanonicalName();
        this.outer.handlerRegistry.create(activityId, canonicalName);
        final LMLifecycleOwner lmLifecycleOwner = new LMLifecycleOwner();
        this.outer.cache.put(activityId, lmLifecycleOwner);
        lmLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onDestroy(final Activity activity, final int activityId, final boolean b) {
        // Removing the owner rather than reading it means any later event for this id finds no
        // owner and is dropped.
        final LMLifecycleOwner lmLifecycleOwner = (LMLifecycleOwner) this.outer.cache.remove(activityId);
        if (lmLifecycleOwner != null) {
            lmLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        activity.getClass();
        this.outer.handlerRegistry.destroy(activityId);
        this.outer.listeners.remove(activityId);
        this.outer.dialogRecords.remove(activityId);
        SysWindowProvider.removeWindow(activityId);
    }

    @Override
    public void onPause(Activity activity, int i4) {
        // Events for an id with no cached owner, such as one that has already been destroyed, are
        // ignored.
        LMLifecycleOwner lMLifecycleOwner = (LMLifecycleOwner) this.outer.cache.get(i4);
        if (lMLifecycleOwner != null) {
            lMLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public void onResume(Activity activity, int i4) {
        LMLifecycleOwner lMLifecycleOwner = (LMLifecycleOwner) this.outer.cache.get(i4);
        if (lMLifecycleOwner != null) {
            lMLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onSaveInstanceState(Activity activity, int i4, Bundle bundle) {
    }

    @Override
    public void onStart(Activity activity, int i4) {
        LMLifecycleOwner lMLifecycleOwner = (LMLifecycleOwner) this.outer.cache.get(i4);
        if (lMLifecycleOwner != null) {
            lMLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onStop(Activity activity, int i4) {
        LMLifecycleOwner lMLifecycleOwner = (LMLifecycleOwner) this.outer.cache.get(i4);
        if (lMLifecycleOwner != null) {
            lMLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
