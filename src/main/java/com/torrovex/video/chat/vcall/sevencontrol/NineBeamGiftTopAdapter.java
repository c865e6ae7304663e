/*
 * RecyclerView adapter that lists users as avatars with a rank number or host badge, one of whom
 * can be picked as the selected sender. setUserListBean stores the list along with its topType,
 * which decides how refreshView draws each row's number and badges. While clicks are enabled, rows
 * other than the selected one are dimmed. A tap records the new selection and reports the row's
 * user to onSenderClickListener. selectedUserId, myUserId and clickDisabled are public fields the
 * owner sets before rows are bound.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl.GiftVcallHostCallback.UserListBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NineBeamGiftTopAdapter extends BaseRecyclerAdapter {

    /**
     * User whose row is drawn at full opacity with a border; row taps update it.
     */
    public String selectedUserId;
    public String myUserId;
    /**
     * When true, taps are ignored and every row is drawn undimmed with a border.
     */
    public boolean clickDisabled;
    public UserListBean userListBean;

    public onSenderClickListener senderClickListener;

    public NineBeamGiftTopAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Every row uses the same layout; the int argument is not read.
        return new NineBeamGiftTopViewHolder(
                mLayoutInflater.inflate(R$layout.item_nine_beam_gift_top, parent, false),
                mContext);
    }

    public final void setUserListBean(final UserListBean userListBean) {
        // A null or empty list is ignored, so the adapter keeps its previous data and list bean.
        if (userListBean.userList != null && userListBean.userList.size() > 0) {
            this.userListBean = userListBean;
            super.setData(userListBean.userList);
        }
    }

    public class NineBeamGiftTopViewHolder extends BaseRecyclerViewHolder<VcallSessionState> {

        private View itemView;
        private LMCommonImageView head;
        private TextView indexTv;
        private LowMemImageView hostIcon;
        private View tipLayout;

        public NineBeamGiftTopViewHolder(View itemView, Context context) {
            super(itemView, context);
            this.itemView = itemView;
            head = (LMCommonImageView) itemView.findViewById(R$id.iv_gift_head);
            indexTv = (TextView) itemView.findViewById(R$id.tv_index);
            hostIcon = (LowMemImageView) itemView.findViewById(R$id.iv_host_icon);
            tipLayout = itemView.findViewById(R$id.fl_tip);
        }

        @Override
        public void recycle() {

        }

        @Override
        public void refreshView(int position) {
            // A row is left as it is when its bound item, that item's host or the list bean is
            // missing.
            if (getData() == null)
                return;
            final VcallUserInfo data = getData().host;
            if (data == null)
                return;

            if (userListBean == null)
                return;

            // Audience lists show state+1 as the rank, so state 0 shows 1. On the current user's
            // row the number is swapped for the host icon. myUserId must be non-null here and in
            // the last branch.
            if (userListBean.topType == UserListBean.UserGiftTopType.GIFTTOP_NINEBEAM_AUDIENCE) {
                indexTv.setText(String.valueOf(getData().state + 1));
                if (myUserId.equalsIgnoreCase(data.userId)) {
                    indexTv.setVisibility(View.GONE);
                    hostIcon.setVisibility(View.VISIBLE);
                    tipLayout.setVisibility(View.VISIBLE);
                } else {
                    tipLayout.setVisibility(View.VISIBLE);
                    indexTv.setVisibility(View.VISIBLE);
                    hostIcon.setVisibility(View.GONE);
                }
            } else if (userListBean.topType == UserListBean.UserGiftTopType.GIFTTOP_NINEBEAM_HOST) {
                // Host lists always show the number state+1 and no host icon.
                indexTv.setText(String.valueOf(getData().state + 1));
                tipLayout.setVisibility(View.VISIBLE);
                indexTv.setVisibility(View.VISIBLE);
                hostIcon.setVisibility(View.GONE);
            } else {
                // Other lists show state itself, except that 0 is shown as 1, so states 0 and 1
                // both read 1 and state 2 reads 2. A state of -1 hides the tip layout on other
                // users' rows.
                int state = getData().state;
                if (myUserId.equalsIgnoreCase(data.userId)) {
                    indexTv.setVisibility(View.GONE);
                    hostIcon.setVisibility(View.VISIBLE);
                } else {
                    if (state == -1) {
                        tipLayout.setVisibility(View.GONE);
                    } else {
                        tipLayout.setVisibility(View.VISIBLE);
                        indexTv.setVisibility(View.VISIBLE);
                        hostIcon.setVisibility(View.GONE);
                    }
                }
                state = state == 0 ? state + 1 : state;
                indexTv.setText(state + "");
            }

            // Rows that are not the selected user are dimmed to 0.3 and tinted through
            // setImageColor while clicks are enabled. The selected row, or every row when clicks
            // are disabled, gets a theme-colored border at full opacity.
            if (!TextUtils.equals(data.userId, selectedUserId) && !clickDisabled) {
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), head, 1);
                itemView.setAlpha(0.3f);
            } else {
                head.setBorderStyle(1, ResourceManager.getInstance().getColor(R$color.color_theme1_ff));
                itemView.setAlpha(1.0f);
            }
            head.loadImage(R$drawable.default_icon, data.avatarUrl);

            // A new listener is set on each bind, capturing this row's user.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickDisabled) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Only the field changes here, so other rows keep their dimming until they are
                    // bound again.
                    selectedUserId = data.userId;
                    if (senderClickListener != null) {
                        senderClickListener.onSenderClick(data);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Receives the user of a tapped row.
     */
    public interface onSenderClickListener {
        public void onSenderClick(VcallUserInfo data);
    }
}
