/*
 * Handles the result of DynamicActions.likeComment. Unlike the item handler, all its work,
 * including the bean update, runs on the UI thread. Result 1 stores the returned state, adjusts
 * like_count and calls back. Result 10 carries a LikesCommentMessage$Result whose code picks a
 * toast. Any other result only clears the flag.
 */
package com.app.follow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.follow.bean.CommentBean;
import com.app.follow.message.LikesCommentMessage$Result;
import com.app.homepage.R$string;
import app.livemsg.LiveMessageUtils;

class DynamicPresenter$2 implements ResultCallback {
    final Context context;
    final CommentBean commentBean;
    final ResultCallback callback;

    public DynamicPresenter$2(Context context, CommentBean commentBean, ResultCallback resultCallback) {
        this.context = context;
        this.commentBean = commentBean;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The flag is cleared for every result code, so later like calls are accepted
                // again.
                DynamicActions.inProgress = false;

                if (result == 1) {
                    commentBean.setIs_like((int) objParam);
                    // 0 decrements the count and any other value increments it. For example, "3"
                    // becomes "2" when 0 is returned.
                    if ((int) objParam == 0) {
                        int likeCount = Integer.valueOf(commentBean.getLike_count()) - 1;
                        commentBean.setLike_count(String.valueOf(likeCount));
                    } else {
                        int likeCount = Integer.valueOf(commentBean.getLike_count()) + 1;
                        commentBean.setLike_count(String.valueOf(likeCount));
                    }

                    // callback is called only on success and is not null-checked here; failures
                    // reach the user only as toasts.
                    callback.onResult(result, objParam);
                } else if (result == 10) {

                    LikesCommentMessage$Result messageResult = (LikesCommentMessage$Result) objParam;

                    int errorCode = messageResult.code;
                    String errorMsg = messageResult.msg;

                    if (errorCode == DynamicActions.ERROR_CODE_FORBID_STATE) {
                        LiveMessageUtils.showToast(ResourceManager.getInstance().getString(R$string.forbid_state));
                    } else if (errorCode == DynamicActions.ERROR_CODE_DYNAMIC_CONTENT_REMOVE) {
                        LiveMessageUtils.showToast(ResourceManager.getInstance().getString(R$string.dynamic_content_remove));
                    } else if (errorCode == DynamicActions.PRIVATE_COMMENT_DENIED && !TextUtils.isEmpty(errorMsg)) {
                        LiveMessageUtils.showToast(errorMsg);
                    }
                }
            }
        });
    }
}
