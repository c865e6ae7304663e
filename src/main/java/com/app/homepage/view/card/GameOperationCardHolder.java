/*
 * Looks up a game operation card's cover image and title views once, when the row is created, and
 * keeps them as final fields.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.view.ServerFrescoImage;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

/** The views of a game operation card: its banner image and its title. */
public class GameOperationCardHolder extends RecyclerView.ViewHolder {
    public final ServerFrescoImage imageView;
    public final LMTextView titleView;

    public GameOperationCardHolder(View itemView) {
        super(itemView);
        this.imageView = (ServerFrescoImage) itemView.findViewById(R.id.operation_cover_iv);
        this.titleView = (LMTextView) itemView.findViewById(R.id.operation_title_tv);
        // Storing the holder as the row's tag lets code that has only the row view get back to
        // these views.
        itemView.setTag(this);
    }
}
