/*
 * Shows a searchable list of topic tags and lets the user pick one. allTags is the source list and
 * tags is the list actually shown; filter rebuilds tags by case-insensitive substring match and
 * stores the keyword, which each row then reads to highlight its matches. selectedPosition is
 * shared adapter state: a row tap writes it and refreshes every row, each bind compares its own
 * position against it to show the selection icon, and the tapped tag goes to the listener.
 */
package com.app.dynamic.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.album.holder.OnClickDispatcher;
import com.app.beam.data.BeamDataUtils;
import com.app.follow.bean.DynamicBean;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicTopicSearchAdapeter extends RecyclerView.Adapter {

    public Context context;
    public List tags;
    public OnClickItemListner listener;
    public int selectedPosition;
    public List allTags;
    public String keyword;

    /**
     * 模糊搜索
     */
    public final void filter(String keyword) {
        // The keyword is stored before the null check, so rows bound later still highlight it even
        // when the lists are absent.
        this.keyword = keyword;
        // If either list is missing, the shown rows stay as they are and nothing is refreshed.
        if (tags == null || allTags == null) return;
        this.tags.clear();
        // A null or empty keyword restores the full list; otherwise the keyword "Fo" keeps both
        // "food" and "Info", since both sides are lowercased before contains.
        if (TextUtils.isEmpty(keyword)) {
            this.tags.addAll(allTags);
            this.notifyDataSetChanged();
        } else {
            for (int i = 0; i < allTags.size(); i++) {
                DynamicBean.Tags Tags = (DynamicBean.Tags) allTags.get(i);
                // Null tags and tags with an empty name are left out while filtering, but they are
                // shown again when the keyword is cleared.
                if (Tags == null) continue;
                String tag_name = Tags.tag_name;
                if (TextUtils.isEmpty(tag_name)) {
                    continue;
                }
                if (tag_name.toLowerCase().contains(keyword.toLowerCase())) {
                    this.tags.add(Tags);
                }
            }
            this.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return tags == null ? 0 : tags.size();
    }

    public class ViewHoder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LMTextView tvSelectorTopic;
        private DynamicBean.Tags tags;
        private int position;
        private LowMemImageView liSelectorTopic;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            tvSelectorTopic = itemView.findViewById(R.id.tv_selector_topic);
            // Taps on the topic text reach this holder's onClick through the dispatcher.
            tvSelectorTopic.setOnClickListener(new OnClickDispatcher(this, 3));
            liSelectorTopic = itemView.findViewById(R.id.li_selector_topic);
        }

        public void setData(DynamicBean.Tags tags, int position) {
            this.tags = tags;
            this.position = position;
            // Both the keyword and selectedPosition are read from the enclosing adapter at bind
            // time, so rows must be rebound after either one changes.
            if (!TextUtils.isEmpty(keyword)) {
                String target = tags.tag_name;
                String key = keyword;
                SpannableString spannableString;
                if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(key)) {
                    // 高亮显示与关键字匹配的部分
                    spannableString = new SpannableString(target.toLowerCase());
                    // Pattern.quote makes regex characters in the keyword match literally, so
                    // "c++" is searched as plain text, and find walks every non-overlapping match.
                    Pattern pattern = Pattern.compile(Pattern.quote(key.toLowerCase()));
                    Matcher matcher = pattern.matcher(spannableString);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""))),
                                start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // A tag with an empty name shows empty text while searching.
                    spannableString = new SpannableString("");
                }
                tvSelectorTopic.setAppText(spannableString);
            } else {
                tvSelectorTopic.setAppText(tags.tag_name);
            }
            // selectedPosition is an index into the current filtered list, so after a new filter
            // it marks whichever tag now sits at that index; isUnSelec is written as the inverse
            // of that match.
            if (selectedPosition == position) {
                tags.isUnSelec = false;
                liSelectorTopic.setVisibility(View.VISIBLE);
            } else {
                tags.isUnSelec = true;
                liSelectorTopic.setVisibility(View.GONE);
            }

        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (v == tvSelectorTopic) {
                selectedPosition = position;
                // A full refresh is needed so that the previously selected row is rebound and
                // hides its icon.
                notifyDataSetChanged();
                if (listener != null) {
                    // The tag is marked selected here only when a listener is set.
                    tags.isUnSelec = false;
                    listener.OnClickItem(tags);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's context field must be set before any row is created.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_dynamic_topic, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHoder hoder = (ViewHoder) holder;
        // The bounds check skips binding if the list shrank before this row was bound.
        if (tags != null && tags.size() > position) {
            hoder.setData((DynamicBean.Tags) tags.get(position), position);
        }
    }

    public interface OnClickItemListner {
        void OnClickItem(DynamicBean.Tags tags);
    }
}
