/*
 * Account helpers that send the multi-mode account request, a signed follow request and a level
 * update through the shared HttpClient, and that pick an e-mail address from the device's
 * accounts. The e-mail lookup scans Android's AccountManager, keeps names that pass a lookup
 * filter and the platform e-mail pattern, and ranks them by which key they contain. init runs that
 * lookup once and stores the result in a volatile field that later calls return directly.
 * updateUserLevel follows the same rule as AccountRequests.updateAccountInfo but tags its
 * follow-up request with the page parameters.
 */
package com.app.user.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.FollowCommonManager$FollowCommon;

import app.AppContext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountUtil {
    /**
     * Does nothing when no user is signed in, so callback is then never called; otherwise sends
     * the account request for the signed-in user with callback wrapped in AccountActionSdkUtil$1.
     */
    public static void sendAccountAction(String pageParams, ResultCallback callback) {
        AccountManager2 accountManager2 = AccountManager2.instance;
        if (accountManager2.isLoggedIn()) {
            sendAccountRequest(accountManager2.getUserId(), "", pageParams, new AccountActionSdkUtil$1(callback));
        }
    }

    /**
     * follow
     */
    public static void sendFollowRequest(FollowCommonManager$FollowCommon common, ResultCallback callback) {
        // Fields are copied from common first; the signature is added only after every field is
        // set and before the request is sent.
        FollowRequest request = new FollowRequest(true);
        request.actionType = 0;
        request.isFollow = common.mFollowed;
        request.targetUid = common.mUid;
        request.sourceType = common.mFrom;
        request.actionType = common.overRoomType;
        request.extraParam = common.vid;
        request.flowType = common.source;
        request.setCallback(callback);
        request.addSignature();
        HttpClient.getInstance().send(request);

    }

    /** The device account's e-mail, looked up once after sign-in (init) for the e-mail screens. */
    private static volatile String accountEmail;

    /**
     * Runs on the home screen's background thread after sign-in: looks up the device account's e-mail,
     * so the e-mail screens need not ask the device's accounts on the main thread.
     */
    public static void init() {
        // A null application context leaves the cache unset, and later getAccountEmail calls then
        // scan the accounts each time.
        Context context = AppContext.getContext();
        if (context != null) {
            accountEmail = getAccountEmail(context);
        }
    }

    public static String getAccountEmail(Context context) {
        // Only a non-empty cached value skips the scan; this method never writes the cache itself,
        // only init does.
        if (!TextUtils.isEmpty(accountEmail)) {
            return accountEmail;
        }
        String key;

        // Get all possible account info from phone
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = null;
        // A failing account query is swallowed and leaves accounts null, which makes the method
        // return an empty string.
        try {
            accounts = accountManager.getAccounts();
        } catch (Exception e) {
        }

        String[] emailsArr = null;
        if (accounts != null) {
            emailsArr = new String[accounts.length];
            for (int index = 0; index < accounts.length; index++) {
                emailsArr[index] = accounts[index].name;
            }
        }

        String firstEmail = "", secondEmail = "", thirdEmail = "", otherEmail = "";

        // Get all email accounts from phone
        if (emailsArr != null) {
            // Names are checked in account order; empty names are skipped, and a name must pass
            // AnchorSubJsonUtils.containsLookup and then Patterns.EMAIL_ADDRESS on its trimmed
            // form.
            for (String accEmail : emailsArr) {
                if (TextUtils.isEmpty(accEmail)) {
                    continue;
                }

                if (accEmail != null && AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), accEmail)) {
                    boolean matchMail = false;
                    try {
                        Pattern pattern = Patterns.EMAIL_ADDRESS;

                        Matcher matcher = pattern.matcher(accEmail.trim());

                        matchMail = matcher.matches();
                    } catch (Exception e) {
                    }
                    if (matchMail) {
                        // The stored address is lower-cased but not trimmed, though the pattern
                        // check above ran on the trimmed form.
                        String filterEmail = accEmail.toLowerCase();
                        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // lastIndexOf(key) != -1 only tests that the key occurs anywhere. The
                        // first address holding the first key takes firstEmail; a later address
                        // holding the same key falls through to the next key checks.
                        if (TextUtils.isEmpty(firstEmail) && filterEmail.lastIndexOf(key) != -1) {
                            firstEmail = filterEmail;
                        } else {
                            key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            if (TextUtils.isEmpty(secondEmail) && filterEmail.lastIndexOf(key) != -1) {
                                secondEmail = filterEmail;
                            } else {
                                key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                if (TextUtils.isEmpty(secondEmail) && filterEmail.lastIndexOf(key) != -1) {
                                    thirdEmail = filterEmail;
                                } else {
                                    // otherEmail is overwritten each time, so it ends as the last
                                    // matching address that no key check took.
                                    otherEmail = filterEmail;
                                }
                            }
                        }
                    }
                }
            }
        }

        String email = "";
        // Returns the highest filled tier in the order first, second, third, other, and an empty
        // string when no account qualified.
        if (!TextUtils.isEmpty(firstEmail)) {
            email = firstEmail;
        } else if (!TextUtils.isEmpty(secondEmail)) {
            email = secondEmail;
        } else if (!TextUtils.isEmpty(thirdEmail)) {
            email = thirdEmail;
        } else if (!TextUtils.isEmpty(otherEmail)) {
            email = otherEmail;
        }

        return email;
    }

    public static void sendAccountRequest(String sessionId, String deviceId, String pageParams, ResultCallback callback) {
        // The session id goes in sessionKey, the deviceId parameter in accountId, and pageParams
        // rides as the request tag.
        MultiModeHttpRequest request = new MultiModeHttpRequest(false, 0);
        request.sessionKey = sessionId;
        request.accountId = deviceId;
        request.setCallback(callback);
        request.setTag(pageParams);
        HttpClient.getInstance().send(request);

    }

    public static void updateUserLevel(int newValue, long firstChargeTime, long payTimesLong, long payTimesInc, String pageParams) {
        AccountManager2 am = AccountManager2.instance;
        AccountInfo accountInfo = am.getCurrentAccount();
        // Acts only when the current account's level is below newValue. The arguments cross over
        // by position: firstChargeTime becomes createTime, payTimesInc balanceLong and
        // payTimesLong createTime2.
        if (accountInfo != null && accountInfo.level < (long) newValue) {
            accountInfo.level = newValue;
            accountInfo.createTime = firstChargeTime;
            accountInfo.balanceLong = payTimesInc;
            accountInfo.createTime2 = payTimesLong;
            accountInfo.bannerUrl2 = "";
            // The background task gets the updated AccountInfo itself, and the follow-up account
            // request is tagged with pageParams.
            ThreadHandlers.postToSecond(new AccountActionSdkUtil$2(accountInfo));
            sendAccountRequest(am.getUserId(), "", pageParams, new AccountActionSdkUtil$3());
        }
    }
}
