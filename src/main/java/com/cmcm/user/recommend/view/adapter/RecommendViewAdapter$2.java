/*
 * Image load callback for a card's verification badge. The badge is shown with the loaded bitmap
 * only when a bitmap arrived and its URI equals the friend's verifyIconUrl; in every other case,
 * and on failure, the badge is hidden.
 */
package com.cmcm.user.recommend.view.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.Commons;
import com.app.live.utils.ExceptionHolder;
import com.app.user.recommend.presenter.BO.RecFriendBO;

final class RecommendViewAdapter$2 implements Commons.LoadImageCallback {
    final RecFriendBO friend;
    final RecommendViewAdapter.RecommendHolder holder;
    final RecommendViewAdapter adapter;

    RecommendViewAdapter$2(RecommendViewAdapter recommendViewAdapter, RecFriendBO recFriendBO,
            RecommendViewAdapter.RecommendHolder recommendHolder) {
        this.adapter = recommendViewAdapter;
        this.friend = recFriendBO;
        this.holder = recommendHolder;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A bitmap loaded for any URI other than the friend's verifyIconUrl hides the badge rather
        // than showing a different icon.
        if (loadedImage != null && imageUri.equals(this.friend.verifyIconUrl)) {
            this.holder.verifyImage.setVisibility(View.VISIBLE);
            this.holder.verifyImage.setImageBitmap(loadedImage);
        } else {
            this.holder.verifyImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        // On failure the badge is hidden, so a holder that showed a badge earlier does not keep
        // it.
        this.holder.verifyImage.setVisibility(View.GONE);
    }
}
