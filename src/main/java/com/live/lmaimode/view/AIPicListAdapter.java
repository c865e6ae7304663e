/*
 * Backs an image-upload grid in which each entry is a CodeLabel: code 1 marks the add-picture
 * tile, and any other code is an uploaded picture whose label holds its URL. The code also serves
 * as the RecyclerView view type, so onCreateViewHolder picks the add layout for 1 and the picture
 * layout otherwise, and onBindViewHolder chooses by holder class. Picture taps and delete taps go
 * through PicItemClickListener to the caller's ItemClickCallBack, while the add tile uses
 * AddPicClickListener. getUploadCount and getUploadUrls read the same list to report what has been
 * added.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.live.lmaimode.R;
import com.live.lmaimode.viewholder.AIAddNewViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.chat.model.CodeLabel;

public class AIPicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context       context;
    public final ArrayList     items;
    public final ItemClickCallBack itemClickCallBack;

    @Override
    public int getItemViewType(int position) {
        // Returns the raw code, so every code other than 1 becomes its own view type, and all of
        // them inflate the picture layout.
        return ((CodeLabel) items.get(position)).code;
    }

    public interface ItemClickCallBack {
        void onItemClick(int pos, CodeLabel codeLabel);

        void onDelete(int pos, CodeLabel codeLabel);
    }

    public AIPicListAdapter(Context context, ArrayList list, ItemClickCallBack itemClickCallBack) {
        this.context = context;
        this.items = list;
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * 获取上传的个数
     */
    public int getUploadCount() {
        // A null or empty list yields 0.
        if (items == null) {
            return 0;
        }
        if (items.isEmpty()) {
            return 0;
        }
        int count = items.size();
        // Only the first entry is checked for the add tile. [add, pic, pic] gives 3 - 1 = 2, while
        // [pic, pic, add] gives 3, because an add tile elsewhere is still counted.
        int firstCode = ((CodeLabel) items.get(0)).code;
        if (firstCode == 1) {
            count = count - 1;
        } else {
            count = items.size();
        }
        return count;
    }

    /**
     * 获取上传的url数组
     */
    public ArrayList getUploadUrls() {
        ArrayList<String> result = new ArrayList<>();
        // Unchecked cast: every element must be a CodeLabel or iteration throws
        // ClassCastException. Add tiles are skipped wherever they sit and empty or null labels are
        // dropped, so the result can be shorter than getUploadCount.
        for (CodeLabel item : ((ArrayList<CodeLabel>)items)) {
            if (item.code == 1){
                continue;
            }
            String url = item.label;
            if (!TextUtils.isEmpty(url)){
                result.add(url);
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CodeLabel item = (CodeLabel) items.get(position);
        if (viewHolder instanceof PicViewHolder) {
            PicViewHolder itemHolder = (PicViewHolder) viewHolder;
            itemHolder.bindData(position, item, itemClickCallBack);
        } else if (viewHolder instanceof AIAddNewViewHolder) {
            AIAddNewViewHolder newViewHolder = (AIAddNewViewHolder) viewHolder;
            int defaultResId = R.drawable.ai_model_add_small_icon;
            // The add tile always shows the small add icon, and type 0 on its listener opens the
            // upload confirmation dialog.
            newViewHolder.previewImage.setImageResource(defaultResId);
            newViewHolder.itemView.setOnClickListener(new AddPicClickListener(this,position,item,0));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Code 1 gets the add-tile layout; every other code falls through to the picture layout.
        if (viewType == 1) {
            return new AIAddNewViewHolder(LayoutInflater.from(context).inflate(R.layout.ai_mode_add_item_layout, parent, false));
        }
        return new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.ai_mode_upload_img_item, parent, false),context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public static class PicViewHolder extends RecyclerView.ViewHolder {
        protected Context    mContext;
        private LMCommonImageView mPicView;
        private LMCommonImageView mDeleteView;

        public PicViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.mDeleteView =  itemView.findViewById(R.id.iv_ai_pic_delete);
            this.mPicView =  itemView.findViewById(R.id.ai_pic_photo_img);
        }

        @SensorsDataInstrumented
        public static void itemClick(ItemClickCallBack itemClickCallBack, int pos, CodeLabel codeLabel, View view) {
            itemClickCallBack.onItemClick(pos, codeLabel);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        public static void deleteClick(ItemClickCallBack itemClickCallBack, int pos, CodeLabel codeLabel, View view) {
            itemClickCallBack.onDelete(pos, codeLabel);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Each bind installs two listeners that carry the bind-time position: type 0 on the whole
         * row for opening the picture and type 1 on the delete icon for removing it. The picture
         * loads from the label, with defaultpic as the placeholder.
         */
        public void bindData(int pos, CodeLabel codeLabel, ItemClickCallBack itemClickCallBack) {
            this.itemView.setOnClickListener(new PicItemClickListener(itemClickCallBack,pos,codeLabel,0));
            mPicView.loadImage(R.drawable.defaultpic,codeLabel.label);
            mDeleteView.setOnClickListener(new PicItemClickListener(itemClickCallBack,pos,codeLabel,1));
        }
    }

}
