/*
 * Holds a banner's title, image, link target and attached Marquee.
 */
package app.account;

import com.app.user.account.Marquee;

// 数据模型。
public final class Banner {
    public String title;
    public String imageUrl;
    public String link;
    public Marquee marquee;
}
