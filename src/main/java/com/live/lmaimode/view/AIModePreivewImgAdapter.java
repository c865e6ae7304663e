/*
 * Feeds a RecyclerView grid of AI model tiles plus an optional add-new entry. Each item's type
 * picks the holder: type 1 becomes an AIAddNewViewHolder, and any other type becomes a
 * PreivewImgSmallAdapterHolder. That holder wraps an AIModePickView and sizes it as a square about
 * half the screen wide. Binding maps the item's status, name, selection and flag onto the tile,
 * and routes tile taps, delete taps and caption-area taps to one ItemClickCallBack. The adapter
 * keeps the caller's list itself rather than a copy, so changes to that list need a notify call to
 * show.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AIModelItem;
import com.live.lmaimode.viewholder.AIAddNewViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AIModePreivewImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller and passed into each bind, where the holder reads the item at its
     * position.
     */
    public ArrayList<AIModelItem> items;

    public final Context context;

    /**
     * May be null; every click path checks it before calling.
     */
    public ItemClickCallBack callback;
    /**
     * Starts false; a tile's delete button shows only when this is true, the item's flag is 1 and
     * its status is 1 or 4.
     */
    public boolean editable;

    public AIModePreivewImgAdapter(Context context, ArrayList<AIModelItem> list) {
        this.editable = false;
        this.context = context;
        this.items = list;
    }

    /**
     * Counts real pictures by leaving out the add-new entry only when it sits at index 0. Example:
     * [add, A, B] gives 2, while [A, B, add] gives 3.
     */
    public int getPictureCount() {
        if(items == null || items.isEmpty()){
            return 0;
        }
        // the first item of type 1 is the "add new" entry
        if(items.get(0).type == 1) {
            return items.size() - 1;
        }
        return items.size();
    }

    /**
     * Returns the first item marked selected, or null when the list is null or nothing is
     * selected; any later selected items are ignored.
     */
    public AIModelItem getSelectedItem(){
        if(items == null){
            return null;
        }
        for(int i=0;i<items.size();i++){
            if(items.get(i).selected){
                return items.get(i);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items==null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type is the view type as is, so type 1 reaches the add-new branch of
        // onCreateViewHolder.
        return  items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String photoUrl = items.get(position).coverUrl;
        if(holder instanceof PreivewImgSmallAdapterHolder){
            PreivewImgSmallAdapterHolder imgSmallAdapterHolder = (PreivewImgSmallAdapterHolder) holder;
            imgSmallAdapterHolder.bindData(holder, photoUrl, position, items, editable, callback);
            imgSmallAdapterHolder.itemView.setTag(photoUrl);
        } else if(holder instanceof AIAddNewViewHolder){
            AIAddNewViewHolder aiAddNewViewHolder = (AIAddNewViewHolder) holder;
            aiAddNewViewHolder.previewImage.setImageResource(R.drawable.ai_model_add_big_icon);
            // The lambda captures the position at bind time, so the callback receives the index
            // the entry had when it was last bound.
            aiAddNewViewHolder.itemView.setOnClickListener(v -> addNewClick(position, v));
        }
    }

    /**
     * Calls the callback if one is set, then always reports the click to Sensors Data tracking.
     */
    @SensorsDataInstrumented
    private void addNewClick(int position, View v) {
        if(callback!=null) {
            callback.onItemClick(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = this.context;
        // Type 1 is the add-new entry; every other type, unknown ones included, gets the picture
        // tile layout.
        if(viewType == 1){
            View view = LayoutInflater.from(context).inflate(R.layout.ai_mode_add_item_layout,
                    parent, false);
            return new AIAddNewViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.ai_mode_adapter_small_preview_layout,
                parent, false);
        return new PreivewImgSmallAdapterHolder(view, context);
    }

    public static class PreivewImgSmallAdapterHolder extends RecyclerView.ViewHolder{
        protected Context mContext;

        private AIModePickView pickView;

        public PreivewImgSmallAdapterHolder(@NonNull View itemView, Context context) {
            super(itemView);
            // Makes the root square at half the screen width minus 24dp. Example: if 24dp rounds
            // to 72px on a 1080px-wide screen, each side is 540 - 72 = 468px.
            int paddingSize = DisplayUtils.dipToPxRounded(24);
            int itemWidth = DisplayUtils.getScreenWidth()/2 - paddingSize;
            ViewGroup rootLayout = itemView.findViewById(R.id.rootview);
            rootLayout.getLayoutParams().width = itemWidth;
            rootLayout.getLayoutParams().height = itemWidth;
            mContext = context;
            // The one-argument constructor does not inflate, so initView is called here before the
            // tile is added to the root.
            pickView = new AIModePickView(context);
            pickView.initView(context);
            rootLayout.addView(pickView);
        }

        public void bindData(@NonNull RecyclerView.ViewHolder holder, String photoUrl, int position,
                             ArrayList<AIModelItem> mModels, boolean editable,
                             ItemClickCallBack callback) {
            AIModelItem item = mModels.get(position);
            // Runs first because it resets the caption, overlay and selected flag that the
            // following steps refine.
            pickView.setState(item.status);
            // The item's own cover replaces the state image only for valid items (status 1) with a
            // non-empty URL.
            if(!TextUtils.isEmpty(photoUrl) && item.status == 1){
                pickView.setBGImageRes(photoUrl);
            }
            // Failed items keep the failure caption set by setState; all others show the model
            // name when they have one.
            if(item.status != 4) {
                if(!TextUtils.isEmpty(item.name)) {
                    pickView.setPickText(item.name);
                }
            }
            pickView.setOnClickListener(v -> {
                itemClick(callback, position, v);
            });
            // Has a visible effect only for status 1, because setState cleared selected for every
            // other status.
            pickView.updateSelectionBackground(item.selected);
            // Example: status 4 with flag 1 shows delete only if editable is true; status 2 always
            // hides it.
            int mVisible = item.status == 4 || item.status == 1 ?
                    item.flag == 1 && editable
                            ? View.VISIBLE : View.GONE : View.GONE;
            pickView.setDeleteVisibility(mVisible);
            pickView.setDelteViewClick(v -> deleteClick(callback, position, item, v));
            // Taps inside the caption's background container go to onShowPicList, while taps
            // elsewhere on the tile go to onItemClick.
            pickView.getModelBGView().setOnClickListener(v -> showPicList(callback, position, item, v));
        }

        /**
         * Lets other code trigger the same callback-plus-tracking path as a tile tap.
         */
        public static void dispatchItemClick(ItemClickCallBack callBack, int position, View v) {
            itemClick(callBack, position, v);
        }

        @SensorsDataInstrumented
        private static void itemClick(ItemClickCallBack callBack, int position, View v) {
            if(callBack!=null) {
                callBack.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private static void deleteClick(ItemClickCallBack callBack, int position, AIModelItem item, View v) {
            //点击删除后，删除图片
            if(callBack!=null) {
                callBack.onDelete(position, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private static void showPicList(ItemClickCallBack callBack, int position, AIModelItem item, View v) {
            if(callBack!=null) {
                callBack.onShowPicList(position, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface ItemClickCallBack{
        void onItemClick(int position);
        void onDelete(int position, AIModelItem item);
        void onShowPicList(int position, AIModelItem item);
    }
}
