/*
 * RecyclerView adapter for the slider: each item view is inflated from the call_more_slider_item
 * layout and wrapped in an ItemHolder, which looks up the avatar view once when the holder is
 * created so later binds can reuse it.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.user.view.UserAvartView;

public class CallMoreSliderAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = null;
        // Passing false leaves the inflated view unattached, since RecyclerView adds item views to
        // the parent itself, while the parent still supplies layout params.
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.call_more_slider_item, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemHolder itemHolder = (ItemHolder) holder;
        throw null;

    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        UserAvartView imgAvatar;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so recycled holders skip repeated view lookups.
            imgAvatar = itemView.findViewById(R.id.img_avatar);

        }
    }

}
