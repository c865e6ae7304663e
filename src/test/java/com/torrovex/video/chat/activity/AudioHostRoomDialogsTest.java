package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import com.app.common.http.HttpClient;
import com.app.live.activity.VideoDataInfo;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Dialogs of the audio host room (the game chooser, the activity center) and what their picks reach in the room. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, com.app.start.ShadowHiddenColor.class})
public class AudioHostRoomDialogsTest {

    /** The audio live's host screen with its room started (the prepare page and the push left out, as AudioHostRoomTest does). */
    private static ChatFraAudioUplive startAudioHostRoom() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new com.app.BloodEyeApplication(), RuntimeEnvironment.getApplication());
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), com.app.live.activity.UpLiveActivity.class)
                .putExtra(com.app.live.activity.UpLiveActivity.MODE_EXTRA_KEY, VideoDataInfo.VTYPE_LIVE_AUDIO);
        org.robolectric.android.controller.ActivityController<com.app.live.activity.UpLiveActivity> controller =
                Robolectric.buildActivity(com.app.live.activity.UpLiveActivity.class, intent).create();
        com.app.live.activity.UpLiveActivity upLive = controller.get();
        upLive.getSupportFragmentManager().executePendingTransactions();
        upLive.removePrepareFragment();
        upLive.getSupportFragmentManager().executePendingTransactions();
        // no push here: the record client's start and its sensor listening (a hidden service name) stay out
        upLive.recordClient.accelerometer.listening = true;
        upLive.recordClient = null;
        upLive.startLiveStream();
        ChatFraAudioUplive room = (ChatFraAudioUplive) upLive.hostRoom;
        room.entryManager2 = new EntryManager(null);
        controller.start().visible();
        room.getChildFragmentManager().executePendingTransactions();
        return room;
    }

    /** The game entry (201) opens the game choose dialog; a picked web game starts over the seats and closes it. */
    @Test
    public void theGameEntryOpensTheChooserAndAPickedGameStarts() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();

        new ChatFraAudioUplive$30(room).openPage(201);
        assertTrue(room.drawingGameDialog != null && room.drawingGameDialog.isShowing());

        app.model6.LoadRecord chess = new app.model6.LoadRecord();
        chess.count = "https://game.test/chess";
        room.drawingGameDialog.gameClickListener.onClickWebGameFlayChess(chess);
        ShadowLooper.idleMainLooper();

        assertTrue(room.isWebGameActive() || room.audioWebGame != null);
        assertNull(room.drawingGameDialog);
    }

    /**
     * The more entry (203) opens the host's bottom panel; its banned entry shows, room for a finger, and a tap on it
     * closes the panel and opens the room's block lists.
     */
    @Test
    public void theMoreEntrysBannedEntryOpensTheBlockLists() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();

        new ChatFraAudioUplive$30(room).openPage(203);
        room.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        com.app.live.audio.view.AudioHostBottomDialog panel = (com.app.live.audio.view.AudioHostBottomDialog) room.audioHostDialog;
        android.view.View banned = panel.findDialogView(com.app.live.R.id.banned);
        float density = banned.getResources().getDisplayMetrics().density;
        assertTrue("banned " + banned.getWidth() + "x" + banned.getHeight(),
                banned.getWidth() >= 32 * density && banned.getHeight() >= 32 * density);
        int[] at = new int[2];
        banned.getLocationInWindow(at);
        float x = at[0] + banned.getWidth() / 2f, y = at[1] + banned.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        banned.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        banned.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        room.getChildFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        boolean lists = false;
        for (androidx.fragment.app.Fragment page : room.getChildFragmentManager().getFragments()) {
            lists |= page instanceof com.lorbenix.lmdialogcomponent.LMDialogFragment
                    && ((com.lorbenix.lmdialogcomponent.LMDialogFragment) page).proxy instanceof com.app.letter.view.dialog.BlockListDialog;
        }
        assertTrue(lists);
        assertNull(room.audioHostDialog);
    }

    /** A page of the activity center that jumps to the room's messages (onJumpMsgList) opens the room's letter dialog. */
    @Test
    public void theActivityCentersJumpToTheMessagesOpensTheLetterDialog() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        room.showActiveCenterDialog(12, "list", null, new java.util.HashMap<>());
        room.getChildFragmentManager().executePendingTransactions();
        com.lorbenix.lmdialogcomponent.LMDialogFragment page = (com.lorbenix.lmdialogcomponent.LMDialogFragment)
                room.getChildFragmentManager().findFragmentByTag(com.app.activecenter.ActiveCenterDialog.CONTENT_TAG);

        ((com.app.activecenter.ActiveCenterDialog) page.proxy).msgCheckCallback.onJumpMsgList();
        room.getChildFragmentManager().executePendingTransactions();

        assertTrue(room.whisperFragment != null && room.whisperFragment.isShowing());
    }

    /** A recharge source opens the recharge page: the room keeps it while it shows and lets go of it as it closes. */
    @Test
    public void theRoomKeepsItsRechargePageWhileItShows() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();

        room.isTypeSupported(100);
        ShadowLooper.idleMainLooper();
        boolean kept = room.rechargeDialog != null && room.rechargeDialog.isShowing();
        room.rechargeDialog.dismiss();
        ShadowLooper.idleMainLooper();

        assertTrue(kept);
        assertNull(room.rechargeDialog);
    }

    /**
     * A game of the host's game centre, with several H5 games in it, opens the game pager over the room: its tabs across its top
     * over the games' pages, and a finger's tap on the second tab turns to that game.
     */
    @Test
    public void theGameCentresH5GamesOpenTheGamePager() throws Exception {
        ChatFraAudioUplive room = startAudioHostRoom();
        java.util.List<entry.ExtraEntry> games = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            entry.ExtraEntry game = new entry.ExtraEntry();
            game.type = 3;
            game.category = 2;
            game.enabled = true;
            game.url = "https://game.test/" + i;
            games.add(game);
        }
        room.gameCenterHelper.items = games;

        room.gameCenterHelper.dispatchItemClick(games.get(0), true);
        room.getChildFragmentManager().executePendingTransactions();

        com.lorbenix.lmdialogcomponent.LMDialogFragment page = (com.lorbenix.lmdialogcomponent.LMDialogFragment) room.getChildFragmentManager()
                .findFragmentByTag(com.torrovex.video.chat.gamecenter.GameH5PagerDialog.class.getSimpleName());
        assertTrue(page != null);
        // the pager's tabs (dialog_game_h5_pager) across its top over the games' pages; a finger's tap on the second tab turns to it
        ShadowLooper.idleMainLooper();
        com.torrovex.video.chat.gamecenter.GameH5PagerDialog pager = (com.torrovex.video.chat.gamecenter.GameH5PagerDialog) page.proxy;
        android.view.View tabs = pager.tabLayout, pages = pager.viewPager;
        android.view.View second = ((android.view.ViewGroup) pager.tabLayout.getChildAt(0)).getChildAt(1);
        int[] tabsAt = new int[2], pagesAt = new int[2];
        tabs.getLocationInWindow(tabsAt);
        pages.getLocationInWindow(pagesAt);
        assertTrue("tabs " + tabs.getWidth() + "x" + tabs.getHeight() + " at " + tabsAt[1] + " pages " + pages.getWidth() + "x" + pages.getHeight() + " at " + pagesAt[1],
                tabs.getWidth() == pages.getWidth() && pagesAt[1] >= tabsAt[1] + tabs.getHeight() && pages.getHeight() > tabs.getHeight() && second.getWidth() > 0);
        int[] at = new int[2];
        second.getLocationInWindow(at);
        float x = at[0] + second.getWidth() / 2f, y = at[1] + second.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        second.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        second.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.viewPager.getCurrentItem());
    }

    @After
    public void tearDown() {
        com.app.BloodEyeApplication.instance = null;
        com.app.BloodEyeApplication.context = com.app.BloodEyeApplication.appContext = null;
        com.app.BloodEyeApplication.sApplication = com.app.BloodEyeApplication.sInstance = null;
        HttpClient.instance = null;
    }
}
