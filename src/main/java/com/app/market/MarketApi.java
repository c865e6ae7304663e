/*
 * Static helpers that each send one HTTP request. Every request method wraps the caller's
 * ResultCallback in a request-specific listener and builds a message with a fixed type code. It
 * fills the message's fields and passes it to HttpClient.execute, and answers reach the caller
 * only through that listener. isDifferentDay compares today's formatted date with a string stored
 * in CrashPrefs.
 */
package com.app.market;

import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;

import app.AppGlobals;
import app.live.net.LiveApiRequest;
import app.dynamic.request.ApiRequestMessage;

import java.util.Calendar;

public final class MarketApi {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Formats the current Calendar with RendaBexUtils.formatDate and returns true when the result
     * differs from the value stored under CrashPrefs.text51. This method only reads that key, so
     * it keeps returning true until something else stores today's string there.
     */
    public static boolean isDifferentDay() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        String formatDate = RendaBexUtils.formatDate(calendar, 1, sb, "", 6);
        return !formatDate.equals(CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.text51, ""));
    }

    /**
     * ApiRequestMessage type 27. The two strings fill firstValue and secondValue, and
     * AnchorExcitationCallback forwards the answer to callback.
     */
    public static void requestRewardInfo(String str1, String str2, ResultCallback callback) {
        AnchorExcitationCallback listener = new AnchorExcitationCallback(callback);
        ApiRequestMessage message = new ApiRequestMessage(true, 27);
        message.firstValue = str1;
        message.secondValue = str2;
        message.setCallback(listener);
        // Each request method sets the fields and listener first, then calls build(), then
        // execute, and keeps that order.
        message.build();
        // The returned instance is discarded. The line only makes sure getInstance() has run and
        // returned non-null (getClass() on null throws) before the static execute call.
        HttpClient.getInstance().getClass();
        HttpClient.execute(message);
    }

    /**
     * LiveApiRequest type 12: the string goes to value and the int to index, answered through
     * AnchorCouponCallback.
     */
    public static void requestBadgeStatus(String str, int number, ResultCallback callback) {
        AnchorCouponCallback listener = new AnchorCouponCallback(callback);
        LiveApiRequest liveApiRequest = new LiveApiRequest(true, 12);
        liveApiRequest.value = str;
        liveApiRequest.index = number;
        liveApiRequest.setCallback(listener);
        liveApiRequest.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(liveApiRequest);
    }

    /**
     * Same shape as requestRewardInfo, but type 28, answered through AnchorRewardCallback.
     */
    public static void requestRankInfo(String str1, String str2, ResultCallback callback) {
        AnchorRewardCallback listener = new AnchorRewardCallback(callback);
        ApiRequestMessage message = new ApiRequestMessage(true, 28);
        message.firstValue = str1;
        message.secondValue = str2;
        message.setCallback(listener);
        message.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(message);
    }

    /**
     * Type 29. The second value is the current user id, read from AccountManager2 at call time
     * instead of being supplied by the caller.
     */
    public static void requestUserSummary(String str1, ResultCallback callback) {
        DailyConsumerCallback listener = new DailyConsumerCallback(callback);
        String userId = AccountManager2.instance.getUserId();
        ApiRequestMessage message = new ApiRequestMessage(true, 29);
        message.firstValue = str1;
        message.secondValue = userId;
        message.setCallback(listener);
        message.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(message);
    }

    /**
     * MultiTypeHttpMessage type 2, answered through TimeLimitGiftsCallback.
     */
    public static void requestBannerList(String str1, String str2, ResultCallback callback) {
        TimeLimitGiftsCallback listener = new TimeLimitGiftsCallback(callback);
        MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(true, 2);
        multiTypeHttpMessage.firstValue = str1;
        multiTypeHttpMessage.secondValue = str2;
        multiTypeHttpMessage.setCallback(listener);
        multiTypeHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(multiTypeHttpMessage);
    }

    /**
     * MultiTypeHttpMessage type 0, answered through ReceiveDailyGiftsCallback.
     */
    public static void requestHomeList(String str1, String str2, ResultCallback callback) {
        ReceiveDailyGiftsCallback listener = new ReceiveDailyGiftsCallback(callback);
        MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(true, 0);
        multiTypeHttpMessage.firstValue = str1;
        multiTypeHttpMessage.secondValue = str2;
        multiTypeHttpMessage.setCallback(listener);
        multiTypeHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(multiTypeHttpMessage);
    }

    /**
     * MultiTypeHttpMessage type 1, answered through ReceiveTimeLimitGiftsCallback.
     */
    public static void requestActivityList(String str1, String str2, ResultCallback callback) {
        ReceiveTimeLimitGiftsCallback listener = new ReceiveTimeLimitGiftsCallback(callback);
        MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(true, 1);
        multiTypeHttpMessage.firstValue = str1;
        multiTypeHttpMessage.secondValue = str2;
        multiTypeHttpMessage.setCallback(listener);
        multiTypeHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(multiTypeHttpMessage);
    }
}
