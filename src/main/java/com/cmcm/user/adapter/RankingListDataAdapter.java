/*
 * Fills a ListView with ranking rows from items. Each row shows a rank, avatar, badges, level,
 * follow icon and a count whose caption and color depend on rankingType and rankingDate. getView
 * inflates ranking_list_item only for a new row, keeps its views in an ItemHolder stored as the
 * view tag, and rebinds them on every call. The follow area carries the row's HotList as its tag.
 * onClick reads that tag, flips the icon at once, sends the follow or unfollow request through
 * FollowUtil, and reports the click with the row's displayed rank. rankingType must be set before
 * rows are drawn, because updateRankingInfo switches on it.
 */
package com.cmcm.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.user.RankingListAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.HotListResult;
import com.app.user.dialog.FollowUtil;
import com.cmcm.user.fra.RankingListFra;
import com.cmcm.user.fra.RankingListHomeFra;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingListDataAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Holds one row's views so a recycled row can be rebound without looking them up again.
     */
    final class ItemHolder {
        public TextView rankingNumText;// 序号
        public ImageView rankingNumImg;// 序号图标
        public RoundImageView avatar; // 用户头像
        public ImageView verifiedImg; //verified图标
        public TextView nameText;// 用户昵称

        public ImageView levelImg; // 等级图标
        public TextView no1ContriText;// 贡献值标识
        public TextView no1ContriNumText;// 贡献值数
        public ImageView rankingTypeImg;// 榜单类型图标

        public ImageView followImg;
        public View followClickArea; // follow图标点击区
    }

    /**
     * Empties the list and tells the ListView to redraw with no rows.
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Rows in display order. The item at index i shows rank i + 2.
     */
    public List<HotListResult.HotList> items = new ArrayList();

    public RankingListHomeFra.RankingListType rankingType;
    public RankingListFra.RankingListDate rankingDate;

    /**
     * Static, so every adapter instance shares it. onClick sets it true for the length of a click
     * and false again before returning.
     */
    public static boolean clickInProgress = false;

    private Context context;

    public RankingListDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ItemHolder holder;
        HotListResult.HotList data = items.get(position);
        if (view == null) {
            holder = new ItemHolder();
            // Inflating with a null parent means the layout params on the row's XML root are not
            // applied.
            view = LayoutInflater.from(this.context).inflate(R.layout.ranking_list_item, null);
            holder.rankingNumImg = (ImageView) view.findViewById(R.id.ranking_list_item_num_img);
            holder.rankingNumText = (TextView) view.findViewById(R.id.ranking_list_item_num_text);
            holder.avatar = (RoundImageView) view.findViewById(R.id.ranking_list_item_image);
            holder.verifiedImg = (ImageView) view.findViewById(R.id.ranking_list_verified_image);
            holder.nameText = (TextView) view.findViewById(R.id.ranking_list__item_name);
            holder.levelImg = (ImageView) view.findViewById(R.id.ranking_list_item_level_img);
            holder.no1ContriText = (TextView) view.findViewById(R.id.ranking_list_item_no1_contri);
            holder.no1ContriNumText = (TextView) view.findViewById(R.id.ranking_list_item_no1_contri_num);
            holder.rankingTypeImg = (ImageView) view.findViewById(R.id.ranking_list_item_ranking_type);
            holder.followImg = (ImageView) view.findViewById(R.id.ranking_list_item_follow_img);
            holder.followClickArea = (LinearLayout) view.findViewById(R.id.ranking_list_follow_click_area);
            // This adapter is the one listener for every row. The tapped row is identified by the
            // tag set further down.
            holder.followClickArea.setOnClickListener(this);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }
        if (data == null) {
            return view;
        }
        // The first two rows get medal images instead of text: index 0 shows leaderboard_medal_2
        // and index 1 shows leaderboard_medal_3.
        if (position == 1 || position == 0) {
            holder.rankingNumText.setVisibility(View.GONE);
            holder.rankingNumImg.setVisibility(View.VISIBLE);
            holder.rankingNumImg.setImageResource(position == 0 ? R.drawable.leaderboard_medal_2 : R.drawable.leaderboard_medal_3);
        } else {
            String posValue = String.valueOf(position);
            holder.rankingNumImg.setVisibility(View.GONE);
            holder.rankingNumText.setVisibility(View.VISIBLE);
            // The rank text is the index plus two, so index 2 shows "4". This matches
            // calcuPostion.
            holder.rankingNumText.setText(String.valueOf(position + 2));
        }

        // 设置头像
        holder.avatar.displayImage(data.face, R.drawable.default_icon);

        // 设置Verified图标
        updateVirefiedImg(holder.verifiedImg, data.is_verified);

        //human name
        holder.nameText.setText(data.uname);

        //设置levelImg
        updateLevelImg(holder.levelImg, data.level);
        //设置follow图标
        updateFollowIcon(holder.followImg, data.relation, data.uid);
        // The tag is refreshed on each bind, so a click on a recycled row acts on the item it now
        // shows.
        holder.followClickArea.setTag(data);

        updateRankingInfo(holder.no1ContriText, holder.rankingTypeImg, holder.no1ContriNumText, data, this.rankingType, this.rankingDate);
        return view;//返回view对象
    }


    /**
     * Sets the caption, count color, count and type icon for one row. data.cnt is parsed as an int
     * and passed to UserUtils.formatCount, and a non-numeric cnt makes parseInt throw
     * NumberFormatException. The fans caption has a day-and-week variant, and every other date
     * uses the general one. A rankingType outside the three cases leaves the views unchanged.
     */
    public static void updateRankingInfo(TextView no1ContriText, ImageView rankingTypeImg, TextView no1ContriNumText, HotListResult.HotList data, RankingListHomeFra.RankingListType rankingType, RankingListFra.RankingListDate rankingDate) {
        switch (rankingType)
        {
            case FANS:
                if (rankingDate.equals(RankingListFra.RankingListDate.DAY) || rankingDate.equals(RankingListFra.RankingListDate.WEEK)) {
                    no1ContriText.setText(R.string.ranking_list_have_fans_day_and_week);
                } else {
                    no1ContriText.setText(R.string.ranking_list_have_fans);
                }
                no1ContriNumText.setTextColor(Color.parseColor("#FFFF43FF"));
                no1ContriNumText.setText(UserUtils.formatCount(Integer.parseInt(data.cnt)));
                rankingTypeImg.setImageResource(R.drawable.leaderboard_fans);
                break;
            case COINS:
                no1ContriText.setText(R.string.ranking_list_send);
                no1ContriNumText.setTextColor(Color.parseColor("#FFF4BB00"));
                no1ContriNumText.setText(UserUtils.formatCount(Integer.parseInt(data.cnt)));
                rankingTypeImg.setImageResource(R.drawable.leaderboard_coin);
                break;
            case DIAMOND:
                no1ContriText.setText(R.string.ranking_list_received);
                no1ContriNumText.setTextColor(Color.parseColor("#FF00FFFF"));
                no1ContriNumText.setText(UserUtils.formatCount(Integer.parseInt(data.cnt)));
                rankingTypeImg.setImageResource(R.drawable.leaderboard_diamond);
                break;
        }
    }

    /**
     * Hides the icon when relation is null or empty, or when uid is the signed-in user. "0" shows
     * the follow icon and "1" the following icon. Any other relation leaves the icon as it was.
     */
    private static void updateFollowIcon(ImageView imgView, String relation, String uid) {
        if (relation == null || TextUtils.isEmpty(relation) || (uid != null && !TextUtils.isEmpty(uid) && uid.equals(AccountManager2.getInstance().getUid()))) {
            imgView.setVisibility(View.GONE);
        } else {
            if ("0".equals(relation)) {
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(R.drawable.follow);
            } else if ("1".equals(relation)) {
                imgView.setVisibility(View.VISIBLE);
                imgView.setImageResource(R.drawable.leaderboard_discover_following_ico);
            }
        }
    }

    /**
     * Maps the is_verified codes "3", "6", "8" and "9" each to its own badge image. Null, empty or
     * any other code hides the badge.
     */
    public static void updateVirefiedImg(ImageView virefiedImg, String is_verified) {
        if (is_verified == null || TextUtils.isEmpty(is_verified)) {
            virefiedImg.setVisibility(View.GONE);
        } else {
            if ("3".equals(is_verified)) {
                virefiedImg.setVisibility(View.VISIBLE);
                virefiedImg.setImageResource(R.mipmap.verified_small);
            } else if ("6".equals(is_verified)) {
                virefiedImg.setVisibility(View.VISIBLE);
                virefiedImg.setImageResource(R.mipmap.live_showbadge);
            } else if ("8".equals(is_verified)) {
                virefiedImg.setVisibility(View.VISIBLE);
                virefiedImg.setImageResource(R.mipmap.rich_common);
            } else if("9".equals(is_verified)) {
                virefiedImg.setVisibility(View.VISIBLE);
                virefiedImg.setImageResource(R.mipmap.big_rich);
            } else {
                virefiedImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty level hides the view. A non-numeric level makes parseInt throw
     * NumberFormatException.
     */
    private static void updateLevelImg(ImageView levelImg, String level) {
        if (level == null || TextUtils.isEmpty(level)) {
            levelImg.setVisibility(View.GONE);
        } else {
            int levelNum = Integer.parseInt(level);
            levelImg.setVisibility(View.VISIBLE);
            levelImg.setImageResource(Commons.getLevelIconRes(levelNum));
        }
    }

    @Override
    public void onClick(View view) {
        clickInProgress = true;
        switch (view.getId()) {
            case R.id.ranking_list_follow_click_area:
                Object tag = view.getTag();
                // A row without a HotList tag ends the click without sending any request.
                if (tag == null || !(tag instanceof HotListResult.HotList)) {
                    clickInProgress = false;
                    break;
                }

                HotListResult.HotList data = (HotListResult.HotList) tag;

                //更新图标
                ImageView followIcon = (ImageView) view.findViewById(R.id.ranking_list_item_follow_img);
                // The icon shows the toggled relation before the request returns, but
                // data.relation itself is not changed here.
                updateFollowIcon(followIcon, toggleRelation(data.relation), data.uid);

                boolean followOrNot = true;
                String relation = data.relation;
                // followOrNot stays true (follow) for a relation that is null, empty, "0" or any
                // value other than "1". Only "1" sends an unfollow.
                if (relation == null || TextUtils.isEmpty(relation)) {
                    followOrNot = true;
                } else {
                    // not following: true; following: false
                    switch (relation) {
                        case "0":
                            followOrNot = true;
                            break;
                        case "1":
                            followOrNot = false;
                            break;

                    }
                }

                // RankingFollowCallback is given this adapter and handles the request's result.
                FollowUtil.follow(data.uid, followOrNot, new RankingFollowCallback(this));

                // Reports the click with the displayed rank from calcuPostion, so the item at
                // index 3 reports 5.
                RankingListAct.trackClick(rankingType, rankingDate, 2, data.uid, data == null ? 0 : calcuPostion(data.uid));
                clickInProgress = false;
                break;
        }
    }

    /**
     * Turns "1" into "0" and everything else, including null and empty, into "1". onClick uses it
     * to show the expected state before the request completes.
     */
    public static String toggleRelation(String originRela) {
        if (originRela == null || TextUtils.isEmpty(originRela)) {
            return "1";
        }

        if ("1".equals(originRela)) {
            return "0";
        }

        return "1";
    }

    // Displayed ranking position of the user (index + 2), or 0 if not in the list
    public int calcuPostion(String uid) {
        // uid must not be null, since equals is called on it. The first matching item wins.
        for (int i = 0; i < this.items.size(); i++) {
            if (uid.equals(this.items.get(i).uid)) {
                return i + 2;
            }
        }

        return 0;
    }

}
