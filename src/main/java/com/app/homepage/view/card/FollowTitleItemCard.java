/*
 * Renders a section title row on the home page, choosing between the followed-broadcasts and
 * recommended-live headings. bindData checks the position against the page's card list and passes
 * the item to updateView. updateView reads the holder from the view's unkeyed tag. It then sets
 * the title text and the spacer above it from the item's ItemKey id.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.game.pk.rendabex.RendaBexUtils;
import app.gift.model.ItemKey;

public final class FollowTitleItemCard extends BaseCard {

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String pageCategoryId) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null && context != null) {
                // A position outside 0 to count minus one binds nothing. For example, with 4
                // cards, position 4 is skipped.
                int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId).size() - 1;
                if (position >= 0 && position <= size) {
                    updateView(holder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId, position), position, context);
                }
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageCategoryId) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.view_follow_title, parent, false);
        // Only the keyed card_id tag is set here. updateView reads the unkeyed tag, which must
        // hold a FollowTitleItemCard$FollowTitleItemCardHolder for anything to be updated.
        inflate.setTag(R$id.card_id, this);
        return new FollowTitleItemCard$FollowTitleItemCardHolder(inflate);
    }

    public final void updateView(View view, CardDataBO cardDataBO, int position, Context context) {
        // The item is stored on the card before the type checks, so this.data changes even when
        // the view is left as it is.
        this.data = cardDataBO;
        Object obj = view.getTag();
        if (obj != null && (obj instanceof FollowTitleItemCard$FollowTitleItemCardHolder)) {
            FollowTitleItemCard$FollowTitleItemCardHolder followTitleItemCardHolder = (FollowTitleItemCard$FollowTitleItemCardHolder) obj;
            if (this.data.object != null && (this.data.object instanceof ItemKey)) {
                ItemKey itemKey = (ItemKey) this.data.object;
                if (ItemKey.keyPrimary.equals(itemKey.id)) {
                    // The spacer shows for every row except the first: at position 0 it is GONE,
                    // at position 3 it is VISIBLE.
                    FollowTitleItemCard$FollowTitleItemCardHolder.getItemSpace(followTitleItemCardHolder).setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                    FollowTitleItemCard$FollowTitleItemCardHolder.getTitleTv(followTitleItemCardHolder).setAppText(ResourceManager.getInstance().getString(R$string.followed_broadcasts));
                } else if (ItemKey.keySecondary.equals(itemKey.id)) {
                    FollowTitleItemCard$FollowTitleItemCardHolder.getItemSpace(followTitleItemCardHolder).setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                    FollowTitleItemCard$FollowTitleItemCardHolder.getTitleTv(followTitleItemCardHolder).setAppText(ResourceManager.getInstance().getString(R$string.live_recommonded));
                }
            }
        }
    }
}
