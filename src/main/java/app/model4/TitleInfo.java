package app.model4;

public final class TitleInfo {
    public String name;

    public String text;

    public int code;
}
