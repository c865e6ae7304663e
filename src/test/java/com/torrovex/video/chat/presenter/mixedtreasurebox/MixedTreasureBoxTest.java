/*
 * Robolectric tests for the room's mixed treasure box, run inside a live viewer room built in a
 * bare FragmentActivity. setUp initializes the dialog manager and tearDown clears it again, so
 * each test's dialogs attach to its own activity. room() builds and commits the room and stores
 * the activity. dialogView then searches that activity's windows for a view id, so room() must run
 * first. One test feeds a box message through the chat dispatcher and checks the presenter and
 * dialog text. The other posts a parsed open answer into the presenter's view model and checks
 * that the result dialog shows the empty note.
 */
package com.torrovex.video.chat.presenter.mixedtreasurebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.dynamic.request.MultiTypeHttpMessage;
import app.logging3.ParseState;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.MessageStyle;
import com.app.immsg.msg.MixedTreasureMessage;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import java.lang.reflect.Method;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The room's mixed treasure box: a box message of the room shows the box's dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class MixedTreasureBoxTest {

    // The activity watcher is reset before the manager is initialized, so no activity from an
    // earlier test is still tracked when dialogs look for a host.
    @Before
    public void setUp() throws Exception {
        // the dialog framework as the start sets it up (DialogInitTask): the box's dialog shows over the room's page
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(org.robolectric.RuntimeEnvironment.getApplication(), false).build());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing initialized lets the next test's init run again instead of keeping this test's
        // config.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
    }

    // Written by room() and read by dialogView(), so a test must build the room before looking for
    // dialog views.
    private FragmentActivity activity;

    /** A video viewer room with its view, as the player page makes it. */
    private ChatFraWatchLive room() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection;
        // Method.invoke dispatches virtually, so BloodEyeApplication's own override runs if it
        // declares one.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), activity.getApplication());
        Fresco.initialize(activity);
        HttpClient client = new HttpClient();
        // A fresh client with networkForbidden set becomes the shared HttpClient.instance before
        // the room is added, so any request the room makes on creation goes through it.
        client.networkForbidden = true;
        HttpClient.instance = client;
        ChatFraWatchLive room = new ChatFraWatchLive();
        // The bottom entry presenter is given before the commit; the layout gets a null
        // AttributeSet, as when built in code.
        room.bottomEntryPresenter = new LiveBottomEntryPresenter(activity, new LiveBottomEntryLayout(activity, null));
        VideoDataInfo live = new VideoDataInfo("v1");
        live.setUserId("h1");
        // Room info is bound before the fragment is added, so it is present when the room's
        // creation code runs.
        room.bindRoomInfo(live);
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        // Drains work posted during the room's creation, such as presenters set up after commit.
        ShadowLooper.idleMainLooper();
        return room;
    }

    /** The view of the given id in the dialog windows over the room's page. */
    private View dialogView(int id) {
        // Each view the shadow window manager holds is the root of one window; the first that
        // contains the id wins, and null means no window has it.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.findViewById(id) != null) {
                return window.findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void aBoxMessageShowsTheBoxDialog() throws Exception {
        ChatFraWatchLive room = room();
        // An empty JSON body gives a message whose data object is then filled in by hand.
        MixedTreasureMessage message = new MixedTreasureMessage("{}");
        MessageStyle box = message.getData();
        box.label = "a box for the room";
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        // The dispatcher sends messages to chatView, so it must point at this room before
        // onMessage is called.
        dispatcher.chatView = room;

        dispatcher.onMessage(message);
        ShadowLooper.idleMainLooper();

        MixedTreasureBoxPresenter presenter = room.mixedTreasureBoxPresenter;
        assertNotNull(presenter);
        // assertSame requires the presenter to keep the very object the message carried, not a
        // copy.
        assertSame(box, presenter.treasureBox);
        TextView content = (TextView) dialogView(R.id.box_content_tv);
        assertNotNull(content);
        assertEquals("a box for the room", content.getText().toString());
    }

    /**
     * The box's open answer (MultiTypeHttpMessage 20, reported to the view model's boxInfoLiveData, as the box's open
     * button sends it) shows the result dialog: an answer without a gift shows the empty note.
     */
    @Test
    public void theOpenAnswerShowsTheResultDialog() throws Exception {
        ChatFraWatchLive room = room();
        MixedTreasureBoxPresenter presenter = room.mixedTreasureBoxPresenter;
        presenter.treasureBox = new MixedTreasureMessage("{}").getData();
        // The arguments select which answer type the message parses as; the test relies on it
        // matching what the open button sends.
        MultiTypeHttpMessage open = new MultiTypeHttpMessage(true, 20);
        // Parsing must return 1 before getResultObj is read; any other return fails here, before
        // the dialog is involved.
        assertEquals(1, open.onRawResultContent("{\"\":200}"));
        ParseState answer = new ParseState();
        // Index 1 is the value the answer is given here, together with the parsed result as its
        // payload.
        answer.index = 1;
        answer.payload = open.getResultObj();

        // setValue delivers synchronously on the main thread, and idling the looper then lets the
        // dialog's posted work run.
        presenter.viewModel.boxInfoLiveData.setValue(answer);
        ShadowLooper.idleMainLooper();

        // With no gift in the answer, the empty note must be visible and the gift row gone.
        assertEquals(View.VISIBLE, dialogView(R.id.box_empty_tv).getVisibility());
        assertEquals(View.GONE, dialogView(R.id.box_gift_ll).getVisibility());
    }
}
