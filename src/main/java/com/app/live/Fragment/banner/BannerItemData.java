/*
 * Banner item that holds an id, an image address and a link, and exposes only the image through
 * BannerItem.
 */
package com.app.live.Fragment.banner;

import com.app.widget.banner.BannerItem;
import com.torrovex.video.chat.gift.RechargeProgressInfo;

public class BannerItemData implements BannerItem {
    public String id;
    public String img;
    public String url;

    public BannerItemData() {

    }

    public BannerItemData(String id, String img, String url) {
        this.id = id;
        this.img = img;
        this.url = url;
    }

    @Override
    public int getCustomType() {
        return -1;
    }

    public String getType() {
        return null;
    }

    @Override
    public Object getObject() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    /**
     * Returns img, not url, so the banner loads this address. PersonalActivityViewHolder$1 takes
     * the link from the source pair instead.
     */
    @Override
    public String getUrl() {
        return this.img;
    }

    @Override
    public RechargeProgressInfo getThirthRechargeProgressBean() {
        return null;
    }

    @Override
    public String getDynamicImg() {
        return "";
    }

}
