/*
 * Fills a list of ranked senders, one row per AnchorLevelGrowthMessage$HotList: a medal or rank
 * number, avatar, optional badge, name, follow icon, coin amount and a thanks button. getView
 * builds or recycles each row through a view holder and stores the item as a tag on the row's
 * follow area. The adapter is also that area's click listener, so onClick reads the tag back,
 * flips the follow icon at once and sends the follow or unfollow request. The first row may also
 * open a one-time thanks tip, kept in tipPopup so repeated getView calls do not stack popups.
 */
package com.app.user.anchor.level;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import base.app.util.context.AppContextHolder;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.R$style;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowUtil;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class AnchorLevelPayListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Relation values compared with each item's relation; bindFollowIcon shows the following icon
     * for relationFollowing and the follow icon for relationNotFollowing.
     */
    public static final String relationFollowing = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String relationNotFollowing = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String sourceTag;
    public Context context;
    public BaseActivity activity;
    public ArrayList items;
    /**
     * Kept across getView calls so a new tip is not built while an earlier one is still showing.
     */
    public SafePopupWindow tipPopup;

    @Override
    public final int getCount() {
        // Requires items to be non-null once the adapter is attached to a list.
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item when the data changes.
        return (long) i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Every element is cast to AnchorLevelGrowthMessage$HotList, so items may hold only that
        // type or null.
        AnchorLevelGrowthMessage$HotList item = (AnchorLevelGrowthMessage$HotList) this.items.get(position);
        Context context = this.context;
        // A holder is built only for a new row; a recycled row reuses the holder stored as its
        // tag.
        if (convertView == null) {
            AnchorLevelPayListAdapter$ViewHolder newHolder = new AnchorLevelPayListAdapter$ViewHolder();
            View itemView = LayoutInflater.from(context).inflate(R$layout.item_broadcast_reward, null);
            newHolder.noImage = (BaseImageView) itemView.findViewById(R$id.ranking_list_item_num_img);
            newHolder.noText = (LMTextView) itemView.findViewById(R$id.ranking_list_item_num_text);
            newHolder.theirIcon = (LMCommonImageView) itemView.findViewById(R$id.ranking_list_item_image);
            newHolder.verified = (LMCommonImageView) itemView.findViewById(R$id.ranking_list_verified_image);
            newHolder.nickNameText = (LMTextView) itemView.findViewById(R$id.ranking_list__item_name);
            newHolder.levelImage = (BaseImageView) itemView.findViewById(R$id.ranking_list_item_level_img);
            newHolder.typeText = (LMTextView) itemView.findViewById(R$id.ranking_list_item_no1_contri);
            newHolder.numberText = (LMTextView) itemView.findViewById(R$id.ranking_list_item_no1_contri_num);
            newHolder.typeImage = (BaseImageView) itemView.findViewById(R$id.ranking_list_item_ranking_type);
            newHolder.followimage = (BaseImageView) itemView.findViewById(R$id.ranking_list_item_follow_img);
            newHolder.followClickArea = (LinearLayout) itemView.findViewById(R$id.ranking_list_follow_click_area);
            // One listener, the adapter, serves every row; it identifies the row by the item
            // tagged on this area further down.
            newHolder.followClickArea.setOnClickListener(this);
            newHolder.thanksIv = (BaseImageView) itemView.findViewById(R$id.thanks_iv);
            itemView.setTag(newHolder);
            convertView = itemView;
        }
        AnchorLevelPayListAdapter$ViewHolder holder = (AnchorLevelPayListAdapter$ViewHolder) convertView.getTag();
        // A null item leaves a recycled row showing what it showed for its previous position.
        if (item != null) {
            // The first three ranks show a medal instead of a number.
            if (position < 3) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                holder.noText.setVisibility(8);
                holder.noImage.setVisibility(0);
                holder.noImage.setImageResource(position == 0 ? R$drawable.leaderboard_medal_1
                        : position == 1 ? R$drawable.leaderboard_medal_2 : R$drawable.leaderboard_medal_3);
            } else {
                holder.noImage.setVisibility(8);
                holder.noText.setVisibility(0);
                // Ranks are 1-based, so position 3 shows "4".
                holder.noText.setText(String.valueOf(position + 1));
            }
            LowMemImageView theirIcon = holder.theirIcon;
            theirIcon.loadImage(R$drawable.default_icon, item.face);
            if (!TextUtils.isEmpty(item.badgeUrl)) {
                holder.verified.setVisibility(0);
                holder.verified.loadImage(0, item.badgeUrl);
            } else {
                holder.verified.setVisibility(8);
            }
            holder.nickNameText.setText(item.uname);
            bindFollowIcon(holder.followimage, item.relation, item.uid);
            // The tag is re-set on every bind, so after recycling onClick always reads the item
            // now in this row.
            holder.followClickArea.setTag(item);
            TextView typeText = holder.typeText;
            AppCompatImageView typeImage = holder.typeImage;
            TextView numberText = holder.numberText;
            typeText.setText(R$string.ranking_list_send);
            // The gold amount is turned into a string and shortened by
            // LevelUtils.formatLargeNumber for display.
            numberText.setText(LevelUtils.formatLargeNumber("" + item.gold));
            typeImage.setImageResource(R$drawable.com_coin);
            // When thanks are hidden, the button is removed and no tip or click listener is set
            // up.
            if (AppHelper.isThanksHidden()) {
                holder.thanksIv.setVisibility(8);
            } else {
                // An isThanks of 1 shows the disabled icon and blocks clicks; any other value
                // enables the button.
                if (item.isThanks == 1) {
                    holder.thanksIv.setImageResource(R$drawable.broadcast_reward_disable_icon);
                    holder.thanksIv.setEnabled(false);
                } else {
                    holder.thanksIv.setImageResource(R$drawable.broadcast_reward_enable_icon);
                    holder.thanksIv.setEnabled(true);
                }
                // The thanks tip is shown once, anchored to the first row.
                if (position == 0) {
                    View thanksIv = holder.thanksIv;
                    Activity activity = this.activity;
                    // The tip needs a running activity, a stored shown flag that is still false,
                    // and a view to anchor to.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()
                            && !CrashPrefs.getInstance(context).getBoolean(CrashPrefs.KEY_THANKS_TIP_SHOWN, false)
                            && thanksIv != null) {
                        PopupWindow popup = this.tipPopup;
                        // A popup is built only when none exists or the previous one has closed.
                        if (popup == null || !popup.isShowing()) {
                            View tipView = LayoutInflater.from(AppContextHolder.context)
                                    .inflate(R$layout.live_end_pop_thanks_tip_layout, null);
                            // -2 is WRAP_CONTENT for both width and height.
                            this.tipPopup = new SafePopupWindow(tipView, -2, -2);
                            this.tipPopup.setTouchable(true);
                            this.tipPopup.setFocusable(false);
                            this.tipPopup.setOutsideTouchable(true);
                            this.tipPopup.setBackgroundDrawable(new BitmapDrawable());
                            this.tipPopup.setAnimationStyle(R$style.game_popupwindow_anim_style);
                            if (tipView != null) {
                                tipView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                                // Measuring with 0, 0 uses unspecified specs, so the tip's natural
                                // size is known before it is placed.
                                tipView.measure(0, 0);
                                // The tip view and anchor are handed to a task posted on thanksIv,
                                // so it runs later on the UI thread instead of inside getView.
                                thanksIv.post(new AnchorLevelPayListAdapter$3(this, thanksIv, tipView));
                            }
                        }
                    }
                }
                // A fresh listener bound to this row's item replaces the one left from the row's
                // previous use.
                holder.thanksIv.setOnClickListener(new AnchorLevelPayListAdapter$1(this, item));
            }
        }
        return convertView;
    }

    /**
     * Hides the icon for an empty relation or for the current user's own row; otherwise shows the
     * follow or following icon. A relation matching neither marker leaves the icon's visibility
     * and image as they were.
     */
    public static void bindFollowIcon(BaseImageView baseImageView, String relation, String uid) {
        if (relation != null && !TextUtils.isEmpty(relation)) {
            if (uid != null && !TextUtils.isEmpty(uid) && uid.equals(AccountManager2.instance.getUserId())) {
                baseImageView.setVisibility(8);
            } else if (relationNotFollowing.equals(relation)) {
                baseImageView.setVisibility(0);
                baseImageView.setImageResource(R$drawable.follow);
            } else if (relationFollowing.equals(relation)) {
                baseImageView.setVisibility(0);
                baseImageView.setImageResource(R$drawable.leaderboard_discover_following_ico);
            }
        } else {
            baseImageView.setVisibility(8);
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the follow area is handled, but every click still reaches the tracking call at the
        // end.
        if (view.getId() == R$id.ranking_list_follow_click_area) {
            Object tag = view.getTag();
            if (tag != null && (tag instanceof AnchorLevelGrowthMessage$HotList)) {
                AnchorLevelGrowthMessage$HotList hotList = (AnchorLevelGrowthMessage$HotList) tag;
                BaseImageView baseImageView = (BaseImageView) view.findViewById(R$id.ranking_list_item_follow_img);
                // The icon is flipped before the request is sent: any relation other than
                // relationFollowing shows the following icon, and relationFollowing shows the
                // follow icon. hotList.relation itself is not changed here.
                bindFollowIcon(baseImageView, (hotList.relation == null || TextUtils.isEmpty(hotList.relation) || !relationFollowing.equals(hotList.relation)) ? relationFollowing : relationNotFollowing, hotList.uid);
                // A follow is requested unless the current relation is the following marker.
                String currentRelation = hotList.relation;
                boolean follow;
                if (currentRelation != null && !TextUtils.isEmpty(currentRelation)) {
                    int hashCode = currentRelation.hashCode();
                    follow = !(hashCode == 49 && currentRelation.equals(relationFollowing));
                } else {
                    follow = true;
                }
                // The callback receives the item and the icon view along with the request.
                FollowUtil.follow(hotList.uid, follow, new AnchorLevelPayListAdapter$4(this, hotList, baseImageView));
            }
        }
        // Every click, handled or not, is passed to the analytics click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
