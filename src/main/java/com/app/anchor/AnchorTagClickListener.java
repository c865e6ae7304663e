/*
 * Handles taps on the anchor tag list that LMAnchorTagView builds, and also receives the result of
 * the letter request a tap can send. The selectedTagValueA entry opens TagAct with the bound
 * account's tags. The selectedTagValueB entry sends an ImSessionRequest from the current user to
 * the view's ownerId, at most once per six seconds. The result arrives in onResult, which passes a
 * PureMsg built from the view's accountInfo to LetterCallbackHolder and posts a DispatchRunnable
 * for the view.
 */
package com.app.anchor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.dispatch.DispatchRunnable;

import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.UserInfoCallback;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.TagAct;
import com.app.user.tag.AnchorTagAdapter;
import com.app.user.tag.TagSaveInfo;
import com.app.util.ActionReporter;

public final class AnchorTagClickListener implements AnchorTagAdapter.OnItemClickListener, UserInfoCallback {
    /**
     * Read at click and result time for context, accountInfo and ownerId, so these values come
     * from the latest bindTags call.
     */
    public final LMAnchorTagView tagView;

    public AnchorTagClickListener(LMAnchorTagView tagView) {
        this.tagView = tagView;
    }

    @Override
    public void onClick(TagSaveInfo tagInfo) {
        // A null tag is ignored, and so is a tag that matches neither adapter constant.
        if (tagInfo == null) {
            return;
        }

        String tagValue = tagInfo.tagValue;
        boolean bool = TextUtils.equals(tagValue, AnchorTagAdapter.selectedTagValueA);
        Context context = tagView.context;
        if (bool) {
            // The view's context must be an Activity for this cast to succeed.
            Activity activity = (Activity) context;
            TagAct.start(activity, tagView.accountInfo.tags, 2);
            ActionReporter.reportCode(152031);
        } else if (TextUtils.equals(tagValue, AnchorTagAdapter.selectedTagValueB)) {
            // invitations are limited to one every six seconds
            long currentTimeMillis = System.currentTimeMillis();
            // AppHelper.lastClickTime is one static stamp shared across the app. Example: last
            // send at 10000 ms and a tap at 14500 ms gives 4500 < 6000, so the toast shows and the
            // stamp stays at 10000. A tap at 16000 ms passes.
            if (currentTimeMillis - AppHelper.lastClickTime < 6000L) {
                ToastUtils.showToast(context, R.string.anchor_tag_invite_frequently, 0);
                return;
            }
            // The stamp is set only once the throttle passes, so rejected taps don't extend the
            // wait.
            AppHelper.lastClickTime = currentTimeMillis;

            String currentUser = AccountManager2.instance.getUserId();
            ImSessionRequest imRequest = new ImSessionRequest(currentUser, tagView
                    .ownerId, ResourceManager.getInstance().getString(R.string.anchor_letter_send),
                    1, "", null);
            imRequest.updateTime = System.currentTimeMillis();
            LetterDispatcher.getInstance().sendRequest(imRequest, new AnchorTagClickListener(tagView));
        }
    }

    @Override
    public UserInfo onResult(int resultCode, ImSessionRequest request) {
        String sendText = ResourceManager.getInstance().getString(R.string.anchor_letter_send);
        if (tagView.accountInfo != null) {
            String currentUser = AccountManager2.instance.getUserId();
            ImSessionRequest imRequest = new ImSessionRequest(currentUser, tagView
                    .ownerId, sendText, 1, "", null);
            imRequest.serverTime = System.currentTimeMillis();
            imRequest.updateTime = System.currentTimeMillis();
            UserInfo chatUserInfo = new UserInfo();
            BasicUserInfo accountInfo = tagView.accountInfo;
            chatUserInfo.nickname = accountInfo.nickname;
            chatUserInfo.avatarUrl = accountInfo.avatarUrl;
            // The send text travels in the city field of the UserInfo attached to the message.
            chatUserInfo.city = sendText;
            chatUserInfo.userId = accountInfo.userId;
            // LetterCallbackHolder's callback must already be set, because onReceive is called on
            // it directly.
            LetterCallbackHolder.getInstance().callback.onReceive(new PureMsg(imRequest, chatUserInfo,
                    262, imRequest.updateTime));
        }
        MainThreadHandler.post(new DispatchRunnable(tagView, 8));
        return new UserInfo();
    }

}
