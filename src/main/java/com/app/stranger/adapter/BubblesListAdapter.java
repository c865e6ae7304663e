/*
 * Shows a feed of bubble posts that alternate between a left and a right row layout, with an
 * optional footer row after the last item. getItemViewType decides each row's type from its
 * position and hasFooter, and onCreateViewHolder inflates the layout for that type.
 * onBindViewHolder binds only the post rows, through BubblesListViewHolder.bindData, and attaches
 * a ClickDispatchListener carrying this adapter, the position and the bean. The holder also
 * chooses one of three color styles from the position, and it shows either text or voice content
 * depending on whether the bean has a voice URL.
 */
package com.app.stranger.adapter;

import app.click.ClickDispatchListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.stranger.bean.BubblesItemBean;
import com.app.util.CountDownTimeFormatter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;

import java.util.ArrayList;

public class BubblesListAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {
    public final ArrayList <BubblesItemBean> items      = new ArrayList <>();
    public final Context                     context;
    /**
     * When this is true, one extra row after the items shows the footer layout. Changing it
     * changes getItemCount, so the adapter must be notified afterwards.
     */
    public       boolean                     hasFooter = false;
    
    public BubblesListAdapter (Context context) {
        this.context = context;
        setHasStableIds( true );
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        Context context = this.context;
        // -1 is the footer type from getItemViewType; type 1 inflates the left layout and any
        // other type inflates the right one.
        if (viewType == -1) {
            final View view = LayoutInflater.from( context )
                                            .inflate( R.layout.item_footer_list_view_layout, parent, false );
            return new ItemFooterViewHolder( view );
        }
        final int layoutId = viewType == 1 ? R.layout.item_stranger_bubbles_left_layout :
                             R.layout.item_stranger_bubbles_right_layout;
        final View view = LayoutInflater.from( context )
                                        .inflate( layoutId, parent, false );
        return new BubblesListViewHolder( view );
    }
    
    @Override
    public final void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Footer holders are skipped. The size check also returns at the footer's position, which
        // equals items.size().
        if (holder instanceof BubblesListViewHolder) {
            ArrayList <BubblesItemBean> items = this.items;
            if (items.size() <= position) {
                return;
            }
            BubblesItemBean data = items.get( position );
            BubblesListViewHolder viewHolder = (BubblesListViewHolder) holder;
            viewHolder.bindData( data,position );
            final int index = position;
            // Each bind replaces the click listener so that it carries the current position and
            // bean.
            viewHolder.root.setOnClickListener( new ClickDispatchListener( this,index,data,8 ) );
        }
    }
    
    @Override
    public final int getItemCount () {
        // With 4 items and a footer, this returns 5.
        return hasFooter ? items.size() + 1 : items.size();
    }
    
    @Override
    public final long getItemId (int position) {
        // The id is the position, so with stable ids turned on an id follows the row slot, not the
        // post.
        return position;
    }
    
    @Override
    public final int getItemViewType (int position) {
        // Example with hasFooter set and 4 items: position 4 is the footer (-1); positions 0 and 2
        // give 1 (left layout), and positions 1 and 3 give 2 (right layout).
        if (hasFooter && position == getItemCount() - 1) {
            return -1;
        }
        return position % 2 == 0 ? 1 : 2;
    }
    
    public interface OnBubbleItemClickListener {
        void onBubbleItemClick (int position,BubblesItemBean data);
    }
    
    public OnBubbleItemClickListener itemClickListener;
    
    /**
     * The footer holder binds nothing, so its layout is shown exactly as inflated.
     */
    public static class ItemFooterViewHolder extends RecyclerView.ViewHolder {
        public ItemFooterViewHolder (@NonNull View itemView) {
            super( itemView );
        }
    }
    
    public static class BubblesListViewHolder extends RecyclerView.ViewHolder {
        public  final View                root;
        private final LMCommonImageView   mUserFace;
        private final LMCommonImageView   statusEmoji;
        private final LMAppCompatTextView mUserName;
        private final LMAppCompatTextView mUserAge;
        private final LMAppCompatTextView statusText;
        private final LMAppCompatTextView bubbleTime;
        private final LMAppCompatTextView bubbleContent;
        private final LMAppCompatTextView mVoiceTime;
        private final View                flUser;
        private final View                flContent;
        private final Group               mAudioGroup;
        
        public BubblesListViewHolder (@NonNull View itemView) {
            super( itemView );
            // root is the whole item view, so the click listener set in onBindViewHolder covers
            // the entire row.
            root = itemView;
            flUser = itemView.findViewById( R.id.fl_user );
            flContent = itemView.findViewById( R.id.fl_content );
            mUserFace = itemView.findViewById( R.id.iv_user_face );
            mUserName = itemView.findViewById( R.id.tv_user_name );
            mUserAge = itemView.findViewById( R.id.tv_sex_age );
            statusEmoji = itemView.findViewById( R.id.iv_emoji );
            statusText = itemView.findViewById( R.id.tv_status );
            bubbleTime = itemView.findViewById( R.id.tv_time );
            bubbleContent = itemView.findViewById( R.id.tv_bubble_content );
            mVoiceTime = itemView.findViewById( R.id.tv_voice_time );
            mAudioGroup = itemView.findViewById( R.id.group_voice_play );
        }
        
        private void setLayoutBackground (int position) {
            // Cycles three color styles by position, independently of the two-way left/right
            // alternation, so the layout-and-style pair repeats every 6 rows. For example,
            // position 4 gives style two on the left layout, and position 5 gives style three on
            // the right layout.
            int styleIndex = position % 3;
            if (styleIndex == 0) {
                flUser.setBackgroundResource( R.drawable.bg_bubbles_item_style_one );
                flContent.setBackgroundResource( R.drawable.bg_bubbles_item_style_one );
                statusText.setTextColor( ResourceManager.getInstance().getColor( R.color.color_FBD654 ) );
            }
            else if (styleIndex == 1) {
                flUser.setBackgroundResource( R.drawable.bg_bubbles_item_style_two );
                flContent.setBackgroundResource( R.drawable.bg_bubbles_item_style_two );
                statusText.setTextColor( ResourceManager.getInstance().getColor( R.color.color_99A5FB ) );
            }
            else if (styleIndex == 2) {
                flUser.setBackgroundResource( R.drawable.bg_bubbles_item_style_three );
                flContent.setBackgroundResource( R.drawable.bg_bubbles_item_style_three );
                statusText.setTextColor( ResourceManager.getInstance().getColor( R.color.color_FDAA6D ) );
            }
        }
        
        private void setSexAge (int sex,int age) {
            // The age is always shown; sex only picks the icon drawn to its left and the
            // background behind it.
            mUserAge.setAppText( String.valueOf( age ) );
            // Sex 1 is male and 0 is female; any other value falls to the unknown style. The 2 dp
            // icon padding is converted to pixels on each call.
            if (sex == 1) {
                Drawable drawable = ResourceManager.getInstance().getDrawable( R.drawable.icon_bubbles_sex_male );
                mUserAge.setCompoundDrawablesWithIntrinsicBounds( drawable,null,null,null );
                mUserAge.setCompoundDrawablePadding( DisplayUtils.dipToPxRounded( 2.0F ) );
                mUserAge.setBackgroundResource( R.drawable.bg_bubbles_sex_male );
            }
            else if (sex == 0) {
                Drawable drawable = ResourceManager.getInstance().getDrawable( R.drawable.icon_bubbles_sex_female );
                mUserAge.setCompoundDrawablesWithIntrinsicBounds( drawable,null,null,null );
                mUserAge.setCompoundDrawablePadding( DisplayUtils.dipToPxRounded( 2.0F ) );
                mUserAge.setBackgroundResource( R.drawable.bg_bubbles_sex_female );
            }
            else {
                Drawable drawable = ResourceManager.getInstance().getDrawable( R.drawable.icon_bubbles_sex_unknow );
                mUserAge.setCompoundDrawablesWithIntrinsicBounds( drawable,null,null,null );
                mUserAge.setCompoundDrawablePadding( DisplayUtils.dipToPxRounded( 2.0F ) );
                mUserAge.setBackgroundResource( R.drawable.bg_bubbles_sex_unkown );
            }
        }
        
        /**
         * Every view is set on each bind because holders are recycled between rows. The position
         * is passed in so that the color style follows the row, not the bean.
         */
        public void bindData (BubblesItemBean data,int position) {
            mUserFace.loadImage( R.drawable.default_icon,data.userFaceUrl );
            mUserName.setAppText( data.userName );
            setSexAge( data.sex,data.age );
            statusEmoji.loadImage( -1,data.emojiUrl );
            statusText.setAppText( data.statusText );
            bubbleTime.setAppText( data.bubbleTime );
            setLayoutBackground( position );
            // TextUtils.isEmpty treats both null and an empty string as no voice, so such items
            // show their text content.
            if (TextUtils.isEmpty( data.voiceUrl )) {//文本
                bubbleContent.setVisibility( View.VISIBLE );
                mAudioGroup.setVisibility( View.GONE );
                bubbleContent.setAppText( data.bubbleContent );
            }
            else {//语音
                // Voice items hide the text view and show the playback group, with the duration
                // formatted by CountDownTimeFormatter; bubbleContent is left unset.
                bubbleContent.setVisibility( View.GONE );
                mAudioGroup.setVisibility( View.VISIBLE );
                mVoiceTime.setAppText( CountDownTimeFormatter.formatStringMMss( data.voiceDuration ) );
            }
        }
    }
    
}
