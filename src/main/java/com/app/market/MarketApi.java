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

    public static boolean isDifferentDay() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        String formatDate = RendaBexUtils.formatDate(calendar, 1, sb, "", 6);
        return !formatDate.equals(CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.text51, ""));
    }

    public static void requestRewardInfo(String str1, String str2, ResultCallback callback) {
        MainActivityManager$4 listener = new MainActivityManager$4(callback);
        ApiRequestMessage message = new ApiRequestMessage(true, 27);
        message.str1 = str1;
        message.str2 = str2;
        message.setCallback(listener);
        message.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(message);
    }

    public static void requestBadgeStatus(String str, int number, ResultCallback callback) {
        MainActivityManager$7 listener = new MainActivityManager$7(callback);
        LiveApiRequest liveApiRequest = new LiveApiRequest(true, 12);
        liveApiRequest.str = str;
        liveApiRequest.number = number;
        liveApiRequest.setCallback(listener);
        liveApiRequest.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(liveApiRequest);
    }

    public static void requestRankInfo(String str1, String str2, ResultCallback callback) {
        MainActivityManager$8 listener = new MainActivityManager$8(callback);
        ApiRequestMessage message = new ApiRequestMessage(true, 28);
        message.str1 = str1;
        message.str2 = str2;
        message.setCallback(listener);
        message.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(message);
    }

    public static void requestUserSummary(String str1, ResultCallback callback) {
        MainActivityManager$2 listener = new MainActivityManager$2(callback);
        String userId = AccountManager2.instance.getUserId();
        ApiRequestMessage message = new ApiRequestMessage(true, 29);
        message.str1 = str1;
        message.str2 = userId;
        message.setCallback(listener);
        message.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(message);
    }

    public static void requestBannerList(String str1, String str2, ResultCallback callback) {
        MainActivityManager$3 listener = new MainActivityManager$3(callback);
        MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(true, 2);
        multiTypeHttpMessage.str1 = str1;
        multiTypeHttpMessage.str2 = str2;
        multiTypeHttpMessage.setCallback(listener);
        multiTypeHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(multiTypeHttpMessage);
    }

    public static void requestHomeList(String str1, String str2, ResultCallback callback) {
        MainActivityManager$5 listener = new MainActivityManager$5(callback);
        MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(true, 0);
        multiTypeHttpMessage.str1 = str1;
        multiTypeHttpMessage.str2 = str2;
        multiTypeHttpMessage.setCallback(listener);
        multiTypeHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(multiTypeHttpMessage);
    }

    public static void requestActivityList(String str1, String str2, ResultCallback callback) {
        MainActivityManager$6 listener = new MainActivityManager$6(callback);
        MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(true, 1);
        multiTypeHttpMessage.str1 = str1;
        multiTypeHttpMessage.str2 = str2;
        multiTypeHttpMessage.setCallback(listener);
        multiTypeHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(multiTypeHttpMessage);
    }
}
