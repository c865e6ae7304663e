/*
 * Read-only getters a banner entry supplies: image, payload object, custom type, URL, text and
 * recharge progress.
 */
package com.app.widget.banner;

import com.torrovex.video.chat.gift.RechargeProgressInfo;

public interface BannerItem {
    String getDynamicImg();

    Object getObject();

    int getCustomType();

    String getUrl();

    String getContent();

    RechargeProgressInfo getThirthRechargeProgressBean();
}
