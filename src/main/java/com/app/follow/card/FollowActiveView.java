package com.app.follow.card;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.user.VideoListRepository;
import com.app.user.adapter.FollowActiveAdapter;
import com.component.view.textview.LMTextView;

/**
 * The row of active followed hosts on the home list: a title over a horizontal list. The card that
 * makes it (FollowActiveCard2) inflates item_follow_user_active into it and fills its parts.
 */
public class FollowActiveView extends FrameLayout {
    public VideoListRepository repository;
    public Context context;
    public LMTextView titleView;
    public RecyclerView recyclerView;
    public FollowActiveAdapter adapter;

    public FollowActiveView(Context context) {
        super(context);
    }
}
