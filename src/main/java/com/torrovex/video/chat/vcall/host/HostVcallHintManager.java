/*
 * Runs the host's side of a video call with up to two remote guests shown as a "below" tile and an
 * "above" tile. Hint-type events from the call flow pass through handleHintType, which sets the
 * apply and preview flags, toggles the applicant panel or hint dialog, posts interact messages on
 * the EventBus and reports to the host callback. setup must run first: it stores the context,
 * views, panel and callback and registers this object as the SDK delegate, whose volume, video and
 * stream callbacks then drive mute icons and the preview. initViews then binds the tile children,
 * and vcallState decides in updateLayout and onClick how many tiles are live. A main-looper
 * handler carries the 50 ms toggle steps, the 30-second apply timeout and the remote video begin
 * and end messages.
 */
package com.torrovex.video.chat.vcall.host;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.immsg.msg.InteractEndMsgContent;
import com.app.immsg.msg.InteractEndUserMsgContent;
import com.app.immsg.msg.InteractPreviewMsgContent;
import com.app.immsg.msg.InteractSuccessMsgContent;
import com.app.immsg.msg.InteractSwitch2MsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.view.MyRippleView;
import com.app.util.LevelUtils;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveContributionListDialog;
import com.torrovex.video.chat.util.StatReporter;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import app.view.geometry.PictureMixParam;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sessionhttp.SessionHttpMessage;

import mb.StatsReporter;

/**
 * Listens for clicks on the two tiles and their viewer and diamond views, and receives SDK events
 * as a LiveSDKDelegate once setup has called setDelegate(this).
 */
public final class HostVcallHintManager implements View.OnClickListener, LiveSDKDelegate {
    /**
     * Holds the contribution-list dialog last opened from a viewer-image or diamond tap in
     * onClick; each tap replaces it.
     */
    public GroupLiveContributionListDialog userDialog;
    public LMCommonImageView aboveTop3Image;
    public LMCommonImageView belowTop3Image;
    public LMCommonImageView aboveTop2Image;
    public LMCommonImageView belowTop2Image;
    public LMCommonImageView aboveTop1Image;
    public LMCommonImageView belowTop1Image;
    public String userId;
    public String roomId;
    public String hostId;
    /**
     * Host-side callback; setup dereferences it without a null check, so it must be non-null
     * there, while most other methods skip their callback step when it is null.
     */
    public HostVCallHintManage.HostVcallCallback callback;
    /**
     * Together with screenMode, decides isLiveMode (layoutMode 1 or screenMode 8); setup also
     * binds the tile views only when layoutMode is not 8.
     */
    public int layoutMode;
    public int screenMode;
    public Context context;
    /**
     * Set from SystemClock.elapsedRealtime when the audience accepts before any vcall has started;
     * handleHintType resets it to 0 for every hint type other than LINE_HOST_ACCEPT and
     * SQ_HOST_APPLY_AUDIENCE_ACCEPT.
     */
    public long vcallStartTime;
    public Toast toast;
    public VCallHintView listener;
    /**
     * Panel of pending applicants; dispatchApplyData removes from it, toggleEnable clears it, and
     * setVcallEnabled and toggleVcall show or hide it.
     */
    public HostListPanel vcallController;
    public View belowLayout;
    public View aboveLayout;
    public LowMemImageView aboveMuteIcon;
    public LowMemImageView belowMuteIcon;
    public LowMemImageView aboveBlurImage;
    public View aboveTop3Layout;
    public LMCommonImageView aboveHeadImage;
    public View belowTop3Layout;
    public MyRippleView aboveRipple;
    public HostVCallHintManage$IVCallEnableChangeCallBack enableChangeCallback;
    public LowMemImageView belowBlurImage;
    public LMCommonImageView belowHeadImage;
    /**
     * When true, updateMuteIcon keeps the below mute icon visible even while the guest is silent;
     * resetMuteIcon clears it.
     */
    public boolean belowMuted;
    public MyRippleView belowRipple;
    public boolean aboveMuted;
    /**
     * Last on/off value passed through setVcallEnabled or the SQ_HOST_APPLY case; each change is
     * also reported through notifyVcallState.
     */
    public boolean vcallOn = false;
    public boolean previewActive = false;
    public boolean enabled = true;
    /**
     * Chooses the route in setVcallEnabled: while true the hint dialog is toggled, otherwise the
     * applicant panel is.
     */
    public boolean hostApplying = false;
    /**
     * Gates both the toast in handleHintType and every effect of setVcallEnabled; when false,
     * setVcallEnabled does nothing at all.
     */
    public boolean promptEnabled = true;
    public boolean hideSpeech = false;
    public boolean extraState = false;
    public LMTextView aboveNameText = null;
    public LMTextView belowNameText = null;
    public LMTextView aboveDiamondText = null;
    public LMTextView belowDiamondText = null;
    public LinearLayout aboveDiamondLayout = null;
    public LinearLayout belowDiamondLayout = null;
    /**
     * Default 2; setup raises it to 3 or 4 from the solution id, and handleHintType passes it to
     * StatsReporter.reportSession.
     */
    public int vcallType = 2;
    /**
     * First guest, drawn in the below tile and given remote index 1 in onVcallSuccess.
     */
    public VcallUserInfo belowUser = null;
    /**
     * Second guest, drawn in the above tile and given remote index 2.
     */
    public VcallUserInfo aboveUser = null;
    /**
     * Audience member whose apply is being handled; most hint cases, sendInteractMsg and
     * onRemoteVideoBegin read it, and SQ_HOST_APPLY dereferences it without a check.
     */
    public VcallUserInfo applicant = null;
    /**
     * Greater than 0 once a vcall has started; updateLayout shows only the below tile for 1 and
     * both tiles for 2, and onClick ignores tile taps while it is 0.
     */
    public int vcallState = 0;
    /**
     * Default 1; setup sets it to 2 for the same solution ids that change vcallType.
     */
    public int audienceMode = 1;
    /**
     * Id of the applicant whose video is expected as a preview; onRemoteVideoBegin compares it
     * with the applicant to tell a preview stream from another stream.
     */
    public String previewUserId = null;
    /**
     * Counts volume callbacks for the below guest; onRemoteAudioVolume uses it modulo 10 to decide
     * when to hide the speaking icon.
     */
    public int belowSpeakTicks = 0;
    public int aboveSpeakTicks = 0;
    /**
     * Diamond total for the above tile; refreshViewers casts it to int before formatting, so
     * values above Integer.MAX_VALUE wrap.
     */
    public long aboveDiamonds = 0L;
    /**
     * Avatar URL strings of the above guest's top viewers; refreshViewers reads them as String and
     * shows at most the first three.
     */
    public final ArrayList aboveViewers = new ArrayList<>();
    public long belowDiamonds = 0L;
    public final ArrayList belowViewers = new ArrayList<>();
    /**
     * Bound to the main looper, so messages posted from SDK callbacks and the delayed toggles run
     * on the UI thread in VcallUiHandler.
     */
    public final Handler handler = new VcallUiHandler(this, Looper.getMainLooper());
    /**
     * Posted 30 s after each SQ_HOST_APPLY and removed by every other hint type, so it can fire
     * only while an apply is still pending.
     */
    public final Runnable timeoutTask = new ApplyTimeoutTask(this);
    /**
     * JSON array text of one or two window layouts, rebuilt by each sendVcallRequest call.
     */
    public String payloadJson = "";
    /**
     * Guest control popup; while it is non-null, showUserHint and handleVcallClick dismiss it
     * instead of opening a second one.
     */
    public VcallControlListener hintPopup = null;
    /**
     * Fixed at construction; switches the room type in sendInteractMsg to 11, skips the hand-up
     * preview in SQ_HOST_APPLY and routes tile taps to the popup.
     */
    public final boolean guestMode;

    /**
     * Static helper taking the manager explicitly; outside live mode it does nothing, and before
     * initViews has bound the icons the null checks make it a no-op too. Otherwise it shows the
     * chosen tile's icon with the unmute drawable and clears that tile's muted flag.
     */
    public static void resetMuteIcon(HostVcallHintManager hostVcallHintManager, boolean above) {
        if (hostVcallHintManager.isLiveMode()) {
            if (!above) {
                if (hostVcallHintManager.belowMuteIcon != null) {
                    hostVcallHintManager.belowMuteIcon.setVisibility(View.VISIBLE);
                    hostVcallHintManager.belowMuteIcon.setImageResource(R.drawable.normal_beam_unmute);
                    hostVcallHintManager.belowMuted = false;
                    return;
                }
                return;
            }
            if (hostVcallHintManager.aboveMuteIcon != null) {
                hostVcallHintManager.aboveMuteIcon.setVisibility(View.VISIBLE);
                hostVcallHintManager.aboveMuteIcon.setImageResource(R.drawable.normal_beam_unmute);
                hostVcallHintManager.aboveMuted = false;
            }
        }
    }

    /**
     * A non-null uid posts an InteractEndUserMsgContent for that user; null posts a general
     * InteractEndMsgContent with 0. handleHintType passes the applicant id only when a vcall has
     * already started, so an unstarted call ends as a whole.
     */
    public static void postVcallEnd(String uid) {
        if (uid != null) {
            BaseContent interactEndUserMsgContent = new InteractEndUserMsgContent(uid);
            interactEndUserMsgContent.setIsMine(true);
            EventBus.getDefault().post(interactEndUserMsgContent);
            return;
        }
        BaseContent interactEndMsgContent = new InteractEndMsgContent(0);
        interactEndMsgContent.setIsMine(true);
        EventBus.getDefault().post(interactEndMsgContent);
    }

    public final boolean isLiveMode() {
        return this.layoutMode == 1 || this.screenMode == 8;
    }

    /**
     * True for any positive vcallState, so both one-guest and two-guest states count as started.
     */
    public final boolean hasVcallStarted() {
        return this.vcallState > 0;
    }

    /**
     * For each tile that has a user, maps the viewer list size to visible images: 0 hides all
     * three, 1 to 3 shows that many in order and loads list items 0, 1, 2 into top1, top2, top3.
     * With, say, two URLs, top1 and top2 load them and top3 is gone. A size above 3 matches no
     * branch, so the images keep their previous state. The image and diamond views come from
     * initViews, which must have run.
     */
    public final void refreshViewers() {
        VcallUserInfo vcallUserInfo = this.belowUser;
        if (vcallUserInfo != null) {
            ArrayList belowList = this.belowViewers;
            int belowCount = belowList.size();
            if (belowCount == 0) {
                this.belowTop1Image.setVisibility(View.GONE);
                this.belowTop2Image.setVisibility(View.GONE);
                this.belowTop3Image.setVisibility(View.GONE);
            } else if (belowCount == 1) {
                this.belowTop1Image.setVisibility(View.VISIBLE);
                this.belowTop2Image.setVisibility(View.GONE);
                this.belowTop3Image.setVisibility(View.GONE);
                this.belowTop1Image.loadImage(-1, (String) belowList.get(0));
            } else if (belowCount == 2) {
                this.belowTop1Image.setVisibility(View.VISIBLE);
                this.belowTop2Image.setVisibility(View.VISIBLE);
                this.belowTop3Image.setVisibility(View.GONE);
                this.belowTop1Image.loadImage(-1, (String) belowList.get(0));
                this.belowTop2Image.loadImage(-1, (String) belowList.get(1));
            } else if (belowCount == 3) {
                this.belowTop1Image.setVisibility(View.VISIBLE);
                this.belowTop2Image.setVisibility(View.VISIBLE);
                this.belowTop3Image.setVisibility(View.VISIBLE);
                this.belowTop1Image.loadImage(-1, (String) belowList.get(0));
                this.belowTop2Image.loadImage(-1, (String) belowList.get(1));
                this.belowTop3Image.loadImage(-1, (String) belowList.get(2));
            }
            // Diamonds are cast to int and formatted by LevelUtils.formatCount; the empty-string
            // prefix only turns the result into a String.
            this.belowDiamondText.setAppText("" + LevelUtils.formatCount((int) this.belowDiamonds));
        }
        if (this.aboveUser != null) {
            ArrayList aboveList = this.aboveViewers;
            int aboveCount = aboveList.size();
            if (aboveCount == 0) {
                this.aboveTop1Image.setVisibility(View.GONE);
                this.aboveTop2Image.setVisibility(View.GONE);
                this.aboveTop3Image.setVisibility(View.GONE);
            } else if (aboveCount == 1) {
                this.aboveTop1Image.setVisibility(View.VISIBLE);
                this.aboveTop2Image.setVisibility(View.GONE);
                this.aboveTop3Image.setVisibility(View.GONE);
                this.aboveTop1Image.loadImage(-1, (String) aboveList.get(0));
            } else if (aboveCount == 2) {
                this.aboveTop1Image.setVisibility(View.VISIBLE);
                this.aboveTop2Image.setVisibility(View.VISIBLE);
                this.aboveTop3Image.setVisibility(View.GONE);
                this.aboveTop1Image.loadImage(-1, (String) aboveList.get(0));
                this.aboveTop2Image.loadImage(-1, (String) aboveList.get(1));
            } else if (aboveCount == 3) {
                this.aboveTop1Image.setVisibility(View.VISIBLE);
                this.aboveTop2Image.setVisibility(View.VISIBLE);
                this.aboveTop3Image.setVisibility(View.VISIBLE);
                this.aboveTop1Image.loadImage(-1, (String) aboveList.get(0));
                this.aboveTop2Image.loadImage(-1, (String) aboveList.get(1));
                this.aboveTop3Image.loadImage(-1, (String) aboveList.get(2));
            }
            this.aboveDiamondText.setAppText("" + LevelUtils.formatCount((int) this.aboveDiamonds));
        }
    }

    /**
     * Removes the handled applicant from the panel and reports what the panel should show next. It
     * stops when the panel is missing or removeItem returns false, so a user not in the list
     * triggers no callback. If the list is now empty, the callback gets false with the removed
     * user's id and avatar; otherwise it gets true with the first remaining item, e.g. removing A
     * from [A, B] reports B.
     */
    public final void dispatchApplyData(VcallUserInfo vcallUserInfo) {
        if (vcallUserInfo == null) {
            return;
        }
        HostListPanel hostListPanel = this.vcallController;
        if (hostListPanel == null || !hostListPanel.removeItem(vcallUserInfo)) {
            return;
        }
        if (this.vcallController.getItems() == null || this.vcallController.getItems().size() <= 0) {
            if (this.callback != null) {
                this.callback.onNormalVcallSetApplyData(false, false, vcallUserInfo.userId, vcallUserInfo.avatarUrl);
            }
        } else if (this.callback != null) {
            this.callback.onNormalVcallSetApplyData(true, false, ((VcallUserInfo) this.vcallController.getItems().get(0)).userId, ((VcallUserInfo) this.vcallController.getItems().get(0)).avatarUrl);
        }
    }

    /**
     * Posts an Interact2MsgContent about the current applicant with the given status;
     * handleHintType sends -1 when the apply starts and 2 on hang-up or timeout. Nothing is sent
     * without both a callback and an applicant. The room type is 11 in guest mode, else the
     * callback's room type, and the sender's name and avatar come from the current account.
     */
    public final void sendInteractMsg(int status) {
        HostVCallHintManage.HostVcallCallback hostVcallCallback = this.callback;
        if (hostVcallCallback == null) {
            return;
        }
        if (this.applicant == null) {
            return;
        }
        Interact2MsgContent interact2MsgContent = new Interact2MsgContent(this.roomId, this.guestMode ? 11 : hostVcallCallback.getRoomType(), this.callback.getSolutionId(), this.userId, AccountManager2.instance.getCurrentAccount().nickname, AccountManager2.instance.getCurrentAccount().avatarUrl, this.applicant.userId, status, this.applicant.extra);
        String decodeArg;
        String decryptFirst;
        String decryptSecond;
        if (!this.guestMode && this.applicant.handUp) {
            decodeArg = StringDecryptor.decrypt("", "");
            decryptFirst = "";
            decryptSecond = "";
        } else {
            decodeArg = StringDecryptor.decrypt("", "");
            decryptFirst = "";
            decryptSecond = "";
        }
        interact2MsgContent.setisPreviewing(StringDecoder.decode(decodeArg, StringDecryptor.decrypt(decryptFirst, decryptSecond)));
        interact2MsgContent.setIsMine(true);
        EventBus.getDefault().post(interact2MsgContent);
    }

    /**
     * Announces a joined guest and pushes the new mixed layout. index 0 is the first guest at the
     * mix picture's y; any other index puts the window one height plus 4 pixels higher, e.g. y 800
     * and height 300 give 496. Fields that do not parse as int become 0. The non-zero branch
     * dereferences both belowUser and aboveUser, so both must be set before it runs.
     */
    public final void onVcallSuccess(VcallUserInfo vcallUserInfo, int index) {
        HostVCallHintManage.HostVcallCallback hostVcallCallback = this.callback;
        if (hostVcallCallback == null) {
            return;
        }
        PictureMixParam mixturePictureParam = hostVcallCallback.getMixturePictureParam();
        // the second guest is placed above the first one
        int windowY = index == 0 ? mixturePictureParam.y : mixturePictureParam.y - mixturePictureParam.height - 4;
        int sessionNumber;
        // A null or non-numeric session id throws inside parseInt and falls back to 0 rather than
        // aborting the success message.
        try {
            sessionNumber = Integer.parseInt(vcallUserInfo.sessionId);
        } catch (Exception e) {
            e.printStackTrace();
            sessionNumber = 0;
        }
        int timestampNumber;
        try {
            timestampNumber = Integer.parseInt(vcallUserInfo.timestamp);
        } catch (Exception e2) {
            e2.printStackTrace();
            timestampNumber = 0;
        }
        int statusNumber = 0;
        try {
            statusNumber = Integer.parseInt(vcallUserInfo.statusCode);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        BaseContent interactSuccessMsgContent = new InteractSuccessMsgContent(vcallUserInfo.userId, vcallUserInfo.nickname, vcallUserInfo.avatarUrl, sessionNumber, timestampNumber, statusNumber, (int) vcallUserInfo.joinTime, mixturePictureParam.x, windowY, mixturePictureParam.width, mixturePictureParam.height, mixturePictureParam.canvasWidth, mixturePictureParam.canvasHeight, vcallUserInfo.extra, "");
        interactSuccessMsgContent.setIsMine(true);
        EventBus.getDefault().post(interactSuccessMsgContent);
        // Only the below guest is laid out here: zero second-window values and a null second id
        // make sendVcallRequest leave the second user out of the JSON payload.
        if (index == 0) {
            this.callback.setRemoteIndex(this.belowUser.userId, 1);
            sendVcallRequest(mixturePictureParam.x, mixturePictureParam.y, mixturePictureParam.width, mixturePictureParam.height, 0, 0, 0, 0, mixturePictureParam.canvasWidth, mixturePictureParam.canvasHeight, this.belowUser.userId, null);
        } else {
            // Both indices are re-sent so the below guest keeps index 1 when the above guest joins
            // with index 2.
            this.callback.setRemoteIndex(this.aboveUser.userId, 2);
            this.callback.setRemoteIndex(this.belowUser.userId, 1);
            sendVcallRequest(mixturePictureParam.x, mixturePictureParam.y, mixturePictureParam.width, mixturePictureParam.height, mixturePictureParam.x, mixturePictureParam.y - mixturePictureParam.height - 4, mixturePictureParam.width, mixturePictureParam.height, mixturePictureParam.canvasWidth, mixturePictureParam.canvasHeight, this.belowUser.userId, this.aboveUser.userId);
        }
    }

    /**
     * Needs both the hint view and the panel, otherwise does nothing. Turning off shows the hint
     * dialog with false at once; turning on first hides the panel with setShown(false). Either way
     * the rest of the switch runs 50 ms later on the main looper through ToggleOffDelayed or
     * ToggleOnDelayed.
     */
    public final void toggleVcall(boolean on) {
        VCallHintView vCallHintView = this.listener;
        if (vCallHintView == null || this.vcallController == null) {
            return;
        }
        if (!on) {
            vCallHintView.showHintDialog(on);
            this.handler.postDelayed(new ToggleOffDelayed(this), 50L);
        } else {
            this.vcallController.setShown(!on);
            this.handler.postDelayed(new ToggleOnDelayed(this, on), 50L);
        }
    }

    /**
     * Central state machine for apply hints: each case adjusts the flags and UI, then shared steps
     * schedule or cancel the timeout, notify vcallStopped, show an optional toast, bind the hint
     * view and reset the start time. Only LINE_HOST_ACCEPT sets a toast text.
     */
    public final void handleHintType(HostVCallHintManage.HostVCallHintType hostVCallHintType) {
        int showToast;
        String toastText;
        switch (hostVCallHintType) {
            case SQ_HOST_APPLY:
                // A new apply marks preview and applying, reports the on state and opens the vcall
                // UI before anything is sent.
                this.previewActive = true;
                this.hostApplying = true;
                this.vcallOn = true;
                notifyVcallState(true);
                toggleVcall(true);
                // A hand-up applicant outside guest mode becomes the expected preview stream, so
                // onRemoteVideoBegin can later match it; any other applicant clears the preview
                // id.
                if (this.applicant.handUp && !this.guestMode) {
                    if (this.callback != null) {
                        this.callback.setRemotePreviewId(this.applicant.userId);
                    }
                    this.previewUserId = this.applicant.userId;
                    this.callback.initVcallPreview();
                } else {
                    if (this.callback != null) {
                        this.callback.setRemotePreviewId(null);
                    }
                    this.previewUserId = null;
                }
                sendInteractMsg(-1);
                StatsReporter.reportSession(this.hostId, 1, this.vcallType, false, this.vcallState == 1);
                if (!StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equalsIgnoreCase(this.applicant.statusCode)) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equalsIgnoreCase(this.applicant.statusCode);
                }
                String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder logBuilder = new StringBuilder();
                KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), logBuilder);
                RecordLog.log(logTag, logBuilder.append(this.applicant.userId).append("").toString());
                // Runs last in this case so the panel drops the applicant and the callback is told
                // what to show next.
                dispatchApplyData(this.applicant);
                showToast = 0;
                toastText = "";
                break;
            case LINE_HOST_ACCEPT:
                toastText = ResourceManager.getInstance().getString(R.string.vcall_host_hint_toast_already_vcall);
                showToast = 1;
                break;
            case SQ_HOST_APPLY_OTHER_HANGP:
                // setVcallEnabled runs while hostApplying may still be true, so it takes the
                // hint-dialog route before the flag is cleared on the next line.
                setVcallEnabled(false);
                this.hostApplying = false;
                this.previewActive = false;
                if (hasVcallStarted()) {
                    postVcallEnd(this.applicant.userId);
                } else {
                    postVcallEnd(null);
                }
                toastText = "";
                showToast = 0;
                break;
            case SQ_HOST_APPLY_HANGP:
                // Status 2 tells the other side the apply has ended before the UI is switched off.
                sendInteractMsg(2);
                toggleVcall(false);
                this.hostApplying = false;
                this.previewActive = false;
                if (hasVcallStarted()) {
                    postVcallEnd(this.applicant.userId);
                } else {
                    postVcallEnd(null);
                }
                toastText = "";
                showToast = 0;
                break;
            case SQ_HOST_APPLY_TIMEOUT:
                this.previewUserId = null;
                if (this.callback != null) {
                    this.callback.setRemotePreviewId(null);
                }
                sendInteractMsg(2);
                // hostApplying is set true before setVcallEnabled(true), so re-enabling goes
                // through the hint dialog rather than the panel.
                this.hostApplying = true;
                this.previewActive = false;
                setVcallEnabled(true);
                if (hasVcallStarted()) {
                    postVcallEnd(this.applicant.userId);
                } else {
                    postVcallEnd(null);
                }
                // applicant is checked here, but sendInteractMsg above already returns early on a
                // null applicant, and hasVcallStarted paths dereference it.
                if (this.callback != null && this.applicant != null) {
                    this.callback.vcallTimeOut(this.applicant.userId);
                }
                toastText = "";
                showToast = 0;
                break;
            case SQ_HOST_APPLY_AUDIENCE_DISACCEPT:
                this.previewActive = false;
                this.previewUserId = null;
                if (this.callback != null) {
                    this.callback.setRemotePreviewId(null);
                }
                // A declined apply clears the preview but re-enables applying so the host can take
                // other requests.
                setVcallEnabled(true);
                toastText = "";
                showToast = 0;
                break;
            case SQ_HOST_APPLY_AUDIENCE_ACCEPT:
                // Disabling runs before hostApplying is cleared, so, as in the other-hang-up case,
                // the hint dialog receives the false.
                setVcallEnabled(false);
                this.previewActive = false;
                this.hostApplying = false;
                // The start time is recorded only for the first guest; a second acceptance keeps
                // the earlier value.
                if (!hasVcallStarted()) {
                    this.vcallStartTime = SystemClock.elapsedRealtime();
                }
                if (this.callback != null) {
                    this.callback.vcallStarted(this.vcallState);
                }
                toastText = "";
                showToast = 0;
                break;
            default:
                toastText = "";
                showToast = 0;
                break;
        }
        if (this.handler != null) {
            // the timeout task stays scheduled only while an apply is pending
            if (hostVCallHintType == HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY) {
                this.handler.removeCallbacks(this.timeoutTask);
                // Removing before posting restarts the 30-second window on a repeated apply
                // instead of leaving two timeouts queued.
                this.handler.postDelayed(this.timeoutTask, 30000L);
            } else {
                if (this.callback != null) {
                    // Every other hint type, including LINE_HOST_ACCEPT and unknown ones, reports
                    // vcallStopped(false, false, "") to the callback.
                    this.callback.vcallStopped(false, false, "");
                }
                this.handler.removeCallbacks(this.timeoutTask);
            }
        }
        if (showToast != 0 && this.promptEnabled) {
            // Cancelling the previous toast keeps at most one of these toasts on screen.
            Toast toast = this.toast;
            if (toast != null) {
                toast.cancel();
            }
            Toast makeSafeToast = ToastUtils.makeSafeToast(AppGlobals.application, 0, toastText);
            this.toast = makeSafeToast;
            makeSafeToast.show();
        }
        if (!(this.listener == null || this.applicant == null)) {
            this.listener.bindHint(this.applicant, hostVCallHintType);
        }
        // Only the two accept types keep vcallStartTime, so an accept recorded above survives this
        // final step.
        if (hostVCallHintType != HostVCallHintManage.HostVCallHintType.LINE_HOST_ACCEPT && hostVCallHintType != HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_ACCEPT) {
            this.vcallStartTime = 0L;
        }
    }

    /**
     * Flips whether audience applies are allowed. Disabling posts a switch message with 0, clears
     * the pending list and tells the callback there is no apply data; enabling posts the
     * callback's solution id, or 0 without a callback. The enable callback receives the new value
     * after the flip.
     */
    public final void toggleEnable() {
        BaseContent interactSwitch2MsgContent;
        if (this.enabled) {
            interactSwitch2MsgContent = new InteractSwitch2MsgContent(0);
            if (this.callback != null) {
                this.callback.onNormalVcallSetApplyData(false, true, "", "");
            }
            if (this.vcallController != null) {
                this.vcallController.clearItems();
            }
        } else {
            HostVCallHintManage.HostVcallCallback hostVcallCallback = this.callback;
            interactSwitch2MsgContent = new InteractSwitch2MsgContent(hostVcallCallback != null ? hostVcallCallback.getSolutionId() : 0);
        }
        this.enabled = !this.enabled;
        HostVCallHintManage$IVCallEnableChangeCallBack iVCallEnableChangeCallBack = this.enableChangeCallback;
        if (iVCallEnableChangeCallBack != null) {
            iVCallEnableChangeCallBack.isEnable(this.enabled);
        }
        interactSwitch2MsgContent.setIsMine(true);
        EventBus.getDefault().post(interactSwitch2MsgContent);
    }

    /**
     * Opens the guest popup for whichever tile user has the given id; an id matching neither guest
     * does nothing. If a popup already exists it is dismissed and no new one opens, so taps
     * alternate.
     */
    public final void showUserHint(String uid) {
        VcallUserInfo vcallUserInfo;
        VcallUserInfo below = this.belowUser;
        if (below == null || !below.userId.equals(uid)) {
            VcallUserInfo above = this.aboveUser;
            if (above == null || !above.userId.equals(uid)) {
                vcallUserInfo = null;
            } else {
                vcallUserInfo = this.aboveUser;
            }
        } else {
            vcallUserInfo = this.belowUser;
        }
        if (vcallUserInfo == null) {
            return;
        }
        if (this.hintPopup != null) {
            this.hintPopup.dismissDialog();
            return;
        }
        this.hintPopup = new VcallControlListener(this.context, vcallUserInfo, this.guestMode, 1, new HintDialogCallback(this));
        this.hintPopup.showDialog();
    }

    /**
     * Binds the tile children once. It needs both tile layouts from setup and returns when
     * aboveMuteIcon is already set, which marks a finished earlier run. Every found view is then
     * dereferenced, so the tile layouts must contain all these ids.
     */
    public final void initViews() {
        if (this.aboveLayout != null) {
            if (this.belowLayout == null || aboveMuteIcon != null) {
                return;
            }
            this.belowLayout.setBackgroundResource(R.drawable.bg_transparent_speech_border);
            this.aboveLayout.setBackgroundResource(R.drawable.bg_transparent_speech_border);
            aboveMuteIcon = (LowMemImageView) this.aboveLayout.findViewById(R.id.normal_above_vcall_mute);
            this.belowMuteIcon = (LowMemImageView) this.belowLayout.findViewById(R.id.normal_below_vcall_mute);
            this.aboveBlurImage = (LowMemImageView) this.aboveLayout.findViewById(R.id.iv_head_blur_above);
            this.aboveHeadImage = (LMCommonImageView) this.aboveLayout.findViewById(R.id.iv_head_above);
            this.aboveRipple = (MyRippleView) this.aboveLayout.findViewById(R.id.view_ripple_above);
            this.belowBlurImage = (LowMemImageView) this.belowLayout.findViewById(R.id.iv_head_blur_below);
            this.belowHeadImage = (LMCommonImageView) this.belowLayout.findViewById(R.id.iv_head_below);
            this.belowRipple = (MyRippleView) this.belowLayout.findViewById(R.id.view_ripple_below);
            this.aboveNameText = (LMTextView) this.aboveLayout.findViewById(R.id.vcall_union_name);
            this.belowNameText = (LMTextView) this.belowLayout.findViewById(R.id.vcall_union_name);
            this.aboveDiamondText = (LMTextView) this.aboveLayout.findViewById(R.id.vcall_union_diamond);
            this.belowDiamondText = (LMTextView) this.belowLayout.findViewById(R.id.vcall_union_diamond);
            this.aboveDiamondLayout = (LinearLayout) this.aboveLayout.findViewById(R.id.vcall_union_diamond_ly);
            this.belowDiamondLayout = (LinearLayout) this.belowLayout.findViewById(R.id.vcall_union_diamond_ly);
            this.aboveTop3Layout = this.aboveLayout.findViewById(R.id.rl_top3_layout);
            this.belowTop3Layout = this.belowLayout.findViewById(R.id.rl_top3_layout);
            // Sets the diamond labels to their initial text before the click listeners are
            // attached.
            AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.aboveDiamondText);
            AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.belowDiamondText);
            this.aboveDiamondText = (LMTextView) this.aboveLayout.findViewById(R.id.vcall_union_diamond);
            this.belowDiamondText = (LMTextView) this.belowLayout.findViewById(R.id.vcall_union_diamond);
            this.aboveTop3Image = (LMCommonImageView) this.aboveLayout.findViewById(R.id.vcall_union_top3);
            this.aboveTop2Image = (LMCommonImageView) this.aboveLayout.findViewById(R.id.vcall_union_top2);
            this.aboveTop1Image = (LMCommonImageView) this.aboveLayout.findViewById(R.id.vcall_union_top1);
            this.belowTop3Image = (LMCommonImageView) this.belowLayout.findViewById(R.id.vcall_union_top3);
            this.belowTop2Image = (LMCommonImageView) this.belowLayout.findViewById(R.id.vcall_union_top2);
            this.belowTop1Image = (LMCommonImageView) this.belowLayout.findViewById(R.id.vcall_union_top1);
            // All viewer and diamond views share this listener; onClick tells them apart by
            // identity and opens that tile's contribution list.
            this.aboveTop3Layout.setOnClickListener(this);
            this.belowTop3Layout.setOnClickListener(this);
            this.aboveTop3Image.setOnClickListener(this);
            this.aboveTop2Image.setOnClickListener(this);
            this.aboveTop1Image.setOnClickListener(this);
            this.belowTop3Image.setOnClickListener(this);
            this.belowTop2Image.setOnClickListener(this);
            this.belowTop1Image.setOnClickListener(this);
            this.aboveDiamondText.setOnClickListener(this);
            this.belowDiamondText.setOnClickListener(this);
            this.aboveDiamondLayout.setOnClickListener(this);
            this.belowDiamondLayout.setOnClickListener(this);
        }
    }

    /**
     * Must run before the other methods. It stores the collaborators, registers this manager as
     * the SDK delegate and uses the id both as hostId and roomId. Solution ids 4, 8 and 536870912
     * give vcallType 3; 65536, 131072 and 2097152 give vcallType 4; both groups set audienceMode
     * 2, while any other id keeps the defaults 2 and 1.
     */
    public final void setup(Context context, VCallHintView vCallHintView, HostListPanel hostListPanel, String id, HostVCallHintManage.HostVcallCallback hostVcallCallback, View rootView, View belowView, View aboveView) {
        this.context = context;
        this.listener = vCallHintView;
        this.callback = hostVcallCallback;
        this.vcallController = hostListPanel;
        hostVcallCallback.setDelegate(this);
        this.hostId = id;
        int solutionId = this.callback.getSolutionId();
        this.roomId = id;
        this.userId = AccountManager2.instance.getUserId();
        if (solutionId == 4 || solutionId == 8 || solutionId == 536870912) {
            this.vcallType = 3;
            this.audienceMode = 2;
        } else if (solutionId == 65536 || solutionId == 131072 || solutionId == 2097152) {
            this.vcallType = 4;
            this.audienceMode = 2;
        }
        // Tiles are bound only when all three views are given and layoutMode is not 8; they start
        // hidden until updateLayout shows them.
        if (!(rootView == null || belowView == null || aboveView == null)) {
            if (this.layoutMode != 8) {
                this.belowLayout = belowView;
                belowView.setOnClickListener(this);
                this.belowLayout.setVisibility(View.GONE);
                this.aboveLayout = aboveView;
                aboveView.setOnClickListener(this);
                this.aboveLayout.setVisibility(View.GONE);
                if (this.belowDiamondText != null) {
                    AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.belowDiamondText);
                }
                if (this.aboveDiamondText != null) {
                    AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.aboveDiamondText);
                }
            }
        }
        // The rest of setup runs later through SetupRunnable posted with
        // ThreadHandlers.postToFirst.
        ThreadHandlers.postToFirst(new SetupRunnable(this));
    }

    /**
     * Sends the mixed-picture layout to the server and keeps a JSON copy in payloadJson. The
     * request's type field gets the host id and its hostId the first guest id; the four
     * first-window ints, the four second-window ints and the canvas size fill the following fields
     * in order, with the second guest id in peerId. The JSON array holds the first user and, only
     * when secondUserId is non-empty, a second object.
     */
    public final void sendVcallRequest(int x, int y, int width, int height, int secondX, int secondY, int secondWidth, int secondHeight, int canvasWidth, int canvasHeight, String firstUserId, String secondUserId) {
        String currentHostId = this.hostId;
        RequestCallback requestCallback = new RequestCallback(this);
        HostVCallRequest hostVCallRequest = new HostVCallRequest(true);
        hostVCallRequest.type = currentHostId;
        hostVCallRequest.hostId = firstUserId;
        hostVCallRequest.channelId = androidx.core.content.e_2.g(x, "");
        hostVCallRequest.userId = androidx.core.content.e_2.g(y, "");
        hostVCallRequest.callId = androidx.core.content.e_2.g(width, "");
        hostVCallRequest.roomId = androidx.core.content.e_2.g(height, "");
        hostVCallRequest.peerId = secondUserId;
        hostVCallRequest.peerName = androidx.core.content.e_2.g(secondX, "");
        hostVCallRequest.peerAvatar = androidx.core.content.e_2.g(secondY, "");
        hostVCallRequest.peerLevel = androidx.core.content.e_2.g(secondWidth, "");
        hostVCallRequest.peerCountry = androidx.core.content.e_2.g(secondHeight, "");
        hostVCallRequest.token = androidx.core.content.e_2.g(canvasWidth, "");
        hostVCallRequest.appKey = androidx.core.content.e_2.g(canvasHeight, "");
        hostVCallRequest.setCallback(requestCallback);
        hostVCallRequest.build();
        // The HTTP request is sent before the JSON is built, so a JSON failure below does not stop
        // it; RequestCallback receives the response.
        HttpClient.getInstance().send(hostVCallRequest);
        JSONObject firstUser = new JSONObject();
        JSONObject secondUser = new JSONObject();
        JSONArray users = new JSONArray();
        try {
            firstUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + firstUserId);
            firstUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + x);
            firstUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + y);
            firstUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + width);
            firstUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + height);
            firstUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + canvasWidth);
            firstUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + canvasHeight);
            firstUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (!StringUtils2.isEmpty(secondUserId)) {
                secondUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + secondUserId);
                secondUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + secondX);
                secondUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + secondY);
                secondUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + secondWidth);
                secondUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + secondHeight);
                secondUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + canvasWidth);
                secondUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + canvasHeight);
                secondUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                secondUser = null;
            }
            users.put(firstUser);
            if (secondUser != null) {
                users.put(secondUser);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.payloadJson = users.toString();
    }

    /**
     * Does something only while a vcall has started. A tap on a tile with a guest goes to
     * handleVcallClick, and a tap on a viewer image or diamond view opens that tile's contribution
     * list, which needs a non-empty user id and a context that is a BaseActivity. The click is
     * passed to the tracking helper whatever the state.
     */
    @Override
    public final void onClick(View view) {
        if (this.vcallState > 0) {
            VcallUserInfo vcallUserInfo = null;
            if (view == this.belowLayout && this.belowUser != null) {
                vcallUserInfo = this.belowUser;
            } else if (view == this.aboveLayout && this.aboveUser != null) {
                vcallUserInfo = this.aboveUser;
            } else if ((view == this.aboveTop3Image || view == this.aboveTop3Layout || view == this.aboveTop2Image || view == this.aboveTop1Image || view == this.aboveDiamondText || view == this.aboveDiamondLayout) && this.aboveUser != null) {
                String aboveUid = this.aboveUser.userId;
                String aboveNickname = this.aboveUser.nickname;
                if (!TextUtils.isEmpty(aboveUid)) {
                    this.userDialog = new GroupLiveContributionListDialog((BaseActivity) this.context, this.hostId, aboveUid, aboveNickname, new ContributionCallback(this));
                    this.userDialog.dialog.show();
                }
            } else if (view == this.belowTop3Image || view == this.belowTop3Layout || view == this.belowTop2Image || view == this.belowTop1Image || view == this.belowDiamondText || view == this.belowDiamondLayout) {
                if (this.belowUser != null) {
                    String belowUid = this.belowUser.userId;
                    String belowNickname = this.belowUser.nickname;
                    if (!TextUtils.isEmpty(belowUid)) {
                        this.userDialog = new GroupLiveContributionListDialog((BaseActivity) this.context, this.hostId, belowUid, belowNickname, new ContributionCallback(this));
                        this.userDialog.dialog.show();
                    }
                }
            }
            if (vcallUserInfo != null) {
                handleVcallClick(vcallUserInfo);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Drives the speaking icons in live mode only. Each callback for a guest adds one tick; every
     * tenth tick hides the icon unless that tile is muted, and a volume of 19 or more shows it and
     * sets the count to 9. Example: a loud call at tick 4 shows the icon and sets 9; the next call
     * reaches 10 and hides it unless the guest is muted, so the icon lasts about one callback per
     * loud sample. Other uids are ignored.
     */
    @Override
    public final void onRemoteAudioVolume(String uid, int volume, int extra) {
        if (!isLiveMode()) {
            return;
        }
        if (this.belowUser != null && this.belowUser.userId.equals(uid)) {
            this.belowSpeakTicks++;
            if (this.belowSpeakTicks % 10 == 0) {
                updateMuteIcon(false, true);
            } else if (volume >= 19) {
                updateMuteIcon(true, true);
                this.belowSpeakTicks = 9;
            }
        } else if (this.aboveUser != null && this.aboveUser.userId.equals(uid)) {
            this.aboveSpeakTicks++;
            if (this.aboveSpeakTicks % 10 == 0) {
                updateMuteIcon(false, false);
            } else if (volume >= 19) {
                updateMuteIcon(true, false);
                this.aboveSpeakTicks = 9;
            }
        }
    }

    @Override
    public final void onMixStreamSuccess() {
    }

    /**
     * The three long values are cast to int before reporting, so values beyond int range wrap.
     */
    @Override
    public final void onRemoteQualityReport(int code, String uid, String detail, long firstValue, long secondValue, long thirdValue) {
        StatReporter.sendDurationEvent((int) firstValue, (int) secondValue, (int) thirdValue, 1, code, uid, detail);
    }

    @Override
    public final void onLinkRoomSuccess() {
    }

    /**
     * Reports a remote stream URL to the server for this host; StreamUrlCallback receives the
     * reply, and the fourth flag comes from the callback's isZegoLiveSDK check, false without a
     * callback.
     */
    @Override
    public final void onRemoteStreamUrl(String uid, String url) {
        HostVCallHintManage.HostVcallCallback hostVcallCallback = this.callback;
        SessionHttpMessage sessionHttpMessage = new SessionHttpMessage(this.hostId, url, uid, hostVcallCallback != null && hostVcallCallback.isZegoLiveSDK(), true, new StreamUrlCallback(this));
        HttpClient.getInstance().send(sessionHttpMessage);
    }

    /**
     * Returns false with no applicant or callback and true otherwise. When the applicant is the
     * expected preview user, the preview is shown and the event is handled as an audience accept;
     * any other stream clears the preview id and is passed to the handler as message 1 with the
     * uid.
     */
    @Override
    public final boolean onRemoteVideoBegin(String uid, int width, int height) {
        if (this.applicant == null || this.callback == null) {
            return false;
        }
        if (TextUtils.equals(this.applicant.userId, this.previewUserId)) {
            this.callback.vcallPreviewShowOrHide(true, this.applicant.userId);
            this.callback.setRemotePreviewId(this.previewUserId);
            handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_ACCEPT);
        } else {
            this.callback.setRemotePreviewId(null);
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(1, uid));
        }
        return true;
    }

    @Override
    public final void onPlayerPlayingTick(String source, String uid, Double value) {
    }

    @Override
    public final void onRoomDisconnect(int code, String message) {
        HostVCallHintManage.HostVcallCallback hostVcallCallback = this.callback;
        if (hostVcallCallback != null) {
            hostVcallCallback.onVcallDisConRoom(code, message);
        }
    }

    /**
     * Passes the end of a remote video to the main-looper handler as message 0 with the uid.
     */
    @Override
    public final void onRemoteVideoEnd(String uid) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(0, uid));
    }

    /**
     * The icon stays visible while the guest speaks or while that tile is marked muted, and is
     * gone only when both are false; an unbound icon makes this a no-op.
     */
    public final void updateMuteIcon(boolean speaking, boolean below) {
        int visibility = View.VISIBLE;
        if (!below) {
            LowMemImageView aboveIcon = this.aboveMuteIcon;
            if (aboveIcon != null) {
                if (!speaking && !this.aboveMuted) {
                    visibility = View.GONE;
                }
                aboveIcon.setVisibility(visibility);
                return;
            }
            return;
        }
        LowMemImageView belowIcon = this.belowMuteIcon;
        if (belowIcon != null) {
            if (!speaking && !this.belowMuted) {
                visibility = View.GONE;
            }
            belowIcon.setVisibility(visibility);
        }
    }

    /**
     * Does nothing unless prompts are enabled. Outside an apply it changes the panel only when the
     * panel is hidden, so a visible panel is never hidden here; during an apply the hint dialog
     * gets the value. vcallOn and the callback are updated on both routes.
     */
    public final void setVcallEnabled(boolean on) {
        if (this.promptEnabled) {
            if (!this.hostApplying) {
                HostListPanel hostListPanel = this.vcallController;
                if (hostListPanel != null && !hostListPanel.isShown()) {
                    this.vcallController.setShown(on);
                }
            } else if (this.listener != null) {
                this.listener.showHintDialog(on);
            }
            this.vcallOn = on;
            notifyVcallState(on);
        }
    }

    /**
     * In guest mode a tap toggles the control popup, dismissing an existing one instead of opening
     * another; otherwise the tap goes to the host callback.
     */
    public final void handleVcallClick(VcallUserInfo vcallUserInfo) {
        if (this.guestMode) {
            if (this.hintPopup != null) {
                this.hintPopup.dismissDialog();
                return;
            }
            this.hintPopup = new VcallControlListener(this.context, vcallUserInfo, this.guestMode, 1, new HintClickCallback(this));
            this.hintPopup.showDialog();
        } else {
            HostVCallHintManage.HostVcallCallback hostVcallCallback = this.callback;
            if (hostVcallCallback != null) {
                hostVcallCallback.onVcallClick(vcallUserInfo);
            }
        }
    }

    public final void notifyVcallState(boolean state) {
        HostVCallHintManage.HostVcallCallback hostVcallCallback = this.callback;
        if (hostVcallCallback != null) {
            hostVcallCallback.VcallTypeState(state);
        }
    }

    /**
     * hide is stored as hideSpeech and overrides the tile state. vcallState 1 shows only the below
     * tile and resets the above tile; 2 shows both with their nicknames followed by a space; 0,
     * other values or hide hide both tiles and their mute icons and reset borders and diamond
     * labels. The name texts come from initViews, which must have run.
     */
    public final void updateLayout(boolean hide) {
        this.hideSpeech = hide;
        if (this.belowLayout != null && this.aboveLayout != null) {
            if (this.vcallState > 0) {
                String str = "";
                if (this.vcallState == 1 && !hide) {
                    this.belowLayout.setVisibility(View.VISIBLE);
                    this.aboveLayout.setVisibility(View.GONE);
                    this.aboveLayout.setBackgroundResource(R.drawable.bg_transparent_speech_border);
                    if (this.aboveMuteIcon != null) {
                        this.aboveMuteIcon.setVisibility(View.GONE);
                    }
                    LMTextView belowName = this.belowNameText;
                    // A missing guest leaves the name empty instead of showing a stale nickname.
                    if (this.belowUser != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(this.belowUser.nickname);
                        sb.append(" ");
                        str = sb.toString();
                    }
                    belowName.setAppText(str);
                    if (this.aboveDiamondText != null) {
                        AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.aboveDiamondText);
                        return;
                    }
                    return;
                } else if (this.vcallState == 2 && !hide) {
                    this.belowLayout.setVisibility(View.VISIBLE);
                    this.aboveLayout.setVisibility(View.VISIBLE);
                    LMTextView belowName = this.belowNameText;
                    if (this.belowUser != null) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(this.belowUser.nickname);
                        sb2.append(" ");
                        str = sb2.toString();
                    }
                    belowName.setAppText(str);
                    LMTextView aboveName = this.aboveNameText;
                    String aboveText = "";
                    if (this.aboveUser != null) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(this.aboveUser.nickname);
                        sb3.append(" ");
                        aboveText = sb3.toString();
                    }
                    aboveName.setAppText(aboveText);
                    return;
                }
            }
            this.belowLayout.setVisibility(View.GONE);
            this.aboveLayout.setVisibility(View.GONE);
            this.belowLayout.setBackgroundResource(R.drawable.bg_transparent_speech_border);
            this.aboveLayout.setBackgroundResource(R.drawable.bg_transparent_speech_border);
            if (this.aboveMuteIcon != null) {
                this.aboveMuteIcon.setVisibility(View.GONE);
            }
            if (this.belowMuteIcon != null) {
                this.belowMuteIcon.setVisibility(View.GONE);
            }
            if (this.aboveDiamondText != null) {
                AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.aboveDiamondText);
            }
            if (this.belowDiamondText != null) {
                AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.belowDiamondText);
            }
        }
    }

    /**
     * Starts the preview: the SDK preview id is cleared, and message 1 and the
     * InteractPreviewMsgContent carry previewUserId before it is set to null. Reordering the null
     * assignment would send both with a null id. The callback then sends the mix-stream message.
     */
    public final void startPreview() {
        if (this.callback != null) {
            this.callback.setRemotePreviewId(null);
        }
        this.previewActive = true;
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, this.previewUserId));
        BaseContent interactPreviewMsgContent = new InteractPreviewMsgContent(this.previewUserId, 1);
        interactPreviewMsgContent.setIsMine(true);
        EventBus.getDefault().post(interactPreviewMsgContent);
        this.previewUserId = null;
        HostVCallHintManage.HostVcallCallback hostVcallCallback = this.callback;
        if (hostVcallCallback != null) {
            hostVcallCallback.sendMixStreamMessage();
        }
    }

    /**
     * Only guestMode is fixed here; everything else waits for setup and initViews.
     */
    public HostVcallHintManager(boolean guestMode) {
        this.guestMode = guestMode;
    }
}
