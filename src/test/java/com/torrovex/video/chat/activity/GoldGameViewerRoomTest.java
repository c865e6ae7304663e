package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.ChatLayoutBuilder;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The gold game viewer room (ChatFraGoldGameWatchLive, which the player page makes for gold game lives). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GoldGameViewerRoomTest {

    private AccountInfo account;

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        account = AccountManager2.instance.currentAccount;
        AccountInfo signedIn = new AccountInfo();
        signedIn.loginType = new ILoginRunner.LOGIN_TYPE(104);
        AccountManager2.instance.currentAccount = signedIn;
    }

    /** The room with its view, made with the app on the test's activity for a live, as the player page makes it. */
    private static ChatFraGoldGameWatchLive roomWithView() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        ChatFraGoldGameWatchLive room = new ChatFraGoldGameWatchLive();
        // the bottom bar taken as bound: its entry manager is found by ChatKeys' hidden keys, which collide here (README)
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        live.videoId = "v1";
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        return room;
    }

    /** A signed-in viewer presses on the room a while after entering: the room's hearts are pressed (praise). */
    @Test
    public void aPressOnTheRoomGivesHearts() throws Exception {
        ChatFraGoldGameWatchLive room = roomWithView();
        View layout = room.rootView.findViewById(com.app.livesdk.R.id.chat_fragment_layout);
        long now = SystemClock.uptimeMillis();

        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse("a tap within a second of entering is dropped", room.praiseView.isHeartPressed);
        room.enterTime -= 2000;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));

        assertTrue(room.praiseView.isHeartPressed);
    }

    /** A room message (an announce) reaches the room: it shows in the room's chat list. */
    @Test
    public void aRoomMessageShowsInTheChatList() throws Exception {
        ChatFraGoldGameWatchLive room = roomWithView();

        room.onMessageReceived(new AnnounceMsgContent("welcome", ""));

        assertEquals(1, room.messageListController.adapter.getItemCount());
    }

    /** The live's activity data comes back (the room's data manager asked for it): its announce module (14) makes the room's notice board. */
    @Test
    public void theLivesActivityDataReachesTheRoom() throws Exception {
        ChatFraGoldGameWatchLive room = roomWithView();
        HashMap<Integer, JSONObject> modules = new HashMap<>();
        modules.put(14, new JSONObject());

        room.entryManager3.listener.onLoadActivityDataBack(modules, 0);

        assertNotNull(room.noticeManager);
    }

    /** The viewer's call page (108) closes: the room's entries show again as the entry callback answers. */
    @Test
    public void theCallPageClosingRefreshesTheEntries() {
        ChatFraGoldGameWatchLive room = new ChatFraGoldGameWatchLive();
        room.entryManager2 = new EntryManager(null);
        ChatFraGoldGameWatchLive$7 callback = new ChatFraGoldGameWatchLive$7(room);
        room.entryManager2.callback = callback;
        ChatLayoutBuilder.fillLayout(22, room.entryManager2, -1, false, false, 0, null);
        View share = room.entryManager2.findEntry(10).view;
        share.setVisibility(View.GONE);

        callback.closePage(108, 0);

        assertEquals(View.VISIBLE, share.getVisibility());
    }

    /**
     * A screenshot of the room opens the room's screenshot share dialog ($12), whose share button and closing answer to the
     * room. (The dialog's picture loads on a thread whose name is a hidden string, so the job stops there: the README's
     * start paragraph.)
     */
    @Test
    public void aScreenshotOfTheRoomOpensItsShareDialog() throws Exception {
        ChatFraGoldGameWatchLive room = roomWithView();

        try {
            room.screenShotListener.onGetScreenShot("/screenshot.png");
        } catch (RuntimeException hiddenThreadName) {
            // PriorityThread refuses the empty name
        }

        assertNotNull(room.screenShareDialog);
        assertSame(room, room.screenShareDialog.shareCallback);
    }

    /** The room shown on the page and the keyboard opening (the root shrinking by more than a sixth of the screen): the room's keyboard manager takes it. */
    @Test
    public void theRoomsKeyboardManagerSeesTheKeyboardOpen() throws Exception {
        ChatFraGoldGameWatchLive room = roomWithView();
        android.view.ViewGroup page = room.getActivity().findViewById(android.R.id.content);
        page.addView(room.rootView, new android.widget.FrameLayout.LayoutParams(-1, 1600));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        room.rootView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, 400));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(room.keyboardManager.keyboardShowing);
    }

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
