/*
 * Inflates the watch-room layout into a bare ChatFraWatchLive and wires its lucky-win row. It then
 * feeds a SuperLuckyMsg through the dispatcher and checks that the row holds one visible item with
 * the winner's name and a Fresco image view. MMKV (shadowed), the common info and Fresco are all
 * set up before the room is created.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.AppGlobals;
import com.app.immsg.msg.SuperLuckyMsg;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.view.FrescoImageWarpper;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraBaseLuckyWinRowTest {

    /**
     * A super lucky gift win that the dispatcher hands to a watch room shows in the row of lucky wins that the
     * room's layout holds (chat_fra_watchlive's thirdContainer, which initPresenters hands to initThirdContainer): the
     * winner's item slides in, with the gift image view the controller loads.
     */
    @Test
    public void aSuperLuckyWinShowsInTheWatchRoomsRow() {
        // A fully set-up Activity supplies the context for inflating the layout and for
        // initializing MMKV and Fresco.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        ChatFraWatchLive room = new ChatFraWatchLive();
        // rootView is assigned by hand instead of through the fragment lifecycle.
        // initThirdContainer reads it, so it must run after this line.
        room.rootView = LayoutInflater.from(activity).inflate(R.layout.chat_fra_watchlive, null);
        room.initThirdContainer();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;

        SuperLuckyMsg win = new SuperLuckyMsg();
        win.setUname("winner");
        win.setGiftImage("http://localhost/gift.png");
        win.setRewardPower(500);
        dispatcher.onMessage(win);
        // Runs the work the dispatch posted to the main looper, so the row item exists before the
        // assertions.
        ShadowLooper.idleMainLooper();

        LinearLayout row = room.rootView.findViewById(R.id.thirdContainer);
        // One win gives exactly one child in the row.
        assertEquals(1, row.getChildCount());
        View item = row.getChildAt(0);
        assertEquals(View.VISIBLE, item.getVisibility());
        assertEquals("winner", ((TextView) item.findViewById(R.id.userName)).getText().toString());
        assertTrue(item.findViewById(R.id.giftImage) instanceof FrescoImageWarpper);
    }
}
