/*
 * A blank, transparent activity opened from a notification tap, which reads the tap's extras and
 * forwards to another screen. loadExtras fills the fields from the launching intent, on creation
 * and on each new intent. openTarget then picks check-in, login, a follow guide, a chat or the
 * video list from notificationId, notificationType, notifyType and chatType. Results come back to
 * onActivityResult, which may open the video list and then finishes this activity.
 */
package com.cmcm.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.BloodEyeApplication;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.user.guide.NewGuideFollowActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.checkin.view.activity.CheckInActivity;
import com.cmcm.user.guide.GuideManager;
import com.app.user.login.view.activity.LoginMainAct;
import com.torrovex.push.notification.NotifiShowManager;

public class NotificationLocalAct extends Activity {

    private int notifyType;
    private int chatType;
    private String notificationType;
    private String extraText;
    private int notificationId;

    private AccountInfo account;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = new View(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        setContentView(view);

        loadExtras(getIntent());
        openTarget(notificationType);
    }

    private void loadExtras(Intent intent) {
        // A null intent changes nothing, so the fields from an earlier intent stay in place.
        if (intent != null) {
            notificationType = intent.getStringExtra(NotificationCommon.EXTRA_NOTIFICATION_TYPE);
            extraText = intent.getStringExtra(NotificationCommon.EXTRA_TEXT);
            // Absent extras give chatType 0, notifyType -1 and notificationId -1. So a notifyType
            // 2 intent with no chat type takes the chat branch.
            chatType = intent.getIntExtra(NotificationCommon.EXTRA_CHAT_TYPE,0);
            notifyType = intent.getIntExtra(NotificationCommon.EXTRA_NOTIFY_TYPE, -1);
            notificationId = intent.getIntExtra("notification_id", -1);
            account = intent.getParcelableExtra(NotificationCommon.EXTRA_ACCOUNT_INFO);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadExtras(intent);
        openTarget(notificationType);
    }


    private void openTarget(String notificationType) {
        // Id 100 overrides every other extra: it leads only to check-in or login, and the
        // notification entry is not removed on this path.
        if (notificationId == 100) {
            // 跳转点击签到
            if (AccountManager2.getInstance().isLoggedIn()) {
                Intent intent = new Intent(this, CheckInActivity.class);
                intent.putExtra("params_source", 12);
                // Request 205 makes onActivityResult check whether the video list must be opened
                // before finishing.
                startActivityForResult(intent, 205);
            } else {
                LoginMainAct.launchWithoutExtra(this, 2, 12);
                finish();
            }
        } else {
            // These extras reach only the follow-guide screen; the chat and video-list launches
            // below do not use this intent.
            Intent intent = new Intent();
            intent.putExtra("SKIP_TYPE", "NOTIFICATION");
            intent.putExtra(NotificationCommon.EXTRA_NOTIFICATION_TYPE, notificationType);
            if (TextUtils.equals(notificationType, "guide_follow_type")) {
                GuideManager guideManager = GuideManager.getInstance();
                if (AccountManager2.getInstance().isLoggedIn()) {
                    guideManager.updateGuideKey();
                    // The preferences are reopened under the refreshed key, so the count goes to
                    // the file that key names. The first click stores 1, since a missing count
                    // reads as 0.
                    guideManager.preferences = guideManager.context.getSharedPreferences(guideManager.guideKey, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = guideManager.preferences.edit();
                    int num = guideManager.preferences.getInt("click_count", 0) + 1;
                    editor.putInt("click_count", num);
                    editor.commit();
                }
                intent.setClass(this, NewGuideFollowActivity.class);
                startActivityForResult(intent, 202, null);
            }
            // 聊天通知
            if (notifyType == 1) {

                if (account != null) {
                    // 跳转到聊天界面
                    LetterChatAct.startChat(this, 203, account, 1);
                }  else {

                    // 跳转到首页 后台无数据
                    VideoListActivity.startWithOpenParam(this, 2);
                    finish();
                }
            } else if (notifyType == 2) {
                if (chatType == 0) {
                    // 跳转到聊天界面
                    if (account != null) {
                        // The last argument is 2 when account.followFlag marks a follow and 3
                        // otherwise, while notifyType 1 always passes 1.
                        LetterChatAct.startChat(this, 204, account,
                                AccountInfo.isFollowing(account.followFlag) ? 2 : 3);
                    } else {
                        // 跳转到首页 后台无数据
                        VideoListActivity.startWithOpenParam(this, 2);
                        finish();
                    }
                } else {
                    VideoListActivity.startWithParams(this, 5, 2);
                    finish();
                }
            } else if (!TextUtils.equals(notificationType, "guide_follow_type")) {
                // The follow-guide path does not finish here, because its result for request 202
                // still has to reach onActivityResult.
                finish();
            }

            // Runs on every path except id 100, with -1 for either value when its extra was
            // absent.
            NotifiShowManager.getInstance().removeNotiInfo(notifyType, notificationId);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 205) {

            // For the check-in result, if the app counts one activity and none is
            // VideoListActivity, the video list opens with parameter 7 and the method returns
            // early.
            if (BloodEyeApplication.getInstance().getActivityCount() == 1 && !BloodEyeApplication.getInstance().hasActivity(VideoListActivity.class.getCanonicalName())) {
                VideoListActivity.startWithOpenParam(this, 7);
                finish();
                return;
            }
        }
        // Otherwise the video list reopens only when the app counts one activity, or two with one
        // being VideoListActivity. For chat types it uses the page type and receiver uid from the
        // result data, or the defaults when no data came back.
        if (BloodEyeApplication.getInstance().getActivityCount() == 1 || (BloodEyeApplication.getInstance().getActivityCount() == 2 && BloodEyeApplication.getInstance().hasActivity(VideoListActivity.class.getCanonicalName()))) {
            if (notifyType == 1 || (notifyType == 2 && chatType == 0)) {
                if (data != null) {
                    int pageType = data.getIntExtra("key_page_type", -1);
                    String receiveUid = data.getStringExtra("key_receiveuid");
                    VideoListActivity.startWithReceiver(this, pageType, receiveUid);
                } else {
                    VideoListActivity.startWithOpenParam(this, 2);
                }
            } else if (notifyType == 2 && chatType == 1) {
                VideoListActivity.startWithReceiver(this, 5, "");
            } else {
                VideoListActivity.startWithOpenParam(this, 2);
            }
        }
        finish();
    }

}
