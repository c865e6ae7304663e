/*
 * A RecyclerView adapter that shows a strip of square avatar images from a list of URL strings,
 * each sized to itemSize pixels. Callers replace avatarUrls and itemSize, then call
 * notifyDataSetChanged. Only the first four positions are bound. Positions 0 to 2 load their URL
 * straight into the image view with a placeholder. Position 3 downloads its image, shrinks and
 * blurs it, and shows the background view in the same cell.
 */
package com.app.live.discover.viewholder;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.BitmapUtils;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.ServerFrescoImage;

import java.util.ArrayList;
import java.util.List;

public class AvartAdapter extends AbsRecyclerViewAdapter {

    /**
     * Holds URL strings, cast on bind; callers may swap the whole list. A null list counts as zero
     * items.
     */
    public List avatarUrls = new ArrayList();
    /**
     * Size in pixels applied to both width and height of each image view, and of the background in
     * the fourth cell. It stays 0 until a caller sets it.
     */
    public int itemSize;

    @Override
    public int getItemCount() {
        return avatarUrls == null ? 0 : avatarUrls.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // getItemCount can report more than four items, but positions from 4 on return here
        // without binding anything.
        if (position >= 4) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.picImgView.getLayoutParams();
        // Setting both sides from one value keeps every cell square.
        layoutParams.width = layoutParams.height = itemSize;
        viewHolder.picImgView.setLayoutParams(layoutParams);
        if (position == 3) {
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) viewHolder.picBg.getLayoutParams();
            layoutParams2.width = layoutParams2.height = itemSize;
            viewHolder.picBg.setLayoutParams(layoutParams2);
            // Copied to a final local so the asynchronous callback below can reach the view after
            // this method returns.
            final ServerFrescoImage picImgView = viewHolder.picImgView;
            AppHelper.loadImageSafe((String) avatarUrls.get(position), new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Null, recycled or zero-sized bitmaps all fall back to the same drawable that
                    // a failed load uses.
                    if (loadedImage != null && !loadedImage.isRecycled() && loadedImage.getWidth() > 0 && loadedImage.getHeight() > 0) {
                        // Downscale first, then blur with radius 8
                        final Bitmap smallImage = BitmapUtils.scaleBitmap(loadedImage, 0.25f, 0.25f);
                        // With a 0.25 scale, a 200×200 download is blurred as a 50×50 bitmap.
                        final Bitmap dstBmp = BitmapUtils.fastBlur(8, smallImage);
                        picImgView.setImageBitmap(dstBmp);
                    }else{
                        picImgView.loadResource(R$drawable.bg_discover_avart_more);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                    picImgView.loadResource(R$drawable.bg_discover_avart_more);
                }
            });

            // The background is shown only in the fourth cell. The else branch hides it again,
            // because a holder that last showed position 3 can be rebound to another position.
            viewHolder.picBg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.picImgView.loadImageWithPlaceholder((String) avatarUrls.get(position), R$drawable.bg_discover_avart_more,  null);
            viewHolder.picBg.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_discover_user_pic, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ServerFrescoImage picImgView;
        ServerFrescoImage picBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picImgView = (ServerFrescoImage) itemView.findViewById(R$id.sfiv_pic);
            picBg = (ServerFrescoImage) itemView.findViewById(R$id.sfiv_pic_bg);
        }
    }
}
