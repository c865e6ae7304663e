/*
 * Holds the views of a world country list screen and fills them from the country list kept by
 * WorldListManager. showCountries shows the content view, hides the image and message views, and
 * builds one tab title per non-null country group. It then binds a pager adapter over the groups
 * to the tab layout and selects the group whose count matches the current country's count. The
 * view fields must be assigned before showCountries runs, since it uses them without null checks.
 */
package com.app.user;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.live.StringParts;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.World.WorldCountryListFra;
import com.app.user.World.bean.CountryListBean;
import com.app.user.World.bean.CountryGroup;
import com.app.user.World.bean.WorldListManager;
import com.app.view.ServerFrescoImage;

import java.util.ArrayList;
import java.util.List;

public final class WorldCountryListVM {

    public SmartTabLayout tabLayout;
    public ServerFrescoImage imageView;
    public TextView messageView;

    public ViewPager viewPager;
    public final WorldCountryListFra.onCountrySelectListener countrySelectListener;
    public View contentView;
    public CountryListBean countryData;
    public WorldCountryListFra.onCountrySelectListener countrySelectHandler;

    public WorldCountryListVM() {
        // The decoded value is computed but not kept
        StringDecoder.decode(StringParts.join("", "",
                StringParts.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        this.countrySelectListener = new WorldCountryListVM$1(this);
    }

    // -------------------------------
    // UI UPDATE METHOD
    // -------------------------------
    public final void showCountries(final FragmentManager fragmentManager) {
        final ArrayList tabs = new ArrayList<>();

        CountryListBean data = WorldListManager.getInstance().countryList;
        // A missing list is replaced by a new empty bean, so the method goes on with that bean
        // instead of stopping.
        if (data == null) {
            data = new CountryListBean();
        }
        this.countryData = data;

        this.contentView.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.GONE);
        this.messageView.setVisibility(View.GONE);

        final int currentCountryId = this.countryData.getCountry().count;
        int selectIndex = 0;

        final List<CountryGroup> groups =
                (this.countryData.groups == null) ? new ArrayList<>() : this.countryData.groups;

        if (!groups.isEmpty()) {
            // If several groups match the current count, the last one wins; if none match,
            // selectIndex stays 0 and the first page is shown.
            for (int i = 0; i < groups.size(); i++) {
                final CountryGroup g = groups.get(i);
                if (g == null) continue;
                tabs.add(g.name);
                if (currentCountryId == g.count) {
                    selectIndex = i;
                }
            }
        }

        // The adapter receives the same groups list, or a fresh empty list when groups is null,
        // together with the tab titles and the current country.
        this.viewPager.setAdapter(
                new WorldCountryListVM$PagerAdapter(
                        this,
                        fragmentManager,
                        tabs,
                        this.countryData.groups == null ? new ArrayList<>() : this.countryData.groups,
                        this.countryData.getCountry()
                )
        );

        this.tabLayout.setViewPager(this.viewPager);
        // The page is selected after the tab layout is bound, so the tab strip follows the pager
        // to the matching group.
        this.viewPager.setCurrentItem(selectIndex);
    }
}
