/*
 * Callback through which the view model reports a selected country.
 */
package com.app.user;

import com.app.user.World.bean.CountryBean;

public interface WorldCountryListVM$onCountrySelectListener {

    void onSelect(CountryBean countryBean);
}
