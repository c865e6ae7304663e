/*
 * A grid of square tiles for editing poster images. An Integer item is the add tile and an
 * AccountInfo.PosterItem is an image tile. The inflater, listener and posters fields are public
 * and must be set from outside before the list is laid out or tapped. Binding sizes each tile,
 * styles a first-position image specially, and tags the image view with its item. onClick reads
 * that tag to choose between add and selectImage, and passes the item's index found with indexOf.
 */
package com.app.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.account.AccountInfo;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import base.app.util.context.AppContextHolder;

public class EditPosterImgAdapter extends RecyclerView.Adapter implements View.OnClickListener
{
    public Context context;
    public LayoutInflater inflater;
    public ItemClickListener itemClickListener;
    public ArrayList<Object> posters;
    
    @Override
    public final int getItemCount() {
        // posters must be non-null. Each entry is expected to be an Integer or a PosterItem.
        return this.posters.size();
    }
    
    @Override
    public final long getItemId(final int position) {
        return 0L;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder posterHolder = (ViewHolder)viewHolder;
        final Object item = this.posters.get(position);
        final ViewGroup.LayoutParams layoutParams = posterHolder.mImage.getLayoutParams();
        AppContextHolder.context.getApplicationContext();
        // Height and width get the same value, computed from the screen width with 15f and 4, so
        // every tile is square.
        layoutParams.height = RendaBexUtils.calcColumnWidth(15.0f, DisplayUtils.metrics.widthPixels, 4);
        AppContextHolder.context.getApplicationContext();
        layoutParams.width = RendaBexUtils.calcColumnWidth(15.0f, DisplayUtils.metrics.widthPixels, 4);
        posterHolder.mImage.setLayoutParams(layoutParams);
        // A poster at position 0 gets the highlighted frame with 2 dp padding on each side, plus
        // the caption and its layout. An Integer at position 0 takes the else branch. Example: for
        // the list [PosterItem, PosterItem, Integer], the first tile is framed and the third is
        // the add tile.
        if (position == 0 && !(item instanceof Integer)) {
            posterHolder.mImage.setBackgroundResource(R$drawable.icon_edit_poster_item);
            posterHolder.mImage.setPaddingRelative(DisplayUtils.dipToPxRounded(2.0f), DisplayUtils.dipToPxRounded(2.0f), DisplayUtils.dipToPxRounded(2.0f), DisplayUtils.dipToPxRounded(2.0f));
            posterHolder.tv.setVisibility(View.VISIBLE);
            posterHolder.layout.setVisibility(View.VISIBLE);
            if (item instanceof AccountInfo.PosterItem) {
                // A violation flag of 1 shows the warning icon; any other value hides it.
                posterHolder.avatarTips.setVisibility((((AccountInfo.PosterItem)item).is_violation == 1) ? View.VISIBLE : View.GONE);
            }
        }
        else {
            // Clears the background, caption, caption layout and warning icon, which a recycled
            // holder may still show from a first-position bind.
            posterHolder.mImage.setBackground(null);
            posterHolder.tv.setVisibility(View.GONE);
            posterHolder.layout.setVisibility(View.GONE);
            posterHolder.avatarTips.setVisibility(View.GONE);
        }
        if (item instanceof Integer) {
            // The add tile loads an empty URL, so only the placeholder drawable appears.
            posterHolder.mImage.loadImage(R$drawable.bg_edit_poster_item, "");
            posterHolder.mAdd.setVisibility(View.VISIBLE);
            posterHolder.avatarTips.setVisibility(View.GONE);
        }
        else if (item instanceof AccountInfo.PosterItem) {
            posterHolder.mAdd.setVisibility(View.GONE);
            final LowMemImageView mImage = posterHolder.mImage;
            final AccountInfo.PosterItem posterItem = (AccountInfo.PosterItem)item;
            mImage.loadImage(R$drawable.bg_edit_poster_item, posterItem.headimg);
            // Checks violation at every position, so image tiles after the first can also show the
            // warning.
            posterHolder.avatarTips.setVisibility((posterItem.is_violation != 1) ? View.GONE : View.VISIBLE);
        }
        // The tag carries the item to onClick; the adapter itself is the click listener for every
        // tile.
        posterHolder.mImage.setTag(item);
        posterHolder.mImage.setOnClickListener(this);
    }
    
    @Override
    public final void onClick(final View view) {
        if (view.getTag() instanceof Integer) {
            // itemClickListener must be set before any tile is tapped.
            this.itemClickListener.add();
        }
        else if (view.getTag() instanceof AccountInfo.PosterItem) {
            final AccountInfo.PosterItem posterItem = (AccountInfo.PosterItem)view.getTag();
            // indexOf uses equals. With duplicate items it returns the first match, and it returns
            // -1 if the item has since been removed from posters.
            this.itemClickListener.selectImage(posterItem, this.posters.indexOf(posterItem));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Inflating with a null parent ignores the root's XML layout parameters; the tile size is
        // set at bind time instead.
        return new ViewHolder(this.inflater.inflate(R$layout.item_edit_poster, (ViewGroup) null));
    }
    
    /**
     * add is called for the Integer tile; selectImage is called with the chosen poster and its
     * index.
     */
    public interface ItemClickListener
    {
        void add();
        
        void selectImage(final AccountInfo.PosterItem p0, final int p1);
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        LMCommonImageView avatarTips;
        LowMemImageView mAdd;
        LMCommonImageView mImage;
        RelativeLayout layout;
        LMTextView tv;
        
        /**
         * Views are looked up once per holder; avatarTips is the warning icon driven by
         * is_violation.
         */
        public ViewHolder(final View view) {
            super(view);
            this.mImage = (LMCommonImageView)view.findViewById(R$id.item_edit_poster_img);
            this.mAdd = (LowMemImageView)view.findViewById(R$id.item_edit_add_img);
            this.tv = (LMTextView)view.findViewById(R$id.item_edit_portrait_tv);
            this.layout = (RelativeLayout)view.findViewById(R$id.item_edit_portrait_layout);
            this.avatarTips = (LMCommonImageView)view.findViewById(R$id.avatar_not_allow);
        }
    }
}
