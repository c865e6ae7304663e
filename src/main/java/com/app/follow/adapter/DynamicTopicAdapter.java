/*
 * Shows topic tags from tags as clickable chips, capped at maxCount. In multi-select mode a tap
 * toggles the list. If the tapped tag's isUnSelec is off, the list becomes all of allTags and that
 * tag is marked. If it is on, the list shrinks to that tag alone, unmarked. Everything is then
 * rebound. In single-select mode a tap opens that topic's detail screen instead. setData picks
 * each chip's color and icons from isUnSelec and multiSelect.
 */
package com.app.follow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.follow.activity.DynamicTopicDetailActivity;
import com.app.follow.bean.DynamicBean;
import com.app.homepage.R;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于动态tag选择
 */
public class DynamicTopicAdapter extends RecyclerView.Adapter {
    /**
     * Source copied into tags when a chip expands the list; tags.clear() leaves it intact unless
     * both fields hold the same list.
     */
    public List allTags;
    //-1代表不限制数量
    public int maxCount;
    public boolean multiSelect;

    public OnClearSelectorTipListner clearTipListener;

    /**
     * The list actually displayed and rewritten by chip taps; null counts as empty.
     */
    public ArrayList tags;


    @Override
    public int getItemCount() {
        int size = tags == null ? 0 : tags.size();
        if (maxCount == -1) {
            return size;
        }
        // With 7 tags and a maxCount of 3, only 3 chips show; a maxCount of 0 shows none.
        return size > maxCount ? maxCount : size;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHoder viewHoder = (ViewHoder) holder;
        if (tags == null || tags.size() <= position || tags.get(position) == null) {
            return;
        }
        viewHoder.setData((DynamicBean.Tags) tags.get(position));
        // The padding view appears only on the last chip shown, which under a cap is not the last
        // tag in the list.
        if (position == getItemCount() - 1) {
            viewHoder.view_pading.setVisibility(View.VISIBLE);
        } else {
            viewHoder.view_pading.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent.getContext() == null) {
            return null;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapater_dynamic_talk, parent, false);
        return new ViewHoder(itemView);
    }

    public class ViewHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView mTvTipIcon;
        private final View view_pading;
        private DynamicBean.Tags tag;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            mTvTipIcon = itemView.findViewById(R.id.tv_tip_icon);
            view_pading = itemView.findViewById(R.id.view_pading);
            mTvTipIcon.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            checkClear(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        protected void checkClear(View v) {
            if (v == mTvTipIcon) {
                //多选情况下只有点击清空按钮，或者取消清空按钮
                if (multiSelect) {
                    // The isUnSelec flag lives on the shared Tags object, so the marking survives
                    // rebinding and is read back by setData.
                    if (tag == null || tags == null) {
                        return;
                    }
                    //未选中清空按钮
                    if (!tag.isUnSelec) {
                        // Expanding: the listener fires first, then the list is replaced by
                        // allTags and the tapped tag is marked.
                        if (clearTipListener != null) {
                            clearTipListener.onClearSelectorTipListner();
                        }
                        ActionReporter.reportCode(11212);
                        tags.clear();
                        tag.isUnSelec = true;
                        tags.addAll(allTags);
                    } else {
                        // Collapsing: the list shrinks to the tapped tag alone, with its mark
                        // removed.
                        ActionReporter.reportCode(11211);
                        tags.clear();
                        tag.isUnSelec = false;
                        tags.add(tag);
                    }
                    notifyDataSetChanged();
                    return;
                } else if (tag != null && v != null) {
                    ActionReporter.reportCode(11214);
                    DynamicTopicDetailActivity.start(v.getContext(), tag.tag_id);
                }
            }
        }

        public void setData(DynamicBean.Tags tag) {
            this.tag = tag;
            // A null tag leaves the chip's text as it was, and clicks on the chip are ignored
            // because tag is now null.
            if (mTvTipIcon != null && tag != null) {
                mTvTipIcon.setText(tag.tag_name == null ? "" : tag.tag_name);
                if (tag.isUnSelec) {
                    mTvTipIcon.setTextColor(ResourceManager.getInstance().getColor(R.color.black99));
                    mTvTipIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dynamic_un_talk_icon, 0, 0, 0);
                } else {
                    mTvTipIcon.setTextColor(ResourceManager.getInstance().getColor(R.color.gender_dialog_text_color_normal));
                    // Only multi-select chips get the trailing close icon.
                    if (multiSelect) {
                        mTvTipIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dynamic_talk_icon, 0, R.drawable.topic_colse_icon, 0);
                    } else {
                        mTvTipIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dynamic_talk_icon, 0, 0, 0);
                    }
                }
            }
        }
    }

    public interface OnClearSelectorTipListner {
        void onClearSelectorTipListner();
    }
}
