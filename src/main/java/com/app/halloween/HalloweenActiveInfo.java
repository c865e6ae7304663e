package com.app.halloween;

/**
 * The Halloween activity entry that the room's activity button carries: the activity's H5 page, its type (0 opens the
 * gift panel on the activity's gift tab for a viewer; any other type, and every host, opens the H5 page) and that tab.
 */
public class HalloweenActiveInfo {
    public String h5Url;
    public int type;
    public int giftTabId;
}
