package app.segment;

public final class Segment {
    public String label;
    public String url;
    public int start;
    public int end;
    /** A room item's marquee (RoomItem kinds 20 and 30): its text, how long it shows, its category and the page it links to. */
    public String text;
    public int duration;
    public int category;
    public String linkUrl;
}
