/*
 * Feeds a platform Fragment's lifecycle into a LifecycleOwner that is driven by hand. Each of
 * onCreate, onStart, onResume, onPause, onStop and onDestroy calls the superclass first and then
 * pushes the matching event into lifecycleOwner, so anything observing
 * lifecycleOwner.getLifecycle() follows this fragment. Visibility changes, view creation, resume
 * and pause are also reported to the fragment tracking helper.
 */
package com.lorbenix.lmpaymentcomponent.lifecycle;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class LifecycleFragment extends Fragment {
    static {
        StringDecryptor.decrypt("", "");
    }
    /**
     * Created with the fragment and shared with observers. Its state moves only when one of the
     * callbacks below forwards an event.
     */
    public final LifecycleOwnerImp lifecycleOwner = new LifecycleOwnerImp();

    @Override // android.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleOwner.handleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Sent after super.onDestroy(), so observers see DESTROYED only after the fragment has
        // finished its own teardown.
        this.lifecycleOwner.handleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override // android.app.Fragment
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override // android.app.Fragment
    public final void onPause() {
        super.onPause();
        // The pause event reaches observers before the tracker records the pause. Resume below is
        // also sent before tracking.
        this.lifecycleOwner.handleEvent(Lifecycle.Event.ON_PAUSE);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override // android.app.Fragment
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        this.lifecycleOwner.handleEvent(Lifecycle.Event.ON_RESUME);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        this.lifecycleOwner.handleEvent(Lifecycle.Event.ON_START);
    }

    @Override // android.app.Fragment
    public final void onStop() {
        super.onStop();
        this.lifecycleOwner.handleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override // android.app.Fragment
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override // android.app.Fragment
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }
}
