/*
 * Shows a list of tags as text chips in a RecyclerView, drawing each in a selected or unselected
 * style by its key and reporting taps to one listener. onCreateViewHolder inflates a
 * TagViewHolder. onBindViewHolder casts the list entry to TagSaveInfo, lets the holder style it,
 * then attaches a click handler for that entry. The list and listener are public fields that
 * callers assign directly; the adapter only reads them.
 */
package com.app.user.tag;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.StringDecoder;

import com.app.live.StringDecryptor;
import com.app.livecommon.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AnchorTagAdapter extends RecyclerView.Adapter {

    // Tag keys that are drawn in the selected style.
    public final static String selectedTagValueA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String selectedTagValueB = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final Context context;
    /**
     * Raw list: every element must be a TagSaveInfo, since onBindViewHolder casts without a check
     * and would throw ClassCastException otherwise.
     */
    public ArrayList tagList = new ArrayList<>();
    /**
     * Read at click time, not at bind time, so it may be set or replaced after rows are bound.
     * While it is null, taps are only tracked.
     */
    public OnItemClickListener onItemClickListener;

    public AnchorTagAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return tagList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TagSaveInfo info = (TagSaveInfo) tagList.get(position);
        ((TagViewHolder) holder).bindData(info);
        ((TagViewHolder) holder).mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(info);
                }
                // Tracking runs after the listener, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_tag_layout, parent, false);
        return new TagViewHolder(itemView);
    }


    public static class TagViewHolder extends RecyclerView.ViewHolder {
        LMTextView mNameTv;
        public FrameLayout mLayoutTag;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            mNameTv = itemView.findViewById(R.id.tag_txt);
            mNameTv.setSelected(true);
            mLayoutTag = itemView.findViewById(R.id.layout_tag);
        }

        public void bindData(TagSaveInfo info) {
            // A null entry returns early, leaving the text and style from whatever entry this
            // recycled holder showed before.
            if (info == null) {
                return;
            }
            String tagKey = info.tagValue;


            // TextUtils.equals accepts a null tagValue without throwing.
            if (TextUtils.equals(tagKey, selectedTagValueA) || TextUtils.equals(tagKey, selectedTagValueB)) {
                // Both branches set text color and background, so a recycled row never keeps the
                // other style. Color.parseColor throws IllegalArgumentException if the decoded
                // string is not a valid color.
                mNameTv.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mNameTv.setBackgroundResource(R.drawable.bg_tag_selected);
            } else {
                mNameTv.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                mNameTv.setBackgroundResource(R.drawable.bg_tag_select_none);

            }
            // Set after styling and in both cases, so every bound row shows its tagName.
            mNameTv.setAppText(info.tagName);

        }
    }


    public interface OnItemClickListener {
        void onClick(TagSaveInfo data);
    }
}
