/*
 * Shows a ranked list of voice game entries, drawing the first three rows in dedicated top-place
 * layouts and the rest in a plain row. Each row shows its 1-based position, avatar, name and vote
 * count, a badge chosen from the entry's giftIcon code, and a follow button chosen from its
 * giftName code. Tapping an avatar opens that user's page, or shows a toast for the signed-in
 * user. Tapping the follow area flips the button at once, calls FollowUtil.changeFollow, and then
 * keeps the entry's code in step with the reply. The static helpers read the follow codes "50001"
 * and "50009".
 */
package com.cmcm.game.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcm.game.voice.VoiceGame;
import com.cmcm.live.R;
import com.app.user.AnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.user.view.RoundImageView;

import java.util.ArrayList;

public class VoiceRankAdapter extends BaseAdapter {
    private Context context;

    private LayoutInflater inflater;

    /**
     * Held by reference from the caller; getCount treats null as an empty list.
     */
    private ArrayList<VoiceGame.VoiceGameData> rankList;

    public VoiceRankAdapter(Context context, ArrayList<VoiceGame.VoiceGameData> rankList) {
        this.context = context;
        this.rankList = rankList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (rankList != null) ? rankList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions are 0-based; an index at or past size returns null instead of throwing.
        return (position < rankList.size()) ? rankList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VoiceGame.VoiceGameData item = (VoiceGame.VoiceGameData) getItem(position);
        RankViewHolder holder;
        // Rows are recycled: a new row is inflated and its children looked up once, then the
        // holder is kept in the view's tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_voice_rank_item, parent, false);
            holder = new RankViewHolder();
            holder.rankText = (TextView) convertView.findViewById(R.id.tv_voice_rank);
            holder.headImage = (RoundImageView) convertView.findViewById(R.id.iv_voice_rank_head);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_voice_rank_name);
            holder.voteNumText = (TextView) convertView.findViewById(R.id.tv_voice_rank_num);
            holder.verifiedImage = (ImageView) convertView.findViewById(R.id.ranking_list_verified_image);
            holder.top1Layout = convertView.findViewById(R.id.rl_voice_ranking_no1);
            holder.top1Head = (RoundImageView) convertView.findViewById(R.id.iv_top1_head);
            holder.top1Verified = (ImageView) convertView.findViewById(R.id.top1_ranking_list_verified_image);
            holder.top2Layout = convertView.findViewById(R.id.rl_voice_ranking_no2);
            holder.top2Head = (RoundImageView) convertView.findViewById(R.id.iv_top2_head);
            holder.top2Verified = (ImageView) convertView.findViewById(R.id.top2_ranking_list_verified_image);
            holder.top3Layout = convertView.findViewById(R.id.rl_voice_ranking_no3);
            holder.top3Head = (RoundImageView) convertView.findViewById(R.id.iv_top3_head);
            holder.top3Verified = (ImageView) convertView.findViewById(R.id.top3_ranking_list_verified_image);
            holder.followArea = (LinearLayout) convertView.findViewById(R.id.ll_voice_rank_follow_click_area);
            holder.followButton = (ImageView) convertView.findViewById(R.id.iv_voice_rank_follow);
            convertView.setTag(holder);
        } else {
            holder = (RankViewHolder) convertView.getTag();
        }

        // for every item
        holder.rankText.setText((position + 1) + ""); // + for auto converting result to string properly
        holder.headImage.displayImage(item.subtitle, R.drawable.default_icon);
        holder.nameText.setText(item.title);
        holder.voteNumText.setText(item.vote + "");
        // for 3 top items
        if (position == 0) {
            holder.rankText.setTextColor(0xFFFFCC00);
            holder.top1Layout.setVisibility(View.VISIBLE);
            holder.top2Layout.setVisibility(View.GONE);
            holder.top3Layout.setVisibility(View.GONE);
            holder.top1Head.displayImage(item.subtitle, R.drawable.default_icon);
            holder.top1Head.setOnClickListener(new RankItemClickListener(context, item, holder));
            holder.headImage.setVisibility(View.INVISIBLE);
            holder.verifiedImage.setVisibility(View.GONE);
            setRankBadge(holder.top1Verified, item.giftIcon);
        } else if (position == 1) {
            holder.rankText.setTextColor(0xFFECECEC);
            holder.top2Layout.setVisibility(View.VISIBLE);
            holder.top1Layout.setVisibility(View.GONE);
            holder.top3Layout.setVisibility(View.GONE);
            holder.top2Head.displayImage(item.subtitle, R.drawable.default_icon);
            holder.top2Head.setOnClickListener(new RankItemClickListener(context, item, holder));
            holder.headImage.setVisibility(View.INVISIBLE);
            holder.verifiedImage.setVisibility(View.GONE);
            setRankBadge(holder.top2Verified, item.giftIcon);
        } else if (position == 2) {
            holder.rankText.setTextColor(0xFFEB9D6D);
            holder.top3Layout.setVisibility(View.VISIBLE);
            holder.top1Layout.setVisibility(View.GONE);
            holder.top2Layout.setVisibility(View.GONE);
            holder.top3Head.displayImage(item.subtitle, R.drawable.default_icon);
            holder.top3Head.setOnClickListener(new RankItemClickListener(context, item, holder));
            holder.headImage.setVisibility(View.INVISIBLE);
            holder.verifiedImage.setVisibility(View.GONE);
            setRankBadge(holder.top3Verified, item.giftIcon);
        } else {
            // Rows from position 3 on use the plain avatar, which takes the click listener and the
            // badge.
            holder.rankText.setTextColor(0xFFFFFFFF);
            holder.top1Layout.setVisibility(View.GONE);
            holder.top2Layout.setVisibility(View.GONE);
            holder.top3Layout.setVisibility(View.GONE);
            holder.headImage.setVisibility(View.VISIBLE);
            holder.headImage.setOnClickListener(new RankItemClickListener(context, item, holder));
            setRankBadge(holder.verifiedImage, item.giftIcon);
        }

        // The follow button and its click area are refreshed on every row, whatever its position.
        setFollowButton(holder.followButton, item.giftName, item.userId);
        holder.followArea.setOnClickListener(new FollowClickListener(context, item, holder));

        return convertView;
    }

    /**
     * Only "3" and "6" show a badge, each with its own drawable; null, empty or any other code
     * hides the view, so a recycled row never keeps an old badge.
     */
    private static void setRankBadge(final ImageView imageView, final String badgeName) {
        // verified_image
        if (badgeName == null || TextUtils.isEmpty(badgeName)) {
            imageView.setVisibility(View.GONE);
        } else {
            if ("3".equals(badgeName)) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.verified_small);
            } else if ("6".equals(badgeName)) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.live_showbadge);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view changes only for a non-empty code; a null or empty code leaves the visibility and
     * image from the row's previous use. The signed-in user's own row hides the button. "50009"
     * shows R.drawable.follow and "50001" the following icon, and any other code also leaves the
     * view untouched.
     */
    public static void setFollowButton(final ImageView imageView, final String followCode, final String userId) {
        // follow
        if (followCode != null && !TextUtils.isEmpty(followCode)) {
            if (userId != null && !TextUtils.isEmpty(userId)
                    && userId.equals(AccountManager2.getInstance().getUserId())) {
                imageView.setVisibility(View.GONE);
            } else {
                if ("50009".equals(followCode)) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.follow);
                } else if ("50001".equals(followCode)) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.leaderboard_discover_following_ico);
                }
            }
        }
    }

    /**
     * Child views of one row, looked up once at inflation and kept in the row's tag.
     */
    static final class RankViewHolder {
        TextView rankText;

        RoundImageView headImage;

        TextView nameText;

        TextView voteNumText;

        ImageView verifiedImage;

        View top1Layout;

        RoundImageView top1Head;

        ImageView top1Verified;

        View top2Layout;

        RoundImageView top2Head;

        ImageView top2Verified;

        View top3Layout;

        RoundImageView top3Head;

        ImageView top3Verified;

        LinearLayout followArea;

        ImageView followButton;
    }

    final class FollowClickListener implements View.OnClickListener {
        Context context;

        VoiceGame.VoiceGameData item;

        RankViewHolder holder;

        public FollowClickListener(Context context, VoiceGame.VoiceGameData item, RankViewHolder holder) {
            this.context = context;
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            // The button is redrawn with the opposite code before the request so the tap shows at
            // once. following is read from the entry's unchanged code, so "50001" sends false and
            // any other code, even an empty one, sends true.
            isFollowPending = true;
            setFollowButton(holder.followButton, getOppositeFollowCode(item.giftName), item.userId);
            final boolean following = isFollowing(item.giftName);
            FollowUtil.changeFollow(item.userId, following, FollowUtil.followSource, new FollowCallback() {
                @Override
                public void onFollowCallBack(Object result, boolean follow) {
                    // Only on success does the entry take the flipped code, which then matches the
                    // button drawn before the request, so a later redraw of the row keeps it.
                    item.giftName = getOppositeFollowCode(item.giftName);
                }

                @Override
                public void onErrorCallback(Object error, boolean follow) {
                    // The button was switched before the request: it shows the row's code again.
                    setFollowButton(holder.followButton, item.giftName, item.userId);
                }
            });
            // The flag is cleared as soon as changeFollow returns, not when one of its callbacks
            // runs.
            isFollowPending = false;
        }
    }

    final class RankItemClickListener implements View.OnClickListener {
        Context context;

        VoiceGame.VoiceGameData item;

        RankViewHolder holder;

        public RankItemClickListener(Context context, VoiceGame.VoiceGameData item, RankViewHolder holder) {
            this.context = context;
            this.item = item;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            // Compares the signed-in user's id with the entry's. The user's own entry shows the
            // R.string.you toast instead of opening a page, and other entries launch AnchorAct
            // with the adapter's context.
            if (AccountManager2.getInstance().getUserId().equals(item.userId)) {
                Toast.makeText(context, R.string.you, Toast.LENGTH_SHORT).show();
            } else {
                AnchorAct.launch(VoiceRankAdapter.this.context, item.userId, null, 0);
            }
        }
    }

    /**
     * Used both to draw the button ahead of the request and to update the entry after success;
     * null or empty input gives "50001", like any code other than "50001".
     */
    public static String getOppositeFollowCode(String followCode) {
        if (followCode != null && !TextUtils.isEmpty(followCode)) {
            if ("50001".equals(followCode)) { // 50001 becomes 50009, anything else 50001
                return "50009";
            } else {
                return "50001";
            }
        } else {
            return "50001";
        }
    }

    /**
     * Only "50001" gives false; "50009", unknown codes, null and empty all give true. For example,
     * a row with "50009" sends true to changeFollow, and its button is first redrawn with "50001".
     */
    public static boolean isFollowing(String followCode) {
        if (followCode != null && !TextUtils.isEmpty(followCode)) {
            switch (followCode) {
                case "50001":
                    return false;
                case "50009":
                    return true;
                default:
                    return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Static and public, so all adapter instances share it; a follow click sets it to true and
     * sets it back to false before onClick returns.
     */
    public static boolean isFollowPending = false;
}
