/*
 * Shows the presenter's list of background-music entries in a list and tracks which row is
 * selected, how its controls look, and the player for the selected track. getView builds each row.
 * In list type 1, position 0 is a "no music" card; every other row is a music card with name,
 * author, cover and duration. The selected row's view is cached in currentView and returned
 * unchanged. pausePlayer, stopPlayer and releasePlayer manage the media player held in the
 * wrapper, and reset calls stopPlayer and then clears the selection and redraws the list.
 */
package com.app.shortvideo.view.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.BagDialogCallback;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.NetworkUtil;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.VideoEditActivity;
import com.app.live.activity.fragment.SongSelectFra;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.presenter.BgmPresenter$OnSoundEditListener;
import com.app.shortvideo.presenter.bo.BgmBO;

import java.util.ArrayList;
import java.util.Iterator;

public final class SongAdapter extends BaseAdapter {
    public final Context context;
    public final BgmPresenter presenter;
    /**
     * This is the presenter's own list object, not a copy, so getCount and getItem always read
     * whatever the presenter currently holds.
     */
    public final ArrayList pendingTasks;
    public SongAdapter$PlayerWrapper player;
    public final Handler handler;
    public boolean paused;
    public boolean released;//player是否手动释放
    /**
     * Row view returned as-is by getView for selectedPosition, so the selected row is not rebuilt
     * while its player controls are showing; reset sets it back to null.
     */
    public View currentView;
    public SongAdapter$ViewHolder currentHolder;
    public final int listType;
    public final SongSelectFra.MusicInfo musicInfo;
    public SongAdapter$OnItemClickListener itemClickListener;
    /**
     * List position of the selected row, or -1 when no row is selected.
     */
    public int selectedPosition; //当前选中的音乐
    /**
     * Holds a BgmBO.index value, not a list position, or -1 when no entry matched musicInfo.
     */
    public int selectedMusicIndex; //当前选中的音乐
    public final Handler uiHandler;
    public final BgmPresenter$OnSoundEditListener soundEditListener;
    public boolean enabled;

    public SongAdapter(Context context, Handler uiHandler, BgmPresenter presenter,
                       BgmPresenter$OnSoundEditListener editLister, SongSelectFra.MusicInfo musicInfo) {
        this.enabled = true;
        this.selectedPosition = -1;
        this.selectedMusicIndex = -1;
        this.handler = new SongAdapter$1(this);
        this.context = context;
        this.uiHandler = uiHandler;
        this.presenter = presenter;
        this.soundEditListener = editLister;
        this.pendingTasks = presenter.pendingTasks;
        this.musicInfo = musicInfo;
        // Scans every entry and keeps musicInfo.index only if some entry has the same index. For
        // example, with musicInfo.index 5 and entry indexes 3 and 5 the result is 5. With no match
        // it stays -1.
        Iterator iterator = this.pendingTasks.iterator();

        while (iterator.hasNext()) {
            BgmBO bgm = (BgmBO) iterator.next();
            if (bgm.index == this.musicInfo.index) {
                this.selectedMusicIndex = bgm.index;
            }
        }

        // 1 adds the header card at position 0, and 3 shows the length text as-is with no author
        // spans. syncWithActivity also uses 1 and 2 to pick the activity type.
        this.listType = musicInfo.type;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 of a type-1 list gets view type 0, which matches the two types declared
        // in getViewTypeCount.
        return position == 0 && this.listType == 1 ? 0 : 1;
    }

    @Override
    public final int getCount() {
        return this.pendingTasks.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.pendingTasks.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // The cached selected row wins even when a recycled convertView is passed in.
        if (position == this.selectedPosition && this.currentView != null) {
            return this.currentView;
        } else {
            int itemViewType = this.getItemViewType(position);
            switch (itemViewType) {
                case 0:
                    // A new view is inflated on each call with no parent attached; the passed
                    // convertView is replaced.
                    convertView = LayoutInflater.from(this.context).inflate(R$layout.card_video_bgm_no_music, null);
                    // The select_music marker stays visible only when no entry matched musicInfo
                    // and musicInfo.selectMusic is false; in all other cases it is hidden.
                    if (this.selectedMusicIndex == -1) {
                        if (this.musicInfo.selectMusic) {
                            convertView.findViewById(R$id.select_music).setVisibility(View.GONE);
                        }
                    } else {
                        convertView.findViewById(R$id.select_music).setVisibility(View.GONE);
                    }

                    convertView.setOnClickListener(new SongAdapter$2(this));
                    break;
                case 1:
                    convertView = LayoutInflater.from(this.context).inflate(R$layout.card_video_bgm, null);
                    SongAdapter$ViewHolder holder = new SongAdapter$ViewHolder(convertView);
                    convertView.setTag(holder);

                    final int type = position;
                    final BgmBO music = (BgmBO) this.pendingTasks.get(position);

                    // TextUtils.isEmpty also covers null, so a missing name falls back to the
                    // localized "unknown" string. The author field below does the same.
                    if (TextUtils.isEmpty(music.name)) {
                        holder.name.setAppText(ResourceManager.getInstance().getString(R$string.short_video_unknown_music));
                    } else {
                        holder.name.setAppText(music.name);
                    }

                    if (TextUtils.isEmpty(music.author)) {
                        holder.author.setAppText(ResourceManager.getInstance().getString(R$string.short_video_unknown_author));
                    } else {
                        holder.author.setAppText(music.author);
                    }

                    if (this.listType == 3) {
                        holder.duration.setAppText(music.length);
                        holder.cover.setImageResource(R$drawable.logo);
                        holder.cover.loadImage(R$drawable.logo, music.image);
                    } else {
                        holder.cover.loadImage(R$drawable.logo, music.image);
                        int length;
                        // If the length text contains the marker string, only the characters
                        // before its first occurrence are parsed as a whole number; otherwise the
                        // whole text is parsed. Integer.parseInt throws NumberFormatException on
                        // non-numeric text.
                        if (!TextUtils.isEmpty(music.length)
                                && music.length.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))) {
                            length = Integer.parseInt(music.length.substring(0, music.length.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")))));
                        } else {
                            length = Integer.parseInt(music.length);
                        }

                        if (length < 10) {
                            holder.duration.setAppText(BeamDataUtils.buildText(length, "", "",
                                    StringDecryptor.decrypt("", ""), new StringBuilder()));
                        } else {
                            holder.duration.setAppText(BeamDataUtils.buildText(length, "", "",
                                    StringDecryptor.decrypt("", ""), new StringBuilder()));
                        }
                    }

                    // Only the row at selectedPosition shows the playing controls; every other row
                    // has them cleared.
                    if (type == this.selectedPosition) {
                        this.showPlayingState(holder);
                    } else {
                        this.resetHolderState(holder);
                    }

                    // The select marker stays only on the row whose entry index equals
                    // selectedMusicIndex.
                    if (this.selectedMusicIndex != music.index) {
                        holder.selectViwe.setVisibility(View.GONE);
                    }

                    final int length = type;
                    // The same listener handles both the row click and the tail span of the author
                    // text.
                    final SongAdapter$3 listener = new SongAdapter$3(this, holder, length, convertView, music);

                    if (this.listType != 3) {
                        // The first up to 3 characters open the author handler, and characters
                        // from index 4 on act like a row click. For example, "abcdefg" gets spans
                        // 0–3 and 4–7, and the character at index 3 is not clickable. Authors of 4
                        // characters or fewer get only the first span.
                        SpannableString sp = new SpannableString(music.author);
                        sp.setSpan(new SongAdapter$Clickable(new SongAdapter$4(this, music)), 0,
                                music.author.length() <= 3 ? music.author.length() : 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (music.author.length() > 4) {
                            sp.setSpan(new SongAdapter$Clickable(listener), 4, music.author.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.author.setAppText(sp);
                        // LinkMovementMethod routes touches on the text to its clickable spans;
                        // without it the spans would not react.
                        holder.author.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    convertView.findViewById(R$id.music_item).setOnClickListener(listener);
                    holder.useButton.setOnClickListener(new SongAdapter$5(this, music, holder));
            }

            return convertView;
        }
    }

    public final MediaPlayer getMediaPlayer() {
        // Returns null both when there is no wrapper and when the wrapper's player has been
        // released.
        return this.player == null ? null : this.player.mMediaPlayer;
    }

    /**
     * Builds "name", then a separator, then "author" from the selected row's views. It returns an
     * empty string when no row is selected.
     */
    public final String getTrackInfo() {
        if (this.currentHolder != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.currentHolder.name.getText());
            BagDialogCallback.appendText("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            return stringBuilder.append(this.currentHolder.author.getText()).toString();
        }

        return "";
    }

    /**
     * stopPlayer sets released to true, and this method immediately sets it back to false. The
     * selection and the cached holder are cleared, so the redraw shows every row unselected.
     */
    public final void reset() {
        this.stopPlayer();
        this.released = false;
        this.selectedPosition = -1;
        this.currentHolder = null;
        this.notifyDataSetChanged();
        this.currentView = null;
    }

    /**
     * MediaPlayer.pause is called only on a prepared player. paused ends up false if the track was
     * playing and true if it was already stopped. With no prepared player it is set to true and
     * pause is not called.
     */
    public final void pausePlayer() {
        if (this.player != null) {
            if (this.player.mMediaPlayer != null && this.player.mPrepare) {
                if (this.player.mMediaPlayer.isPlaying()) {
                    this.paused = false;
                } else {
                    this.paused = true;
                }

                this.player.mMediaPlayer.pause();
            } else {
                this.paused = true;
            }
        }

    }

    /**
     * A wrapper whose player is not created yet is kept but flagged with mNeedStop. A wrapper with
     * a player is released and dropped. released is set to true in every case, even when there is
     * no wrapper.
     */
    public final void stopPlayer() {
        if (this.player != null) {
            if (this.player.mMediaPlayer != null) {
                releasePlayer(this.player);
                this.player = null;
            } else {
                this.player.mNeedStop = true;
            }
        }

        this.released = true;
    }

    /**
     * Synchronized on the adapter. A second call on the same wrapper finds mMediaPlayer null and
     * only sets mNeedStop again.
     */
    public final synchronized void releasePlayer(SongAdapter$PlayerWrapper wrapper) {
        if (wrapper.mMediaPlayer != null) {
            wrapper.mMediaPlayer.stop();
            wrapper.mMediaPlayer.release();
            wrapper.mMediaPlayer = null;
            wrapper.mPrepare = false;
        }

        wrapper.mNeedStop = true;
    }

    /**
     * With a network connection it shows the pause icon and use button and hides the select
     * marker; without one it shows only the retry icon.
     */
    public final void showPlayingState(SongAdapter$ViewHolder holder) {
        if (NetworkUtil.isNetworkConnected()) {
            holder.musicPause.setVisibility(View.VISIBLE);
            holder.useButton.setVisibility(View.VISIBLE);
            holder.selectViwe.setVisibility(View.GONE);
        } else {
            holder.musicRetry.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A null holder is ignored. When offline, the retry icon is hidden too, and forceLayout
     * requests a fresh layout pass for it.
     */
    public final void resetHolderState(SongAdapter$ViewHolder holder) {
        if (holder != null) {
            BgmBO music;
            if (NetworkUtil.isNetworkConnected()) {
                holder.musicPause.setVisibility(View.GONE);
                holder.useButton.setVisibility(View.GONE);
                if (this.selectedPosition == -1) {
                    return;
                }

                music = (BgmBO) this.pendingTasks.get(this.selectedPosition);
                int index = music.index;
            } else {
                holder.musicPause.setVisibility(View.GONE);
                holder.useButton.setVisibility(View.GONE);
                holder.musicRetry.setVisibility(View.GONE);
                holder.musicRetry.forceLayout();
            }
        }

    }

    /**
     * Notifies the sound-edit listener when one is set, and then always calls syncWithActivity.
     */
    public static void handleBgmSelected(SongAdapter songAdapter, BgmBO curmusic) {
        if (songAdapter.soundEditListener != null) {
            songAdapter.soundEditListener.onBgmSelected(curmusic);
        }

        if (songAdapter.musicInfo.index == -2) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            int index = curmusic.index;
        }

        songAdapter.syncWithActivity();
    }

    /**
     * Precondition: the context must be a VideoEditActivity for list type 2 and a
     * ShortVideoRecorderActivity for list type 1, or the cast throws ClassCastException. Other
     * types do nothing.
     */
    public final void syncWithActivity() {
        if (this.listType == 2) {
            int status = ((VideoEditActivity) this.context).editMode;
        } else if (this.listType == 1) {
            int status = ((ShortVideoRecorderActivity) this.context).recordType;
        }

    }
}
