/*
 * Marker type for slot animation data that also receives end-of-animation callbacks.
 */
package com.tellevio.animation.slot.player;

import com.app.animation.common.AnimationEndListener;

public interface SlotAnimationInfo extends AnimationEndListener {
}
