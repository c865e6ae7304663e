/*
 * Describes one media item, its file, folder, size, times, type and content uri, along with the UI
 * state the gallery adapter keeps on it: selection number, row position and a selected flag. Two
 * beans are equal when both have uris with the same string form; otherwise only the same instance
 * is equal, so list lookups by a fresh copy work only through the uri. Sorting puts newer
 * modifiedTime first. The item travels between components as a Parcelable, and writeToParcel and
 * CREATOR must read and write the fields in the same order.
 */
package com.app.letter.Gallery.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

public class ImageFolderBean implements Parcelable, Comparable {

    public String path;
    public long size;
    public String folderName;
    public String folderPath;
    public long addedTime;
    public long modifiedTime;
    public int mediaType;
    public String displayName;
    public String title;
    public int selectedIndex;     // 选中后标记的index
    public int bucketId;

    public Uri uri;

    /**
     * Adapter position stored at bind time, used to refresh this row when selection numbers
     * change.
     */
    public int position;

    public boolean selected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageFolderBean bean = (ImageFolderBean) o;
        // If either uri is null, the string comparison is skipped and equality falls to Object
        // identity below.
        if (bean.uri != null && uri != null) {
            if (TextUtils.equals(uri.toString(), bean.uri.toString())) {
                return true;
            }
        }
        return super.equals(o);
    }

    @Override
    public int compareTo(Object o) {
        ImageFolderBean that = (ImageFolderBean) o;
        // Descending by modifiedTime: this=100, that=200 gives 100, so this sorts after the newer
        // item.
        return (int) (that.modifiedTime - modifiedTime);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("");
        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);

        KeyedValueHelpers.appendStringValue("", "", KeyedValueHelpers.appendQuotedString(sb, path, '\'', "", ""), sb);
        KeyedValueHelpers.appendStringValue("", "", KeyedValueHelpers.appendQuotedString(sb, folderName, '\'', "", ""), sb);
        KeyedValueHelpers.appendStringValue("", "", KeyedValueHelpers.appendQuotedString(sb, folderPath, '\'', "", ""), sb);
        KeyedValueHelpers.appendStringValue("", "", KeyedValueHelpers.appendQuotedString(sb, displayName, '\'', "", ""), sb);
        sb.append(size);

        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(addedTime);
        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(modifiedTime);

        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(mediaType);
        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendStringValue("", "", KeyedValueHelpers.appendQuotedString(sb, title, '\'', "", ""), sb);

        sb.append(selectedIndex);
        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(bucketId);
        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(uri);
        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(position);
        KeyedValueHelpers.appendStringValue("", "", StringDecryptor.decrypt("", ""), sb);
        return androidx.core.content.e_2.r(sb, selected, '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel exactly; moving one field shifts every later
        // read.
        dest.writeString(this.path);
        dest.writeString(this.folderName);
        dest.writeString(this.folderPath);
        dest.writeString(this.displayName);
        dest.writeLong(this.size);
        dest.writeLong(this.addedTime);
        dest.writeLong(this.modifiedTime);
        dest.writeInt(this.mediaType);
        dest.writeString(this.title);
        dest.writeInt(this.selectedIndex);
        dest.writeInt(this.bucketId);
        // The uri is written as a Parcelable and read back with Uri's class loader.
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.position);
        // The boolean travels as a byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public ImageFolderBean() {
        mediaType = 0;
        new AtomicBoolean(false);
    }

    /**
     * The argument is ignored; CREATOR uses this constructor and then fills every field from the
     * parcel.
     */
    public ImageFolderBean(int unused) {
    }

    public static final Creator<ImageFolderBean> CREATOR = new Creator<ImageFolderBean>() {
        @Override
        public ImageFolderBean createFromParcel(Parcel source) {
            // Reads the fields in the exact order writeToParcel wrote them: strings, then longs,
            // ints, the uri, position and the selected byte.
            ImageFolderBean bean = new ImageFolderBean(0);
            bean.mediaType = 0;
            new AtomicBoolean(false);
            bean.path = source.readString();
            bean.folderName = source.readString();
            bean.folderPath = source.readString();
            bean.displayName = source.readString();
            bean.size = source.readLong();
            bean.addedTime = source.readLong();
            bean.modifiedTime = source.readLong();
            bean.mediaType = source.readInt();
            bean.title = source.readString();
            bean.selectedIndex = source.readInt();
            bean.bucketId = source.readInt();
            bean.uri = source.readParcelable(Uri.class.getClassLoader());
            bean.position = source.readInt();
            bean.selected = source.readByte() != 0;
            return bean;
        }

        @Override
        public ImageFolderBean[] newArray(int size) {
            // Required by Parcelable for array unmarshalling; the slots start as null.
            return new ImageFolderBean[size];
        }
    };
}
