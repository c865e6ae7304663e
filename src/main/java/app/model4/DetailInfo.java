package app.model4;

public final class DetailInfo {
    public String desc;

    public String name;

    public String title;

    public String url;

    public String image;

    public String subtitle;

    public int code;
}
