/*
 * Extends the common home card holder with five views of a gold game card. Each view is found by
 * id once in the constructor and returned by a static getter that takes the holder.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.widget.TextView;

import com.app.homepage.R;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;

/**
 * The views of a gold game card (home_gold_game_item) that GoldGameCard binds: the cover, the game
 * title, the host's name and the game button with the game's icon.
 */
public class GoldGameCard$CardHolder extends HomeCommonCard.HomeCommonCardHolder {
    private final ListAnimImageView coverImg;
    private final TextView subtitle;
    private final TextView username;
    private final View gameButton;
    private final LMCommonImageView gameIcon;

    public GoldGameCard$CardHolder(View itemView) {
        super(itemView);
        coverImg = itemView.findViewById(R.id.img_video_shot);
        subtitle = itemView.findViewById(R.id.video_desc_tv);
        username = itemView.findViewById(R.id.user_name_tv);
        gameButton = itemView.findViewById(R.id.game_layout);
        gameIcon = itemView.findViewById(R.id.game_icon);
        // Storing the holder as the row's tag lets code that has only the row view get it back; if
        // the common holder also sets a tag, this later call replaces it.
        itemView.setTag(this);
    }

    /**
     * Each getter returns the view found in the constructor, or null if the layout lacks that id.
     */
    public static ListAnimImageView getCoverImg(GoldGameCard$CardHolder holder) {
        return holder.coverImg;
    }

    public static TextView getSubtitle(GoldGameCard$CardHolder holder) {
        return holder.subtitle;
    }

    public static TextView getUsername(GoldGameCard$CardHolder holder) {
        return holder.username;
    }

    public static View getGameButton(GoldGameCard$CardHolder holder) {
        return holder.gameButton;
    }

    public static LMCommonImageView getGameIcon(GoldGameCard$CardHolder holder) {
        return holder.gameIcon;
    }
}
