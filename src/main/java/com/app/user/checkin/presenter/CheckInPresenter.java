/*
 * Coordinates check-in. Instance methods send session HTTP requests for info, status, exp values
 * and the check-in itself through HttpClient, then pass the result to a ResultCallback as 1 or 2.
 * Static methods read and write per-user values in CrashPrefs; each key takes the current user id,
 * so every account keeps its own pending flag, check-in day and count. loadStatus chains the info
 * request, the exp request and the dialog listener, and checkIn stores today's date after a
 * successful check-in.
 */
package com.app.user.checkin.presenter;

import app.AppContext;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.checkin.model.CheckInMessage$ExpMsg;
import com.app.user.checkin.model.CheckInMessage$StatusMsg;
import com.app.user.checkin.presenter.bo.StatusBO;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin2.CheckInInfoRequest;
import app.checkin2.CheckInRequest;

public final class CheckInPresenter {
    /**
     * Fallback count for getStoredCount when nothing is stored; it is set to 0 in the static
     * block.
     */
    public static final int defaultStatus;
    public boolean checkIn;

    static {
        defaultStatus = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Every caller shares one presenter, created by the holder class on first use.
     */
    public static CheckInPresenter getInstance() {
        return CheckInPresenter$InstanceHolder.getInstance();
    }

    /**
     * Returns the current user's stored count, or 0 if none is stored; the key is a decoded name
     * followed by the user id, the same key that saveCheckInCount writes.
     */
    public static int getStoredCount() {
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext());
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        return prefs.getInt(defaultStatus, sb.append(AccountManager2.INSTANCE.getUserId()).toString());
    }

    /**
     * 获取用户签到状态
     *
     * @param listener 获取签到状态回调
     */
    public void loadStatus(final CheckInPresenter$OnCheckInListener listener) {
        // CheckInPresenter$3 filters the info reply, CheckInPresenter$2 then sends the exp
        // request, and CheckInPresenter$2$1 calls the listener once both answers are in.
        requestCheckInInfo(new CheckInPresenter$2(this, listener));
    }

    public static boolean hasPendingCheckIn() {
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext());
        String userId = AccountManager2.INSTANCE.getUserId();
        StringBuilder sb = RendaBexUtils.newStringBuilder(prefs);
        String key = AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb, userId);
        // The key includes the user id, so each account has its own flag; if none is stored the
        // result is false.
        return prefs.getBoolean(key, false);
    }

    public static boolean isCheckedToday() {
        // current date, formatted as it is stored per user
        Calendar calendar = Calendar.getInstance();
        String today = RendaBexUtils.formatDate(calendar, 1, new StringBuilder(), "", 6);
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext());
        String userId = AccountManager2.INSTANCE.getUserId();
        StringBuilder sb = RendaBexUtils.newStringBuilder(prefs);
        String key = AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb, userId);
        // The whole string must match, so a day stored earlier, or none at all, gives false.
        return TextUtils.equals(prefs.getString(key, ""), today);
    }

    /**
     * 请求签到信息
     *
     * @param callback 回调接口
     */
    public void requestCheckInInfo(ResultCallback callback) {
        // CheckInPresenter$3 turns any reply other than 1 with a CheckInInfo into 2 with null, so
        // callback only ever sees those two shapes.
        ResultCallback checkinCallback = new CheckInPresenter$3(this, callback);
        SessionManager$BaseSessionHttpMsg2 checkinMsg = new CheckInInfoRequest(true);
        checkinMsg.setCallback(checkinCallback);
        // The signature is added after the callback is set and before send, so the request goes
        // out signed.
        checkinMsg.addSignature();
        HttpClient.getInstance().send(checkinMsg);
    }

    /**
     * The user's check-in status for the check-in page: 1 with a StatusBO (days signed, signed today, gift), 2 when
     * the answer is refused or cannot be read.
     */
    public void requestStatus(final ResultCallback callback) {
        HttpClient.getInstance().send(new CheckInMessage$StatusMsg(true, new ResultCallback() {
            @Override
            public void onResult(int result, Object obj) {
                StatusBO status = null;
                // Only a non-empty String reply is parsed; any other reply, a missing data object
                // or bad JSON leaves status null, and the caller gets 2.
                if (result == 1 && obj instanceof String && !TextUtils.isEmpty((String) obj)) {
                    try {
                        JSONObject data = new JSONObject((String) obj).optJSONObject("data");
                        if (data != null) {
                            status = new StatusBO();
                            // optInt gives 0 for a missing or non-numeric field, so
                            // {"data":{"count":3}} yields count 3, isSigned 0 and isGift 0.
                            status.setCount(data.optInt("count"));
                            status.setIsSigned(data.optInt("isSigned"));
                            status.setIsGift(data.optInt("isGift"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callback.onResult(status != null ? 1 : 2, status);
            }
        }));
    }

    /** The exp range of each of the seven check-in days (CheckInPresenter$1 reads them into a SparseArray). */
    public void requestExpValues(ResultCallback callback) {
        // Result 1 carries either a SparseArray keyed 1 to 7 or null; result 2 carries null.
        HttpClient.getInstance().send(new CheckInMessage$ExpMsg(true, new CheckInPresenter$1(this, callback)));
    }

    /**
     * Whether the activity center entry was opened today: the home screen stores the day of its last tap
     * (latest_click_activity_date, the year and day of year joined).
     */
    public static boolean isActivityClicked() {
        Calendar calendar = Calendar.getInstance();
        String today = "" + calendar.get(Calendar.YEAR) + calendar.get(Calendar.DAY_OF_YEAR);
        return TextUtils.equals(CrashPrefs.getInstance(AppContext.getContext()).getString("latest_click_activity_date", ""), today);
    }

    /**
     * Writes today's string under the per-user key that isCheckedToday reads, so that check
     * returns true until the day changes; CheckInPresenter$4 calls this after a successful
     * check-in.
     */
    public static void saveCheckInDate() {
        Calendar calendar = Calendar.getInstance();
        String today = RendaBexUtils.formatDate(calendar, 1, new StringBuilder(), "", 6);
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext());
        String userId = AccountManager2.INSTANCE.getUserId();
        StringBuilder sb = RendaBexUtils.newStringBuilder(prefs);
        String key = AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb, userId);
        prefs.putStringAndRecord(key, today);
    }

    public static void setPending(boolean status) {
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext());
        String userId = AccountManager2.INSTANCE.getUserId();
        StringBuilder sb = RendaBexUtils.newStringBuilder(prefs);
        String key = AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb, userId);
        prefs.putBooleanAndRecord(key, status);
        // Every call resets the stored count to 0, whether status is true or false, so
        // getStoredCount returns 0 afterwards.
        saveCheckInCount(0);
    }

    public static void markCheckedInToday() {
        Calendar calendar = Calendar.getInstance();
        String today = RendaBexUtils.formatDate(calendar, 1, new StringBuilder(), "", 6);
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext());
        String userId = AccountManager2.INSTANCE.getUserId();
        StringBuilder sb = RendaBexUtils.newStringBuilder(prefs);
        String key = AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb, userId);
        // This makes the same write as saveCheckInDate; the debug line after it records the stored
        // day.
        prefs.putStringAndRecord(key, today);
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, today);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }


    public static void saveCheckInCount(int count) {
        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.getContext());
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        // The key matches getStoredCount's: the same decoded name followed by the current user id.
        prefs.putInt(sb.append(AccountManager2.INSTANCE.getUserId()).toString(), count);
    }

    public void checkIn(ResultCallback callback) {
        // The request is sent with needLogin true and signed like requestCheckInInfo;
        // CheckInPresenter$4 reports success as 1 and saves the date, and reports failure as 2
        // with the original obj.
        ResultCallback checkinCallback = new CheckInPresenter$4(this, callback);
        SessionManager$BaseSessionHttpMsg2 checkinMsg = new CheckInRequest(true);
        checkinMsg.setCallback(checkinCallback);
        checkinMsg.addSignature();
        HttpClient.getInstance().send(checkinMsg);
    }
}
