/*
 * Checks, under Robolectric with MMKV shadowed, that the voice-call manager's single instance
 * holds one group call control at a time. The test builds a real activity and points the
 * application global and MMKV at it. It then calls initGroupVcall twice on the same manager with
 * fresh seat containers, reading the control's public fields between the calls. The state it reads
 * is the manager's groupVcallControl field, plus the first control's listener and seat list.
 */
package com.app.letter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.chatview.R;
import com.app.letter.vcall.GroupAudioVcallControl;
import com.app.live.audio.AudioLiveVcallListener;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VCallManagerTest {

    private static final AudioLiveVcallListener LISTENER = new AudioLiveVcallListener() {
        @Override public void onBeamStop() { }
        @Override public boolean onItemClick() { return false; }
        @Override public void onRoomIdEmpty() { }
        @Override public void onVcallStart() { }
        @Override public void onVcallUserChange(ArrayList arrayList) { }
    };

    /**
     * Builds the smallest seat container the test uses: a frame holding a RecyclerView under the
     * recycler_view id, the view whose visibility the test reads back.
     */
    private static FrameLayout seats(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setId(R.id.recycler_view);
        container.addView(list);
        return container;
    }

    /**
     * A group chat's voice room opened over another (LetterChatAct.initAudioLive) releases the first one: its seats
     * hide and its screen's listener is dropped; the manager keeps the new room only.
     */
    @Test
    public void aSecondGroupRoomReleasesTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        VCallManager manager = VCallManager.getInstance();
        FrameLayout firstSeats = seats(activity);
        manager.initGroupVcall(activity, "group1", 0, firstSeats, false, LISTENER);
        // Kept so the old control can still be checked after the manager has moved on to the
        // second room.
        GroupAudioVcallControl first = manager.groupVcallControl;
        assertSame(LISTENER, first.listener);
        assertEquals(View.VISIBLE, firstSeats.findViewById(R.id.recycler_view).getVisibility());

        // The same listener object is passed again, so the null check on first.listener can only
        // pass if the old control dropped it, not because the listener changed.
        manager.initGroupVcall(activity, "group2", 0, seats(activity), false, LISTENER);
        assertNotSame(first, manager.groupVcallControl);
        assertNull(first.listener);
        assertEquals(View.GONE, firstSeats.findViewById(R.id.recycler_view).getVisibility());
        assertSame(LISTENER, manager.groupVcallControl.listener);
    }
}
