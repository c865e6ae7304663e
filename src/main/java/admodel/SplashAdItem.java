package admodel;

/** One splash ad of the cloud configuration. */
public class SplashAdItem {
    public String imageUrl;
    public String url;
    public String period;
    public int seconds;
    public int type;
    public String mediaUrl;
}
