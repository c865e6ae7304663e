/*
 * Adapts the country list fragment's selection callback to the view model, forwarding each
 * selected country to its countrySelectHandler when one is set.
 */
package com.app.user;

import com.app.user.World.WorldCountryListFra;
import com.app.user.World.bean.CountryBean;

class WorldCountryListVM$1 implements WorldCountryListFra.onCountrySelectListener {


    final WorldCountryListVM this$0;

    public WorldCountryListVM$1(WorldCountryListVM worldCountryListVM) {
        this.this$0 = worldCountryListVM;
    }

    @Override
    public void onSelect(CountryBean countryBean) {

        if (this.this$0.countrySelectHandler != null) {
            this.this$0.countrySelectHandler.onSelect(countryBean);
        }
    }
}
