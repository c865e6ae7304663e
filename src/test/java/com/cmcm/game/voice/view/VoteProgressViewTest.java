package com.cmcm.game.voice.view;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoteProgressViewTest {

    /**
     * The voice room's vote bar moves within one step; past its high mark the window moves to the step that holds the
     * count, with new marks; a rise shows its "+N" text.
     */
    @Test
    public void barMovesToTheStepThatHoldsTheCount() {
        VoteProgressView view = new VoteProgressView(RuntimeEnvironment.getApplication(), null);
        view.setStepProgress(100);
        view.setHighProgress(100);
        ProgressBar bar = view.findViewById(R.id.progress_bar);

        view.updateProgress(50);
        assertEquals(50, bar.getProgress());
        assertEquals(100, view.getHighProgress());

        view.updateProgress(130);
        assertEquals(100, view.getProgressStart());
        assertEquals(30, bar.getProgress());
        assertEquals("110", ((TextView) view.findViewById(R.id.low_progress)).getText().toString());
        assertEquals("150", ((TextView) view.findViewById(R.id.mid_progress)).getText().toString());
        assertEquals("200", ((TextView) view.findViewById(R.id.high_progress)).getText().toString());
        assertEquals(2, view.animContainer.getChildCount());
        assertEquals("+ 80", ((TextView) view.animContainer.getChildAt(1)).getText().toString());
    }
}
