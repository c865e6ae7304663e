/*
 * Registers the watcher on the application and follows two activities through their lifecycles. It
 * checks the top record in ActivityStack and its state, and that a registered callback sees
 * exactly one foreground and one background event. The steps follow the order Android uses when
 * one screen returns to another.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityWatcher1Test {

    /** The dialog component knows the top activity as screens open, return and finish, and when the app leaves. */
    @Test
    public void topActivityAndForegroundFollowTheLifecycle() {
        final List<String> events = new ArrayList<>();
        // The callback goes into the static STACK before the watcher is registered, so the very
        // first foreground event is heard; the list persists in that static object.
        ActivityStackHolder.STACK.foregroundCallbacks.add(new ForegroundCallback() {
            @Override
            public void onForeground() {
                events.add("foreground");
            }

            @Override
            public void onBackground() {
                events.add("background");
            }
        });
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityWatcher1());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), ActivityStack.topRecord().getActivity());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), ActivityStack.topRecord().getActivity());
        assertEquals(ActivityState.RESUMED, ActivityStack.topRecord().state);

        // The order finish, pause, resume the first, then stop and destroy the second mirrors a
        // real return. After destroy the second activity's record must be gone, leaving one record
        // in the task.
        second.get().finish();
        second.pause();
        first.resume();
        second.stop().destroy();
        assertSame(first.get(), ActivityStack.topRecord().getActivity());
        assertEquals(null, ActivityStack.findRecord(second.get()));
        assertEquals(1, ActivityStack.findTaskStack(first.get().getTaskId()).records.size());

        // With both activities stopped, the top record stays but falls to CREATED. Switching
        // between the two earlier must not have added a background event in between.
        first.pause().stop();
        assertEquals(ActivityState.CREATED, ActivityStack.topRecord().state);
        assertEquals("[foreground, background]", events.toString());
    }
}
