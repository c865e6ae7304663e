package com.app.homepage.view.card;

import android.view.View;

import com.app.game.playground.PlaygroundGame;

/** A tap on the playground game card goes to the card's listener with the game and its position. */
final class PlaygroundGameNormalCard$1 implements View.OnClickListener {
    final PlaygroundGameNormalCard card;
    final PlaygroundGame game;
    final int position;

    PlaygroundGameNormalCard$1(PlaygroundGameNormalCard card, PlaygroundGame game, int position) {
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
