/*
 * Pager adapter over a list of poster items filled by the caller. Every page shows the item's big
 * image, and a non-image item also gets an ExoPlayerVideoView that starts playing its URL at once.
 * The newest video page's views are kept in fields read by visibilityUpdater, a handler loop that
 * swaps the progress view for the video once playback runs. Each page's AnchorBannerAdapter$1
 * listener removes the loop when playback is ready or fails, and destroyItem releases the players
 * inside a removed page.
 */
package com.app.user;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.account.AccountInfo;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.view.ExoPlayerVideoView;

import java.util.ArrayList;

public class AnchorBannerAdapter extends PagerAdapter {
    public final int defaultImageRes = R$drawable.anchor_ac_def;
    public final ArrayList<AccountInfo.PosterItem> items = new ArrayList<>();
    public final ArrayList imageUrls = new ArrayList<>();
    public final Context context;
    public ExoPlayerVideoView videoView;
    public FrameLayout videoBackground;
    public View playButton;
    public View progressView;
    /**
     * When true, only the last page shows its fl_bg overlay.
     */
    public boolean showOverlay;
    /**
     * Created without a looper argument, so it binds to the looper of the thread that constructs
     * the adapter.
     */
    public final Handler handler = new Handler();
    // Re-posts itself every 500 ms; once the video plays, hides the progress and shows the player.
    public final Runnable visibilityUpdater = new Runnable() {
        @Override
        public void run() {
            // Posting first keeps the loop alive even if the check below throws; only
            // removeCallbacks ends it.
            handler.postDelayed(visibilityUpdater, 500);
            try {
                // videoView is null after its page is destroyed, so the loop then idles.
                if (videoView != null && videoView.playing) {
                    progressView.setVisibility(View.GONE);
                    videoBackground.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AnchorBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Guards against a list that shrank since the page was created; because the item is looked
        // up by position, this relies on the list not having been reordered.
        if (position < items.size()) {
            AccountInfo.PosterItem item = items.get(position);
            if (!item.isImage) {
                try {
                    // Releases the player inside the destroyed page; the tracked field is cleared
                    // only when it refers to that player.
                    FrameLayout videoBack = ((View) object).findViewById(R$id.video_player_back);
                    for (int i = 0; videoBack != null && i < videoBack.getChildCount(); i++) {
                        View child = videoBack.getChildAt(i);
                        if (child instanceof ExoPlayerVideoView) {
                            ((ExoPlayerVideoView) child).release();
                            if (child == videoView) {
                                videoView = null;
                            }
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final int getCount() {
        // Pages come straight from items, so the pager must be told about any change to that list.
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        AccountInfo.PosterItem item = items.get(position);
        View view = LayoutInflater.from(context).inflate(R$layout.anchor_header_image_item, null);
        LowMemImageView image = view.findViewById(R$id.iv_image_item);
        // Every item, video or not, loads its big image.
        image.loadImage(defaultImageRes, item.bigHeadimg);
        View videoPlayButton = view.findViewById(R$id.img_video_play);
        View videoProgressView = view.findViewById(R$id.img_video_progress);
        View itemBackground = view.findViewById(R$id.fl_bg);

        if (!item.isImage) {
            ExoPlayerVideoView playerVideoView = new ExoPlayerVideoView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            playerVideoView.setLayoutParams(params);
            FrameLayout videoBack = view.findViewById(R$id.video_player_back);
            videoBack.addView(playerVideoView);
            videoPlayButton.setVisibility(View.VISIBLE);
            playerVideoView.setOnPlayStateListener(new AnchorBannerAdapter$1(this, videoBack, videoPlayButton, playerVideoView, videoProgressView));
            // Playback starts as soon as the pager creates the page, before the user taps play.
            playerVideoView.playUrl(item.videoUrl);
            // Each video page overwrites these fields, so the visibility loop acts only on the
            // latest video.
            this.videoView = playerVideoView;
            this.videoBackground = videoBack;
            this.playButton = videoPlayButton;
            this.progressView = videoProgressView;
        }
        image.setOnClickListener(new ClickDispatcher(this, item, videoPlayButton, videoProgressView, 0));
        // For example, with 5 items and showOverlay true, only position 4 shows the overlay.
        itemBackground.setVisibility(position == items.size() - 1 && showOverlay ? View.VISIBLE : View.GONE);
        itemBackground.setOnClickListener(new EditAttribClickListener(this));
        // The inflated view itself is the page key: isViewFromObject compares by identity, and
        // destroyItem casts it back to View.
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
