/*
 * Calls the word's fade-out end listener by hand and samples the animation left on the word, to
 * check that it now runs from transparent to opaque.
 */
package com.cmcm.game.guess.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuessGameLinerLayoutTest {

    /** When the charades word has faded out (the word time running short), it fades back in rather than out again. */
    @Test
    public void wordFadesBackInAfterItsFadeOut() {
        GuessGameLinerLayout layout = new GuessGameLinerLayout(RuntimeEnvironment.getApplication());
        layout.setGuessWord("apple");
        // Builds the end listener directly, so it can fire without running the animation clock.
        GuessGameLinerLayout$2 fadeOutEnd = new GuessGameLinerLayout$2(layout);
        // Sets up the state of a fade-out in progress: full to zero alpha over 300 ms, attached to
        // the word.
        layout.fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        layout.fadeAnimation.setDuration(300);
        layout.fadeAnimation.setAnimationListener(fadeOutEnd);
        layout.guessText.setAnimation(layout.fadeAnimation);

        fadeOutEnd.onAnimationEnd(layout.fadeAnimation);

        Animation shown = layout.guessText.getAnimation();
        // The end listener has to put a new animation on the word.
        assertNotSame(layout.fadeAnimation, shown);
        Transformation alpha = new Transformation();
        // Alpha 0 at the start and 1 at the end means the new animation fades the word in.
        shown.getTransformation(shown.getStartTime(), alpha);
        assertEquals(0f, alpha.getAlpha(), 0.01f);
        shown.getTransformation(shown.getStartTime() + shown.getDuration(), alpha);
        assertEquals(1f, alpha.getAlpha(), 0.01f);
    }
}
