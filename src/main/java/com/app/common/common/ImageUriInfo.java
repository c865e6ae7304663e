/*
 * Parcelable description of one media file whose identity is its uri alone. equals and hashCode
 * compare only uri, and toString writes labelled field values ending in '}'. writeToParcel and
 * CREATOR move the nine fields through a Parcel in one fixed order.
 */
package com.app.common.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.util.Objects;

/**
 * 用于描述图片的基本信息
 *
 */
public class ImageUriInfo implements Parcelable {
    public int mediaType;
    /**
     * 媒体数据的 URI
     */
    public Uri uri;
    /**
     * 文件名
     */
    public String title;
    /**
     * 文件保存的详细路径
     */
    public String path;
    /**
     * MIME 的文件类型
     */
    public String mimeType;
    /**
     * 文件大小
     */
    public long size;
    /**
     * 日期时间
     */
    public long dateModified;

    public String bucketName;

    public String thumbnailPath;

    public ImageUriInfo() {
    }

    /**
     * Same as the no-argument constructor; CREATOR uses it before filling every field from the
     * parcel.
     */
    public ImageUriInfo(int ignored) {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals a plain
        // ImageUriInfo, even with the same uri.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ImageUriInfo that = (ImageUriInfo) o;
        return Objects.equals(uri, that.uri);
    }

    @Override
    public final int hashCode() {
        // Built from uri only so it agrees with equals; changing uri while the object is a HashSet
        // element or HashMap key leaves it in the wrong bucket.
        return Objects.hash(uri);
    }

    @Override
    public final String toString() {
        // Fields appear in this order: mediaType, uri, bucketName, thumbnailPath, title, path,
        // mimeType, size, dateModified; the three strings go through a helper with a single-quote
        // character.
        final StringBuilder sb = new StringBuilder();
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(mediaType);
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(uri);
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(bucketName);
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        sb.append(thumbnailPath);
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, title, '\'', "", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, path, '\'', "", ""), sb);
        AnchorSubJsonUtils.appendLookupQ("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, mimeType, '\'', "", ""), sb);
        sb.append(size);
        AnchorSubJsonUtils.appendLookupQ("", "",
                StringDecryptor.decrypt("", ""), sb);
        return BeamDataUtils.appendLongAndChar(sb, dateModified, '}');
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcels hold no field names, so this order must match createFromParcel exactly: int,
        // Uri, three strings, two longs, two strings. One mismatch shifts every later read.
        dest.writeInt(this.mediaType);
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.title);
        dest.writeString(this.path);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
        dest.writeLong(this.dateModified);
        dest.writeString(this.bucketName);
        dest.writeString(this.thumbnailPath);
    }

    public static final Creator<ImageUriInfo> CREATOR = new Creator<ImageUriInfo>() {
        @Override
        public ImageUriInfo createFromParcel(Parcel in) {
            ImageUriInfo info = new ImageUriInfo(0);
            info.mediaType = in.readInt();
            // The Uri class loader lets the parcel rebuild the concrete Uri subclass that
            // writeParcelable recorded; a null uri written earlier reads back as null.
            info.uri = in.readParcelable(Uri.class.getClassLoader());
            info.title = in.readString();
            info.path = in.readString();
            info.mimeType = in.readString();
            info.size = in.readLong();
            info.dateModified = in.readLong();
            info.bucketName = in.readString();
            info.thumbnailPath = in.readString();
            return info;
        }

        @Override
        public ImageUriInfo[] newArray(int size) {
            return new ImageUriInfo[size];
        }
    };

}
