/*
 * Fetches VIP rights, products, privileges and banners from the server and publishes the parsed
 * lists through the observable fields inherited from BaseVipViewModel via postValue. loadVipRights
 * picks one of two response layouts by its mode argument: mode 1 builds grouped rights with
 * parseVipGroups and merges the two groups with mergeRights, and any other mode flattens every
 * nested right into one titled group per section. Network results arrive in a ResultCallback, and
 * the JSON work is handed to ThreadHandlers.postToFirst. After a successful parse, dataLoaded is
 * set and any queued pendingCallbacks are dispatched on the main thread. isMePlusUser is posted
 * true when a load starts and false when it completes.
 */
package com.app.live.activity.vip.vm;

import android.text.TextUtils;

import app.dispatch.DispatchRunnable;
import app.bubbles.MultiTypeHttpMessage;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.activity.vip.data.VipBaseInfo;
import com.app.live.activity.vip.data.VipRightGroup;
import com.app.live.activity.vip.data.VipRightsInfo;
import com.app.live.activity.vip.data.VipTagMatcher;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.util.MainThreads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalvaTraVipViewModel extends BaseVipViewModel {
    /**
     * Decoded once when the class loads and shared by all instances.
     */
    public static final String vipKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * In the flat loading path, each parsed right's text is compared with this value, and the
     * first VipRightsInfo that matches is posted to vipToasts.
     */
    public String selectedRightsCode = "";
    public boolean loading = false;
    /**
     * Volatile because it is written on the handler thread that parses the response, so readers on
     * other threads see the write.
     */
    public volatile boolean dataLoaded = false;
    /**
     * Only checked for emptiness here; when it holds entries, a successful load posts a
     * DispatchRunnable to the main thread. Being copy-on-write, it can be iterated on one thread
     * while another thread adds to it.
     */
    public final CopyOnWriteArrayList pendingCallbacks = new CopyOnWriteArrayList<>();



    /**
     * Builds one VipRightGroup per array object that has a non-empty rights array, parsing those
     * rights with parseRightsInfos and flag z. A null array yields an empty list. Parameter i is
     * the value read from the response, defaulting to 1 at the call sites, and it decides whether
     * tagged groups survive.
     */
    public static ArrayList<VipRightGroup> parseVipGroups(CalvaTraVipViewModel calvaTraVipViewModel, int i, boolean z, JSONArray jSONArray) {
        // Throws NullPointerException when no view model is passed; the instance is not otherwise
        // read.
        calvaTraVipViewModel.getClass();
        ArrayList<VipRightGroup> arrayList = new ArrayList<>();
        if (jSONArray != null) {
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i2);
                JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Objects whose rights array is missing or empty produce no group at all.
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    VipRightGroup vipRightGroup = new VipRightGroup();
                    vipRightGroup.name = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    vipRightGroup.rights = parseRightsInfos(optJSONArray, z);
                    vipRightGroup.remark = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    ArrayList<VipBaseInfo> arrayList2 = vipRightGroup.rights;
                    // Scans the rights in order and stops at the first one whose text equals
                    // VipBaseInfo.TAG, giving the group the decoded icon. Groups without such a
                    // right keep whatever icon VipRightGroup starts with.
                    int i3 = 0;
                    while (true) {
                        if (i3 >= arrayList2.size()) {
                            break;
                        } else if (TextUtils.equals(arrayList2.get(i3).text, VipBaseInfo.TAG)) {
                            vipRightGroup.icon = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // A group whose icon equals VipRightGroup.TAG is added only when i is 1; any
                    // other group is always added.
                    if (!TextUtils.equals(VipRightGroup.TAG, vipRightGroup.icon)) {
                        arrayList.add(vipRightGroup);
                    } else if (i == 1) {
                        arrayList.add(vipRightGroup);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Updates the rights in arrayList in place, using arrayList2 as the reference, and then
     * reorders each group of arrayList. A right of arrayList that has the same key in arrayList2
     * takes type 0 and the reference right's extra. An unmatched right with a non-empty coinPrice
     * gets that price as its extra. arrayList2 itself is only read.
     */
    public static void mergeRights(CalvaTraVipViewModel calvaTraVipViewModel, ArrayList<VipRightGroup> arrayList, ArrayList<VipRightGroup> arrayList2) {
        calvaTraVipViewModel.getClass();
        // The maps hold the same VipBaseInfo objects as the lists, so setting fields on map
        // entries changes the rights inside arrayList.
        HashMap<String, VipBaseInfo> buildRightsMap = buildRightsMap(arrayList2);
        HashMap<String, VipBaseInfo> buildRightsMap2 = buildRightsMap(arrayList);
        // The whole matching step is skipped when either side has no rights, leaving types and
        // extras as parsed.
        if (!buildRightsMap.isEmpty() && !buildRightsMap2.isEmpty()) {
            for (Map.Entry<String, VipBaseInfo> entry : buildRightsMap2.entrySet()) {
                VipBaseInfo vipBaseInfo = buildRightsMap.get(entry.getKey());
                if (vipBaseInfo != null) {
                    // Setting type to 0 here also keeps the matched right out of the type-1 move
                    // below.
                    entry.getValue().type = 0;
                    entry.getValue().extra = vipBaseInfo.extra;
                } else if (!TextUtils.isEmpty(entry.getValue().coinPrice)) {
                    entry.getValue().extra = entry.getValue().coinPrice;
                }
            }
        }
        // Null groups and groups with null or empty rights are left untouched.
        if (!arrayList.isEmpty()) {
            Iterator<VipRightGroup> it = arrayList.iterator();
            while (it.hasNext()) {
                VipRightGroup next = it.next();
                if (!(next == null || next.rights == null || next.rights.isEmpty())) {
                    ArrayList<VipBaseInfo> arrayList3 = next.rights;
                    // Move the rights of type 1 behind all the others
                    int size = arrayList3.size() - 1;
                    // Two indexes close in from both ends: i stops at a type-1 right, size stops
                    // at a non-type-1 right, and the two are swapped. Example with types
                    // [1,0,1,0]: positions 0 and 3 swap to give [0,0,1,1]; i then advances to 2,
                    // size drops to 2, and the loop ends.
                    int i = 0;
                    while (i < size) {
                        while (i < size && arrayList3.get(i).type != 1) {
                            i++;
                        }
                        while (i < size && arrayList3.get(size).type == 1) {
                            size--;
                        }
                        // Swapping does not keep the original relative order of the rights being
                        // moved.
                        if (i < size) {
                            VipBaseInfo vipBaseInfo2 = arrayList3.get(i);
                            arrayList3.set(i, arrayList3.get(size));
                            arrayList3.set(size, vipBaseInfo2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Keys each right by a string built from its group's remark with the right's text appended
     * after it. When two rights produce the same key, the later one replaces the earlier, so only
     * one of them is matched by mergeRights.
     */
    public static HashMap<String, VipBaseInfo> buildRightsMap(ArrayList<VipRightGroup> arrayList) {
        HashMap<String, VipBaseInfo> hashMap = new HashMap<>();
        for (int i = 0; i < arrayList.size(); i++) {
            VipRightGroup vipRightGroup = arrayList.get(i);
            String str = vipRightGroup.remark;
            for (int i2 = 0; i2 < vipRightGroup.rights.size(); i2++) {
                VipBaseInfo vipBaseInfo = vipRightGroup.rights.get(i2);
                hashMap.put(android.support.v4.media.a_2.u(str).append(vipBaseInfo.text).toString(), vipBaseInfo);
            }
        }
        return hashMap;
    }
    /**
     * Issues one request whose parsing depends on i: i equal to 1 takes the grouped-and-merged
     * path, and any other value takes the flattened path. tabVipBean is only consulted in the
     * flattened path to decide which section may post a toast, and it may be null.
     */
    public final void loadVipRights(final VipTagMatcher tabVipBean, int i) {
        // Posted true before the request; the completion paths below post false.
        this.isMePlusUser.postValue(Boolean.TRUE);
        if (i == 1) {
            // Both paths send the same request type, code 22, and differ only in how the response
            // is parsed.
            HttpClient.getInstance().send(new MultiTypeHttpMessage(new ResultCallback() {

                @Override
                public void onResult(final int i, final Object obj) {
                    // Only result code 1 with a String payload is parsed; a non-String payload
                    // still reaches the false post at the end of the runnable.
                    if (i == 1) {
                        ThreadHandlers.postToFirst(new Runnable() {

                            @Override
                            public void run() {
                                if (obj instanceof String) {
                                    try {
                                        JSONObject jSONObject = new JSONObject((String) obj);
                                        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        if (optJSONObject != null) {
                                            // The first section's groups go to vipBanners and its
                                            // product array goes to vipProducts.
                                            CalvaTraVipViewModel.this.vipBanners.postValue(CalvaTraVipViewModel.parseVipGroups(CalvaTraVipViewModel.this, optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1), true, optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                            CalvaTraVipViewModel.this.vipProducts.postValue(BaseVipViewModel.parseVipProducts(optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                        }
                                        JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        // The merge needs both sections; if either one is absent,
                                        // vipRights and vipPrivileges are not posted.
                                        if (!(optJSONObject2 == null || optJSONObject == null)) {
                                            // The first section is parsed again instead of reusing
                                            // the banner list. Because the new objects are
                                            // separate, mergeRights' changes to types, extras and
                                            // order never reach the list already posted to
                                            // vipBanners.
                                            ArrayList<VipRightGroup> parseVipGroups = CalvaTraVipViewModel.parseVipGroups(CalvaTraVipViewModel.this, optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1), true, optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                            ArrayList<VipRightGroup> parseVipGroups2 = CalvaTraVipViewModel.parseVipGroups(CalvaTraVipViewModel.this, optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1), false, optJSONObject2.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                            // Merged in place, so the same parseVipGroups list is
                                            // posted next as vipRights.
                                            CalvaTraVipViewModel.mergeRights(CalvaTraVipViewModel.this, parseVipGroups, parseVipGroups2);
                                            CalvaTraVipViewModel.this.vipRights.postValue(parseVipGroups);
                                            CalvaTraVipViewModel.this.vipPrivileges.postValue(BaseVipViewModel.parseVipProducts(optJSONObject2.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                        }
                                        // Set even when neither section was present, so callers
                                        // see loading as finished after any parsable response.
                                        CalvaTraVipViewModel.this.dataLoaded = true;
                                        if (!CalvaTraVipViewModel.this.pendingCallbacks.isEmpty()) {
                                            MainThreads.post(new DispatchRunnable(CalvaTraVipViewModel.this, 27));
                                        }
                                    } catch (JSONException e) {
                                        // Malformed JSON is rethrown unchecked on the handler
                                        // thread instead of being reported through isMePlusUser or
                                        // the data fields.
                                        throw new RuntimeException(e);
                                    }
                                }
                                CalvaTraVipViewModel.this.isMePlusUser.postValue(Boolean.FALSE);
                            }
                        });
                    }
                    // Posted on every callback, whatever the result code.
                    CalvaTraVipViewModel.this.isMePlusUser.postValue(Boolean.FALSE);
                }
            }, 22));
            return;
        }
        // Flattened path: each section becomes a single group that holds every right from all of
        // its sub-arrays.
        HttpClient.getInstance().send(new MultiTypeHttpMessage(new ResultCallback() {

            @Override
            public void onResult(final int i, final Object obj) {
                if (i == 1) {
                    ThreadHandlers.postToFirst(new Runnable() {

                        @Override
                        public void run() {
                            if (obj instanceof String) {
                                try {
                                    JSONObject jSONObject = new JSONObject((String) obj);
                                    JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (optJSONObject != null) {
                                        // Concatenates the inner arrays in order; for example, two
                                        // sub-objects holding rights [a,b] and [c] give [a,b,c].
                                        // Sub-objects without an inner array are skipped.
                                        JSONArray jSONArray = new JSONArray();
                                        JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        if (optJSONArray != null) {
                                            for (int i = 0; i < optJSONArray.length(); i++) {
                                                JSONArray optJSONArray2 = optJSONArray.optJSONObject(i).optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                if (optJSONArray2 != null) {
                                                    for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                                                        jSONArray.put(optJSONArray2.optJSONObject(i2));
                                                    }
                                                }
                                            }
                                        }
                                        // The first section is parsed with flag false and titled
                                        // me_vip_rights_title.
                                        ArrayList<VipBaseInfo> parseRightsInfos = BaseVipViewModel.parseRightsInfos(jSONArray, false);
                                        VipRightGroup vipRightGroup = new VipRightGroup();
                                        vipRightGroup.rights = parseRightsInfos;
                                        vipRightGroup.name = ResourceManager.getInstance().getString(R.string.me_vip_rights_title);
                                        ArrayList<VipRightGroup> arrayList = new ArrayList<>();
                                        arrayList.add(vipRightGroup);
                                        CalvaTraVipViewModel.this.vipRights.postValue(arrayList);
                                        // This section can only post a toast when tabVipBean
                                        // matches. At most one toast is posted per section,
                                        // because the loop breaks on the first hit.
                                        if (tabVipBean != null && tabVipBean.matches()) {
                                            for (int i3 = 0; i3 < parseRightsInfos.size(); i3++) {
                                                VipBaseInfo vipBaseInfo = parseRightsInfos.get(i3);
                                                if ((vipBaseInfo instanceof VipRightsInfo) && TextUtils.equals(vipBaseInfo.text, CalvaTraVipViewModel.this.selectedRightsCode)) {
                                                    CalvaTraVipViewModel.this.vipToasts.postValue((VipRightsInfo) vipBaseInfo);
                                                    break;
                                                }
                                            }
                                        }
                                        // The first section's product array feeds vipPrivileges
                                        // here, whereas the grouped path sends it to vipProducts.
                                        CalvaTraVipViewModel.this.vipPrivileges.postValue(BaseVipViewModel.parseVipProducts(optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                    }
                                    // The second section is handled independently of the first, so
                                    // either one can be posted alone.
                                    JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (optJSONObject2 != null) {
                                        JSONArray jSONArray2 = new JSONArray();
                                        JSONArray optJSONArray3 = optJSONObject2.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        if (optJSONArray3 != null) {
                                            for (int i4 = 0; i4 < optJSONArray3.length(); i4++) {
                                                JSONArray optJSONArray4 = optJSONArray3.optJSONObject(i4).optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                if (optJSONArray4 != null) {
                                                    for (int i5 = 0; i5 < optJSONArray4.length(); i5++) {
                                                        jSONArray2.put(optJSONArray4.optJSONObject(i5));
                                                    }
                                                }
                                            }
                                        }
                                        // The second section is parsed with flag true, titled
                                        // me_gold_vip_rights_title, and posted to vipBanners.
                                        ArrayList<VipBaseInfo> parseRightsInfos2 = BaseVipViewModel.parseRightsInfos(jSONArray2, true);
                                        VipRightGroup vipRightGroup2 = new VipRightGroup();
                                        vipRightGroup2.rights = parseRightsInfos2;
                                        vipRightGroup2.name = ResourceManager.getInstance().getString(R.string.me_gold_vip_rights_title);
                                        ArrayList<VipRightGroup> arrayList2 = new ArrayList<>();
                                        arrayList2.add(vipRightGroup2);
                                        CalvaTraVipViewModel.this.vipBanners.postValue(arrayList2);
                                        // This is the complement of the first section's check, so
                                        // for a non-null tabVipBean only one of the two sections
                                        // is searched for the toast.
                                        if (tabVipBean != null && !tabVipBean.matches()) {
                                            for (int i6 = 0; i6 < parseRightsInfos2.size(); i6++) {
                                                VipBaseInfo vipBaseInfo2 = parseRightsInfos2.get(i6);
                                                if ((vipBaseInfo2 instanceof VipRightsInfo) && TextUtils.equals(vipBaseInfo2.text, CalvaTraVipViewModel.this.selectedRightsCode)) {
                                                    CalvaTraVipViewModel.this.vipToasts.postValue((VipRightsInfo) vipBaseInfo2);
                                                    break;
                                                }
                                            }
                                        }
                                        // The second section's product array feeds vipProducts.
                                        CalvaTraVipViewModel.this.vipProducts.postValue(BaseVipViewModel.parseVipProducts(optJSONObject2.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                                    }
                                    // Handled the same as the grouped path: loading is marked done
                                    // and queued callbacks are dispatched through the main thread.
                                    CalvaTraVipViewModel.this.dataLoaded = true;
                                    if (!CalvaTraVipViewModel.this.pendingCallbacks.isEmpty()) {
                                        MainThreads.post(new DispatchRunnable(CalvaTraVipViewModel.this, 27));
                                    }
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                            CalvaTraVipViewModel.this.isMePlusUser.postValue(Boolean.FALSE);
                        }
                    });
                } else {
                    // A failed result code skips parsing entirely and only clears the flag posted
                    // at the start.
                    CalvaTraVipViewModel.this.isMePlusUser.postValue(Boolean.FALSE);
                }
            }
        }, 22));
    }

    
    
}
