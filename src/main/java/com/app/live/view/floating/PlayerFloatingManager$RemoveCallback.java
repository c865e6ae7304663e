package com.app.live.view.floating;

/** Called once the floating player has been removed (PlayerFloatingManager.remove). */
public interface PlayerFloatingManager$RemoveCallback {
    void onRemoveComplete();
}
