/*
 * Shows a centered dialog listing the contributors of a group live room, with a header row for the
 * top contributor above a pull-to-refresh list. The constructor builds and configures the dialog
 * window, wires the views and adapter, and then starts the first load. loadContributions sends one
 * HTTP request whose callback receives this dialog and a flag. Taps on the close button dismiss
 * the dialog, and taps on the header open a user card for the first entry in topUsers through the
 * dialog listener.
 */
package com.torrovex.video.chat.grouplive.dialog;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.R$style;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.util.HandlerProvider;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public final class GroupLiveContributionListDialog implements View.OnClickListener {
    public final GroupLiveContributionListDialog$ContributionAdapter adapter;
    public final Activity activity;
    public final String anchorId;
    public final ManagedDialog dialog;
    public GroupLiveContributionListDialog$OnDialogListener dialogListener = null;
    public final Handler handler;
    public ListView listView = null;
    public final ProgressBar progressBar;
    public final PullToRefreshListView pullListView;
    public final String roomId;
    public final View topEnterLayout;
    public final LMCommonImageView topIcon;
    public final LMTextView topNameView;
    public final LMTextView topNumView;
    public List<VcallUserInfo> topUsers;

    /**
     * Pending callbacks and messages on the shared handler are removed first, so nothing posted
     * for this dialog runs after it closes; the listener's onDismiss runs after the dialog is
     * dismissed.
     */
    public final void dismissDialog() {
        this.handler.removeCallbacksAndMessages(null);
        this.dialog.dismiss();
        GroupLiveContributionListDialog$OnDialogListener onDialogListener = this.dialogListener;
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    /**
     * str is the anchor id and str2 the room id, both sent with every request; str3 is only
     * inserted into the title.
     */
    public GroupLiveContributionListDialog(Activity activity, String str, String str2, String str3, GroupLiveContributionListDialog$OnDialogListener onDialogListener) {
        this.topUsers = new ArrayList();
        this.activity = activity;
        this.anchorId = str;
        this.handler = HandlerProvider.getHandler(activity);
        this.roomId = str2;
        this.dialogListener = onDialogListener;
        this.dialog = new ManagedDialog(activity, R$style.anchorDialog);
        Window window = this.dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R$style.anchor_dialog_anim);
        this.dialog.setCanceledOnTouchOutside(true);
        // The window attributes are applied after the gravity and animation are set on the window.
        this.dialog.onWindowAttributesChanged(window.getAttributes());
        // The no-title feature is requested before setContentView, because Android rejects feature
        // requests once content has been added.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R$layout.group_live_contribution_list_layout);
        this.dialog.setOnDismissListener(new GroupLiveContributionListDialog$1(this));
        LinearLayout linearLayout = (LinearLayout) this.dialog.findViewById(R$id.dialog_root);
        this.pullListView = (PullToRefreshListView) this.dialog.findViewById(R$id.contribution_list);
        BaseImageView baseImageView = (BaseImageView) this.dialog.findViewById(R$id.apply_close_btn);
        baseImageView.setOnClickListener(this);
        LMTextView lMTextView = (LMTextView) this.dialog.findViewById(R$id.contribution_null_tip);
        this.progressBar = (ProgressBar) this.dialog.findViewById(R$id.progress_wait);
        this.topEnterLayout = LayoutInflater.from(activity).inflate(R$layout.union_contribution_no_01, null);
        this.topIcon = (LMCommonImageView) this.topEnterLayout.findViewById(R$id.contribution_no1_img);
        this.topNameView = (LMTextView) this.topEnterLayout.findViewById(R$id.contribution_no1_name);
        this.topNumView = (LMTextView) this.topEnterLayout.findViewById(R$id.contribution_no1_num);
        this.topIcon.setOnClickListener(this);
        this.topNameView.setOnClickListener(this);
        this.topNumView.setOnClickListener(this);
        // The header is added before setAdapter is called below, which older ListView versions
        // require.
        this.pullListView.getRefreshableView().addHeaderView(this.topEnterLayout);
        // Mode.BOTH lets the list be pulled from either end; both gestures are handled by the same
        // refresh listener.
        this.pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.pullListView.setOnRefreshListener(new GroupLiveContributionListDialog$2(this));
        this.listView = this.pullListView.getRefreshableView();
        this.adapter = new GroupLiveContributionListDialog$ContributionAdapter(activity, onDialogListener, 0);
        this.listView.setAdapter(this.adapter);
        ((LMTextView) this.dialog.findViewById(R$id.tv_title)).setAppText(ResourceManager.getInstance().formatString(R$string.live_vcall_multi_room_title, str3));
        // The constructor starts the first load itself and passes true as the flag.
        loadContributions(true);
    }

    /**
     * Every call asks for page 1 with a limit of 50, so a refresh fetches the same first 50
     * entries again. The flag z is handed only to the callback.
     */
    public final void loadContributions(boolean z) {
        GroupLiveContributionListDialog$ContributionCallback callback = new GroupLiveContributionListDialog$ContributionCallback(this, z);
        AnchorSubscriptionHttpMessage anchorSubscriptionHttpMessage = new AnchorSubscriptionHttpMessage(true, 5);
        anchorSubscriptionHttpMessage.content = this.anchorId;
        anchorSubscriptionHttpMessage.targetId = this.roomId;
        anchorSubscriptionHttpMessage.page = 1;
        anchorSubscriptionHttpMessage.limit = 50;
        anchorSubscriptionHttpMessage.setCallback(callback);
        anchorSubscriptionHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.sendRequest(anchorSubscriptionHttpMessage);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R$id.apply_close_btn) {
            dismissDialog();
        } else if ((id == R$id.contribution_no1_img || id == R$id.contribution_no1_name || id == R$id.contribution_no1_num) && this.dialogListener != null) {
            List<VcallUserInfo> list = this.topUsers;
            // When topUsers is null or empty the tap does nothing except the tracking call below.
            if (list != null && list.size() > 0) {
                VcallUserInfo vcallUserInfo = this.topUsers.get(0);
                HeadIcon headIcon = new HeadIcon(vcallUserInfo.userId, vcallUserInfo.nickname, vcallUserInfo.avatarUrl, null, 2, 0);
                // The card is marked vip only when the user's rank is 1. The second argument is
                // true when the top user is the signed-in account.
                headIcon.vip = vcallUserInfo.rank == 1;
                this.dialogListener.onShowUserCard(headIcon, TextUtils.equals(vcallUserInfo.userId, AccountManager2.AccountUtil.getCurrentUid()));
            }
        }
        // The tap is tracked for every click, including taps that take no other action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
