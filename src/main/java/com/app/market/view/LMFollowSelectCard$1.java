package com.app.market.view;

import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.homepage.R$string;
import com.app.user.account.AnchorFriend;
import com.app.util.ArraySet;

import app.model7.GameSettings;

/**
 * A friend row's click in the friend picker (AnchorFriendCard): toggles the friend's selection, keeps
 * the selection dialog's set matching it, and shows the dialog's total price (selected friends × the
 * goods' unit price × its amount, as the buy dialog prices one) and its send button with the count.
 */
public final class LMFollowSelectCard$1 implements View.OnClickListener {

    public final AnchorFriendCard card;
    public final AnchorFriendCard.CardHolder holder;

    public LMFollowSelectCard$1(AnchorFriendCard card, AnchorFriendCard.CardHolder holder) {
        this.card = card;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AnchorFriend friend = card.anchorFriend;
        if (friend == null) {
            return;
        }
        friend.selected = !friend.selected;
        holder.selectImage.setSelected(friend.selected);
        // The follow adapter hands the card the selection dialog as its data holder.
        LMSelectFriendDialog dialog = (LMSelectFriendDialog) card.dataHolder;
        if (dialog == null) {
            return;
        }
        ArraySet selection = dialog.selectedFriends;
        if (friend.selected) {
            selection.add(friend);
        } else {
            selection.remove(friend);
        }
        GameSettings goods = dialog.goods;
        if (goods != null && dialog.coinNumView != null) {
            dialog.coinNumView.setText(String.valueOf(selection.count * goods.total * goods.getLimit()));
        }
        dialog.sendButton.setEnabled(selection.count > 0);
        dialog.sendButton.setText(ResourceManager.getInstance().formatString(R$string.market_goods_send, selection.count));
    }
}
