/*
 * Receives the result of one group avatar load and posts the UI change to the adapter's handler.
 * Each callback remembers the row position it was created for. The posted runnables apply the
 * bitmap, or the default group avatar on failure, only if the holder's avatar tag still equals
 * that position, so a view recycled for another row keeps its own image.
 */
package com.app.live.activity.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import com.app.letter.data.UserInfo;
import com.app.live.uicommon.R$drawable;

public class AvatarLoadCallback implements ImageUtils$LoadImageCallback {

    public final GroupShareSelectAdapter adapter;

    public final UserInfo info;

    public final int position;

    public final GroupShareSelectAdapter.GroupViewHolder holder;

    public AvatarLoadCallback(GroupShareSelectAdapter adapter_, UserInfo info_, int position_, GroupShareSelectAdapter.GroupViewHolder holder_)
    {
        adapter = adapter_;
        info = info_;
        position = position_;
        holder = holder_;
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        adapter.handler.post(new AvatarLoadCallback.OnSuccess(url, bitmap));
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder error) {
        adapter.handler.post(new AvatarLoadCallback.OnFailure());
    }

    class OnSuccess implements Runnable {
        private Bitmap bitmap;
        public OnSuccess(String url, Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            // A recycled bitmap cannot be drawn, so it is ignored and the avatar is left
            // unchanged.
            if (bitmap != null && !bitmap.isRecycled()) {
                // Requires the avatar tag to hold an Integer row index set during binding.
                if ((Integer) holder.avatar.getTag() == position) {
                    holder.avatar.setImageBitmap(bitmap);
                }
            }
        }
    }

    class OnFailure implements Runnable {

        @Override
        public void run() {
            if ((Integer) holder.avatar.getTag() == position) {
                holder.avatar.setImageResource(R$drawable.default_group_avatar);
            }
        }
    }
}
