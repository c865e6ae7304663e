/*
 * Lists users who can be invited, one RecyclerView row each, showing avatar, name, diamond total
 * and a 1-based rank taken from the row's position. Selection is multiple: each tap flips the
 * selected flag on that row's bean and swaps the check image in place. The beans in invites
 * therefore hold the selection state that callers read back. Rank comes from list order at bind
 * time, not from any bean field.
 */
package com.torrovex.video.chat.privatepaylive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;

import java.util.ArrayList;

public class GuideInviteUserAdapter  extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Caller-owned data; the order of entries fixes the rank each row displays.
     */
    public final ArrayList<GuideInviteBean> invites = new ArrayList<>();

    public GuideInviteUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return invites.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GuideInviteUserViewHolder mViewHolder = (GuideInviteUserViewHolder) viewHolder;
        // Assumes i is a valid index into invites; there is no size guard here.
        GuideInviteBean bean = invites.get(i);
        mViewHolder.bindData(bean, i);
        // Flips the bean and redraws only the check image on this holder, without
        // notifyItemChanged, so the other fields keep their bound values.
        GuideInviteUserViewHolder.getLayout(mViewHolder).setOnClickListener(view -> {
            bean.selected = !bean.selected;
            GuideInviteUserViewHolder.getSelectImg(mViewHolder).showResource(bean.selected
                    ? R.drawable.icon_private_pay_live_select_img
                    : R.drawable.icon_private_pay_live_unselect_img);
        });
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GuideInviteUserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_guide_invite_users_layout, viewGroup, false));
    }

    public static class GuideInviteUserViewHolder extends RecyclerView.ViewHolder {
        private final View  mLayout;
        private final LMCommonImageView mSelectImg;
        private final LMCommonImageView mUserAvatar;
        private final LMTextView mUserName;
        private final LMTextView mContributeDiamond;
        private final LMTextView mContributeRank;

        public GuideInviteUserViewHolder(@NonNull View itemView) {
            super(itemView);
            mLayout = itemView.findViewById(R.id.cl_item_layout);
            mSelectImg = itemView.findViewById(R.id.iv_user_select);
            mUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            mUserName = itemView.findViewById(R.id.tv_invite_user_name);
            mContributeDiamond = itemView.findViewById(R.id.tv_contribute_diamond_count);
            mContributeRank = itemView.findViewById(R.id.tv_contribute_rank);
        }

        /**
         * Static accessors expose the private row views so the adapter can wire the click toggle.
         */
        public static View getLayout(GuideInviteUserViewHolder holder) {
            return holder.mLayout;
        }

        public static LMCommonImageView getSelectImg(GuideInviteUserViewHolder holder) {
            return holder.mSelectImg;
        }

        public void bindData(GuideInviteBean bean, int position) {
            mUserAvatar.loadImage(R.drawable.default_icon, bean.avatarUrl);
            mUserName.setAppText(bean.name);
            mContributeDiamond.setAppText(bean.diamondCount);
            // The number shown is position plus one. Position 0 through 8 gives ranks 1 to 9, and
            // position 9 shows plain "10" through setAppText.
            if (position < 9) {
                // ranks 1-9 get a prefix before the number
                mContributeRank.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (position + 1));
            } else {
                mContributeRank.setAppText(String.valueOf(position + 1));
            }
            // The image is set from the bean on every bind, so a recycled row shows its own bean's
            // state rather than the previous row's.
            if (bean.selected) {
                mSelectImg.showResource(R.drawable.icon_private_pay_live_select_img);
            } else {
                mSelectImg.showResource(R.drawable.icon_private_pay_live_unselect_img);
            }
        }
    }
}
