package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rooms' bottom entry bar (LiveBottomEntryLayout on layout_anchor_bottom_entry): LiveBottomEntryPresenter.bindEntries
 * puts the room's left entries at the bar's start, its right entries at its end and its middle ones between, in one row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RoomBottomEntryBarTest {
    /** The app's context as the test found it (the host room's start sets it), put back after. */
    private final Context appContextBefore = app.AppContext.context;

    /**
     * The video host room started as VideoHostRoomTest starts it, shown on a page of the default size, its live pushing:
     * the main entry (1, left) lies at the bar's start, the ranked PK entry (14, right) at its end in the same row, and a
     * finger's tap on the PK entry (ChatFraUplive$60, type 14) starts the ranked PK's match.
     */
    @Test
    public void theHostsRightEntryLiesAtTheBarsEndAndATapStartsItsMatch() throws Exception {
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        ChatFraUplive room = VideoHostRoomTest.startVideoHostRoom();
        ViewGroup page = Robolectric.buildActivity(android.app.Activity.class).setup().get().findViewById(android.R.id.content);
        ((ViewGroup) room.rootView.getParent()).removeView(room.rootView);
        page.addView(room.rootView);
        room.recordService = new com.obleno.recordlib.service.core.KsyRecordClient(); // startVideoHostRoom takes the screen's away
        room.bindRoomInfo(new VideoDataInfo("live"));
        ShadowLooper.idleMainLooper();

        Rect bar = shown(room.rootView.findViewById(R.id.layout_bottom_entry));
        Rect main = shown(room.entryManager2.findEntry(1).view);
        Rect pk = shown(room.entryManager2.findEntry(14).view);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("bar " + bar + ", main " + main + ", pk " + pk, main.width() > 0 && pk.width() > 0
                && main.left - bar.left <= 16 * dp && bar.right - pk.right <= 16 * dp && main.right <= pk.left
                && main.top < pk.bottom && pk.top < main.bottom);
        ChatFraBaseGiftPanelTest.fingerTap(room.entryManager2.findEntry(14).view);

        assertNotNull(room.mUpNortaLioPresenter.nortaLioController.match);
    }

    /**
     * The viewer's video room (initBottomEntries, type 11) on a screen wide enough for its twelve right-hand entries: the
     * chat entry (111, a middle one) fills the bar from its start to the right-hand entries, which end at the bar's end
     * with the gift entry (103) and the screen entry (102), all in one row; with two activities in the room's activity strip
     * (ActPresenter.updateEntrance, as its observers put the star and the new task entrances), so that it pages, a finger's
     * tap on the gift entry opens the gift panel.
     */
    @Test
    @Config(qualifiers = "w600dp-h800dp")
    public void theViewersChatEntryFillsTheBarUpToItsRightEntriesAndTheGiftEntryTakesATap() throws Exception {
        ChatFraWatchLive room = viewersRoom();
        FragmentActivity activity = room.getActivity();

        Rect bar = shown(room.rootView.findViewById(R.id.layout_bottom_entry));
        Rect chat = shown(room.entryManager2.findEntry(111).view);
        Rect gift = shown(room.entryManager2.findEntry(103).view);
        Rect screen = shown(room.entryManager2.findEntry(102).view);
        float dp = activity.getResources().getDisplayMetrics().density;
        assertTrue("bar " + bar + ", chat " + chat + ", gift " + gift + ", screen " + screen, gift.width() > 0
                && chat.left - bar.left <= 16 * dp && chat.width() >= 100 * dp && bar.right - screen.right <= 16 * dp
                && chat.right <= gift.left && gift.right <= screen.left && chat.top < gift.bottom && gift.top < chat.bottom);
        room.actPresenter.updateEntrance(new com.app.view.utils.ViewOrderItem(new View(activity), 0, 0, 100, "star"));
        room.actPresenter.updateEntrance(new com.app.view.utils.ViewOrderItem(new View(activity), 0, 1, 100, ""));
        ShadowLooper.idleMainLooper();
        ChatFraBaseGiftPanelTest.fingerTap(room.entryManager2.findEntry(103).view);

        assertTrue("no gift panel", room.giftFragment != null && room.giftFragment.isGiftPanelShowing());
    }

    /**
     * Another viewer's likes (a praise message through the viewer's room's dispatcher, ChatFraSdk.onCountsUpdated) burst on
     * the room's praise view (PraiseView): its heart stands over the bar's end, clear of the screen entry (102), and each
     * heart starts at it and rises.
     */
    @Test
    @Config(qualifiers = "w600dp-h800dp")
    public void anotherViewersHeartsRiseFromTheHeartOverTheBarsEnd() throws Exception {
        ChatFraWatchLive room = viewersRoom();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        dispatcher.onPraise(new com.app.immsg.msg.PraiseMsgContent("v2", "", 1, 1, 0, "u2"));
        View flying = room.praiseView.getChildAt(room.praiseView.getChildCount() - 1);
        float start = flying.getY();
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);

        Rect heart = shown(room.praiseView.heartView), bar = shown(room.rootView.findViewById(R.id.layout_bottom_entry));
        Rect screen = shown(room.entryManager2.findEntry(102).view);
        int praiseTop = shown(room.praiseView).top;
        assertTrue("heart " + heart + " bar " + bar + " screen " + screen + " flying from " + (praiseTop + start) + " to " + (praiseTop + flying.getY()),
                heart.width() > 0 && heart.bottom <= bar.top && heart.right > screen.left && praiseTop + start >= heart.top - heart.height()
                        && flying.getY() < start);
    }

    /** The viewer's video room (initBottomEntries, type 11) on the activity's screen, its bottom bar bound. */
    private static ChatFraWatchLive viewersRoom() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        ChatFraWatchLive room = new ChatFraWatchLive();
        // the entry manager made here: the room's own lookup names ChatKeys' hidden keys, which collide (README)
        room.entryManager2 = new EntryManager(null);
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        room.bindRoomInfo(live);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, room, "room").commitNow();
        ShadowLooper.idleMainLooper();
        return room;
    }

    /** Where the view lies in its window. */
    private static Rect shown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** BloodEyeApplication is made, not started; later tests see none of it. */
    @After
    public void tearDown() {
        app.AppContext.context = appContextBefore;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
