/*
 * Sends the network requests for feed items: liking an item or a comment, fetching an item,
 * fetching its detail and deleting it. It also toggles following the item's author. Each request
 * method fills a request object, signs it, attaches a DynamicPresenter$N callback, builds it and
 * hands it to HttpClient.send, so results arrive later in those callbacks. The two like methods
 * share the static inProgress flag: they set it before sending and their callbacks clear it, so a
 * like call made while one is outstanding is dropped silently. The callbacks use parseErrorCode to
 * pull a numeric code out of a failure's JSON string.
 */
package com.app.follow;

import android.content.Context;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.follow.bean.CommentBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import app.follow.comment.FollowFeedRequest;
import com.app.follow.impl.livedata.DynamicViewModel;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import app.chat.request.ConfigurableHttpMsg;
import app.live.net.LiveApiRequest;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicActions {
    public static final int ERROR_CODE_FORBID_STATE = 40201;
    /**
     * Shares the value 40004 with ERROR_CODE_DYNAMIC_DELETED. The like callback maps it to the
     * content-removed toast, and the fetch callback maps it to the item-deleted toast.
     */
    public static final int ERROR_CODE_DYNAMIC_CONTENT_REMOVE = 40004;
    public static final int ERROR_CODE_DYNAMIC_DELETED = 40004;
    public static final int PRIVATE_COMMENT_DENIED = 40002;
    // 点赞请求进行中的标记
    public static boolean inProgress = false;

    /**
     * Sends the current is_liked value, not the wanted one, as index, with the feed id as value.
     * DynamicPresenter$1 then stores the state the server returns and adjusts like_count. While
     * inProgress is set, it returns without sending and never calls back.
     */
    public static void likeDynamic(DynamicBean bean, final Context context, final ResultCallback callback) {
        if (inProgress) {// 防止重复点赞
            return;
        }
        inProgress = true;

        String feedId = bean.getFeed_id();
        int isLiked = bean.getIs_liked();

        DynamicPresenter$1 resultCallback = new DynamicPresenter$1(bean, context, callback);
        LiveApiRequest request = new LiveApiRequest(false, 23);
        request.value = (feedId);
        request.index =(isLiked);
        request.setNeedCheckStatus(false);
        request.addSignature();
        request.setCallback(resultCallback);
        request.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }

    /**
     * Uses the same flow as likeDynamic for a comment. Because it shares inProgress, a comment
     * like is dropped while an item like is pending, and the reverse.
     */
    public static void likeComment(final Context context, CommentBean commentBean, final ResultCallback callback) {
        if (inProgress) {// 防止重复点赞
            return;
        }
        inProgress = true;

        int isLiked = commentBean.getIs_like();
        String commentId = commentBean.getComment_id();

        DynamicPresenter$2 resultCallback = new DynamicPresenter$2(context, commentBean, callback);
        LiveApiRequest request = new LiveApiRequest(false, 22);
        request.index =(isLiked);
        request.value =(commentId);
        request.setNeedCheckStatus(false);
        request.addSignature();
        request.setCallback(resultCallback);
        request.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }

    /**
     * Unlike the like calls, it neither checks inProgress nor turns off status checking.
     */
    public static void fetchDynamic(final Context context, String feedId, final ResultCallback callback) {

        DynamicPresenter$5 resultCallback = new DynamicPresenter$5(context, callback);
        FollowFeedRequest request = new FollowFeedRequest(false, 0);
        request.content =(feedId);
        // A Gson instance is created only when the request has none, so an existing one is reused.
        if (request.gson==null) {
            request.gson = new Gson();
        }
        request.addSignature();
        request.setCallback(resultCallback);
        request.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }

    /**
     * Returns without reporting or calling back when the bean has no user. Otherwise it sends a
     * report record with the current account uid and the given type before the follow request.
     */
    public static void followUser(DynamicBean bean, int type, final ResultCallback callback) {
        UserInfo userInfo = bean.getUser();
        if (userInfo == null) {
            return;
        }
        // A value of 0 means not followed, so true asks FollowUtil to follow. For example,
        // is_follow 1 gives false, which means unfollow.
        boolean isFollow = userInfo.getIs_follow() == 0;

        AccountHelper.sendReportRecord(1, type, userInfo.getUid(), AccountManager2.AccountUtil.getAccount().uid, -1);

        FollowCallback statusCallBack = new DynamicPresenter$4(userInfo, callback);
        FollowUtil.follow(userInfo.getUid(), isFollow, statusCallBack);

    }

    /**
     * DynamicPresenter$4 passes 1 on success and 2 on error, each with the UserInfo. The model
     * therefore gets the uid, whether is_follow is now 1, and resultCode == 1 as the success flag.
     */
    public static void followUser(DynamicBean bean, int type, final FollowUtil.OnForceLoginComplete complete) {
        followUser(bean, type, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object result) {
                if (complete != null && result instanceof UserInfo) {
                    UserInfo info = (UserInfo) result;
                    complete.onComplete(new FollowUtil.PostFollowRequestModel(info.getUid(), info.getIs_follow() == 1, resultCode == 1));
                }
            }
        });
    }

    /**
     * DynamicPresenter$3 forwards only successful results, cast to int, so the caller gets nothing
     * on failure.
     */
    public static void fetchDynamicDetail(DynamicBean bean, ResultCallback callback) {

        String feedId = bean.getFeed_id();

        DynamicPresenter$3 resultCallback = new DynamicPresenter$3(callback);
        ConfigurableHttpMsg request = new ConfigurableHttpMsg(false, 6);
        request.word = feedId;
        request.setNeedCheckStatus(false);
        request.addSignature();
        request.setCallback(resultCallback);
        request.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }

    /**
     * On success, DynamicPresenter$6 finishes the screen, so context must be an Activity that may
     * close.
     */
    public static void deleteDynamic(Context context, final ResultCallback callback, DynamicBean bean, final DynamicViewModel dynamicViewModel) {

        String feedId = bean.getFeed_id();

        DynamicPresenter$6 resultCallback = new DynamicPresenter$6(context, callback, bean, dynamicViewModel);
        ConfigurableHttpMsg request = new ConfigurableHttpMsg(false, 5);
        request.word = feedId;
        request.addSignature();
        request.setCallback(resultCallback);
        request.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }

    /**
     * objParam must be a String holding JSON, because it is cast before parsing. The method reads
     * an int under a cipher-derived key. Only when that int is 400 does it read and return a
     * second field. Example: first field 400 and second 40201 returns 40201; first field 200, or
     * malformed JSON, returns 0.
     */
    public static int parseErrorCode(Object objParam) {
        try {
            JSONObject jsonObject = new JSONObject((String) objParam);
            int code = jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (code == 400) {// 解析状态码
                return jsonObject.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
