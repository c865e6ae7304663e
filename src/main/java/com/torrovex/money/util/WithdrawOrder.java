/*
 * Holds one withdrawal order parsed from a JSON object and turns its raw fields into display text.
 * fromJson fills the fields, and the format and describe methods then read them to show the date,
 * the state and the amount.
 */
package com.torrovex.money.util;

import android.content.Context;

import com.cmcm.live.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawOrder {
    public String orderId;
    public String userId;
    public int status;
    public double money;
    public int gold;
    public String createTime;
    public String paymentNumber;
    public String paymentTime;
    public String accountId;
    public String nickname;
    public String bankNumber;
    public String bankType;
    public String area;
    public String phone;
    public String reason = "";

    public final String formatCreateTime() {
        // create_time is given in seconds
        long time = Long.parseLong(this.createTime) * 1000;
        // The pattern is formatted in the device's default time zone and locale.
        return new SimpleDateFormat("MM dd, yyyy HH:mm").format(new Date(time));
    }

    public final String describeStatus(Context context) {
        // Any status other than 1, 2 or 3 falls through and returns the empty string.
        String res = "";

        if (this.status == 1) {
            res = context.getResources().getString(R.string.withdraw_state_processing);
        } else if (this.status == 2) {
            res = context.getResources().getString(R.string.withdraw_state_completed);
        } else if (this.status == 3) {
            res = context.getResources().getString(R.string.withdraw_state_reject);
        }
        return res;
    }

    public final String formatMoney() {
        // Divides the stored value by 100, so 1250 becomes 12.5 before MoneyUtil formats it.
        double money = this.money / 100;
        return "$ " + MoneyUtil.formatAmount(money);
    }


    public static WithdrawOrder fromJson(JSONObject obj) {
        WithdrawOrder order = null;

        // A missing or mistyped required key throws here, and the catch discards the half-filled
        // order. Only reason is read with optString, so its absence never makes the call return
        // null.
        try {
            order = new WithdrawOrder();
            order.orderId = obj.getString("gid");
            order.userId = obj.getString("uid");
            order.status = obj.getInt("status");
            order.money = obj.getDouble("money");
            order.gold = obj.getInt("gold");
            order.createTime = obj.getString("create_time");
            order.paymentNumber = obj.getString("payment_number");
            order.paymentTime = obj.getString("payment_time");
            order.accountId = obj.getString("account_gid");
            order.nickname = obj.getString("nickname");
            order.bankNumber = obj.getString("bank_number");
            order.bankType = obj.getString("bank_type");
            order.area = obj.getString("area");
            order.phone = obj.getString("phone");
            order.reason = obj.optString("reason");
        } catch (JSONException e) {
            e.printStackTrace();
            order = null;
        }

        return order;
    }

}
