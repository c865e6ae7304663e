/*
 * Static entry points that turn account, follow, profile, discover, replay and search calls into
 * HTTP request messages and hand them to the shared HttpClient; callers get answers through the
 * ResultCallback they pass. Most methods only build one message from their arguments, some adding
 * the signed-in user id read from AccountManager2.instance. updateAccountInfo is the one that
 * changes state: it raises the cached account's level, posts work to a second thread, then sends a
 * follow-up account request through AccountUtil. DEFAULT_VALUE is set in the static initializer,
 * so other classes read it to make that initializer run.
 */
package com.app.user.account;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.message.SearchUserHttpMsg;

public final class AccountRequests {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant: a read from another class is not inlined and makes the JVM run this class's static
     * initializer first. Its value is 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }


    /**
     * Sends AccountUtil's multi-mode account request with method as the session id and extra as
     * the request tag, while the second argument is fixed; answers reach callback.
     */
    public static void follow(String method, ResultCallback callback, String extra) {
        AccountUtil.sendAccountRequest(method, "", extra, callback);
    }

    /** Asks the server's tips on the signed-in user's avatar (the words of AccountActionUtil$QueryAvatarTipsHttp's answer). */
    public static void checkAvatar(ResultCallback callback) {
        HttpClient.getInstance().send(new AccountActionUtil$QueryAvatarTipsHttp(AccountManager2.instance.getUserId(), callback));
    }

    public static void queryMyFollowing(ResultCallback callback) {
        AccountActionUtil$QueryMyFollowingMessage request = new AccountActionUtil$QueryMyFollowingMessage(callback);
        HttpClient.getInstance().send(request);
    }

    /**
     * Acts only when there is a current account whose level is below method; for example level 3
     * with method 5 updates, while method 3 or 2 leaves both the account and the server untouched.
     * The cached AccountInfo is changed in place, then AccountActionUtil$1 is posted to the second
     * thread handler and a follow-up request is sent for the signed-in user.
     */
    public static void updateAccountInfo(int method, long beans, long itemId, long count) {
        AccountManager2 am = AccountManager2.instance;
        AccountInfo accountInfo = am.getCurrentAccount();
        if (accountInfo != null && accountInfo.level < (long) method) {
            accountInfo.level = method;
            // The arguments land in fields of other names: beans goes to createTime, count to
            // balanceLong and itemId to createTime2.
            accountInfo.createTime = beans;
            accountInfo.balanceLong = count;
            accountInfo.createTime2 = itemId;
            accountInfo.bannerUrl2 = "";
            ThreadHandlers.postToSecond(new AccountActionUtil$1());
            follow(am.getUserId(), new AccountActionUtil$2(), null);
        }
    }

    public static void followBatch(String index, ResultCallback callback, String type) {
        // The message takes index, type, callback, an order that differs from this method's
        // parameters.
        AccountActionUtil$FollowBatchMessage request = new AccountActionUtil$FollowBatchMessage(index, type, callback);
        HttpClient.getInstance().send(request);
    }

    /** Asks for the anchors recommended to a new user to follow; the answer is an ArrayList of AnchorFriend. */
    public static void requestGuideFollowList(ResultCallback callback) {
        HttpClient.getInstance().send(new AccountActionUtil$GetRecommendAnchorListMessage(callback));
    }

    /** Asks for one page of a user's saved replays. */
    public static void requestVideoList(String userId, int page, int pageSize, ResultCallback callback) {
        HttpClient.getInstance().send(new AccountActionUtil$QueryReplayVideoListMessage(userId, page, pageSize, callback));
    }

    /** Asks for the discover page's content. */
    public static void loadDiscoverInfo(ResultCallback callback) {
        HttpClient.getInstance().send(new AccountActionUtil$DiscoverMessage(callback));
    }

    /** Asks for the discover page's top ranks. */
    public static void loadTopRank(ResultCallback callback) {
        HttpClient.getInstance().send(new AccountActionUtil$DiscoverRankMessage(callback));
    }

    public static void queryProfileAnchorInfo(int uid, String callback, ResultCallback resultCallback) {
        // The message constructor takes the string first and the uid second, the reverse of this
        // method's parameters.
        AccountActionUtil$QueryProfileAnchorInfoMessage request = new AccountActionUtil$QueryProfileAnchorInfoMessage(callback,uid, resultCallback );
        HttpClient.getInstance().send(request);
    }

    public static void queryProfileAnchorInfoWithExtras(String type, int userId, String extra, String callback, ResultCallback resultCallback) {
        AccountActionUtil$QueryProfileAnchorInfoMessage request = new AccountActionUtil$QueryProfileAnchorInfoMessage(type, userId, extra, callback,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), resultCallback);
        HttpClient.getInstance().send(request);
    }

    public static void queryFriend(int uid, String callback, int page, int index, ResultCallback indexCallback) {
        AccountActionUtil$QueryFriend2Message request = new AccountActionUtil$QueryFriend2Message(uid, callback, page, index, indexCallback);
        HttpClient.getInstance().send(request);
    }

    public static void sendMessage(int userId, int index, String callback, String queryUserId, ResultCallback resultCallback) {
        // Parameters map by position, not by name: callback becomes the session id, queryUserId
        // the keyword, userId the page number and index the page size; every field and the
        // callback are set before build().
        SearchUserHttpMsg request = new SearchUserHttpMsg(false);
        request.sessionId = callback;
        request.keyword = queryUserId;
        request.pageNum = userId;
        request.pageSize = index;
        request.userId = AccountManager2.instance.getUserId();
        request.setCallback(resultCallback);
        request.build();
        HttpClient.getInstance().send(request);
    }

    public static void deleteVideoList(String videoList, ResultCallback callback) {
        // The owner of the deleted replays is the signed-in user from AccountManager2, whatever
        // the caller holds.
        AccountActionUtil$DeleteVideoListMessage req = new AccountActionUtil$DeleteVideoListMessage(AccountManager2.instance.getUserId(), videoList, callback);
        HttpClient.getInstance().send(req);
    }

    public static void sendUpstreamEnd(String url, String params, String deviceId, ResultCallback result) {
        AccountActionUtil$UpstreamEndMessage request = new AccountActionUtil$UpstreamEndMessage(url, params, deviceId, result);
        HttpClient.getInstance().send(request);
    }

    public static void queryAccountInfo(AccountInfo duration, ResultCallback callback) {
        // Despite the name, this sends an AccountSaveHttpMsg carrying the given AccountInfo (the
        // parameter named duration), built after its callback and account are set.
        AccountSaveHttpMsg msg = new AccountSaveHttpMsg(true);
        msg.setCallback(callback);
        msg.accountInfo = duration;
        msg.build();
        HttpClient.getInstance().send(msg);
    }
}
