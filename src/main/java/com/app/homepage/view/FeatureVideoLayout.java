/*
 * Inflates layout_feature_video into itself and handles its own clicks. The owner sets the card
 * listener and the page check, then calls bindVideo for each room. bindVideo stores the room and
 * position before anything else, so onClick always reports the most recent bind. A null room
 * leaves the views showing the previous room's content, and it also makes clicks do nothing.
 */
package com.app.homepage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.PageShowCallback;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;

/**
 * One live room of the big slide card of the home list: its cover, watcher count, title and host
 * name; a click hands the room and its cover to the card's listener.
 */
public class FeatureVideoLayout extends FrameLayout implements View.OnClickListener {
    private final ListAnimImageView coverImg;
    private final VideoWatchNumView numView;
    private final LMTextView titleText;
    private final LMTextView nameText;
    /**
     * This listener may be null; clicks are then ignored.
     */
    private CardEventListener videoCardListener;
    /**
     * When this check is null, the cover counts as visible to the user.
     */
    private PageShowCallback pageShowListener;
    private VideoDataInfo videoDataInfo;
    private int position;

    public FeatureVideoLayout(Context context) {
        this(context, null);
    }

    public FeatureVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_feature_video, this);
        coverImg = findViewById(R.id.img_video_shot);
        numView = findViewById(R.id.num_view);
        titleText = findViewById(R.id.video_desc_tv);
        nameText = findViewById(R.id.user_name_tv);
        setOnClickListener(this);
    }

    public void setOnVideoCardListener(CardEventListener listener) {
        this.videoCardListener = listener;
    }

    public void setPageShowListener(PageShowCallback listener) {
        this.pageShowListener = listener;
    }

    /** Shows the room; position is its place in the list, handed on with a click. */
    public void bindVideo(VideoDataInfo video, int position) {
        this.videoDataInfo = video;
        this.position = position;
        // The room and position are stored before this return, so a null room makes onClick skip
        // the listener.
        if (video == null) {
            return;
        }
        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = BaseCard.getVideoCover(video);
        // The image data counts positions from one: list position 0 is sent as 1.
        urlData.position = position + 1;
        // Marks when the cover load began, stored with the rest of the load's data.
        urlData.beginTime = System.currentTimeMillis();
        coverImg.setIsVisibleToUser(pageShowListener == null || pageShowListener.isCurrentPageShow());
        coverImg.loadImageWithCallback(urlData, null);
        numView.setVideoDataInfo(video);
        String title = video.getTitle();
        // A null or empty title hides the text view; null is passed on as an empty string so the
        // view never gets null.
        titleText.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        titleText.setAppText(title == null ? "" : title);
        nameText.setAppText(video.getUname());
    }

    @Override
    public void onClick(View v) {
        if (videoCardListener != null && videoDataInfo != null) {
            // Along with the room, the listener gets the cover picture as the image view currently
            // holds it.
            videoCardListener.onVideoClick(videoDataInfo, coverImg.getCapture(), position);
        }
    }
}
