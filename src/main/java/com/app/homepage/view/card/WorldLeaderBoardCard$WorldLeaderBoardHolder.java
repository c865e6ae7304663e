package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.user.World.widget.WorldBoardView;

/** The view of the world leaderboard card (card_world_board): the board that shows the leaders. */
public class WorldLeaderBoardCard$WorldLeaderBoardHolder extends RecyclerView.ViewHolder {
    private final WorldBoardView boardView;

    public WorldLeaderBoardCard$WorldLeaderBoardHolder(View itemView) {
        super(itemView);
        boardView = itemView.findViewById(R.id.world_board_view);
        itemView.setTag(this);
    }

    public static WorldBoardView getBoardView(WorldLeaderBoardCard$WorldLeaderBoardHolder holder) {
        return holder.boardView;
    }
}
