/*
 * Binds one selectable friend row in a follow list. createViewHolder inflates the row layout, tags
 * the view with this card under card_id and wraps it in a CardHolder that looks up each child view
 * once. bindData checks the holder, context and anchorFriend, then populatePhone fills the row
 * from the friend's accountInfo. The selected flag on anchorFriend is set again on every bind from
 * membership in selectedFriends, so that shared set, not the flag, decides the check mark. The
 * row's click listener is given this card and the holder.
 */
package com.app.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.app.view.LMCommonImageView;
import com.app.view.BaseImageView;
import com.app.view.AnchorLevelView;
import com.app.user.view.UserAvartView;
import com.app.homepage.view.card.BaseCard;
import com.app.market.MarkerB;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AnchorFriend;
import com.app.util.ArraySet;
import com.app.util.LevelUtils;
import com.app.util.UserUtils;

public final class AnchorFriendCard extends BaseCard {

    /**
     * Friend shown by this card. bindData draws nothing while it is null, and populatePhone
     * overwrites its selected flag on every bind.
     */
    public AnchorFriend anchorFriend;
    public MarkerB dataHolder;
    /**
     * Friends currently picked. A null set counts as empty, so the row shows unselected.
     */
    public ArraySet selectedFriends;
    /**
     * Only FOLLOWERS, together with an anchorFriend.status of 1, lets the friend marker appear.
     */
    public UserUtils.FollowType followType;


    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
        // If any check fails, the row keeps what it last showed. The instanceof test guards the
        // cast to CardHolder.
        if (holder != null && holder.itemView != null && context != null && null != anchorFriend && holder instanceof CardHolder) {
            populatePhone((CardHolder) holder, anchorFriend, context);
        }

    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String virtualId) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_follow_select_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new CardHolder(view);
    }

    /**
     * Reads both the info parameter and the anchorFriend field. bindData passes anchorFriend as
     * info, so here they are the same object.
     */
    private void populatePhone(CardHolder holder, final AnchorFriend info, Context context) {
        AccountInfo userInfo = info.accountInfo;
        // Without account info, the recycled row keeps its previous contents and its previous
        // click listener.
        if (userInfo == null)
            return;
        holder.avatar.displayAvatar(R.drawable.default_icon, info.accountInfo.avatarUrl);
        // Recomputed on each bind because holders are recycled: a row that scrolls back in must
        // match the set as it is now.
        if (selectedFriends != null && selectedFriends.contains(anchorFriend)) {
            anchorFriend.selected = true;
        } else {
            anchorFriend.selected = false;
        }

        CardHolder fHolder = holder;
        holder.itemView.setOnClickListener(new LMFollowSelectCard$1(this, fHolder));

        holder.selectImage.setSelected(anchorFriend.selected);
        // The avatar carries the AccountInfo as its tag, so code holding only the view can read it
        // back.
        holder.avatar.setTag(userInfo);

        holder.nameText.setAppText(userInfo.nickname);
        holder.levelView.setLevel(userInfo.anchorLevel);
        // A level of 0 or below hides the anchor level view. For example, anchorLevel 3 shows it
        // set to 3.
        holder.levelView.setVisibility(userInfo.anchorLevel > 0 ? View.VISIBLE : View.GONE);
        LevelUtils.applyLevelImage(holder.levelIcon, userInfo.level);
        holder.sexBadge.setVisibility(View.VISIBLE);
        holder.sexBadge.setVisibility(View.VISIBLE);
        // A null or empty contactAddress hides the badge. Otherwise the address is passed as the
        // image to display.
        if (!TextUtils.isEmpty(userInfo.contactAddress)) {
            holder.nameBadge.setVisibility(View.VISIBLE);
            holder.nameBadge.displayImage(0, userInfo.contactAddress);
        } else {
            holder.nameBadge.setVisibility(View.GONE);
        }
        // For example, in a followers list a friend with status 1 shows the friend image. With any
        // other follow type, the image stays hidden whatever the status is.
        if (followType == UserUtils.FollowType.FOLLOWERS && anchorFriend.status == 1) {
            holder.friendImage.setVisibility(View.VISIBLE);
        } else {
            holder.friendImage.setVisibility(View.GONE);
        }
        // Any encodedKey that matches neither constant gets the unknown badge.
        if (userInfo.encodedKey.equals(AccountManager$GENDER_DEFINE.MALE)) {
            holder.sexBadge.setImageResource(R.drawable.ic_male_badge);
        } else if (userInfo.encodedKey.equals(AccountManager$GENDER_DEFINE.FAMALE)) {
            holder.sexBadge.setImageResource(R.drawable.ic_female_badge);
        } else {
            holder.sexBadge.setImageResource(R.drawable.ic_unknow_badge);
        }
        // Only liveStatus 0 hides the live indicator; any other value shows it.
        if (0 == userInfo.liveStatus) {
            holder.liveLayout.setVisibility(View.GONE);
        } else {
            holder.liveLayout.setVisibility(View.VISIBLE);
        }
    }



    /** A friend row's views (moved here from the older friend row card that nothing creates). */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public UserAvartView avatar;
        public LMTextView nameText;
        public BaseImageView levelIcon;
        public AnchorLevelView levelView;
        public LMCommonImageView sexBadge;
        public LMCommonImageView nameBadge;
        public LMCommonImageView selectImage;
        public BaseImageView friendImage;
        public View liveLayout;

        /**
         * Each child view is found once here, so binds do not search the tree again. The holder
         * also sets itself as its root view's tag.
         */
        public CardHolder(View view) {
            super(view);
            avatar = (UserAvartView) view.findViewById(R.id.follow_list_img);
            nameText = view.findViewById(R.id.follow_name);
            liveLayout = view.findViewById(R.id.live_layout);
            levelIcon = (BaseImageView) view.findViewById(R.id.follow_user_level);
            levelView = (AnchorLevelView) view.findViewById(R.id.class_level);
            sexBadge = (LMCommonImageView) view.findViewById(R.id.follow_sex);
            nameBadge = (LMCommonImageView) view.findViewById(R.id.follow_name_badge);
            selectImage = (LMCommonImageView) view.findViewById(R.id.img_select);
            friendImage = (BaseImageView) view.findViewById(R.id.img_friend);
            view.setTag(this);
        }
    }
}
