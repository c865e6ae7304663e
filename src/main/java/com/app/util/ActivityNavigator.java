/*
 * Opens screens, builds fragments and dialogs, and sends chat letters from a lazily created
 * singleton, each call working from its arguments plus fixed extras with no state kept between
 * calls. Letters go through sendPureMessage, which inviteUsers reuses for each picked user, and
 * end at the callback held by LetterCallbackHolder. Several methods cast the given Context to
 * Activity or BaseActivity, so callers must pass such an instance or get a ClassCastException.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.view.activity.MsgContactActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.audience.view.LiveAudienceDialog;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.ShareResultCallback;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.AudienceBaseDialog;
import com.app.follow.bean.DynamicBean;
import com.app.dynamic.view.activity.DynamicPublishActivity;
import com.app.dynamic.view.dialog.DynamicShareDialog;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter;
import com.torrovex.video.chat.whisper.view.WhisperMainFra;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.InviteConfigConsumer;

import java.util.List;
import java.util.function.Consumer;

public final class ActivityNavigator implements LiveSdkListener {
    public static ActivityNavigator instance;

    /**
     * Creates the one navigator lazily under the class lock, so concurrent first calls still share
     * the same instance.
     */
    public static synchronized ActivityNavigator getInstance() {
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        return instance;
    }

    /**
     * Both parcelables go into one Bundle under WhisperMainFra's own keys and reach the fragment
     * through setBundle; the fragment is returned unshown, so the caller decides how to display
     * it.
     */
    public final WhisperMainFra createWhisperFragment(AccountInfo accountInfo, VideoDataInfo videoDataInfo) {
        WhisperMainFra dialog = new WhisperMainFra();
        Bundle bundle = new Bundle();
        bundle.putParcelable(WhisperMainFra.ACCOUNT_KEY, accountInfo);
        bundle.putParcelable(WhisperMainFra.VIDEO_KEY, videoDataInfo);
        dialog.setBundle(bundle);
        return dialog;
    }

    public final void openLiveRoom(Context context, int source, String id) {
        // the anchor page of a moments list: source is the list's DynamicBlockBozhuManager registration (its block index)
        BaseAnchorAct.launch(context, id, null, 0, true, null, true, "", "", "", source);
    }

    /** The task center (goto 168): the activity center page in its task mode, as the home web page's task link opens it. */
    public final void openCenter(Activity activity) {
        com.app.activecenter.ActiveCenterAct.start(activity, com.app.activecenter.ActiveCenterAct.MODE_TASK_CENTER);
    }

    public final void openMessageContacts(Context context) {
        // The context must really be an Activity, because the result comes back through
        // startActivityForResult with request code 513; any other Context throws
        // ClassCastException here.
        Activity launcherActivity = (Activity) context;
        Intent intent = new Intent(launcherActivity, MsgContactActivity.class);
        // Opens tab type 2 of the contact list for the signed-in user's id taken from
        // AccountManager2.
        intent.putExtra(MsgContactActivity.EXTRA_TAB_TYPE, 2);
        intent.putExtra(MsgContactActivity.EXTRA_UID, AccountManager2.instance.getUserId());
        launcherActivity.startActivityForResult(intent, 513);
    }

    /**
     * Builds a session from the signed-in user to info.userId, with info.city as the third
     * ImSessionRequest argument, and passes it with 262 as a PureMsg to LetterCallbackHolder's
     * callback; a null info or an unset callback throws NullPointerException.
     */
    public final void sendPureMessage(UserInfo info) {
        String myUid = AccountManager2.instance.getUserId();
        String contactId = info.userId;
        ImSessionRequest sessionRequest = new ImSessionRequest(myUid, contactId, info.city, 1, "", null);
        // serverTime and updateTime come from two separate clock reads, so they can differ by a
        // millisecond; the PureMsg is stamped with updateTime.
        sessionRequest.serverTime = System.currentTimeMillis();
        sessionRequest.updateTime = System.currentTimeMillis();
        long updateTime = sessionRequest.updateTime;
        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(sessionRequest, info, 262, updateTime));
    }

    /**
     * The room's share panel invites the users picked in it: each gets the invitation text as a letter, sent as
     * sendPureMessage sends one (the text rides in the user's city field, as the web share does).
     */
    public final void inviteUsers(List<VcallInviteAdapter.User> users, String content) {
        // A null list sends nothing, and null entries in the loop are skipped.
        if (users == null) {
            return;
        }
        for (VcallInviteAdapter.User user : users) {
            if (user == null) {
                continue;
            }
            // A fresh UserInfo per user keeps each letter's fields separate; only id, nickname,
            // avatar and the shared content are filled.
            UserInfo info = new UserInfo();
            info.userId = user.uid;
            info.nickname = user.name;
            info.avatarUrl = user.headImg;
            info.city = content;
            sendPureMessage(info);
        }
    }

    /**
     * Returns the dialog unshown, with friendMenu stored as vipOnly. With a null liveInfo the room
     * id, title, anchor and host ids stay unset; otherwise anchorId and hostId both get the
     * video's user id.
     */
    public final LiveAudienceDialog createAudienceDialog(String liveId, AudienceBaseDialog.AudienceClickListener clickListener,
                                                         boolean friendMenu, VideoDataInfo liveInfo) {
        LiveAudienceDialog dialog = new LiveAudienceDialog();
        dialog.liveId = liveId;
        dialog.audienceClickListener = clickListener;
        dialog.vipOnly = friendMenu;
        if (liveInfo != null) {
            dialog.roomId = liveInfo.getVideoId();
            dialog.videoTitle = liveInfo.getVideoTitle();
            dialog.anchorId = dialog.hostId = liveInfo.getUserId();
        }
        return dialog;
    }

    /**
     * Calls reportStackTrace(4) first, then opens VideoListActivity with start type 4, sub tab 2
     * and source -1 as a plain start with no result.
     */
    public final void openVideoList(Activity context) {
        VideoListActivity.reportStackTrace(4);
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra(VideoListActivity.KEY_START_TYPE, 4);
        intent.putExtra(VideoListActivity.EXTRA_SUB_TAB, 2);
        intent.putExtra(VideoListActivity.EXTRA_SOURCE, -1);
        context.startActivity(intent);
    }

    /**
     * Same launch as openVideoList, except that reportStackTrace gets 5 and sub-tab index 1 is
     * also selected.
     */
    public final void openVideoListByType(Activity context) {
        VideoListActivity.reportStackTrace(5);
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra(VideoListActivity.KEY_START_TYPE, 4);
        intent.putExtra(VideoListActivity.EXTRA_SUB_TAB, 2);
        intent.putExtra(VideoListActivity.EXTRA_SUB_TAB_INDEX, 1);
        intent.putExtra(VideoListActivity.EXTRA_SOURCE, -1);
        context.startActivity(intent);
    }

    /**
     * Opens the publisher in mode 0 with no topic and EXTRA_OPEN_PAYMENT set, under request code
     * 0, so the result returns to the activity's onActivityResult.
     */
    public final void openDynamicPublish(Activity context) {
        Intent intent = new Intent();
        intent.putExtra(DynamicPublishActivity.EXTRA_PUBLISH_MODE, 0);
        intent.putExtra(DynamicPublishActivity.EXTRA_TOPIC_ID, (String) null);
        intent.putExtra(DynamicPublishActivity.EXTRA_OPEN_PAYMENT, true);
        intent.setClass(context, DynamicPublishActivity.class);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Unlike openDynamicPublish, no EXTRA_OPEN_PAYMENT extra is put, and mode, topic and request
     * code all come from the caller.
     */
    public final void openDynamicPublishWithContent(Activity context, int publishMode, String topicId, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(DynamicPublishActivity.EXTRA_PUBLISH_MODE, publishMode);
        intent.putExtra(DynamicPublishActivity.EXTRA_TOPIC_ID, topicId);
        intent.setClass(context, DynamicPublishActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    public final void showDynamicShare(String shareJson, Context context, ShareResultCallback callback) {
        // A null parse result ends the call with nothing shown and the callback never invoked;
        // otherwise the context must be a BaseActivity, whose support fragment manager shows the
        // dialog with an empty tag.
        DynamicBean moment = DynamicBean.parseFromJsonObject(shareJson);
        if (moment != null) {
            BaseActivity activity = (BaseActivity) context;
            DynamicShareDialog dialog = new DynamicShareDialog();
            dialog.dynamicBean = moment;
            dialog.shareCallback = callback;
            dialog.show(activity.getSupportFragmentManager(), "");
        }
    }

    public final void openLetterChat(Activity activity, UserInfo info, boolean clearTop) {
        // A null info is ignored; the chat starts with 0 as both the request code and the extra
        // argument.
        if (info != null) {
            LetterChatAct.startChat(activity, 0, info, 0, clearTop);
        }
    }

    public final void openLetterChatForResult(Activity activity, int requestCode, Parcelable parcelable, int extra) {
        // Anything that is not a UserInfo, null included, is ignored, and clearTop is always false
        // on this path.
        if (parcelable != null && parcelable instanceof UserInfo) {
            LetterChatAct.startChat(activity, requestCode, (UserInfo) parcelable, extra, false);
        }
    }

    public final void startVideoCall(Activity activity, AccountInfo accountInfo, Consumer callback) {
        // A rapid repeat click returns at once, without calling the callback.
        if (app.util.ClickDebouncer.isRapidClick()) {
            return;
        }
        try {
            ChatCallUserInfo userInfo = new ChatCallUserInfo();
            userInfo.nickname = accountInfo.roomPassword;
            userInfo.avatarUrl = accountInfo.avatarUrl;
            // The level must parse as an int; null or non-numeric text makes parseInt throw, which
            // the catch below only prints, so the fetch never starts and the callback is never
            // invoked.
            String levelStr = accountInfo.layoutInfo.level;
            userInfo.userId = accountInfo.userId;
            userInfo.level = Integer.parseInt(levelStr);
            userInfo.isFollowed = false;
            // The caller's callback is wrapped together with this navigator and reaches the fetch
            // only inside the InviteConfigConsumer, which also carries the activity and the built
            // user info.
            CalvaTraImpl$1 resultCallback = new CalvaTraImpl$1(this, callback);
            FreeVideoCallDelegate$SingletonHolder.getInstance().fetchFreeTimesFor(userInfo.userId,
                    new InviteConfigConsumer(activity, userInfo, resultCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openLetterChatWithAccount(Activity context, AccountInfo accountInfo, int requestCode) {
        // The caller's requestCode goes last, after the user, while 101 is passed fixed as the
        // second argument.
        UserInfo userInfo = UserInfo.fromAccountInfo(accountInfo);
        LetterChatAct.startChatReadOnly(context, 101, userInfo, requestCode);
    }
}
