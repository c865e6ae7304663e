package com.app.homepage.view.card;

import android.view.View;

import com.app.user.global.presenter.bo.CountryBo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A tap on "more" of the country head card hands the country to the card's country listener. */
class GlobalHeadCard$1 implements View.OnClickListener {
    final GlobalHeadCard card;
    final CountryBo country;

    GlobalHeadCard$1(GlobalHeadCard card, CountryBo country) {
        this.card = card;
        this.country = country;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        GlobalHeadCard.OnCountryItemClickListener listener = card.onCountryItemClickListener;
        if (listener != null) {
            listener.onClickCountry(country);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
