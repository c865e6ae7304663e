/*
 * Shows home-page style cards for group live content. Each count, id, type and bind call fetches
 * the card list again from HomePageDataMgr, using the HOME_PAGE type and dataKey, instead of
 * holding its own copy. getItemViewType turns each CardDataBO into a BaseCard.CardType ordinal,
 * and onCreateViewHolder turns that ordinal back into a card through CardRouter. onBindViewHolder
 * finds the card on the row view, gives it the listeners, the handler and the page state it needs,
 * and lets the card bind itself.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.CardClickListener;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.GroupBannerCard;
import com.app.homepage.view.card.GroupVideoCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;

public class LetterGroupLiveAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {

    public final Context context;
    /**
     * Built from StringDecryptor and StringDecoder in the constructor and passed with every data
     * and card call, so all of them read the same card list.
     */
    public final String dataKey;
    public CardClickListener cardCallback;
    /**
     * Updated by onPageChanged and passed to VideoLastCard as its loadState when that card binds.
     */
    public int currentPosition = 0;

    public LetterGroupLiveAdapter(Context mContext) {
        this.context = mContext;
        String keyP = StringDecryptor.decrypt("", "");
        String keyT = StringDecryptor.decrypt("", "");
        this.dataKey = StringDecoder.decode(keyP, keyT);
        // Stable ids let RecyclerView match rows across data changes; getItemId supplies them.
        this.setHasStableIds(true);
    }

    @Override
    public void onPageChanged(int newPageIndex) {
        currentPosition = newPageIndex;
    }

    @Override
    public int getItemCount() {
        ArrayList<CardDataBO> cardDataBOList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        return cardDataBOList == null ? 0 : cardDataBOList.size();
    }

    @Override
    public long getItemId(int position) {
        ArrayList<CardDataBO> items = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        // The id is the card data's hashCode, so two cards with equal hashes share an id.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<CardDataBO> cardDataBOList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        int viewType = -1;
        if (cardDataBOList != null && position < cardDataBOList.size()) {
            CardDataBO cardData = cardDataBOList.get(position);
            // The last-video flag takes precedence over mType. Otherwise mType 1, 1068 and 1067
            // select the group video, group banner and world title cards, and any other value
            // leaves -1.
            if (cardData.isLastVideoItem) {
                viewType = BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else {
                int cardType = cardData.mType;
                switch (cardType) {
                    case 1:
                        viewType = BaseCard.CardType.CARD_GROUP_VIDEO.ordinal();
                        break;
                    case 1068:
                        viewType = BaseCard.CardType.CARD_GROUP_BANNER.ordinal();
                        break;
                    case 1067:
                        viewType = BaseCard.CardType.CARD_WORLD_TITLE.ordinal();
                        break;
                    default:
                        break;
                }
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        // Only a row view that carries a BaseCard under the card_id tag is bound; other rows are
        // left as they are.
        Object o = holder.itemView.getTag(R.id.card_id);
        if (o != null && o instanceof BaseCard) {
            BaseCard card = (BaseCard) o;
            if (card instanceof GroupVideoCard) {
                // Group video cards report their events to videoCardListener, which passes video
                // clicks on to the adapter's listener.
                card.itemVisibleListener = videoCardListener;
            } else if (card instanceof VideoLastCard) {
                ((VideoLastCard) card).loadState = currentPosition;
            } else if (card instanceof GroupBannerCard){
                card.setCardCallback(cardCallback);
            }
            // Each bind supplies a handler from HandlerProvider and the shared dataKey before the
            // card binds its own data.
            card.handler = HandlerProvider.getHandler(context);
            card.bindData(holder, position, context, dataKey);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts the ordinal produced by getItemViewType back into a CardType, so the two
        // methods must use the same enum.
        BaseCard.CardType type = BaseCard.CardType.values()[viewType];
        BaseCard card = CardRouter.createCard(type);
        return card.createViewHolder(parent, context, dataKey);
    }

    /**
     * Only onVideoClick does anything; the other callbacks are empty, so those card events are
     * dropped.
     */
    public final CardEventListener videoCardListener = new CardEventListener() {
        @Override
        public void onVideoClick(VideoDataInfo data, Bitmap bitmap, int position) {
            if (listener != null) {
                listener.OnClick(data, bitmap, position);
            }
        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData data) {

        }

        public void onVideoCardError(Object tag, int position) {

        }

        public void onDislikeClick(boolean isClearScreenDislike, VideoDataInfo videoInfo, int position) {

        }

        public void onDislikeLongClick(VideoDataInfo videoInfo, int position) {

        }

        @Override
        public void onItemVisible(CardDataBO cardBO, int position) {

        }
    };
}
