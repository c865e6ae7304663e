package com.app.bus.bean;

import com.app.live.StringDecryptor;

/** Where the user stands with the sightseeing bus of a live room: not on it, boarding, or leaving it. */
public enum SightseeingBusStatus {
    NONE(StringDecryptor.decrypt("", "")),
    BOARDING(StringDecryptor.decrypt("", "")),
    UNBOARDING(StringDecryptor.decrypt("", ""));

    /** The value the server sends for the status. */
    public final String mValue;

    SightseeingBusStatus(String value) {
        this.mValue = value;
    }

    /** The status the server value stands for (NONE for an unknown value). */
    public static SightseeingBusStatus toStatus(String value) {
        for (SightseeingBusStatus status : values()) {
            if (status.mValue != null && status.mValue.equals(value)) {
                return status;
            }
        }
        return NONE;
    }
}
