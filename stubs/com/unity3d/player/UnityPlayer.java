// Stand-in for the Unity player: a whole engine, not rebuilt; an empty view that takes the player calls and renders nothing.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.view.Surface;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private boolean paused = true;

    public UnityPlayer(Context context) {
        super(context);
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration configuration) {
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }

    /** There is no engine to draw onto the surface. */
    public boolean displayChanged(int display, Surface surface) {
        return false;
    }

    /** Messages to a scene object: there is no engine to receive them. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void quit() {
    }
}
