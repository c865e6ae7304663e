/*
 * Binds a list of game records into a horizontal list: each row shows one record's image and text,
 * and a tap on a record whose status is 2 is passed to the click listener. The owning dialog fills
 * the public games, context and gameClickListener fields. games must be non-null before the list
 * asks for its size, and context must be set before any row is inflated.
 */
package com.app.game.drawinggame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.drawinggame.view.AudioGameChooseDialog$OnGameClickListener;
import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model6.LoadRecord;

public class AudioGameChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public AudioGameChooseDialog$OnGameClickListener gameClickListener;

    public ArrayList<LoadRecord> games;

    @Override
    public final int getItemCount() {
        return games.size();
    }

    @Override
    public final void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, final int position) {
        // Guards against stale positions: with 3 games only positions 0 to 2 bind, while 3 or -1
        // return and leave the holder untouched.
        if (position < 0 || position > games.size() - 1) {
            return;
        }

        if (!(holder instanceof GameChooseHolder)) {
            return;
        }

        final GameChooseHolder aholder = (GameChooseHolder) holder;
        final LoadRecord record = games.get(position);

        // A null entry is skipped, so a recycled holder keeps the image, text and click listener
        // from its previous binding.
        if (record != null) {
            // The record's title field is loaded as the icon image, and its url field is the text
            // shown in the name view.
            GameChooseHolder.getGameIcon(aholder).loadImageWithPlaceholder(record.title, 0, null);
            GameChooseHolder.getNameTv(aholder).setAppText(record.url);

            aholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Records with any other status ignore the tap. The listener is read at click
                    // time, so one assigned after binding is still used. Analytics tracking below
                    // runs for every tap either way.
                    if (record.status == 2) {
                        if (gameClickListener != null) {
                            gameClickListener.onClickWebGameFlayChess(record);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, and leaves attaching
        // to the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.view_support_game_item, parent, false);
        return new GameChooseHolder(v);
    }


    /**
     * Looks up the icon and name views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class GameChooseHolder extends RecyclerView.ViewHolder {
        private final FrescoImageWarpper mGameIcon;
        private final LMTextView mNameTv;

        public GameChooseHolder(final View itemView) {
            super(itemView);
            mGameIcon = itemView.findViewById(R.id.game_icon);
            mNameTv = itemView.findViewById(R.id.name_tv);
        }

        public static FrescoImageWarpper getGameIcon(GameChooseHolder holder) {
            return holder.mGameIcon;
        }

        public static LMTextView getNameTv(GameChooseHolder holder) {
            return holder.mNameTv;
        }
    }

}
