/*
 * Shows the top three of an obs ranking in a landscape layout, with one slot per rank holding an
 * avatar, name, diamond count and follow button. setObsRankInfoData stores the list through the
 * base class and fills each slot according to its entry's rank value. Taps on follow buttons and
 * avatars go to the base class's listeners, using the slot data saved during filling.
 * setFollowVisible later hides or shows follow buttons by matching a user id against that saved
 * slot data.
 */
package com.torrovex.video.chat.presenter.obsrank.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ObsSceneRankLandView extends ObsRankBaseView implements View.OnClickListener {
    public final LMCommonImageView bgImage;
    public final UserAvartView avatar1;
    public final UserAvartView avatar2;
    public final UserAvartView avatar3;
    public final ConstraintLayout rank1Layout;
    public final ConstraintLayout rank2Layout;
    public final ConstraintLayout rank3Layout;
    public final TextView name1;
    public final TextView name2;
    public final TextView name3;
    public final TextView diamond1;
    public final TextView diamond2;
    public final TextView diamond3;
    public final FrameLayout follow1;
    public final FrameLayout follow2;
    public final FrameLayout follow3;

    /**
     * Inflates the layout into this view and binds each slot's widgets. This view handles clicks
     * on all three follow buttons and all three avatars, and onClick tells them apart by view id.
     */
    public ObsSceneRankLandView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.chat_fra_watch_obs_rank_land, this);
        this.bgImage = findViewById(R.id.iv_bg);
        this.rank1Layout = findViewById(R.id.cl_rank1);
        this.avatar1 = findViewById(R.id.iv_user1_rank);
        this.name1 = findViewById(R.id.tv_user1_name);
        this.diamond1 = findViewById(R.id.tv_user1_diamond);
        this.follow1 = findViewById(R.id.fl_follow1);
        this.follow1.setOnClickListener(this);
        this.avatar1.setOnClickListener(this);
        this.rank2Layout = findViewById(R.id.cl_rank2);
        this.avatar2 = findViewById(R.id.iv_user2_rank);
        this.name2 = findViewById(R.id.tv_user2_name);
        this.diamond2 = findViewById(R.id.tv_user2_diamond);
        this.follow2 = findViewById(R.id.fl_follow2);
        this.follow2.setOnClickListener(this);
        this.avatar2.setOnClickListener(this);
        this.rank3Layout = findViewById(R.id.cl_rank3);
        this.avatar3 = findViewById(R.id.iv_user3_rank);
        this.name3 = findViewById(R.id.tv_user3_name);
        this.diamond3 = findViewById(R.id.tv_user3_diamond);
        this.follow3 = findViewById(R.id.fl_follow3);
        this.follow3.setOnClickListener(this);
        this.avatar3.setOnClickListener(this);
    }

    private void setObsRankData(List<ObsRankInfoData> list) {

        // The null check on the three slot layouts guards the whole fill. If any of them is
        // missing, nothing is shown or bound.
        if (this.rank1Layout != null && this.rank2Layout != null && this.rank3Layout != null) {

            // Slot visibility follows the list size. One entry shows only slot 1, two show slots 1
            // and 2, and three or more show all three. Hidden slots use INVISIBLE, so they still
            // take up their space in the layout.
            if (list.size() == 1) {
                this.rank1Layout.setVisibility(View.VISIBLE);
                this.rank2Layout.setVisibility(View.INVISIBLE);
                this.rank3Layout.setVisibility(View.INVISIBLE);
            } else if (list.size() == 2) {
                this.rank1Layout.setVisibility(View.VISIBLE);
                this.rank2Layout.setVisibility(View.VISIBLE);
                this.rank3Layout.setVisibility(View.INVISIBLE);
            } else {
                this.rank1Layout.setVisibility(View.VISIBLE);
                this.rank2Layout.setVisibility(View.VISIBLE);
                this.rank3Layout.setVisibility(View.VISIBLE);
            }

            // Entries go to slots by their rank field, not their list position. An entry with rank
            // 2 at index 0 still fills slot 2, and a rank outside 1 to 3 is skipped. If two
            // entries share a rank, the later one ends up in the slot.
            for (int i = 0; i < list.size(); ++i) {
                ObsRankInfoData info = list.get(i);
                int rank = info.rank;
                String userId = info.userId;
                int diamondCount = info.diamondCount;
                String nickname = info.nickname;
                String avatarUrl = info.avatarUrl;
                if (rank == 1) {
                    // The saved entry is what onClick and setFollowVisible read later for this
                    // slot.
                    this.firstData = info;
                    this.avatar1.loadAvatar(R.drawable.default_round_img, avatarUrl);
                    this.name1.setText(nickname);
                    this.diamond1.setText(formatCount(diamondCount));
                    // The follow button is hidden for the special account type and for the
                    // signed-in user's own entry. Visibility is otherwise left as it was, so
                    // showing the button again is left to setFollowVisible.
                    if (AccountInfo.isSpecialCode50001(info.accountType) || TextUtils.equals(userId, AccountManager2.instance.getCurrentUserId())) {
                        this.follow1.setVisibility(View.GONE);
                    }
                } else if (rank == 2) {
                    this.secondData = info;
                    this.avatar2.loadAvatar(R.drawable.default_round_img, avatarUrl);
                    this.name2.setText(nickname);
                    this.diamond2.setText(formatCount(diamondCount));
                    if (AccountInfo.isSpecialCode50001(info.accountType) || TextUtils.equals(userId, AccountManager2.instance.getCurrentUserId())) {
                        this.follow2.setVisibility(View.GONE);
                    }
                } else if (rank == 3) {
                    this.thirdData = info;
                    this.avatar3.loadAvatar(R.drawable.default_round_img, avatarUrl);
                    this.name3.setText(nickname);
                    this.diamond3.setText(formatCount(diamondCount));
                    if (AccountInfo.isSpecialCode50001(info.accountType) || TextUtils.equals(userId, AccountManager2.instance.getCurrentUserId())) {
                        this.follow3.setVisibility(View.GONE);
                    }
                }

            }

        }
    }

    /**
     * A follow click passes the slot's user id to followClickListener. It is skipped when no
     * listener is set, when the slot has no data yet, or when the slot holds the current user. An
     * avatar click passes the slot's ObsRankInfoData, which is null if that rank was never filled.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_follow1) {
            if (this.followClickListener != null && this.firstData != null && !TextUtils.equals(this.firstData.userId, AccountManager2.instance.getCurrentUserId())) {
                this.followClickListener.onClick(this.firstData.userId);
            }
        } else if (id == R.id.fl_follow2) {
            if (this.followClickListener != null && this.secondData != null && !TextUtils.equals(this.secondData.userId, AccountManager2.instance.getCurrentUserId())) {
                this.followClickListener.onClick(this.secondData.userId);
            }
        } else if (id == R.id.fl_follow3) {
            if (this.followClickListener != null && this.thirdData != null && !TextUtils.equals(this.thirdData.userId, AccountManager2.instance.getCurrentUserId())) {
                this.followClickListener.onClick(this.thirdData.userId);
            }
        } else if (id == R.id.iv_user1_rank) {
            if (this.headClickListener != null) {
                this.headClickListener.onClick(this.firstData);
            }
        } else if (id == R.id.iv_user2_rank) {
            if (this.headClickListener != null) {
                this.headClickListener.onClick(this.secondData);
            }
        } else if (id == R.id.iv_user3_rank && this.headClickListener != null) {
            this.headClickListener.onClick(this.thirdData);
        }
        // Every click, whether handled above or not, is then passed to the auto-track helper's
        // click tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Removes every child view on detach. The bound fields still reference those views, but this
     * layout no longer shows them.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeAllViews();
    }

    /**
     * Finds the slots whose saved user id equals userId, then hides their follow buttons when
     * followed is true and shows them otherwise. The id may match several slots, and each one is
     * updated. A slot with no saved data has a null id, so a null userId matches it too.
     */
    @Override
    public final void setFollowVisible(String userId, boolean followed) {
        String firstUserId;
        String secondUserId;
        String thirdUserId = null;
        if (this.firstData != null) {
            firstUserId = this.firstData.userId;
        } else {
            firstUserId = null;
        }
        if (this.secondData != null) {
            secondUserId = this.secondData.userId;
        } else {
            secondUserId = null;
        }
        if (this.thirdData != null) {
            thirdUserId = this.thirdData.userId;
        }
        if (followed) {
            if (TextUtils.equals(userId, firstUserId) && this.follow1 != null) {
                this.follow1.setVisibility(View.GONE);
            }
            if (TextUtils.equals(userId, secondUserId) && this.follow2 != null) {
                this.follow2.setVisibility(View.GONE);
            }
            if (TextUtils.equals(userId, thirdUserId) && this.follow3 != null) {
                this.follow3.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (TextUtils.equals(userId, firstUserId) && this.follow1 != null) {
            this.follow1.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(userId, secondUserId) && this.follow2 != null) {
            this.follow2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(userId, thirdUserId) && this.follow3 != null) {
            this.follow3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the config's topIconUrl into the background image; the base method does nothing.
     */
    @Override
    public void setObsRankConfigInfo(ObsRankConfigInfo obsRankConfigInfo) {
        super.setObsRankConfigInfo(obsRankConfigInfo);
        if (bgImage != null) {
            bgImage.loadImage(-1, obsRankConfigInfo.topIconUrl);
        }
    }

    /**
     * The base class keeps a copy only when the list is non-empty, while the slots are filled from
     * the same list directly.
     */
    @Override
    public void setObsRankInfoData(List<ObsRankInfoData> list) {
        super.setObsRankInfoData(list);
        setObsRankData(list);
    }

}
