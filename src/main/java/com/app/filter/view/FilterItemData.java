/*
 * Fields for one filter entry. Status starts at 1, the value the adapters give downloaded entries
 * and position zero.
 */
package com.app.filter.view;

public final class FilterItemData {
    public boolean selected;
    public String label;
    public String key;
    public int group;
    public String thumbnail;
    public String resourcePath;
    public int order;
    public int requiredLevel;
    public byte status;

    public FilterItemData() {
        this.status = 1;
    }
}
