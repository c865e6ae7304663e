/*
 * Binds a nearby-selection card with two option views and a select view, whose click handlers are
 * created fresh on each bind. bindData bounds-checks the position and reads the holder from the
 * item view's unkeyed tag. It marks the select view selected and enabled, attaches the three
 * listeners, and stores the item in this.data last. The CardClickListener handed in through
 * setCardCallback is kept in listener.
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
import com.app.game.pk.rendabex.RendaBexUtils;

public final class VideoNearBySelectCard extends BaseCard {
    public static final int position = 0;
    public CardClickListener listener;

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String pageCategoryId) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null && context != null) {
                int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId).size() - 1;
                if (position >= 0 && position <= size) {
                    CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId, position);
                    // The holder comes from the unkeyed tag, not from the card_id tag set in
                    // createViewHolder. Any other object stored there fails this cast.
                    VideoNearBySelectCard$VideoNearBySelectCardHolder videoNearBySelectHolder = (VideoNearBySelectCard$VideoNearBySelectCardHolder) holder.itemView.getTag();
                    // Every bind resets the select view to selected and enabled, whatever state a
                    // click left on a recycled view.
                    VideoNearBySelectCard$VideoNearBySelectCardHolder.getSelectView(videoNearBySelectHolder).setSelected(true);
                    VideoNearBySelectCard$VideoNearBySelectCardHolder.getSelectView(videoNearBySelectHolder).setEnabled(true);
                    VideoNearBySelectCard$VideoNearBySelectCardHolder.getFirstView(videoNearBySelectHolder)
                            .setOnClickListener(new VideoNearBySelectCard$1(this, videoNearBySelectHolder));
                    VideoNearBySelectCard$VideoNearBySelectCardHolder.getSecondView(videoNearBySelectHolder)
                            .setOnClickListener(new VideoNearBySelectCard$2(this, videoNearBySelectHolder));
                    // Only the select view's listener also captures pageCategoryId.
                    VideoNearBySelectCard$VideoNearBySelectCardHolder.getSelectView(videoNearBySelectHolder)
                            .setOnClickListener(new VideoNearBySelectCard$3(this, videoNearBySelectHolder, pageCategoryId));
                    // this.data is set after the listeners are attached, and only when the
                    // position is in range.
                    this.data = cardDataBO;
                }
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageCategoryId) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.item_video_nearby_select_card, parent, false);
        inflate.setTag(R$id.card_id, this);
        return new VideoNearBySelectCard$VideoNearBySelectCardHolder(inflate);
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final void setCardCallback(CardClickListener cardCallback) {
        // Replaces any earlier callback, and a null argument clears it.
        this.listener = cardCallback;
    }
}
