/*
 * RecyclerView adapter that shows up to three image URLs from items, each loaded into an
 * LMCommonImageView. Tapping an image opens BigPictureActivity with that same URL. context and
 * items are public and must be set before the list is bound, and every entry must be a String.
 */
package com.app.user.login.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.letter.view.chat.BigPictureActivity;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ForbidImgAdapter extends RecyclerView.Adapter<ForbidImgAdapter.ViewHolder> {
    public Context context;
    public List items;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LMCommonImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.img = (LMCommonImageView) itemView.findViewById(R.id.forbid_img);
        }
    }

    @NonNull
    @Override
    public ForbidImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_forbid_img, viewGroup, false);
        return new ForbidImgAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ForbidImgAdapter.ViewHolder viewHolder, final int i) {
        // The cast requires String entries; any other type throws ClassCastException while
        // binding.
        viewHolder.img.loadImage(0, (String) items.get(i));
        // A new listener is made on each bind. It reads items at position i when the click
        // happens, not when the row is bound.
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                BigPictureActivity.launch(context, (String) items.get(i));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is capped at three. For example, 5 items give 3 rows and 2 items give 2
        // rows; entries past index 2 are never shown.
        return items.size() > 3 ? 3 : items.size();
    }
}
