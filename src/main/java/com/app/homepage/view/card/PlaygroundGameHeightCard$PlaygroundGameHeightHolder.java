/*
 * Caches the seven views of a tall playground game card, each looked up by id once when the row is
 * created, so binding code reads them straight from public final fields.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

/**
 * A tall playground game card: icon, name, players and up to three small icons of the game's extras;
 * the item view's tag points back to the holder.
 */
class PlaygroundGameHeightCard$PlaygroundGameHeightHolder extends RecyclerView.ViewHolder {
    /**
     * rootView is found by id starting from the item view, so it may be the item view itself or a
     * child of it.
     */
    public final View rootView;
    public final LowMemImageView gameIcon;
    public final LMTextView gameName;
    public final LMTextView gamePlayers;
    /**
     * The three small icon slots are separate fields; the holder sets no visibility, so hiding
     * empty slots is up to the code that binds it.
     */
    public final LowMemImageView smallGameIcon1;
    public final LowMemImageView smallGameIcon2;
    public final LowMemImageView smallGameIcon3;

    public PlaygroundGameHeightCard$PlaygroundGameHeightHolder(View itemView) {
        super(itemView);
        this.rootView = itemView.findViewById(R$id.root_game);
        this.gameIcon = (LowMemImageView) itemView.findViewById(R$id.iv_game_icon);
        this.gameName = (LMTextView) itemView.findViewById(R$id.game_name);
        this.gamePlayers = (LMTextView) itemView.findViewById(R$id.game_players);
        this.smallGameIcon1 = (LowMemImageView) itemView.findViewById(R$id.iv_small_game_icon1);
        this.smallGameIcon2 = (LowMemImageView) itemView.findViewById(R$id.iv_small_game_icon2);
        this.smallGameIcon3 = (LowMemImageView) itemView.findViewById(R$id.iv_small_game_icon3);
        // The tag lets code that has only the row view get this holder back.
        itemView.setTag(this);
    }
}
