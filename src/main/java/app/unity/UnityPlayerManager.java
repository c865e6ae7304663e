package app.unity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.lorbenix.lmunity.bridge.BridgeMessageListener;
import com.lorbenix.lmunity.bridge.LMUnityBridge;
import com.unity3d.player.UnityPlayer;

/**
 * The app's one Unity player: created on the first activity that needs it, moved between the
 * containers of the screens that show it (avatar page, live prepare page, gift player), paused and
 * resumed with them. Messages from Unity come in through the LMUnityBridge and go to the listener
 * set here; messages to Unity go through UnityPlayer.UnitySendMessage.
 */
public final class UnityPlayerManager {
    private static volatile UnityPlayerManager instance;

    /** The player view; player and unityPlayer are the same view under the names callers use. */
    public UnityPlayer player;
    public UnityPlayer unityPlayer;
    /** The frame that holds the player inside the current screen's container. */
    public FrameLayout unityContainer;
    public Activity activity;
    public final LMUnityBridge bridge = new LMUnityBridge();
    public boolean active;
    public Object sceneConfig;

    public static UnityPlayerManager getInstance() {
        if (instance == null) {
            synchronized (UnityPlayerManager.class) {
                if (instance == null) {
                    instance = new UnityPlayerManager();
                }
            }
        }
        return instance;
    }

    /** Creates the player on the activity once. */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        if (player == null && activity != null) {
            player = new UnityPlayer(activity);
            unityPlayer = player;
            unityContainer = new FrameLayout(activity);
            unityContainer.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Moves the player into the given container (creating it on the container's activity). */
    public void attachPlayer(ViewGroup container, boolean resume) {
        if (container == null) {
            return;
        }
        if (player == null && container.getContext() instanceof Activity) {
            attachActivity((Activity) container.getContext());
        }
        if (unityContainer == null) {
            return;
        }
        detach();
        container.addView(unityContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (resume) {
            player.resume();
        }
    }

    public void attachView(View view, boolean resume) {
        if (view instanceof ViewGroup) {
            attachPlayer((ViewGroup) view, resume);
        }
    }

    /** Takes the player out of its container; pauses it when asked. */
    public void removePlayer(boolean pause) {
        detach();
        if (pause && player != null) {
            player.pause();
        }
    }

    private void detach() {
        if (unityContainer == null) {
            return;
        }
        ViewParent parent = unityContainer.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(unityContainer);
        }
    }

    /** Sends a JSON message (with the answer code for a request) to the Unity object named target. */
    public void dispatchUnityMessage(Object callback, String target, String json, int code) {
        UnityPlayer.UnitySendMessage(target, String.valueOf(code), json);
    }

    public void sendMessage(Object callback, String target, String json, int code) {
        dispatchUnityMessage(callback, target, json, code);
    }

    public void loadScene(Object sceneConfig) {
        this.sceneConfig = sceneConfig;
        if (sceneConfig != null) {
            dispatchUnityMessage(null, "", sceneConfig.toString(), 0);
        }
    }

    public UnityInjectResult injectKeyEvent(int keyCode, KeyEvent event) {
        return player == null ? null : new UnityInjectResult(player.injectEvent(event));
    }

    public UnityInjectResult injectKeyEventSecondary(int keyCode, KeyEvent event) {
        return player == null ? null : new UnityInjectResult(player.injectEvent(event));
    }

    public void onActivityPaused(Activity activity) {
        if (player != null) {
            player.pause();
        }
    }

    public void onActivityResumed(Activity activity) {
        if (player != null) {
            player.resume();
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (player != null) {
            player.windowFocusChanged(hasFocus);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        if (player != null) {
            if (active) {
                player.resume();
            } else {
                player.pause();
            }
        }
    }

    public void setVisible(boolean visible) {
        if (unityContainer != null) {
            unityContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The listener that gets the messages Unity sends (business, network and report messages). */
    public void setCallback(BridgeMessageListener listener) {
        bridge.listener = listener;
    }

    public void setUnityListener(BridgeMessageListener listener) {
        bridge.listener = listener;
    }
}
