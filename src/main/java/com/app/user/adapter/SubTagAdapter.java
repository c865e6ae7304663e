/*
 * Lists the sub tags of one category as selectable chips. No constructor sets the fields; they are
 * assigned from outside. items must be set before the list asks for a count, since getCount reads
 * it directly. Each chip's click goes through a ClickDispatcher built with code 11, this adapter
 * and the tag.
 */
package com.app.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import app.account.CategoryInfo;
import app.account.TagInfo2;
import app.click.ClickDispatcher;
import tagpicker.TagPickerListener;

import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public final class SubTagAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<TagInfo2> items;
    public TagPickerListener listener;
    public CategoryInfo tagItem;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        SubTagAdapter$ViewHolder holder;
        final TagInfo2 item = this.items.get(position);
        // Any non-null convertView is assumed to carry this adapter's holder in its tag.
        if (convertView == null) {
            holder = new SubTagAdapter$ViewHolder();
            // Inflated without a parent, so the list does not apply the layout root's params.
            view = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_sub_tag_layout, null);
            holder.mNameTv = (LMTextView) view.findViewById(R$id.tag_txt);
            holder.mLayoutTag = (FrameLayout) view.findViewById(R$id.layout_tag);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SubTagAdapter$ViewHolder) view.getTag();
        }
        holder.mNameTv.setAppText(item.value);
        // Selection is drawn on the frame around the text, from the tag's selected flag, and is
        // set on every bind because views are recycled.
        holder.mLayoutTag.setSelected(item.selected);
        // A new dispatcher is made on each bind so it carries the tag this row now shows.
        holder.mNameTv.setOnClickListener(new ClickDispatcher(11, this, item));
        return view;
    }
}
