/*
 * A bare RecyclerView holder that only wraps its item view and binds nothing itself.
 */
package com.app.letter.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SayHiIntoWebViewHolder extends RecyclerView.ViewHolder {

    public SayHiIntoWebViewHolder(View itemView) {
        super(itemView);
    }
}
