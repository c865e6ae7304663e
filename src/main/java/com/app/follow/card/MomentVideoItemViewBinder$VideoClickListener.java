/*
 * Video card callbacks, each given the tapped item's adapter position.
 */
package com.app.follow.card;

public interface  MomentVideoItemViewBinder$VideoClickListener {
    void onItemClick(int adapterPosition);

    void voiceChange(int adapterPosition);
}
