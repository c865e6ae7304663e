/*
 * Adds the headless fragment to a plain Activity through the framework FragmentManager. Each
 * ActivityController step is expected to move the fragment's lifecycleOwner one state down, from
 * RESUMED to DESTROYED.
 */
package com.lorbenix.lmpaymentcomponent.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleFragmentTest {

    /** The payment component's headless fragment gives a plain activity a lifecycle that follows the activity's. */
    @Test
    public void lifecycleFollowsTheHostActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        LifecycleFragment fragment = new LifecycleFragment();
        // commitNowAllowingStateLoss attaches the fragment synchronously, so its lifecycle is
        // already RESUMED when it is read on the next line.
        controller.get().getFragmentManager().beginTransaction().add(fragment, "payment").commitNowAllowingStateLoss();
        Lifecycle lifecycle = fragment.lifecycleOwner.getLifecycle();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());

        // Each controller call moves the activity one step. The lifecycle is read after each call,
        // so every intermediate state must be reached, not only the end state.
        controller.pause();
        assertEquals(Lifecycle.State.STARTED, lifecycle.getCurrentState());
        controller.stop();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        controller.destroy();
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
    }
}
