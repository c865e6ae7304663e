package app.model4;

import java.util.List;

public final class ResultInfo {
    public List items;

    public String message;

    public String title;

    public int code;

    public String url;
}
