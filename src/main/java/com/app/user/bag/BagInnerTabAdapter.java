/*
 * Binds the inner bag tab strip, where each tab is a VersionInfo whose label, priority and enabled
 * flag decide its look. The tab list and the wrapContent flag are public and set by the owning
 * screen. Changes to either show only after a notify call, as the fragment makes when it toggles
 * wrapContent. Clicks on a tab's background go to a BagClickHandler built with this adapter and
 * the tab's position.
 */
package com.app.user.bag;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.version.VersionInfo;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.component.view.textview.LMAppCompatTextView;

import java.util.ArrayList;

public class BagInnerTabAdapter extends RecyclerView.Adapter {
    public final Context context;
    public OnChildTabClickListener childClickListener;

    public final ArrayList tabs = new ArrayList();
    /**
     * True gives each tab its natural width; false stretches the tab background to fill its cell.
     */
    public boolean wrapContent = true;

    public static class BagInnerTabViewHolder extends RecyclerView.ViewHolder {
        public final View mBack;
        private final LMAppCompatTextView mTabName;

        public BagInnerTabViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mBack = itemView.findViewById(R$id.cl_background);
            this.mTabName = (LMAppCompatTextView) itemView.findViewById(R$id.tv_tab_name);
        }

        /**
         * Every branch sets the background, color, typeface and left icon, because recycled
         * holders keep whatever a previous tab set.
         */
        public void bindData(VersionInfo info, boolean wrapContent) {
            ViewGroup.LayoutParams lp = this.mBack.getLayoutParams();
            if (wrapContent) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            this.mBack.setLayoutParams(lp);
            this.mTabName.setAppText(info.label);
            // Priority 2 is checked before enabled, so such a tab gets the tag background and edit
            // icon even when enabled is true.
            if (info.priority == 2) {
                this.mBack.setBackgroundResource(R$drawable.bg_tag_selected);
                this.mTabName.setTextColor(ResourceManager.getInstance().getColor(R$color.color_9D1DFF));
                this.mTabName.setTypeface(null, Typeface.NORMAL);
                Drawable drawable =
                    ResourceManager.getInstance().getDrawable(R$drawable.ic_bag_tab_edit);
                this.mTabName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else if (info.enabled) {
                this.mBack.setBackgroundResource(R$drawable.bg_bag_tab_selected);
                this.mTabName.setTextColor(ResourceManager.getInstance().getColor(R$color.white));
                this.mTabName.setTypeface(null, Typeface.BOLD);
                this.mTabName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                this.mBack.setBackgroundResource(R$drawable.bg_bag_tab_unselect);
                this.mTabName.setTextColor(
                    ResourceManager.getInstance().getColor(R$color.color_171717));
                this.mTabName.setTypeface(null, Typeface.NORMAL);
                this.mTabName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    public BagInnerTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BagInnerTabViewHolder viewHolder = (BagInnerTabViewHolder) holder;
        ArrayList arrayList = this.tabs;
        // Positions beyond the current list are skipped, which leaves the holder showing its old
        // content if the list shrank before the rebind.
        if (!arrayList.isEmpty() && arrayList.size() > position) {
            viewHolder.bindData((VersionInfo) arrayList.get(position), this.wrapContent);
            // A new listener is set on each bind, so the position it captures matches the holder's
            // current position.
            viewHolder.mBack.setOnClickListener(new BagClickHandler(this, position, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BagInnerTabViewHolder(
            LayoutInflater.from(this.context).inflate(R$layout.bag_tab_item_layout, parent, false));
    }

    public interface OnChildTabClickListener {
        void onChildClick(int position, boolean flag);
    }
}
