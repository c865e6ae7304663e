/*
 * Turns a JSON answer into one selected country plus groups of countries. parse reads a keyed
 * country object from the top level, and only when it exists also reads the top-level groups array
 * and each group's own countries array, copying code, name, count and order into CountryBean
 * objects. The accessors hand out the parsed country, and getCountry substitutes an empty bean for
 * null.
 */
package com.app.user.World.bean;

import java.util.ArrayList;
import java.util.List;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CountryListBean {
    public CountryBean country;
    public List groups;

    public static CountryListBean parse(JSONObject json) {
        // A null input gives null rather than an empty bean, so callers must check.
        if (json == null) {
            return null;
        }
        CountryListBean countryListBean = new CountryListBean();
        JSONObject optJSONObject = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), json);
        CountryBean countryBean = new CountryBean();
        // Stays empty unless groups are found, so groups is never null after parse.
        ArrayList arrayList = new ArrayList();
        // When the country object is missing, the groups array is skipped even if present, and the
        // result has an empty CountryBean and no groups.
        if (optJSONObject != null) {
            countryBean.code = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject);
            countryBean.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject);
            countryBean.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), optJSONObject);
            countryBean.order = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), optJSONObject);
            // Read from the top-level json, not from the country object.
            JSONArray optJSONArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), json);
            if (!(optJSONArray == null || optJSONArray.length() <= 0)) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                    CountryGroup countryGroup = new CountryGroup();
                    countryGroup.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject2);
                    countryGroup.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), optJSONObject2);
                    JSONArray optJSONArray2 = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), optJSONObject2);
                    ArrayList arrayList2 = new ArrayList();
                    // A group whose countries array is missing or empty is still added, with an
                    // empty list; groups A with 3 countries and B with none give two CountryGroup
                    // entries holding 3 and 0.
                    if (!(optJSONArray2 == null || optJSONArray2.length() <= 0)) {
                        for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                            JSONObject optJSONObject3 = optJSONArray2.optJSONObject(i2);
                            CountryBean countryBean2 = new CountryBean();
                            countryBean2.code = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject3);
                            countryBean2.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), optJSONObject3);
                            countryBean2.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), optJSONObject3);
                            countryBean2.order = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), optJSONObject3);
                            arrayList2.add(countryBean2);
                        }
                    }
                    countryGroup.countries = arrayList2;
                    arrayList.add(countryGroup);
                }
            }
        }
        countryListBean.country = countryBean;
        countryListBean.groups = arrayList;
        return countryListBean;
    }


    /** The country the server chose for this user, the one the world list opens with. */
    public final CountryBean getDefaultCountry() {
        return country;
    }

    public final CountryBean getCountry() {
        // The substitute is not stored back, so each call while the field is null returns a new
        // empty bean and changes to it are lost.
        return country == null ? new CountryBean() : country;
    }
}
