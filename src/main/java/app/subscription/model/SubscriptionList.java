/*
 * Builds a SubscriptionList from a JSON object by reading two arrays and mapping each element to a
 * GroupItem or a DetailItem. Both arrays are fetched with AnchorSubJsonUtils.getJsonArray. Every
 * string field is read with KeyedValueHelpers.optKeyedString, and each lookup's key argument comes
 * from its own StringDecryptor.decrypt call. parse is the only entry point. The two lists are
 * built the same way, one after the other, and both are stored in the result before it is
 * returned.
 */
package app.subscription.model;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubscriptionList {
    /**
     * Raw list of GroupItem with one slot per element of the first array. A slot is null where
     * that element was not a JSON object.
     */
    public List groups;
    /**
     * Raw list of DetailItem with one slot per element of the second array, following the same
     * null-slot rule as groups.
     */
    public List details;

    /**
     * Returns null for a null input. Otherwise it returns an object whose groups and details are
     * both non-null lists, empty when getJsonArray yields no array.
     */
    public static SubscriptionList parse(JSONObject jSONObject) {
        if (jSONObject != null) {
            SubscriptionList subscriptionList = new SubscriptionList();
            // This one local is passed as the first two arguments of every getJsonArray and
            // optKeyedString call below.
            String str = "";
            JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray(
                    str,
                    str,
                    StringDecryptor.decrypt("", ""),
                    jSONObject);
            // Created even when the array is absent, so callers get an empty list instead of null.
            ArrayList arrayList = new ArrayList();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject optJSONObject = jsonArray.optJSONObject(i);
                    // Stays null when optJSONObject cannot return element i as an object. The null
                    // is still added, so list positions line up with array positions.
                    GroupItem groupItem = null;
                    if (optJSONObject != null) {
                        groupItem =
                                new GroupItem();
                        GroupItem groupItem2 =
                                groupItem;
                        // Fields are read in the order title, subtitle, icon. Whatever
                        // optKeyedString returns for a key the object lacks is stored unchanged.
                        groupItem2.title =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject);
                        groupItem2.subtitle =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject);
                        groupItem2.icon =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject);
                    }
                    // Example: an array holding an object, the number 5 and another object gives
                    // three entries, with null in the middle.
                    arrayList.add(groupItem);
                }
            }
            // Assigned before the second array is read, so groups is set even if the detail loop
            // is never entered.
            subscriptionList.groups = arrayList;

            // The second array is read from the same top-level object with the same helper. Its
            // elements become DetailItem entries.
            JSONArray jsonArray2 = AnchorSubJsonUtils.getJsonArray(
                    str,
                    str,
                    StringDecryptor.decrypt("", ""),
                    jSONObject);
            ArrayList arrayList2 = new ArrayList();
            if (jsonArray2 != null) {
                for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                    JSONObject optJSONObject2 = jsonArray2.optJSONObject(i2);
                    // Same rule as the group loop: a non-object element leaves this null and a
                    // null slot is added.
                    DetailItem detailItem = null;
                    if (optJSONObject2 != null) {
                        detailItem =
                                new DetailItem();
                        DetailItem detailItem2 =
                                detailItem;
                        // Six fields are filled in the order name, price, period, description,
                        // code, status. Each call decrypts its own key argument.
                        detailItem2.name =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject2);
                        detailItem2.price =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject2);
                        detailItem2.period =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject2);
                        detailItem2.description =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject2);
                        detailItem2.code =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject2);
                        detailItem2.status =
                                KeyedValueHelpers.optKeyedString(
                                        str,
                                        str,
                                        StringDecryptor.decrypt("", ""),
                                        optJSONObject2);
                    }
                    arrayList2.add(detailItem);
                }
            }
            // details is set last, so both lists are in place before the object is returned to the
            // caller.
            subscriptionList.details = arrayList2;
            return subscriptionList;
        } else {
            // A null input yields null rather than an empty list, so callers must check the
            // result.
            return null;
        }
    }
}
