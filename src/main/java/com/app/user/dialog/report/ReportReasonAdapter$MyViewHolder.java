/*
 * Caches a reason row's text view and tag image view, each looked up once by id when the holder is
 * built.
 */
package com.app.user.dialog.report;

import android.view.View;

import com.app.livesdk.R$id;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

class ReportReasonAdapter$MyViewHolder {
    private LMTextView mContentTv;
    private LMCommonImageView mTagView;

    public ReportReasonAdapter$MyViewHolder(View view) {
        mContentTv = (LMTextView) view.findViewById(R$id.uplive_tag_text);
        mTagView = (LMCommonImageView) view.findViewById(R$id.uplive_hot_tag);
    }

    /**
     * Static accessors return the cached views. Either may be null if the row layout lacks that
     * id.
     */
    public static LMTextView getContentTv(ReportReasonAdapter$MyViewHolder holder) {
        return holder.mContentTv;
    }

    public static LMCommonImageView getTagView(ReportReasonAdapter$MyViewHolder holder) {
        return holder.mTagView;
    }
}
