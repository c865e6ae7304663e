/*
 * Handles clicks from two unrelated sources through one listener, choosing the behaviour by the
 * mode its constructor fixed. In mode 0 it takes the capture of a GoldGameCard cover image and
 * passes it, with the card's video and position, to that card's itemVisibleListener. In mode 1 it
 * serves a ShareFriendAdapter row: position 3 triggers onMoreClick, and any other position toggles
 * the friend's selection, updates the row's select mark and notifies the adapter's callback. Every
 * path ends by reporting the click to SensorsDataAutoTrackHelper.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.notification.adapter.ShareFriendAdapter;
import com.app.user.account.AnchorFriend;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CardClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: the GoldGameCard constructor sets 0 and the ShareFriendAdapter
     * constructor sets 1. onClick treats any value other than 0 like 1.
     */
    public final int mode;
    public final Object owner;

    /**
     * Held as Object and cast back in onClick. The casts succeed only because each constructor
     * pairs these values with its own mode.
     */
    public final Object primary;
    public final Object secondary;
    public final int position;

    public CardClickListener2(GoldGameCard goldGameCard, GoldGameCard$CardHolder cardHolder, VideoDataInfo videoDataInfo, int position) {
        this.mode = 0;
        owner = goldGameCard;
        primary = cardHolder;
        secondary = videoDataInfo;
        this.position = position;
    }

    public CardClickListener2(ShareFriendAdapter owner, int position, AnchorFriend primary, ShareFriendAdapter.ViewHolder secondary) {

        this.mode = 1;
        this.owner = owner;
        this.position = position;
        this.primary = primary;
        this.secondary = secondary;
    }



    @Override
    public final void onClick(View view) {

        switch (mode)
        {
            // itemVisibleListener is read at click time, not at construction, so a listener set or
            // cleared after binding takes effect. When no listener is set, the click is still
            // tracked.
            case 0:
                GoldGameCard goldGameCard = (GoldGameCard)this.owner;
                Bitmap bitmap = GoldGameCard$CardHolder.getCoverImg((GoldGameCard$CardHolder) primary).getCapture();
                CardEventListener videoClickListener = goldGameCard.itemVisibleListener;
                if (videoClickListener != null) {
                    videoClickListener.onVideoClick((VideoDataInfo) secondary, bitmap, this.position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:


                ShareFriendAdapter adapter = (ShareFriendAdapter)owner;
                AnchorFriend friend = (AnchorFriend) primary;
                ShareFriendAdapter.ViewHolder viewHolder = (ShareFriendAdapter.ViewHolder) secondary;
                ShareFriendAdapter.SelectCallBack callBack = adapter.selectCallBack;
                // Position 3 calls onMoreClick and leaves the friend's selection unchanged; every
                // other position toggles it.
                if (this.position == 3) {
                    if (callBack != null) {
                        callBack.onMoreClick();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    // XOR with true flips the flag. False becomes true and shows the select mark;
                    // true becomes false and hides it with GONE.
                    boolean selected = friend.selected ^ true;
                    friend.selected = selected;
                    if (selected) {
                        LMCommonImageView iconView = ShareFriendAdapter.ViewHolder.getIvFriendIcon(viewHolder);
                        AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), iconView, 1);
                        ShareFriendAdapter.ViewHolder.getIvShareSelect(viewHolder).setVisibility(View.VISIBLE);
                    } else {
                        ShareFriendAdapter.ViewHolder.getIvShareSelect(viewHolder).setVisibility(View.GONE);
                        LMCommonImageView iconView = ShareFriendAdapter.ViewHolder.getIvFriendIcon(viewHolder);
                        AnchorSubJsonUtils.setImageColor("", "",StringDecryptor.decrypt("", ""), iconView, 1);
                    }

                    // Runs after the flag has changed, so onSelect sees the friend's new state.
                    if (callBack != null) {
                        callBack.onSelect(friend);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
        }


    }
}
