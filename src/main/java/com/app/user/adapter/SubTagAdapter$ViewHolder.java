/*
 * Holds the frame and the name text view of one sub-tag item.
 */
package com.app.user.adapter;

import android.widget.FrameLayout;

import com.component.view.textview.LMTextView;

public class SubTagAdapter$ViewHolder {
    public FrameLayout mLayoutTag;
    LMTextView mNameTv;
}
