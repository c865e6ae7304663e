/*
 * Binds a list of AnchorFriend entries to follow/fan selection cards, all of one card type. Each
 * bound card gets its friend, the follow type and the selection callback. When that callback is
 * set, the card also gets the dialog's selectedFriends collection, so every card reads and marks
 * the same selection set.
 */
package com.app.market.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;

import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.market.MarkerB;
import com.app.user.account.AnchorFriend;
import com.app.util.UserUtils;

import java.util.ArrayList;

public class LMFollowSelectAdapter extends AbsRecyclerViewAdapter {
    public Context context;
    public ArrayList<AnchorFriend> friends;
    public UserUtils.FollowType followType;
    public MarkerB friendSelectCallback;

    public int getItemCount() {
        // A null friends list means an empty list.
        return this.friends == null ? 0 : this.friends.size();
    }

    public int getItemViewType(int position) {
        // -1 is returned only when friends is null. In that case getItemCount is 0, so
        // onCreateViewHolder never sees the -1.
        return this.friends != null && position >= 0 ? BaseCard.CardType.CARD_FOLLOW_FANS_SELECT_ITEM.ordinal() : -1;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // The card object is kept as a tag on the item view. Holders whose tag is not an
            // AnchorFriendCard are left unbound.
            Object cardObj = holder.itemView.getTag(R.id.card_id);
            if (cardObj instanceof BaseCard) {
                BaseCard card = (BaseCard) cardObj;
                if (card instanceof AnchorFriendCard) {
                    AnchorFriend anchorFriend = this.friends.get(position);
                    AnchorFriendCard friendCard = (AnchorFriendCard) card;
                    friendCard.anchorFriend = anchorFriend;
                    friendCard.dataHolder = this.friendSelectCallback;
                    if (this.friendSelectCallback != null) {
                        // The callback is cast to LMSelectFriendDialog to share its
                        // selectedFriends, so a non-null friendSelectCallback must be that dialog
                        // or the cast fails.
                        friendCard.selectedFriends = ((LMSelectFriendDialog) this.friendSelectCallback).selectedFriends;
                    }

                    friendCard.followType = this.followType;
                    friendCard.bindData(holder, position, this.context, "");
                }
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is used as an index into CardType.values(), so it must be a valid ordinal.
        RecyclerView.ViewHolder viewHolder = CardFactory.createCard(BaseCard.CardType.values()[i]).createViewHolder(viewGroup, this.context, "");
        return viewHolder;
    }
}
