/*
 * Shows one star-leaderboard entry in a FrameLayout. setStarInfo keeps the given result and fills
 * an avatar image, a rank label and a star count from it. The click listener and the on/off switch
 * flag are only stored here.
 */
package com.torrovex.video.chat.leaderboard;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.view.ServerFrescoImage;

public class LeaderBoardStarView extends FrameLayout {
    public Context context;
    public ServerFrescoImage avatarImage;
    public TextView rankView;
    public TextView starsNumView;
    public LeaderBoardStarInfoMessage$Result starInfo;
    public boolean switchOn;
    public OnStarClickListener listener;

    public LeaderBoardStarView(Context context) {
        super(context);
    }

    public void setListener(OnStarClickListener listener) {
        this.listener = listener;
    }

    public void setStarInfo(LeaderBoardStarInfoMessage$Result starInfo) {
        // A null result is ignored, so the view keeps showing the previous entry.
        if (starInfo == null) return;
        this.starInfo = starInfo;
        avatarImage.loadImage(3, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        // The label is a decoded prefix followed by the rank; a null rank appears as the text
        // "null" because of string concatenation.
        rankView.setText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                + starInfo.getRank());
        // Concatenating with an empty string turns the int count into text; for example, 1200
        // becomes "1200".
        starsNumView.setText(starInfo.getStars_num() + "");
    }

    public void setSwitch(boolean on) {
        // Only records the flag; nothing else in this class reads it.
        switchOn = on;
    }

    public interface OnStarClickListener {
        void onClick(String uid);
    }
}
