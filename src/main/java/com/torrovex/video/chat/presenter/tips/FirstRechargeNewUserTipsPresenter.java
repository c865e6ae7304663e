/*
 * Collects distinct new-user entries and shows their count on a badge inside a LuckyCardEntryView.
 * The first time the count turns positive, it posts a marquee message to the default EventBus.
 * bindCardView must run before reset, destroy or updateCount, because they all write to
 * countTextView, which is null until bound. marqueeShown is never cleared, so each presenter
 * instance posts the marquee at most once.
 */
package com.torrovex.video.chat.presenter.tips;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.LiveMarqueeMsgContent;
import com.app.immsg.utils.LiveMarqueeUiType;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.view.LuckyCardEntryView;

import de.greenrobot.event.EventBus;

import java.util.HashSet;

/**
 * 收集新人并显示新人数目
 */
public class FirstRechargeNewUserTipsPresenter implements IFirstRechargeNewUserTipsPresenter {
    /**
     * A set, so adding the same user twice still counts once.
     */
    public final HashSet newUsers = new HashSet();
    public LuckyCardEntryView cardEntryView;
    public ObjectAnimator animator;
    public TextView countTextView;
    public boolean marqueeShown;

    public final void bindCardView(LuckyCardEntryView cardEntryView, HashSet newUsers) {
        this.cardEntryView = cardEntryView;
        countTextView = cardEntryView.findViewById(R.id.lm_frg_first_recharge_newuser_tips_tv);
        // A null or empty set leaves the badge as inflated, with no text or visibility change.
        if (newUsers != null && newUsers.size() > 0) {
            // Merges with entries already collected, so the count is the size of the union.
            this.newUsers.addAll(newUsers);
            updateCount();
        }
    }

    @Override
    public final void destroy() {
        // Destroy only clears the users and hides the badge; the view references stay held.
        reset();
    }

    @Override
    public final void reset() {
        newUsers.clear();
        updateCount();
    }

    public final void updateCount() {
        // Example: 3 users show "3" and make the badge visible, while 0 users set "0" but hide it
        // with GONE.
        final int count = newUsers.size();
        final String newUserCount = String.valueOf(count);
        countTextView.setText(newUserCount);
        if (count > 0) {
            countTextView.setVisibility(View.VISIBLE);
            // 弹出跑马灯
            if (!marqueeShown) {
                marqueeShown = true;
                final LiveMarqueeMsgContent content = new LiveMarqueeMsgContent();
                content.mUiType = LiveMarqueeUiType.UI2.getUiType();
                content.mContentTxt = ResourceManager.getInstance().getString(R.string.first_recharge_invate_remind_newbies);
                content.mBgStartColor = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                content.mBgEndColor = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                content.mBgBorderColor = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                content.mHeadBadgeImgUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                content.mJumpIs = 1;
                content.mJumpKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Only EventBus subscribers for LiveMarqueeMsgContent receive this; marqueeShown
                // is already true, so later counts never post again.
                EventBus.getDefault().post(content);
            }
        } else {
            countTextView.setVisibility(View.GONE);
        }
    }
}
