package com.app.shortvideo.view.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.app.shortvideo.presenter.bo.BgmBO;

/** A tap on the start of a track's author line opens the track's own page, when it has one. */
class SongAdapter$4 implements View.OnClickListener {
    final SongAdapter adapter;
    final BgmBO music;

    SongAdapter$4(SongAdapter adapter, BgmBO music) {
        this.adapter = adapter;
        this.music = music;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(music.link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(music.link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            adapter.context.startActivity(intent);
        } catch (Exception ignored) {
            // no app opens the link
        }
    }
}
