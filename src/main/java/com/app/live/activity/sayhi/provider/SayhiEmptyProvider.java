/*
 * Binds a single-text placeholder row for the say-hi list, inflating its layout and showing
 * whatever string the item holds.
 */
package com.app.live.activity.sayhi.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.live.R;

import com.app.dynamic.view.utils.ItemBinder;

public class SayhiEmptyProvider extends ItemBinder {
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView emptyText;

        /**
         * Tags the item view with its holder so code holding only the view can reach emptyText.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.emptyText = (TextView) itemView.findViewById(R.id.sayhi_empty_tv);
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The item must be a String; any other type throws ClassCastException at the cast.
     */
    @Override
    public void bindView(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        ((ViewHolder) holder).emptyText.setText((String) item);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout parameters.
        return new ViewHolder(inflater.inflate(R.layout.sayhi_empty_provider, parent, false));
    }
}
