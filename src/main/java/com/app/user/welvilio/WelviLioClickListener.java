/*
 * Routes clicks on a page's views to a WelviLioLayoutController.OnLayoutClickListener and picks
 * the callback from the clicked view's resource id. Besides the listener, it exposes public fields
 * for the page's views, a Context and a joined flag. Each branch copies the listener field into a
 * local and null-checks it, so when no listener is set the click is dropped. Whatever the branch,
 * the click is then passed to the Sensors analytics auto-tracker.
 */
package com.app.user.welvilio;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$string;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class WelviLioClickListener implements View.OnClickListener {

    /**
     * These view fields are public and set from outside; onClick dispatches by resource id and
     * does not compare against them.
     */
    public View              backView;
    public View              infoButton;
    public View              levelView;
    public View              intimateView;
    public View              rankingView;
    public View              contentView;
    public LMCommonImageView avatarImage;
    public TextView          nameText;
    public TextView          descText;
    public LMCommonImageView iconImage;
    public TextView          countText;
    public LMCommonImageView badgeImage;
    public TextView          levelText;
    public TextView          dateText;
    public TextView          priceText;
    public TextView          coinText;
    public View              joinButton;
    public TextView          expireText;
    public View              cancelButton;
    public View              memberRankView;
    public View              privilege1View;
    public View              privilege2View;
    public View              privilege3View;
    public View              privilege4View;
    public View              bottomView;
    public View              tipView;
    public View              infoView;
    public View              loadingView;
    public View              emptyView;
    public Context           context;
    public TextView          titleText;
    public View              detailedRankView;

    /**
     * Receives every routed click; while it is null, clicks are only tracked.
     */
    public WelviLioLayoutController.OnLayoutClickListener listener;

    public boolean          joined;

    @Override
    public final void onClick(View view) {
        // A null view has no id to read, so it is tracked and the method returns before getId is
        // called.
        if (view == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The id goes through an if-else chain; an id that matches no branch gets no callback and
        // is only tracked at the end.
        int viewId = view.getId();
        if (viewId == R$id.welvilio_top_back) {
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            WelviLioLayoutController.OnLayoutClickListener listener = this.listener;
            if (listener != null) {
                listener.onBackClick(view);
            }
        } else if (viewId == R$id.welvilio_top_info) {
            WelviLioLayoutController.OnLayoutClickListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onInfoClick(view);
            }
        } else if (viewId == R$id.welvilio_intimate_layout) {
            WelviLioLayoutController.OnLayoutClickListener listener3 = this.listener;
            if (listener3 != null) {
                listener3.onIntimateClick(view);
            }
        } else if (viewId == R$id.welvilio_menber_brief_ranking) {
            WelviLioLayoutController.OnLayoutClickListener listener4 = this.listener;
            if (listener4 != null) {
                listener4.onRankingClick(view);
            }
        } else if (viewId == R$id.welvilio_join_btn) {
            WelviLioLayoutController.OnLayoutClickListener listener5 = this.listener;
            if (listener5 != null) {
                listener5.onJoinClick(view);
            }
        } else if (viewId == R$id.welvilio_cancel_btn) {
            WelviLioLayoutController.OnLayoutClickListener listener6 = this.listener;
            if (listener6 != null) {
                listener6.onCancelClick(view);
            }
        } else if (viewId == R$id.welvilio_privilege_1) {
            // All four privilege entries share onPrivilegeClick and differ only in the drawable,
            // title string and description string ids they pass; privilege 1, for example, sends
            // the fans icon with the privilege 1 title and description.
            WelviLioLayoutController.OnLayoutClickListener listener7 = this.listener;
            if (listener7 != null) {
                listener7.onPrivilegeClick(view, R$drawable.welvilio_privilege_fans, R$string.welvilio_privilege_1,
                        R$string.welvilio_privilege_1_des);
            }
        } else if (viewId == R$id.welvilio_privilege_2) {
            WelviLioLayoutController.OnLayoutClickListener listener8 = this.listener;
            if (listener8 != null) {
                listener8.onPrivilegeClick(view, R$drawable.welvilio_privilege_bubble, R$string.welvilio_privilege_2,
                        R$string.welvilio_privilege_2_des);
            }
        } else if (viewId == R$id.welvilio_privilege_3) {
            WelviLioLayoutController.OnLayoutClickListener listener9 = this.listener;
            if (listener9 != null) {
                listener9.onPrivilegeClick(view, R$drawable.welvilio_privilege_barrage, R$string.welvilio_privilege_3,
                        R$string.welvilio_privilege_3_des);
            }
        } else if (viewId == R$id.welvilio_privilege_4) {
            WelviLioLayoutController.OnLayoutClickListener listener10 = this.listener;
            if (listener10 != null) {
                // Privilege 4 passes the guard_gift drawable instead of a welvilio_privilege icon,
                // but its strings follow the same numbered pattern.
                listener10.onPrivilegeClick(view, R$drawable.guard_gift, R$string.welvilio_privilege_4,
                        R$string.welvilio_privilege_4_des);
            }
        } else if (viewId == R$id.welvilio_member_detailed_rank) {
            // The detailed rank view has its own callback, separate from the brief ranking view's
            // onRankingClick.
            WelviLioLayoutController.OnLayoutClickListener listener11 = this.listener;
            if (listener11 != null) {
                listener11.onDetailedRankClick(view);
            }
        }

        // Tracking runs after dispatch for every non-null view, including ids that matched no
        // branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
