package com.app.user.tag;

/**
 * One topic tag found in a title: the tag as written ("#name"), its name, and where it stands
 * (start is the index of the mark, end the index of its last character).
 */
public class TagItem {
    public String tag;
    public String tagName;
    public int start;
    public int end;

    public TagItem() {
    }

    public TagItem(String tag, String tagName, int start, int end) {
        this.tag = tag;
        this.tagName = tagName;
        this.start = start;
        this.end = end;
    }
}
