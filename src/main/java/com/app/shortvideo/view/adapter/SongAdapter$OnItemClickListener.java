package com.app.shortvideo.view.adapter;

/** What the music list tells its page while a track is previewed. */
public interface SongAdapter$OnItemClickListener {
    /** Another track was tapped while lastHolder's track was previewed. */
    void previewOtherMusic(SongAdapter$ViewHolder newHolder, SongAdapter$ViewHolder lastHolder);

    /** holder's track started playing through wrapper. */
    void startPreviewMusic(SongAdapter$ViewHolder holder, SongAdapter$PlayerWrapper wrapper);

    /** The preview of holder's track stopped. */
    void cancelPreviewMusic(SongAdapter$ViewHolder holder);
}
