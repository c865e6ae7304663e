/*
 * Routes the hosting activity's input, configuration, memory and focus callbacks to the shared
 * UnityPlayer held by the UnityPlayerManager singleton. Touch, generic motion and multiple-key
 * events are injected straight into the player when one is attached, and Unity's handled flag is
 * returned. Key down and key up go through the manager's own inject methods instead. A null player
 * or a null result falls back to the AppCompatActivity default. Every override is final, so a
 * subclass cannot change this routing.
 */
package com.lorbenix.lmunity;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.player.UnityPlayer;

import app.unity.UnityInjectResult;
import app.unity.UnityPlayerManager;

public class LMUnityActivity extends AppCompatActivity {

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        UnityPlayerManager manager = UnityPlayerManager.getInstance();
        UnityPlayer player;
        UnityInjectResult result = null;
        // only ACTION_MULTIPLE key events are forwarded to Unity here
        if (event.getAction() == 2 && null != (player = manager.player)) {
            boolean b = player.injectEvent(event);
            result = new UnityInjectResult(b);
        }
        // The result stays null whenever the event was not injected. For example, a plain
        // ACTION_DOWN (value 0) goes to the superclass dispatch, which can then reach onKeyDown
        // below.
        if (result != null && result.hasResult)
            return result.handled;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        // The superclass handles the new configuration first, and only then is the player told of
        // it.
        super.onConfigurationChanged(config);
        UnityPlayer player = UnityPlayerManager.getInstance().player;
        if (null != player) {
            player.configurationChanged(config);
        }
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        UnityPlayer player = UnityPlayerManager.getInstance().player;
        UnityInjectResult result = null;
        if (null != player) {
            boolean b = player.injectEvent(event);
            result = new UnityInjectResult(b);
        }
        if (result != null && result.hasResult)
            return result.handled;
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The manager decides whether and how the key reaches Unity; a null result or one without
        // an answer falls through to the default handling.
        UnityInjectResult result = UnityPlayerManager.getInstance().injectKeyEvent(keyCode, event);
        if (result != null && result.hasResult)
            return result.handled;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Key up uses the manager's secondary inject path, not the same one as key down.
        UnityInjectResult result = UnityPlayerManager.getInstance().injectKeyEventSecondary(keyCode, event);
        if (result != null && result.hasResult)
            return result.handled;

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        UnityPlayer player = UnityPlayerManager.getInstance().player;
        if (null != player) {
            player.lowMemory();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        UnityPlayer player = UnityPlayerManager.getInstance().player;
        UnityInjectResult result = null;
        if (null != player) {
            boolean b = player.injectEvent(event);
            result = new UnityInjectResult(b);
        }
        if (result != null && result.hasResult)
            return result.handled;
        return super.onTouchEvent(event);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        UnityPlayerManager manager = UnityPlayerManager.getInstance();
        // Only the critical running trim level triggers Unity's low-memory handling; a level such
        // as TRIM_MEMORY_UI_HIDDEN leaves the player untouched.
        if (ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL == level) {
            UnityPlayer player = manager.player;
            if (null != player) {
                player.lowMemory();
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes go to the manager rather than to the player directly.
        UnityPlayerManager.getInstance().onWindowFocusChanged(hasFocus);
    }
}
