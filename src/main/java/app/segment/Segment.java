package app.segment;

public final class Segment {
    public String label;
    public String url;
    public int start;
    public int end;
}
