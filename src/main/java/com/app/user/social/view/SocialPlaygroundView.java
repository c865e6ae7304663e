/*
 * A LinearLayout that exposes its context, recycler view and adapter as public fields, none of
 * which its constructor assigns, so each stays null until code outside this class sets it.
 */
package com.app.user.social.view;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.user.social.adapter.SocialPlaygroundAdapter;

import app.video.listener.VideoClickListener;

public class SocialPlaygroundView extends LinearLayout {
    public Context mContext;
    public RecyclerView mRecyclerView;
    public SocialPlaygroundAdapter mAdapter;

    public SocialPlaygroundView(Context context) {
        super(context);
    }

    public void setOnVideoClickListener(VideoClickListener listener) {
        if (mAdapter != null) {
            mAdapter.getClass();
        }
    }
}
