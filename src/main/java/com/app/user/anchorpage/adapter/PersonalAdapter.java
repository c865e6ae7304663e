/*
 * Shows a page's profile cards in a RecyclerView without holding any list itself. Each callback
 * fetches the cards again from the HomePageDataMgr singleton, using the key that formatText builds
 * from pageId and tag. Card codes 1070 to 1073 map to CardType ordinals as view types and to grid
 * span sizes. onCreateViewHolder turns an ordinal back into a CardType and builds the card through
 * CardRouter. onBindViewHolder finds that card on the item view and gives it the account info or
 * the load mode before binding, so context, pageId and tag must be set before the adapter is
 * attached.
 */
package com.app.user.anchorpage.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.PersonalBadgeCard;
import com.app.homepage.view.card.PersonalBoardCardBinder;
import com.app.homepage.view.card.PersonalMsgCardBinder;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R;
import com.app.user.account.AccountInfo;
import com.app.util.HandlerProvider;

import java.util.ArrayList;

public class PersonalAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    public Context context;
    /**
     * Set by onPageChanged or by the owner and passed to a VideoLastCard as its loadState on each
     * bind.
     */
    public int mode;
    /**
     * pageId and tag are only used together, through formatText, as the key of the card list, so
     * they must match the key the data source uses.
     */
    public int pageId;
    public String tag;
    public AccountInfo accountInfo;

    @Override
    public void onPageChanged(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // A null list for the key counts as zero items.
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().
                getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE,
                        HomePageDataMgr.formatText(pageId, tag));
        if (cards != null) {
            return cards.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().
                getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE,
                        HomePageDataMgr.formatText(pageId, tag));
        // The bounds check makes a stale position fall through to the undefined card type instead
        // of throwing.
        if (cards != null && position < cards.size()) {
            CardDataBO item = cards.get(position);
            // The last-video flag wins over mType, so an item with mType 1070 and isLastVideoItem
            // set still gets CARD_VIDEO_LAST.
            if (item.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            int mType = item.mType;
            if (item.mType == 1070) {
                return BaseCard.CardType.CARD_ANCHOR_PERSONAL_BOARD.ordinal();
            } else if (mType == 1071) {
                return BaseCard.CardType.CARD_ANCHOR_PERSONAL_BADGE.ordinal();
            } else if (mType == 1072) {
                return BaseCard.CardType.CARD_ANCHOR_PERSONAL_TAG.ordinal();
            } else if (mType == 1073) {
                return BaseCard.CardType.CARD_ANCHOR_PERSONAL_MSG.ordinal();
            }
        }
        // Any other mType, or a position past the list, gets the undefined card type.
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Span sizes must follow the same branches as getItemViewType; on a 3-column grid a
            // 1070 board card takes one column, so three fill a row, while 1071 to 1073 and the
            // last-video card take a whole row.
            gridLayoutManager.setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {

                            ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().
                                    getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE,
                                            HomePageDataMgr.formatText(pageId, tag));
                            if (cards != null && position < cards.size()) {
                                CardDataBO item = cards.get(position);
                                if (item.isLastVideoItem) {
                                    return 3;
                                }
                                int mType = item.mType;
                                if (item.mType == 1070) {
                                    return 1;
                                } else if (mType == 1071) {
                                    return 3;
                                } else if (mType == 1072) {
                                    return 3;
                                } else if (mType == 1073) {
                                    return 3;
                                }
                                // Unknown card codes take one column, like board cards.
                                return 1;
                            }
                            // A position past the list, for example while the list is changing,
                            // takes a full row.
                            return 3;
                        }
                    });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        // The card object is read back from the item view's tag under card_id; a view without a
        // BaseCard there is left unbound.
        Object obj = holder.itemView.getTag(R.id.card_id);
        if (!(obj instanceof BaseCard)) {
            return;
        }
        BaseCard card = (BaseCard) obj;
        // Only the board, badge and message cards take the account info, and only VideoLastCard
        // takes the mode; other cards bind with neither.
        if (card instanceof PersonalBoardCardBinder) {
            ((PersonalBoardCardBinder) card).accountInfo = accountInfo;
        } else if (card instanceof PersonalBadgeCard) {
            ((PersonalBadgeCard) card).accountInfo = accountInfo;
        } else if (card instanceof PersonalMsgCardBinder) {
            ((PersonalMsgCardBinder) card).accountInfo = accountInfo;
        } else if (card instanceof VideoLastCard) {
            ((VideoLastCard) card).loadState = mode;
        }
        // The callback is cleared and a handler for the context set on each bind, before bindData
        // gets the same page key the lists are fetched with.
        card.setCardCallback(null);
        card.handler = HandlerProvider.getHandler(context);
        card.bindData(holder, position, context
                , HomePageDataMgr.formatText(pageId, tag));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The second parameter holds the view type, not a position: the CardType ordinal returned
        // by getItemViewType, so CARD_ANCHOR_PERSONAL_MSG's ordinal maps back to that type here.
        BaseCard card = CardRouter.createCard(BaseCard.CardType.values()[position]);
        return card.createViewHolder(viewGroup, context, HomePageDataMgr.formatText(pageId, tag));
    }
}
