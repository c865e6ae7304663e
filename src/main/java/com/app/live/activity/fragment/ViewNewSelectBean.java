/*
 * Carries one selected video's metadata and thumbnail between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel handle the nine fields in one fixed order: long,
 * String, Uri, long, int, int, String, Uri, Bitmap. Any change on one side must be mirrored on the
 * other, or later fields are read from the wrong positions.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ViewNewSelectBean implements Parcelable {
    public static final Creator<ViewNewSelectBean> CREATOR = new Creator<ViewNewSelectBean>() {
        @Override
        public ViewNewSelectBean createFromParcel(Parcel in) {
            ViewNewSelectBean newVideoSelectBo = new ViewNewSelectBean();
            newVideoSelectBo.id = in.readLong();
            newVideoSelectBo.displayName = in.readString();
            // Uris and the Bitmap are read with their own class loaders; a null written by
            // writeParcelable reads back as null.
            newVideoSelectBo.contentUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
            newVideoSelectBo.duration = in.readLong();
            newVideoSelectBo.width = in.readInt();
            newVideoSelectBo.height = in.readInt();
            newVideoSelectBo.filePath = in.readString();
            newVideoSelectBo.thumbUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
            newVideoSelectBo.thumbnail = (Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
            return newVideoSelectBo;
        }

        @Override
        public ViewNewSelectBean[] newArray(int size) {
            return new ViewNewSelectBean[size];
        }
    };
    public Uri contentUri;
    public String displayName;
    public long duration;
    public int height;
    public String filePath;
    public long id;
    public Uri thumbUri;
    public Bitmap thumbnail;
    public int width;

    public ViewNewSelectBean() {
    }

    /**
     * Takes an int but sets nothing, leaving every field at its default as the no-argument
     * constructor does.
     */
    public ViewNewSelectBean(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.displayName);
        dest.writeParcelable(this.contentUri, flags);
        dest.writeLong(this.duration);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.filePath);
        dest.writeParcelable(this.thumbUri, flags);
        // The thumbnail's pixels are written into the parcel itself, so a large bitmap adds
        // directly to the parcel's size.
        dest.writeParcelable(this.thumbnail, flags);
    }
}
