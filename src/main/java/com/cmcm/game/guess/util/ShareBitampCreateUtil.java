/*
 * Turns a prepared share view into a bitmap once its avatar images have finished loading. The
 * caller fills the public view fields and the listener, then calls loadIcon once per avatar. Each
 * load result, success or failure, is posted to the given handler, where it sets the image and
 * bumps a shared counter. When the counter reaches pendingIconCount and a listener is set, the
 * drawing cache of shareView is built and handed to the listener. So shareView and listener must
 * be assigned before the last load finishes.
 */
package com.cmcm.game.guess.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.cmcm.game.guess.data.LiveCharadeWiner;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.live.utils.ExceptionHolder;
import com.app.view.LowMemImageView;
import com.cmcm.view.RoundRectImageView;

/**
 * 创建分享结果的bitamp。
 */
public class ShareBitampCreateUtil {

    /**
     * Static size pair shared by all instances, 360 by 360.
     */
    public static int[] viewSize = {360, 360};

    public LiveCharadeWiner anchorInfo,winnerInfo;
    public int wordCount;
    private Handler handler;

    public RoundRectImageView avatarImage, avatarImage2;

    public LowMemImageView leftImage, centerImage, rightImage;

    public View shareView;
    public View rightPanel, leftPanel;

    public CreatBitmapListener listener;

    public TextView titleText;
    public TextView wordText;
    public TextView scoreText, timeText;

    // The share layout's views that the result dialog fills
    public LowMemImageView star0, star1, star2;
    public TextView tipWord1, tipWord2, anchorName, winnerName;
    public RoundRectImageView anchorIcon, winnerIcon;
    public View bestPartnerLayout, winnerHat;

    /**
     * Each finished loadImage call adds one. Once the count reaches pendingIconCount, every later
     * finish also builds and sends a bitmap.
     */
    private int loadedCount = 0;
    /**
     * With the default of 2, two loadIcon finishes are needed, for example one each for the anchor
     * and the winner avatars; a caller loading a different number of icons must set this before
     * those loads finish.
     */
    public int pendingIconCount = 2;

    public ShareBitampCreateUtil(LiveCharadeWiner anchorInfo,LiveCharadeWiner winnerInfo,int wordCount,Handler handler) {
        this.anchorInfo = anchorInfo;
        this.winnerInfo = winnerInfo;
        this.wordCount = wordCount;
        this.handler = handler;
    }

    /**
     * Starts an asynchronous load of path into iv; both outcomes are posted to the handler, so the
     * counter and the view are touched on the handler's thread.
     */
    public final void loadIcon(final RoundRectImageView iv, String path) {

        Commons.loadImage(path, new Commons.LoadImageCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                Commons.runOnHandler(handler, new Runnable() {
                    @Override
                    public void run() {
                        ShareBitampCreateUtil.this.loadedCount += 1;
                        iv.setImageBitmap(loadedImage);

                        if(loadedCount >= pendingIconCount && listener != null){
                          //创建
                            shareView.buildDrawingCache();
                            // The cache is built immediately before it is read so that it exists
                            // when read.
                            Bitmap bitMap = shareView.getDrawingCache();
                            listener.onBitmapCreated(bitMap);

                        }

                    }
                });
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, ExceptionHolder excpt) {

                Commons.runOnHandler(handler, new Runnable() {
                    @Override
                    public void run() {
                        ShareBitampCreateUtil.this.loadedCount += 1;
                        // On failure the default icon takes the avatar's place, and the load still
                        // counts toward pendingIconCount, so one bad path cannot hold back the
                        // bitmap.
                        iv.setImageResource(R.drawable.default_icon);

                        if(loadedCount >= pendingIconCount && listener != null){
                            //创建
                            shareView.buildDrawingCache();
                            Bitmap bitMap = shareView.getDrawingCache();
                            listener.onBitmapCreated(bitMap);

                        }
                    }
                });


            }
        });
    }


    public interface CreatBitmapListener{
        void onBitmapCreated(Bitmap bitmap);
    }
}
