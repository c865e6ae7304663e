/*
 * Shows a list of image URLs as preview thumbnails, loading each with a default placeholder. Every
 * row gets a BagClickHandler built from the adapter, the row position and the constant 8. The
 * constructor takes the list as given, and it may be null, in which case the adapter reports no
 * rows.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.bag.BagClickHandler;
import com.live.lmaimode.R;
import com.live.lmaimode.viewholder.AIModelPicListItemHolder;

import java.util.ArrayList;

public class AIModelPreviewPicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context       context;
    public final ArrayList     items;
    public ItemClickCallBack itemClickCallBack;
    public AIModelPreviewPicListAdapter(Context context, ArrayList list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type 0 is returned.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Elements must be Strings. Each one is passed to loadImage as the source, and defaultpic
        // shows until it loads.
        String item = (String) items.get(position);
        AIModelPicListItemHolder itemHolder = (AIModelPicListItemHolder) viewHolder;
        itemHolder.previewImage.loadImage(R.drawable.defaultpic, item);
        itemHolder.itemView.setOnClickListener(new BagClickHandler(this,position,8));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AIModelPicListItemHolder(LayoutInflater.from(context).inflate(R.layout.ai_model_pic_list_preview_item,parent,false));
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never reached.
        return items == null ? 0 : items.size() ;
    }

    public interface ItemClickCallBack {
        void onItemClick(int position);
    }

}
