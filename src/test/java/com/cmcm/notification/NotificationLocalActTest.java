/*
 * Starts NotificationLocalAct with the extras of a notification tap and checks where it goes. A
 * known notify type has to start the matching screen for a result, and a type with no route has to
 * finish the activity. Only create() is run, so all routing is expected to happen in onCreate.
 */
package com.cmcm.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.AppGlobals;
import com.app.start.ShadowMMKV;
import com.app.user.guide.NewGuideFollowActivity;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class NotificationLocalActTest {

    /** A tap on the guide-to-follow notification (as NotificationCommon builds its intent) opens the guide-follow screen. */
    @Test
    public void theGuideFollowNotificationOpensTheGuideFollowScreen() {
        // Globals and the shadowed MMKV are set up before the activity is built.
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The tap carries the notify type, used for routing, and the notification type, which is
        // passed on.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationLocalAct.class);
        tap.putExtra(NotificationCommon.EXTRA_NOTIFY_TYPE, NotificationCommon.NOTIFY_GUIDE_FOLLOW);
        tap.putExtra(NotificationCommon.EXTRA_NOTIFICATION_TYPE, NotificationCommon.TYPE_GUIDE_FOLLOW);

        NotificationLocalAct act = Robolectric.buildActivity(NotificationLocalAct.class, tap).create().get();

        // The next activity started for a result. If none was started this is null, and the next
        // line throws.
        ShadowActivity.IntentForResult opened = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(NewGuideFollowActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The request code used for the guide-follow screen.
        assertEquals(202, opened.requestCode);
        // The notification type has to reach the opened screen unchanged.
        assertEquals(NotificationCommon.TYPE_GUIDE_FOLLOW, opened.intent.getStringExtra(NotificationCommon.EXTRA_NOTIFICATION_TYPE));
    }

    /** A local notification of a notify type no screen answers (NotificationCommon.showNotification takes any type) must not leave the transparent screen covering the app. */
    @Test
    public void aTapOfAnUnroutedNotifyTypeClosesTheScreen() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), NotificationLocalAct.class);
        // A notify type with no route, plus some text as a notification would carry.
        tap.putExtra(NotificationCommon.EXTRA_NOTIFY_TYPE, 4);
        tap.putExtra(NotificationCommon.EXTRA_TEXT, "hello");

        NotificationLocalAct act = Robolectric.buildActivity(NotificationLocalAct.class, tap).create().get();

        // isFinishing means finish() was called during onCreate.
        assertTrue(act.isFinishing());
    }
}
