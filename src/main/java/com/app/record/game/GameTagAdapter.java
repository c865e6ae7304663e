/*
 * Supplies GameTag items to a list widget. Each row shows the tag's label on a background chosen
 * by its color index. Both items and context must be assigned before the list asks for rows, or
 * getCount and getView throw.
 */
package com.app.record.game;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.util.VideoColorArrays;

import java.util.ArrayList;

public final class GameTagAdapter extends BaseAdapter {
    public ArrayList items;
    public Context context;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GameTag tag = (GameTag) getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        // convertView is never reused, so a new row is inflated on every call.
        convertView = inflater.inflate(R.layout.tag_item_layout, null);
        LMTextView textView = (LMTextView) convertView.findViewById(R.id.tag_txt);
        textView.setText(tag.label);
        int colorIndex = tag.colorIndex;
        TypedArray colors = VideoColorArrays.classColors;
        // The index wraps around the color array. For example, colorIndex 7 with 5 colors selects
        // drawable 2. A negative index keeps a negative remainder, which is not a valid array
        // position.
        colorIndex %= colors.length();
        Drawable colorDrawable = colors.getDrawable(colorIndex);
        textView.setBackground(colorDrawable);
        return convertView;
    }
}
