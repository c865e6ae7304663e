/*
 * Binds one title row of the social list. bindData finds the row's CardDataBO by index in the home
 * page data list for the scene, takes the DataLoadState it carries and the holder kept as the item
 * view's tag, then sets the title by the state's type and shows or hides the more button.
 * createViewHolder inflates the row and tags the view with this card under R$id.card_id.
 */
package com.app.user.social.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.live.uicommon.R$string;

import java.util.ArrayList;

import homecard.DataLoadState;

/**
 * The title row of a section of the social list (type 1058, its object the section's
 * DataLoadState): the games, the PK lives or the multi-guest lives. The PK and multi-guest titles
 * show "more", which opens the section's full list (SocialTitleItemCard$1).
 */
public class SocialTitleCard extends BaseCard {

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int index, Context context, String sceneId) {
        // A missing holder, item view or context leaves the row as it was.
        if (viewHolder == null || viewHolder.itemView == null || context == null) {
            return;
        }
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, sceneId);
        // An index outside the list, such as 5 for a list of 5 cards, leaves the row unbound
        // instead of throwing.
        if (index < 0 || index >= cards.size()) {
            return;
        }
        CardDataBO card = cards.get(index);
        Object tag = viewHolder.itemView.getTag();
        if (card == null || !(card.object instanceof DataLoadState) || !(tag instanceof SocialTitleItemCard$SocialTitleItemCardHolder)) {
            return;
        }
        // The card is stored only once every check has passed.
        this.data = card;
        DataLoadState item = (DataLoadState) card.object;
        SocialTitleItemCard$SocialTitleItemCardHolder holder = (SocialTitleItemCard$SocialTitleItemCardHolder) tag;
        // Types other than 1, 2 and 3 set no text, so the row keeps whatever title its recycled
        // view last showed.
        switch (item.type) {
            case 1:
                SocialTitleItemCard$SocialTitleItemCardHolder.getTitleTv(holder).setAppText(R$string.playground_entry_name);
                break;
            case 2:
                SocialTitleItemCard$SocialTitleItemCardHolder.getTitleTv(holder).setAppText(R$string.rendabex_host_dialog_title);
                break;
            case 3:
                SocialTitleItemCard$SocialTitleItemCardHolder.getTitleTv(holder).setAppText(R$string.multi_beam);
                break;
            default:
                break;
        }
        // Only types 2 and 3 show more; for any other type the button is gone, although the
        // listener below is still set.
        SocialTitleItemCard$SocialTitleItemCardHolder.getMoreTv(holder).setVisibility(item.type == 2 || item.type == 3 ? View.VISIBLE : View.GONE);
        SocialTitleItemCard$SocialTitleItemCardHolder.getMoreTv(holder).setOnClickListener(new SocialTitleItemCard$1(this, item, context));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String sceneId) {
        View view = LayoutInflater.from(context).inflate(R$layout.item_social_title, viewGroup, false);
        view.setTag(R$id.card_id, this);
        return new SocialTitleItemCard$SocialTitleItemCardHolder(view);
    }
}
