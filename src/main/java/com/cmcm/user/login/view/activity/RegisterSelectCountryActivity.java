/*
 * Shows a list of countries and returns the tapped one to the page that opened it. onCreate loads
 * the list from CountryInfoPresenter, sorts it with CountryComparator and binds it to the list
 * view. A tap marks that entry as selected, returns its code and name under "country_code_key" and
 * "country_name_key" with RESULT_OK, and finishes.
 */
package com.cmcm.user.login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.user.login.presenter.CountryInfoPresenter;
import com.cmcm.user.login.view.BO.CountryBean;
import com.cmcm.user.login.view.adapter.SelectCountryAdapter;
import com.app.user.login.view.ui.ActCustomTitleLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class RegisterSelectCountryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/** The select country lv. */
	private ListView countryListView;

	/** The countries. */
	private ArrayList<CountryBean> countries;
	private SelectCountryAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_select_country);

		ActCustomTitleLayout actCustomTitleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
		actCustomTitleLayout.initTitleBack();
		actCustomTitleLayout.initTitleText();
		actCustomTitleLayout.setTitleText(getString(R.string.register_select_country_code_title));
		actCustomTitleLayout.setOnComponentClicked(new SelectCountryTitleClickListener(this));

		countryListView = (ListView) findViewById(R.id.select_country_lv);
		countryListView.setOnItemClickListener(this);

		// 初始化国家列表。
		countries = CountryInfoPresenter.getCountryList();
        // When the list is null, no adapter is set and the list view stays empty.
        if(countries != null) {
            // Sorted in place before the adapter is built, so the position onItemClick receives
            // indexes countries in the same order.
            Collections.sort(countries, new CountryComparator());
            adapter = new SelectCountryAdapter(countries);
            countryListView.setAdapter(adapter);
        }
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guards against a list that never loaded.
		if (countries != null) {
			countries.clear();
		}
	}

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Clears every selected flag first so that only the tapped entry stays marked; i is used
        // directly as an index into countries.
        Iterator<CountryBean> iterator = countries.iterator();
        while (iterator.hasNext()) {
            iterator.next().selected = false;
        }
        CountryBean countryBean = countries.get(i);
        String countryCode = countryBean.code;
        String countryName = countryBean.name;
        countryBean.selected = true;


        adapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("country_code_key", countryCode);
        intent.putExtra("country_name_key", countryName);
        // These keys are the ones the phone pages read in onActivityResult, and those pages ignore
        // the reply unless both values are non-empty.
        setResult(RESULT_OK, intent);
        finish();
    }
}
