/*
 * Extends StickerBean with view state for one sticker cell: a local bitmap path, a status byte
 * from StickersItemView2.StickersStatus and an anchor level for the lock. Equality checks id, then
 * url, then type, and the copy constructor brings over the bean's fields.
 */
package com.app.sticker.view;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerBean;

public class StickersItem extends StickerBean {
    public static final String ID_CLOSE_ICON = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private String bitmapPath = null;
    /**
     * Starts as NORMAL; StickersItemView2.setStatus writes it.
     */
    public byte mStatus = StickersItemView2.StickersStatus.NORMAL;

    /**默认等级为0，表示不需要锁*/
    private int anchor_level;

    public StickersItem(){}
    /**
     * Copies only these seven fields; bitmap path, status and anchor level keep their defaults.
     */
    public StickersItem(StickerBean stickerBean){
        this.id = stickerBean.id;
        this.name = stickerBean.name;
        this.url = stickerBean.url;
        this.type1 = stickerBean.type1;
        this.type = stickerBean.type;
        this.usetype = stickerBean.usetype;
        this.needPreload = stickerBean.needPreload;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain StickerBean never equals a StickersItem.
        if (o == null || getClass() != o.getClass()) return false;

        StickerBean item = (StickersItem) o;

        // A non-null id decides on its own: ids "a" and "a" are equal even when the urls differ.
        // With this id null, the url and then the type checks apply only under the null conditions
        // shown.
        if (id != null) {
            return id.equals(item.id);
        }

        if (item.id == null && url != null) {
            return url.equals(item.url);
        }

        if (item.url == null && type != null) {
            return type.equals(item.type);
        }

        return item.type == null;
    }

    @Override
    public int hashCode() {
        // Combines id, url and type with multiplier 31, counting null as 0.
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);

        return result;
    }

    public String getBitmapPath() {
        return bitmapPath;
    }

    public void setBitmapPath(String bitmapPath) {
        this.bitmapPath = bitmapPath;
    }

    public byte getStatus() {
        return this.mStatus;
    }

    public void setStatus(byte status) {
        this.mStatus = status;
    }

    public void setAnchorLevel(int anchorLevel) {
        anchor_level = anchorLevel;
    }

    public int getAnchorLevel() {
        return anchor_level;
    }


}
