/*
 * Shows a list of emoji choices whose look depends on a mode flag and on each item's selected
 * flag. Callers fill the public items list. onBindViewHolder reads that list by position, hands
 * the bean and mode to the view holder, and attaches a ClickDispatchListener that carries this
 * adapter, the position and the bean. The adapter never changes a bean's selected flag itself, so
 * the styling changes only after the beans are updated and the adapter is notified.
 */
package com.app.stranger.adapter;

import app.click.ClickDispatchListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.stranger.bean.BubbleEmojiItemBean;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;

import java.util.ArrayList;

public class BubblesEmojiStatusAdapter extends RecyclerView.Adapter {
    public final ArrayList <BubbleEmojiItemBean> items = new ArrayList <>();
    public final Context                         context;

    // 1 uses the bubble style, anything else the note style
    public final int mode;
    
    public BubblesEmojiStatusAdapter (Context context, int mode) {
        this.context = context;
        this.mode = mode;
        setHasStableIds( true );
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        Context context = this.context;
        final View view = LayoutInflater.from( context )
                                        .inflate( R.layout.item_bubble_emoji_status_layout, parent, false );
        return new BubblesEmojiStatusViewHolder( view );
    }
    
    @Override
    public final void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        BubblesEmojiStatusViewHolder viewHolder = (BubblesEmojiStatusViewHolder) holder;
        ArrayList <BubbleEmojiItemBean> items = this.items;
        // An empty list or an out-of-range position leaves the holder unbound and without a click
        // listener.
        if (items.isEmpty() || items.size() <= position) {
            return;
        }
        BubbleEmojiItemBean data = items.get( position );
        viewHolder.bindData( mode,data );
        final int index = position;
        // The listener goes on the cl_background view, the same view whose background bindData
        // swaps, and each bind replaces it so it carries the current position and bean.
        viewHolder.rootView.setOnClickListener( new ClickDispatchListener( this,index,data,7 ) );
    }
    
    @Override
    public final int getItemCount () {
        return items.size();
    }
    
    @Override
    public final long getItemId (int position) {
        // Returns the position as the id, so with stable ids turned on in the constructor an id
        // names a row slot: id 2 is whichever emoji sits third.
        return position;
    }
    
    public interface OnEmojiSelectListener {
        void onEmojiSelect (int emojiId,int position);
    }
    
    public OnEmojiSelectListener emojiSelectListener;
    
    public static class BubblesEmojiStatusViewHolder extends RecyclerView.ViewHolder {
        public  View                       rootView;
        private final LMCommonImageView    mEmojiImg;
        private final LMAppCompatTextView  mEmojiName;
        
        public BubblesEmojiStatusViewHolder (@NonNull View itemView) {
            super( itemView );
            rootView = itemView.findViewById( R.id.cl_background );
            mEmojiImg = itemView.findViewById( R.id.iv_emoji_img );
            mEmojiName = itemView.findViewById( R.id.tv_emoji_name );
        }
        
        public void bindData (int mode,BubbleEmojiItemBean bean) {
            mEmojiImg.loadImage( -1,bean.emojiUrl );
            mEmojiName.setAppText( bean.emojiName );
            boolean isBubble = mode == 1;
            // A selected item always gets color_FEF3EB in either mode; an unselected one gets
            // color_666666 in bubble mode and color_99FFFFFF otherwise.
            mEmojiName.setTextColor( ResourceManager.getInstance().getColor( bean.selected ? R.color.color_FEF3EB : ( isBubble ? R.color.color_666666 : R.color.color_99FFFFFF ) ) );
            int strokeSelectDrawable = isBubble ? R.drawable.bg_bubble_emoji_select : R.drawable.bg_note_emoji_select;
            int strokeUnSelectDrawable = isBubble ? R.drawable.bg_bubble_emoji : R.drawable.bg_note_emoji_unselect;
            // The two flags pick one of four backgrounds, for example bg_bubble_emoji_select for
            // mode 1 and selected, or bg_note_emoji_unselect for mode 0 and unselected. Both the
            // color and the background are set on every bind, so a recycled holder never keeps the
            // previous item's style.
            int layoutDrawableId = bean.selected ? strokeSelectDrawable : strokeUnSelectDrawable;
            rootView.setBackgroundResource( layoutDrawableId );
        }
    }
    
}
