package com.app.livesdk;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.immsg.msg.RendaBexMatchResultContent;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.vcall.AudienceVcallPlayer;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;

import app.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What the rooms' base (ChatFraSdk) answers from the room's own state. */
@RunWith(RobolectricTestRunner.class)
public class ChatFraSdkRoomStateTest {

    /**
     * The player page keeps its call player on a stream error while a PK runs in its room (LiveVideoPlayerFragment.quitVcall
     * asks the room's isLive): the PK the room's match result message started.
     */
    @Test
    public void aStreamErrorDuringAPkKeepsTheCallPlayer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        LiveVideoPlayerFragment page = new LiveVideoPlayerFragment();
        // the page keeps a view of its own, so it is added without inflating the player layout (a hidden colour stops it)
        page.rootView = new FrameLayout(activity);
        page.videoInfo = new VideoDataInfo("{}");
        activity.getSupportFragmentManager().beginTransaction().add(page, "player").commitNow();
        ChatFraWatchLive room = new ChatFraWatchLive();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        RendaBexMatchResultContent match = new RendaBexMatchResultContent();
        match.setPkid("pk1");
        dispatcher.onMessage(match);
        page.chatFragment = room;
        page.isFirstLoad = false;
        page.isVcallMode = true;

        page.onPlayerError(AudienceVcallPlayer.ERROR_ROOM_DISCONNECT, 0);

        assertTrue(page.isVcallMode);
    }
}
