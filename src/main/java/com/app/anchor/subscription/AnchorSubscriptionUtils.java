/*
 * Turns one subscription record (AnchorSubUserInfo) into the row model (SubscriptionInfo) that a
 * subscription list shows, and also builds the fixed list of subscription privileges.
 * createItemData first picks the button data for the row's right-hand side. The choice depends on
 * listMode, and for modes other than 1 to 3 it also depends on the record's updateTime and status
 * and on the role of the page behind the host. toUserInfo copies the same record into a UserInfo.
 * All three methods are static and keep no state between calls.
 */
package com.app.anchor.subscription;

import com.app.anchor.subscription.view.AnchorSubscriptionItemData$Callback;

import android.content.Context;

import subscriptionbutton.IconSubscriptionButton;
import subscriptionbutton.TextSubscriptionButton;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.bean.PrivilegeItem;
import com.app.anchor.subscription.view.SubscriptionInfo;
import com.app.anchor.subscription.view.button.AnchorSubscriptionButtonData;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.base.BaseContent;
import com.app.letter.data.UserInfo;
import com.app.livesdk.R;
import com.app.util.SubscriptionPageManager;

import java.util.ArrayList;

/**
 * Static-only helper; its methods read only their arguments plus resources from ResourceManager.
 */
public final class AnchorSubscriptionUtils {

    // 创建数据
    public static SubscriptionInfo createItemData(
            Context context,
            AnchorSubUserInfo data,
            AnchorSubscriptionHost host,
            int listMode,
            AnchorSubscriptionItemData$Callback callback
    ) {
        String nickname = data.nickname;
        String avatarUrl = data.avatar;
        int userType = data.level;
        BaseContent.NobilityVipInfo nobilityInfo = data.nobilityVipInfo;
        BaseContent.VipLevelInfo vipInfo = data.vipLevelInfo;
        // Every mode except 1 gets showCheckBox true; the value ends up in itemData.selected.
        boolean showCheckBox = listMode != 1;

        long subscribeTime = data.startTime;
        long updateTime = data.updateTime;
        int score = data.score;
        boolean isHotLevel = data.enabled;
        String phone = data.phone;
        // The raw listMode is kept and later stored in itemData.count, so the row remembers which
        // list built it.
        int role = listMode;

        AnchorSubscriptionButtonData buttonData;
        // Modes 1 and 2 use layout-backed button data built from their own right-side layout, with
        // null as the second argument and the record (mode 2 also passes context). Mode 3 is a
        // plain subscribe text button. Any other value, including 0 or a negative number, falls
        // through to the time, status and role checks below.
        if (listMode == 1) {    // 历史订阅
            buttonData = new AnchorSubscriptionUtils$1(
                    R.layout.layout_anchor_subscription_record_right, null, data
            );
        } else if (listMode == 2) {    // 用户订阅列表
            buttonData = new AnchorSubscriptionUtils$2(
                    R.layout.layout_anchor_subscription_user_subscribe_right,
                    null,
                    data,
                    context
            );
        } else if (listMode == 3) {
            buttonData = new TextSubscriptionButton(new AnchorSubscriptionUtils$3(context, data),
                    ResourceManager.getInstance().getString(R.string.anchor_sub_button_subscribe));
        } else {
            // Compares updateTime, scaled by 1000, against 72 * 60 * 60 * 1000 = 259,200,000; the
            // product is evaluated as long because updateTime is long. For example, updateTime
            // 300,000 gives 300,000,000, which is larger, so an icon button is chosen; updateTime
            // 200,000 gives 200,000,000, so the role-based text button is chosen instead.
            if (updateTime * 1000L > 72 * 60 * 60 * 1000) { // 判断三天
                // Only statuses 50003 and 50008 get the chat icon, whose handler also receives
                // host; every other status gets the follow icon, whose handler receives the
                // caller's callback.
                if (data.status == 50003 ||
                        data.status == 50008) {
                    buttonData = new IconSubscriptionButton(
                            new AnchorSubscriptionUtils$4(context, host, data), R.drawable.anchor_subscription_chat_icon);
                } else {
                    buttonData = new IconSubscriptionButton(
                            new AnchorSubscriptionUtils$5(context, data, callback), R.drawable.anchor_subscription_follow_icon);
                }
            } else {
                // 根据当前页面的角色选择按钮
                AnchorSubscriptionInterface$Page nowPage =
                        (AnchorSubscriptionInterface$Page) ((SubscriptionPageManager) host).target;
                // The cast above only works when host is a SubscriptionPageManager whose target
                // implements the Page interface; otherwise it throws ClassCastException. A HOST
                // page such as AnchorSubscriptionHostActivity gets the remind button, and any
                // other role gets the subscribe button.
                if (nowPage.getRole() == AnchorSubscriptionInterface.Role.HOST) {
                    buttonData = new TextSubscriptionButton(new AnchorSubscriptionUtils$6(context, data),
                            ResourceManager.getInstance().getString(R.string.anchor_sub_remind));
                } else {
                    buttonData = new TextSubscriptionButton(
                            new AnchorSubscriptionUtils$7(context, data),
                            ResourceManager.getInstance().getString(R.string.anchor_sub_button_subscribe));
                }
            }
        }

        // Copies the collected values into the row. Several fields are renamed on the way: score
        // goes to sortIndex, phone to icon, extra to desc, and startTime and updateTime to
        // startTime and endTime.
        SubscriptionInfo itemData = new SubscriptionInfo();
        itemData.name = nickname;
        itemData.imageUrl = avatarUrl;
        itemData.type = userType;
        itemData.nobilityInfo = nobilityInfo;
        itemData.vipInfo = vipInfo;
        itemData.selected = showCheckBox;
        itemData.startTime = subscribeTime;
        itemData.endTime = updateTime;
        itemData.sortIndex = score;
        itemData.enabled = isHotLevel;
        itemData.subscription = buttonData;
        itemData.icon = phone;
        itemData.desc = data.extra;
        // checked is true only for a strictly positive updateTime: 1 gives true, while 0 or -5
        // give false.
        itemData.checked = data.updateTime > 0L;
        itemData.count = role;
        return itemData;
    }

    /**
     * Copies identity, counters and status from the record into a new UserInfo field by field. The
     * target names do not match the sources (followCount to sex, fansCount to height, level to
     * weight, signature to birthday, rank to level). A null data throws NullPointerException on
     * the first read.
     */
    public static UserInfo toUserInfo(AnchorSubUserInfo data) {
        UserInfo userInfo = new UserInfo();
        userInfo.userId = data.userId;
        userInfo.sex = data.followCount;
        userInfo.height = data.fansCount;
        userInfo.weight = data.level;
        userInfo.nickname = data.nickname;
        userInfo.avatarUrl = data.avatar;
        // typeCode is fixed at 1 for every converted record, whatever the input.
        userInfo.typeCode = 1;
        userInfo.statusCode = data.status;
        userInfo.birthday = data.signature;
        userInfo.level = data.rank;
        return userInfo;
    }

    // 构造特权列表
    public static ArrayList buildPrivileges(boolean companionPrivilegeVisible) {
        // Builds a fresh list on each call, in a fixed insertion order. There are 12 unconditional
        // entries, so the result has 13 items when companionPrivilegeVisible is true and 12 when
        // it is false.
        ArrayList<PrivilegeItem> list = new ArrayList();
        // Only the first two entries (like skin and gift skin) pass true as the third
        // PrivilegeItem argument; all later entries pass false.
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_14,
                        ResourceManager.getInstance().getString(R.string.anchor_subscribe_vip_privileges_like_skin),
                        true)
        );
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_13,
                        ResourceManager.getInstance().getString(R.string.anchor_subscribe_vip_privileges_gift_skin),
                        true)
        );

        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_11,
                        ResourceManager.getInstance().getString(R.string.live_ai_subscribe_model),
                        false)
        );
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_12,
                        ResourceManager.getInstance().getString(R.string.live_ai_subscribe_skin_fress),
                        false)
        );

        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_7,
                        ResourceManager.getInstance().getString(R.string.subscribe_second_exclusive_gift),
                        false)
        );
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_8,
                        ResourceManager.getInstance().getString(R.string.subscribe_second_exclusive_stickers),
                        false)
        );
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_9,
                        ResourceManager.getInstance().getString(R.string.subscribe_second_premium_moments_free_times),
                        false)
        );
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_10,
                        ResourceManager.getInstance().getString(R.string.subscribe_second_exclusive_coin_drop),
                        false)
        );
        // The only conditional entry. When it is present it sits between the coin-drop item and
        // the group item, so toggling the flag shifts the positions of the four entries after it.
        if (companionPrivilegeVisible) {
            list.add(
                    new PrivilegeItem(R.drawable.anchor_subscription_privilege_1,
                            ResourceManager.getInstance().getString(R.string.anchor_sub_vip_privileges_premium_live_free_entry),
                            false)
            );
        }
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_2,
                        ResourceManager.getInstance().getString(R.string.anchor_sub_vip_privileges_sub_group),
                        false)
        );
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_3,
                        ResourceManager.getInstance().getString(R.string.anchor_sub_vip_privileges_sub_badge),
                        false)
        );

        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_5,
                        ResourceManager.getInstance().getString(R.string.anchor_sub_vip_privileges_entrance_message),
                        false)
        );
        list.add(
                new PrivilegeItem(R.drawable.anchor_subscription_privilege_6,
                        ResourceManager.getInstance().getString(R.string.anchor_sub_vip_privileges_subscription_animation),
                        false)
        );

        // Returned as a raw ArrayList, so callers receive it without its PrivilegeItem type
        // parameter.
        return list;
    }
}
