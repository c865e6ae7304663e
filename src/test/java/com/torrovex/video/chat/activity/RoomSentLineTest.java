/*
 * Checks that each of three room fragments reports success from sendChatMessage and that the typed
 * line then arrives on the default event bus as a PlainText event. setUp points the app's globals
 * at the Robolectric application and initializes MMKV before registering a LineCatcher. Each test
 * then waits up to 60 seconds on the catcher's queue, because the post comes from another thread.
 * tearDown unregisters the catcher and puts back the account saved in setUp.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;

import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A line typed in a room (the input's send button) goes to the room's IM dispatcher over the event bus, posted from the
 * room's typed-line runnable on TaskRunner's background thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RoomSentLineTest {

    // Current account as found before the test; tearDown writes it back so a change a send makes
    // to the shared AccountManager2 does not reach later tests.
    private AccountInfo account;
    // JUnit makes a new instance for each test, so every test starts with an empty queue.
    private final LineCatcher dispatcher = new LineCatcher();

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        account = AccountManager2.instance.currentAccount;
        // EventBus finds the catcher's onEvent method by reflection, so no annotation is needed.
        de.greenrobot.event.EventBus.getDefault().register(dispatcher);
    }

    @Test
    public void theAudioViewersLineReachesTheImDispatcher() throws Exception {
        assertTrue(new ChatFraAudioLive().sendChatMessage("hello"));
        // poll gives null after 60 seconds with no line, so a missing post fails here with a
        // NullPointerException on text rather than with an assertion message.
        assertEquals("hello", dispatcher.sent.poll(60, TimeUnit.SECONDS).text);
    }

    @Test
    public void theGoldGameViewersLineReachesTheImDispatcher() throws Exception {
        assertTrue(new ChatFraGoldGameWatchLive().sendChatMessage("hello"));
        assertEquals("hello", dispatcher.sent.poll(60, TimeUnit.SECONDS).text);
    }

    @Test
    public void theGoldGameHostsLineReachesTheImDispatcher() throws Exception {
        assertTrue(new ChatFraGoldGameUpLive().sendChatMessage("hello"));
        assertEquals("hello", dispatcher.sent.poll(60, TimeUnit.SECONDS).text);
    }

    @After
    public void tearDown() {
        de.greenrobot.event.EventBus.getDefault().unregister(dispatcher);
        AccountManager2.instance.currentAccount = account;
    }

    /** Takes the typed lines posted for the IM dispatcher. */
    public static class LineCatcher {
        /**
         * A blocking, thread-safe queue, because lines are added from the background thread that
         * posts them while the test thread waits in poll.
         */
        final BlockingQueue<IMStateMachine.PlainText> sent = new LinkedBlockingQueue<>();

        public void onEvent(IMStateMachine.PlainText text) {
            sent.add(text);
        }
    }
}
