package com.app.letter.view.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.game.match.dao.GameBean;

import java.util.ArrayList;

/**
 * One page of the letter keyboard's game list (GameMatchFragment pages its games eight at a time): the page's games in
 * a grid of four columns, each cell the game's name; a tap hands the game to the page's listener, which sends the
 * game's play letter.
 */
public class GameGridFragment extends Fragment {

    /** Hears the game tapped on a page. */
    public interface ItemClickListener {
        void onItemClick(GameBean bean);
    }

    public ArrayList<GameBean> gameList = new ArrayList<>();
    public ItemClickListener itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(4);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return gameList == null ? 0 : gameList.size();
            }

            @Override
            public GameBean getItem(int position) {
                return gameList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setText(getItem(position).name);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null && gameList != null && position < gameList.size()) {
                itemClickListener.onItemClick(gameList.get(position));
            }
        });
        return grid;
    }
}
