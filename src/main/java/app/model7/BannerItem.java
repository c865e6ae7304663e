package app.model7;

/**
 * A banner of the market pages: the picture it shows and the page a tap opens.
 * The answer parsers fill it as imageUrl/linkUrl (ApiRequestMessage) or as text/url
 * (MultiTypeHttpMessage), and the time-limited gifts page reads url/target.
 */
public class BannerItem {
    public String imageUrl;
    public String linkUrl;
    public String url;
    public String target;
    public String text;
}
