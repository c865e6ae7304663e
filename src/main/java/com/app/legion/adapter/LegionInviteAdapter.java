/*
 * Shows a selectable list of users for an invite screen. Each row binds a LegionInviteModel's
 * avatar, level image and nickname, and shows one of three selection icons. The owner fills the
 * models list, and the adapter reads it on bind; a null entry hides the row's content view. Clicks
 * go through a ClickDispatcher built with code 4, this adapter and the row's model. The callback
 * given at construction is held in a field.
 */
package com.app.legion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.legion.fragment.LegionShareFragment;
import com.app.legionmodel.LegionInviteModel;
import com.app.live.uicommon.R;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public class LegionInviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * List owned by this adapter; entries may be null, and the item count is its size including
     * nulls.
     */
    public final ArrayList models = new ArrayList();
    public final LayoutInflater inflater;
    public final LegionShareFragment.OnSelectCallBack callBack;

    public LegionInviteAdapter(Context context, LegionShareFragment.OnSelectCallBack callBack)
    {
        this.inflater = LayoutInflater.from(context);
        this.callBack = callBack;
    }
    
    @Override
    public final int getItemCount()
    {
        return models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
    {
        final LegionInviteHolder holder = (LegionInviteHolder)viewHolder;
        // A position past the end leaves the recycled row untouched.
        if(models.size() > position)
        {
            final LegionInviteModel model = (LegionInviteModel)models.get(position);
            if(model == null)
            {
                holder.contentView.setVisibility(View.GONE);
            } else {
                holder.contentView.setVisibility(View.VISIBLE);
                LevelUtils.applyLevelImage(holder.level, model.status);
                holder.headImg.loadImage(R.drawable.default_icon, model.avatar);
                holder.nameTxt.setAppText(model.nickName);
                // enabled takes precedence over accepted: such rows show the unable icon and the
                // normal tab text color, and are made non-clickable.
                if(model.enabled)
                {
                    holder.selectImg.setImageResource(R.drawable.icon_select_unable);
                    holder.contentView.setClickable(false);
                    holder.nameTxt.setTextColor(ResourceManager.getInstance().getColor(R.color.topic_tab_text_color_normal));
                } else if(model.accepted) {
                    holder.selectImg.setImageResource(R.drawable.group_select);
                    holder.nameTxt.setTextColor(ResourceManager.getInstance().getColor(R.color.feature_card_reserve_time_text_color_normal));
                    holder.contentView.setClickable(true);
                } else {
                    holder.selectImg.setImageResource(R.drawable.live_shot_post_unsave_icn);
                    holder.nameTxt.setTextColor(ResourceManager.getInstance().getColor(R.color.feature_card_reserve_time_text_color_normal));
                    holder.contentView.setClickable(true);
                }
                // A new ClickDispatcher is created on each bind, carrying code 4, the adapter and
                // this row's model.
                holder.contentView.setOnClickListener(new ClickDispatcher(4, this, model));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) 
    {
        // Inflating with a null parent means the root's XML layout params are not applied against
        // the RecyclerView.
        return new LegionInviteHolder(inflater.inflate(R.layout.item_legion_invite_user, null));
    }

    public static class LegionInviteHolder extends RecyclerView.ViewHolder {
        LMCommonImageView headImg;
        LMTextView nameTxt;
        BaseImageView selectImg;
        BaseImageView level;
        View contentView;

        public LegionInviteHolder(@NonNull View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.img_user);
            nameTxt = itemView.findViewById(R.id.txt_name);
            selectImg = itemView.findViewById(R.id.img_select);
            level = itemView.findViewById(R.id.img_level);
            
            contentView = itemView.findViewById(R.id.layout_content);
            // Caps the name width at the screen width minus 200dp; for example, a 1080px screen at
            // density 3 gives 1080 - 600 = 480px.
            nameTxt.setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(200.0F));
        }
    }
}
