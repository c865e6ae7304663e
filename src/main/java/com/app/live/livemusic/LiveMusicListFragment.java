/*
 * Shows a list of music items for a live session, restored from a JSON array saved in
 * SettingsStore, and a player bar for the track being played. It drives a LiveMusicManager held in
 * musicController, which must be assigned before onCreateView runs; only then are the click
 * listeners wired and the list filled. Two listeners, musicPlayer and progressCallBack, are added
 * to the manager's progressCallBacks and removed in onDestroy. The list flags and the player bar
 * follow the manager's start, change and delete events. A child picker fragment replaces the list
 * with a new selection.
 */
package com.app.live.livemusic;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.app.view.LowMemImageView;
import app.AppGlobals;
import app.common.prefs.SettingsStore;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMusicListFragment extends BaseFra implements View.OnClickListener, MusicPlayerView.PlayViewClickCallBack {
    /**
     * Passed as the second argument to emptyImg.loadImage when the view is built.
     */
    public static final String emptyHint = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public LowMemImageView backImg;
    public LowMemImageView addImg;
    public TextView addMusicTv;
    public FrameLayout localFraLayout;
    public ViewGroup musicListLayout;
    public TextView totalNumTv;
    public TextView playModeTv;
    public LowMemImageView emptyImg;
    public RecyclerView recyclerView = null;
    /**
     * Set from outside before the view is created; onDestroy sets it back to null, after which the
     * handlers that null-check it do nothing.
     */
    public LiveMusicManager musicController;
    public LiveMusicLocalMusicListFragment localMusicFragment;
    public OnMusicFraStateCallBack stateCallback;
    public LiveMusicRecyAdapter adapter;
    /**
     * The fragment's own copy of the items; the adapter keeps a separate list, so every change
     * here is mirrored with clear plus addAll on adapter.musicList.
     */
    public final ArrayList<MusicItem> musicList = new ArrayList<>();
    /**
     * Added to the manager in onCreateView and removed in onDestroy, so events only reach this
     * fragment while it is alive.
     */
    public final LiveMusicManager.MusicProgressChangeCallBack progressCallBack = new LiveMusicManager.MusicProgressChangeCallBack() {
        @Override
        public void onMusicChanged(MusicItem music) {
            // Marks exactly the item whose mediaId matches as playing and selected and clears all
            // others; e.g. with three items where the second matches, only the second ends up
            // flagged.
            if (adapter == null) return;
            for (int i = 0; i < musicList.size(); i++) {
                MusicItem item = musicList.get(i);
                if (music.mediaId == item.mediaId) {
                    item.playing = true;
                    item.selected = true;
                } else {
                    item.playing = false;
                    item.selected = false;
                }
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onProgressChanged(long currentTimeMs) {
        }

        @Override
        public void onStartMusic(MusicItem music) {
            if (adapter != null) {
                for (int i = 0; i < musicList.size(); i++) {
                    MusicItem item = musicList.get(i);
                    if (music != null && music.mediaId == item.mediaId) {
                        item.playing = true;
                        item.selected = true;
                    } else {
                        item.playing = false;
                        item.selected = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
            if (music != null) {
                musicPlayer.bindMusic(music);
                musicPlayer.setVisibility(View.VISIBLE);
                updatePlayerMargin(true);
                // Falls back to a volume of 50 when the manager has no callback to ask.
                musicPlayer.setMusicVolume(musicController.callBack != null ? musicController.callBack.getLiveMusicVolume() : 50);
            } else {
                musicPlayer.setVisibility(View.GONE);
                updatePlayerMargin(false);
            }
        }

        @Override
        public void onDeleteMusic(MusicItem item) {
            // Removal uses the list's equality check on the passed object; the adapter list is
            // then rebuilt from musicList, and updateEmptyState hides the player if nothing is
            // left.
            musicList.remove(item);
            adapter.musicList.clear();
            adapter.musicList.addAll(musicList);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    };
    public MusicPlayerView musicPlayer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // rootView is the field inherited from BaseFra.
        rootView = inflater.inflate(R.layout.fra_live_music_list, container, false);
        // Tapping empty space closes the player's voice bar.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (musicPlayer != null)
                    musicPlayer.setVoiceBarVisible(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        backImg = rootView.findViewById(R.id.livemusic_back_img);
        addImg = rootView.findViewById(R.id.livemusic_add_img);
        addMusicTv = rootView.findViewById(R.id.livemusic_add_music_tv);
        localFraLayout = rootView.findViewById(R.id.local_fra_layout);
        musicListLayout = rootView.findViewById(R.id.musiclist_layout);
        totalNumTv = rootView.findViewById(R.id.totle_num_tv);
        playModeTv = rootView.findViewById(R.id.play_mode_tv);
        musicPlayer = rootView.findViewById(R.id.music_player);
        emptyImg = rootView.findViewById(R.id.empty_img);
        emptyImg.loadImage(R.drawable.icon_autoreply_input_face_normal, LiveMusicListFragment.emptyHint);
        // The player stays hidden until a track is bound, either below or in onStartMusic.
        musicPlayer.setVisibility(View.GONE);
        recyclerView = rootView.findViewById(R.id.localmusic_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (musicPlayer != null)
                    musicPlayer.setVoiceBarVisible(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        updatePlayerMargin(false);
        // With the default empty string, new JSONArray throws JSONException, which is caught, so
        // musicList stays empty; if one element fails to parse, the items read before it are kept
        // and the rest are skipped.
        String saved = SettingsStore.getInstance().getString(SettingsStore.KEY_LIVE_MUSIC_LIST, "");
        musicList.clear();
        try {
            JSONArray list = new JSONArray(saved);
            for (int i = 0; i < list.length(); i++) {
                // Each array element is a string that holds a JSON object, so it is parsed a
                // second time.
                String json = list.optString(i);
                JSONObject jsonObject = new JSONObject(json);
                final MusicItem item = new MusicItem(jsonObject);
                musicList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter starts empty and is filled only in the musicController branch below.
        adapter = new LiveMusicRecyAdapter();
        adapter.openedMenuView = null;
        adapter.musicList = new ArrayList<>();
        adapter.context = getContext();
        adapter.callBack = new LiveMusicRecyAdapter.LiveMusicCallBack() {
            @Override
            public void onClickItem(MusicItem music) {
                switchMusic(LiveMusicListFragment.this, music);
            }

            @Override
            public void onDeleteMusic(MusicItem music) {
                // Logs the file path and asks the manager to delete the item; this handler leaves
                // musicList alone, which shrinks only when progressCallBack.onDeleteMusic runs.
                if (music == null) return;
                StringBuilder appender = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), appender);
                appender.append(music.filePath);
                LiveMusicManager.log(appender.toString());
                if (musicPlayer != null)
                    musicPlayer.setVoiceBarVisible(false);
                if (musicController != null) {
                    musicController.deleteMusic(music);
                }
            }

            @Override
            public void onClickButton(MusicItem music) {
                // Reports an action code and logs, then starts the item only if it differs from
                // the manager's current track, so tapping the button of the playing item does not
                // restart it.
                ActionReporter.reportCode(1639);
                LiveMusicManager.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (musicController != null) {
                    MusicItem currMusic = musicController.currentMusic;
                    if (currMusic == null || currMusic.mediaId != music.mediaId)
                        switchMusic(LiveMusicListFragment.this, music);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        if (musicController != null) {
            backImg.setOnClickListener(this);
            addImg.setOnClickListener(this);
            addMusicTv.setOnClickListener(this);
            playModeTv.setOnClickListener(this);
            musicPlayer.setPlayViewClickCallBack(this);
            adapter.musicList.clear();
            adapter.musicList.addAll(musicList);
            adapter.notifyDataSetChanged();
            // The player bar receives progress events directly from the manager.
            musicController.progressCallBacks.add(musicPlayer);
            updateEmptyState();
            // In mode 1 the order comes from the saved preference, defaulting to 2; otherwise the
            // manager's current playOrder is used.
            int order;
            if (musicController.mode == 1)
                order = PrefsUtil.getInt(SettingsStore.getInstance().prefs, SettingsStore.KEY_LIVE_MUSIC_ORDER, 2);
            else
                order = musicController.playOrder;
            updateRepeatMode(order);
            // The player bar is restored only when the manager is in mode 1 and already has a
            // current track.
            if (musicController.currentMusic != null && musicController.mode == 1) {
                musicPlayer.setVisibility(View.VISIBLE);
                musicPlayer.bindMusic(musicController.currentMusic);
                musicPlayer.setMusicVolume(musicController.callBack != null ? musicController.callBack.getLiveMusicVolume() : 50);
                updatePlayerMargin(true);
            }
            musicController.progressCallBacks.add(progressCallBack);
        }
        return rootView;
    }

    /**
     * A non-empty list shows the count text and the add icon; an empty list shows the add text and
     * the empty image, hides the player and removes the bottom margin.
     */
    public final void updateEmptyState() {
        ArrayList list = musicList;
        if (list != null && list.size() > 0) {
            addMusicTv.setVisibility(View.GONE);
            musicListLayout.setVisibility(View.VISIBLE);
            String text = ResourceManager.getInstance().formatString(R.string.live_music_fra_total_num, list.size());
            totalNumTv.setText(text);
            addImg.setVisibility(View.VISIBLE);
            emptyImg.setVisibility(View.GONE);
        } else {
            addMusicTv.setVisibility(View.VISIBLE);
            addImg.setVisibility(View.GONE);
            musicListLayout.setVisibility(View.GONE);
            musicPlayer.setVisibility(View.GONE);
            emptyImg.setVisibility(View.VISIBLE);
            updatePlayerMargin(false);
        }
    }

    /**
     * Every click first closes the voice bar. Add opens the picker, back asks stateCallback to
     * dismiss, and the play-mode label cycles the order.
     */
    @Override
    public final void onClick(View v) {
        if (musicPlayer != null)
            musicPlayer.setVoiceBarVisible(false);
        if (v == addImg || v == addMusicTv) {
            if (isActivityAlive() && isAdded()) {
                // The picker is seeded with a copy of the current items so it can show what is
                // already chosen.
                final ArrayList currList = musicList;
                localMusicFragment = new LiveMusicLocalMusicListFragment();
                localMusicFragment.musicList.clear();
                localMusicFragment.musicList.addAll(currList);
                localMusicFragment.selectCallBack = new LiveMusicLocalMusicListFragment.LocalMusicSelectCallBack() {
                    @Override
                    public void onLocalMusicSelectSuccess(ArrayList<MusicItem> music) {
                        // The new selection is pushed to the manager only in mode 1; the adapter
                        // and musicList are replaced before the check below, so they update even
                        // if the fragment is no longer attached.
                        if (musicController != null && musicController.mode == 1) {
                            musicController.setMusicList(music);
                        }
                        adapter.musicList.clear();
                        adapter.musicList.addAll(music);
                        adapter.notifyDataSetChanged();
                        musicList.clear();
                        musicList.addAll(music);
                        updateEmptyState();
                        if (!isActivityAlive() || !isAdded()) return;
                        if (localMusicFragment == null) return;
                        if (musicPlayer != null)
                            musicPlayer.setVoiceBarVisible(false);
                        // The picker is removed only while the activity is alive and this fragment
                        // is added; commitAllowingStateLoss keeps the commit from throwing after
                        // state has been saved.
                        getChildFragmentManager().beginTransaction()
                                .remove(localMusicFragment)
                                .commitAllowingStateLoss();
                        localFraLayout.setVisibility(View.GONE);
                        localMusicFragment = null;
                    }
                };
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.local_fra_layout, localMusicFragment)
                        .commitAllowingStateLoss();
                localFraLayout.setVisibility(View.VISIBLE);
            }
        } else if (v == backImg) {
            if (stateCallback != null)
                stateCallback.dismiss();
        } else {
            if (playModeTv == v) {
                int currOrder;
                if (musicController.mode == 1)
                    currOrder = PrefsUtil.getInt(SettingsStore.getInstance().prefs, SettingsStore.KEY_LIVE_MUSIC_ORDER, 2);
                else
                    currOrder = musicController.playOrder;
                // Cycles 1 to 2 to 3 and back to 1: from 3, 3 + 1 gives 4, which is mapped to 1.
                updateRepeatMode(currOrder + 1 == 4 ? 1 : currOrder + 1);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static helper used by the adapter callbacks; it closes the voice bar and hands the music to
     * the manager.
     */
    public static void switchMusic(LiveMusicListFragment fragment, MusicItem music) {
        if (fragment.musicPlayer != null)
            fragment.musicPlayer.setVoiceBarVisible(false);
        // When leaving mode 2, the owner is handed the manager's current track before playback
        // switches.
        if (fragment.stateCallback != null && fragment.musicController != null && fragment.musicController.mode == 2) {
            fragment.stateCallback.checkUpdatePartyBgm(fragment.musicController.currentMusic);
        }
        if (fragment.musicController != null && fragment.musicController.mode != 1) {
            fragment.musicController.setMode(1);
        }
        // A return of -20 shows the live_music_deleted toast; no other return value is handled
        // here.
        int ret = fragment.musicController.startPlayback(music);
        if (ret == -20)
            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.live_music_deleted, Toast.LENGTH_SHORT);
    }

    /**
     * Values other than 1, 2 or 3 change nothing. Each valid value is stored on the manager, then
     * sets the matching label and a 13sp-square icon with 2px padding.
     */
    public final void updateRepeatMode(int order) {
        if (musicController == null) return;
        switch (order) {
            default:
                break;
            case 3: {
                musicController.setPlayOrder(3);
                playModeTv.setText(R.string.live_music_fra_repeat_random);
                Drawable drawA = ResourceManager.getInstance().getDrawable(R.drawable.live_music_repaet_random);
                int drawText = DisplayUtils.spToPxAlt(13.0F);
                drawA.setBounds(0, 0, drawText, drawText);
                playModeTv.setCompoundDrawables(drawA, null, null, null);
                playModeTv.setCompoundDrawablePadding(2);
            }
            break;
            case 2: {
                musicController.setPlayOrder(2);
                playModeTv.setText(R.string.live_music_fra_repeat_loop);
                Drawable drawA = ResourceManager.getInstance().getDrawable(R.drawable.live_music_repaet_loop);
                int drawText = DisplayUtils.spToPxAlt(13.0F);
                drawA.setBounds(0, 0, drawText, drawText);
                playModeTv.setCompoundDrawables(drawA, null, null, null);
                playModeTv.setCompoundDrawablePadding(2);
            }
            break;
            case 1: {
                musicController.setPlayOrder(1);
                playModeTv.setText(R.string.live_music_fra_repeat_single);
                Drawable drawA = ResourceManager.getInstance().getDrawable(R.drawable.live_music_repaet_single);
                int drawText = DisplayUtils.spToPxAlt(13.0F);
                drawA.setBounds(0, 0, drawText, drawText);
                playModeTv.setCompoundDrawables(drawA, null, null, null);
                playModeTv.setCompoundDrawablePadding(2);
            }
            break;
        }
    }

    /**
     * Builds fresh FrameLayout params on every call, replacing the layout's own: a 70dp top
     * margin, and a 123dp bottom margin only while the player bar is shown.
     */
    public final void updatePlayerMargin(boolean visible) {
        final ViewGroup.LayoutParams lp;
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) lp).bottomMargin = visible
                ? DisplayUtils.dipToPxRounded(123.0F) : 0;
        ((FrameLayout.LayoutParams) lp).topMargin = DisplayUtils.dipToPxRounded(70.0F);
        musicListLayout.setLayoutParams(lp);
    }

    /**
     * The four overrides below relay player bar actions to the manager, or to its callback, and do
     * nothing when either is null.
     */
    @Override
    public final void pauseMusic() {
        if (musicController != null)
            musicController.pause();
    }

    @Override
    public final void startMusic() {
        if (musicController != null)
            musicController.resume();
    }

    @Override
    public final void onProgressChange(long progress) {
        if (musicController != null && musicController.callBack != null)
            musicController.callBack.onProgressChange(progress);
    }

    @Override
    public final void onMusicVolumeChange(int i) {
        if (musicController != null && musicController.callBack != null)
            musicController.callBack.setMusicVolume(i);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (musicController != null) {
            musicController.progressCallBacks.remove(musicPlayer);
            musicController.progressCallBacks.remove(progressCallBack);
            musicController = null;
        }
    }

    /**
     * Implemented by the owner: dismiss is called from the back button, and checkUpdatePartyBgm
     * from switchMusic when the manager is in mode 2.
     */
    public interface OnMusicFraStateCallBack {
        void dismiss();

        void checkUpdatePartyBgm(MusicItem music);
    }
}
