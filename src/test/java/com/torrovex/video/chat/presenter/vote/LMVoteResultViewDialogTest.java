/*
 * Drives a Robolectric viewer room end to end. openViewerRoom builds a FragmentActivity, sets up
 * the app-wide singletons and adds a ChatFraWatchLive bound to a live. The test then feeds a vote
 * panel message into a ChatMessageDispatcher pointed at that room and reads the result dialog off
 * the room's vote presenter. tapAtCentre sends a real down/up touch pair through the window root
 * instead of calling performClick, so hit testing and the view's size take part. tearDown clears
 * the static state that openViewerRoom sets, and the vote select test reuses both helpers and this
 * tearDown.
 */
package com.torrovex.video.chat.presenter.vote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.immsg.bean.SectionInfo;
import com.app.immsg.bean.SectionItem;
import com.app.immsg.msg.LMVotePanelMessageContent;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.presenter.vote.dialog.LMVoteResultViewDialog;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The room's vote result (LMVoteResultViewDialog), which the vote presenter shows when a vote ends. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LMVoteResultViewDialogTest {

    /**
     * A vote's end (a vote panel message of status 2 with its two options, through the room's IM dispatcher) shows the
     * result, whose close icon a finger's tap closes.
     */
    @Test
    public void aVotesEndShowsTheResultWhoseCloseIconClosesIt() throws Exception {
        ChatFraWatchLive room = openViewerRoom();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        // Setting chatView links the dispatcher to this room, so the message below lands on
        // room.votePresenter, which the assertions read.
        dispatcher.chatView = room;
        // The message starts from an empty JSON body; status and vote info are then set directly,
        // and status 2 is the case this test takes as a vote's end.
        LMVotePanelMessageContent end = new LMVotePanelMessageContent("{}");
        end.setStatus(2);
        SectionInfo vote = new SectionInfo();
        vote.items = new ArrayList<>();
        // Two options with kinds 3 and 1 are added in that order, named option3 and option1.
        for (int kind : new int[] {3, 1}) {
            SectionItem option = new SectionItem();
            option.kind = kind;
            option.name = "option" + kind;
            vote.items.add(option);
        }
        end.setVoteInfoBean(vote);

        dispatcher.onMessage(end);
        // Idling the main looper runs whatever the dispatch posted to the main thread, so the
        // dialog is already showing when it is read.
        ShadowLooper.idleMainLooper();

        LMVoteResultViewDialog result = room.votePresenter.resultDialog;
        assertTrue(result.isShowing());
        View close = result.findViewById(R.id.lm_vote_result_close);
        // A zero-sized close icon would have no centre to hit, so its size is checked before the
        // tap.
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        tapAtCentre(close);
        // The dismissal may be posted, so the looper is drained before isShowing is checked.
        ShadowLooper.idleMainLooper();

        assertFalse(result.isShowing());
    }

    /** A viewer room (ChatFraWatchLive added to its page, as ChatFraWatchLiveStateTest makes it) with its live bound. */
    static ChatFraWatchLive openViewerRoom() throws Exception {
        // Resets the activity watcher shared with TeamPKInviteListTest before a new activity is
        // built; tearDown resets it again.
        TeamPKInviteListTest.resetActivityWatcher();
        // tearDown marks the dialog manager uninitialised again, so each test starts from a fresh
        // init.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // AppGlobals.application is set before MMKV and BloodEyeApplication are attached; tearDown
        // nulls commonInfo and the BloodEyeApplication statics set here.
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        new BloodEyeApplication().attachBaseContext(activity.getApplication());
        Fresco.initialize(activity);
        ChatFraWatchLive room = new ChatFraWatchLive();
        // the bottom bar taken as bound: its entry manager is found by ChatKeys' hidden keys, which collide here (README)
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        // The live carries video id v1 both through the constructor and in the videoId field, with
        // host user h1.
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        live.videoId = "v1";
        room.bindRoomInfo(live);
        // commitNow adds the fragment synchronously, so its views exist when the room is returned.
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        return room;
    }

    // Taps a view as a finger would. It takes the view's centre in window coordinates (a 48x48
    // view at 100,200 gives 124,224) and dispatches ACTION_DOWN, then ACTION_UP 50 ms later, to
    // the root view.
    static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Dividing by 2f keeps half sizes fractional, so an odd width such as 45 gives 22.5 rather
        // than 22.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @After
    public void tearDown() throws Exception {
        // Resets the dialog manager and nulls every static that the setup assigned, so the next
        // test's init and attach start over.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
