/*
 * Controls a dialog that lists users who applied to join a group live and lets the viewer apply,
 * cancel the application or close the dialog. showDialog inflates the layout and builds the dialog
 * with create, show and dismiss listeners bound to this object. requestApplyList sends a request
 * whose reply goes to an ApplyPageCallback. refreshView pushes applyUsers into the adapter and
 * picks the empty text and the visible button from applyState and isReady. Apply and cancel clicks
 * are forwarded to dialogListener behind a shared one-second clickGuard.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog;
import com.app.view.CommonEmptyLayout;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.grouplive.GetApplyUserListMsg;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupLiveApplyDialog implements View.OnClickListener {

    // -------------------- Fields --------------------

    public Activity activity;
    public SevenGroupLiveApplyListDialog.OnDialogListener dialogListener;
    public Handler handler;

    /**
     * Set by showDialog. dismissDialog clears it only when the dialog was showing.
     */
    public AlertDialog dialog;
    public RelativeLayout contentLayout;

    public String applyId;
    public String liveId;

    public LMTextView countText;

    public PullToRefreshListView refreshList;
    public ListView listView;
    public View loadingView;
    public CommonEmptyLayout emptyLayout;

    public List applyUsers;
    public GroupLiveApplyAdapter2 adapter;

    public LMTextView cancelButton;
    public LMTextView applyButton;
    public LMTextView readyButton;

    public int applyCount;
    /**
     * In refreshView, 0 shows the apply button, 1 the cancel button and 2 the ready label. Any
     * other value hides all three. In onClick, state 2 also blocks applying and shows an in-call
     * toast.
     */
    public int applyState;
    /** True while an applicant is being connected (the ready label shows); connectingUid is that user. */
    public boolean isReady;
    public String connectingUid;

    /**
     * Raised by an apply or cancel click. While it is true, further apply and cancel clicks are
     * ignored. ApplyDelayTask or CancelDelayTask is posted for one second later.
     */
    public AtomicBoolean clickGuard;

    // -------------------- Methods --------------------

    public final void dismissDialog() {
        // The dialog field is nulled only if the dialog was showing. onDismiss fires on every
        // call, even when nothing was shown.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }

        if (this.dialogListener != null) {
            this.dialogListener.onDismiss();
        }
    }

    public final void requestApplyList(boolean userClick) {
        String url = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );

        // The callback receives this dialog and the userClick flag. The request itself does not
        // use the flag.
        GetApplyUserListMsg msg = new GetApplyUserListMsg(
                url,
                liveId,
                "",
                new ApplyPageCallback(this, userClick)
        );

        HttpClient.getInstance().send(msg);
    }

    public final void refreshView(boolean updateList) {
        // Returns before touching any view while adapter is unset. The steps after this
        // dereference countText, emptyLayout, loadingView and the three buttons without checks.
        if (this.adapter == null) {
            return;
        }

        if (updateList) {
            this.adapter.users = this.applyUsers;
            this.adapter.notifyDataSetChanged();
        }

        // The count is built as text and inserted into the apply-count string; for example,
        // applyCount 3 gives "3".
        String countStr = "";
        countStr += applyCount;
        this.countText.setAppText(
                ResourceManager.getInstance()
                        .formatString(R.string.co_broadcast_apply_n_body, countStr)
        );

        // With no applicants, state 2 selects the nobody2 text and every other state the nobody
        // text. In both cases the empty layout is shown.
        if (this.applyUsers == null || this.applyUsers.isEmpty()) {
            if (this.applyState == 2) {
                this.emptyLayout.setVisibility(View.VISIBLE);
                this.emptyLayout.setText(R.string.co_broadcast_apply_nobody2);
            } else {
                this.emptyLayout.setText(R.string.co_broadcast_apply_nobody);
                this.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.emptyLayout.setVisibility(View.GONE);
        }

        // The loading view is hidden on every refresh that passes the adapter check, whether or
        // not the list was updated.
        this.loadingView.setVisibility(View.GONE);

        // isReady overrides applyState: only the ready label shows, and the state branches below
        // are skipped.
        if (this.isReady) {
            applyButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            readyButton.setVisibility(View.VISIBLE);
            readyButton.setBackgroundResource(R.drawable.bg_nine_ready_con);
            return;
        }

        if (this.applyState == 0) {
            applyButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            readyButton.setVisibility(View.GONE);
        } else if (this.applyState == 1) {
            applyButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            readyButton.setVisibility(View.GONE);
        } else if (this.applyState == 2) {
            applyButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            readyButton.setVisibility(View.VISIBLE);
            readyButton.setBackgroundResource(R.drawable.bg_nine_ready_con);
        } else {
            applyButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            readyButton.setVisibility(View.GONE);
        }
    }

    public final void showDialog() {
        // A call while the dialog is already showing is ignored, and a finishing or destroyed
        // activity gets no dialog. Both checks run before anything is inflated.
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        if (this.activity == null
                || this.activity.isFinishing()
                || this.activity.isDestroyed()) {
            return;
        }

        contentLayout = (RelativeLayout) LayoutInflater
                .from(this.activity)
                .inflate(R.layout.group_live_apply_list_layout, null);

        this.dialog = new AlertDialog.Builder(
                this.activity,
                ConstantStrings.dialogStyle
        )
                .setCustomView(contentLayout)
                .setCustomViewPadding(0, 0, 0, 0)
                .setGravity(80)
                .setOnCreateListener(new DialogCreateListener(this))
                .build();

        // The show and dismiss listeners are attached before showDialog, so the first show already
        // reaches them.
        this.dialog.showListener = new DialogShowListener(this);
        this.dialog.dismissListener = new DialogDismissListener(this);
        this.dialog.showDialog();
    }

    public final void onClick(View v) {
        int id = v.getId();

        if (id == R.id.apply_do_btn) {
            // While applyState is 2, a toast reports the ongoing call and the apply click is
            // dropped without touching the guard.
            if (this.applyState == 2) {
                ToastUtils.showToastResId(
                        AppGlobals.application,
                        R.string.co_broadcast_in_vcalling,
                        0
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Repeat clicks inside the guard window are swallowed, though the tracker still
            // records them.
            if (this.clickGuard.get()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The guard is raised and the delayed task posted before the listener runs, so a click
            // arriving during doApply is already ignored.
            this.clickGuard.compareAndSet(false, true);
            this.handler.postDelayed(new ApplyDelayTask(this), 1000);

            if (this.dialogListener != null) {
                this.dialogListener.doApply();
            }
        } else if (id == R.id.apply_cancel_btn) {
            // Cancel uses the same clickGuard as apply, so a cancel within one second of an apply
            // is ignored as well. Cancel has no applyState check.
            if (this.clickGuard.get()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            this.clickGuard.compareAndSet(false, true);
            this.handler.postDelayed(new CancelDelayTask(this), 1000);

            if (this.dialogListener != null) {
                this.dialogListener.cancelApply();
            }
        } else if (id == R.id.apply_close_btn) {
            // Closing goes through dismissDialog, so onDismiss fires here too.
            dismissDialog();
        }

        // Every path ends in exactly one tracking call, including the early returns above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
