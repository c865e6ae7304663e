/*
 * Builds one WorldCountryListFra page per title, pairing title i with country group i and giving
 * every page the same selected country and the view model's selection listener.
 * FragmentPagerAdapter calls getItem only for positions that have no existing fragment.
 */
package com.app.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.user.World.WorldCountryListFra;
import com.app.user.World.bean.CountryBean;
import com.app.user.World.bean.CountryGroup;

import java.util.ArrayList;
import java.util.List;

class WorldCountryListVM$PagerAdapter extends FragmentPagerAdapter {

    private List<CountryGroup> country_list;
    final WorldCountryListVM this$0;
    private List<String> mTitleList;
    private CountryBean current_country;

    public WorldCountryListVM$PagerAdapter(WorldCountryListVM worldCountryListVM, FragmentManager fragmentManager, List<String> list, List<CountryGroup> list2, CountryBean countryBean) {
        super(fragmentManager);
        this.this$0 = worldCountryListVM;
        mTitleList = list;
        country_list = list2;
        current_country = countryBean;
    }

    @Override
    public int getCount() {
        // The page count follows the title list, so country_list needs at least as many groups, or
        // getItem throws for the extra positions.
        return mTitleList.size();
    }

    @Override     // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int i) {
        CountryGroup countryGroup = country_list.get(i);
        // Null groups and null country lists become empty ones, so such a page shows no countries
        // instead of failing.
        if (countryGroup == null) {
            countryGroup = new CountryGroup();
        }
        String s = mTitleList.get(i);
        ArrayList countries = countryGroup.countries;
        if (countries == null) {
            countries = new ArrayList();
        }
        CountryBean countryBean = this.current_country;
        WorldCountryListFra.onCountrySelectListener worldListener = this.this$0.countrySelectListener;
        WorldCountryListFra worldCountryListFra = new WorldCountryListFra();
        Bundle bundle = new Bundle();
        bundle.putString(WorldCountryListFra.KEY_TITLE, s);
        bundle.putParcelableArrayList(WorldCountryListFra.KEY_COUNTRY_LIST, countries);
        bundle.putParcelable(WorldCountryListFra.KEY_SELECTED_COUNTRY, countryBean);
        // The listener is set as a field, while the arguments Bundle holds only the title, the
        // countries and the selection.
        worldCountryListFra.selectListener = worldListener;
        worldCountryListFra.setArguments(bundle);
        return worldCountryListFra;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return mTitleList.get(i);
    }
}
