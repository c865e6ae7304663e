/*
 * Recycler adapter for PK video cards, built like the beam adapter. It reads its cards from
 * HomePageDataMgr under its own data key on every count, id, type and bind call, and holds no
 * copy. Cards map to CardType ordinals, including a banner card for mType 1020. Bound cards get
 * the click-forwarding listener, page visibility, a handler, and the page id for last-video cards.
 * Unlike the beam adapter, it sets no grid span lookup and returns -1 for items it cannot map.
 */
package com.app.user.social.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;

import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.homepage.view.card.PKVideoCard;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;

public class SocialPKVideoAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Holds the page id from onPageChanged, which bound VideoLastCard instances receive as
     * loadState.
     */
    public int position = 0;
    public final String dataKey;

    /**
     * Forwards only video clicks to the inherited listener when one is set; every other event does
     * nothing.
     */
    public final CardEventListener cardListener = new CardEventListener() {

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData data) {

        }

        @Override
        public void onVideoClick(VideoDataInfo videodata, Bitmap bitmap, int position) {
            if (listener != null) {
                listener.OnClick(videodata, bitmap, position);
            }
        }



        public void onVideoCardError(Object object, int position) {

        }

        @Override
        public void onItemVisible(CardDataBO cardData, int cardPos) {

        }

        public void onDislikeClick(boolean isDislike, VideoDataInfo videodata, int position) {

        }

        public void onDislikeLongClick(VideoDataInfo videodata, int position) {

        }
    };

    public final Context context;

    /**
     * Takes a FragmentActivity but stores it as a plain Context, used for the handler and for card
     * creation and binding.
     */
    public SocialPKVideoAdapter(FragmentActivity ctx) {
        context = ctx;
        dataKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Stable ids come from getItemId, which takes the hashCode of the card at each position.
        setHasStableIds(true);
    }

    @Override
    public final void onPageChanged(int newPageId) {
        position = newPageId;
    }


    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        // A null list counts as empty.
        return (list != null) ? list.size() : 0;
    }


    @Override
    public final long getItemId(int position) {
        ArrayList<CardDataBO> list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        return list.get(position).hashCode();
    }



    @Override
    public final int getItemViewType(int position) {

        ArrayList<CardDataBO> list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        if (list != null && position < list.size()) {
            CardDataBO data = list.get(position);
            // isLastVideoItem is checked first, so a last item is always CARD_VIDEO_LAST whatever
            // its mType. After that, mType 1 gives the PK video card and 1020 gives the banner
            // card.
            if (data.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            if (data.mType== 1) {
                return BaseCard.CardType.CARD_SOCIAL_PK_VIDEO.ordinal();
            } else if (data.mType == 1020) {
                return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
            }
        }
        // This value is returned for a null list, an out-of-range position or any other mType.
        return -1;
    }



    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null && viewHolder.itemView != null) {
            Object val = viewHolder.itemView.getTag(R.id.card_id);
            if (val != null) {
                if (val instanceof BaseCard) {
                    BaseCard base = (BaseCard) val;{
                        if(base instanceof PKVideoCard){
                            // Only PKVideoCard gets cardListener; a VideoLastCard gets the current
                            // page id instead.
                            base.itemVisibleListener = cardListener;
                        }else if (base instanceof VideoLastCard) {
                            ((VideoLastCard) base).loadState = this.position;
                        }
                    }

                    {
                        base.pageVisibility = pageShowChecker;
                    }




                    // The handler and visibility are set before bindData, so they are in place
                    // when the card binds.
                    base.handler = HandlerProvider.getHandler(context);
                    base.bindData(viewHolder, position, context, dataKey);
                }
            }
        }
    }




    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view type is a CardType ordinal, so values()[type] recovers the constant that
        // CardFactory turns into a card.
        return CardFactory.createCard(BaseCard.CardType.values()[type]).createViewHolder(viewGroup, context, dataKey);
    }
}
