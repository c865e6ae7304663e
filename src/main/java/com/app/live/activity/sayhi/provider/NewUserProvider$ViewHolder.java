package com.app.live.activity.sayhi.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;

/**
 * One new user row of the say-hi list (item_say_hi_newuser), as NewUserInProvider's holder has it: the
 * avatar and name, and the button that greets the user. Taps go to the provider's listener with the row's
 * position.
 */
public class NewUserProvider$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final NewUserProvider provider;
    public final LMCommonImageView avartImg;
    public final TextView sayHiNickName;
    public final View sayhiSendMessage;

    public NewUserProvider$ViewHolder(NewUserProvider provider, @NonNull View itemView) {
        super(itemView);
        this.provider = provider;
        this.avartImg = (LMCommonImageView) itemView.findViewById(R.id.item_say_hi_newuser_avatar);
        this.sayHiNickName = (TextView) itemView.findViewById(R.id.item_say_hi_newuser_nick_name);
        this.sayhiSendMessage = itemView.findViewById(R.id.item_say_hi_sendmessage);
        this.avartImg.setOnClickListener(this);
        this.sayhiSendMessage.setOnClickListener(this);
        itemView.setTag(this);
    }

    @Override
    public void onClick(View v) {
        ProviderListener listener = provider.listener;
        int position = getAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        if (v == avartImg) {
            listener.notifyAvatarClick(position);
        } else if (v == sayhiSendMessage) {
            listener.greetNewUser(position);
        }
    }
}
