/*
 * Holds a badge's name together with its numeric level.
 */
package app.model7;

// 数据模型。
public final class Badge {
    public String name;
    public int level;
}
