/*
 * Holds a title, subtitle, icon URL and list position.
 */
package app.model7;

// 数据模型。
public final class SimpleInfo {
    public String title;
    public String subtitle;
    public String iconUrl;
    public int position;
}
