package model;

/**
 * One card of the member page's finance banner (the growth fund, the piggy bank): its title and text, its background
 * and picture, the tip under it and the web page that a tap opens (a path under the app's url prefix).
 */
public class BannerInfo {
    public final CharSequence title;
    public final String desc;
    public final int bgRes;
    public final int decorateRes;
    public final String tip;
    public final String urlPath;
    /** The promotion the card stands for, reported with a tap when it is set. */
    public String promoteId;

    public BannerInfo(CharSequence title, String desc, int bgRes, int decorateRes, String tip, String urlPath) {
        this.title = title;
        this.desc = desc;
        this.bgRes = bgRes;
        this.decorateRes = decorateRes;
        this.tip = tip;
        this.urlPath = urlPath;
    }
}
