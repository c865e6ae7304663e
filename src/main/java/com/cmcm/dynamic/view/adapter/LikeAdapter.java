/*
 * Binds the users in the presenter's list data to rows showing avatar, name, gender, level and a
 * follow icon. Rows are recycled through a holder stored under a keyed tag on the inflated view.
 * Style 1 or 2 picks the name and divider colors. The follow icon is hidden on the signed-in
 * account's own entry. On other entries its image is set through setIconWithTag, so the shown
 * resource id also sits in the icon's tag. Row taps and follow taps go to listener objects built
 * on each bind from this adapter and the row's LikeBO.
 */
package com.cmcm.dynamic.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.dynamic.presenter.LikePresenter;
import com.app.dynamic.presenter.bo.LikeBO;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.RoundImageView;

/**
 * 喜欢列表适配器
 *
 */
public class LikeAdapter extends BaseAdapter{
    private LikePresenter presenter = null;
    Context context = null;

    /**
     * Values 1 and 2 each select name and divider colors; any other value leaves the colors from
     * the layout or from an earlier bind.
     */
    private int style; //样式

    public LikeAdapter(Context context, LikePresenter presenter, int style) {
        this.context = context;
        this.presenter = presenter;
        this.style = style;
    }

    @Override
    public int getCount() {
        // A null presenter yields an empty list; otherwise the count always reflects the
        // presenter's list as it is now.
        return null == presenter ? 0 : presenter.listData.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null == presenter ? null : presenter.listData.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LikeViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(BloodEyeApplication.getContext()).inflate(R.layout.item_like, null);

            holder = new LikeViewHolder();
            // itemView is the inflated row itself, so whatever it is tagged with later lands on
            // convertView.
            holder.itemView = convertView;
            holder.avatar = (RoundImageView) convertView.findViewById(R.id.img_avatar);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_name);
            holder.divider = (TextView) convertView.findViewById(R.id.txt_divider);
            holder.genderIcon = (ImageView) convertView.findViewById(R.id.img_gender);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.img_level);
            holder.followIcon = (ImageView) convertView.findViewById(R.id.img_follow);

            // The holder needs a keyed tag because the plain tag of this same view is overwritten
            // with the uid on each bind, which would lose a holder stored there.
            convertView.setTag(R.layout.item_like, holder);
        } else {
            holder = (LikeViewHolder) convertView.getTag(R.layout.item_like);
        }

        if (null != holder) {
            final LikeBO like = presenter.listData.items.get(position);

            View itemView = holder.itemView;
            // The plain tag carries the liker's uid for whatever code reads the row view's tag.
            itemView.setTag(like.uid);

            // A new listener is made on each bind so that a recycled row acts on the LikeBO at
            // this position.
            itemView.setOnClickListener(new LikeItemClickListener(this,like));

            RoundImageView avatar = holder.avatar;
            avatar.loadImage(like.avatarUrl, R.drawable.default_icon);
            avatar.setVirefiedType(like.verifiedType);

            TextView nameText = holder.nameText;
            nameText.setText(like.nickname);

            TextView divider = holder.divider;
            if (style == 1) {
                nameText.setTextColor(Color.parseColor("#FF333333"));
                divider.setBackgroundColor(Color.parseColor("#FFE0E0E0"));
            } else if(style == 2) {
                nameText.setTextColor(Color.parseColor("#FFFFFFFF"));
                divider.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
            }

            ImageView genderIcon = holder.genderIcon;
            // Gender is compared in string form, so it works whatever gender's field type is. For
            // example, 1 becomes "1" and shows the male icon, 0 shows the female icon, and any
            // other value hides the icon.
            if (TextUtils.equals("1", "" + like.gender)) {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setImageResource(R.drawable.ic_dialog_male);
            } else if (TextUtils.equals("0", "" + like.gender)) {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setImageResource(R.drawable.ic_dialog_female);
            } else {
                genderIcon.setVisibility(View.GONE);
            }

            ImageView levelIcon = holder.levelIcon;
            // The icon shows only for levels 1 through 100; 0, negatives and levels above 100 hide
            // it.
            if(like.level > 0 && like.level <= 100){
                levelIcon.setImageResource(Commons.getLevelIconRes(like.level));
                levelIcon.setVisibility(View.VISIBLE);
            } else {
                levelIcon.setVisibility(View.GONE);
            }


            // TextUtils.equals accepts nulls and counts two nulls as equal.
            boolean isSelf = TextUtils.equals(AccountManager2.getInstance().getUid(), like.uid);
            ImageView followIcon = holder.followIcon;
            if(isSelf){
                followIcon.setVisibility(View.GONE);
            } else {
                followIcon.setVisibility(View.VISIBLE);

                // The follow state is read from the row's followStatus when the row is bound.
                if(AccountInfo.isFollowing(like.followStatus)){
                    setIconWithTag(followIcon, R.drawable.icon_list_following);
                }else{
                    setIconWithTag(followIcon, R.drawable.follow);
                }

                followIcon.setOnClickListener(new LikeFollowClickListener(this, like));
            }
        }

        return convertView;
    }

    /**
     * Stores the resource id as the view's tag next to the image, so code can read back which icon
     * is showing.
     */
    public static void setIconWithTag(ImageView view, int res){
        view.setImageResource(res);
        view.setTag(res);
    }

    /**
     * Caches the row's child views so that lookups run only when the row is inflated.
     */
    final class LikeViewHolder {
        View itemView;
        RoundImageView avatar;
        TextView nameText;
        TextView divider;
        ImageView genderIcon;
        ImageView levelIcon;
        ImageView followIcon;
    }
}
