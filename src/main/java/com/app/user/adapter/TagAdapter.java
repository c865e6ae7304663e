/*
 * Shows tag categories as RecyclerView rows, each with a title and a FlowTagLayout of tags driven
 * by that row's own SubTagAdapter. Each holder builds its SubTagAdapter once and copies the
 * listener and context the outer adapter holds at that moment, so both must be set before rows are
 * created. Binding puts the category's tags into that adapter's list in place of the old ones and
 * refreshes it.
 */
package com.app.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.view.FlowTagLayout;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

import app.account.CategoryInfo;
import tagpicker.TagPickerListener;

public class TagAdapter extends RecyclerView.Adapter {
    public List groups;
    public TagPickerListener listener;
    public Context context;

    @Override
    public final int getItemCount() {
        // groups must be non-null whenever RecyclerView asks for the count.
        return groups.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        groupViewHolder.bindData((CategoryInfo) groups.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R$layout.layout_tag_group, parent, false);
        return new GroupViewHolder(view);
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {
        private LMTextView mTextView;
        private FlowTagLayout mFlexbox;
        private SubTagAdapter subTagAdapter;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R$id.groupText);
            mFlexbox = itemView.findViewById(R$id.flexBox);
            // Its list starts empty and is filled on bind; later changes to the outer listener or
            // context do not reach rows that already exist.
            subTagAdapter = new SubTagAdapter();
            subTagAdapter.items = new ArrayList<>();
            subTagAdapter.listener = listener;
            subTagAdapter.context = context;
            mFlexbox.setAdapter(subTagAdapter);
        }

        public void bindData(CategoryInfo groupItem) {
            // A null category clears the title, the tag item and the tags, so a recycled row shows
            // nothing from the category it showed before.
            if (groupItem == null) {
                mTextView.setAppText("");
                subTagAdapter.tagItem = null;
                subTagAdapter.items.clear();
                subTagAdapter.notifyDataSetChanged();
            } else {
                mTextView.setAppText(groupItem.iconUrl);
                // The old tags are cleared before the new ones are added, so a recycled row never
                // mixes two categories; null tags leave the list empty.
                ArrayList tags = (ArrayList) groupItem.tags;
                subTagAdapter.tagItem = groupItem;
                subTagAdapter.items.clear();
                if (tags != null) {
                    subTagAdapter.items.addAll(tags);
                }
                subTagAdapter.notifyDataSetChanged();
            }
        }
    }

}
