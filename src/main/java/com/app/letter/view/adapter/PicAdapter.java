/*
 * Shows square picture thumbnails from items, each a MessageTools.PicInfo, sized by cardSize.
 * Tapping a thumbnail opens the image viewer with the whole picUrls list at the tapped position.
 * When showOverlay is on, the last item also shows an overlay view whose tap goes to the optional
 * callBack. The inner holder reads cardSize, picUrls, context, showOverlay and items from the
 * adapter, so these must be set before holders are created or bound.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;
import com.app.chatview.R;
import com.app.letter.message.rong.MessageTools;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter {

    public Context context;
    public List items;
    /**
     * Passed whole to the image viewer, with the tapped adapter position as the start index, so
     * its order must match items.
     */
    public ArrayList picUrls;
    /**
     * Read once in each holder's constructor, so a later change only affects holders created
     * afterwards.
     */
    public float cardSize;
    public boolean showOverlay;

    public OnClickCallBack callBack;

    public interface OnClickCallBack{
        void onClick();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_item_pic_poster_card, parent, false);
        return new PicAdapterHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PicAdapterHolder vigHolder = (PicAdapterHolder) holder;
        vigHolder.bindData((MessageTools.PicInfo) items.get(position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so it can read the adapter's fields and callback.
     */
    public class PicAdapterHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootView;
        private LMCommonImageView image;
        private FrameLayout picBg;


        public PicAdapterHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.constraint);
            image = itemView.findViewById(R.id.image);
            picBg = itemView.findViewById(R.id.bg_pic);

            // A single listener class serves both views and tells them apart by comparing the
            // clicked view's identity.
            image.setOnClickListener(new PicClickListener());
            picBg.setOnClickListener(new PicClickListener());

            // Forces the card to a square; the float is truncated, so a cardSize of 120.7 gives
            // 120 by 120 pixels.
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            params.height = (int) cardSize;
            params.width = (int) cardSize;
            rootView.setLayoutParams(params);
        }

        public void bindData(MessageTools.PicInfo info) {
            image.loadImage(R.drawable.default_icon, info.thumbnailUrl);
            // With the overlay off, picBg keeps whatever visibility the layout or an earlier bind
            // gave it.
            if (!showOverlay) {
                return;
            }
            // Only the last position shows the overlay; for example, with 6 items, position 5
            // shows it and positions 0 to 4 hide it.
            if (getAdapterPosition() == items.size() - 1) {
                picBg.setVisibility(View.VISIBLE);
            } else {
                picBg.setVisibility(View.GONE);
            }
        }

        class PicClickListener implements  View.OnClickListener  {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (v == image){
                    AppContext.commonInfo.launchShowImageActivity(context, picUrls, getBindingAdapterPosition() );
                }else if (v == picBg){
                    // Without a callback the overlay tap is only tracked; the early return keeps
                    // it from being tracked twice.
                    if (callBack == null){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }else {
                        callBack.onClick();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }

    }

}
