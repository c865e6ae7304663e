/*
 * Builds the footer row in code: a padded FrameLayout with a centred ProgressBar. It keeps the
 * last bound bar so that setStatus can change the bar's visibility later without a rebind. A
 * status set before any row exists is applied by bindView.
 */
package com.app.dynamic.view.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the LoadMoreProvider.LoadMore row: a spinner while the page loads more items
 * (STATUS_NORMAL), nothing once the list has come to its end (STATUS_END). The pages set the
 * status as their answers come in.
 */
public class LoadMoreBinder extends ItemBinder {

    private int status = LoadMoreProvider.LoadMore.STATUS_NORMAL;
    /**
     * Only the most recently bound row's bar is held, so a status change reaches that row alone.
     */
    private ProgressBar progressBar;

    public void setStatus(int status) {
        this.status = status;
        applyStatus();
    }

    public int getStatus() {
        return status;
    }

    private void applyStatus() {
        if (progressBar != null) {
            // Any status other than STATUS_END shows the spinner.
            progressBar.setVisibility(status == LoadMoreProvider.LoadMore.STATUS_END ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This is 12 dp in pixels. At density 2.0 it gives 24 px of padding at the top and bottom;
        // the cast drops any fraction.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        root.setPadding(0, padding, 0, padding);
        ProgressBar bar = new ProgressBar(parent.getContext());
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(root) {
        };
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, Object item) {
        // The bar is the root's only child, added at index 0 in createViewHolder.
        progressBar = (ProgressBar) ((ViewGroup) holder.itemView).getChildAt(0);
        applyStatus();
    }
}
