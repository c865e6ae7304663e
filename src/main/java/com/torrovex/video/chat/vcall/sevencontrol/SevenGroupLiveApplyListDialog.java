/*
 * Shows the applicants of a group call in a bottom sheet and lets the current user apply or
 * cancel. show builds the views and requests the first page. Each result comes back through
 * ApplyListCallback and ApplyListResultTask on the handler, and live apply or cancel messages
 * arrive through onApplyMessage. Both paths change the shared state in applyUsers, applyCount,
 * userStatus and ready, and refreshView redraws the title, empty view, list and buttons from that
 * state. Button and avatar taps only forward to OnDialogListener. refreshView does nothing until
 * show has created the adapter.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.torrovex.video.chat.recycler.HeadIcon;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import com.app.util.HandlerProvider;
import base.app.util.context.AppContextHolder;
import com.app.common.util.ToastUtils;
import shared.core.ui.dialog.BonusDialog;
import common.live.video.chat.group.request.ApplyListRequest;

import com.app.common.http.HttpManager;
import com.app.livesdk.R;
import com.app.view.CommonEmptyLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenLiveApplyCancelMsgContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SevenGroupLiveApplyListDialog implements View.OnClickListener {

    public Activity activity;
    public String groupId;
    public BonusDialog dialog;
    public RelativeLayout contentView;

    public TextView titleView;
    public TextView doButton;
    public TextView cancelButton;
    public TextView connectingView;
    public View connectingCover;
    public ListView innerListView;
    public PullToRefreshListView applyListView;
    public CommonEmptyLayout emptyLayout;
    public NineVcallGroupLiveApplyAdapter adapter;
    public OnDialogListener callback = null;
    public Handler handler;

    /**
     * refreshView hands this same list object to the adapter, and a refresh result replaces it
     * with the response's list.
     */
    public List<GroupLiveApplyOrCancelData.ApplyUserInfo> applyUsers = new ArrayList<GroupLiveApplyOrCancelData.ApplyUserInfo>();

    /**
     * Shown in the title; set by a refresh result, by a message's pendingCount, or by the list
     * size after a local add.
     */
    public int applyCount = 0;
    /**
     * Sent as the page offset; a refresh resets it to 0.
     */
    public int offset;
    /**
     * Picks the buttons in refreshView: 0 shows apply, 1 shows cancel, and 2 shows the connecting
     * view and makes the apply button show a toast; any other value hides all three.
     */
    public int userStatus;
    /**
     * When true, refreshView shows only the connecting view, whatever userStatus says.
     */
    public boolean ready = false;
    /**
     * The user the ready state is held for; a cancel carrying this id clears ready.
     */
    public String pendingUserId = "";

    /**
     * Shared by both buttons, so one tap blocks either button for 1000 ms.
     */
    public AtomicBoolean clickLocked = new AtomicBoolean(false);

    public interface ControlCallback {
    }

    /**
     * Builds no views; show builds them.
     */
    public SevenGroupLiveApplyListDialog(Activity a, String id, OnDialogListener ctrl) {
        activity = a;
        groupId = id;
        handler = HandlerProvider.getHandler(activity);
        callback = ctrl;
    }

    /**
     * Lets other classes trigger a (re)load of the apply list.
     */
    public static void requestApplyList(SevenGroupLiveApplyListDialog dialog, boolean refresh) {
        dialog.loadApplyList(refresh);
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A finishing or destroyed activity cannot host the dialog, so nothing is built.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        BonusDialog.BonusDialogBuilder builder = new BonusDialog.BonusDialogBuilder(activity, R.style.hostBonusDialog);
        contentView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.group_live_apply_list_layout, null);

        builder.setContentView(contentView, true);
        builder.setContentMargins(contentView, 0, 0, 0, 0);
        dialog = builder.build();
        dialog.config.gravity = Gravity.BOTTOM;
        dialog.setCanceledOnTouchOutside(true);

        // The room hears when the sheet shows and when it goes.
        dialog.setOnShowListener(shown -> {
            if (callback != null) {
                callback.onShow();
            }
        });
        dialog.dismissListener = dismissed -> {
            if (callback != null) {
                callback.onDismiss();
            }
        };

        titleView = (TextView) contentView.findViewById(R.id.apply_title);
        applyListView = (PullToRefreshListView) contentView.findViewById(R.id.apply_list);
        doButton = (TextView) contentView.findViewById(R.id.apply_do_btn);
        doButton.setOnClickListener(this);
        cancelButton = (TextView) contentView.findViewById(R.id.apply_cancel_btn);
        cancelButton.setOnClickListener(this);
        emptyLayout = (CommonEmptyLayout) contentView.findViewById(R.id.layout_empty);
        connectingView = (TextView) contentView.findViewById(R.id.apply_connecting);
        connectingCover = contentView.findViewById(R.id.apply_connecting_cover);
        connectingCover.setOnClickListener(this);

        applyListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // A pull at the end of the list loads the next page.
        applyListView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener<ListView>) refreshView -> loadApplyList(false));
        innerListView = applyListView.getRefreshableView();
        // False selects the non-union row layout, in which the row button is hidden.
        adapter = new NineVcallGroupLiveApplyAdapter(activity, false);
        innerListView.setAdapter(adapter);
        // A tap on an applicant's avatar closes the sheet and opens that user's card.
        adapter.listener = (icon, self) -> {
            dismiss();
            if (callback != null) {
                callback.onShowUserCard(icon, self);
            }
        };

        // The views above are already bound, so a result arriving on the handler can redraw them.
        loadApplyList(true);

        dialog.show();
        if (dialog != null) {
            dialog.show();
            // The window is widened to the full screen width in pixels and kept at the bottom with
            // the sheet animation.
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = AppContextHolder.context.getResources().getDisplayMetrics();
            lp.width = d.widthPixels;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.bonus_dialog_anim);
        }
    }

    /**
     * Clearing ready also clears pendingUserId, and refreshView(false) redraws the buttons without
     * rebinding the list.
     */
    public void setReady(boolean status) {
        ready = status;
        if (!ready) {
            pendingUserId = null;
        }
        refreshView(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.apply_do_btn) {
            // A user who is already connected gets a toast, and the tap takes no lock.
            if (userStatus == 2) {
                ToastUtils.show(AppContextHolder.context, R.string.co_broadcast_in_vcalling, 0);
                return;
            }

            // Example: a tap at 0 ms locks, a tap on either button at 500 ms is ignored, and the
            // posted task unlocks at 1000 ms.
            if (clickLocked.get()) {
                return;
            } else {
                clickLocked.compareAndSet(false, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickLocked.compareAndSet(true, false);
                    }
                }, 1000L);
            }

            // The room applies and reports the apply (22; 4 for voice calls or 3 for any other).
            if (callback != null) {
                callback.doApply();
            }
        } else if (id == R.id.apply_cancel_btn) {
            if (clickLocked.get()) {
                return;
            } else {
                clickLocked.compareAndSet(false, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickLocked.compareAndSet(true, false);
                    }
                }, 1000L);
            }
            // The room cancels and reports the cancel (23).
            if (callback != null) {
                callback.cancelApply();
            }
        } else if (id == R.id.apply_close_btn) {
            this.dismiss();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // The dialog's dismiss listener tells the room.
            dialog.dismiss();
            // Dropping the reference makes the next show build a new dialog.
            dialog = null;
        } else if (callback != null) {
            // The room is told the list is hidden even if the dialog was not showing.
            callback.onDismiss();
        }
    }

    public final void loadApplyList(boolean refresh) {
        // Each request gets its own callback, so its result is applied with the refresh flag it
        // was sent with.
        ApplyListCallback cb = new ApplyListCallback(this, refresh);
        if (refresh) {
            offset = 0;
        }

        // The offset is sent as a decimal string.
        ApplyListRequest request = new ApplyListRequest("8", groupId, "" + offset, cb);
        HttpManager.getInstance().send(request);
    }

    public void onApplyMessage(SevenLiveApplyCancelMsgContent msgContent) {
        // A message without data changes nothing.
        if (msgContent == null || msgContent.getGroupLiveApplyOrCancelData() == null) {
            return;
        }

        GroupLiveApplyOrCancelData applyInfo = msgContent.getGroupLiveApplyOrCancelData();

        // Apply type 1 is an apply of the users the message carries; any other type is treated as their cancel.
        if (applyInfo.applyUsers != null) {
            for (GroupLiveApplyOrCancelData.ApplyUserInfo applyUserInfo : applyInfo.applyUsers) {
                if (applyInfo.applyType == 1) {
                    onUserApplied(applyUserInfo);
                } else {
                    onUserCancelled(applyUserInfo.userId);
                }
            }
        }

        // The pending count from the message replaces any count taken from the local list size.
        applyCount = applyInfo.pendingCount;
        refreshView(true);
    }

    /**
     * When the current user applies, userStatus becomes 1, which shows cancel. Duplicates are
     * found by userId, and the count follows the list size only when a user is added.
     */
    public final void onUserApplied(GroupLiveApplyOrCancelData.ApplyUserInfo applyUserInfo) {
        if (TextUtils.equals(applyUserInfo.userId, AccountManager2.instance.getCurrentUid())) {
            userStatus = 1;
        }

        // Example: with 3 applicants, a new id makes 4 and sets applyCount to 4; onApplyMessage
        // then overwrites that with the message's pendingCount.
        if (applyUsers != null) {
            boolean exist = false;
            for (GroupLiveApplyOrCancelData.ApplyUserInfo user : applyUsers) {
                if (TextUtils.equals(user.userId, applyUserInfo.userId)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                applyUsers.add(applyUserInfo);
                applyCount = applyUsers.size();
            }
        }
    }

    /**
     * When the current user cancels, userStatus becomes 0, which shows apply. Only the first entry
     * with this id is removed, and applyCount is left for the caller to set.
     */
    public final void onUserCancelled(String id) {
        GroupLiveApplyOrCancelData.ApplyUserInfo applyUserInfo = null;
        if (TextUtils.equals(id, AccountManager2.instance.getCurrentUid())) {
            userStatus = 0;
        }

        if (applyUsers != null) {
            for (GroupLiveApplyOrCancelData.ApplyUserInfo user : applyUsers) {
                if (TextUtils.equals(user.userId, id)) {
                    applyUserInfo = user;
                    break;
                }
            }
            if (applyUserInfo != null) {
                applyUsers.remove(applyUserInfo);
            }
        }

        // A cancel by the user the ready state is held for ends that state, which also redraws the
        // buttons.
        if (ready && TextUtils.equals(pendingUserId, id)) {
            setReady(false);
        }
    }

    /**
     * Does nothing before show, since show is where the adapter is created.
     */
    public final void refreshView(boolean updateList) {
        if (adapter == null) {
            return;
        }

        if (updateList) {
            // Rebinding hands the adapter the current list object, and notifyDataSetChanged makes
            // the ListView redraw its rows.
            adapter.updateApplyState(ready, pendingUserId);
            adapter.applyUsers = applyUsers;
            adapter.notifyDataSetChanged();
        }

        titleView.setText(AppContextHolder.context.getString(R.string.co_broadcast_apply_n_body, applyCount + ""));

        // An empty list shows the empty view in both cases; only the text differs when userStatus
        // is 2.
        if (applyUsers == null || applyUsers.isEmpty()) {
            if (userStatus == 2) {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.setText(R.string.co_broadcast_apply_nobody2);
            } else {
                emptyLayout.setText(R.string.co_broadcast_apply_nobody);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        // The cover is hidden on every redraw.
        connectingCover.setVisibility(View.GONE);

        // ready is tested first, so it takes precedence over userStatus.
        if (ready) {
            doButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            connectingView.setVisibility(View.VISIBLE);
            connectingView.setBackgroundResource(R.drawable.bg_nine_ready_con);

        } else if (userStatus == 0) {
            doButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            connectingView.setVisibility(View.GONE);
        } else if (userStatus == 1) {
            doButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            connectingView.setVisibility(View.GONE);
        } else if (userStatus == 2) {
            doButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            connectingView.setVisibility(View.VISIBLE);
            connectingView.setBackgroundResource(R.drawable.bg_nine_ready_con);
        } else {
            doButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            connectingView.setVisibility(View.GONE);
        }
    }

    /** What the apply dialog of a group call tells the room: the user card, apply, cancel, shown and dismissed. */
    public interface OnDialogListener {
        void onShowUserCard(HeadIcon headIcon, boolean isAnchor);

        void cancelApply();

        void doApply();

        void onShow();

        void onDismiss();
    }
}
