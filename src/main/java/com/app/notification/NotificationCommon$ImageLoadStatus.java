/*
 * Holds one completion flag per image slot of a single notification. It decides, from the style
 * that NotificationHelper.getNotificationStyle reports, whether every image that style needs is
 * in. The image callbacks set their own flag and then call isNotificationCanShow.
 */
package com.app.notification;

public class NotificationCommon$ImageLoadStatus {
    public boolean isLargeCollapseImageLoadCompleted;
    public boolean isLargeContentImageLoadCompleted;
    public boolean isLargeExpandedImageLoadCompleted;
    public boolean isLeftImageLoadCompleted;
    public boolean isLeftSmallIconLoadCompleted;
    public boolean isRelationShipChainImageLoadCompleted;
    public boolean isRightImageLoadCompleted;

    // The notification may be shown once every image its style needs has loaded
    public boolean isNotificationCanShow(NotificationCommon$NotifyCommonParam param) {
        switch (NotificationHelper.getNotificationStyle(param)) {
            // Styles 0 and 1 need the left image, left small icon and right image. For example,
            // with both left flags set but the right image pending, the result is false.
            case 0:
            case 1:
                if (this.isLeftImageLoadCompleted && this.isLeftSmallIconLoadCompleted && this.isRightImageLoadCompleted) {
                    return true;
                }
                return false;
            // Style 2 needs only the collapsed and expanded large images.
            case 2:
                if (this.isLargeCollapseImageLoadCompleted && this.isLargeExpandedImageLoadCompleted) {
                    return true;
                }
                return false;
            // Style 3 needs the style 0 set plus the large content image.
            case 3:
                if (this.isLeftImageLoadCompleted && this.isLeftSmallIconLoadCompleted && this.isRightImageLoadCompleted && this.isLargeContentImageLoadCompleted) {
                    return true;
                }
                return false;
            case 4:
                return this.isRelationShipChainImageLoadCompleted;
            // Any other style value never allows showing.
            default:
                return false;
        }
    }
}
