/*
 * Builds and shows a ranking sheet anchored to the bottom of the screen, with two tabs backed by a
 * horizontal, page-snapping RecyclerView, and sends a rank request each time a new sheet is shown.
 * show creates the dialog only when none exists, and dismiss or cancel clears the reference so a
 * later show builds a fresh one. Results and follow changes reach the adapter through
 * messageHandler: what 1 with arg1 1 applies a RankResult, and what 2 applies a RankMember's
 * followed flag. The static selectTab and toggleFollow forward to the instance methods.
 */
package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import core.live.game.pk.play.dialog.RankPageSnapHelper;
import core.live.game.pk.play.dialog.RankResultCallback;
import core.live.game.pk.play.dialog.RankTabListener;
import core.live.game.pk.play.dialog.SimplePkSwitchCallback;
import core.live.game.pk.play.request.PKRankRequest;
import core.live.setting.SettingApi;
import base.app.social.follow.FollowApi;
import core.live.social.follow.FollowCallback;
import core.live.user.UserConfig;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.activity.dialog.BaseDialog;
import core.stat.report.live.pk.PKReporter;

import com.app.common.http.HttpManager;
import com.app.livesdk.R;
import com.torrovex.video.chat.recycler.HeadIcon;

public class RendaBexTopListDialog implements View.OnClickListener {
    public interface TopListListener {
        void onDismiss();
        void onHeadIconClick(HeadIcon dummyHeadIcon);
    }

    public Context context;
    public String userId;
    public String pkId;
    public int pkType;
    public boolean initiator;
    public boolean isAnchor;
    public TopListListener listener;

    public BaseDialog dialog;
    public RecyclerView recyclerView;
    public PagerSnapHelper snapHelper;
    public PKRankTabAdapter adapter;
    public TextView tabOne, tabTwo;
    public TextView newApplyText;
    public TextView tipsText;
    public View bottomLayout;
    /**
     * Index of the highlighted tab, which is also the RecyclerView position scrolled to; 0 is the
     * first tab and 1 the second.
     */
    public int selectedTab = 0;

    public RendaBexTopListDialog(Context context, String userId,  String pkId, int pkType,
                               boolean initiator, boolean isAnchor, TopListListener listener) {
        this.context = context;
        this.userId = userId;
        this.pkId = pkId;
        this.pkType = pkType;
        this.initiator = initiator;
        this.isAnchor = isAnchor;
        this.listener = listener;
    }

    public static void selectTab(RendaBexTopListDialog dialog, int index) {
        dialog.setSelectedTab(index);
    }

    public static void toggleFollow(RendaBexTopListDialog dialog, PKRankRequest.RankMember itemBean) {
        dialog.toggleFollow(itemBean);
    }

    public void show() {
        // A dialog that is already built blocks a second show, so the request is not sent again
        // and no views are rebuilt.
        if (dialog != null) {
            return;
        }

        dialog = new BaseDialog(context, R.style.cashDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rendabex_toplist);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width fills the screen, and the height is fixed at 480dp converted to pixels.
        lp.height = DimenUtils.dp2px(480.0F);
        window.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
                // Clearing the reference lets the next show build a new dialog. Until then,
                // dismiss() does nothing.
                RendaBexTopListDialog.this.dialog = null;
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RendaBexTopListDialog.this.dialog = null;
            }
        });
        recyclerView = dialog.findViewById(R.id.recyclerview_rank);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // With the horizontal layout and snapping, each adapter position acts as one tab page.
        // This is why setSelectedTab can scroll straight to the tab index.
        snapHelper = new RankPageSnapHelper(this);
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new PKRankTabAdapter(context, isAnchor, new RankTabListener(this));
        recyclerView.setAdapter(adapter);

        tabOne = dialog.findViewById(R.id.txt_tab_1);
        tabOne.setOnClickListener(this);
        tabTwo = dialog.findViewById(R.id.txt_tab_2);
        tabTwo.setOnClickListener(this);
        newApplyText = dialog.findViewById(R.id.txt_new_apply);
        bottomLayout = dialog.findViewById(R.id.layout_bottom);
        tipsText = dialog.findViewById(R.id.txt_tips);
        // The apply button appears only for a viewer who is not the anchor, in pkType 2, with the
        // simple PK setting off. In every other case the tips text shows instead.
        if (isAnchor || pkType != 2
                || UserConfig.getInstance(AppContextHolder.context).isSimplePkEnabled()) {
            tipsText.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundResource(0);
            newApplyText.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.GONE);
            bottomLayout.setBackgroundResource(R.drawable.bg_bottom_pk_apply);
            newApplyText.setVisibility(View.VISIBLE);
            newApplyText.setOnClickListener(this);
            PKReporter.report(37, 0, pkId,0);
        }
        // Resetting to -1 defeats setSelectedTab's same-index check. Otherwise a reopened sheet
        // whose selectedTab still holds 0 from an earlier show would leave a fresh dialog's tabs
        // unstyled when the initiator opens tab 0 again.
        selectedTab = -1;
        // The initiator starts on tab 0, and everyone else starts on tab 1.
        setSelectedTab(initiator ? 0 : 1);

        // The callback receives this instance, and the request is sent before the dialog becomes
        // visible.
        PKRankRequest request = new PKRankRequest(userId, pkId, new RankResultCallback(this));
        HttpManager.getInstance().send(request);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == tabOne) {
            setSelectedTab(0);
        } else if (v == tabTwo) {
            setSelectedTab(1);
        } else if (v == newApplyText) {
            // Tapping does nothing when the setting is already on.
            if (UserConfig.getInstance(AppContextHolder.context).isSimplePkEnabled()) {
                return;
            }
            // The button is disabled to stop repeated update requests. Nothing in this method
            // turns it back on.
            v.setEnabled(false);
            SettingApi.update("user_simple_pk_on", new SimplePkSwitchCallback(this));
            PKReporter.report(37, 1, pkId, 0);
        }
    }

    public final void setSelectedTab(int index) {
        if (selectedTab == index)
            return;
        selectedTab = index;
        // This needs show to have run, because recyclerView and both tabs are assigned there.
        recyclerView.scrollToPosition(selectedTab);
        // The selected tab gets the dark text and the selected background. The other tab gets grey
        // text and no background.
        tabOne.setTextColor(selectedTab== 0 ? Color.parseColor("#171717") : Color.parseColor("#999999"));
        tabOne.setBackgroundResource(selectedTab == 0 ? R.drawable.bg_tab_selected : 0);
        tabTwo.setTextColor(selectedTab == 1 ? Color.parseColor("#171717") :Color.parseColor("#999999"));
        tabTwo.setBackgroundResource(selectedTab == 1 ? R.drawable.bg_tab_selected : 0);
    }

    public final void toggleFollow(final PKRankRequest.RankMember itemBean) {
        // The request asks for the opposite of the member's current state. The local flag flips
        // only in onSuccess, so after a failure it stays as it was.
        FollowApi.setFollow(itemBean.uid, !itemBean.followed, new FollowCallback() {
            @Override
            public void onFail(Object obj, boolean isCancel) {

            }

            @Override
            public void onSuccess(Object obj, boolean isCancel) {
                itemBean.followed = !itemBean.followed;
                // Posting through the handler runs the adapter update on the handler's looper,
                // which belongs to the thread that constructed this object.
                Message msg = messageHandler.obtainMessage();
                msg.what = 2;
                msg.obj = itemBean;
                messageHandler.sendMessage(msg);
            }

        });
    }

    public void dismiss() {
        if (dialog != null) {
            // Dismissing fires the dismiss listener set in show, which notifies the listener and
            // clears the reference.
            dialog.dismiss();
        }
    }

    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A result is applied only when arg1 is 1 and the payload is a RankResult. Any
                    // other message with what 1 is ignored.
                    if (msg.arg1 == 1) {
                        if (msg.obj != null && msg.obj instanceof PKRankRequest.RankResult) {
                            PKRankRequest.RankResult resp = (PKRankRequest.RankResult) msg.obj;
                            adapter.setData(resp.firstRank, resp.secondRank);
                        }
                    }
                    break;
                case 2:
                    if (msg.obj instanceof PKRankRequest.RankMember) {
                        PKRankRequest.RankMember member = (PKRankRequest.RankMember) msg.obj;
                        // The adapter is told the member's uid together with the flag, which
                        // onSuccess has already flipped.
                        adapter.updateFollow(member.uid, member.followed);
                    }
                    break;
            }
        }
    };

}
