/*
 * Builds one of two session HTTP requests that look up per-id values for a collection of ids, and
 * the constructor that ran decides which one through kind. The list form (kind 0) posts the
 * current user id, the ids joined into one string, the source number and the enabled flag, then
 * parses the reply into a map from id to a string value. The set form (kind 1) posts the joined
 * ids, source and flag, then parses the reply into a map from id to a boolean that is true when
 * the id's state is 0. getPostTextParam and onRawResultContent both switch on kind and cast ids to
 * List or Set to match it. onRawResultContent returns 1 or 2 and hands its outcome over through
 * setResultObject.
 */
package com.app.user;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import app.crypto9.StringCrypto;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class BatchQueryRequest extends SessionManager$BaseSessionHttpMsg2 {

    /** 0 for the request built from a list, 1 for the one built from a set. */
    public final int kind;

    /**
     * Holds a List for kind 0 and a HashSet for kind 1, stored as passed without copying; later
     * methods cast it by kind, so the collection type must match kind.
     */
    public final Collection ids;

    /**
     * Written into the post body for both kinds; the list constructor fixes it at 0.
     */
    public final int source;

    /**
     * Chooses which of two values goes into the post body under the flag key.
     */
    public final boolean enabled;

    /**
     * Passes true to the base constructor and, unlike the set constructor, does not call build()
     * itself.
     */
    public BatchQueryRequest(ResultCallback callback, List ids, boolean enabled) {
        super(true);
        this.kind = 0;
        this.ids = ids;
        this.source = 0;
        this.enabled = enabled;
        setCallback(callback);
    }

    /**
     * Passes false to the base constructor and calls build() only after kind, ids, source and
     * enabled are all assigned.
     */
    public BatchQueryRequest(HashSet ids, int source, boolean enabled, ResultCallback resultCallback) {
        super(false);
        this.kind = 1;
        setCallback(resultCallback);
        this.ids = ids;
        this.source = source;
        this.enabled = enabled;
        build();
    }

    @Override
    public final String getBaseUrl() {
        // Each branch starts from a fresh StringBuilder; any kind other than 0 takes the default
        // branch.
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        // Both kinds return null, so neither sends a GET parameter map and all data travels in the
        // post body.
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String getPostTextParam() {
        switch (this.kind) {
            case 0: {
                HashMap hashMap = new HashMap();
                // The current user id is read from the AccountManager2 singleton each time the
                // body is built.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
                Collection collection = this.ids;
                String string = null;
                // A null or empty id list leaves string null, and that null is still handed to
                // putLookupMap below.
                if (collection != null && collection.size() > 0) {
                    // The cast holds because kind 0 is set only by the constructor that takes a
                    // List.
                    List list = (List) collection;
                    int i = 0;
                    while (i < list.size()) {
                        // Only the last element is appended as it is; every earlier one goes
                        // through a_2.C with a decrypted string. A one-element list ["a"]
                        // therefore yields exactly "a".
                        if (i == list.size() - 1) {
                            if (string == null) {
                                string = (String) list.get(i);
                            } else {
                                // a_2.u(string) supplies the builder onto which the last element
                                // is appended.
                                string = android.support.v4.media.a_2.u(string).append((String) list.get(i)).toString();
                            }
                        } else if (string == null) {
                            StringBuilder builder = new StringBuilder().append((String) list.get(i));
                            string = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                        } else {
                            StringBuilder builder = android.support.v4.media.a_2.u(string).append((String) list.get(i));
                            string = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                        }
                        i++;
                    }
                }
                AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), hashMap, string);
                String sourceKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.source, "", hashMap, sourceKey);
                // The enabled flag picks one of two decoded values for the same key.
                hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.enabled ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The map is a HashMap, so the order of the encoded parameters is not fixed.
                return UrlQueryBuilder.buildQuery(hashMap);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                // The cast holds because kind 1 is set only by the HashSet constructor, whose
                // iteration order is unspecified, so ids join in no fixed order.
                Set set = (Set) this.ids;
                if (set != null) {
                    for (String id : (Set<String>) set) {
                        builder.append(id);
                        // Unlike the list branch, the same step runs after every id, including the
                        // last one.
                        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    }
                }
                String joined = builder.toString();
                // Only when the joined text ends with the decrypted string is it passed through
                // a_2.g.
                if (joined.endsWith(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    joined = android.support.v4.media.a_2.g(1, 0, joined);
                }
                HashMap hashMap2 = new HashMap();
                AnchorSubJsonUtils.putConcatValue(joined, "", StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), hashMap2);
                String sourceKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.source, "", hashMap2, sourceKey);
                hashMap2.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.enabled ? StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return UrlQueryBuilder.buildQuery(hashMap2);
            }
        }
    }

    @Override
    public final int onRawResultContent(String s) {
        switch (this.kind) {
            case 0: {
                // A null or empty reply returns 2 without setting any result object.
                if (TextUtils.isEmpty(s)) {
                    return 2;
                }
                try {
                    JSONObject root = new JSONObject(s);
                    String status = root.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // When the status string matches, an int from the root becomes the result and
                    // 1 is returned without reading any ids.
                    if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(status)) {
                        setResultObject(root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        return 1;
                    }
                    // Without that nested object the reply yields 2 with no result set.
                    if (root.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == null) {
                        return 2;
                    }
                    HashMap map = new HashMap();
                    // Both the per-id values object and the shared fallback string come from the
                    // same nested object, and either may be absent.
                    JSONObject values = root.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            .optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String fallback = root.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            .optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The id checks run only after parsing; a null or empty list returns 2 with no
                    // result set.
                    List list = (List) this.ids;
                    if (list == null) {
                        return 2;
                    }
                    if (list.size() == 0) {
                        return 2;
                    }
                    // With neither per-id values nor a fallback, an empty map is set as the result
                    // but 2 is still returned.
                    if (values == null && TextUtils.isEmpty(fallback)) {
                        setResultObject(map);
                        return 2;
                    }
                    int i = 0;
                    // Without per-id values every id gets the shared fallback value
                    if (values == null && !TextUtils.isEmpty(fallback)) {
                        for (; i < list.size(); i++) {
                            map.put((String) list.get(i), fallback);
                        }
                        setResultObject(map);
                        return 1;
                    }
                    // Each id takes its own value when non-empty, otherwise the fallback when
                    // non-empty, otherwise it is left out. Example: ids ["a","b"], values
                    // {"a":"x"}, fallback "f" gives {a=x, b=f}; with an empty fallback it gives
                    // {a=x}.
                    for (; i < list.size(); i++) {
                        String value = values.optString((String) list.get(i));
                        if (!TextUtils.isEmpty(value)) {
                            map.put((String) list.get(i), value);
                        } else if (!TextUtils.isEmpty(fallback)) {
                            map.put((String) list.get(i), fallback);
                        }
                    }
                    setResultObject(map);
                } catch (JSONException e) {
                    // A parse failure is logged and still ends in return 1, and the result object
                    // may then be unset.
                    e.printStackTrace();
                }
                return 1;
            }
            default: {
                // Stays 2 on every path except the one that sets a non-empty map.
                int result = 2;
                try {
                    JSONObject root = new JSONObject(s);
                    // Any top-level code other than 200 leaves nothing set and returns 2.
                    if (root.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject data = root.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (data != null) {
                            int code = data.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (code != 0) {
                                // A nonzero inner code becomes the result object while the return
                                // value stays 2.
                                setResultObject(code);
                            } else {
                                JSONObject body = data.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (body != null) {
                                    JSONObject states = body.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    HashMap map = new HashMap();
                                    if (states != null) {
                                        for (String id : (Set<String>) this.ids) {
                                            // Only ids present in the states object are entered.
                                            // Example: states {"a":0,"b":3} with ids {a,b,c} gives
                                            // {a=true, b=false}, and c is skipped.
                                            if (states.has(id)) {
                                                map.put(id, states.optInt(id) == 0);
                                            }
                                        }
                                    }
                                    if (map.size() <= 0) {
                                        // When no id matched, the Integer 2 is set as the result
                                        // object and 2 is returned.
                                        setResultObject(2);
                                    } else {
                                        setResultObject(map);
                                        result = 1;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is logged and the method returns 2, because result changes
                    // only after the map is set.
                    e.printStackTrace();
                }
                return result;
            }
        }
    }
}
