/*
 * Keeps the live music playlist and the item now playing, chooses the next item, and drives a
 * LiveMusicCallBack that does the actual playback. It reports starts, changes, progress and
 * removals to registered listeners. mode decides where the list comes from: in mode 1 it is loaded
 * from and saved to SettingsStore under KEY_LIVE_MUSIC_LIST, with each item stored as its
 * MusicItem.toString JSON. setMode must run first, because mode starts at -1 and the first call
 * loads the saved list. switchMusic and playMusic choose an item and hand it to startPlayback,
 * which checks it, plays it and updates the selection flags, while playResult gates any further
 * switching.
 */
package com.app.live.livemusic;

import android.net.Uri;

import app.common.prefs.SettingsStore;

import com.app.KeyedValueHelpers;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.StringUtils2;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.PrefsUtil;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.livesdk.LiveMusicCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveMusicManager implements LiveMusicCallback {
    /**
     * Player that does the playback; while it is null, startPlayback returns -30 and stop, pause
     * and resume requests have no effect.
     */
    public LiveMusicUtil.LiveMusicCallBack callBack;

    /**
     * Stays -1 until setMode runs. In mode 1 files are checked before play and the list and order
     * are saved; mode 2 is where setMusicList rebinds currentMusic and playMusic may seed an empty
     * list.
     */
    public int mode = -1;

    /* Index of the last started item in the music list. */
    public int currentIndex = -1;

    public boolean isPlaying = false;

    /**
     * Playlist in play order; switchMusic indexes into it and startPlayback sets its entries'
     * playing and selected flags.
     */
    public final ArrayList musicList = new ArrayList();

    public MusicItem currentMusic = null;

    /**
     * Selects how switchMusic picks an item: 1 replays the current one, 2 steps through the list,
     * and 3 picks at random. 2 is also the default read back from settings.
     */
    public int playOrder = 2;

    public final ArrayList progressCallBacks = new ArrayList();

    /* Result of the last attempt to start playback; 0 means success. */
    public final int[] playResult = new int[1];

    /** Told of the music the manager plays: start, change, progress, removal from the list. */
    public interface MusicProgressChangeCallBack {
        void onStartMusic(MusicItem musicItem);

        void onMusicChanged(MusicItem musicItem);

        void onProgressChanged(long progressMs);

        void onDeleteMusic(MusicItem musicItem);
    }

    /**
     * Writes the message through RecordLog.logTagged under one decoded tag, wrapped in decoded
     * text.
     */
    public static void log(String str) {
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, str);
        RecordLog.logTagged(tag, builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * In mode 1 the item leaves the in-memory list, playback moves forward, and the shorter list
     * is saved. In other modes the saved list is reloaded, the item is removed by MusicItem.equals
     * (mediaId, title and filePath) and the list is saved back, leaving musicList unchanged; a
     * parse failure is only printed and nothing is saved.
     */
    public final void deleteMusic(MusicItem musicItem) {
        if (musicItem == null) {
            return;
        }
        boolean z = this.mode == 1;
        ArrayList arrayList = this.musicList;
        if (z) {
            arrayList.remove(musicItem);
            // startPlayback deletes an item whose file fails its checks, so a bad next item leads
            // back here. A run of bad files is then removed one by one until a valid one plays or
            // the list empties and playback stops.
            switchMusic(true);
            saveMusicList(arrayList, musicItem);
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        String string = SettingsStore.getInstance().getString(SettingsStore.KEY_LIVE_MUSIC_LIST, "");
        Iterator it = this.progressCallBacks.iterator();
        while (it.hasNext()) {
            ((MusicProgressChangeCallBack) it.next()).onDeleteMusic(musicItem);
        }
        try {
            JSONArray jSONArray = new JSONArray(string);
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList2.add(new MusicItem(new JSONObject(jSONArray.optString(i))));
            }
            arrayList2.remove(musicItem);
            saveMusicList(arrayList2, musicItem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void switchMusic(boolean z) {
        // A failed or still pending start (non-zero playResult) blocks switching until
        // startPlayback is called directly again.
        if (this.playResult[0] != 0) {
            return;
        }
        ArrayList arrayList = this.musicList;
        int size = arrayList.size();
        MusicItem musicItem = null;
        // An empty list stops the player and clears currentMusic, but only when a callback is set.
        if (size <= 0) {
            LiveMusicUtil.LiveMusicCallBack liveMusicCallBack = this.callBack;
            if (liveMusicCallBack != null) {
                liveMusicCallBack.stopLiveMusic();
                this.currentMusic = null;
                return;
            }
            return;
        }
        // With no current item and several entries, playback starts at the first entry. Otherwise
        // playOrder decides, and an unknown order leaves the choice null, so nothing plays.
        if (this.currentMusic != null || arrayList.size() <= 1) {
            int i = this.playOrder;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        musicItem = (MusicItem) arrayList.get(new Random().nextInt(arrayList.size()));
                    }
                } else {
                    // indexOf uses MusicItem.equals. Forward (z true) moves one step down the list
                    // and wraps from the last entry to the first. Backward moves one step up but
                    // stays on the first entry, and the last entry also goes to the first. Example
                    // with four entries: index 3 goes to 0 either way, and index 1 goes to 2
                    // forward or 0 backward.
                    int indexOf = arrayList.indexOf(this.currentMusic);
                    if (arrayList.size() == 1) {
                        musicItem = (MusicItem) arrayList.get(0);
                    } else if (indexOf == arrayList.size() - 1) {
                        musicItem = (MusicItem) arrayList.get(0);
                    } else if (!z) {
                        musicItem = indexOf != 0 ? (MusicItem) arrayList.get(indexOf - 1) : (MusicItem) arrayList.get(0);
                    } else {
                        musicItem = (MusicItem) arrayList.get(indexOf + 1);
                    }
                }
            } else {
                musicItem = this.currentMusic;
            }
        } else {
            musicItem = (MusicItem) arrayList.get(0);
        }
        if (musicItem == null) {
            return;
        }
        // If the chosen item is no longer in the list, such as a repeated item that was deleted,
        // the entry at currentIndex is used while that index is in range; otherwise the first
        // entry is used.
        if (!arrayList.contains(musicItem)) {
            if (arrayList.size() <= 0) {
                return;
            }
            if (arrayList.size() <= this.currentIndex) {
                musicItem = (MusicItem) arrayList.get(0);
            } else {
                int i2 = this.currentIndex;
                musicItem = i2 >= 0 ? (MusicItem) arrayList.get(i2) : (MusicItem) arrayList.get(0);
            }
        }
        startPlayback(musicItem);
        // Listeners hear onMusicChanged whatever startPlayback returned.
        Iterator it = this.progressCallBacks.iterator();
        while (it.hasNext()) {
            ((MusicProgressChangeCallBack) it.next()).onMusicChanged(musicItem);
        }
    }

    /**
     * Receives the playback position in milliseconds; it is narrowed to int when stored on the
     * current item.
     */
    public final void updateProgress(long j) {
        this.isPlaying = true;
        MusicItem musicItem = this.currentMusic;
        if (musicItem != null) {
            musicItem.progressMs = (int) j;
        }
        ArrayList arrayList = this.progressCallBacks;
        if (arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((MusicProgressChangeCallBack) it.next()).onProgressChanged(j);
            }
        }
    }

    public final void pause() {
        if (this.currentMusic == null) {
            return;
        }
        LiveMusicUtil.LiveMusicCallBack liveMusicCallBack = this.callBack;
        if (liveMusicCallBack != null) {
            liveMusicCallBack.pauseLiveMusic();
        }
        this.currentMusic.playing = false;
        this.isPlaying = false;
    }

    public final void resume() {
        if (this.currentMusic == null) {
            return;
        }
        LiveMusicUtil.LiveMusicCallBack liveMusicCallBack = this.callBack;
        if (liveMusicCallBack != null) {
            liveMusicCallBack.resumeLiveMusic();
        }
        this.currentMusic.playing = true;
        this.isPlaying = false;
    }

    /**
     * Every listener gets onDeleteMusic for the given item before the write. Each entry is stored
     * as MusicItem.toString JSON text inside a JSON array of strings, the form that setMode and
     * deleteMusic read back with optString and new JSONObject.
     */
    public final void saveMusicList(ArrayList arrayList, MusicItem musicItem) {
        Iterator it = this.progressCallBacks.iterator();
        while (it.hasNext()) {
            ((MusicProgressChangeCallBack) it.next()).onDeleteMusic(musicItem);
        }
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            jSONArray.put(((MusicItem) arrayList.get(i)).toString());
        }
        SettingsStore settingsStore = SettingsStore.getInstance();
        String jSONArray2 = jSONArray.toString();
        settingsStore.getClass();
        PrefsUtil.putString(SettingsStore.KEY_LIVE_MUSIC_LIST, jSONArray2);
    }

    /**
     * Replaces the contents in place, so the list object stays the same. In mode 2 currentMusic is
     * rebound to the new entry with the same mediaId, so later changes to the current item's
     * fields land on the object the list holds.
     */
    public final void setMusicList(ArrayList arrayList) {
        ArrayList arrayList2 = this.musicList;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        if (this.mode == 2) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                MusicItem musicItem = (MusicItem) it.next();
                MusicItem musicItem2 = this.currentMusic;
                if (musicItem2 != null && musicItem != null && musicItem2.mediaId == musicItem.mediaId) {
                    this.currentMusic = musicItem;
                }
            }
        }
    }

    /**
     * The order is saved to settings only in mode 1; setMode reads it back from there.
     */
    public final void setPlayOrder(int i) {
        this.playOrder = i;
        if (this.mode == 1) {
            SettingsStore settingsStore = SettingsStore.getInstance();
            settingsStore.getClass();
            PrefsUtil.putInt(SettingsStore.KEY_LIVE_MUSIC_ORDER, i);
        }
    }

    public final void setMode(int i) {
        // The saved list and order load when moving from mode 2 to mode 1, and on the first call
        // whatever mode is asked for; other changes keep the list in memory. A bad saved list
        // leaves only the items that parsed before the error.
        if ((i == 1 && this.mode == 2) || this.mode == -1) {
            ArrayList arrayList = this.musicList;
            arrayList.clear();
            String string = SettingsStore.getInstance().getString(SettingsStore.KEY_LIVE_MUSIC_LIST, "");
            try {
                JSONArray jSONArray = new JSONArray(string);
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    arrayList.add(new MusicItem(new JSONObject(jSONArray.optString(i2))));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.playOrder = PrefsUtil.getInt(SettingsStore.getInstance().prefs, SettingsStore.KEY_LIVE_MUSIC_ORDER, 2);
        }
        this.mode = i;
    }

    /**
     * Plays the given item and switches the order to random without saving it, so later switches
     * pick at random. In mode 2 an empty list gets this item, so switching has something to choose
     * from.
     */
    public final void playMusic(MusicItem musicItem) {
        if (this.playResult[0] != 0) {
            return;
        }
        ArrayList arrayList = this.musicList;
        if (arrayList.size() == 0 && this.mode == 2) {
            arrayList.add(musicItem);
        }
        this.playOrder = 3;
        startPlayback(musicItem);
    }

    /**
     * Returns 0 on a confirmed start and -20 when a mode 1 item fails its checks (and is deleted)
     * or has no content URI. It returns -10 for a null item outside mode 1 and -30 when there is
     * no callback or the player reports failure. currentMusic is set first, even when the attempt
     * fails.
     */
    public final int startPlayback(final MusicItem musicItem) {
        int i;
        this.currentMusic = musicItem;
        // In mode 1 a null item, an empty path, a path without the decoded ending, or a missing
        // file gives -1, -2, -3 or -4; these codes are only logged.
        if (this.mode == 1) {
            if (musicItem == null) {
                i = -1;
            } else {
                String str = musicItem.filePath;
                if (StringUtils2.isEmpty(str)) {
                    i = -2;
                } else if (!str.toLowerCase().endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    i = -3;
                } else {
                    i = BeanHelper.fileExists(str) ? 0 : -4;
                }
            }
            log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i);
            if (i != 0) {
                deleteMusic(musicItem);
                return -20;
            }
        }
        this.isPlaying = false;
        if (musicItem == null) {
            LiveMusicUtil.LiveMusicCallBack liveMusicCallBack = this.callBack;
            if (liveMusicCallBack != null) {
                liveMusicCallBack.stopLiveMusic();
            }
            log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return -10;
        }
        LiveMusicUtil.LiveMusicCallBack liveMusicCallBack2 = this.callBack;
        if (liveMusicCallBack2 != null) {
            int[] iArr = this.playResult;
            // -1 marks the attempt as pending, which blocks switchMusic and playMusic until a
            // result is stored.
            iArr[0] = -1;
            final Uri uri = musicItem.contentUri;
            if (uri == null) {
                return -20;
            }
            String str2 = musicItem.filePath;
            if (this.mode == 1) {
                iArr[0] = liveMusicCallBack2.setPushLiveMusic(uri, str2);
            } else {
                BackgroundTasks.executeTask(new Runnable() {
                    @Override
                    public void run() {
                        LiveMusicUtil.LiveMusicCallBack current = callBack;
                        if (current != null) {
                            playResult[0] = current.setPushLiveMusic(uri, musicItem.filePath);
                        }
                    }
                });
            }
            log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str2);
            if (iArr[0] == 0) {
                this.isPlaying = true;
                musicItem.playing = true;
                musicItem.selected = true;
                // Marks only entries with the same mediaId as playing and selected and clears
                // every other entry. The matching index goes into currentIndex for switchMusic's
                // fallback.
                int i3 = 0;
                while (true) {
                    ArrayList arrayList = this.musicList;
                    if (i3 >= arrayList.size()) {
                        break;
                    }
                    if (((MusicItem) arrayList.get(i3)).mediaId != musicItem.mediaId) {
                        ((MusicItem) arrayList.get(i3)).playing = false;
                        ((MusicItem) arrayList.get(i3)).selected = false;
                    } else {
                        ((MusicItem) arrayList.get(i3)).playing = true;
                        ((MusicItem) arrayList.get(i3)).selected = true;
                        this.currentIndex = i3;
                    }
                    i3++;
                }
                ArrayList arrayList2 = this.progressCallBacks;
                if (arrayList2 != null) {
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        ((MusicProgressChangeCallBack) it.next()).onStartMusic(musicItem);
                    }
                }
                return 0;
            }
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            log(builder.append(iArr[0]).toString());
        }
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return -30;
    }
}
