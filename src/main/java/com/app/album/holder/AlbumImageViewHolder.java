/*
 * Grid cell for a still image: bindItem remembers the item, draws its selection state and loads
 * the picture from its URI. A tap toggles selection through the owning AlbumFragment's
 * selectModel. It acts only on ImageUriInfo items, only when no video is selected, and only in
 * page mode Image_Multi or All. New picks are refused once the page's maximum image count is
 * reached, and every tap is tracked afterwards.
 */
package com.app.album.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.album.AlbumFragment;
import com.app.album.AlbumPageMode;
import com.app.album.AlbumSelectHelper;
import com.app.album.file.AlbumFileItem;
import com.app.chatview.R;
import com.app.common.common.ImageUriInfo;
import com.app.common.util.ToastUtils;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;

public class AlbumImageViewHolder extends BaseAlbumViewHolder {
    public final LowMemImageView imageView;
    public final LMTextView selectView;
    public final View maskView;
    /**
     * Last bound item; the click listener reads this field rather than the view tag, so it is null
     * until the first bind.
     */
    public AlbumFileItem item;

    public AlbumImageViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_pic);
        maskView = itemView.findViewById(R.id.view_mask);
        selectView = itemView.findViewById(R.id.view_select);
        itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        AlbumFileItem clickedItem = item;
                        // The instanceof test also skips the action when the cell was never bound
                        // and item is null.
                        if (clickedItem instanceof AlbumFileItem) {
                            if (owner != null) {
                                // owner must be an AlbumFragment; any other AlbumHost throws a
                                // ClassCastException here.
                                AlbumFragment fragment = (AlbumFragment) owner;
                                if (fragment.selectModel.selectedVideoCount <= 0 && clickedItem.data instanceof ImageUriInfo
                                        && (fragment.pageInfo.getAlbumSelectMode() == AlbumPageMode.Image_Multi
                                        || fragment.pageInfo.getAlbumSelectMode() == AlbumPageMode.All)) {
                                    // Toggle: unselect when already selected, otherwise select within the limit
                                    boolean selected = false;
                                    // Membership is tested with AlbumSelectHelper.isSameItem in a
                                    // linear scan that stops at the first match.
                                    Iterator iterator = fragment.selectModel.selectedItems.iterator();
                                    while (iterator.hasNext()) {
                                        if (AlbumSelectHelper.isSameItem((AlbumFileItem) iterator.next(), clickedItem)) {
                                            selected = true;
                                            break;
                                        }
                                    }
                                    if (selected) {
                                        fragment.selectModel.unselect(clickedItem);
                                    } else if (fragment.selectModel.selectedItems.size() >= fragment.pageInfo.getMaxImageCount()) {
                                        ToastUtils.show(fragment.requireActivity(), R.string.photo_max_select, 0);
                                    } else {
                                        fragment.selectModel.select(clickedItem);
                                    }
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
    }

    @Override
    public void bindItem(AlbumFileItem item) {
        this.item = item;
        itemView.setTag(item);
        updateSelection(item);

        // The cast requires every item bound here to carry ImageUriInfo data.
        ImageUriInfo imageInfo = (ImageUriInfo) item.data;
        loadImage(imageInfo.uri, imageView);
    }

    @Override
    public void updateSelection(AlbumFileItem item) {
        // A count above zero marks the badge selected and shows the number, for example 3; zero or
        // less clears both. The mask follows the separate checked flag.
        selectView.setSelected(item.count > 0);
        maskView.setVisibility(item.checked ? View.VISIBLE : View.GONE);
        selectView.setText(item.count > 0 ? String.valueOf(item.count) : "");
    }
}
