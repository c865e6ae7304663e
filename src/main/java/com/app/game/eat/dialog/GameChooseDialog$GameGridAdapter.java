/*
 * Keeps its own copy of the games handed to setData and redraws the grid. Each cell is a plain
 * centred TextView, reused when the grid passes one back.
 */
package com.app.game.eat.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.game.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The games of the choose dialog's grid: one cell a game, with its title (its name when it has
 * none), dimmed while the game can't be started.
 */
public final class GameChooseDialog$GameGridAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<GameInfo> games = new ArrayList<>();

    public GameChooseDialog$GameGridAdapter(Context context) {
        this.context = context;
    }

    public final void setData(List list) {
        // The list is cleared first, so a null list empties the grid instead of keeping the old
        // games.
        games.clear();
        if (list != null) {
            games.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return games.size();
    }

    @Override
    public final GameInfo getItem(int position) {
        return games.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is simply the position, so ids do not follow a game across a later setData.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that isn't a TextView is dropped and a new cell is made.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setGravity(Gravity.CENTER);
        GameInfo info = getItem(position);
        // A null or empty title falls back to the name. For example, the title "" with the name
        // gamepk shows gamepk.
        cell.setText(info.title == null || info.title.isEmpty() ? info.name : info.title);
        // Full opacity needs enabled and index 0 together. A game that is enabled but has index 1
        // is drawn at 0.5.
        cell.setAlpha(info.enabled && info.index == 0 ? 1.0f : 0.5f);
        return cell;
    }
}
