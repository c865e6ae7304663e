package com.cmcm.game.christmas.util;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.GameBaseDialog;
import com.app.game.TempletRewardMsgContent;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A room's template game rewards (ChristmasDialogManager): the award dialog, then the result of its grab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChristmasDialogManagerTest {

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(AppGlobals.application); // made, not started: the award reads its words from it
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * A reward whose draw never wins (rand 0): a finger's tap on the award's button gives the empty result after the
     * draw's pause, and the result dialog shows over the room tall enough to hold its words and buttons.
     */
    @Test
    public void aLostGrabShowsTheResultDialogWithItsWords() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ChristmasDialogManager manager = new ChristmasDialogManager(room, false, new ExclusiveDialogBaseManager$ExclusiveDialogLock());
        manager.onRewardMessage(new TempletRewardMsgContent(3, "idx1", 0, 1), "h1", "");
        ShadowLooper.idleMainLooper();

        // a finger's tap at the award's button, which stands a finger's height
        View button = dialog(manager, "awardDialogRef").findViewById(com.cmcm.live.R.id.click_btn);
        Rect shown = new Rect();
        float dp = button.getResources().getDisplayMetrics().density;
        assertTrue("button " + shown, button.getGlobalVisibleRect(shown) && shown.height() >= 40 * dp && shown.width() >= 40 * dp);
        long now = SystemClock.uptimeMillis();
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        GameBaseDialog result = dialog(manager, "resultDialogRef");
        View words = result.findViewById(com.cmcm.live.R.id.result_content), dismiss = result.findViewById(com.cmcm.live.R.id.btn_dismiss);
        assertTrue("words " + words.getHeight() + " shown " + words.isShown() + " dismiss " + dismiss.getHeight() + " shown " + dismiss.isShown(),
                words.isShown() && words.getHeight() > 0 && dismiss.isShown() && dismiss.getHeight() > 0);
    }

    private static GameBaseDialog dialog(ChristmasDialogManager manager, String name) throws Exception {
        Field ref = ChristmasDialogManager.class.getDeclaredField(name);
        ref.setAccessible(true);
        return (GameBaseDialog) ((WeakReference<?>) ref.get(manager)).get();
    }
}
