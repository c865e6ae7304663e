package com.torrovex.video.chat.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.animation.AnimationClient;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.dispatcher.AnimationDispatcher;
import com.app.BloodEyeApplication;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.user.account.AccountManager2;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.tellevio.animation.cupid.CupidAnimationInfo;
import com.tellevio.animation.cupid.CupidListener;
import com.tellevio.animation.fall.FallAnimation;
import com.tellevio.animation.frame.FrameAnimationConfig$AnimationConfig;
import com.tellevio.animation.frame.FrameResourceAnimation;
import com.tellevio.animation.frame.LMFrameAnimationInfo$FrameBuilder;
import com.tellevio.animation.frame.LMFrameAnimationPlayAdapter;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.torrovex.video.chat.frame.FrameAnimationView;

import java.util.concurrent.atomic.AtomicBoolean;

import com.app.view.FrescoImageWarpper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import com.tencent.mmkv.MMKV;

import animation.handlers.AnimationHandler;
import animation.handlers.AnimationRegistry;
import app.AppGlobals;
import app.live.anchor.LiveAnchorInfoProvider;
import app.pair2.NameCount;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LMAnimationVersionAdapterTest {

    /** A viewer's room: no call, no nine seats, nothing blocked. */
    static final class Room implements GiftAnimationCallback, CupidListener, LiveAnchorInfoProvider {
        public boolean isUidBlocked(String uid) { return false; }
        public boolean canShowGiftSound() { return true; }
        public boolean isBeamMode() { return false; }
        public Rect getNineUserPositionByUid(String uid, boolean legendary) { return null; }
        public boolean isNineBeam() { return false; }
        public void setAnimationListener(NameCount listener) { }
        public void onGiftClicked(String senderid, String gifturl, String changedPackage, boolean giftId) { }
        public void playCupid(CupidAnimationInfo animationInfo, AnimationEndListener playCallback) { }
        public boolean isAnchor() { return false; }
        public int onGetVcallType() { return 0; }
        public boolean isNormalVcall(String callerId) { return false; }
        public boolean isNewAvatarLive() { return false; }
        public AnimationInfo getAnchorInfo() { return new AnimationInfo(); }
        public boolean isCanShowUnityGift() { return false; }
    }

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * A room message reaches its player: the gift fall that the room hands to its animations is built by the fall
     * handler and queued on the fall player, and the frame pack, unity and hand-drawn players are there for the gifts that need them.
     */
    @Test
    public void roomMessagesReachTheirPlayers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Room room = new Room();
        LMAnimationVersionAdapter adapter = new LMAnimationVersionAdapter(activity, activity.getLifecycle(),
                new FrameLayout(activity), room, room, room);

        adapter.playMessage(new GiftsFallMsgContent("logo", "1", 0));

        AnimationClient client = adapter.animationHost.animationPlayer;
        AnimationDispatcher dispatcher = client.dispatcher;
        List<LMAnimationTask$EnqueueAnimationTask> tasks;
        // the dispatcher's thread takes a task off its queue and marks it running under this lock
        synchronized (dispatcher.lock) {
            tasks = new ArrayList<>(dispatcher.highQueue);
            tasks.addAll(dispatcher.lowQueue);
            tasks.add(dispatcher.runningHighTask);
            tasks.add(dispatcher.runningLowTask);
        }
        boolean fallQueued = false;
        for (LMAnimationTask$EnqueueAnimationTask task : tasks) {
            fallQueued |= task != null && task.getRealTask() instanceof FallAnimation;
        }
        assertTrue(fallQueued);
        assertNotNull(client.getPlayAdapter(1));
        assertNotNull(client.getPlayAdapter(3));
        assertNotNull(client.getPlayAdapter(4));
    }

    /**
     * A plain gift (animation type 0) of a viewer plays on the room's gift slots: its row shows in the first slot, with
     * the gift's picture.
     */
    @Test
    public void plainGiftPlaysOnTheGiftSlot() throws InterruptedException {
        // the slot row's avatar view draws its default picture from the program's resources
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Room room = new Room();
        FrameLayout container = new FrameLayout(activity);
        LMAnimationVersionAdapter adapter = new LMAnimationVersionAdapter(activity, activity.getLifecycle(), container, room, room, room);
        GiftMsgContent gift = new GiftMsgContent("sender", "logo", "42", "icon", "rose", "image", 1, "10", "7", 1, 0, 0, 0, "0", "");
        gift.setDisplay(1);

        LinearLayout firstSlot = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof LinearLayout) {
                firstSlot = (LinearLayout) ((LinearLayout) container.getChildAt(i)).getChildAt(0);
            }
        }
        assertNotNull(firstSlot);

        adapter.playMessage(gift);
        // the dispatcher's own thread takes the task and hands the slot to the main thread (waited for in real time too:
        // SystemClock.sleep only moves the test's clock, and a busy machine may not run that thread within it)
        for (int i = 0; i < 250 && firstSlot.getChildCount() == 0; i++) {
            SystemClock.sleep(20);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, firstSlot.getChildCount());
        // the row's gift image loads the gift's picture (its icon, 1d1a67820), not its name
        FrescoImageWarpper giftImage = firstSlot.getChildAt(0).findViewById(com.tellevio.animation.business.R.id.giftImage);
        assertEquals("icon", String.valueOf(giftImage.imageUri));
    }

    /**
     * A frame pack whose avatars are loaded plays on the room's frame view with the host's and the sender's names, at
     * half volume in the host's room (the gift handler marks the host's side on the gift's extra).
     */
    @Test
    public void framePackPlaysWithTheNamesAtHalfVolumeForTheHost() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Room room = new Room();
        FrameLayout container = new FrameLayout(activity);
        LMAnimationVersionAdapter adapter = new LMAnimationVersionAdapter(activity, activity.getLifecycle(), container, room, room, room);
        LMFrameAnimationPlayAdapter player = (LMFrameAnimationPlayAdapter) adapter.animationHost.animationPlayer.getPlayAdapter(1);
        GiftAnimationExtra hostSide = new GiftAnimationExtra();
        hostSide.enabled = true;
        FrameResourceAnimation pack = new LMFrameAnimationInfo$FrameBuilder().setResourceUrl("pack").setBusinessInfo(hostSide).build();

        player.startFrameAnimation(pack, hostSide, "/packs/1", new FrameAnimationConfig$AnimationConfig(), "host", "sender",
                new AtomicBoolean[]{new AtomicBoolean(true), new AtomicBoolean(true)}, new android.graphics.Bitmap[2]);

        FrameAnimationView view = player.animationView;
        assertEquals(container, view.getParent());
        assertEquals("host", view.topText);
        assertEquals("sender", view.bottomText);
        assertEquals("/packs/1", view.basePath);
        assertEquals(0.5F, view.volume, 0F);
    }

    /** A viewer who turned gift animations off sees no star gift animation; with them on, the star gift plays. */
    @Test
    public void aViewerWithGiftAnimationsOffGetsNoStarGiftAnimation() {
        android.content.Context appContext = AppGlobals.appContext;
        AppGlobals.appContext = AppGlobals.application; // as the start's onCreate sets it; the preferences are read on it
        CrashPrefs.instance = null;
        try {
            AnimationHandler handler = (AnimationHandler) new AnimationRegistry(new Room()).handlers.get(StarMsgContent.class);
            StarMsgContent star = new StarMsgContent("sender", "", "42", "", "star", "", "1", 1, "", 0, "1", "1", 0, false, false);
            String key = "crash_prefs_ViewerGiftAnimationOff" + AccountManager2.instance.getUserId();
            assertEquals(1, handler.buildAnimationInfos(star).size());

            CrashPrefs.getInstance(AppGlobals.appContext).putBoolean(key, true);
            List infos = handler.buildAnimationInfos(star);
            assertTrue(infos == null || infos.isEmpty());
        } finally {
            AppGlobals.appContext = appContext;
            CrashPrefs.instance = null;
        }
    }
}
