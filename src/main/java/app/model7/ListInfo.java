/*
 * Holds a labelled list entry with count, selection flag and children.
 */
package app.model7;

import java.util.List;

// 带子项列表的数据模型。
public final class ListInfo {
    public String label;
    public int count;
    public boolean selected;
    // 子项列表集合。
    public List children;
}
