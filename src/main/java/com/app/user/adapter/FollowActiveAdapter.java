/*
 * Shows the home-page card list held by a HomePageDataMgr as follow-activity cards in a
 * RecyclerView. Each row's holder comes from a card built by CardFactory, and the bound BaseCard
 * is later read back from the row's view tag under R.id.card_id. Both binding and attaching copy
 * cardSourceType and cardSourceIndex onto FollowActiveCard rows, and attaching also sends
 * ActionReporter events, so a row is reported again each time it scrolls back into view. The
 * context and dataPresenter fields must be set before the RecyclerView asks for a count or a row.
 */
package com.app.user.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.FollowActiveCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.user.follow.bean.FollowActiveInfo;
import com.app.util.ActionReporter;
import com.app.util.HandlerProvider;

import java.util.ArrayList;

public class FollowActiveAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {

    /**
     * Used to create holders, to bind cards and to look up the handler handed to each card.
     */
    public Context context;
    public HomePageDataMgr dataPresenter;
    /**
     * Copied onto each FollowActiveCard on both bind and attach, so a new value reaches a row when
     * it is next bound or reattached.
     */
    public byte cardSourceType;
    public byte cardSourceIndex;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one card type whatever the viewType, so the adapter has a single
        // kind of row.
        BaseCard card = CardFactory.createCard(BaseCard.CardType.CARD_FOLLOW_HEAD_SUB_ITEM);
        return card.createViewHolder(parent, context, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder != null && holder.itemView != null) {
            // The card is read back from the view tag rather than kept in a list: a tag holding
            // another BaseCard skips bindData but still gets a handler, and a missing tag skips
            // both.
            BaseCard card = (BaseCard) holder.itemView.getTag(R.id.card_id);
            if (card instanceof FollowActiveCard) {
                FollowActiveCard followActiveCard = (FollowActiveCard) card;
                // The source fields are set before bindData so the card's binding sees the current
                // values.
                followActiveCard.sourceType = cardSourceType;
                followActiveCard.sourceIndex = cardSourceIndex;
                card.bindData(holder, position, context, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            if (card != null) {
                card.handler = HandlerProvider.getHandler(context);
            }
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> temp = dataPresenter.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A null list from the presenter counts as zero rows.
        return temp != null ? temp.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        ArrayList<CardDataBO> temp = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The item id is the hash of the card object at the position, so the position must be
        // inside the list.
        return temp.get(position).hashCode();
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        BaseCard card = (BaseCard) holder.itemView.getTag(R.id.card_id);
        if(card instanceof FollowActiveCard){
            FollowActiveCard followActiveCard = (FollowActiveCard) card;
            followActiveCard.sourceType = cardSourceType;
            followActiveCard.sourceIndex = cardSourceIndex;
            FollowActiveInfo activeInfo = followActiveCard.activeInfo;
            if(activeInfo != null){
                // Sends event code 11 with the active info's rid, uid, type and value; rows
                // without active info skip this report.
                ActionReporter.reportAsyncFlagged(11, activeInfo.rid, activeInfo.uid, activeInfo.activeType, activeInfo.activeValue, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            }
            // Drainage cards also report code 16001, whether or not active info exists.
            if(followActiveCard.isDrainage){
                ActionReporter.reportCode(16001);
            }
        }
    }
}
