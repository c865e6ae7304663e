package com.app.live.audio;

/**
 * The audio seat room's modes, which pick one of the seat API's two address families (LegionRequestMessage2's
 * seat list request).
 */
public final class AudioConstants {

    /**
     * The group audio mode: the mode value that also moves the seat open/close requests to their other address
     * (AnchorSubscriptionHttpMessage, which compares the call's mode with AudioLiveVcallControl.STATUS_CONNECTED).
     */
    public static final int MODE_GROUP_AUDIO = AudioLiveVcallControl.STATUS_CONNECTED;

    private AudioConstants() {
    }
}
