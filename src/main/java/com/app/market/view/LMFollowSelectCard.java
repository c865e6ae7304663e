/*
 * Binds one friend row in the LMSelectFriendDialog friend picker and keeps that dialog in step
 * with taps. At bind time the row's check mark is rebuilt from selectedFriends. A tap flips
 * friend.selected, adds the friend to or removes it from the dialog's own selectedFriends set, and
 * then recomputes the coin total and the send button from that set. friend, selectedFriends and
 * selectListener are read at bind and click time, so they must be set before the row is bound, and
 * selectListener must be an LMSelectFriendDialog.
 */
package com.app.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.view.card.BaseCard;
import com.app.user.account.AccountInfo;
import com.app.user.account.AnchorFriend;
import com.app.user.view.UserAvartView;
import com.app.util.LevelUtils;
import com.app.util.UserUtils;
import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import com.app.util.ArraySet;

import com.app.market.FriendSelectListener;

import app.model7.GameSettings;

import java.nio.charset.StandardCharsets;

import base.app.util.context.AppContextHolder;

public class LMFollowSelectCard extends BaseCard {
    public AnchorFriend friend;
    public FriendSelectListener selectListener;
    public UserUtils.FollowType followType;
    /**
     * Consulted only at bind time to restore each row's check mark; taps write to the dialog's
     * selectedFriends instead.
     */
    public ArraySet selectedFriends;

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int pos, Context ctx, String relId) {


        // A missing piece or a holder of another type skips the whole bind, leaving the row as it
        // was last bound.
        if (viewHolder == null || viewHolder.itemView == null || ctx == null || friend == null || !(viewHolder instanceof AnchorFriendCard.CardHolder)) {
            return;
        }

        AnchorFriendCard.CardHolder cardHolder = (AnchorFriendCard.CardHolder) viewHolder;
        final AccountInfo accountInfo = friend.accountInfo;
        if (accountInfo == null)
            return;

        if (accountInfo.isHiveMember()) {
            cardHolder.avatar.loadAvatar(accountInfo.avatarUrl, R.drawable.default_icon, UserAvartView.Scene.HIVE_AVART);
        } else {
            cardHolder.avatar.loadAvatar(accountInfo.avatarUrl, R.drawable.default_icon, UserAvartView.Scene.DEFAULT);
        }

        // Selection is recomputed on every bind, so a recycled row shows whether the friend is in
        // the set rather than the friend's last toggled flag.
        if (selectedFriends != null && selectedFriends.contains(friend)) {
            friend.selected = true;
        } else {
            friend.selected = false;
        }

        cardHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is flipped first; the check image and the add-or-remove below both
                // follow its new value.
                friend.selected = !friend.selected;
                cardHolder.selectImage.setSelected(friend.selected);
                if (selectListener != null) {
                    AnchorFriend clickedFriend = friend;
                    // The listener is cast to the dialog unconditionally, so any other
                    // FriendSelectListener type throws ClassCastException on tap.
                    LMSelectFriendDialog dialog = (LMSelectFriendDialog) selectListener;
                    if (clickedFriend != null) {
                        ArraySet dialogSelection = dialog.selectedFriends;
                        if (dialogSelection != null) {
                            if (clickedFriend.selected) {
                                dialogSelection.add(clickedFriend);
                            } else {
                                dialogSelection.remove(clickedFriend);
                            }
                            GameSettings goods = dialog.goods;
                            if (goods != null) {
                                // total = count × unit price (total) × amount (getLimit()), as the
                                // buy dialog prices one goods. This is int arithmetic, so a very
                                // large product wraps.
                                int friendsPrice = dialog.selectedFriends.count * goods.total;
                                // With 3 friends selected, total 10 and getLimit() 2, friendsPrice
                                // is 30 and the label shows 60.
                                int total = goods.getLimit() * friendsPrice;
                                dialog.coinNumView.setText(String.valueOf(total));
                            }
                            // Send is enabled only while the dialog's set holds at least one
                            // friend, and its label carries that count.
                            dialog.sendButton.setEnabled(dialog.selectedFriends.count > 0);
                            dialog.sendButton.setText(AppContextHolder.getInstance()
                                    .getString(R.string.market_goods_send, Integer.valueOf(dialog.selectedFriends.count)));
                        }
                    }
                }
            }
        });

        cardHolder.selectImage.setSelected(friend.selected);
        cardHolder.avatar.setTag(accountInfo);
        cardHolder.nameText.setAppText(accountInfo.nickname);
        cardHolder.levelView.setLevel(accountInfo.anchorLevel);
        // The anchor level view is shown only for a positive anchorLevel.
        cardHolder.levelView.setVisibility(accountInfo.anchorLevel > 0 ? View.VISIBLE : View.GONE);
        LevelUtils.applyLevelImage(cardHolder.levelIcon, (int) accountInfo.userLevel);
        cardHolder.sexBadge.setVisibility(View.VISIBLE);
        cardHolder.sexBadge.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(accountInfo.badgeUrl)) {
            cardHolder.nameBadge.setVisibility(View.VISIBLE);
            cardHolder.nameBadge.loadUrl(accountInfo.badgeUrl, 0, null);
        } else {
            cardHolder.nameBadge.setVisibility(View.GONE);
        }
        // The friend mark appears only in the followers list and only when status is 1.
        if (followType == UserUtils.FollowType.FOLLOWERS && friend.status == 1) {
            cardHolder.friendImage.setVisibility(View.VISIBLE);
        } else {
            cardHolder.friendImage.setVisibility(View.GONE);
        }
        // The comparison string is built by XOR-ing each byte with the mask, cycling the mask
        // index back to 0 past its end; equality with encodedKey picks the male badge.
        byte[] firstBytes = {113};
        byte[] firstMask = {64, 47};
        for (int i = 0, j = 0; i < firstBytes.length; i++, j++) {
            if (j >= firstMask.length) {
                j = 0;
            }
            firstBytes[i] ^= firstMask[j];
        }
        if (accountInfo.encodedKey.equals(new String(firstBytes, StandardCharsets.UTF_8))) {
            cardHolder.sexBadge.setImageResource(R.drawable.ic_male_badge);
        } else {
            // Same scheme with a second table: a match picks the female badge, and any other key
            // falls through to the unknown badge.
            byte[] secondBytes = {52};
            byte[] secondMask = {4, -107};
            for (int i = 0, j = 0; i < secondBytes.length; i++, j++) {
                if (j >= secondMask.length) {
                    j = 0;
                }
                secondBytes[i] ^= secondMask[j];
            }
            if (accountInfo.encodedKey.equals(new String(secondBytes, StandardCharsets.UTF_8))) {
                cardHolder.sexBadge.setImageResource(R.drawable.ic_female_badge);
            } else {
                cardHolder.sexBadge.setImageResource(R.drawable.ic_unknow_badge);
            }
        }
        // Any non-zero liveStatus shows the live layout.
        if (accountInfo.liveStatus == 0) {
            cardHolder.liveLayout.setVisibility(View.GONE);
        } else {
            cardHolder.liveLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns AnchorFriendCard.CardHolder, the only holder type bindData accepts, with the item
     * view tagged to this card under card_id.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context ctx, String relId) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View itemView = inflater.inflate(R.layout.lm_follow_select_item, viewGroup, false);
        itemView.setTag(R.id.card_id, this);
        return new AnchorFriendCard.CardHolder(itemView);
    }

}
