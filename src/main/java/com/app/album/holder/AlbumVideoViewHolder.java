/*
 * Grid cell for a video: it loads a thumbnail, shows the duration as minutes then seconds, and
 * dims the cell when the item is checked. A tap opens the short-video cut screen for that file,
 * but only when the owning AlbumFragment has no selection. The click handler reads the item from
 * the view tag that bindItem sets. A cell that was never bound only tracks the tap.
 */
package com.app.album.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.KeyedValueHelpers;
import com.app.album.AlbumFragment;
import com.app.album.AlbumSelectHelper;
import com.app.album.file.AlbumFileItem;
import com.app.chatview.R;
import com.app.common.common.ImageInfo2;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoCutActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.ViewNewSelectBean;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlbumVideoViewHolder extends BaseAlbumViewHolder {
    public final LowMemImageView imageView;
    public final LMTextView timeView;
    public final View maskView;

    public AlbumVideoViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tag is written in bindItem; before any bind it is null and the instanceof
                // check skips the action.
                Object tagObj = v.getTag();
                if (tagObj instanceof AlbumFileItem) {
                    AlbumFileItem item = (AlbumFileItem) tagObj;
                    if (owner != null) {
                        AlbumFragment fragment = (AlbumFragment) owner;
                        // The cut screen opens only when nothing is selected, so a tap during
                        // selection does nothing except be tracked.
                        if (!fragment.selectModel.hasSelection()) {
                            Object data = item.data;
                            if (data instanceof ImageInfo2) {
                                ImageInfo2 info = (ImageInfo2) data;
                                LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                                BaseActivity activity = (BaseActivity) fragment.requireActivity();
                                fragment.pageInfo.isVideoWhite();
                                // Duration, size and path are copied from the ImageInfo2 into the
                                // bean passed to the cut screen.
                                ViewNewSelectBean bean = new ViewNewSelectBean();
                                bean.duration = info.timestamp;
                                bean.width = info.width;
                                bean.height = info.height;
                                bean.filePath = info.path;
                                ShortVideoCutActivity.start(activity, 5, "", "", 1, false, bean);
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imageView = itemView.findViewById(R.id.iv_pic);
        timeView = itemView.findViewById(R.id.video_time);
        maskView = itemView.findViewById(R.id.view_mask);
    }

    @Override
    public void bindItem(AlbumFileItem item) {
        itemView.setTag(item);
        ImageInfo2 info = (ImageInfo2) item.data;
        AlbumSelectHelper.loadThumbnail(imageView.getContext(), info, imageView);
        // Example: a timestamp of 125000 gives time 125, then minutes 2 and seconds 5.
        long time = info.timestamp / 1000;
        long sec = time % 60;
        StringBuilder sb = new StringBuilder();
        sb.append(time / 60);
        KeyedValueHelpers.appendJoined("", "", StringDecryptor.decrypt("", ""), sb);
        String secText;
        // Seconds under 10 get a joined prefix built before the digit; 10 to 59 go through the
        // other formatter instead.
        if (sec < 10) {
            StringBuilder secBuilder = new StringBuilder();
            KeyedValueHelpers.appendJoined("", "", StringDecryptor.decrypt("", ""), secBuilder);
            secText = secBuilder.append(sec).toString();
        } else {
            secText = androidx.core.content.e_2.i(sec, "");
        }
        timeView.setAppText(sb.append(secText).toString());
        // The mask mirrors checked, the same rule updateSelection applies when only the selection
        // changes.
        maskView.setVisibility(item.checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateSelection(AlbumFileItem item) {
        maskView.setVisibility(item.checked ? View.VISIBLE : View.GONE);
    }
}
