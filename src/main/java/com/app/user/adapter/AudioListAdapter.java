/*
 * Shows home-page cards from the shared HomePageDataMgr in a RecyclerView, reading the list again
 * on each call instead of keeping a copy. getItemViewType derives a card type from each item's
 * data; onCreateViewHolder asks CardFactory for a card of that type, and the card stored as the
 * item view's tag does the binding. Video clicks are forwarded to the adapter's listener. The page
 * position from onPageChanged is handed to the last video card when it is bound. When the list
 * uses a GridLayoutManager, AudioListAdapter$2 sets the span sizes.
 */
package com.app.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.EmptyVideoCardListener;
import com.app.homepage.view.card.BaseVideoCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R$id;
import com.app.util.HandlerProvider;

import java.util.ArrayList;
import java.util.List;

public class AudioListAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged
{
    /**
     * Computed once when the class loads. The same key is used to read the cards and to create and
     * bind every card, so all of these calls refer to one list.
     */
    public static final String HOME_PAGE_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public final Context context;
    public int selectedPosition;
    public final CardEventListener videoClickListener;
    
    public AudioListAdapter(final Context context) {
        this.selectedPosition = 0;
        // The adapter's listener is checked for null on each click, so it can be set after
        // construction.
        this.videoClickListener = new EmptyVideoCardListener() {
            @Override
            public void onVideoClick(final VideoDataInfo videoDataInfo, final Bitmap bitmap, final int n) {
                final AudioListAdapter adapter = AudioListAdapter.this;
                final String homePageKey = AudioListAdapter.HOME_PAGE_KEY;
                final VideoAdapterListener listener = adapter.listener;
                if (listener != null) {
                    listener.OnClick(videoDataInfo, bitmap, n);
                }
            }
        };
        this.context = context;
        // Stable ids come from getItemId, which uses each card's hashCode, so a card's hashCode
        // must not change while it is in the list.
        this.setHasStableIds(true);
    }
    
    public final ArrayList getCards() {
        // Returns the list the manager holds for this key, creating it if needed. Changes to that
        // list show up in counts at once, but the adapter must still be notified.
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, AudioListAdapter.HOME_PAGE_KEY);
    }
    
    @Override
    public final int getItemCount() {
        final List<CardDataBO> cards = this.getCards();
        if (cards != null) {
            // A null list counts as zero items.
            return cards.size();
        }
        return 0;
    }
    
    @Override
    public final long getItemId(final int position) {
        // Expects a non-null list and a position inside it.
        return ((CardDataBO) this.getCards().get(position)).hashCode();
    }
    
    @Override
    public final int getItemViewType(final int position) {
        final List<CardDataBO> cards = this.getCards();
        if (cards != null && position < cards.size()) {
            final CardDataBO cardDataBO = cards.get(position);
            // isLastVideoItem takes priority over mType. For example, a card with mType 1 that is
            // the last video item gets CARD_VIDEO_LAST.
            if (cardDataBO.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            if (cardDataBO.mType == 1) {
                return BaseCard.CardType.CARD_AUDIO_ITEM.ordinal();
            }
        }
        // Covers a null list, an out-of-range position and any mType other than 1.
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }
    
    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers keep their own span handling.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager)layoutManager).setSpanSizeLookup(new AudioListAdapter$2(this));
        }
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder != null && viewHolder.itemView != null) {
            // A holder whose item view has no BaseCard tag under card_id is left unbound.
            final Object tag = viewHolder.itemView.getTag(R$id.card_id);
            if (tag instanceof BaseCard) {
                final BaseCard baseCard = (BaseCard)tag;
                // A video card gets the click listener. The last-video card instead gets the page
                // position most recently stored by onPageChanged.
                if (baseCard instanceof BaseVideoCard) {
                    ((BaseVideoCard)baseCard).itemVisibleListener = this.videoClickListener;
                }
                else if (baseCard instanceof VideoLastCard) {
                    ((VideoLastCard)baseCard).loadState = this.selectedPosition;
                }
                baseCard.pageVisibility = this.pageShowChecker;
                // The visibility checker and handler are set again on every bind because holders
                // are recycled between positions.
                baseCard.handler = HandlerProvider.getHandler(this.context);
                baseCard.bindData(viewHolder, position, this.context, AudioListAdapter.HOME_PAGE_KEY);
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // viewType is the ordinal returned by getItemViewType, so both methods depend on the same
        // CardType order.
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(viewGroup, this.context, AudioListAdapter.HOME_PAGE_KEY);
    }
    
    @Override
    public final void onPageChanged(final int selectedPosition) {
        // Only stores the value; it reaches a last-video card at that card's next bind.
        this.selectedPosition = selectedPosition;
    }
}
