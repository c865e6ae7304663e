/*
 * Binds one say-hi row's views and routes their taps to the provider's listener as row positions.
 */
package com.app.live.activity.sayhi.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;

/**
 * One row of the say-hi list (item_say_hi): the user's avatar and name, the say-hi button and the follow
 * state. Taps go to the provider's listener with the row's position.
 */
public class SayhiProvider$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final SayhiProvider provider;
    public final LMCommonImageView avartImg;
    public final TextView sayHiNickName;
    public final View sayHiBtn;
    public final View followStatus;

    /**
     * Looks up the four views once and makes this holder the click listener of the avatar, the
     * say-hi button and the follow view. Tagging the row view with the holder lets code that has
     * only the view reach it.
     */
    public SayhiProvider$ViewHolder(SayhiProvider provider, @NonNull View itemView) {
        super(itemView);
        this.provider = provider;
        this.avartImg = (LMCommonImageView) itemView.findViewById(R.id.item_say_hi_avatar);
        this.sayHiNickName = (TextView) itemView.findViewById(R.id.item_say_hi_nick_name);
        this.sayHiBtn = itemView.findViewById(R.id.item_say_hi_talk);
        this.followStatus = itemView.findViewById(R.id.item_say_hi_follow);
        this.avartImg.setOnClickListener(this);
        this.sayHiBtn.setOnClickListener(this);
        this.followStatus.setOnClickListener(this);
        itemView.setTag(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after binding still gets taps. A tap while
        // it is null, or while the row has no adapter position (NO_POSITION, e.g. just removed),
        // is ignored.
        ProviderListener listener = provider.listener;
        int position = getAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        // Views are matched by identity, so each tap reaches exactly one listener method.
        if (v == avartImg) {
            listener.notifyAvatarClick(position);
        } else if (v == sayHiBtn) {
            listener.greetSayhiUser(position);
        } else if (v == followStatus) {
            listener.followUser(position);
        }
    }
}
