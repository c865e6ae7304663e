package com.app.user.switchsetting;

/**
 * Posted when the label page's tag settings change: by the switch settings when the server hands a new tag list,
 * or by the label page when the user closes its area tip (onSure).
 */
public final class SwitchSettingEmpty {
    /** Whether the user confirmed the change on the label page rather than the server's switch setting. */
    public boolean sure;

    public SwitchSettingEmpty() {

    }

    public void onSure() {
        sure = true;
    }
}
