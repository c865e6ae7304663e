/*
 * Plain mutable holder for one subscription entry: text and image fields, a start and end time,
 * VIP and nobility info, flags, counters, button data and a type value. It has no methods, so
 * callers set and read its fields directly.
 */
package com.app.anchor.subscription.view;

import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonData;
import com.app.immsg.msg.base.BaseContent;

public final class SubscriptionInfo {
    public String name;
    public String imageUrl;
    public String desc;
    public String icon;

    public long startTime;
    public long endTime;

    public BaseContent.VipLevelInfo vipInfo;
    public  BaseContent.NobilityVipInfo nobilityInfo;

    public boolean enabled;
    public boolean selected;
    public boolean checked;
    public int sortIndex;
    public int count;

    public AnchorSubscriptionButtonData subscription;
    public int type;
}
