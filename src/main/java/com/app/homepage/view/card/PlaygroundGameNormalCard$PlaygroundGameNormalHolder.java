/*
 * Caches the four views of a playground game row, each found by id once when the row is created,
 * as public final fields for binding code.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

/** A playground game row: icon, name, players; the item view's tag points back to the holder. */
class PlaygroundGameNormalCard$PlaygroundGameNormalHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final LowMemImageView gameIcon;
    public final LMTextView gameName;
    public final LMTextView gamePlayers;

    public PlaygroundGameNormalCard$PlaygroundGameNormalHolder(View itemView) {
        super(itemView);
        // The id search starts at the item view, so rootView may be the item view itself or a
        // child inside it.
        this.rootView = itemView.findViewById(R$id.root_game);
        this.gameIcon = (LowMemImageView) itemView.findViewById(R$id.iv_game_icon);
        this.gameName = (LMTextView) itemView.findViewById(R$id.game_name);
        this.gamePlayers = (LMTextView) itemView.findViewById(R$id.game_players);
        // The tag lets code that has only the row view get this holder back.
        itemView.setTag(this);
    }
}
