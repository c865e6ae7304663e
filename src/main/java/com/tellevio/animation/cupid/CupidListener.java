/*
 * Receives each built cupid info and its end callback for playing.
 */
package com.tellevio.animation.cupid;

import com.app.animation.common.AnimationEndListener;

public interface CupidListener {
    void playCupid(CupidAnimationInfo animationInfo, AnimationEndListener playCallback);
}
