package com.app.shortvideo.view.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

/**
 * The views of a track row (card_video_bgm): cover, name, author, length, the selected mark, the
 * playing and retry marks, the use button and the box that the page puts the trim bar in.
 */
public class SongAdapter$ViewHolder {
    public final LowMemImageView cover;
    public final LMTextView name;
    public final LMTextView author;
    public final LMTextView duration;
    public final View selectViwe;
    public final View musicPause;
    public final View musicRetry;
    public final View useButton;
    public final FrameLayout tailor;

    public SongAdapter$ViewHolder(View itemView) {
        cover = itemView.findViewById(R.id.bgm_cover);
        name = itemView.findViewById(R.id.bgm_name);
        author = itemView.findViewById(R.id.bgm_author);
        duration = itemView.findViewById(R.id.bgm_duration);
        selectViwe = itemView.findViewById(R.id.select_music);
        musicPause = itemView.findViewById(R.id.music_pause);
        musicRetry = itemView.findViewById(R.id.music_retry);
        useButton = itemView.findViewById(R.id.use_music);
        tailor = itemView.findViewById(R.id.tailor_container);
    }
}
