/*
 * Empty implementation of IRankTreasureBoxPresenter with no fields or methods of its own.
 */
package com.torrovex.video.chat.presenter.treasurebox.rank;

public class RankTreasureBoxPresenter implements IRankTreasureBoxPresenter {
}
