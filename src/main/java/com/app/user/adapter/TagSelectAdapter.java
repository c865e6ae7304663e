/*
 * Lists saved tags as chips that always appear selected. It reuses the sub tag layout but takes
 * its ids from the livesdk resources. Each chip's click goes through a ClickDispatcher built with
 * code 12, this adapter and the tag. The tag list can be replaced through the public field, while
 * the delete listener is fixed at construction.
 */
package com.app.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import app.click.ClickDispatcher;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.tag.TagSaveInfo;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public final class TagSelectAdapter extends BaseAdapter {
    public final Context context;
    public final TagSelectAdapter$OnTagDeleteListener deleteListener;
    /**
     * Starts empty rather than null, so the adapter can be shown before any tags are set.
     */
    public List<TagSaveInfo> tags = new ArrayList();

    public TagSelectAdapter(Context context, TagSelectAdapter$OnTagDeleteListener listener) {
        this.context = context;
        this.deleteListener = listener;
    }

    @Override
    public final int getCount() {
        return this.tags.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.tags.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TagSelectAdapter$ViewHolder holder;
        final TagSaveInfo tag = this.tags.get(position);
        // Any non-null convertView is assumed to carry this adapter's holder.
        if (convertView == null) {
            holder = new TagSelectAdapter$ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_sub_tag_layout, null);
            holder.mNameTv = (LMTextView) view.findViewById(R$id.tag_txt);
            holder.mLayoutTag = (FrameLayout) view.findViewById(R$id.layout_tag);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TagSelectAdapter$ViewHolder) convertView.getTag();
        }
        holder.mNameTv.setAppText(tag.tagName);
        // Unlike the sub tag list, selection is set on the text view and is always true.
        holder.mNameTv.setSelected(true);
        // Rebuilt on each bind so the dispatcher refers to this row's current tag.
        holder.mNameTv.setOnClickListener(new ClickDispatcher(12, this, tag));
        return view;
    }
}
