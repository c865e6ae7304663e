/*
 * Serializable picture description with a URL, a type string, pixel height and width, a position
 * index and a local source Uri. Equality and hashing look only at sourceUri. Two PicInfo objects
 * with different URLs but the same Uri are therefore equal, and all objects whose Uri is null are
 * equal to each other.
 */
package com.app.follow.bean;

import android.net.Uri;

import java.io.Serializable;
import java.util.Objects;

public class PicInfo implements Serializable {
    private String pic_url;
    private String image_type;
    private int height;
    private int width;
    private int index;
    /**
     * Because the field is transient, Java serialization does not restore it, so a deserialized
     * copy has a null Uri, and equals and hashCode see it that way.
     */
    private transient Uri sourceUri;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PicInfo picInfo = (PicInfo) o;
        return Objects.equals(sourceUri, picInfo.sourceUri);
    }

    public int getHeight() {
        return height;
    }

    public String getImage_type() {
        return image_type;
    }

    public int getIndex() {
        return index;
    }

    public String getPic_url() {
        return pic_url;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceUri);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
