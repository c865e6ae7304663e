/*
 * Holds one tag parsed from a category's tag array, along with a selection flag that starts out
 * false.
 */
package app.account;

/**
 * 标签信息
 */

public final class TagInfo2 {
    /**
     * 标签名
     */
    public String name;
    /**
     * 服务器的内部值
     */
    public String value;
    /**
     * 颜色值
     */
    public String color;
    /**
     * 是否是选中状态
     */
    public boolean selected;

    public TagInfo2() {
        selected = false;
    }
}
