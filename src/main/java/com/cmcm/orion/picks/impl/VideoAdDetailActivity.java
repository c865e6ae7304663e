/*
 * Shows an end card for a video ad with title, cover image, icon and a download count, and offers
 * replay, close and click-through. As in the player, launch passes the session and optional
 * bitmaps through static fields that onCreate and onResume read. Create-view and click events go
 * through trackEvent, which fires the selected creative's tracking URLs and updates flags on the
 * session.
 */
package com.cmcm.orion.picks.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.orion.adsdk.R;
import com.cmcm.orion.picks.impl.VastAdSession.TrackingEvent;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.List;
import java.util.Random;

public class VideoAdDetailActivity extends Activity implements View.OnClickListener {
    private static VastAdSession adSession;
    private Button ctaButton;
    private ImageView closeButton;
    private TextView downloadNumView;
    private ImageView coverImageView;
    private ImageView iconView;
    private TextView titleView;
    private ImageView replayButton;
    /**
     * Weak so the bitmaps can be reclaimed; onResume falls back to other images once they are
     * gone.
     */
    private static WeakReference<Bitmap> mainBitmapRef;
    private static WeakReference<Bitmap> iconBitmapRef;

    static {
        mainBitmapRef = null;
        iconBitmapRef = null;
    }
    /**
     * A null bitmap clears any reference left from an earlier launch, so an old image is not
     * shown.
     */
    public static boolean launch(Context context, VastAdSession session, Bitmap mainImage, Bitmap iconImage) {
        if (context == null || session == null) {
            return false;
        }
        adSession = session;
        if (mainImage != null) {
            mainBitmapRef = new WeakReference<Bitmap>(mainImage);
        } else {
            mainBitmapRef = null;
        }
        if (iconImage != null) {
            iconBitmapRef = new WeakReference<Bitmap>(iconImage);
        } else {
            iconBitmapRef = null;
        }
        Intent intent = new Intent(context, VideoAdDetailActivity.class);
        intent.setFlags(268435456);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.cm_activity_video_detail);

        if (adSession == null) {
            finish();
            return;
        }

        replayButton = (ImageView) findViewById(R.id.iv_replay);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        titleView = (TextView) findViewById(R.id.tv_title);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        coverImageView = (ImageView) findViewById(R.id.iv_cover_image);
        downloadNumView = (TextView) findViewById(R.id.tv_download_num);
        ctaButton = (Button) findViewById(R.id.btn_calltoaction);
        this.replayButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.ctaButton.setOnClickListener(this);
        this.coverImageView.setOnClickListener(this);
        // Create-view is tracked only when the player chose a creative, and trackEvent ignores it
        // once it has been tracked.
        if (adSession.selectedCreative != null) {
            trackEvent(TrackingEvent.CREATE_VIEW);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adSession != null && adSession.adResponse != null) {
            Bitmap bitmapToUse = null;
            // Without a live main image, a bitmap is loaded from the local media path; that
            // result, if any, also serves as the icon fallback.
            if (VideoAdDetailActivity.mainBitmapRef == null || VideoAdDetailActivity.mainBitmapRef.get() == null) {
                bitmapToUse = VastUtils.loadBitmap(UrlHelper.toLocalPath(adSession.adResponse.getMediaUrl(this)));
                if (bitmapToUse != null) {
                    coverImageView.setImageBitmap(bitmapToUse);
                }
            } else {
                coverImageView.setImageBitmap(VideoAdDetailActivity.mainBitmapRef.get());
                bitmapToUse = VideoAdDetailActivity.mainBitmapRef.get();
            }
            titleView.setText(adSession.adResponse.title);
            // The icon falls back to the cover bitmap when no icon image is still reachable.
            if (VideoAdDetailActivity.iconBitmapRef == null || VideoAdDetailActivity.iconBitmapRef.get() == null) {
                if (bitmapToUse != null) {
                    iconView.setImageBitmap(bitmapToUse);
                }
            } else {
                iconView.setImageBitmap((Bitmap) VideoAdDetailActivity.iconBitmapRef.get());
            }
            String downloadCount = adSession.downloadCount;
            // A missing count is generated once and saved on the session, so later displays show
            // the same value. nextInt gives 0 to 9999998, so the total ranges from 1000000 to
            // 10999998, formatted with the locale's grouping, e.g. "(4,321,000)".
            if (TextUtils.isEmpty(downloadCount)) {
                downloadCount = "(" + NumberFormat.getInstance().format(new Random().nextInt(9999999) + 1000000) + ")";
                adSession.downloadCount = downloadCount;
            }
            this.downloadNumView.setText(downloadCount);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_replay) {
            // The mute choice is kept across reset so the replay starts with the same audio state.
            Boolean muted = Boolean.valueOf(adSession.muted);
            adSession.reset();
            adSession.muted = muted.booleanValue();
            // The player is launched before this screen finishes.
            IncentiveVideoPlayActivity.launch(this, adSession);
            finish();
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.btn_calltoaction || id == R.id.iv_cover_image) {
            adSession.handleClick(this);
            trackEvent(TrackingEvent.CLICK_TRACKING);
        }
    }

    /**
     * CREATE_VIEW goes out at most once per session through createViewTracked. A click also goes
     * through trackPlayback and marks the session clicked, and any event is dispatched with
     * pausedPosition when sendEvents is set.
     */
    private static void trackEvent(TrackingEvent event) {
        if (adSession != null) {
            VastAdSession session = adSession;
            if (!(event == TrackingEvent.CREATE_VIEW && session.createViewTracked)) {
                if (session.selectedCreative != null) {
                    // URLs are looked up by event in the creative's map; a missing or empty list
                    // fires nothing.
                    List trackingUrls = (List) session.selectedCreative.getTrackingMap().get(event);
                    if (trackingUrls != null && trackingUrls.size() > 0) {
                        VastAdSession.fireTrackingUrls(trackingUrls);
                    }
                }
                if (event == TrackingEvent.CLICK_TRACKING) {
                    session.trackPlayback(event, 0, 0L);
                    session.clicked = true;
                }
                if (event == TrackingEvent.COMPANION_CLICK_TRACKING) {
                    session.trackCompanionClick();
                }
                if (event == TrackingEvent.CREATE_VIEW) {
                    session.createViewTracked = true;
                }
                if (session.sendEvents) {
                    session.dispatchEvent(event, true, session.pausedPosition, session.pausedPosition);
                }
            }
        }
    }
}
