/*
 * Turns the home-page card list that HomePageDataMgr keeps under the key "10" into RecyclerView
 * rows. getItemViewType maps each CardDataBO to a BaseCard.CardType ordinal, and
 * onCreateViewHolder has CardFactory build the card for that ordinal. onBindViewHolder finds the
 * card again through the item view's R.id.card_id tag, configures it for its type, binds it, and
 * then records the card's videos or feed in itemsByType. Item count, view type, binding and item
 * id all read the same list by position, so they agree only while that list is unchanged between
 * calls. refresh asks the manager to reload key "10".
 */
package com.cmcm.user.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.cmcm.homepage.view.card.FeedReplayCard;
import com.cmcm.homepage.view.card.FeedTopItemCard;
import com.cmcm.homepage.view.card.InsImgCard;
import com.cmcm.homepage.view.card.InsVideoCard;
import com.cmcm.homepage.view.card.OnCardListener;
import com.app.homepage.view.card.VideoFollowCard;
import com.app.homepage.view.card.VideoLastCard;
import com.cmcm.live.R;
import com.app.user.VideoListRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoFollowAdapterNew extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Keyed by the card's mType. Follow cards add distinct VideoDataInfo entries and Ins image,
     * Ins video and feed replay cards add distinct FeedBO entries. Entries are only added while
     * binding and are never removed in this class.
     */
    public Map<Integer, List<Object>> itemsByType = new HashMap();
    /**
     * Passed as the mode of every VideoLastCard; the value 0 also makes FeedTopItemCard compact.
     */
    public int cardMode = 1;
    /**
     * Null until a caller sets it; it is handed to every bound card, null included.
     */
    public OnCardListener cardListener = null;
    /**
     * One listener instance, built with this adapter, is shared by all VideoFollowCards.
     */
    VideoFollowCard.OnVideoCardListener videoCardListener = new VideoFollowCardListener(this);
    private Context context;
    /**
     * Handed on to each FeedReplayCard as it is bound.
     */
    private final VideoListRepository downloadWrapper;
    public HomePageDataMgr dataMgr;

    public VideoFollowAdapterNew(Context context, VideoListRepository downloadWrapper) {
        this.context = context;
        this.downloadWrapper = downloadWrapper;
        this.dataMgr = HomePageDataMgr.getInstance();
        init();
    }

    public final void refresh() {
        this.dataMgr.reload("10");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be a valid CardType ordinal; the -1 that getItemViewType returns for
        // unknown cards is not a valid index into values().
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // A view whose tag is not a BaseCard is skipped entirely, so it is neither configured
            // nor recorded.
            Object tag = holder.itemView.getTag(R.id.card_id);
            if (tag != null && (tag instanceof BaseCard)) {
                BaseCard card = (BaseCard) tag;
                // Holders are recycled across positions and card types, so each card's fields are
                // reassigned on every bind rather than once at creation.
                if (card instanceof VideoFollowCard) {
                    ((VideoFollowCard) card).listener = this.videoCardListener;
                } else if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).mode = this.cardMode;
                } else if (card instanceof InsImgCard) {
                    ((InsImgCard) card).style = 1;
                } else if (card instanceof InsVideoCard) {
                    ((InsVideoCard) card).style = 1;
                } else if (card instanceof FeedReplayCard) {
                    ((FeedReplayCard) card).style = 1;
                    ((FeedReplayCard) card).downloadWrapper = this.downloadWrapper;
                } else if (card instanceof FeedTopItemCard) {
                    ((FeedTopItemCard) card).style = 1;
                    ((FeedTopItemCard) card).setCompact(this.cardMode == 0);
                }
                card.setCardListener(this.cardListener);
                ((BaseCard) tag).bindData(holder, position, this.context, "10");
            }
            // The second pass records the data shown at this position, after the card has been
            // bound.
            if (tag != null && (tag instanceof BaseCard)) {
                BaseCard card = (BaseCard) tag;
                // Reads the list again by position; unlike getItemViewType, there is no null or
                // range check here.
                CardDataBO bo = (CardDataBO) HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, "10").get(position);
                if (bo != null) {
                    List arrayList;
                    VideoDataInfo videoDataInfo;
                    Iterator it;
                    boolean found;
                    Object obj;
                    if (card instanceof VideoFollowCard) {
                        // A list is created for the mType the first time a card of that type is
                        // bound.
                        arrayList = (List) this.itemsByType.get(Integer.valueOf(bo.mType));
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                            this.itemsByType.put(Integer.valueOf(bo.mType), arrayList);
                        }
                        if (bo.videos != null && !bo.videos.isEmpty()) {
                            Iterator it2 = bo.videos.iterator();
                            while (it2.hasNext()) {
                                videoDataInfo = (VideoDataInfo) it2.next();
                                if (videoDataInfo != null) {
                                    // Add the video only if one with the same id is not listed yet
                                    found = false;
                                    // This is a linear scan of the list. For example, if the card
                                    // has ids "a" and "b" and the list already holds "a", only "b"
                                    // is appended.
                                    it = arrayList.iterator();
                                    while (it.hasNext()) {
                                        obj = it.next();
                                        // TextUtils.equals treats two null ids as equal, so after
                                        // one video with a null id, later ones with a null id are
                                        // not added.
                                        if (obj != null && (obj instanceof VideoDataInfo) && TextUtils.equals(((VideoDataInfo) obj).videoId, videoDataInfo.videoId)) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        arrayList.add(videoDataInfo);
                                    }
                                } else {
                                    // A null video is skipped; the card's remaining videos are
                                    // still recorded.
                                    continue;
                                }
                            }
                        }
                    } else if (card instanceof InsImgCard) {
                        // The Ins image, Ins video and feed replay cards all record their FeedBO
                        // through addFeedItem.
                        addFeedItem(bo);
                    } else if (card instanceof InsVideoCard) {
                        addFeedItem(bo);
                    } else if (card instanceof FeedReplayCard) {
                        addFeedItem(bo);
                    }
                }
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int i;
        ArrayList<CardDataBO> list = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, "10");
        // A missing list or an out-of-range position gives -1.
        if (list == null || position >= list.size()) {
            i = -1;
        } else {
            CardDataBO cardDataBO = (CardDataBO) list.get(position);
            // isLastVideoItem is tested first, so a last card maps to CARD_VIDEO_LAST whatever its type.
            if (cardDataBO.isLastVideoItem) {
                i = BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else if (cardDataBO.mType == 1) {
                // Each mType has one card type. For example, 1003 gives CARD_INS_IMG and 3 gives
                // CARD_FEED_REPLAY.
                i = BaseCard.CardType.CARD_VIDEO_FOLLOW.ordinal();
            } else if (cardDataBO.mType == 1001) {
                i = BaseCard.CardType.CARD_FOLLOW_REC_HORIZONTAL.ordinal();
            } else if (cardDataBO.mType == 1002) {
                i = BaseCard.CardType.CARD_FOLLOW_REC_LIST.ordinal();
            } else if (cardDataBO.mType == 1003) {
                i = BaseCard.CardType.CARD_INS_IMG.ordinal();
            } else if (cardDataBO.mType == 1004) {
                i = BaseCard.CardType.CARD_INS_VIDEO.ordinal();
            } else if (cardDataBO.mType == 3) {
                i = BaseCard.CardType.CARD_FEED_REPLAY.ordinal();
            } else if (cardDataBO.mType == 1006) {
                i = BaseCard.CardType.CARD_FOLLOW_REC_LIST_TOP_ITEM.ordinal();
            } else if (cardDataBO.mType == 1009) {
                i = BaseCard.CardType.CARD_FEED_TOP_ITEM.ordinal();
            } else if (cardDataBO.mType == 1019) {
                i = BaseCard.CardType.CARD_FOLLOW_REC_HORIZONTAL_NEW.ordinal();
            } else {
                // Any mType not listed above gives -1.
                i = -1;
            }
        }
        return i;
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> list = this.dataMgr.getCards(HomePageDataMgr.DataType.HOME_PAGE, "10");
        // Gives 0 while the manager has no list for key "10".
        return list != null ? list.size() : 0;
    }

    // Adds the card's feed to the list of its type unless a feed with the same id is there
    private void addFeedItem(CardDataBO bo) {
        // The list for the type is created even when the object turns out not to be a FeedBO, so
        // an empty entry can remain.
        List arrayList = (List) this.itemsByType.get(Integer.valueOf(bo.mType));
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.itemsByType.put(Integer.valueOf(bo.mType), arrayList);
        }
        if (bo.object != null && (bo.object instanceof FeedBO)) {
            FeedBO feedBO = (FeedBO) bo.object;
            boolean z = false;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Two null ids count as the same feed, so only the first feed with a null id is
                // kept.
                if (next != null && (next instanceof FeedBO) && TextUtils.equals(((FeedBO) next).id, feedBO.id)) {
                    z = true;
                    break;
                }
            }
            if (!z) {
                arrayList.add(feedBO);
            }
        }
    }

    @Override
    public final void release() {
        a_4.b();
    }

    @Override
    public final long getItemId(int position) {
        // The item id is the card object's hashCode, so cards with equal hash codes share an id.
        // The list must exist and the position must be in range.
        CardDataBO cardDataBO = (CardDataBO) HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, "10").get(position);
        return (long) cardDataBO.hashCode();
    }
}
