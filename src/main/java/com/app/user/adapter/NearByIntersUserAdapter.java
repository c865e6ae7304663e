/*
 * RecyclerView adapter whose rows would inflate item_near_by_user_head and hold a UserAvartView
 * found once at creation. getItemCount returns 0, so as written the RecyclerView creates and binds
 * no rows from it.
 */
package com.app.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.user.view.UserAvartView;

public class NearByIntersUserAdapter extends RecyclerView.Adapter {
    public NearByIntersUserAdapter() {
        super();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_by_user_head, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding only casts the holder to ViewHoder and sets no data on it.
        ViewHoder holder1 = (ViewHoder) holder;
    }

    @Override
    public final int getItemCount() {
        // Fixed at zero regardless of any data, so onCreateViewHolder and onBindViewHolder are not
        // reached.
        return 0;
    }

    public static class ViewHoder extends RecyclerView.ViewHolder {
        private final UserAvartView ri_head;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            ri_head = itemView.findViewById(R.id.ri_head);
        }
    }
}
