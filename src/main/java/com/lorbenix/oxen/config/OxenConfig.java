/*
 * Carries capture, encoding and notification settings between components as a Parcelable.
 * writeToParcel and the private Parcel constructor must keep the same field order. toString
 * flattens a subset of the fields into a comma-separated string, which the push layer sends to
 * native setup, while the capture service reads the notification fields.
 */
package com.lorbenix.oxen.config;

import android.os.Parcel;
import android.os.Parcelable;

public class OxenConfig implements Parcelable {
    public int width;                 // target width
    public int height;                // target height
    public int bitrate;               // bitrate
    public int frameRate;                              // frame rate
    public int keyFrameInterval;      // key frame interval
    public int quality;               // quality
    public int codec = 1;           // codec
    public int rotation;              // rotation
    public int audioSource;
    public int orientation = 0;
    public int iconResId = 0;                     // icon resource id
    public String title = "";                          // title
    public String contentText = "";                        // content text
    public String channelId = "0";                         // channel id
    public String extra = "";                              // extra data
    public int protocol;
    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel carries 0 here.
     */
    public long timestampUs = 0;
    /**
     * Shadowed by the flags parameter of writeToParcel, which is why that method writes
     * this.flags.
     */
    public int flags = 2;
    public static final Creator<OxenConfig> CREATOR = new Creator<OxenConfig>() {
        @Override
        public OxenConfig createFromParcel(Parcel in) {
            return new OxenConfig(in);
        }

        @Override
        public OxenConfig[] newArray(int size) {
            return new OxenConfig[size];
        }
    };

    public OxenConfig() {

    }

    @Override
    public String toString() {
        // Emits nine values in a fixed order, ending with whole seconds of timestampUs; bitrate,
        // orientation and the strings are left out. For example, 30 fps, interval 2, quality 80,
        // codec 1, source 0, 1280x720, rotation 0 and 2,500,000 give "30,2,80,1,0,1280,720,0,2".
        StringBuilder builder = new StringBuilder();
        builder.append(frameRate)
                .append(",")
                .append(keyFrameInterval)
                .append(",")
                .append(quality)
                .append(",")
                .append(codec)
                .append(",")
                .append(audioSource)
                .append(",")
                .append(width)
                .append(",")
                .append(height)
                .append(",")
                .append(rotation)
                .append(",")
                .append(timestampUs / 1000000);

        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Seventeen values in this exact order; orientation comes before rotation, unlike the
        // declaration order, and the reader must match it one for one.
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(bitrate);
        out.writeInt(frameRate);
        out.writeInt(keyFrameInterval);
        out.writeInt(quality);
        out.writeInt(codec);
        out.writeInt(audioSource);
        out.writeInt(orientation);
        out.writeInt(rotation);
        out.writeInt(iconResId);
        out.writeString(title);
        out.writeString(contentText);
        out.writeString(channelId);
        out.writeString(extra);
        out.writeInt(protocol);
        out.writeInt(this.flags);
    }

    /**
     * Reads in the writer's order, so any mismatch shifts every later value; a string written as
     * null comes back null, replacing the empty default.
     */
    private OxenConfig(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        bitrate = in.readInt();
        frameRate = in.readInt();
        keyFrameInterval = in.readInt();
        quality = in.readInt();
        codec = in.readInt();
        audioSource = in.readInt();
        orientation = in.readInt();
        rotation = in.readInt();
        iconResId = in.readInt();
        title = in.readString();
        contentText = in.readString();
        channelId = in.readString();
        extra = in.readString();
        protocol = in.readInt();
        flags = in.readInt();
    }
}
