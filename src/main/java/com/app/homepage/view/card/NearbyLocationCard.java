/*
 * Shows the nearby header card and passes a tap on its location-open view to the card callback.
 * bindData checks the position against the home-page list for key str and gives the item to
 * bindCard. bindCard stores the item, hides the extra view and registers the card itself as the
 * click listener. onClick sends code 21 with the stored data and its type.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NearbyLocationCard extends BaseCard implements View.OnClickListener {
    /**
     * setCardCallback fills this field instead of BaseCard's cardCallback, and onClick reads only
     * this one.
     */
    public CardClickListener callback;

    @Override
    public final void setCardCallback(CardClickListener cardClickListener) {
        this.callback = cardClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.nearby_layout_header, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new NearbyLocationCard$VideoNearbyHeaderCardHolder(inflate);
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

    public final void bindCard(View view, CardDataBO cardDataBO, int i, Context context) {
        this.data = cardDataBO;
        // Reads the holder from the view's plain tag. That tag is separate from the card_id-keyed
        // tag set in createViewHolder.
        NearbyLocationCard$VideoNearbyHeaderCardHolder videoNearbyHeaderCardHolder = (NearbyLocationCard$VideoNearbyHeaderCardHolder) view.getTag();
        // The card itself is the listener, so a tap reports whatever data the most recent bind
        // stored.
        NearbyLocationCard$VideoNearbyHeaderCardHolder.getLocationOpenView(videoNearbyHeaderCardHolder).setOnClickListener(this);
        // The extra view is hidden on every bind, so a recycled header never shows it.
        NearbyLocationCard$VideoNearbyHeaderCardHolder.getExtraView(videoNearbyHeaderCardHolder).setVisibility(View.GONE);
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Only the view with id nearby_header_location_open triggers the callback, and only when
        // one is set. The byte 21 is passed on unchanged.
        if (view.getId() == R$id.nearby_header_location_open && this.callback != null) {
            this.callback.onCardClick((byte) 21, this.data, this.data.mType);
        }
        // Click tracking runs on every path, including taps that reach no callback.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
