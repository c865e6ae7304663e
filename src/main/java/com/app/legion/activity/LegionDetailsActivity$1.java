/*
 * Runs the actions of the legion home menu popup for one legion details screen, using the
 * activity's legion id and view model plus the legion info captured when the popup was built. The
 * notice toggle, the pin toggle and the confirmed disband and leave each send an HTTP message
 * whose reply goes into one of the view model's live data fields, where the activity's
 * LegionDetailsObserver instances react. Disband and leave first build a confirmation dialog, and
 * its confirm listener runs the request through the static confirmDisband or confirmLeave bridge.
 * Report and share build dialogs from the home fragment's loaded detail model, and most handlers
 * end by closing the popup through the activity's dismissPopup.
 */
package com.app.legion.activity;

import com.app.view.LegionHomeMenuPop$OnPopWindowEventTrigger;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentManager;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.LegionBoxReceiveTipsMsgContent;
import com.app.legion.DefaultDialogBuilder;
import com.app.legion.message.LegionQueryMessage;
import com.app.legion.message.LegionRequestMessage;
import com.app.legion.viewmodel.LegionDetailsViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionHomeDetailModel;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.view.LegionHomeMenuPop;

import app.AppGlobals;
import app.dynamic.request.ApiRequestMessage;

import org.json.JSONException;
import org.json.JSONObject;

class LegionDetailsActivity$1 implements LegionHomeMenuPop$OnPopWindowEventTrigger {
    /**
     * Legion info captured when the popup was created. The leave, pin and notice handlers
     * null-check it and send nothing when it is null.
     */
    final LegionBasicInfo val$legionBasicInfo;
    final LegionDetailsActivity this$0;

    public LegionDetailsActivity$1(final LegionDetailsActivity activity, final LegionBasicInfo info) {
        this.this$0 = activity;
        this.val$legionBasicInfo = info;
    }

    /**
     * Static bridges so code outside this class can run the private request methods. Each method
     * sends its request at once and does not check the legion id again.
     */
    public static void confirmDisband(LegionDetailsActivity$1 trigger) {
        trigger.disbandLegion();
    }

    public static void confirmLeave(LegionDetailsActivity$1 trigger) {
        trigger.leaveLegion();
    }

    /**
     * Sends a LegionQueryMessage with code 4 for the current legion id. The reply is posted to
     * membersData, which observeData watches with LegionDetailsObserver mode 3.
     */
    private void disbandLegion() {
        this.this$0.dismissPopup();
        final LegionDetailsViewModel model = this.this$0.viewModel;
        final String legionId = this.this$0.legionId;
        final SessionManager$BaseSessionHttpMsg2 msg = new LegionQueryMessage(legionId, 4);
        msg.setNetworkLiveData(model.membersData);
        HttpClient.getInstance();
        HttpClient.send(msg);
    }

    /**
     * Sends an ApiRequestMessage with the legion id, the signed-in user's id and code 13. The
     * reply lands in detailsData, which is observed with mode 2.
     */
    private void leaveLegion() {
        this.this$0.dismissPopup();
        final LegionDetailsViewModel model = this.this$0.viewModel;
        final String legionId = this.this$0.legionId;
        final String userId = AccountManager2.instance.getUserId();
        final SessionManager$BaseSessionHttpMsg2 msg = new ApiRequestMessage(legionId, userId, 13);
        msg.setNetworkLiveData(model.detailsData);
        HttpClient.getInstance();
        HttpClient.send(msg);
    }

    @Override
    public void checkBoxRewardNotify(final ObservableBoolean observableBoolean) {
        // Reads the stored open state for this legion, stores the opposite and mirrors it into the
        // bound ObservableBoolean so views bound to it update. A success toast follows. This
        // handler leaves the popup open.
        final boolean open = LegionBoxReceiveTipsMsgContent.isOpen(this.this$0.legionId);
        LegionBoxReceiveTipsMsgContent.setOpen(this.this$0.legionId, !open);
        observableBoolean.set(!open);
        ToastUtils.showToastResId(this.this$0, R.string.legion_home_page_menu_item_operate_successful, 0);
    }

    @Override
    public void onDisbandEventTrigger() {
        // With an empty legion id no dialog is built, but the popup is still dismissed below.
        if (!TextUtils.isEmpty(this.this$0.legionId)) {
            LegionDetailsActivity activity = this.this$0;
            final DefaultDialogBuilder defaultDialogBuilder = new DefaultDialogBuilder(this.this$0);
            defaultDialogBuilder.content = ResourceManager.getInstance().getString(R.string.legion_disband_tips);
            defaultDialogBuilder.showCheckbox = true;
            // The second argument separates this listener from the leave dialog's listener, which
            // passes 1.
            defaultDialogBuilder.confirmListener = new LegionDetailsConfirmListener(this, 0);
            // The dialog is kept on the activity so that onDestroy can dismiss it.
            activity.disbandDialog = defaultDialogBuilder.build();
        }
        this.this$0.dismissPopup();
    }

    @Override
    public void onLeaveEventTrigger() {
        if (!TextUtils.isEmpty(this.this$0.legionId)) {
            // The leave prompt embeds the legion name, so a null info or a null formatted string
            // means no dialog appears.
            if (this.val$legionBasicInfo != null) {
                final String formatString = ResourceManager.getInstance().formatString(R.string.legion_member_leave_tips, this.val$legionBasicInfo.name);
                if (formatString != null) {
                    LegionDetailsActivity activity = this.this$0;
                    final DefaultDialogBuilder defaultDialogBuilder = new DefaultDialogBuilder(this.this$0);
                    defaultDialogBuilder.content = formatString;
                    defaultDialogBuilder.showCheckbox = true;
                    defaultDialogBuilder.confirmListener = new LegionDetailsConfirmListener(this, 1);
                    activity.leaveDialog = defaultDialogBuilder.build();
                }
            }
            // Unlike the other handlers, this one closes the popup only when the legion id is
            // non-empty.
            this.this$0.dismissPopup();
        }
    }

    @Override
    public void onLegionChatTopTrigger() {
        // compareAndSet lets only the first tap through while the flag is false. Later taps return
        // before any request is sent and before the popup is dismissed.
        if (!this.this$0.chatTopHandled.compareAndSet(false, true)) {
            return;
        }
        if (!TextUtils.isEmpty(this.this$0.legionId) && this.val$legionBasicInfo != null) {
            final LegionDetailsViewModel model = this.this$0.viewModel;
            final String legionId = this.this$0.legionId;
            // 1 - topFlag toggles the flag: 0 becomes 1 and 1 becomes 0. Type 0 separates this
            // request from the notice request, and its reply is observed in disbandData with mode
            // 6.
            final int n = 1 - this.val$legionBasicInfo.topFlag;
            final SessionManager$BaseSessionHttpMsg2 msg = new LegionRequestMessage(legionId, n, 0);
            msg.setNetworkLiveData(model.disbandData);
            HttpClient.getInstance();
            HttpClient.send(msg);
        }
        this.this$0.dismissPopup();
    }

    @Override
    public void onLegionNoticeTrigger() {
        if (!this.this$0.noticeHandled.compareAndSet(false, true)) {
            return;
        }
        if (!TextUtils.isEmpty(this.this$0.legionId) && this.val$legionBasicInfo != null) {
            final LegionDetailsViewModel model = this.this$0.viewModel;
            final String legionId = this.this$0.legionId;
            // The same toggle applies to noticeFlag, for example 1 becomes 0. Type 1 is used, and
            // the reply goes to editData, which is observed with mode 5.
            final int n = 1 - this.val$legionBasicInfo.noticeFlag;
            final SessionManager$BaseSessionHttpMsg2 msg = new LegionRequestMessage(legionId, n, 1);
            msg.setNetworkLiveData(model.editData);
            HttpClient.getInstance();
            HttpClient.send(msg);
        }
        this.this$0.dismissPopup();
    }

    @Override
    public void onPopDismiss() {
        this.this$0.dismissPopup();
    }

    @Override
    public void onReportEventTrigger() {
        LegionDetailsActivity activity = this.this$0;
        // A new report dialog replaces any earlier reference. onDestroy and
        // onRequestPermissionsResult read this field.
        activity.reportDialog = new ReportAndAppealDialog(this.this$0);
        LegionBasicInfo info = activity.homeDetailsFragment.homeDetailModel;
        JSONObject object = null;
        try {
            object = new JSONObject();
            // The device id is always added. Owner name, id, role flag, level, member counts and
            // announcement are added only once the detail model has loaded.
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.getAppDeviceID());
            if (info != null) {
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.ownerName);
                // An empty avatar is left out. ownerAvatar must be non-null here, or isEmpty
                // throws.
                if (!info.ownerAvatar.isEmpty()) {
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.ownerAvatar);
                }
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.ownerId);
                // The role is reduced to a flag: ownerRole 20 gives 1, and any other value gives
                // 0.
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.ownerRole == 20 ? 1 : 0);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.level);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.memberCount);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.maxMemberCount);
                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.announcement);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The serialized JSON travels with the dialog as extraId, even when only the device id was
        // put.
        String extraInfo = object.toString();
        AccountInfo accountInfo = new AccountInfo();
        if (info != null) {
            accountInfo.uid = info.ownerId;
            accountInfo.nickname = info.ownerName;
            // Report arguments are set only when the model has loaded. The owner becomes the
            // reported account, and the legion id and legion avatar are passed under the LEGION
            // report type.
            activity.reportDialog.setReportArgs(accountInfo, false, activity.legionId, info.avatar, NetVideoStatUtils.REPORT_TYPE.LEGION.getValue(), "", null, 0, "", 0);
        }
        activity.reportDialog.extraId = extraInfo;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Showing a fragment dialog after state is saved would throw, so in that case the dialog
        // is built but not shown. The popup is still dismissed.
        if (!supportFragmentManager.isStateSaved()) {
            activity.reportDialog.showDialog(supportFragmentManager, ReportAndAppealDialog.class.getName());
        }
        this.this$0.dismissPopup();
    }

    @Override
    public void onShareEventTrigger() {
        // Sharing needs the loaded detail model, so with none nothing is shown, and the toast
        // branch of showShareDialog is never reached from here.
        final LegionHomeDetailModel detailModel = this.this$0.homeDetailsFragment.homeDetailModel;
        if (detailModel != null) {
            this.this$0.showShareDialog(detailModel);
        }
        this.this$0.dismissPopup();
    }
}
