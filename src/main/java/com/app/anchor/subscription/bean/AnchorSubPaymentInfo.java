/*
 * Holds one subscription payment entry and moves it between JSON, a debug string and an Android
 * Parcel. fromJson reads a product code, a currency code and two payment strings from a JSON
 * object, merges display texts the caller supplies, and derives a payment flag and currency type
 * from the currency, product code and renew mode. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because a Parcel is read back strictly in sequence.
 */
package com.app.anchor.subscription.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONObject;

public class AnchorSubPaymentInfo implements Parcelable {
    public String currencyCode;
    public int productCode;
    /**
     * Each nonzero value is a distinct power of two (1, 2, 4, 8, 16, 32, 64 or 128) picked by
     * fromJson from currency, product code and renew mode; 0 means nothing matched.
     */
    public int payFlag;
    public int primaryValue;
    public int secondaryValue;
    public AnchorSubGearInfo.CurrencyType currencyType;
    public String label;
    /**
     * Null on a default-constructed object; fromJson always sets a list, with firstText first when
     * it is non-empty.
     */
    public ArrayList<String> textList;
    public String note;
    public String extraNote;
    public String payData;
    public String payExtra;
    /** The store's original price text, shown struck out beside the price; null when it gives none. */
    public String coverUrl;

    public AnchorSubPaymentInfo() {
    }

    /**
     * primaryValue, secondaryValue and label are copied even when json is null, while a null json
     * leaves payFlag 0, currencyType UNKNOW and textList empty. texts must be non-null whenever
     * json is non-null, because ArrayList.addAll throws NullPointerException on a null collection.
     */
    public static AnchorSubPaymentInfo fromJson(JSONObject json, boolean renewMode, int primaryValue, int secondaryValue, String firstText, ArrayList texts, String label) {
        boolean matches;
        int goldFlag;
        AnchorSubPaymentInfo sub_payinfo = new AnchorSubPaymentInfo();
        sub_payinfo.textList = new ArrayList();
        sub_payinfo.primaryValue = primaryValue;
        sub_payinfo.secondaryValue = secondaryValue;
        sub_payinfo.label = label;
        int usdFlag = 0;
        // Stays UNKNOW unless one of the two currency comparisons below matches; it is stored on
        // the result once, after all branches.
        AnchorSubGearInfo.CurrencyType currencyType = AnchorSubGearInfo.CurrencyType.UNKNOW;
        if (json == null) {
            sub_payinfo.payFlag = 0;
        } else {
            sub_payinfo.productCode = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
            sub_payinfo.currencyCode = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
            sub_payinfo.payData = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
            sub_payinfo.payExtra = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
            // A null or empty firstText is skipped, so no blank first entry appears; texts then
            // follow in their own order.
            if (!TextUtils.isEmpty(firstText)) {
                sub_payinfo.textList.add(firstText);
            }
            sub_payinfo.textList.addAll(texts);
            // Calling equals on the decoded constant rather than on currencyCode means a null
            // currency code gives false instead of throwing, so it falls through to the final
            // else.
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(sub_payinfo.currencyCode)) {
                currencyType = AnchorSubGearInfo.CurrencyType.GOLD;
                if (renewMode) {
                    goldFlag = 2;
                } else {
                    goldFlag = 1;
                }
                sub_payinfo.payFlag = goldFlag;
            } else if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(sub_payinfo.currencyCode)) {
                currencyType = AnchorSubGearInfo.CurrencyType.USD;
                // Maps the product code to its payment flag; unknown codes give 0
                matches = sub_payinfo.productCode == 1;
                if (matches) {
                    sub_payinfo.payFlag = 4;
                } else {
                    matches = sub_payinfo.productCode == 3;
                    if (matches) {
                        sub_payinfo.payFlag = 16;
                    } else {
                        matches = sub_payinfo.productCode == 20;
                        if (matches) {
                            sub_payinfo.payFlag = 32;
                        } else {
                            matches = sub_payinfo.productCode == 21;
                            if (matches) {
                                sub_payinfo.payFlag = 8;
                            } else {
                                // 390 is the only product code whose flag depends on renew mode:
                                // renewMode true gives 128, false gives 64. Any code not listed
                                // keeps usdFlag at its starting 0.
                                matches = sub_payinfo.productCode == 390;
                                if (matches) {
                                    if (renewMode) {
                                        usdFlag = 128;
                                    } else {
                                        usdFlag = 64;
                                    }
                                }
                                sub_payinfo.payFlag = usdFlag;
                            }
                        }
                    }
                }
            } else {
                // A currency code matching neither constant, null included, gives flag 0 with type
                // UNKNOW.
                sub_payinfo.payFlag = 0;
            }
        }
        sub_payinfo.currencyType = currencyType;
        return sub_payinfo;
    }

    @Override
    public final int describeContents() {
        // 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public final String toString() {
        // Alternates decoded text with each field value in declaration order, wraps currencyCode
        // and label in single quotes, and passes payExtra and a closing brace last.
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.currencyCode, '\'', "", ""), sb);
        sb.append(this.productCode);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.payFlag);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.primaryValue);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.secondaryValue);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.currencyType);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.label, '\'', "", ""), sb);
        sb.append(this.textList);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.note);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.extraNote);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.payData);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        return android.support.v4.media.a_2.o(sb, this.payExtra, '}');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Write order is the read order in createFromParcel; adding, removing or reordering a
        // field here needs the same change there, or every later field reads shifted data.
        out.writeString(this.currencyCode);
        out.writeInt(this.productCode);
        out.writeInt(this.payFlag);
        out.writeInt(this.primaryValue);
        out.writeInt(this.secondaryValue);
        AnchorSubGearInfo.CurrencyType type = this.currencyType;
        // The enum travels as its value string, turned back by CurrencyType.toType on read; a null
        // type is sent as UNKNOW so the reader always gets a known value.
        out.writeString((type == null ? AnchorSubGearInfo.CurrencyType.UNKNOW : type).value);
        out.writeString(this.label);
        // writeStringList accepts null, and createStringArrayList then returns null rather than an
        // empty list.
        out.writeStringList(this.textList);
        out.writeString(this.note);
        out.writeString(this.extraNote);
        out.writeString(this.payData);
        out.writeString(this.payExtra);
    }

    public static final Parcelable.Creator<AnchorSubPaymentInfo> CREATOR = new Parcelable.Creator<AnchorSubPaymentInfo>() {
        @Override
        public AnchorSubPaymentInfo createFromParcel(Parcel in) {
            AnchorSubPaymentInfo sub_payinfo = new AnchorSubPaymentInfo();
            sub_payinfo.textList = new ArrayList();
            sub_payinfo.currencyCode = in.readString();
            sub_payinfo.productCode = in.readInt();
            sub_payinfo.payFlag = in.readInt();
            sub_payinfo.primaryValue = in.readInt();
            sub_payinfo.secondaryValue = in.readInt();
            sub_payinfo.currencyType = AnchorSubGearInfo.CurrencyType.toType(in.readString());
            sub_payinfo.label = in.readString();
            sub_payinfo.textList = in.createStringArrayList();
            sub_payinfo.note = in.readString();
            sub_payinfo.extraNote = in.readString();
            sub_payinfo.payData = in.readString();
            sub_payinfo.payExtra = in.readString();
            return sub_payinfo;
        }

        @Override
        public AnchorSubPaymentInfo[] newArray(int size) {
            return new AnchorSubPaymentInfo[size];
        }
    };
}
