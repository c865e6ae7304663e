/*
 * Plain holder for tag fields, with no parsing or behavior.
 */
package com.app.immsg.bean;

public final class TagInfo2 {
    public String tagId;
    public String tagName;
    public int tagType;
    public String icon;
    public String color;
    public String extra;
    public String coverUrl;
    public String smallCoverUrl;
}
