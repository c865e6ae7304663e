/*
 * Shows one country tile of the home-page list, built from the first video of its CardDataBO.
 * createViewHolder inflates the tile and wraps it in a GlobalCountryCardHolder. bindData checks
 * the position against the cards for advId, binds the tile, then calls reportCardClick on every
 * bind. bindGlobalCountry resizes the view, stores the card data and context in fields, and sets
 * the uploader name, cover image and click listener.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R;
import com.app.view.ListAnimImageView;

public final class GlobalCountryCard extends BaseCard {

    /**
     * Context from the most recent bindGlobalCountry call; null until the first bind.
     */
    public Context cardContext;

    @Override
    public int getCardHeight(){
        AppGlobals.application.getApplicationContext();
        // Width of one of 3 columns across the screen width, from calcColumnWidth with 36.0F;
        // adding 0.5 before the int cast rounds to nearest, so 333.6 gives 334 and 333.4 gives
        // 333.
        float countryHeight = RendaBexUtils.calcColumnWidth(36.0F, DisplayUtils.metrics.widthPixels, 3);
        return (int) (countryHeight + 0.5f);
    }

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
        if (position < 0 || position > (size - 1)) {
            return;
        }

        CardDataBO cardBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, advId, position);
        bindGlobalCountry(view, cardBO, position, context);
        reportCardClick(advId, cardBO, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String advId) {
        View view = LayoutInflater.from(context).inflate(R.layout.global_country_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new GlobalCountryCardHolder(view);
    }

    public final void bindGlobalCountry(final View view, CardDataBO cardBO, final int position, Context context) {
        adjustViewHeight(view);
        this.data = cardBO;
        this.cardContext = context;
        Object tag = view.getTag();

        if (tag != null && tag instanceof GlobalCountryCardHolder) {
            GlobalCountryCardHolder holder = (GlobalCountryCardHolder) view.getTag();
            // Only the first video is shown; with a null or empty list the holder's views are not
            // touched.
            if (cardBO.videos != null && cardBO.videos.size() > 0) {
                VideoDataInfo ui = cardBO.videos.get(0);
                GlobalCountryCardHolder.getTextView(holder).setAppText(ui.getUname());

                ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
                urlData.url = getVideoCover(ui);
                urlData.beginTime = System.currentTimeMillis();
                GlobalCountryCardHolder.getImageView(holder).loadImageWithCallback(urlData, null);
                // The listener goes on the image view only, so taps elsewhere on the tile do not
                // reach it.
                GlobalCountryCardHolder.getImageView(holder).setOnClickListener(new GlobalCountryClickListener(this, ui, position));
            }
        }
    }
}
