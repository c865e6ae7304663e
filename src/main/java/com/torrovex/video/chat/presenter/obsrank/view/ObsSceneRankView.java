/*
 * Renders a three-slot podium ranking inside an ObsRankBaseView. The constructor inflates the
 * layout and wires avatar clicks, setObsRankConfigInfo loads a background image, and
 * setObsRankInfoData passes the entry list to setObsRankData, which shows slots by list size and
 * fills each slot by the entry's rank. Entries ranked 1 to 3 are stored in the inherited
 * firstData, secondData and thirdData fields, so onClick can hand the tapped slot's entry to
 * headClickListener. The inflated children are removed from the view when it is detached.
 */
package com.torrovex.video.chat.presenter.obsrank.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.livesdk.R;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ObsSceneRankView extends ObsRankBaseView implements View.OnClickListener {

    /**
     * Background image loaded from the config's topLabel; setObsRankConfigInfo checks it for null
     * before loading.
     */
    public final LMCommonImageView rankBgImage;

    /**
     * Each rank slot has a container whose visibility setObsRankData toggles, plus avatar, name
     * and diamond-count views that it fills.
     */
    public final ConstraintLayout rank1Layout;
    public final UserAvartView user1Avatar;
    public final TextView user1Name;
    public final TextView user1Diamond;

    public final ConstraintLayout rank2Layout;
    public final UserAvartView user2Avatar;
    public final TextView user2Name;
    public final TextView user2Diamond;

    public final ConstraintLayout rank3Layout;
    public final UserAvartView user3Avatar;
    public final TextView user3Name;
    public final TextView user3Diamond;

    public ObsSceneRankView(Context context) {
        super(context);
        // Inflates with this view as parent, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_obs_scene_rank, this);

        LinearLayout layoutHasData = findViewById(R.id.ll_has_data);
        rankBgImage = findViewById(R.id.iv_port_rank_bg);

        rank1Layout = findViewById(R.id.cl_rank1);
        user1Avatar = findViewById(R.id.iv_user1_rank);
        user1Name = findViewById(R.id.tv_user1_name);
        user1Diamond = findViewById(R.id.tv_user1_diamond);

        rank2Layout = findViewById(R.id.cl_rank2);
        user2Avatar = findViewById(R.id.iv_user2_rank);
        user2Name = findViewById(R.id.tv_user2_name);
        user2Diamond = findViewById(R.id.tv_user2_diamond);

        rank3Layout = findViewById(R.id.cl_rank3);
        user3Avatar = findViewById(R.id.iv_user3_rank);
        user3Name = findViewById(R.id.tv_user3_name);
        user3Diamond = findViewById(R.id.tv_user3_diamond);

        // All three avatars share this view as their listener; onClick tells them apart by view
        // id.
        user1Avatar.setOnClickListener(this);
        user2Avatar.setOnClickListener(this);
        user3Avatar.setOnClickListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the inflated children on detach; the final fields still reference them, but they
        // are no longer part of this view.
        removeAllViews();
    }

    /**
     * Only called with a non-empty list. A size of 3 or more shows all slots, and INVISIBLE rather
     * than GONE keeps the space of hidden slots, so the podium layout does not shift.
     */
    private void setObsRankData(List<ObsRankInfoData> obsRankInfoData) {
        final View user1Layout = rank1Layout;
        final View user2Layout = rank2Layout;
        final View user3Layout = rank3Layout;

        if (user1Layout != null && user2Layout != null && user3Layout != null) {
            // Show only as many podium slots as there are entries
            if (obsRankInfoData.size() == 1) {
                user1Layout.setVisibility(VISIBLE);
                user2Layout.setVisibility(INVISIBLE);
                user3Layout.setVisibility(INVISIBLE);
            } else if (obsRankInfoData.size() == 2) {
                user1Layout.setVisibility(VISIBLE);
                user2Layout.setVisibility(VISIBLE);
                user3Layout.setVisibility(INVISIBLE);
            } else {
                user1Layout.setVisibility(VISIBLE);
                user2Layout.setVisibility(VISIBLE);
                user3Layout.setVisibility(VISIBLE);
            }

            // Slots are chosen by each entry's rank, not its list position, so entries ranked
            // outside 1 to 3 are skipped and a later duplicate rank overwrites an earlier one. A
            // slot with no matching entry keeps its previous text and stored data: for a two-entry
            // list ranked 1 and 3, slot 2 is visible with old content and slot 3 is filled but
            // invisible.
            for (int i = 0; i < obsRankInfoData.size(); i++) {
                final ObsRankInfoData dataInfo = obsRankInfoData.get(i);
                final int rank = dataInfo.rank;
                final String imageUrl = dataInfo.avatarUrl;
                final int diamondNum = dataInfo.diamondCount;
                final String nickname = dataInfo.nickname;
                if (rank == 1) {
                    // Stored so onClick can pass this entry to the listener when the first avatar
                    // is tapped.
                    firstData = dataInfo;
                    user1Name.setText(nickname);
                    user1Diamond.setText(formatCount(diamondNum));
                    user1Avatar.displayAvatar(R.drawable.default_round_img,
                            imageUrl
                    );
                } else if (rank == 2) {
                    secondData = dataInfo;
                    user2Name.setText(nickname);
                    user2Diamond.setText(formatCount(diamondNum));
                    user2Avatar.displayAvatar(R.drawable.default_round_img,
                            imageUrl
                    );
                } else if (rank == 3) {
                    thirdData = dataInfo;
                    user3Name.setText(nickname);
                    user3Diamond.setText(formatCount(diamondNum));
                    user3Avatar.displayAvatar(R.drawable.default_round_img,
                            imageUrl
                    );
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The listener gets the matching field's current value, which is unset until an entry of
        // that rank has arrived.
        int id = v.getId();
        if (id == R.id.iv_user1_rank) {
            if (headClickListener != null) {
                headClickListener.onClick(firstData);
            }
        } else if (id == R.id.iv_user2_rank) {
            if (headClickListener != null) {
                headClickListener.onClick(secondData);
            }
        } else if (id == R.id.iv_user3_rank) {
            if (headClickListener != null) {
                headClickListener.onClick(thirdData);
            }
        }
        // Runs for every click, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setObsRankConfigInfo(ObsRankConfigInfo configInfo) {
        // configInfo is dereferenced below, so a null argument throws NullPointerException.
        super.setObsRankConfigInfo(configInfo);

        if (rankBgImage != null) {
            rankBgImage.loadImage(-1, configInfo.topLabel);
        }
    }

    @Override
    public void setObsRankInfoData(List<ObsRankInfoData> obsRankInfoData) {
        // The view is made visible even for a null or empty list. Only a non-empty list updates
        // the slots, so an empty one leaves earlier content showing.
        setVisibility(VISIBLE);
        super.setObsRankInfoData(obsRankInfoData);

        if (obsRankInfoData != null && obsRankInfoData.size() > 0) {
            setObsRankData(obsRankInfoData);
        }
    }
}
