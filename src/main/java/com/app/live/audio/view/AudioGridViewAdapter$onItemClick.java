package com.app.live.audio.view;

/** Hears taps on a seat of the audio grid: its head icon or its name (the seat's index in the grid). */
public interface AudioGridViewAdapter$onItemClick {

    void onHeadOnClick(int index);

    void onNameOnClick(int index);
}
