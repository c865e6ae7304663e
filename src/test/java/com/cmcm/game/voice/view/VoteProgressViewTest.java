package com.cmcm.game.voice.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.app.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoteProgressViewTest {

    /**
     * The voice room's vote bar, set to a count, moves within one step; past its high mark the window moves to the step
     * that holds the count, with new marks (a count on a mark ends its step).
     */
    @Test
    public void barMovesToTheStepThatHoldsTheCount() {
        VoteProgressView view = new VoteProgressView(RuntimeEnvironment.getApplication(), null);
        view.setStepProgress(100);
        view.setHighProgress(100);

        view.setCurProgress(50);
        assertEquals(0, view.getProgressStart());
        assertEquals("100", ((TextView) view.findViewById(R.id.high_progress)).getText().toString());

        view.setCurProgress(130);
        assertEquals(100, view.getProgressStart());
        assertEquals("110", ((TextView) view.findViewById(R.id.low_progress)).getText().toString());
        assertEquals("150", ((TextView) view.findViewById(R.id.mid_progress)).getText().toString());
        assertEquals("200", ((TextView) view.findViewById(R.id.high_progress)).getText().toString());

        view.setCurProgress(300);
        assertEquals(200, view.getProgressStart());
        assertEquals("300", ((TextView) view.findViewById(R.id.high_progress)).getText().toString());
    }
}
