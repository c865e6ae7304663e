package com.cmcm.user.global.adapter;

import android.view.View;

import com.app.user.global.presenter.bo.CountryBo;
import com.app.user.global.view.GlobalVideoListActivity;

/** A country of the list, tapped: opens that country's live list (as the global page's country cards do). */
final class CountryClickListener implements View.OnClickListener {
    final GlobalListAdapter adapter;
    final CountryBo country;

    CountryClickListener(GlobalListAdapter adapter, CountryBo country) {
        this.adapter = adapter;
        this.country = country;
    }

    @Override
    public void onClick(View view) {
        if (country != null) {
            GlobalVideoListActivity.launch(adapter.context, country);
        }
    }
}
