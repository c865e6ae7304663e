package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.TempletRewardMsgContent;
import com.app.launch.task.DialogInitTask;
import com.app.immsg.msg.MaskGameRewardMsgContent;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.cmcm.game.christmas.dialog.ChristmasAwardDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The festival games' rewards in a watch room, as the dispatcher hands them on: a mask/card game reward slides into
 * the game rewards' row (2f7d67bf9), a template game reward opens its award dialog (b0456a0c5), whose click button
 * is made from its layout (SingleLineTextView).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraBaseGameRewardsTest {

    private ChatFraWatchLive room;
    private ChatMessageDispatcher dispatcher;

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // the start's dialog task: the award dialog is an LMDialog proxy
        new DialogInitTask(AppGlobals.application).runTask();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the app is made, not started, on the test's context: the room's avatars read its resources
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        room = new ChatFraWatchLive();
        room.vid = "v1";
        room.boZhuUid = "h1";
        // the bottom bar taken as bound: its entry manager is found by ChatKeys' hidden keys, which collide here (README)
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
    }

    @After
    public void tearDown() {
        // the other tests' dialogs show without the start's dialog scenes
        LMDialogManager.getInstance().initialized = false;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void aMaskGameRewardSlidesIntoTheRewardsRow() {
        MaskGameRewardMsgContent reward = new MaskGameRewardMsgContent();
        reward.setUname("winner");
        reward.setRewardType(3);
        reward.setRewardValue(20);

        dispatcher.onMessage(reward);
        ShadowLooper.idleMainLooper();

        FrameLayout row = room.rootView.findViewById(R.id.gift_reward_container);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(1, row.getChildCount());
        assertEquals("winner", ((TextView) row.getChildAt(0).findViewById(R.id.userName)).getText().toString());
    }

    @Test
    public void aTemplateRewardOpensItsAwardDialog() throws Exception {
        // type 3 shows at once (types 1 and 2 wait 800 ms while the guide has not reached their step)
        dispatcher.onMessage(new TempletRewardMsgContent(3, "idx1", 500, 1));
        ShadowLooper.idleMainLooper();

        Field ref = room.christmasDialogManager.getClass().getDeclaredField("awardDialogRef");
        ref.setAccessible(true);
        Object dialog = ((WeakReference<?>) ref.get(room.christmasDialogManager)).get();
        assertTrue(dialog instanceof ChristmasAwardDialog);
        // the award holds the room's lock of reward drops while it is up (a plain test activity has no dialog scene,
        // so the dialog framework keeps the window itself back)
        assertFalse(room.exclusiveDialogLockB.tryLock(new Object()));
    }
}
