/*
 * Requests the subscription gear list and turns the JSON reply into an AnchorSubPageInfo. The post
 * body comes from AnchorSubJsonUtils.putAccountAndEncode with the shared account, and no query
 * parameters are sent. onRawResultContent walks each group and its items and keeps payment options
 * whose pay flags map to a month count. It merges those options into one gear per key with a
 * per-period payment map, then sorts the gears with AnchorSubGearListMessage$1. It returns 1 after
 * setResultObject and 2 for any unusable reply.
 */
package com.app.anchor.subscription.message;

import android.text.TextUtils;
import android.util.Pair;

import com.app.anchor.subscription.SubscriptionFlags;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubPageInfo;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import androidx.work.impl.workers.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取档位列表。
 *
 * Result : AnchorSubPageInfo
 */
public final class AnchorSubGearListMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * The only constructor sets this to true, so the period-four filter in onRawResultContent
     * keeps those options.
     */
    public final boolean sessionRequired;

    public AnchorSubGearListMessage(ResultCallback callback) {
        super(true);
        setCallback(callback);
        this.sessionRequired = true;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        // Null means the request carries no query parameters.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, hashMap, decoded, hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        // An empty body, a status other than 200, or a missing or empty group array each end
        // parsing with 2 and no result.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(str);
            if (json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONArray groups = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (groups == null) {
                return 2;
            }
            int groupCount = groups.length();
            if (groupCount == 0) {
                return 2;
            }
            HashMap gearMap = new HashMap();
            ArrayList periodList = new ArrayList();

            // Stays -1 unless an item from a group whose default flag is 1 is accepted; it then
            // takes that item's pay flags, so the last such item wins, and it ends up in
            // pageInfo.total.
            int index = -1;
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                String groupName;
                int defaultFlag;
                JSONObject commonInfo;
                JSONArray items;
                int itemCount;
                try {
                    JSONObject group = groups.getJSONObject(groupIndex);
                    groupName = group.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (TextUtils.isEmpty(groupName)) {
                        continue;
                    }
                    JSONArray commonArray = group.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (commonArray == null || commonArray.length() == 0) {
                        continue;
                    }
                    defaultFlag = group.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    // Only the first element of the common array is used as the shared info for
                    // every item in the group; groups with no name, common info or items are
                    // skipped.
                    commonInfo = commonArray.getJSONObject(0);
                    items = group.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (items == null) {
                        continue;
                    }
                    itemCount = items.length();
                } catch (JSONException e) {
                    // a malformed group is skipped
                    continue;
                }
                if (itemCount == 0) {
                    continue;
                }
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    // parse yields the gear and its payment option as a Pair; null marks an
                    // unusable item, which is skipped.
                    Pair parsed = AnchorSubGearInfo.parse(items.optJSONObject(itemIndex), groupName, commonInfo);
                    if (parsed == null) {
                        continue;
                    }
                    AnchorSubGearInfo gearInfo = (AnchorSubGearInfo) parsed.first;
                    AnchorSubPaymentInfo paymentInfo = (AnchorSubPaymentInfo) parsed.second;
                    int payFlags = paymentInfo.payFlag;
                    if (!SubscriptionFlags.hasAnyPeriod(payFlags)) {
                        continue;
                    }
                    // period-four options are kept only when sessionRequired is set
                    if (SubscriptionFlags.hasPeriodFour(payFlags) && !this.sessionRequired) {
                        continue;
                    }
                    // Options with no period were already skipped, so this branch applies only to
                    // period-four options, which also need non-empty payData and payExtra.
                    if (!SubscriptionFlags.hasAnyPeriod(payFlags) || SubscriptionFlags.hasPeriodFour(payFlags)) {
                        if (TextUtils.isEmpty(paymentInfo.payData)) {
                            continue;
                        }
                        if (TextUtils.isEmpty(paymentInfo.payExtra)) {
                            continue;
                        }
                    }
                    int periodMonths = SubscriptionFlags.getPeriodMonths(payFlags);
                    // -1 marks flags with no month count, and such options are dropped.
                    if (periodMonths == -1) {
                        continue;
                    }
                    // The first gear seen for a key is kept; later items with the same key only
                    // add their payments to it.
                    AnchorSubGearInfo existing = (AnchorSubGearInfo) gearMap.get(gearInfo.key);
                    if (existing == null) {
                        gearMap.put(gearInfo.key, gearInfo);
                    } else {
                        gearInfo = existing;
                    }
                    Map paymentMap = gearInfo.paymentMap;
                    if (paymentMap == null) {
                        paymentMap = new HashMap();
                        gearInfo.paymentMap = paymentMap;
                    }
                    // Payments are keyed by month count, so a later option with the same count
                    // replaces the earlier one, while defaultPayment stays the first one attached.
                    paymentMap.put(Integer.valueOf(periodMonths), paymentInfo);
                    if (gearInfo.defaultPayment == null) {
                        gearInfo.defaultPayment = paymentInfo;
                    }
                    // periodList keeps each month count once, in first-seen order, and becomes
                    // pageInfo.otherList.
                    if (!periodList.contains(Integer.valueOf(periodMonths))) {
                        periodList.add(Integer.valueOf(periodMonths));
                    }
                    if (defaultFlag == 1) {
                        index = payFlags;
                    }
                }
            }
            // Parsing still fails when every item was filtered out.
            if (periodList.size() <= 0 || gearMap.size() <= 0) {
                return 2;
            }
            ArrayList gearList = new ArrayList();
            // HashMap iteration order is unspecified, so the sort below is what fixes the order of
            // the list.
            for (Map.Entry entry : (Set<Map.Entry>) gearMap.entrySet()) {
                gearList.add((AnchorSubGearInfo) entry.getValue());
            }
            Collections.sort(gearList, new AnchorSubGearListMessage$1(this));
            AnchorSubPageInfo pageInfo = new AnchorSubPageInfo();
            pageInfo.list = gearList;
            pageInfo.otherList = periodList;
            pageInfo.total = index;
            setResultObject(pageInfo);
            return 1;
        } catch (Exception e) {
            return 2;
        }
    }
}
