/*
 * Keeps the country list in step with the letter index bar by jumping the list to the adapter
 * position found for each touched letter.
 */
package com.app.user.login.view.activity;

import com.app.letter.view.ui.IndexBar;

public final class CountryIndexListener implements IndexBar.OnIndexChangedListener {
    public final SelectCountryAct activity;

    public CountryIndexListener(SelectCountryAct act) {
        this.activity = act;
    }

    @Override
    public final void onIndexChanged(String letter, boolean touching) {
        int index = activity.adapter.findPosition(letter);
        activity.countryListView.setSelection(index);
    }
}
