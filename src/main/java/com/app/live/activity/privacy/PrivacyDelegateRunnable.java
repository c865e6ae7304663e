/*
 * Defers a call to a static onRetry with the stored int value, picking the owner by type: 0 casts
 * target to PrivacySettingAct$21, and any other value casts it to PrivacySettingAct$9$1.
 */
package com.app.live.activity.privacy;

public final class PrivacyDelegateRunnable implements Runnable {
    public final int type;
    /**
     * Must be an instance of the class that type selects, or run throws ClassCastException.
     */
    public final Object target;
    public final int value;

    public PrivacyDelegateRunnable(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PrivacySettingAct$21.onRetry((PrivacySettingAct$21) this.target, this.value);
                return;
            default:
                PrivacySettingAct$9$1.onRetry((PrivacySettingAct$9$1) this.target, this.value);
                return;
        }
    }
}
