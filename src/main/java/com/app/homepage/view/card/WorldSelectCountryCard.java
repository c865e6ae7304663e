/*
 * Shows the selected country on the world list. bindData checks the position and passes the item
 * to bindCard. bindCard reads a CountryListBean from the item, takes its country, and sets the
 * name text and an image whose key is built by CountryCodes.buildUpperKey from the country code.
 * setCardCallback stores the listener in BaseCard's cardCallback, the same field the base method
 * uses.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.user.World.bean.CountryBean;
import com.app.user.World.bean.CountryListBean;

public final class WorldSelectCountryCard extends BaseVideoCard {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.card_world_select_country, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new WorldSelectCountryCard$SelectHolder(inflate);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size();
            if (i >= 0 && i < size) {
                bindCard(viewHolder.itemView, (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i), i, context);
            }
        }
    }

    @Override
    public final void setCardCallback(CardClickListener cardClickListener) {
        this.cardCallback = cardClickListener;
    }

    public final void bindCard(View view, CardDataBO cardDataBO, int i, Context context) {
        this.data = cardDataBO;
        Object tag = view.getTag();
        if (tag instanceof WorldSelectCountryCard$SelectHolder) {
            WorldSelectCountryCard$SelectHolder selectHolder = (WorldSelectCountryCard$SelectHolder) tag;
            // item.object must be a CountryListBean or null; another type throws
            // ClassCastException. A null bean leaves the holder untouched.
            CountryListBean countryListBean = (CountryListBean) cardDataBO.object;
            if (countryListBean == null) {
                return;
            }
            CountryBean country = countryListBean.getCountry();
            // When the country is null or its name is empty, both views keep what they showed
            // before, which matters when a holder is recycled.
            if (country != null && !TextUtils.isEmpty(country.name)) {
                WorldSelectCountryCard$SelectHolder.getCountryNameView(selectHolder).setAppText(country.name);
                // The image key comes from CountryCodes.buildUpperKey applied to the country code,
                // with default_bmp passed as the drawable argument.
                WorldSelectCountryCard$SelectHolder.getCountryImageView(selectHolder).loadImage(R$drawable.default_bmp, CountryCodes.buildUpperKey(country.code));
            }
        }
    }
}
