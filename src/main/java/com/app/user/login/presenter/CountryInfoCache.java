/*
 * Hands callers a copy of the static country list, reusing it when it already holds entries and
 * otherwise posting CountryInfoPresenter$1 through ThreadHandlers.postToSecond to rebuild it from
 * an asset.
 */
package com.app.user.login.presenter;

import com.app.common.common.ResultCallback;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public final class CountryInfoCache {
    public static ArrayList countries = null;
    public static final String countryInfoPath = StringDecryptor.decrypt("", "");

    public static void loadCountries(ResultCallback resultCallback) {
        ArrayList arrayList = countries;
        // An empty list counts as not loaded, so it triggers another parse.
        if (arrayList != null && arrayList.size() > 0) {
            resultCallback.onResult(1, countries.clone());
        } else {
            ThreadHandlers.postToSecond(new CountryInfoPresenter$1(resultCallback));
        }
    }
}
