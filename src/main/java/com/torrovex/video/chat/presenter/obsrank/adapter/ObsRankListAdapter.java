/*
 * Shows a ranking as a RecyclerView list in which each ObsRankInfoData in items becomes one row
 * with a rank badge or number, avatar, nickname, diamond count and follow control. The first three
 * rows get image badges, and later rows show the item's own rank value as text. Avatar taps go to
 * an optional onUserIconClickListener. Follow taps go to a FollowClickListener, which updates the
 * row data and posts notifyItemChanged through this adapter's handler. The adapter never adds to
 * items itself.
 */
package com.torrovex.video.chat.presenter.obsrank.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.util.HandlerProvider;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;

import java.util.ArrayList;

public class ObsRankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;

    /**
     * Obtained from HandlerProvider for the activity; FollowClickListener posts row refreshes
     * through it.
     */
    public final Handler handler;

    public final ObsRankConfigInfo configInfo;

    /**
     * Image sources for the badges of the first, second and third rows, decoded once when the
     * adapter is built.
     */
    public final String rankLabelFirst = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final String rankLabelSecond = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final String rankLabelThird = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Raw list whose entries onBindViewHolder casts to ObsRankInfoData, so any other type placed
     * here throws ClassCastException when its row is bound.
     */
    public final ArrayList items = new ArrayList();

    public ObsRankListAdapter(FragmentActivity activity, ObsRankConfigInfo configInfo) {
        this.activity = activity;
        this.configInfo = configInfo;
        this.handler = HandlerProvider.getHandler(activity);
    }

    /**
     * Optional and read only when the avatar is tapped, so it can be set after rows are bound;
     * while it is null, avatar taps do nothing.
     */
    public onUserIconClickListener iconClickListener;

    public interface onUserIconClickListener {
        void onClick(ObsRankInfoData data);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view type is ignored: every row uses the same layout and holder class.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_obs_rank_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ObsRankInfoData item = (ObsRankInfoData) this.items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // These three visibilities are reset on every bind before the position branches adjust
            // them, so each rebind starts from the same state.
            ViewHolder.getRankIcon(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getUserRankNum(viewHolder).setVisibility(View.GONE);
            ViewHolder.getItemBg(viewHolder).setVisibility(View.VISIBLE);
            if (configInfo != null) {
                // With no config the background view stays visible, but no image is requested for
                // it.
                ViewHolder.getItemBg(viewHolder).loadImage(-1, configInfo.iconUrl);
            }
            if (position == 0) {
                ViewHolder.getRankIcon(viewHolder).loadImage(-1, rankLabelFirst);
                // Only the first row's badge is enlarged to 26 dp square, and the other rows keep
                // the size from the layout. Because getItemViewType returns the position,
                // RecyclerView pools holders per position, so this resized holder is not handed to
                // another row.
                ViewGroup.LayoutParams params = ViewHolder.getRankIcon(viewHolder).getLayoutParams();
                params.width = DisplayUtils.dipToPxRounded(26.0F);
                params.height = DisplayUtils.dipToPxRounded(26.0F);
                ViewHolder.getRankIcon(viewHolder).setLayoutParams(params);
            } else if (position == 1) {
                ViewHolder.getRankIcon(viewHolder).loadImage(-1, rankLabelSecond);
            } else if (position == 2) {
                ViewHolder.getRankIcon(viewHolder).loadImage(-1, rankLabelThird);
            } else {
                // INVISIBLE keeps the badge's space in the layout, unlike GONE. The number shown
                // comes from item.rank and not from the position, so row index 3 holding rank 4
                // shows 4.
                ViewHolder.getRankIcon(viewHolder).setVisibility(View.INVISIBLE);
                ViewHolder.getUserRankNum(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getUserRankNum(viewHolder).setText(String.valueOf(item.rank));
            }
            ViewHolder.getUserHead(viewHolder).loadAvatar(R.drawable.default_round_img, item.avatarUrl);
            ViewHolder.getUserHead(viewHolder).setOnClickListener(view -> {
                if (iconClickListener != null) {
                    iconClickListener.onClick(item);
                }
            });

            ViewHolder.getUserName(viewHolder).setText(item.nickname);

            ViewHolder.getUserDiamond(viewHolder).setText(String.valueOf(item.diamondCount));
            // The follow control appears only when accountType is not the 50001 code and the row's
            // user is not the logged-in user. Either condition failing hides both views.
            if (!AccountInfo.isSpecialCode50001(item.accountType)) {
                if (!TextUtils.equals(AccountManager2.instance.getUserId(), item.userId)) {
                    ViewHolder.getFollowView(viewHolder).setVisibility(View.VISIBLE);
                    ViewHolder.getFollowAdd(viewHolder).setVisibility(View.VISIBLE);
                } else {
                    ViewHolder.getFollowView(viewHolder).setVisibility(View.GONE);
                    ViewHolder.getFollowAdd(viewHolder).setVisibility(View.GONE);
                }
            } else {
                ViewHolder.getFollowView(viewHolder).setVisibility(View.GONE);
                ViewHolder.getFollowAdd(viewHolder).setVisibility(View.GONE);
            }

            // Attached on every bind, even when the control is hidden, since a GONE view receives
            // no taps. The listener captures this item and position, which is how the follow
            // result reaches this row.
            ViewHolder.getFollowView(viewHolder).setOnClickListener(new FollowClickListener(this, item, position));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once at creation; the static getters give the adapter access
     * to the private fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LowMemImageView ivItemBg;
        private UserAvartView ivUserHead;
        private LowMemImageView ivRankIcon;
        private TextView tvUserRankNum;
        private TextView tvUserName;
        private TextView tvUserDiamond;
        private View viewFollow;
        private LMCommonImageView ivFollowAdd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemBg = itemView.findViewById(R.id.iv_item_bg);
            ivUserHead = itemView.findViewById(R.id.iv_user_head);
            ivRankIcon = itemView.findViewById(R.id.iv_rank_icon);
            tvUserRankNum = itemView.findViewById(R.id.tv_user_rank_num);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvUserDiamond = itemView.findViewById(R.id.tv_user_diamond);
            viewFollow = itemView.findViewById(R.id.audience_follow);
            ivFollowAdd = itemView.findViewById(R.id.follow_status);
        }

        public static LowMemImageView getItemBg(ViewHolder holder) {
            return holder.ivItemBg;
        }

        public static UserAvartView getUserHead(ViewHolder holder) {
            return holder.ivUserHead;
        }

        public static LowMemImageView getRankIcon(ViewHolder holder) {
            return holder.ivRankIcon;
        }

        public static TextView getUserRankNum(ViewHolder holder) {
            return holder.tvUserRankNum;
        }

        public static TextView getUserName(ViewHolder holder) {
            return holder.tvUserName;
        }

        public static TextView getUserDiamond(ViewHolder holder) {
            return holder.tvUserDiamond;
        }

        public static View getFollowView(ViewHolder holder) {
            return holder.viewFollow;
        }

        public static LMCommonImageView getFollowAdd(ViewHolder holder) {
            return holder.ivFollowAdd;
        }
    }
}
