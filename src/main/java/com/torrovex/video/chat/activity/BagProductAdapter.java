/*
 * Runnable that makes one deferred call on a ChatFraBaseRoomCallback, chosen by action, and passes
 * it the stored string.
 */
package com.torrovex.video.chat.activity;

public final class BagProductAdapter implements Runnable {
    public final int action;
    public final ChatFraBaseRoomCallback owner;
    public final String value;

    public BagProductAdapter(ChatFraBaseRoomCallback owner, String value, int action) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.openAnchorDialog(this.value);
                return;
            case 1:
                this.owner.openLivePrivateLetterPage(this.value);
                return;
            // Any action other than 0 or 1, including negative values, goes to
            // weeklyRechargeCouponChanged.
            default:
                this.owner.weeklyRechargeCouponChanged(this.value);
                return;
        }
    }
}
