/*
 * Shows the cards of one label page in a grid, reading them each time from the HomePageDataMgr
 * singleton under dataKey rather than keeping a copy. Each card's fields pick a BaseCard.CardType,
 * whose ordinal serves as the view type, and onCreateViewHolder turns that ordinal back into a
 * card through CardFactory. On bind, the card stored on the item view gets listeners for its kind:
 * video clicks go to the adapter's listener, rank clicks open a full-screen page and the last card
 * gets the current tab position. The card then binds itself.
 */
package com.app.user.lable.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.album.holder.OnClickDispatcher;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R;
import text.TextJoiner;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.EmptyVideoCardListener;
import com.app.homepage.view.card.FeatureLabelSubRankCardBinder;
import com.app.homepage.view.card.VideoClickListener;
import com.app.homepage.view.card.VideoFeatureCard;
import com.app.homepage.view.card.VideoLabelLastCard;
import codec.TextDecoder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.utils.UrlBuilder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.homepage.view.card.CardEventListener;
import com.app.user.lable.LabelSubCommonFragment;
import com.app.util.HandlerProvider;
import com.app.util.base.DualTracerImpl;
import com.app.widget.banner.feature.LabSubRankInfo;

import java.util.List;
import com.app.homepage.view.card.FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick;

public class LabelSubCommonAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Set by onPageChanged; it reaches a VideoLabelLastCard only when that card is next bound.
     */
    public int tabPosition = 0;
    public final String dataKey;
    public FragmentActivity activity;
    public final LabelSubCommonFragment fragment;
    /**
     * Span size returned for every non-video card.
     */
    public final int spanCount;

    /**
     * The adapter's listener is read at click time, so one set after binding still receives
     * clicks; with no listener, the click is dropped.
     */
    public final CardEventListener videoClickListener = new EmptyVideoCardListener() {
        @Override
        public void onVideoClick(VideoDataInfo videoInfo, Bitmap bitmap, int adapterPosition) {
            AbsRecyclerViewAdapter.VideoAdapterListener videoAdapterListener = LabelSubCommonAdapter.this.listener;
            if (videoAdapterListener != null) {
                videoAdapterListener.OnClick(videoInfo, bitmap, adapterPosition);
            }
        }
    };

    public LabelSubCommonAdapter(LabelSubCommonFragment fragment, String dataKey) {
        this.fragment = fragment;
        this.dataKey = dataKey;
        this.spanCount = 2;
        // A null fragment leaves activity null, and that null is then passed to HandlerProvider
        // and to the cards.
        if (fragment != null) {
            this.activity = fragment.getFragmentActivity();
        }
    }

    @Override
    public final void onPageChanged(int pageIndex) {
        this.tabPosition = pageIndex;
    }

    public final List getData() {
        // Fetched from the singleton on every call, so the count and the bound data follow
        // whatever the manager holds at that moment.
        return HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey);
    }

    @Override
    public final int getItemCount() {
        if (this.getData() != null) {
            return this.getData().size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        // The item id is the card object's hashCode, so ids follow the card objects held by the
        // data manager.
        return HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey).get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        // isLastVideoItem wins over mType. Otherwise mType 1 maps to a video card, 1088 to a rank
        // card and anything else, like an out-of-range position, to the undefined card type.
        List dataArrayList = this.getData();
        BaseCard.CardType d;
        if (dataArrayList != null && position < dataArrayList.size()) {
            final CardDataBO cardData = (CardDataBO) dataArrayList.get(position);
            if (cardData.isLastVideoItem) {
                d = BaseCard.CardType.CARD_VIDEO_FEATURE_SUB_LABEL_LAST;
                return d.ordinal();
            }

            if (cardData.mType == 1) {
                d = BaseCard.CardType.CARD_VIDEO_FEATURE;
                return d.ordinal();
            } else {
                if (cardData.mType == 1088) {
                    d = BaseCard.CardType.CARD_FEATURE_LABEL_SUB_RANK;
                    return d.ordinal();
                } else {
                    d = BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD;
                    return d.ordinal();
                }
            }
        } else {
            d = BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD;
            return d.ordinal();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Video cards take one column, every other card spans the whole row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List data = LabelSubCommonAdapter.this.getData();
                    // Example: a card with mType 1 takes 1 span; a rank card, the last card or an
                    // out-of-range position takes spanCount, which is 2.
                    if (data != null && position >= 0 && position < data.size() && ((CardDataBO) data.get(position)).mType == 1) {
                        return 1;
                    }

                    return LabelSubCommonAdapter.this.spanCount;
                }
            });
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                // A holder whose itemView has no BaseCard under R.id.card_id is left unbound.
                Object tag = itemView.getTag(R.id.card_id);
                if (tag instanceof BaseCard) {
                    BaseCard card = (BaseCard) tag;
                    if (card instanceof VideoLabelLastCard) {
                        VideoLabelLastCard last = (VideoLabelLastCard) card;
                        last.loadState = this.tabPosition;
                        // A new dispatcher wrapping this adapter is made on every bind of the last
                        // card.
                        last.clickListener = new OnClickDispatcher(this, 19);
                    } else if (card instanceof VideoFeatureCard) {
                        ((VideoFeatureCard) card).itemVisibleListener = this.videoClickListener;
                    } else if (card instanceof FeatureLabelSubRankCardBinder) {
                        ((FeatureLabelSubRankCardBinder) card).clickListener = new FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick() {
                            @Override
                            public void onClick(LabSubRankInfo labSubRankInfo) {
                                LabelSubCommonFragment labelSubFragment = LabelSubCommonAdapter.this.fragment;
                                // Needs the fragment, the rank info and a non-empty link;
                                // otherwise the tap does nothing.
                                if (labelSubFragment != null && labSubRankInfo != null && !TextUtils.isEmpty(labSubRankInfo.getLink())) {
                                    String loadUrl = TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", ""));
                                    DualTracerImpl tracer = DualTracerImpl.create(loadUrl);
                                    RendaBexUtils.putInt("", "", TextDecoder.decode("", ""), tracer, 1101);
                                    loadUrl = TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", ""));
                                    // The report carries this page's key.
                                    tracer.put(loadUrl, labelSubFragment.buildPageKey());
                                    tracer.report();

                                    // The current user's id is appended to the rank link as a
                                    // query parameter before the page is opened.
                                    String url = UrlBuilder.appendParam(labSubRankInfo.getLink(), TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")), AccountManager2.instance.getUserId());

                                    ActivityAct.startWithFullScreen(labelSubFragment.requireContext(), url, true);
                                }

                            }
                        };
                    }

                    // Set before bindData so the card already has the visibility checker and the
                    // activity's handler while binding.
                    card.pageVisibility = this.pageShowChecker;
                    card.handler = HandlerProvider.getHandler(this.activity);
                    card.bindData(viewHolder, position, this.activity, this.dataKey);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be a CardType ordinal as produced by getItemViewType; values()[viewType]
        // maps it back to the card kind.
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.activity, this.dataKey);
    }
}
