package com.app.album;

/**
 * A page of the album as AlbumCreateInfo.Builder lays it out: what it lists and how many items
 * may be picked on it. A page that lists pictures offers to take a photo, one that lists videos
 * offers to record one.
 */
public class AlbumPageInfo implements java.io.Serializable {
    private AlbumPageType pageType = AlbumPageType.ALl;
    private int maxSelectCount;

    public AlbumPageType getPageType() {
        return pageType;
    }

    public void setPageType(AlbumPageType pageType) {
        this.pageType = pageType;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public boolean isShowTakePhoto() {
        return pageType != AlbumPageType.VIDEO;
    }

    public boolean isShowTakeVideo() {
        return pageType != AlbumPageType.IMAGE;
    }
}
