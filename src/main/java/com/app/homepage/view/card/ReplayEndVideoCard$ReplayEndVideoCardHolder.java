package com.app.homepage.view.card;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * The views of a replay-end card (item_video_replay_end) that ReplayEndVideoCard binds: the cover,
 * the host's badge, the host's name and the watcher count. It puts itself as the tag of the row,
 * which is how the card finds it when binding.
 */
public class ReplayEndVideoCard$ReplayEndVideoCardHolder extends RecyclerView.ViewHolder {
    public final LowMemImageView coverImg;
    private final ImageView badgeImage;
    private final LMTextView unameView;
    private final VideoWatchNumView videoInfoView;

    public ReplayEndVideoCard$ReplayEndVideoCardHolder(View itemView) {
        super(itemView);
        coverImg = itemView.findViewById(R.id.img_video_shot);
        badgeImage = itemView.findViewById(R.id.badge_img);
        unameView = itemView.findViewById(R.id.user_name_tv);
        videoInfoView = itemView.findViewById(R.id.num_view);
        itemView.setTag(this);
    }

    public static ImageView getBadgeImage(ReplayEndVideoCard$ReplayEndVideoCardHolder holder) {
        return holder.badgeImage;
    }

    public static LMTextView getUnameView(ReplayEndVideoCard$ReplayEndVideoCardHolder holder) {
        return holder.unameView;
    }

    public static VideoWatchNumView getVideoInfoView(ReplayEndVideoCard$ReplayEndVideoCardHolder holder) {
        return holder.videoInfoView;
    }
}
