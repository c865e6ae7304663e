/*
 * Holds one selectable icon entry with its image reference, numeric id, price text and selection
 * type, read and written through plain getters and setters; both constructors start icon as an
 * empty string and selectType at zero.
 */
package com.app.letter.view.BO;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class GroupIconList$Icon {
    String icon;
    int icon_id;
    String price;
    int selectType;

    /**
     * Sets price from a decoded value, while icon_id keeps its default of zero until setIcon_id is
     * called.
     */
    public GroupIconList$Icon() {
        this.icon = "";
        this.price = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.selectType = 0;
    }

    /**
     * Stores the given price as it is, so a null argument leaves price null.
     */
    public GroupIconList$Icon(String str) {
        this.icon = "";
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.selectType = 0;
        this.price = str;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getIcon_id() {
        return this.icon_id;
    }

    public String getPrice() {
        return this.price;
    }

    public int getSelectType() {
        return this.selectType;
    }

    public void setIcon(String str) {
        this.icon = str;
    }

    public void setIcon_id(int i) {
        this.icon_id = i;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public void setSelectType(int i) {
        this.selectType = i;
    }
}
