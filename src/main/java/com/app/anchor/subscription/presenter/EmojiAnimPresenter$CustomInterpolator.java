/*
 * A piecewise-linear time curve. The first 30% of the time covers half the distance, 30% to 50%
 * covers the next 20%, and the rest covers the last 30%, so motion slows after a fast start. For
 * example, 0.15 gives 0.25, 0.4 gives 0.6 and 0.75 gives 0.85.
 */
package com.app.anchor.subscription.presenter;

import android.animation.TimeInterpolator;

public class EmojiAnimPresenter$CustomInterpolator implements TimeInterpolator {

    final EmojiAnimPresenter presenter;

    public EmojiAnimPresenter$CustomInterpolator(EmojiAnimPresenter emojiAnimPresenter) {
        this.presenter = emojiAnimPresenter;
    }

    @Override
    public float getInterpolation(float fraction) {
        if (fraction < 0.3f) {
            return (fraction * 0.5f) / 0.3f;
        }
        if (fraction < 0.5f) {
            return (((fraction - 0.3f) * 0.2f) / 0.2f) + 0.5f;
        }
        return (((fraction - 0.5f) * 0.3f) / 0.5f) + 0.7f;
    }
}
