/*
 * Result callback that forwards list image URL data to the card's item listener when one is set.
 */
package com.app.homepage.view.card;

import com.app.common.common.ResultCallback;
import com.app.view.ListAnimImageView;

class VideoRanKinFeatureCard$3 implements ResultCallback {
            final VideoRanKinFeatureCard card;

            public VideoRanKinFeatureCard$3(VideoRanKinFeatureCard card) {
                this.card = card;
            }

            @Override
            public void onResult(int resultCode, Object result) {
                // Only result code 1 is forwarded, and its result must then be a
                // ListAnimImageView.UrlData or the cast throws. All other codes are ignored.
                if (resultCode == 1) {
                    ListAnimImageView.UrlData data = (ListAnimImageView.UrlData) result;
                    if (card.itemVisibleListener != null) {
                        card.itemVisibleListener.onGetViewInList(data);
                    }
                }
            }
        }
