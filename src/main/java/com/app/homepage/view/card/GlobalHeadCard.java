/*
 * Shows a country header row on the home page. createViewHolder inflates the row and stores this
 * card under the card_id tag. bindData checks the position against the HOME_PAGE card list for the
 * given tag and passes the item to bindCountry. bindCountry draws the flag image and name from a
 * CountryBo and gives the more button a fresh click listener that carries that country.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.global.presenter.bo.CountryBo;

public final class GlobalHeadCard extends BaseCard {
    /** Told when the "more" button of the card is tapped (GlobalThreeAdapter opens the country's list). */
    public interface OnCountryItemClickListener {
        void onClickCountry(CountryBo country);
    }

    public OnCountryItemClickListener onCountryItemClickListener;

    @Override
    public void bindData(RecyclerView.ViewHolder vh, int position, Context context, String mCardTag) {
        if (vh == null || vh.itemView == null || context == null)
            return;

        int totalCount = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mCardTag).size();
        // Rejects positions outside 0 to size-1. With 5 cards only 0 to 4 pass; an empty list
        // rejects every position because the upper bound becomes -1.
        if (position < 0 || position > totalCount - 1) {
            return;
        }
        CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mCardTag, position);
        bindCountry(vh.itemView, cardDataBO, position, context);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mCardTag) {
        View itemView = LayoutInflater.from(context).inflate(R$layout.global_head_item,
                parent, false);
        itemView.setTag(R$id.card_id, this);
        return new GlobalHeadCard$GlobalHeadCardHolder(itemView);
    }

    public final void bindCountry(View view, CardDataBO cardDataBO, int position, Context context) {
        // Stored before the holder and type checks, so the card's data changes even when the
        // method returns without drawing.
        this.data = cardDataBO;
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof GlobalHeadCard$GlobalHeadCardHolder))
            return;

        Object object = cardDataBO.object;
        if (object == null || !(object instanceof CountryBo)) {
            return;
        }
        GlobalHeadCard$GlobalHeadCardHolder cardHolder = (GlobalHeadCard$GlobalHeadCardHolder) tag;
        final CountryBo countryBO = (CountryBo) object;
        cardHolder.countryIcon.displayImage(countryBO.getcountryImgUrl(), 0, null);
        cardHolder.countryName.setAppText(countryBO.getCountryName());

        // A new listener is set on each bind and replaces the previous one, so a recycled row's
        // button carries the country that was just drawn.
        cardHolder.moreView.setOnClickListener(new GlobalHeadCard$1(this, countryBO));
    }
}
