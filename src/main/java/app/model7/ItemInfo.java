/*
 * Holds an item's title, subtitle, size and sort position.
 */
package app.model7;

// 数据模型。
public final class ItemInfo {
    public String title;
    public String subtitle;
    public int width;
    public int height;
    public int sortOrder;
}
