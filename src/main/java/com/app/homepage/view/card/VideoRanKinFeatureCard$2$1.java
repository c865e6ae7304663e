/*
 * Runs on the main thread after a successful image load. When the bitmap is usable, it shows the
 * million-tips image and sets a copy of the bitmap on it, scaled down to a width derived from the
 * screen.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import app.AppGlobals;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;

class VideoRanKinFeatureCard$2$1 implements Runnable {
                final VideoRanKinFeatureCard$2 callback;
                final Bitmap bitmapObj;
                
                public VideoRanKinFeatureCard$2$1(VideoRanKinFeatureCard$2 callback, Bitmap bitmap) {
                    this.callback = callback;
                    this.bitmapObj = bitmap;
                }

                @Override
                public void run() {
                    // A null or recycled bitmap leaves the image's visibility and content
                    // untouched.
                    if (bitmapObj != null && !bitmapObj.isRecycled()) {
                        VideoRanKinFeatureCard$VideoFeatureCardHolder.getMillionImg(callback.viewHolder).setVisibility(View.VISIBLE);
                        AppGlobals.application.getApplicationContext();
                        // The width uses integer arithmetic evaluated left to right. For a
                        // 1080-pixel-wide screen: 1080 / 2 = 540, 540 * 2 = 1080, 1080 / 3 = 360.
                        int imgWidth = DisplayUtils.metrics.widthPixels / 2 * 2 / 3;
                        Bitmap scaledBitmap = BitmapUtils.scaleDownToWidth(imgWidth, bitmapObj);
                        // If scaling returns null, the image stays visible with whatever content
                        // it had before.
                        if (scaledBitmap != null) {
                            VideoRanKinFeatureCard$VideoFeatureCardHolder.getMillionImg(callback.viewHolder).setImageBitmap(scaledBitmap);
                        }
                    }
                }
            }
