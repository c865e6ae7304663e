package com.app.follow.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.user.view.UserAvartView;
import com.app.view.flash.FlashTextView2;

/** A user who liked a moment (likes_provider) that LikesProvider binds: avatar and name. */
public class LikesProvider$ViewHolder extends RecyclerView.ViewHolder {
    public final UserAvartView likesUserHeader;
    public final FlashTextView2 likesUserName;

    public LikesProvider$ViewHolder(View view) {
        super(view);
        likesUserHeader = view.findViewById(R.id.likes_user_header);
        likesUserName = view.findViewById(R.id.likes_user_name);
    }
}
