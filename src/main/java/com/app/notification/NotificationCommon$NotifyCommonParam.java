/*
 * Plain mutable holder for the data one notification is built from: texts, image URLs for each
 * slot, ids, push origin and message, and the target page. The image callbacks and the posting
 * runnable read their values from it.
 */
package com.app.notification;

import com.torrovex.push.common.bean.PushMessage;

public class NotificationCommon$NotifyCommonParam {
    public String collapseImgUrl;
    public String content;
    public String expandImgUrl;
    public boolean foldLine;
    public String id;
    public String imageUrl;
    public boolean isSmallIconVisibility;
    public String largeImgUrl;
    public String leftSmallIconUrl;
    public int notificationId;
    public int pushCategory;
    public int pushFrom;
    public PushMessage pushMessage;
    public String reportPushId;
    public String rightImgUrl;
    public String title;
    public int toPage;
    public String uid;
    public String vid;
}
