/*
 * Contract for receiving world card data, the country list, and whether these came from preload.
 */
package com.app.user.World;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.user.World.bean.CountryListBean;

import java.util.ArrayList;

interface WorldMsgListener {
   void onResult(ArrayList<CardDataBO> cards, CountryListBean countryData, boolean isPreload);
}
