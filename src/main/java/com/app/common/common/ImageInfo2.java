/*
 * Mutable record for one media item with size, dimensions, URIs, name, path, timestamp and an
 * optional thumbnail Bitmap.
 */
package com.app.common.common;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Objects;

public final class ImageInfo2 {
    public int mediaType;
    public long size;
    public int width;

    public Uri thumbnailUri;

    public Uri uri;

    public int height;

    public String displayName;
    public String path;
    public long timestamp;

    public Bitmap thumbnail;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageInfo2 imageInfo2 = (ImageInfo2)o;
        // Identity is the uri alone: items with equal uris, or both null, are equal whatever their
        // other fields hold, and hashCode uses the same key.
        return Objects.equals(uri, imageInfo2.uri);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(uri);
    }

    public final void setPath(String path){
        this.path = path;
    }
}
