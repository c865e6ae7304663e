/*
 * Binds the list's status row, showing a loading spinner with text, or just an end-of-list or
 * connection-error message.
 */
package com.app.live.boost.uplive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

public class EmptyHolder extends RecyclerView.ViewHolder {
    public LMCommonImageView progress;
    public TextView text;

    public enum Status {
        NORMAL, ERROR, END
    }

    public EmptyHolder(@NonNull View itemView) {
        super(itemView);
        progress = itemView.findViewById(R.id.progress);
        text = itemView.findViewById(R.id.text);
    }

    /**
     * END and ERROR hide the spinner but keep its space (INVISIBLE). Any other value, null
     * included, shows the loading text with the spinner visible.
     */
    public void bindStatus(Status status) {
        if (status == Status.END) {
            text.setText(R.string.video_list_end_no_more);
            progress.setVisibility(View.INVISIBLE);
        } else if (status == Status.ERROR) {
            text.setText(R.string.tips_connection_error);
            progress.setVisibility(View.INVISIBLE);
        } else {
            text.setText(R.string.video_list_end_loading);
            progress.setVisibility(View.VISIBLE);
        }
    }
}
