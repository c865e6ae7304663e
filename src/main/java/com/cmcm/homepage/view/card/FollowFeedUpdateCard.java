/*
 * Placeholder home-page card with no content: getView and createHolder both return null and
 * bindHolder ignores everything it is given, so it never supplies a view of its own.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FollowFeedUpdateCard extends BaseCard {

    public FollowFeedUpdateCard() {
        super();
    }


    @Override
    public final View getView(int index, View convertView, String dataKey, Context context) {
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent, Context context) {

        return null;
    }

    @Override
    public final void bindHolder(RecyclerView.ViewHolder holder, int position, Context context, String dataKey) {
    }
}
