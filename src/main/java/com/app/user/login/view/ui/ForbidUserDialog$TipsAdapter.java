/*
 * Fills the forbid notice's tips row. Each row inflates item_forbid_tips, and its ViewHolder looks
 * up the image and text views once so binding only sets content. On bind the tip's title is loaded
 * into the image and its tip into the text. A null list gives no rows.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.List;

/** The forbid notice's tips grid: each tip's title image above its text. */
public final class ForbidUserDialog$TipsAdapter extends RecyclerView.Adapter<ForbidUserDialog$TipsAdapter.ViewHolder> {
    public final ForbidUserDialog dialog;
    public final Context context;
    /**
     * A raw list: each element must be a ForbidUserDialog$TipsInfo, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    public final List tips;

    public ForbidUserDialog$TipsAdapter(ForbidUserDialog dialog, Context context, List tips) {
        this.dialog = dialog;
        this.context = context;
        this.tips = tips;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LMCommonImageView img;
        public final LMTextView desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.img = (LMCommonImageView) itemView.findViewById(R.id.forbid_tips_img);
            this.desc = (LMTextView) itemView.findViewById(R.id.forbid_tips_desc);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_forbid_tips, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ForbidUserDialog$TipsInfo info = (ForbidUserDialog$TipsInfo) tips.get(i);
        viewHolder.img.loadImage(0, info.title);
        viewHolder.desc.setAppText(info.tip);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with it.
        return tips == null ? 0 : tips.size();
    }
}
