package com.torrovex.video.chat.presenter.act;

import androidx.lifecycle.Observer;

import com.torrovex.video.chat.leaderboard.LeaderBoardStarInfoMessage$Result;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Observes the activity data of the room's view model for its presenter: type 0 is the star
 * ranking (kept and shown on the star view), type 1 the game event data (shown as the H5 game
 * entry).
 */
public class ActObserver implements Observer<Object> {
    private final ActPresenter presenter;
    private final int type;

    public ActObserver(ActPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        if (type == 0) {
            if (value instanceof LeaderBoardStarInfoMessage$Result) {
                LeaderBoardStarInfoMessage$Result result = (LeaderBoardStarInfoMessage$Result) value;
                presenter.starResult = result;
                if (presenter.starView != null) {
                    presenter.starView.setStarInfo(result);
                }
            }
        } else if (value instanceof JSONObject) {
            presenter.showH5Game(new HashMap<Integer, JSONObject>(), (JSONObject) value);
        }
    }
}
