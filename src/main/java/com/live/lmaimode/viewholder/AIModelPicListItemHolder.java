/*
 * Keeps the preview image view of one picture-list item, found once through R.id.preivew_img in
 * the constructor and cast to LMCommonImageView.
 */
package com.live.lmaimode.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.live.lmaimode.R;

public class AIModelPicListItemHolder extends RecyclerView.ViewHolder {
    public final LMCommonImageView previewImage;

    public AIModelPicListItemHolder(View view) {
        super(view);
        this.previewImage = (LMCommonImageView) view.findViewById(R.id.preivew_img);
    }
}
