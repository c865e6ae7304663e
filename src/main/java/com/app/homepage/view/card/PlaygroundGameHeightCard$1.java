package com.app.homepage.view.card;

import android.view.View;

import com.app.game.playground.PlaygroundGame;

/** A tap on the playground game card goes to the card's listener with the game and its position. */
final class PlaygroundGameHeightCard$1 implements View.OnClickListener {
    final PlaygroundGameHeightCard card;
    final PlaygroundGame game;
    final int position;

    PlaygroundGameHeightCard$1(PlaygroundGameHeightCard card, PlaygroundGame game, int position) {
        this.card = card;
        this.game = game;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (card.listener != null) {
            card.listener.OnPlaygroundClick(game, position);
        }
    }
}
