/*
 * Drives the bonus-task progress widget in a watch or broadcast live room and the dialogs it
 * opens. bind looks up the widget's views, makes a click on it open the task dialog, and, when
 * needTaskStatus is set, asks the server for the anchor's task status; refresh repeats that
 * request. Server results are posted through the handler into taskBonusStatus and the task fields,
 * then drawn by updateProgress. Dialogs are kept in fields so only one receive dialog shows at a
 * time, and their dismiss listeners clear those fields. The methods that draw the widget or open
 * the receive dialog return early until isViewReady confirms that bind found every view.
 */
package com.torrovex.video.chat.presenter.treasurebox.hosttask;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.util.AppConfig;
import strings.StringHelper;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.BonusTaskMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.user.h5.UserApiMessage;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.bonus.BonusSettingDialog;
import com.torrovex.video.chat.bonus.IntPair;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.presenter.treasurebox.CommonTreasureBoxPresenter;
import com.ralviria.recordlib.service.util.RecordLog;

import com.app.user.login.view.dialog.LoginGuideDialog;
import text.TextHelper;
import app.live.ui.LiveRoomCallback;
import com.torrovex.video.chat.bonus.TaskBonusStatusMessage$Result;

/**
 * Widget presenter for the host task treasure box; call bind first, since it sets chatView and the
 * view fields that every other method reads.
 */
public class HostTaskTreasureBoxPresenter implements IHostTaskTreasureBoxPresenter {
    public View taskBoxView;
    public LiveRoomCallback chatView;
    public LiveType liveType;

    public BonusReceiveTaskDialog receiveTaskDialog;

    /**
     * first holds the total task count and second the completed count. Null hides the widget in
     * updateProgress.
     */
    public IntPair taskBonusStatus;
    public int taskType;
    public int completedNumber;
    public String giftId;
    /**
     * Gates the server status request in bind and refresh; when false, refresh clears
     * taskBonusStatus, which hides the widget.
     */
    public boolean needTaskStatus;
    public BonusSettingDialog bonusSettingDialog;
    /**
     * Bound to the looper of the thread that constructs the presenter; status results are posted
     * here so field writes and view updates happen on that thread.
     */
    public final Handler handler = new Handler();
    public BaseImageView iconView;
    public ProgressBar progressBar;
    public LMTextView progressNumText;

    /**
     * Shared by every receive dialog this presenter opens, so both dialog paths react the same way
     * to the send button.
     */
    public final BonusReceiveTaskDialog.OnTaskBonusSendClickListener taskBonusSendListener =
            new BonusReceiveTaskDialog.OnTaskBonusSendClickListener() {

                @Override
                public void onTaskBonusSendClick(boolean isReset, int resultType) {
                    if (!isViewReady()) {
                        return;
                    }
                    FragmentActivity activity = chatView.getActivity();
                    // A reset shows a toast and then opens the bonus setting dialog; otherwise
                    // resultType 0 or 1 selects a room action, and any other value does nothing.
                    if (isReset) {
                        ToastUtils.showToast(activity, 1000, ResourceManager.getInstance()
                                .getString(R.string.bonus_new_reset_tip));
                        showBonusSettingDialog(1);
                    } else if (resultType == 0) {
                        chatView.hasNoLayer(true);
                        ((ChatFraSdk) chatView).bindPresenter(null, null);
                    } else if (resultType == 1) {
                        ((ChatFraSdk) chatView).onVcallStateChanged(null);
                    }
                }
            };

    public HostTaskTreasureBoxPresenter() {
    }

    @Override
    public final void destroy() {
        // Drops status updates already queued on the handler; a server reply that arrives later
        // still posts a new one.
        handler.removeCallbacksAndMessages(null);
    }

    public final void dismissDialogs() {
        // Only dialogs that are showing are dismissed and cleared; a dialog reference that is not
        // showing is left in its field.
        if (receiveTaskDialog != null && receiveTaskDialog.isShowing()) {
            receiveTaskDialog.dismiss();
            receiveTaskDialog = null;
        }
        if (bonusSettingDialog != null && bonusSettingDialog.isShowing()) {
            bonusSettingDialog.dismiss();
            bonusSettingDialog = null;
        }
    }

    /**
     * Returns false for any live type other than WATCH_LIVE or UP_LIVE, leaving the views unbound
     * so isViewReady stays false. chatView must be a ChatFraBase, or the cast throws.
     */
    public final boolean bind(View view, LiveRoomCallback chatView) {
        this.chatView = chatView;
        liveType = ((ChatFraBase) chatView).getLiveType2();
        if (liveType != LiveType.WATCH_LIVE && liveType != LiveType.UP_LIVE) {
            return false;
        }

        // When the layout has no hostTaskTreasureBox, no click listener is set and isViewReady
        // stays false, yet bind still returns true and may still request status.
        taskBoxView = view.findViewById(R.id.hostTaskTreasureBox);
        if (taskBoxView != null) {
            iconView = taskBoxView.findViewById(R.id.iv_icon);
            progressBar = taskBoxView.findViewById(R.id.progress_bar);
            progressNumText = taskBoxView.findViewById(R.id.tv_progress_num);

            taskBoxView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isViewReady()) {
                        LiveRoomCallback callback = HostTaskTreasureBoxPresenter.this.chatView;
                        String anchor_id = ((ChatFraBase) callback).anchorId;
                        // The dialog opens only when hasNoLayer(true) returns true, but code 1710
                        // is reported for every click in watch mode, whether or not the dialog
                        // opened.
                        if (callback.hasNoLayer(true)) {
                            showTaskBonusDialog(anchor_id);
                        }
                        if (liveType == LiveType.WATCH_LIVE) {
                            ActionReporter.reportCode(1710);
                        }
                    }
                }
            });
        }
        // Requests the task status for the room's anchor, passing 3 as the message's final
        // argument; the reply arrives on the callback below.
        if (this.chatView != null && needTaskStatus) {
            String anchorId = ((ChatFraBase) this.chatView).anchorId;
            UserApiMessage socialBonusApiMessage = new UserApiMessage(anchorId,
                    new ResultCallback() {
                        @Override
                        public void onResult(int errno, Object msg) {
                            // Only errno 1 with a TaskBonusStatusMessage$Result is used; any other
                            // reply is ignored, and the previous status stays on screen.
                            if (errno == 1 && msg != null && msg instanceof TaskBonusStatusMessage$Result) {
                                // Skips the update once the activity is gone, so no views are
                                // touched after it closes.
                                if (!((BaseFra) HostTaskTreasureBoxPresenter.this.chatView).isActivityAlive()) return;
                                final TaskBonusStatusMessage$Result result =
                                        (TaskBonusStatusMessage$Result) msg;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A new pair is built for each reply. For example,
                                        // totalNumber 10 and completedNumber 3 give first 10 and
                                        // second 3.
                                        taskBonusStatus = new IntPair();
                                        taskBonusStatus.second = result.completedNumber;
                                        taskBonusStatus.first = result.totalNumber;
                                        taskType = result.taskType;
                                        completedNumber = result.completedNumber;
                                        giftId = result.giftId;
                                        updateProgress();
                                    }
                                });
                            }
                        }
                    }, 3);
            HttpClient.send(socialBonusApiMessage);
        }

        return true;
    }

    /**
     * Fills a receive dialog from the pushed message instead of loading it from the server. It
     * returns when the views are not ready, when a receive dialog is already showing, or when link
     * mic is off.
     */
    public final void showTaskReceiveDialog(BonusTaskMsgContent msgContent) {
        if (!isViewReady()) {
            return;
        }
        if (receiveTaskDialog != null && receiveTaskDialog.isShowing()) {
            return;
        }
        if (chatView != null && !chatView.isLinkMicOn()) {
            return;
        }
        String boxId = chatView.getVid();
        FragmentActivity activity = chatView.getActivity();
        BonusReceiveTaskDialog dialog = new BonusReceiveTaskDialog(activity);
        dialog.show();
        receiveTaskDialog = dialog;
        RecordLog.log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), boxId);
        dialog.uid = msgContent.uid;
        dialog.boxId = boxId;
        // A dialog without a root view is only reported and left unfilled, but it still gets the
        // listeners below.
        if (dialog.rootView == null) {
            String message = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            BeamDataUtils.report("", "", StringDecryptor.decrypt("", ""), message);
        } else {
            // fill the dialog with the task result carried by the message, as its own task status load does
            dialog.resultType = dialog.typeTaskStatus;
            dialog.uid = msgContent.getUid();
            dialog.userName = msgContent.getName();
            dialog.userLogo = msgContent.getLogo();
            dialog.taskType = msgContent.getTaskType();
            dialog.totalNumber = msgContent.getTotalNumber();
            dialog.completedNumber = msgContent.getCompletedNumber();
            dialog.giftName = msgContent.getGift();
            dialog.gold = msgContent.getGold();
            dialog.innerLink = msgContent.innerLink;
            dialog.outLink = msgContent.outLink;
            String innerName = msgContent.innerName;
            // An empty logo makes the name row INVISIBLE, so it keeps its space in the layout;
            // otherwise the avatar and title are filled first.
            if (TextUtils.isEmpty(dialog.userLogo)) {
                dialog.nameLayout.setVisibility(View.INVISIBLE);
            } else {
                dialog.headAvatar.loadAvatar(R.drawable.default_icon, dialog.userLogo);
                dialog.anchorNameText.setAppText(ResourceManager.getInstance()
                        .getString(R.string.rank_box_result_dialog_title, dialog.userName));
                dialog.nameLayout.setVisibility(View.VISIBLE);
            }
            RendaBexUtils.appendAndSetText(new StringBuilder(), dialog.gold, "", dialog.totalCoinText);
            RendaBexUtils.appendAndSetText(new StringBuilder(), dialog.completedNumber, "",
                    dialog.currentNumText);
            TextView totalText = dialog.totalNumText;
            StringBuilder builder = new StringBuilder();
            StringHelper.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
            TextHelper.appendIntAndSetText(builder, dialog.totalNumber, totalText);
            dialog.bottomLayout.setVisibility(View.VISIBLE);
            dialog.luckyLayout.setVisibility(View.GONE);
            dialog.totalCoinLayout.setVisibility(View.VISIBLE);
            // The link line is shown only when the message carries an inner link; its label uses
            // the inner name.
            if (!TextUtils.isEmpty(dialog.innerLink)) {
                dialog.linkText.setVisibility(View.VISIBLE);
                dialog.linkText.setText(String.format(ResourceManager.getInstance()
                        .getString(R.string.bonus_name_title), innerName));
            }
            dialog.sendButton.setVisibility(View.GONE);
            dialog.taskLayout.setVisibility(View.VISIBLE);
            dialog.winner2Text.setVisibility(View.GONE);
            dialog.winner1Text.setVisibility(View.VISIBLE);
            dialog.winner1Text.setText(R.string.bonus_new_task_progress);
            dialog.winner1Text.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Hides winner1Text again when there is no out link, overriding the VISIBLE set just
            // above.
            if (TextUtils.isEmpty(dialog.outLink)) {
                dialog.winner1Text.setVisibility(View.GONE);
            }
            dialog.recordButton.setVisibility(View.VISIBLE);
            dialog.titleImage.setImageResource(R.drawable.leader_board_box_close);
        }
        // Listeners are attached after show(); dismissing the dialog clears the field, which lets
        // the next dialog open, and turns the speaker back on.
        receiveTaskDialog.sendClickListener = taskBonusSendListener;
        receiveTaskDialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                receiveTaskDialog = null;
                chatView.setSpeakerOn(true);
            }
        };
    }

    /**
     * Opens the receive dialog and has it load its own status for the given anchor and the room's
     * vid. Unlike showTaskReceiveDialog, it does not check link mic.
     */
    public final void showTaskBonusDialog(String anchorId) {
        if (!isViewReady()) {
            return;
        }
        if (receiveTaskDialog != null && receiveTaskDialog.isShowing()) {
            return;
        }
        String boxId = chatView.getVid();
        FragmentActivity activity = chatView.getActivity();
        BonusReceiveTaskDialog dialog = new BonusReceiveTaskDialog(activity);
        dialog.show();
        receiveTaskDialog = dialog;
        dialog.loadTaskStatus(anchorId, boxId);
        receiveTaskDialog.sendClickListener = taskBonusSendListener;
        receiveTaskDialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                receiveTaskDialog = null;
                chatView.setSpeakerOn(true);
            }
        };
    }

    /**
     * Needs only chatView, not isViewReady. When the account manager reports active, it shows the
     * login guide and opens no dialog.
     */
    public final void showBonusSettingDialog(int createGold) {
        if (chatView == null) {
            return;
        }
        FragmentActivity activity = chatView.getActivity();
        boolean isAnchor = ((ChatFraBase) chatView).isAnchor;
        String boxId = chatView.getVid();
        AccountManager2 accountManager = AccountManager2.instance;
        if (accountManager.isActive()) {
            LoginGuideDialog.showGuide(activity, "");
            return;
        }
        BonusSettingDialog dialog = new BonusSettingDialog(activity, 1, isAnchor);
        dialog.showDialog();
        bonusSettingDialog = dialog;
        String userId = accountManager.getUserId();
        AppConfig.ensureLoaded();
        dialog.refreshBonusData(userId, boxId);
        // The named list comes from the room's common treasure box presenter; null is passed when
        // that presenter is absent.
        CommonTreasureBoxPresenter treasureBoxPresenter =
                ((ChatFraBase) chatView).commonTreasureBoxPresenter;
        bonusSettingDialog.showNamedLink(
                treasureBoxPresenter == null ? null : treasureBoxPresenter.namedList);
        // Dismissing the dialog clears the field and reconnects the room; onDestroy clears the
        // field without reconnecting.
        bonusSettingDialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bonusSettingDialog = null;
                chatView.reconnect();
            }
        };
        bonusSettingDialog.onBonusSettingListener = new BonusSettingDialog.OnBonusSettingListener() {
            @Override
            public void onDestroy() {
                bonusSettingDialog = null;
            }

            @Override
            public void onClickRecharge(int rechargeType) {
                // Recharge clicks are ignored once the activity is gone; otherwise the type is
                // passed to isTypeSupported.
                if (!((BaseFra) chatView).isActivityAlive()) return;
                chatView.isTypeSupported(rechargeType);
            }
        };
    }

    public final void refresh() {
        if (!isViewReady()) {
            return;
        }
        // In portrait it returns without touching the status, so the widget keeps its current
        // state.
        if (((ChatFraBase) chatView).isPortrait()) return;
        if (needTaskStatus) {
            String anchorId = ((ChatFraBase) chatView).anchorId;
            UserApiMessage socialBonusApiMessage = new UserApiMessage(anchorId,
                    new ResultCallback() {
                        @Override
                        public void onResult(int errno, Object msg) {
                            if (errno == 1 && msg != null && msg instanceof TaskBonusStatusMessage$Result) {
                                if (!((BaseFra) chatView).isActivityAlive()) return;
                                final TaskBonusStatusMessage$Result result =
                                        (TaskBonusStatusMessage$Result) msg;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        taskBonusStatus = new IntPair();
                                        taskBonusStatus.second = result.completedNumber;
                                        taskBonusStatus.first = result.totalNumber;
                                        taskType = result.taskType;
                                        completedNumber = result.completedNumber;
                                        giftId = result.giftId;
                                        updateProgress();
                                    }
                                });
                            }
                        }
                    }, 3);
            HttpClient.send(socialBonusApiMessage);
        } else {
            // With no status wanted, the status is cleared and updateProgress hides the widget.
            taskBonusStatus = null;
            updateProgress();
        }
    }

    public final void updateProgress() {
        if (!isViewReady()) {
            return;
        }
        // The widget is shown only when a status is present and the product type is not 12;
        // otherwise it is GONE.
        if (taskBonusStatus != null && !AppHelper.isProductType12()) {
            taskBoxView.setVisibility(View.VISIBLE);
            // The label is the completed count, then text from the helpers, then the total; with
            // first 10 and second 3, the bar gets max 10 and progress 3.
            StringBuilder builder = new StringBuilder();
            builder.append(taskBonusStatus.second);
            StringHelper.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
            AnchorSubJsonUtils.setTextFromInt(builder, taskBonusStatus.first, progressNumText);
            progressBar.setMax(taskBonusStatus.first);
            progressBar.setProgress(taskBonusStatus.second);
        } else {
            taskBoxView.setVisibility(View.GONE);
        }
    }

    /**
     * True only after bind found the widget and all three child views and chatView is set; a false
     * value makes the drawing and dialog methods return early.
     */
    public final boolean isViewReady() {
        return this.chatView != null && this.taskBoxView != null
                && this.iconView != null && this.progressNumText != null
                && this.progressBar != null;
    }
}
