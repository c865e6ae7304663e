/*
 * Shows the home page card list held by HomePageDataMgr as end-of-watch cards. Count, item type,
 * item id and binding each fetch the list anew with getOrCreateCards for HOME_PAGE, using a key
 * built from StringDecoder and StringDecryptor. The adapter therefore keeps no copy and reflects
 * the manager's current data. Type-1 cards become EndWatchVideoCard rows and every other card an
 * UndefinedCard row. Binding finds the card through a tag on the row's item view.
 */
package com.app.live.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.CardClickListener;
import com.app.homepage.view.card.EndWatchVideoCard;
import com.app.homepage.view.card.UndefinedCard;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.util.HandlerProvider;

import java.util.ArrayList;

public class EndWatchAdapter extends AbsRecyclerViewAdapter implements
        HomePageDataMgr.DataChanged {

    /**
     * Passed to each card on create and bind, and used to get a handler.
     */
    public Context context;

    /**
     * Handed only to EndWatchVideoCard instances on bind.
     */
    public CardClickListener cardListener;

    @Override
    public final int getItemViewType(int position) {
        HomePageDataMgr dataPresenter = HomePageDataMgr
                .getInstance();
        String cardKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        ArrayList<CardDataBO> dataList = dataPresenter.getOrCreateCards(
                HomePageDataMgr.DataType.HOME_PAGE, cardKey);
        // A missing list or a position past its end falls back to the undefined type instead of
        // throwing.
        if (dataList != null && position < dataList.size()) { // 保护一下
            CardDataBO card = dataList.get(position);
            if (card.mType == 1) { // 视频卡片
                return BaseCard.CardType.CARD_WATCH_LIVE_END_VIDEO.ordinal();
            }
        }
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final long getItemId(int position) {
        CardDataBO dataBO = HomePageDataMgr
                .getInstance()
                .getOrCreateCards(
                        HomePageDataMgr.DataType.HOME_PAGE,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))).get(position);
        // The id follows CardDataBO's hashCode for the card at that position.
        return dataBO.hashCode();
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> list = HomePageDataMgr
                .getInstance()
                .getOrCreateCards(
                        HomePageDataMgr.DataType.HOME_PAGE,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
        if (null != list)
            return list.size();
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        BaseCard card = null;
        // Only the undefined type gets UndefinedCard; every other view type, including the live
        // end video type, gets EndWatchVideoCard.
        if (viewType == BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal()) {
            card = new UndefinedCard();
        }else
            card = new EndWatchVideoCard();
        String cardKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        return card.createViewHolder(parent, context, cardKey);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder without a view is skipped, as is a view whose card_id tag holds no BaseCard.
        if (holder == null || holder.itemView == null) {
            return;
        }
        Object obj = holder.itemView.getTag(R$id.card_id);
        if (obj instanceof BaseCard) {
            BaseCard card = (BaseCard) obj;
            if(card instanceof EndWatchVideoCard){
                ((EndWatchVideoCard)card).listener = cardListener;
            }
            // Listener, visibility check and handler are set before bindData, so the card binds
            // with this adapter's current values.
            card.pageVisibility = pageShowChecker;
            card.handler = HandlerProvider.getHandler(context);
            card.bindData(holder, position, context,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
        }
    }

}
