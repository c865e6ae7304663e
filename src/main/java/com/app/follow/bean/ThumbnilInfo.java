/*
 * Serializable thumbnail description holding a picture URL, an image type string, pixel height and
 * width, and a position index. It has PicInfo's fields minus the source Uri and keeps Object's
 * equals and hashCode, so two instances are equal only when they are the same object.
 */
package com.app.follow.bean;

import java.io.Serializable;

public class ThumbnilInfo implements Serializable {
    private String pic_url;
    private String image_type;
    private int height;
    private int width;
    private int index;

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

    public int getWidth() {
        return width;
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

    public void setWidth(int width) {
        this.width = width;
    }
}
