/*
 * Fills a game banner card from a ResultInfo: cover image, title text, banner pager and data view,
 * plus click, nickname-change and page-scroll callbacks. bindData reads the page's card list
 * directly and takes the item at the position. It binds only when that item holds a ResultInfo.
 * createViewHolder inflates the layout and returns the holder whose views bindData fills. Each
 * card instance creates its own ActionReporter once, in the constructor.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.user.VideoListRepository;
import com.app.user.OnPageSelectedListener;
import com.app.util.ActionReporter;
import com.app.util.LanguageUtil;
import app.model4.ResultInfo;

import java.util.List;

public final class GameBannerCard extends BaseCard {
    public final ActionReporter helper;
    public VideoListRepository userHelper;
    public OnPageSelectedListener dataHelper;

    public GameBannerCard() {
        this.helper = new ActionReporter();
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String pageCategoryId) {
        List<CardDataBO> cards;
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null && context != null) {
                // Category "1" reads the existing list with getCards, and any other category uses
                // getOrCreateCards. The list is then indexed directly rather than through
                // RendaBexUtils. pageCategoryId must be non-null, since equals is called on it.
                if (pageCategoryId.equals(String.valueOf((byte) 1))) {
                    cards = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId);
                } else {
                    cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId);
                }
                // With 3 cards the valid range is 0..2. An empty list gives -1, and nothing is
                // bound.
                int size = cards.size() - 1;
                if (position >= 0 && position <= size) {
                    CardDataBO cardDataBO = cards.get(position);
                    if (cardDataBO != null && cardDataBO.object != null && (cardDataBO.object instanceof ResultInfo)) {
                        ResultInfo resultInfo = (ResultInfo) cardDataBO.object;
                        // The holder is cast to the game banner holder, so a holder from another
                        // card would throw ClassCastException here.
                        GameBannerCard$GameBannerCardHolder gameBannerCardHolder = (GameBannerCard$GameBannerCardHolder) holder;
                        // In RTL locales the cover is loaded from resultInfo.url, and in all other
                        // locales from resultInfo.title.
                        if (LanguageUtil.isRtlLocale()) {
                            GameBannerCard$GameBannerCardHolder.getCoverImage(gameBannerCardHolder).displayImage(resultInfo.url, 0, null);
                        } else {
                            GameBannerCard$GameBannerCardHolder.getCoverImage(gameBannerCardHolder).displayImage(resultInfo.title, 0, null);
                        }
                        GameBannerCard$GameBannerCardHolder.getTitleText(gameBannerCardHolder).setAppText(resultInfo.message);
                        // The banner and the data view both receive the same items list.
                        GameBannerCard$GameBannerCardHolder.getBannerView(gameBannerCardHolder).setBannerData(resultInfo.items);
                        GameBannerCard$GameBannerCardHolder.getDataView(gameBannerCardHolder).setData(resultInfo.items);
                        // The name label is set from the first item only when the list has items.
                        // That item is cast to VideoDataInfo. A null or empty list leaves whatever
                        // name a recycled view last showed.
                        if (resultInfo.items != null && !resultInfo.items.isEmpty()) {
                            GameBannerCard$GameBannerCardHolder.getNameText(gameBannerCardHolder).setAppText(((VideoDataInfo) resultInfo.items.get(0)).getUname());
                        }
                        // New listeners are built on each bind. Each one captures this bind's
                        // ResultInfo together with the context, the holder or the card.
                        GameBannerCard$GameBannerCardHolder.getBannerView(gameBannerCardHolder)
                                .setOnItemClickListener(new GameBannerCard$1(this, resultInfo, context));
                        GameBannerCard$GameBannerCardHolder.getBannerView(gameBannerCardHolder)
                                .setMoveToChangeNickName(new GameBannerCard$2(this, resultInfo, gameBannerCardHolder));
                        GameBannerCard$GameBannerCardHolder.getBannerView(gameBannerCardHolder)
                                .setOnPageScroll(new GameBannerCard$3(this));
                    }
                }
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageCategoryId) {
        View view = LayoutInflater.from(context).inflate(R$layout.layout_game_banner_view, parent, false);
        view.setTag(R$id.card_id, this);
        return new GameBannerCard$GameBannerCardHolder(view);
    }
}
