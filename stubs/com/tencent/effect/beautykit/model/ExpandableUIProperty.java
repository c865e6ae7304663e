// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.model;

public class ExpandableUIProperty {
    public TEUIProperty originalProperty;
    public boolean isExpanded;
    public boolean isChildItem;
    public int indentLevel;
    public int parentIndex;
    public static ExpandableUIProperty createParent(TEUIProperty p0, int p1) { return null; }
    public boolean hasChildren() { return false; }
    public void setExpanded(boolean p0) {}
    public static ExpandableUIProperty createChild(TEUIProperty p0, int p1, int p2) { return null; }
}
