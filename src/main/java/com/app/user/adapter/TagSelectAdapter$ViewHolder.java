/*
 * Holds the frame and the name text view of one selected-tag item.
 */
package com.app.user.adapter;

import android.widget.FrameLayout;

import com.component.view.textview.LMTextView;

public class TagSelectAdapter$ViewHolder {
    public FrameLayout mLayoutTag;
    LMTextView mNameTv;
}
