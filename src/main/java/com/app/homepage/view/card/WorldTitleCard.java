/*
 * Renders section-title cards on a home-page list. bindData checks the position against the page's
 * card list, fetches the item through RendaBexUtils, and hands it to bindTitle. bindTitle reads an
 * IntWrapper code from the card data to choose the title text and to decide whether the "more"
 * icon and text are visible. It then puts a click listener on the more icon.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.user.World.bean.IntWrapper;

public final class WorldTitleCard extends BaseCard {
    public long lastClickTime;

    public WorldTitleCard() {
        this.lastClickTime = 0;
    }

    /**
     * Binds only when the holder, its itemView and the context are non-null. The range check
     * always uses getOrCreateCards, whatever the page key is; for example, with 3 cards only i
     * from 0 to 2 is bound.
     */
    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size();
            if (i < 0 || i > size - 1) {
                return;
            }
            // The item is fetched separately from the list that was just sized, so it is cast to
            // CardDataBO and passed on without its own range check.
            bindTitle(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i), i, context);
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.item_social_title, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new WorldTitleCard$ViewHolder(inflate);
    }

    /**
     * cardDataBO must be non-null because its object field is read. data is assigned even if the
     * view holds no matching holder or the object is not an IntWrapper.
     */
    public final void bindTitle(View view, CardDataBO cardDataBO, final int i, final Context context) {
        Object t;
        this.data = cardDataBO;
        Object tag = view.getTag();
        if (tag != null && (tag instanceof WorldTitleCard$ViewHolder) && (t = cardDataBO.object) != null && (t instanceof IntWrapper)) {
            WorldTitleCard$ViewHolder viewHolder = (WorldTitleCard$ViewHolder) tag;
            final IntWrapper intWrapper = (IntWrapper) t;
            // Codes 1 to 6 each pick a title string. Any other value leaves the title text and the
            // more views as the recycled view last had them.
            switch (intWrapper.value) {
                case 1:
                    WorldTitleCard$ViewHolder.getTitleTv(viewHolder).setAppText(ResourceManager.getInstance().getString(R$string.world_leaderboard));
                    WorldTitleCard$ViewHolder.getMoreIco(viewHolder).setVisibility(View.GONE);
                    WorldTitleCard$ViewHolder.getMoreTv(viewHolder).setVisibility(View.GONE);
                    break;
                case 2:
                    WorldTitleCard$ViewHolder.getTitleTv(viewHolder).setAppText(ResourceManager.getInstance().getString(R$string.world_tws));
                    WorldTitleCard$ViewHolder.getMoreIco(viewHolder).setVisibility(View.GONE);
                    WorldTitleCard$ViewHolder.getMoreTv(viewHolder).setVisibility(View.GONE);
                    break;
                case 3:
                    WorldTitleCard$ViewHolder.getTitleTv(viewHolder).setAppText(ResourceManager.getInstance().getString(R$string.world_around));
                    // Code 3 is the only case that shows the more icon and text; every other
                    // handled code hides them.
                    WorldTitleCard$ViewHolder.getMoreIco(viewHolder).setVisibility(View.VISIBLE);
                    WorldTitleCard$ViewHolder.getMoreTv(viewHolder).setVisibility(View.VISIBLE);
                    break;
                case 4:
                    WorldTitleCard$ViewHolder.getTitleTv(viewHolder).setAppText(ResourceManager.getInstance().getString(R$string.letter_group_live_activity));
                    WorldTitleCard$ViewHolder.getMoreIco(viewHolder).setVisibility(View.GONE);
                    WorldTitleCard$ViewHolder.getMoreTv(viewHolder).setVisibility(View.GONE);
                    break;
                case 5:
                    WorldTitleCard$ViewHolder.getTitleTv(viewHolder).setAppText(ResourceManager.getInstance().getString(R$string.user_list_live_status));
                    WorldTitleCard$ViewHolder.getMoreIco(viewHolder).setVisibility(View.GONE);
                    WorldTitleCard$ViewHolder.getMoreTv(viewHolder).setVisibility(View.GONE);
                    break;
                case 6:
                    WorldTitleCard$ViewHolder.getTitleTv(viewHolder).setAppText(ResourceManager.getInstance().getString(R$string.world_global_title));
                    WorldTitleCard$ViewHolder.getMoreIco(viewHolder).setVisibility(View.GONE);
                    WorldTitleCard$ViewHolder.getMoreTv(viewHolder).setVisibility(View.GONE);
                    break;
            }
            // The listener is attached whatever the code is, including when the more icon was just
            // hidden. It holds the IntWrapper and the context.
            WorldTitleCard$ViewHolder.getMoreIco(viewHolder).setOnClickListener(new WorldTitleCardClickListener(this, intWrapper, context));
        }
    }
}
