/*
 * Shows one invite row per user in a RecyclerView and reports which user was invited.
 * onCreateViewHolder inflates a row through the adapter's context, and onBindViewHolder casts each
 * mData element to RendaBexUserData and passes it to the holder's updateView. When the invite
 * button is tapped, the row sets the bean's isSynced flag, switches to the invited style and
 * notifies userCallBack. The flag is kept on the bean, so a row that is recycled and bound again
 * still shows as invited. The caller must set context and mData before the RecyclerView asks for
 * the item count or a view.
 */
package com.app.game.pk.rendabex_team.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.RendaBexUserData;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.view.AnchorLevelView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.UserLevelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class TeamPKInviteUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the bean of the row whose invite button was tapped. While this is null, a tap only
     * records analytics, and the row stays invitable.
     */
    public OneUserCallBack userCallBack;
    /**
     * Raw list whose elements are cast to RendaBexUserData on bind. It is read by getItemCount
     * without a null check, so it has to be assigned first.
     */
    public ArrayList mData;
    /**
     * Source of the LayoutInflater in onCreateViewHolder, so it must be set before the first row
     * is created.
     */
    public Context context;

    /**
     * Implemented by the screen that sends the actual invitation for the chosen user.
     */
    public interface OneUserCallBack {
        void onUserClick(RendaBexUserData user);
    }

    @Override
    public final int getItemCount() {
        // There is one row per list element, with no header or footer rows.
        return mData.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns this holder type, so this check passes for every
        // row.
        if (holder instanceof RendaBexPersonViewHolder) {
            ((RendaBexPersonViewHolder) holder).updateView((RendaBexUserData) mData.get(position),position);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.team_rendabex_host_select_person_item, parent, false);
        return new RendaBexPersonViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated row, and updateView reuses them each time
     * the row is bound.
     */
    public class RendaBexPersonViewHolder extends RecyclerView.ViewHolder {
        private LMCommonImageView mRendaBexHostSelectPersonAvatarImg;
        private androidx.constraintlayout.widget.Group liveLayout;
        private LowMemImageView mRendaBexHostSelectPersonOnlineImg;
        private TextView mRendaBexHostSelectPersonNickname;
        private AnchorLevelView mRendaBexHostSelectPersonAnchorLevelLayout;
        private TextView mRendaBexHostSelectPersonDiamond;
        private LowMemImageView mRendaBexHostSelectPersonSex;
        private Button mRendaBexHostSelectPersonBattleButton;
        private UserLevelView mPKAudienceLevelView;
        private LinearLayout mPKAnchorLin;
        private LinearLayout mPKAudienceLin;

        public RendaBexPersonViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mRendaBexHostSelectPersonAvatarImg = itemView.findViewById(R.id.rendabex_host_select_person_avatar_img);
            this.liveLayout = itemView.findViewById(R.id.live_layout);
            this.mRendaBexHostSelectPersonOnlineImg = itemView.findViewById(R.id.rendabex_host_select_person_online_status);
            this.mRendaBexHostSelectPersonNickname = itemView.findViewById(R.id.rendabex_host_select_person_nickname);
            this.mRendaBexHostSelectPersonAnchorLevelLayout = itemView.findViewById(R.id.rendabex_host_select_person_anchor_level_layout);
            this.mRendaBexHostSelectPersonDiamond = itemView.findViewById(R.id.rendabex_host_select_person_host_diamond);
            this.mRendaBexHostSelectPersonSex = itemView.findViewById(R.id.rendabex_host_select_person_sex);
            this.mRendaBexHostSelectPersonBattleButton = itemView.findViewById(R.id.rendabex_host_select_person_battle_button);
            this.mPKAudienceLevelView = itemView.findViewById(R.id.rendabex_dissmiss_live_user_level);
            this.mPKAnchorLin = itemView.findViewById(R.id.team_anchor_info_fra);
            this.mPKAudienceLin = itemView.findViewById(R.id.team_audience_info_fra);
        }

        /**
         * A recycled row may still carry the previous item's state, so every branch below sets
         * visibility, style and listener both ways.
         */
        public void updateView(RendaBexUserData dataBean,int position) {
            this.mRendaBexHostSelectPersonAvatarImg.displayImage(0, dataBean.nickname);
            this.mRendaBexHostSelectPersonNickname.setText(dataBean.avatarUrl);
            this.mRendaBexHostSelectPersonAnchorLevelLayout.setLevel(dataBean.points);
            // Fixes the level view at 16dp, converted to rounded pixels.
            this.mRendaBexHostSelectPersonAnchorLevelLayout.setHeight(DisplayUtils.dipToPxRounded(16.0f));
            int genderIcon = AccountInfo.genderIcon(5, dataBean.country + "");
            // A value of -1 means there is no icon. The view is hidden so a recycled row does not
            // keep the previous item's icon.
            if (genderIcon != -1) {
                this.mRendaBexHostSelectPersonSex.setVisibility(View.VISIBLE);
                this.mRendaBexHostSelectPersonSex.setImageResource(genderIcon);
            } else {
                this.mRendaBexHostSelectPersonSex.setVisibility(View.GONE);
            }
            //初始化邀请按钮
            if (dataBean.isSynced) {
                this.mRendaBexHostSelectPersonBattleButton.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                this.mRendaBexHostSelectPersonBattleButton.setBackgroundResource(R.drawable.rendabex_host_no_select_host_tag_bg);
                this.mRendaBexHostSelectPersonBattleButton.setText(ResourceManager.getInstance().getString(R.string.invited));
                // Clears any listener left from an uninvited item this holder showed before.
                this.mRendaBexHostSelectPersonBattleButton.setOnClickListener(null);
            } else {
                this.mRendaBexHostSelectPersonBattleButton.setText(ResourceManager.getInstance().getString(R.string.pk_game_host_select_invite_text));
                // The listener captures this dataBean, so a tap acts on the item bound when the
                // listener was set.
                this.mRendaBexHostSelectPersonBattleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The row is only marked invited when someone is listening, so a tap with
                        // no callback leaves the invite possible.
                        if (RendaBexPersonViewHolder.this.getAdapter().userCallBack != null) {
                            // Setting the flag first means a rebind during or after the callback
                            // still shows the row as invited.
                            dataBean.isSynced = true;
                            RendaBexPersonViewHolder.this.mRendaBexHostSelectPersonBattleButton.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                            RendaBexPersonViewHolder.this.mRendaBexHostSelectPersonBattleButton.setBackgroundResource(R.drawable.rendabex_host_no_select_host_tag_bg);
                            RendaBexPersonViewHolder.this.mRendaBexHostSelectPersonBattleButton.setText(ResourceManager.getInstance().getString(R.string.invited));
                            // Removing the listener makes repeated taps send only one invite.
                            RendaBexPersonViewHolder.this.mRendaBexHostSelectPersonBattleButton.setOnClickListener(null);
                            userCallBack.onUserClick(dataBean);
                        }
                        // Analytics is recorded for every tap, whether or not a callback is set.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The uninvited style is applied last, after the text and listener.
                this.mRendaBexHostSelectPersonBattleButton.setBackgroundResource(R.drawable.rendabex_host_select_person_battle_bg);
                this.mRendaBexHostSelectPersonBattleButton.setTextColor(ResourceManager.getInstance().getColor(R.color.bag_menu_join));
            }

            // charm chooses the status indicator. A value of 0 shows the live group, 1 shows the
            // online image, and any other value hides both.
            int i = dataBean.charm;
            if (i == 0) {
                liveLayout.setVisibility(View.VISIBLE);
                this.mRendaBexHostSelectPersonOnlineImg.setVisibility(View.GONE);
            } else if (i == 1) {
                liveLayout.setVisibility(View.GONE);
                this.mRendaBexHostSelectPersonOnlineImg.setVisibility(View.VISIBLE);
            } else {
                liveLayout.setVisibility(View.GONE);
                this.mRendaBexHostSelectPersonOnlineImg.setVisibility(View.GONE);
            }

            // isLoaded switches the row to the audience section with the user level. Otherwise the
            // anchor section is shown and the diamond text is hidden.
            if (dataBean.isLoaded) {
                mPKAnchorLin.setVisibility(View.GONE);
                mPKAudienceLin.setVisibility(View.VISIBLE);
                mPKAudienceLevelView.setLevel(dataBean.level);
            } else {
                mPKAnchorLin.setVisibility(View.VISIBLE);
                mPKAudienceLin.setVisibility(View.GONE);
                mRendaBexHostSelectPersonDiamond.setVisibility(View.GONE);
            }
        }

        /**
         * Gives the anonymous click listener access to the enclosing adapter's userCallBack.
         */
        final TeamPKInviteUserAdapter getAdapter() {
            return TeamPKInviteUserAdapter.this;
        }

    }
}
