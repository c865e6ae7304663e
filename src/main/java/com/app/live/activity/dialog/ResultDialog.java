/*
 * Shows a centred, fixed-width dialog listing the rewards of a SittingRewardMsgContent. create
 * builds it and makes it its own show listener. onCreate inflates the layout and binds the views.
 * onShow, which runs after that, shows either an empty placeholder or a list filled through
 * SittingResultDialog's adapter and layout manager. Assign rewardMsg before showing, because
 * onShow reads it at that moment.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.livesdk.R;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ResultDialog extends ManagedDialog implements View.OnClickListener, DialogInterface.OnShowListener {
    public static final int UNSET = 0;
    public Context context;
    public LMTextView titleText;
    public BaseImageView noValueImage;
    public RecyclerView resultList;
    public SittingRewardMsgContent rewardMsg;

    public static ResultDialog create(Context context){
        ResultDialog dialog = new ResultDialog(context,R.style.christmasResultDialog);
        // The dialog handles its own show event, so onShow fills the views only after onCreate has
        // bound them.
        dialog.setOnShowListener(dialog);
        dialog.context = context;
        dialog.setCanceledOnTouchOutside(true);
        // A window feature must be requested before content is set, and setContentView runs later
        // in onCreate.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * true hides the list and title and shows the placeholder image; false does the reverse. The
     * null checks let this run before onCreate has bound the views.
     */
    public final void showEmptyState(boolean empty) {
        if (this.resultList != null) {
            this.resultList.setVisibility(empty ? View.GONE : View.VISIBLE);
        }

        if (this.noValueImage != null) {
            this.noValueImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        }

        if (this.titleText != null) {
            this.titleText.setVisibility(empty ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_btn || id == R.id.tv_check) {
            this.dismiss();
        }

        // Tracking runs on every click, including the clicks that dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sitting_result_dialog);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = DisplayUtils.dipToPxRounded(268f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.anchor_dialog_anim);
        window.setAttributes(params);

        this.findViewById(R.id.close_btn).setOnClickListener(this);
        this.findViewById(R.id.tv_check).setOnClickListener(this);
        this.titleText = this.findViewById(R.id.tv_title);
        this.noValueImage = this.findViewById(R.id.result_novalue_image);
        this.resultList = this.findViewById(R.id.result_rv);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // A missing message, a null list or an empty list all lead to the placeholder.
        if (this.rewardMsg == null || this.rewardMsg.getRewardBeanList() == null || this.rewardMsg.getRewardBeanList().isEmpty()) {
            this.showEmptyState(true);
            return;
        }

        this.showEmptyState(false);
        // Reward type 3 selects the luck title; any other type selects the normal one.
        this.titleText.setAppText(rewardMsg.getRewardType() == 3 ? R.string.sitting_title_luck : R.string.sitting_title_normal);
        SittingResultDialog.ResultListAdapter adapter = new SittingResultDialog.ResultListAdapter(this, 0);
        adapter.setData(this.rewardMsg.getRewardBeanList());
        // Passes 1 when there is exactly one reward and 3 otherwise; for example, a list of 2
        // rewards passes 3.
        SittingResultDialog.ResultListLayoutManager layoutManager = new SittingResultDialog.ResultListLayoutManager(this, this.getContext(), this.rewardMsg.getRewardBeanList().size() != 1 ? 3 : 1);
        this.resultList.setAdapter(adapter);
        this.resultList.setLayoutManager(layoutManager);
    }

    public ResultDialog(Context context, int theme) {
        super(context, theme);
    }
}
