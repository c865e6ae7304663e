/*
 * Backs a ViewPager with one page per poster, each page showing the poster's large head image and,
 * for a video poster, a play button. Tapping play builds a VideoView inside that page's video
 * frame, and only one VideoView is kept at a time. The fields from videoView down record the views
 * of the page that is playing, so that releaseVideo and updateRunnable can reach them. A
 * main-thread handler polls playback until it has really started, then swaps the cover for the
 * video, and destroyItem releases playback when the page holding it is removed.
 */
package uc;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.homepage.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.activity.EditAttribActivity;
import com.app.view.LowMemImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a profile's photo banner (PhotoBanner): one page per poster picture; a video poster
 * shows its cover and plays when its play button is tapped; when the owner may add posters the
 * last page carries the add overlay, which opens the profile editor.
 */
public class BannerPagerAdapter extends PagerAdapter {
    /**
     * Used to inflate each page, to create the VideoView in play and to start the profile editor
     * from the add overlay.
     */
    public final Context context;
    public final List<AccountInfo.PosterItem> posterList = new ArrayList<>();
    public final List<String> urlList = new ArrayList<>();
    /**
     * When true, the last entry of posterList is shown as the add page: it gets the overlay and
     * never a play button, even if it is a video.
     */
    public boolean showAddPoster;
    public String statusType;
    public String appUserId;

    /**
     * Bound to the main looper, so updateRunnable's visibility changes run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set together in play; releaseVideo clears only videoView, so the other views still point at
     * the last played page afterwards.
     */
    public VideoView videoView;
    public String videoUrl;
    public View videoLayout;
    public View coverView;
    public View loadingView;
    private View playButtonView;

    /** While a video poster loads, checks every 500 ms whether it plays, then shows it in place of the cover. */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoView == null) {
                return;
            }
            // Both checks must hold, so the cover and spinner stay up until playback has moved
            // past position 0.
            if (videoView.isPlaying() && videoView.getCurrentPosition() > 0) {
                loadingView.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
            } else {
                // Reposts itself until playback starts; only releaseVideo or the error listener
                // removes it.
                handler.postDelayed(this, 500);
            }
        }
    };

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return posterList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AccountInfo.PosterItem item = posterList.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.anchor_header_image_item, container, false);
        LowMemImageView image = view.findViewById(R.id.iv_image_item);
        image.loadImage(R.drawable.default_icon, item.bigHeadimg);
        View playButton = view.findViewById(R.id.img_video_play);
        View progress = view.findViewById(R.id.img_video_progress);
        View addOverlay = view.findViewById(R.id.fl_bg);
        FrameLayout videoBack = view.findViewById(R.id.video_player_back);

        // For example, with three posters and showAddPoster set, position 2 is the add page and
        // positions 0 and 1 are normal.
        boolean addPage = showAddPoster && position == posterList.size() - 1;
        addOverlay.setVisibility(addPage ? View.VISIBLE : View.GONE);
        if (addPage) {
            addOverlay.setOnClickListener(v -> EditAttribActivity.start(context, 0));
        }

        // A play button appears only for a non-image poster with a video URL, and never on the add
        // page.
        if (!item.isImage && !TextUtils.isEmpty(item.videoUrl) && !addPage) {
            playButton.setVisibility(View.VISIBLE);
            // The lambda captures this page's own frame, cover, spinner and button, so play works
            // on the tapped page.
            playButton.setOnClickListener(v -> play(item.videoUrl, videoBack, image, progress, playButton));
        } else {
            playButton.setVisibility(View.GONE);
        }
        // The page view itself is returned as the key, which matches the identity check in
        // isViewFromObject.
        container.addView(view);
        return view;
    }

    private void play(String url, FrameLayout videoBack, View cover, View progress, View playButton) {
        // Stops any earlier player first and restores that page's cover and play button, so two
        // videos never play at once.
        releaseVideo();
        VideoView player = new VideoView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        videoBack.addView(player, params);
        videoView = player;
        videoUrl = url;
        videoLayout = videoBack;
        coverView = cover;
        loadingView = progress;
        playButtonView = playButton;
        playButton.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        // Playback loops once prepared, so the poll does not see the video end and stop.
        player.setOnPreparedListener(mp -> mp.setLooping(true));
        // On error, polling stops and the page goes back to cover plus play button; returning true
        // marks the error handled, so VideoView shows no dialog of its own.
        player.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            handler.removeCallbacks(updateRunnable);
            progress.setVisibility(View.GONE);
            cover.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            return true;
        });
        player.setVideoPath(url);
        player.start();
        // Polling starts right away; the first run usually finds the video not yet playing and
        // reposts.
        handler.post(updateRunnable);
    }

    private void releaseVideo() {
        // Callbacks are removed even when nothing plays, so no poll outlives the player.
        handler.removeCallbacks(updateRunnable);
        if (videoView != null) {
            videoView.stopPlayback();
            // The player is taken out of its frame so the page does not keep a stopped VideoView.
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoView = null;
            // These views are non-null here, because play sets them before videoView is ever
            // non-null.
            loadingView.setVisibility(View.GONE);
            coverView.setVisibility(View.VISIBLE);
            playButtonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Releases only when the destroyed page owns the playing frame, compared by identity; if
        // that page was already released, the call just removes callbacks.
        if (videoLayout != null && view.findViewById(R.id.video_player_back) == videoLayout) {
            releaseVideo();
        }
        container.removeView(view);
    }
}
