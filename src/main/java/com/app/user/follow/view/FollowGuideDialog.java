/*
 * Shows a full-screen guide over a live video that points at the follow control, and reports
 * tracer events as the user acts on it. The constructor builds, sizes and shows the dialog at
 * once, places the follow view at the given left margin, and reports an event with act 1. onClick
 * handles the two clickable views. A tap on the root dismisses the dialog and reports click_type
 * 2. A tap on the follow image follows the host through the listener, dismisses the dialog and
 * reports click_type 1 with the host's id. Every event carries the current user id and the live
 * id, with null replaced by an empty string.
 */
package com.app.user.follow.view;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.user.account.AccountManager2;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;

import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.torrovex.video.chat.presenter.host.HostGuideListener;

public class FollowGuideDialog implements View.OnClickListener {
    public BaseDialog guideDialog;
    public View rootView;
    public View followImg;
    public View followView;
    public float leftMargin;
    public VideoDataInfo videoInfo;
    public FollowGuideDialog.GuideListener listener;

    public FollowGuideDialog(Context ctx, VideoDataInfo videoInfo, float guideViewLeftMargin, FollowGuideDialog.GuideListener listener) {
        this.leftMargin = guideViewLeftMargin;
        this.videoInfo = videoInfo;
        this.listener = listener;
        this.guideDialog = new BaseDialog(ctx, R.style.PhoneEmailDialog);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        this.guideDialog.requestWindowFeature(1);
        this.guideDialog.setContentView(R.layout.dialog_follow_guide);
        this.guideDialog.setCancelable(true);
        Window window = this.guideDialog.getWindow();
        WindowManager.LayoutParams ll = window.getAttributes();
        // Gravity 17 is CENTER, and -1 for width and height is MATCH_PARENT, so the window covers
        // the screen.
        window.setGravity(17);
        ll.x = 0;
        ll.y = 0;
        ll.width = -1;
        ll.height = -1;
        window.setAttributes(ll);
        this.guideDialog.show();
        this.rootView = this.guideDialog.findViewById(R.id.view_root);
        this.rootView.setOnClickListener(this);
        this.followImg = this.guideDialog.findViewById(R.id.img_follow);
        this.followImg.setOnClickListener(this);
        this.followView = this.guideDialog.findViewById(R.id.view_follow);
        LinearLayout.LayoutParams followParams = (LinearLayout.LayoutParams) this.followView.getLayoutParams();
        if (followParams == null) {
            followParams = new LinearLayout.LayoutParams(-2, -2);
        }

        // The float margin is truncated, so 12.7 becomes 12 pixels. The top margin is 17dp.
        followParams.setMargins((int) this.leftMargin, DimenUtils.dp2px(17f), 0, 0);
        BaseTracer event = new BaseTracerImpl("kewl_follow_new_guide");
        String userId = AccountManager2.instance.getUserId();
        event.putString("userid2", userId == null ? "" : userId);
        userId = videoInfo.getLiveId();
        event.putString("liveid2", userId == null ? "" : userId);
        // No user has been followed at this point, so the key is sent empty.
        event.putString("f_userid", "");
        event.values.put("click_type", 1);
        event.values.put("act", 1);
        event.report();
    }

    public void onClick(View v) {
        int rootId = v.getId();
        if (rootId == R.id.view_root) {
            // Checking isShowing first makes the dismiss harmless if the dialog has already gone.
            if (this.guideDialog != null && this.guideDialog.isShowing()) {
                this.guideDialog.dismiss();
            }

            BaseTracer event = new BaseTracerImpl("kewl_follow_new_guide");
            String userId = AccountManager2.instance.getUserId();
            event.putString("userid2", userId == null ? "" : userId);
            userId = this.videoInfo.getLiveId();
            event.putString("liveid2", userId == null ? "" : userId);
            event.putString("f_userid", "");
            event.values.put("click_type", 2);
            event.values.put("act", 2);
            event.report();
        } else if (rootId == R.id.img_follow) {
            ((HostGuideListener)this.listener).outer.presenter.followHelper.followHost();
            if (this.guideDialog != null && this.guideDialog.isShowing()) {
                this.guideDialog.dismiss();
            }

            BaseTracer event = new BaseTracerImpl("kewl_follow_new_guide");
            String userId = AccountManager2.instance.getUserId();
            event.putString("userid2", userId == null ? "" : userId);
            userId = this.videoInfo.getLiveId();
            event.putString("liveid2", userId == null ? "" : userId);
            // Only this path fills f_userid, using the host being followed.
            userId = this.videoInfo.getHostUserId();
            event.putString("f_userid", userId == null ? "" : userId);
            event.values.put("click_type", 1);
            event.values.put("act", 2);
            event.report();
        }

    }

    /**
     * The interface declares no methods; onClick casts the instance to reach its presenter.
     */
    public interface GuideListener {
    }
}
