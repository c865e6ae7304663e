/*
 * Backs a list of the users in a BonusDetail, one row each. A row is inflated once from
 * item_bonus_user, and its views are cached in a BonusUserAdapter$ViewHolder kept as the row's
 * tag, then rebound whenever the list reuses the row. The list is held as given, so getCount,
 * getItem and getView all read it as it is at call time.
 */
package com.torrovex.video.chat.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;

import base.live.video.chat.bonus.BonusDetail;

import java.util.List;

/**
 * The viewers who grabbed a coin drop: avatar, gender, name and the gold each got, with a mark on
 * the largest share.
 */
public class BonusUserAdapter extends BaseAdapter {
    public final Context context;
    public final List<BonusDetail.BonusUser> users;

    public BonusUserAdapter(Context context, List<BonusDetail.BonusUser> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows at all.
        return users == null ? 0 : users.size();
    }

    @Override
    public Object getItem(int position) {
        // No null or range check; only positions below getCount are asked for, and those imply a
        // non-null list.
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BonusUserAdapter$ViewHolder holder;
        // A new row is inflated without attaching (the list view attaches it) and its views are
        // looked up once; a recycled row brings its holder back through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bonus_user, parent, false);
            holder = new BonusUserAdapter$ViewHolder();
            holder.headImg = convertView.findViewById(R.id.bonus_user_head);
            holder.topTextView = convertView.findViewById(R.id.bonus_user_best);
            holder.genderImg = convertView.findViewById(R.id.bonus_user_gender);
            holder.nameTextView = convertView.findViewById(R.id.bonus_user_name);
            holder.bonusTextView = convertView.findViewById(R.id.bonus_user_gold);
            convertView.setTag(holder);
        } else {
            holder = (BonusUserAdapter$ViewHolder) convertView.getTag();
        }
        BonusDetail.BonusUser user = users.get(position);
        holder.headImg.displayImage(user.avatar, R.drawable.default_icon);
        // Every view is set on each bind, GONE included, because a recycled row still shows the
        // previous user's values.
        holder.topTextView.setVisibility(user.best ? View.VISIBLE : View.GONE);
        // 1 gives the male icon, 2 the female one, any other value the secret one.
        holder.genderImg.setImageResource(user.gender == 1 ? R.drawable.bg_gender_male
                : user.gender == 2 ? R.drawable.bg_gender_female : R.drawable.bg_gender_secret);
        holder.nameTextView.setText(user.nickname);
        holder.bonusTextView.setText(String.valueOf(user.gold));
        return convertView;
    }
}
