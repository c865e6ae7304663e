/*
 * Builds a watch room inside a Robolectric activity, with the app globals, MMKV, Fresco and a
 * no-network HttpClient set up first. It then hands two cupid infos to the room's gift animation
 * callback, one after the other. The first opens the room's cupid dialog on its URL. The second
 * arrives while that dialog shows, so it is queued in cachedMessages and the dialog keeps the
 * first URL. Dismissing the dialog nulls the field and empties the queue.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.animation.common.AnimationData;
import com.app.animation.common.AnimationEndListener;
import com.app.common.http.HttpClient;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tellevio.animation.cupid.CupidAnimationInfo;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.animation.RoomGiftAnimationCallback;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The cupid gift, which the room's gift animations hand the room to play in its own H5 dialog (playCupid). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatFraBaseCupidGiftTest {
    // Read when JUnit creates the test instance, before the test overwrites the global, so
    // tearDown can put the old value back.
    private final Context appContextBefore = app.AppContext.context;
    private final HttpClient clientBefore = HttpClient.instance;

    /**
     * The cupid's page plays in the room's cupid dialog; one that comes meanwhile waits, and the dialog's closing drops
     * the dialog and hands the waiting one back to the room's animations.
     */
    @Test
    public void theCupidGiftPlaysInTheRoomsDialogAndTheNextOneWaits() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected on ContextWrapper, so reflection is the only way to
        // attach the application object to the test's application here; only this method is called
        // on it.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        // The room's code reaches the shared HttpClient.instance, so this client, with
        // networkForbidden set, replaces it until tearDown.
        HttpClient.instance = client;
        app.AppContext.context = activity.getApplicationContext();
        ChatFraWatchLive room = new ChatFraWatchLive();
        // Set before the fragment is added, because commitNow attaches the room at once.
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        // Runs the work the room posted while attaching, so it is settled before the callback
        // wraps it.
        ShadowLooper.idleMainLooper();
        RoomGiftAnimationCallback animations = new RoomGiftAnimationCallback(room);

        animations.playCupid(cupid("http://localhost/cupid1"), AnimationEndListener.DEFAULT);
        // The show is posted, so the dialog's state is only checked after the looper runs.
        ShadowLooper.idleMainLooper();
        assertTrue(room.cupidGiftDialog.isDialogShowing());
        assertEquals("http://localhost/cupid1", room.cupidGiftDialog.url);

        animations.playCupid(cupid("http://localhost/cupid2"), AnimationEndListener.DEFAULT);
        ShadowLooper.idleMainLooper();
        assertEquals("http://localhost/cupid1", room.cupidGiftDialog.url);
        // The queue size is exactly 1, so the second cupid neither replaced the first nor was
        // dropped.
        assertEquals(1, room.cachedMessages.size());

        room.cupidGiftDialog.dismissDialog();
        // The dialog's close handling is posted too; without this idle the field would still be
        // set.
        ShadowLooper.idleMainLooper();
        assertNull(room.cupidGiftDialog);
        assertEquals(0, room.cachedMessages.size());
    }

    // Only animationType and giftUrl are filled in, and the URL is the value the dialog's url must
    // echo.
    private static CupidAnimationInfo cupid(String url) {
        CupidAnimationInfo info = new CupidAnimationInfo();
        info.animationType = 2;
        info.animationData = new AnimationData();
        info.animationData.giftUrl = url;
        return info;
    }

    // Restores just the two globals saved in the fields; AppGlobals and MMKV stay as the test left
    // them.
    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        HttpClient.instance = clientBefore;
    }
}
