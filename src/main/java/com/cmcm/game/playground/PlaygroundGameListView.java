/*
 * Horizontal strip of playground game cards. The constructor gives the view full width and
 * wrap-content height and inflates its layout into itself. It then gives the RecyclerView a
 * horizontal LinearLayoutManager and a new PlaygroundGameListItemAdapter, which callers reach
 * through the public adapter field to supply games.
 */
package com.cmcm.game.playground;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cmcm.live.R;

public class PlaygroundGameListView extends LinearLayout implements View.OnClickListener{
    private Context context;
    private RecyclerView listView;
    private LinearLayout containerView;
    public PlaygroundGameListItemAdapter adapter;
    public int itemType;

    public PlaygroundGameListView(Context context) {
        super(context);
        this.context = context;
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(context).inflate(R.layout.playground_view_game_list_item, this);
        containerView = (LinearLayout) findViewById(R.id.playground_game_list_container);
        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // container stop here and do nothing.
        containerView.setOnClickListener(null);
        listView = (RecyclerView) findViewById(R.id.playground_game_list);
        // Keeps the horizontal list out of any nested scrolling with a scrolling parent.
        listView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView.setLayoutManager(layoutManager);

        adapter = new PlaygroundGameListItemAdapter(context);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }
}
