package app.model4;

import java.util.List;

public final class ExtendedInfo {
    public List items;

    public int width;

    public int height;

    public String summary;

    public String title;

    public int code;

    public String url;
}
