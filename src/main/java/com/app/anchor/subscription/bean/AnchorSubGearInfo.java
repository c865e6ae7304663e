package com.app.anchor.subscription.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.app.common.resource.ResourceManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One gear (tier) of an anchor subscription: its id and product, billing interval, and the ways it can
 * be paid, by period in months (paymentMap), with the one shown first (defaultPayment / paymentInfo) and
 * the one the user picked (selectedPayment). The gear list message, the VIP info and the paid-live check
 * build it from the server's answer.
 */
public class AnchorSubGearInfo implements Parcelable {

    /** What a payment is made in. */
    public enum CurrencyType {
        UNKNOW(""), GOLD("gold"), USD("usd");

        public final String value;

        CurrencyType(String value) {
            this.value = value;
        }

        public static CurrencyType toType(String value) {
            for (CurrencyType type : values()) {
                if (type.value.equalsIgnoreCase(value == null ? "" : value)) {
                    return type;
                }
            }
            return UNKNOW;
        }
    }

    /** The billing interval of a recurring gear. */
    public enum IntervalType {
        UNKNOW("", 0),
        DAY("day", com.app.live.R.string.anchor_sub_date_day),
        WEEK("week", com.app.live.R.string.anchor_sub_date_week),
        MONTH("month", com.app.live.R.string.anchor_sub_date_month),
        YEAR("year", com.app.live.R.string.anchor_sub_date_year);

        public final String value;
        private final int textRes;

        IntervalType(String value, int textRes) {
            this.value = value;
            this.textRes = textRes;
        }

        /** The interval's name as the user reads it; empty when unknown. */
        public String getString() {
            return textRes == 0 ? "" : ResourceManager.getInstance().getString(textRes);
        }

        public static IntervalType toType(String value) {
            for (IntervalType type : values()) {
                if (type.value.equalsIgnoreCase(value == null ? "" : value)) {
                    return type;
                }
            }
            return UNKNOW;
        }
    }

    /** Gears with the same key are one gear paid over different periods. */
    public String key;
    public String gearId;
    public String productId;
    public String gearName;
    public String nextAction;
    public IntervalType intervalType = IntervalType.UNKNOW;
    public int intervalCount;
    public boolean isRecurring;
    public boolean showPayOff;
    public boolean primary;
    public int sortOrder;
    public AnchorSubPaymentInfo paymentInfo;
    public AnchorSubPaymentInfo defaultPayment;
    public AnchorSubPaymentInfo selectedPayment;
    public Map<Integer, AnchorSubPaymentInfo> paymentMap = new HashMap<>();

    public AnchorSubGearInfo() {
    }

    private static AnchorSubGearInfo readGear(JSONObject gear) {
        AnchorSubGearInfo info = new AnchorSubGearInfo();
        info.gearId = gear.optString("gear_id");
        info.key = gear.optString("key", info.gearId);
        info.productId = gear.optString("product_id");
        info.gearName = gear.optString("name");
        info.intervalType = IntervalType.toType(gear.optString("interval"));
        info.intervalCount = gear.optInt("interval_count", 1);
        info.isRecurring = gear.optInt("recurring") == 1;
        info.showPayOff = gear.optInt("show_pay_off") == 1;
        info.primary = gear.optInt("primary") == 1;
        info.sortOrder = gear.optInt("sort");
        return info;
    }

    private static ArrayList<String> texts(JSONObject json) {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = json == null ? null : json.optJSONArray("texts");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String text = array.optString(i);
                if (!TextUtils.isEmpty(text)) {
                    list.add(text);
                }
            }
        }
        return list;
    }

    /**
     * One item of a gear group: the gear and the payment it offers, read with the group's common part.
     * Null when the item is missing.
     */
    public static Pair<AnchorSubGearInfo, AnchorSubPaymentInfo> parse(JSONObject item, String groupName, JSONObject commonInfo) {
        if (item == null) {
            return null;
        }
        AnchorSubGearInfo info = readGear(commonInfo != null ? commonInfo : item);
        if (TextUtils.isEmpty(info.gearName)) {
            info.gearName = groupName;
        }
        AnchorSubPaymentInfo payment = AnchorSubPaymentInfo.fromJson(item, false, item.optInt("primary_value"),
                item.optInt("secondary_value"), item.optString("text"), texts(item), groupName);
        info.paymentInfo = payment;
        return new Pair<>(info, payment);
    }

    /**
     * A gear of the VIP info: the gear, the payment it is renewed with (may be null) and its month
     * price as the payment shown. Null when there is no gear.
     */
    public static AnchorSubGearInfo build(JSONObject gear, String payment, JSONObject monthInfo) {
        if (gear == null) {
            return null;
        }
        AnchorSubGearInfo info = readGear(gear);
        boolean renew = !TextUtils.isEmpty(payment);
        JSONObject priceJson = monthInfo != null ? monthInfo : gear;
        info.paymentInfo = AnchorSubPaymentInfo.fromJson(priceJson, renew, priceJson.optInt("primary_value"),
                priceJson.optInt("secondary_value"), payment, texts(priceJson), info.gearName);
        info.defaultPayment = info.paymentInfo;
        return info;
    }

    /** The gear offered with a paid live, given as JSON text: the same reading as {@link #build}. */
    public static AnchorSubGearInfo create(String gearJson, String payment, String monthJson) {
        return build(toJson(gearJson), payment, toJson(monthJson));
    }

    private static JSONObject toJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public AnchorSubGearInfo(Parcel in) {
        key = in.readString();
        gearId = in.readString();
        productId = in.readString();
        gearName = in.readString();
        nextAction = in.readString();
        intervalType = IntervalType.toType(in.readString());
        intervalCount = in.readInt();
        isRecurring = in.readInt() == 1;
        showPayOff = in.readInt() == 1;
        primary = in.readInt() == 1;
        sortOrder = in.readInt();
        paymentInfo = in.readParcelable(AnchorSubPaymentInfo.class.getClassLoader());
        defaultPayment = in.readParcelable(AnchorSubPaymentInfo.class.getClassLoader());
        selectedPayment = in.readParcelable(AnchorSubPaymentInfo.class.getClassLoader());
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            int months = in.readInt();
            paymentMap.put(months, in.readParcelable(AnchorSubPaymentInfo.class.getClassLoader()));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(gearId);
        dest.writeString(productId);
        dest.writeString(gearName);
        dest.writeString(nextAction);
        dest.writeString(intervalType == null ? "" : intervalType.value);
        dest.writeInt(intervalCount);
        dest.writeInt(isRecurring ? 1 : 0);
        dest.writeInt(showPayOff ? 1 : 0);
        dest.writeInt(primary ? 1 : 0);
        dest.writeInt(sortOrder);
        dest.writeParcelable(paymentInfo, flags);
        dest.writeParcelable(defaultPayment, flags);
        dest.writeParcelable(selectedPayment, flags);
        dest.writeInt(paymentMap.size());
        for (Map.Entry<Integer, AnchorSubPaymentInfo> entry : paymentMap.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    public static final Creator<AnchorSubGearInfo> CREATOR = new Creator<AnchorSubGearInfo>() {
        @Override
        public AnchorSubGearInfo createFromParcel(Parcel source) {
            return new AnchorSubGearInfo(source);
        }

        @Override
        public AnchorSubGearInfo[] newArray(int size) {
            return new AnchorSubGearInfo[size];
        }
    };
}
