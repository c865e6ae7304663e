/*
 * Builds the bottom row of a personal record list, for ListView hosts only. getView reuses a
 * convertView whose tag is a BottomItemHolder; otherwise it inflates item_live_record_bottom with
 * a new holder. It binds no data in either case. The RecyclerView methods return null or do
 * nothing.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmcm.live.R;

public class PersonalRecordBottomItemCard extends BaseCard {
    @Override
    public final View getView(int position, View convertView, String keyTab, Context context) {
        BottomItemHolder holder = null;
        // A view tagged with another holder type, such as the top-item holder, is not reused, so
        // rows of different cards never share a view.
        if (convertView == null || (!(convertView.getTag() instanceof BottomItemHolder))) {
            holder = new BottomItemHolder();
            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_live_record_bottom, null);
            holder.replayText = convertView.findViewById(R.id.txt_replay_bottom);
            convertView.setTag(holder);
        } else {
            holder = (BottomItemHolder) convertView.getTag();
        }
        return convertView;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String keyTab) {
        return null;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Context context, String keyTab) {

    }


    final static class BottomItemHolder {
        /**
         * Replay text view, looked up once when the row is inflated.
         */
        View replayText;
    }

}
