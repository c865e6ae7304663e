/*
 * Holds one tag row's root view together with its text view and hot-tag image, looked up once by
 * id when the holder is built.
 */
package com.app.live.activity.adapter;

import android.view.View;

import com.app.livesdk.R$id;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

    class UpLivePrepareTagAdapter$MyHolder {
        View holderView;
        LMTextView mContentTv;
        LMCommonImageView mTagView;

        /**
         * paramView must contain both ids, because findViewById returns null for a missing id and
         * the field then stays null.
         */
        public UpLivePrepareTagAdapter$MyHolder(View paramView) {
            this.holderView = paramView;
            this.mContentTv = ((LMTextView) this.holderView.findViewById(R$id.uplive_tag_text));
            this.mTagView = ((LMCommonImageView) this.holderView.findViewById(R$id.uplive_hot_tag));
        }
    }
