/*
 * Runs on the main thread when the image load fails. It hides the million-tips image of the
 * callback's holder with GONE, so the view also takes no layout space.
 */
package com.app.homepage.view.card;

import android.view.View;

class VideoRanKinFeatureCard$2$2 implements Runnable {
                final VideoRanKinFeatureCard$2 callback;
                
                public VideoRanKinFeatureCard$2$2(VideoRanKinFeatureCard$2 callback) {
                    this.callback = callback;
                }

                @Override
                public void run() {
                    VideoRanKinFeatureCard$VideoFeatureCardHolder.getMillionImg(callback.viewHolder).setVisibility(View.GONE);
                }
            }
