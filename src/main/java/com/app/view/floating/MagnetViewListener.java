/*
 * Callbacks for taps, double taps, removal and mute toggles on floating views.
 */
package com.app.view.floating;

public interface MagnetViewListener {
    void onClick();

    void onRemove();

    void onDoubleClick();

    void onMuteClick(boolean mute);

}
