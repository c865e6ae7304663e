/*
 * Fills the naming banner for a gift. When the gift has an owner, it shows the owner's name and
 * avatar and either the owner's level or an is-me message. Otherwise it shows not-lit texts with a
 * default icon. A tap anywhere on the banner goes to the callback's more-gift action.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

public final class NamingBannerSegment implements BannerSegment {

    public LMCommonImageView avatar;
    public LMTextView nameView, descView;

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.lm_gift_new_naming_layout, null);
    }

    @Override
    public void setActive(boolean active) {

    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        avatar = view.findViewById(R.id.naming_gift_user_avatar);
        nameView = view.findViewById(R.id.naming_gift_name);
        descView = view.findViewById(R.id.naming_gift_des);
        String name = giftInfo.ownerName;
        String id = giftInfo.ownerId;
        // The owner branch needs all three: hasMultiplier true, a non-empty ownerName and a
        // non-empty ownerId. If any one is missing, the not-lit texts are shown.
        if (!(giftInfo.hasMultiplier && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(id))) {
            nameView.setAppText(ResourceManager.getInstance().getString(R.string.gift_not_lit_yet));
            descView.setAppText(ResourceManager.getInstance().getString(R.string.gift_not_lit_yet_des));
            // The placeholder avatar gets border style 0, 0, while a real owner avatar gets 1, -1.
            avatar.setBorderStyle(0, 0);
            avatar.setImageResource(R.drawable.new_naming_no_user_def_icon);
        } else {
            nameView.setAppText(ResourceManager.getInstance().formatString(R.string.gift_have_user, name));
            avatar.loadImage(R.drawable.default_icon, giftInfo.ownerAvatar);
            avatar.setBorderStyle(1, -1);
            // ownerId is known to be non-empty here, so it is safe to call equalsIgnoreCase on it.
            // A case-insensitive match with the signed-in user's id picks the is-me text instead
            // of the level text.
            if (id.equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                descView.setAppText(ResourceManager.getInstance().getString(R.string.gift_have_user_is_me));
            } else {
                // Concatenating ownerLevel with an empty string turns it into a String before it
                // is passed to the format.
                descView.setAppText(ResourceManager.getInstance().formatString(R.string.gift_have_user_des, "" + giftInfo.ownerLevel));
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.clickGiftMore();
                }
            }
        });
    }

}
