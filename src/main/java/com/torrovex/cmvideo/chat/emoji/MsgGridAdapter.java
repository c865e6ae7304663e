/*
 * Feeds an array of EmojiItem into a grid, one EmojiTextView cell per item, and sizes each cell's
 * image by the item's type. Cells are recycled through a ViewHolder kept in the view's tag, so
 * getView inflates a new view only when no convertView is given. A null array is treated as empty.
 */
package com.torrovex.cmvideo.chat.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cmcm.live.utils.DimenUtils;
import com.cmcm.live.R;
import com.torrovex.cmvideo.chat.emoji.data.EmojiItem;
import com.torrovex.video.chat.emoji.view.EmojiTextView;

public class MsgGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private final Context context;
    /**
     * Never null: it starts empty and is replaced only by a non-null constructor argument, so
     * getCount and getItem need no null check.
     */
    private EmojiItem[] items = new EmojiItem[0];
    private boolean gifMode;

    /**
     * The array passed in is kept by reference, not copied.
     */
    public MsgGridAdapter(Context context, EmojiItem[] items, boolean gifMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if(items != null) {
            this.items = items;
        }
        this.gifMode = gifMode;
    }

    public int getCount() {
        return items.length;
    }

    public Object getItem(int position) {
        return items[position];
    }

    /**
     * Ids are just positions, so they are not stable when the array changes.
     */
    public long getItemId(int position) {
        return position;
    }

    static final class ViewHolder {
        EmojiTextView emojiView;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so the grid does not supply layout params for the root of
            // the layout.
            view = inflater.inflate(R.layout.emoji_grid_icon_view, null);
            viewHolder = new ViewHolder();
            viewHolder.emojiView = (EmojiTextView) view.findViewById(R.id.emoji_tex_view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
        }

        EmojiItem item = (EmojiItem)getItem(position);
        // Read from the tag on both paths, so a recycled view reuses the holder set up when it was
        // first inflated.
        viewHolder = (ViewHolder)view.getTag();
        // icon size depends on the item's type
        if (item.type == 1) {
            // Type 1 gets 33 x 28 dp, type 0 gets 28 x 28 dp and type 2 gets 50 x 50 dp. Any other
            // type sets no size, so a recycled cell keeps the size of the item it last showed.
            viewHolder.emojiView.setImageWidth(DimenUtils.dp2px(33f));
            viewHolder.emojiView.setImageHeight(DimenUtils.dp2px(28f));
        } else if (item.type == 0) {
            viewHolder.emojiView.setImageWidth(DimenUtils.dp2px(28f));
            viewHolder.emojiView.setImageHeight(DimenUtils.dp2px(28f));
        } else if (item.type == 2) {
            viewHolder.emojiView.setImageWidth(DimenUtils.dp2px(50f));
            viewHolder.emojiView.setImageHeight(DimenUtils.dp2px(50f));
        }
        viewHolder.emojiView.setText(item.text);
        return view;
    }
}
