/*
 * Plain holder pairing a title and url with a Marquee.
 */
package app.holder;

import com.app.user.account.Marquee;

public final class MarqueeInfo {
    public String title;
    public String url;
    public Marquee marquee;
}
