/*
 * Shows a searchable, letter-indexed list of countries and returns the one the user picks to the
 * calling screen. startForResult launches it with request code 2305 and a source-page tag.
 * onCreate wires the close button, list, index bar and search box, then loads countries
 * asynchronously and builds the adapter on the main thread. Until that load arrives the adapter is
 * null, so search only toggles the index bar. A tap on a country row returns its code and name
 * with RESULT_OK, closes the page and reports the choice.
 */
package com.app.user.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.app.LocaleUtil;
import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.letter.view.ui.IndexBar;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.util.LoginUtil;
import com.app.user.login.presenter.CountryInfoCache;
import com.app.user.login.view.adapter.CountryItem;
import com.app.user.login.view.adapter.SelectCountryIndexedAdapter;
import com.app.util.ActionReporter;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import payment.data.StringFieldHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 选择国家区号
 */
public class SelectCountryAct extends LoginBaseAct implements AdapterView.OnItemClickListener {
    static {
        StringDecryptor.decrypt("", "");
    }

    public static final String EXTRA_COUNTRY_CODE = StringDecryptor.decrypt("", "");
    public static final String EXTRA_COUNTRY_NAME = StringDecryptor.decrypt("", "");

    public static final String EXTRA_SOURCE_PAGE = StringDecryptor.decrypt("", "");
    /**
     * Raw list from the country cache, sorted in place before the adapter is built; it stays null
     * if the load delivers anything other than an ArrayList.
     */
    public ArrayList countryList;
    public SelectCountryIndexedAdapter adapter;

    public IndexBar indexBar;
    public ListView countryListView;
    public SearchView searchView;
    /**
     * Limits the search report to one per screen instance, sent on the first non-empty query.
     */
    public boolean searchTracked = false;

    /**
     * Tag naming the screen that opened the picker; it is read from the intent and passed as the
     * page field of the selection report.
     */
    public String sourcePage;

    /**
     * The int is stored under the ExtraKeys extra and is not the request code, which is fixed at
     * 2305. A null activity is ignored, and if launching throws, the calling activity itself is
     * finished.
     */
    public static void startForResult(Activity activity, int resultCode) {
        if (activity == null) {
            return;
        }
        Intent intent = BaseActivity.createIntent(activity, SelectCountryAct.class, (byte) 0);
        intent.putExtra(ExtraKeys.EXTRA_INDEX, resultCode);
        String sourcePage;
        // Each of the two known caller types gets its own source tag; every other activity shares
        // the fallback tag.
        if (activity instanceof ForgetPhonePwdAct) {
            sourcePage = StringDecryptor.decrypt("", "");
        } else if (activity instanceof PhoneLoginAct) {
            sourcePage = StringDecryptor.decrypt("", "");
        } else {
            sourcePage = StringDecryptor.decrypt("", "");
        }
        intent.putExtra(EXTRA_SOURCE_PAGE, sourcePage);
        try {
            activity.startActivityForResult(intent, 2305);
        } catch (Exception e2) {
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_country);
        ImmersionStatusUtils.setStatusBarColor(this, 0, true);
        sourcePage = getIntent().getStringExtra(EXTRA_SOURCE_PAGE);

        BaseImageView closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> {
            closePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        countryListView = findViewById(R.id.lv_select_country);
        countryListView.setOnItemClickListener(this);
        indexBar = findViewById(R.id.indexBar);
        searchView = findViewById(R.id.searchView);
        indexBar.setOnIndexChangedListener(new CountryIndexListener(this));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The index bar only matches the full list, so it is hidden while a query is
                // present.
                if (TextUtils.isEmpty(newText)) {
                    indexBar.setVisibility(View.VISIBLE);
                } else {
                    indexBar.setVisibility(View.INVISIBLE);
                    if (!searchTracked) {
                        searchTracked = true;
                        LoginUtil.reportLoginCodes(1, 17, 0);
                    }
                }

                if (adapter != null) {
                    synchronized (adapter.filteredItems) {
                        // An empty query switches the adapter back to the full list; otherwise
                        // filteredItems is rebuilt from scratch on every keystroke while its lock
                        // is held.
                        if (newText.isEmpty()) {
                            adapter.filtering = false;
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.filteredItems.clear();
                            String lowerQuery = newText.toLowerCase();
                            for (CountryItem item : (ArrayList<CountryItem>) adapter.items) {
                                // Only items of view type 1 are searched, so other row types never
                                // appear in results. Matching is a case-insensitive substring test
                                // on name, then on local name, and the else-if adds an item once
                                // even when both match. For example, "AN" becomes "an" and matches
                                // a name "Japan".
                                if (item.viewType == 1) {
                                    if (item.name.toLowerCase().contains(lowerQuery)) {
                                        adapter.filteredItems.add(item);
                                    } else if (item.localName.toLowerCase().contains(lowerQuery)) {
                                        adapter.filteredItems.add(item);
                                    }
                                }
                            }

                            adapter.filtering = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                return true;
            }
        });

        CountryInfoCache.loadCountries(new ResultCallback() {
            @Override
            public void onResult(int resultCode, final Object data) {
                // Posts the work to the main thread so the list, adapter and index bar are touched
                // only on the UI thread.
                MainThreadHandler.post(
                        new Runnable() {
                            public void run() {
                                // The load can finish after the page has closed, so results are
                                // dropped once the activity is destroyed.
                                if (!isDestroyed() && !destroyed) {
                                    if (data != null && data instanceof ArrayList) {
                                        countryList = (ArrayList) data;
                                    }

                                    if (countryList != null) {
                                        // Sorts ascending by the fourth string field with
                                        // case-sensitive String.compareTo; every entry's fourth
                                        // field must be non-null.
                                        Collections.sort(countryList, new Comparator<StringFieldHolder>() {
                                            @Override
                                            public int compare(StringFieldHolder lhs, StringFieldHolder rhs) {
                                                return lhs.fourth.compareTo(rhs.fourth);
                                            }
                                        });
                                        adapter = new SelectCountryIndexedAdapter(countryList);
                                        countryListView.setAdapter(adapter);
                                        // The index letters come from the adapter, and
                                        // CountryIndexListener maps each one back to a position
                                        // through the same adapter.
                                        indexBar.setLetterList(adapter.indexLetters);
                                        indexBar.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        });
            }
        });
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        CountryItem item;
        // The clicked position indexes whichever list is showing, so while filtering the item must
        // come from filteredItems.
        if (adapter.filtering) {
            item = (CountryItem) adapter.filteredItems.get(position);
        } else {
            item = (CountryItem) adapter.items.get(position);
        }

        // Rows that are not countries are only tracked for analytics and never selected.
        if (item.viewType != 1) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        } else {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_COUNTRY_CODE, item.code);
            intent.putExtra(EXTRA_COUNTRY_NAME, item.name);
            // The result is set before closePage so the caller receives the code and name.
            setResult(Activity.RESULT_OK, intent);
            closePage();
            String page = sourcePage;
            String entity = StringDecryptor.decrypt("", "");
            String element = StringDecryptor.decrypt("", "");
            String extrastr3 = androidx.work.impl.workers.a_2.j("", "",
                    new StringBuilder().append(StringDecryptor.decrypt("", "")).append(item.localName)
                            .append(StringDecryptor.decrypt("", "")).append(LocaleUtil.getDefaultLocale().getCountry()));
            // Reports the selection with the source page, the picked country's local name and the
            // country of the default locale.
            ActionReporter.reportFourFields(page, entity, element, extrastr3);
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }

}
