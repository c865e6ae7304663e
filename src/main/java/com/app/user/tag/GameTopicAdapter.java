/*
 * Serves GameTopicAct's grid without keeping a list of its own: each count, id, view type and span
 * is read on demand from HomePageDataMgr's HOME_PAGE cards under a decoded key, so changes to that
 * shared list show after the next notify. Each row is a BaseCard made by CardRouter from the view
 * type. onBindViewHolder finds that card through the item view's card_id tag and gives it the load
 * state, the listener and a handler before binding. The activity sets the public fields context,
 * loadState and cardListener before attaching the adapter.
 */
package com.app.user.tag;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardRouter;

import com.app.homepage.view.card.VideoGameCardBinder;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.util.HandlerProvider;

import java.util.List;

public class GameTopicAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {

    public Context context;
    /**
     * Footer state handed to VideoLastCard on bind: 0, 1 or 2 as set by GameTopicAct, or whatever
     * type onPageChanged reports.
     */
    public int loadState;
    public CardEventListener cardListener;
    
    @Override
    public void onPageChanged(int type) {
        // Only stored here; cards see the new value on their next bind.
        loadState = type;
    }

    @Override
    public int getItemCount() {
        List<CardDataBO> data = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        List<CardDataBO> data = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        CardDataBO item = data.get(position);
        // The id is the card object's hashCode, so the same object keeps its id across notifies.
        return item.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        List<CardDataBO> data =  HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (data != null) {
            if (position < data.size()) {
                CardDataBO cardDataBO = data.get(position);
                // The last-item marker wins over mType, and mType 1 marks a game card. Anything
                // else, or a position past the list, uses the base adapter's type.
                if(cardDataBO.isLastVideoItem){
                    return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
                }else if(cardDataBO.mType == 1) {
                    return BaseCard.CardType.CARD_VIDEO_GAME.ordinal();
                }else{
                    return super.getItemViewType(position);
                }

            } else {
                return super.getItemViewType(position);
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Applies only with a grid manager, which GameTopicAct sets before attaching.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<CardDataBO> data = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if(data!=null && position>=0 && position<data.size()){
                        CardDataBO cardDataBO = data.get(position);
                        // With the activity's 2 spans, a game card takes 1 so two sit side by
                        // side; every other card, and any position outside the list, takes 2.
                        if(cardDataBO.mType ==1){
                            return 1;
                        }
                    }
                    return 2;
                }
            });
        }
    }

    @SuppressWarnings("PMD.JUnitSpellingCheck")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null)
            return;
        Object tag = holder.itemView.getTag(R.id.card_id);
        if (tag == null || !(tag instanceof BaseCard)) {
            return;
        }

        BaseCard card = (BaseCard) tag;
        // Each card type gets only what it uses: the footer card gets the load state and the game
        // card gets the listener.
        if (card instanceof VideoLastCard) {
            ((VideoLastCard) card).loadState = loadState;
        }else if(card instanceof VideoGameCardBinder){
            ((VideoGameCardBinder) card).itemVisibleListener = cardListener;
        }

        // The value is read but not used.
        String feedbackTag = FeedbackUtils.TAG;
        // A handler from HandlerProvider for this context is set on the card before bindData runs.
        card.handler = HandlerProvider.getHandler(context);
        card.bindData(holder, position, context,StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ordinal from getItemViewType, so values() maps it back; the enum order
        // must match on both sides.
        BaseCard.CardType cardType = BaseCard.CardType.values()[viewType];
        BaseCard card = CardRouter.createCard(cardType);
        String appTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return card.createViewHolder(parent, context, appTag);
    }

}
