/*
 * Lists group badges from an IconListResult2. Each row shows the badge image, its price or a free
 * label, and a selection mark with a border. A click is forwarded to the OnItemClickListener with
 * the icon and its position. The adapter never changes selectType itself, so the caller must
 * update the icons and rebind for the highlight to move. iconList and context are assigned by the
 * caller before use.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.BO.GroupIconList$Icon;
import com.app.letter.view.BO.IconListResult2;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class GroupBadgeAdapter extends RecyclerView.Adapter {
    public IconListResult2 iconList;
    public Context context;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(GroupIconList$Icon clickedItem, int position);
    }

    @Override
    public int getItemCount() {
        // The count is read straight from iconList.icons, so both must be set before the
        // RecyclerView asks for it.
        return iconList.icons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding returns early for a missing list or a holder of another class, leaving the row
        // as it was.
        if (holder == null || iconList == null || !(holder instanceof GroupBadgeViewHolder)) {
            return;
        }
        GroupBadgeViewHolder groupBadgeViewHolder = (GroupBadgeViewHolder) holder;
        ArrayList<GroupIconList$Icon> iconArrayList = iconList.icons;
        // An empty or null icon list also ends binding before any view is touched.
        if (iconArrayList == null || iconArrayList.size() <= 0)
            return;
        GroupIconList$Icon iconType = iconArrayList.get(position);
        if (iconType == null)
            return;
        groupBadgeViewHolder.badgeImg.loadImage(R.drawable.default_badge, iconType.getIcon());
        String price = iconType.getPrice();
        // The price is compared with a decoded constant; on a match the coin is hidden and the
        // localized free label is shown instead of the price.
        if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), price)) {
            groupBadgeViewHolder.coinImg.setVisibility(View.GONE);
            groupBadgeViewHolder.priceTxt.setText(ResourceManager.getInstance().getString(R.string.free));
            groupBadgeViewHolder.priceTxt.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } else {
            groupBadgeViewHolder.priceTxt.setText(price);
            groupBadgeViewHolder.priceTxt.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
        // A new listener replaces the old one on each bind and captures this bind's icon and
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(iconType, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A selectType of 0 hides both the select mark and the border; any other value shows both.
        if (iconType.getSelectType() == 0) {
            groupBadgeViewHolder.badgeSelectImg.setVisibility(View.GONE);
            groupBadgeViewHolder.iVboder.setVisibility(View.GONE);
        } else {
            groupBadgeViewHolder.badgeSelectImg.setVisibility(View.VISIBLE);
            groupBadgeViewHolder.iVboder.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the adapter's context field rather than the parent's, so that field must be set
        // before rows are created.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_group_badge, parent, false);
        return new GroupBadgeViewHolder(view);
    }

    public static class GroupBadgeViewHolder extends RecyclerView.ViewHolder {
        public LowMemImageView badgeImg;
        public LowMemImageView coinImg;
        public LowMemImageView badgeSelectImg;
        public LMCommonImageView iVboder;
        public TextView priceTxt;

        public GroupBadgeViewHolder(View view) {
            super(view);
            badgeImg = view.findViewById(R.id.img_badge);
            coinImg = view.findViewById(R.id.img_coin);
            badgeSelectImg = view.findViewById(R.id.img_badge_select);
            iVboder = view.findViewById(R.id.iv_boder);
            priceTxt = view.findViewById(R.id.txt_price);
        }
    }
}
