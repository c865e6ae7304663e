/*
 * Shows one recommended account as a follow-guide list item, filling avatar, name, level, fans,
 * description, live and class badges and follow state from the first friend in a FolPageFolBO.
 * Both adapter paths inflate guide_follow_item and end in bindData. bindData looks up each child
 * by id on every bind and attaches click listeners for the class badge, the follow area and the
 * whole item. Items whose data is not a FolPageFolBO leave the view untouched.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.homepage.presenter.bo.follow.FolPageFolBO;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.user.account.AccountActionUtil;
import com.app.user.account.AccountInfo;
import com.app.user.adapter.FollowAdapter;
import com.app.user.view.RoundImageView;

/**
 * Follow Rec List Card
 */
public class FollowRecListCard extends BaseCard {

    public static class FollowRecListCardHolder extends RecyclerView.ViewHolder {
        public FollowRecListCardHolder(View itemView) {
            super(itemView);
        }
    }

    FollowRecListCard() {
        super();
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent, Context context) {
        // Inflated against the parent without attaching, so the layout's root params are kept and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.guide_follow_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new FollowRecListCardHolder(view);
    }

    @Override
    public final void bindHolder(RecyclerView.ViewHolder holder, int index, Context context, String dataKey) {
        if(holder == null || holder.itemView == null || context == null) {
            return;
        }

        int currentSize = 0;
        currentSize = HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size();
        if (index < 0 || index > currentSize -1) {
            return;
        }

        CardDataBO bo = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(index);
        bindData(holder.itemView, bo, context);
    }


    @Override
    public final View getView(int index, View convertView, String dataKey, Context context) {

        if(convertView != null) {
            Object tag = convertView.getTag(R.layout.guide_follow_item);
            // A convertView is reused only when its tag equals this dataKey; otherwise the layout
            // is inflated again.
            if (tag == null || !(tag instanceof String) || !TextUtils.equals(dataKey, (String) tag)) {
                convertView = View.inflate(context,
                        R.layout.guide_follow_item, null);
                convertView.setTag(R.layout.guide_follow_item, dataKey);
            }
        } else {
            convertView = View.inflate(context,
                    R.layout.guide_follow_item, null);
            convertView.setTag(R.layout.guide_follow_item, dataKey);
        }
        // Unlike bindHolder, this path does not check the index against the list size.
        bindData(convertView, (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(index), context);
        return convertView;
    }

    private void bindData(View view, CardDataBO bo, final Context context) {

        if( bo != null && bo.object != null && bo.object instanceof FolPageFolBO){
            FolPageFolBO followBO = (FolPageFolBO)bo.object;
            // friends must hold at least one entry; only the first is shown.
            final AccountActionUtil.AnchorFriend friend = followBO.friends.get(0);
            if(friend != null) {
                final AccountInfo accinfo = friend.accountInfo;
                RoundImageView img = (RoundImageView)view.findViewById(R.id.guide_follow_avatar);
                img.displayImage(accinfo.avatar, R.drawable.default_icon);
                img.setVirefiedType(accinfo.verifiedType);
                TextView tvname = (TextView)view.findViewById(R.id.guide_follow_name);
                // Names over 10 characters are cut to the first 10 plus "...", so a 12-character
                // name shows 10 characters and the ellipsis while a 10-character one is shown
                // whole.
                if (accinfo.nickname.length() > 10) {
                    tvname.setText(accinfo.nickname.substring(0, 10) + "...");
                } else {
                    tvname.setText(accinfo.nickname);
                }

                ImageView levelbg = (ImageView)view.findViewById(R.id.user_level_bg);
                // The level icon comes from LevelUtils, and the number is shown beside it as plain
                // text.
                levelbg.setImageResource(com.app.util.LevelUtils.getLevelIconRes(accinfo.level));

                TextView levelnum = (TextView)view.findViewById(R.id.user_level_number);
                levelnum.setText(String.valueOf(accinfo.level));

                TextView tvFans = (TextView)view.findViewById(R.id.guide_follow_fans);
                tvFans.setText(String.valueOf(accinfo.fansCount));

                TextView tvDesc = (TextView)view.findViewById(R.id.guide_follow_desc);
                tvDesc.setText(AccountInfo.getDescText(context,accinfo.descInfo));
                TextView tvLive = (TextView)view.findViewById(R.id.follow_live_tag);
                // The live tag is GONE for accounts not live, so it takes no space.
                tvLive.setVisibility(accinfo.isLive ? View.VISIBLE : View.GONE);
                ImageView isFollowingImg = (ImageView)view.findViewById(R.id.following_checked);
                // followState 1 means followed; otherwise the check mark is INVISIBLE, so it keeps
                // its space in the row.
                if (friend.followState == 1) {
                    isFollowingImg.setVisibility(View.VISIBLE);
                } else {
                    isFollowingImg.setVisibility(View.INVISIBLE);
                }

                View levelClasslayout = view.findViewById(R.id.ll_class_level);
                final ImageView classImg = (ImageView) view.findViewById(R.id.personal_class_img);
                final TextView classname = (TextView) view.findViewById(R.id.personal_class_name_tv);
                // The listener is attached even when classLevel 0 hides the badge below.
                levelClasslayout.setOnClickListener(new ClassLevelClickListener(this, context, accinfo));
                    // classLevel 0 hides the class badge; any other value picks its background and
                    // icon from Commons.
                    if (accinfo.classLevel == 0) {
                        levelClasslayout.setVisibility(View.GONE);
                    } else {
                        levelClasslayout.setBackgroundResource(Commons.getClassLevelBg(accinfo.classLevel));
                        levelClasslayout.setVisibility(View.VISIBLE);
                        classImg.setImageResource(Commons.getClassLevelIcon(accinfo.classLevel, 1));
                        classname.setText(accinfo.className);
                    }
                View follow_area = view.findViewById(R.id.follow_area);
                // The follow area carries the followed state and uid as its tag, rebuilt on every
                // bind so a reused view gets the current account's values.
                FollowAdapter.ItemValue v = new FollowAdapter.ItemValue();
                v.isFollowed = (friend.followState==1 ? true :  false);
                v.uid = accinfo.uid;
                follow_area.setTag(v);
                follow_area.setOnClickListener(new FollowAreaClickListener(this, friend));

                // Clicks elsewhere on the row go to FollowItemClickListener with this account.
                view.setOnClickListener(new FollowItemClickListener(this, accinfo, context));

            }
        }
    }
}
