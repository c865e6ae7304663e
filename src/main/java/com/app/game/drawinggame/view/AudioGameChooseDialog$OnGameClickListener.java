/*
 * Callback through which the game chooser hands the tapped game record to its owner.
 */
package com.app.game.drawinggame.view;

import app.model6.LoadRecord;

    /**
     * 点击游戏的回调
     */
    public interface AudioGameChooseDialog$OnGameClickListener {

        void onClickWebGameFlayChess(LoadRecord gameInfo);
    }
