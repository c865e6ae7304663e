/*
 * Holds the state of an anchor card (target user, the viewer's roles, room and video ids,
 * relationship flags) and uses it to open the admin management, audience choice and report
 * dialogs, or to send a report request. The caller sets the public fields before calling any
 * method, and each method reads them when it runs. showAdminManageDialog first records a stat
 * through reportLiveStat, then picks the dialog type from the role flags and keeps the dialog in
 * adminDialog. The two instance dialog methods that check the host activity return early when a
 * BaseActivity host is finishing or destroyed, and show only when the context is an
 * AppCompatActivity. submitReport is static and takes the instance, choosing between two
 * BlurHelper calls by isVideoCall.
 */
package com.app.user.anchorcard;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.app.common.util.StringUtils2;
import com.app.letter.util.BlurHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.util.base.DualTracerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.admin.dialog.AdminManageDialog;
import com.app.user.dialog.AnchorBaseDialog$OnLiveRoomCallBack;
import com.app.user.dialog.report.AudienceChoseDialog;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 主播卡片 举报和管理逻辑
 */
public final class AnchorCardReportManager {
    public AnchorCardReportManager$CallBack callBack;
    public Context context;
    public String targetUid;
    public boolean isAnchor;
    public boolean isSuperAdmin;
    public boolean isArtifactAdmin;
    public String selfUid;
    public boolean isArtifact;
    public String videoId;
    /**
     * Replaced each time showAdminManageDialog runs, so it refers only to the most recently
     * created admin dialog.
     */
    public AdminManageDialog adminDialog;
    public boolean isFollowed;
    public AnchorBaseDialog$OnLiveRoomCallBack liveRoomCallBack;
    public boolean isVideoCall;
    public boolean isPrivate;
    public boolean isBlocked;
    public boolean isVideoChat;
    public boolean isAudioChat;
    public AccountInfo accountInfo;
    public String reportSource;
    public VideoDataInfo videoInfo;
    /**
     * Only the value 3 is checked, in showReportDialog, where it marks the report dialog as a
     * comment report.
     */
    public int reportMode;
    public Showable dialogProxy;
    public Handler handler;
    public String roomId;
    /** Whether the card was opened for a user of the other room in a cross-room PK (AnchorCardRequest.isOverRoom). */
    public boolean isOverRoom;

    /**
     * Both branches pass targetUid plus a second id: roomId when the viewer is a super admin,
     * otherwise the signed-in user's id. Note the argument order differs: sendRequest takes the
     * callback before that id, while sendMessage takes the id, then videoId, then the callback.
     */
    public static void submitReport(AnchorCardReportManager instance) {
        if (instance.isVideoCall) {
            BlurHelper blurHelper = BlurHelper.getInstance();
            String userToReport;
            if (instance.isSuperAdmin) {
                userToReport = instance.roomId;
            } else {
                userToReport = AccountManager2.instance.getUserId();
            }
            AnchorCardReportManager$6 callback = new AnchorCardReportManager$6(instance);
            blurHelper.sendRequest(instance.targetUid, callback, userToReport);
        } else {
            BlurHelper blurHelper = BlurHelper.getInstance();
            String userToReport;
            if (instance.isSuperAdmin) {
                userToReport = instance.roomId;
            } else {
                userToReport = AccountManager2.instance.getUserId();
            }
            AnchorCardReportManager$7 callback = new AnchorCardReportManager$7(instance);
            // Only the non video call path sends videoId along with the report.
            String eventId = instance.videoId;
            blurHelper.sendMessage(instance.targetUid, userToReport, eventId, callback);
        }
    }

    /**
     * 埋点
     */
    public static void reportLiveStat(int val1, int val2, int val3, String val4, String val5) {
        // Fills one stat record in a fixed order: val1 as an int, val4 as a string, val2 and val3
        // as ints, val5 as a string, then sends it. For example, showAdminManageDialog for an
        // anchor passes (1, 1, 2, videoId, targetUid).
        DualTracerImpl prefs = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));

        String key1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        AccountManager2 accountManager = AccountManager2.instance;
        String accountPrefs = com.vk.sdk.api.model.b.g(accountManager, prefs, key1, "", "");
        RendaBexUtils.putInt("", "", accountPrefs, prefs, val1);

        key1 = StringDecryptor.decrypt("", "");
        RendaBexUtils.setStringValue("", "", key1, prefs, val4);

        key1 = StringDecryptor.decrypt("", "");
        RendaBexUtils.putInt("", "", key1, prefs, val2);

        key1 = StringDecryptor.decrypt("", "");
        RendaBexUtils.putInt("", "", key1, prefs, val3);

        key1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        prefs.putString(key1, val5);

        // Sent only after every field has been put, so the record goes out complete.
        prefs.report();
    }

    public final void showAudienceChoseDialog() {
        // The callback is built before the activity check, so it is discarded unused when the
        // method returns early.
        androidx.core.view.inputmethod.a_2 callback = new androidx.core.view.inputmethod.a_2(this, 26);

        Context context = this.context;
        // The lifecycle check applies only to BaseActivity hosts; other contexts skip it and go
        // straight to the AppCompatActivity check.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            if (activity.isFinishing() || activity.isDestroyed() || activity.isActivityDestroyed()) {
                return;
            }
        }

        // A context that is not an AppCompatActivity has no fragment manager here, so the method
        // ends silently without a dialog.
        if (context instanceof AppCompatActivity) {
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            AudienceChoseDialog dialog = new AudienceChoseDialog();
            dialog.callback = new AnchorCardReportManager$3(this, callback);
            dialog.showDialog(fragmentManager, AudienceChoseDialog.class.getName());
        }
    }

    /**
     * 管理对话框
     */
    public final void showAdminManageDialog(int param1, int param2) {
        // 埋点
        boolean isAnchor = this.isAnchor;
        // The anchor flag maps to the first stat value: 1 for an anchor, 2 for everyone else.
        int firstParam;
        if (isAnchor) {
            firstParam = 1;
        } else {
            firstParam = 2;
        }
        reportLiveStat(firstParam, 1, 2, this.videoId, this.targetUid);

        AdminManageDialog.TYPE type = AdminManageDialog.TYPE.ANCHOR;

        AdminManageDialog.TYPE dialogType;
        // The order sets precedence. The anchor flag wins over everything, and super admin wins
        // over artifact admin. The artifact admin type is used only when the target is not an
        // artifact user. For example, a non-anchor with both isSuperAdmin and isArtifactAdmin gets
        // SUPER_ADMIN, and an artifact admin viewing an artifact user gets ADMIN.
        if (isAnchor) {
            dialogType = AdminManageDialog.TYPE.ANCHOR;
        } else if (this.isSuperAdmin) {
            dialogType = AdminManageDialog.TYPE.SUPER_ADMIN;
        } else if (this.isArtifactAdmin && !this.isArtifact) {
            dialogType = AdminManageDialog.TYPE.ARTIFACT_ADMIN;
        } else {
            dialogType = AdminManageDialog.TYPE.ADMIN;
        }

        // Defaults to true without a room callback. With one, it is true only while the audio live
        // room has not started a web game.
        boolean notInWebGame = true;
        if (this.liveRoomCallBack != null) {
            notInWebGame = !this.liveRoomCallBack.getAudioLiveIsStartWebGame();
        }

        AccountManager2 accountManager = AccountManager2.instance;
        int uid = accountManager.getSettings().uid;

        boolean isPrivate = this.isPrivate;
        boolean isFollowed = this.isFollowed;
        boolean isBlocked = this.isBlocked;
        boolean isVideoCall = this.isVideoCall;

        AnchorCardReportManager$1 callback = new AnchorCardReportManager$1(this);
        Context context = this.context;

        // param1 and param2 are passed through unchanged. The flag values are copies read at this
        // moment, so later changes to the fields do not reach the open dialog.
        AdminManageDialog dialog = new AdminManageDialog(context, dialogType, uid, isPrivate, isFollowed, isBlocked, isVideoCall, notInWebGame, param1, param2, callback);
        this.adminDialog = dialog;
        dialog.show();
    }

    /**
     * 举报对话框
     */
    public final void showReportDialog() {
        int reportChatContent;
        String playUid;

        // Returns before building any report state when the BaseActivity host is finishing or
        // destroyed.
        if (this.context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) this.context;
            if (activity.isFinishing() || activity.isDestroyed() || activity.isActivityDestroyed()) {
                return;
            }
        }

        // 获取报告类型，用户举报时附带聊天内容
        String reportChatContentStr = "";
        // Precedence: any video or audio chat gives VIDEO. Otherwise, a target the room callback
        // reports as being in a video call gives BEAM. Everything else is USER. Chat content is
        // fetched only in the USER case with a callback; in all other cases it stays an empty
        // string.
        if (this.isVideoChat || this.isAudioChat) {
            reportChatContent = NetVideoStatUtils.REPORT_TYPE.VIDEO.getValue();
        } else if (this.liveRoomCallBack != null && this.liveRoomCallBack.getUidIsVcallIng(this.targetUid)) {
            reportChatContent = NetVideoStatUtils.REPORT_TYPE.BEAM.getValue();
        } else {
            reportChatContent = NetVideoStatUtils.REPORT_TYPE.USER.getValue();
            if (this.liveRoomCallBack != null) {
                reportChatContentStr = this.liveRoomCallBack.getReportChatContent(this.targetUid);
            }
        }

        // The room callback supplies the video id to report for this target. Without a callback,
        // the card's own videoId is used.
        AnchorBaseDialog$OnLiveRoomCallBack callback = this.liveRoomCallBack;
        if (callback != null) {
            playUid = callback.getReportVid(this.targetUid);
        } else {
            playUid = this.videoId;
        }

        // 创建举报对话框
        ReportAndAppealDialog dialog = new ReportAndAppealDialog(this.context);

        AccountInfo accountInfo = this.accountInfo;
        // An empty id from the callback also falls back to videoId, so a callback returning
        // nothing behaves like having no callback.
        if (StringUtils2.isEmpty(playUid)) {
            playUid = this.videoId;
        }

        VideoDataInfo videoInfo = this.videoInfo;
        String reportSource = this.reportSource;
        boolean isAnchor = this.isAnchor;
        String targetUid = this.targetUid;

        // The literals 2 and 0 are passed as given on every call.
        dialog.setReportArgs(accountInfo, isAnchor, playUid, targetUid,
                             reportChatContent, reportChatContentStr, videoInfo, 2, reportSource, 0);

        int reportMode = this.reportMode;
        // Set after the first setReportArgs call. Only reportMode 3 turns it on; other values
        // leave the dialog's default.
        if (reportMode == 3) {
            dialog.isComment = true;
        }

        accountInfo = this.accountInfo;
        if (StringUtils2.isEmpty(playUid)) {
            playUid = this.videoId;
        }

        videoInfo = this.videoInfo;
        reportSource = this.reportSource;
        isAnchor = this.isAnchor;
        targetUid = this.targetUid;

        dialog.setReportArgs(accountInfo, isAnchor, playUid, targetUid,
                             reportChatContent, reportChatContentStr, videoInfo, 2, reportSource, 0);

        Context context = this.context;
        if (context instanceof AppCompatActivity) {
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            if (fragmentManager != null) {
                // androidx throws IllegalStateException for fragment transactions committed after
                // state is saved, so the dialog is simply not shown in that state.
                boolean isStateSaved = fragmentManager.isStateSaved();
                if (!isStateSaved) {
                    dialog.showDialog(fragmentManager, ReportAndAppealDialog.class.getName());
                }
            }
        }
    }

}
