/*
 * Shows one home-page operation banner card in a recycler list. createViewHolder inflates the item
 * layout and wraps it in a GameOperationCardHolder. bindData checks the position against the
 * home-page cards for advId, fetches that CardDataBO and passes it to bindGameOperation, which
 * fills the banner image and title and installs the click listener. Each bind overwrites the
 * card's data field with the latest CardDataBO.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.tasksystem.operation.GameOperationBo;

public final class GameOperationCard extends BaseCard {
    @Override
    public void bindData(RecyclerView.ViewHolder item, int position, Context context, final String advId) {
        if (item == null) {
            return;
        }
        View view = item.itemView;
        if (view == null || context == null) {
            return;
        }
        int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, advId).size();
        // Only positions 0 to size - 1 pass: with 5 cards, 0 to 4 bind and 5 returns without
        // binding, and an empty list rejects every position because size - 1 is -1.
        if (position < 0 || position > (size - 1)) {
            return;
        }

        CardDataBO cardBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, advId, position);
        bindGameOperation(view, cardBO, position, context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String advId) {
        View view = LayoutInflater.from(context).inflate(R.layout.game_operation_item, parent, false);
        view.setTag(R.id.card_id, this);

        return new GameOperationCardHolder(view);
    }

    public final void bindGameOperation(final View view, final CardDataBO cardBO, final int position, final Context context) {

        this.data = cardBO;
        Object tag = view.getTag();
        // Binding needs the view's plain tag to be a GameOperationCardHolder and the payload to be
        // a GameOperationBo; the card_id keyed tag set in createViewHolder is a separate slot.
        if (tag != null && tag instanceof GameOperationCardHolder && cardBO.object != null && cardBO.object instanceof GameOperationBo) {
            final GameOperationCardHolder holder = (GameOperationCardHolder) tag;
            GameOperationBo gameOperationBo = (GameOperationBo) cardBO.object;

            BannerItemData bannerItemData = gameOperationBo.bannerItemData;

            if (bannerItemData != null) {

                String banner = bannerItemData.img;
                if (!TextUtils.isEmpty(banner)) {
                    holder.imageView.displayImage(banner, 0);
                }

                String title = gameOperationBo.operationTitle;
                // An empty title hides the title view and a non-empty one shows it again, because
                // a recycled holder may still carry GONE from an earlier item.
                if (TextUtils.isEmpty(title)) {
                    holder.titleView.setVisibility(View.GONE);
                } else {
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.titleView.setAppText(title);
                }
            }

            // The listener is set whenever the payload is a GameOperationBo, even when
            // bannerItemData is null and no view was filled.
            view.setOnClickListener(new GameOperationClickListener(this, context, gameOperationBo));
        }
    }
}
