package com.torrovex.video.chat.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameAnimationViewTest {

    /** What the red packet dialog's listener hears: the codes of the starts and ends of the show. */
    private static class Recorder implements AnimationEndListener {
        final List<Integer> starts = new ArrayList<>();
        final List<Integer> ends = new ArrayList<>();

        @Override
        public void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
            starts.add(result.code);
        }

        @Override
        public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
            ends.add(result.code);
        }
    }

    /** A box whose pack can't be had ends its show at once (5000), so the dialog goes on to its chest. */
    @Test
    public void playWithoutPackEndsTheShowAsFailed() {
        FrameAnimationView view = new FrameAnimationView(RuntimeEnvironment.getApplication());
        Recorder recorder = new Recorder();
        view.setOnCompletionListener(recorder);

        view.playAnimation("", "name", "");

        assertTrue(recorder.starts.isEmpty());
        assertEquals(List.of(FrameAnimationView.CODE_NO_RESOURCE), recorder.ends);
    }

    /**
     * A play stopped while its pack was being prepared (the dialog dismissed) never starts, even once
     * the view gets its size; an unstopped one is still waiting for it.
     */
    @Test
    public void playStoppedBeforeTheViewHasItsSizeNeverStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameAnimationView stopped = new FrameAnimationView(activity);
        stopped.pendingPath = activity.getCacheDir().getPath();
        stopped.pendingParams = new RenderJob.Params();
        stopped.dataReady = true;
        stopped.startPending();
        assertNotNull(stopped.pendingParams);
        assertFalse(stopped.playing.get());

        stopped.stop();
        activity.setContentView(stopped, new ViewGroup.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(stopped.layoutReady);
        assertNull(stopped.pendingParams);
        assertFalse(stopped.playing.get());
    }
}
