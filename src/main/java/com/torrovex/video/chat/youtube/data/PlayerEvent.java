/*
 * Carries an event name and code across a Parcel, writing and reading them in the same order.
 */
package com.torrovex.video.chat.youtube.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerEvent implements Parcelable {

    public static final Creator<PlayerEvent> CREATOR = new Creator<PlayerEvent>() {
        @Override
        public PlayerEvent createFromParcel(Parcel in) {
            // Fields must be read in the order writeToParcel writes them: name first, then code.
            PlayerEvent e = new PlayerEvent(0);
            e.eventName = in.readString();
            e.eventCode = in.readInt();
            return e;
        }

        @Override
        public PlayerEvent[] newArray(int size) {
            return new PlayerEvent[size];
        }
    };

    public String eventName;
    public int eventCode;

    public PlayerEvent() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventName);
        dest.writeInt(eventCode);
    }

    /**
     * The int argument is ignored, so this builds the same empty event as the no-arg constructor.
     */
    public PlayerEvent(int i) {}
}
