/*
 * Lets the user pick local MP3 tracks for live music and saves the picks. onCreateView posts
 * loadMusicTask to a worker handler, which queries the device's external audio store, filters the
 * rows and reports back through getMusicSuccess or getMusicFaild. Those callbacks post to
 * mainHandler to fill the adapter or show the empty view. Tapping rows adds tracks to
 * selectedList. commitSelection, run by the back button and by onDestroy, writes the picks as a
 * JSON array to preferences and hands them to selectCallBack.
 */
package com.app.live.livemusic;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.common.prefs.SettingsStore;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.fra.BaseFra;
import com.app.util.PrefsUtil;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class LiveMusicLocalMusicListFragment extends BaseFra
        implements View.OnClickListener, LiveMusicUtil.GetMusicListCallBack {
    public LowMemImageView backImg;
    public RecyclerView recyclerView = null;
    public LiveLocalMusicRecyAdapter adapter;
    public LocalMusicSelectCallBack selectCallBack = null;
    /**
     * Written by the callbacks on the loader's thread and read on the main thread, so it is
     * atomic; true from the moment the query is posted until a result callback runs.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Newest pick first, capped at 50 entries by the row click handler; it outlives view
     * recreation because it belongs to the fragment instance.
     */
    public final ArrayList<MusicItem> selectedList = new ArrayList<>();
    /**
     * Replaced wholesale on a successful load; row positions from the adapter index into this
     * list, which holds the same items in the same order as the adapter's copy.
     */
    public ArrayList<MusicItem> musicList = new ArrayList<>();
    public TextView emptyTv;
    public TextView learnImportTv;
    public LowMemImageView descriptionImg;
    /**
     * Runs on the handler from ThreadHandlers.getFirstHandler(); the query uses the projection,
     * selection, arguments and sort order kept in LiveMusicUtil.
     */
    public final Runnable loadMusicTask = new Runnable() {
        @Override
        public void run() {
            ContentResolver contentResolver = AppGlobals.application.getContentResolver();
            if (contentResolver == null) {
                getMusicFaild(-1);
            }
            ArrayList<MusicItem> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        LiveMusicUtil.projection, LiveMusicUtil.selection,
                        LiveMusicUtil.selectionArgs, LiveMusicUtil.sortOrder);
                int idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int titleColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int durationColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int artistColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int albumColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int pathColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                cursor.getColumnIndex(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A row is skipped when its path is empty, lacks LiveMusicUtil.STRING_MP3 or names
                // a file that no longer exists on disk.
                while (cursor.moveToNext()) {
                    String path = cursor.getString(pathColumn);
                    if (StringUtils2.isEmpty(path) || !path.contains(LiveMusicUtil.STRING_MP3)
                            || !new File(path).exists()) {
                        continue;
                    }
                    // MediaStore durations are milliseconds, so 60000 to 660000 means 1 to 11
                    // minutes: a 45000 ms clip is dropped, a 180000 ms song is kept.
                    int duration = cursor.getInt(durationColumn);
                    // keep only tracks within the accepted length range
                    if (duration < 60000 || duration > 660000) {
                        continue;
                    }
                    long id = cursor.getLong(idColumn);
                    String title = cursor.getString(titleColumn);
                    String artist = cursor.getString(artistColumn);
                    String album = cursor.getString(albumColumn);
                    long size = cursor.getInt(sizeColumn);
                    // The content URI is the external audio collection URI with the row id
                    // appended, so each item can be opened through the resolver as well as by its
                    // path.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    MusicItem item = new MusicItem(id, title, path, artist, album, duration, size, uri);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    item.toString();
                    list.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
                getMusicFaild(-2);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (list.size() > 0) {
                    getMusicSuccess(list);
                } else {
                    getMusicFaild(-3);
                }
            }
        }
    };

    /**
     * The back image commits the selection; the import link and the description image both open a
     * titled page explaining how to import music.
     */
    @Override
    public final void onClick(View v) {
        if (backImg == v) {
            commitSelection();
        } else if (learnImportTv == v || descriptionImg == v) {
            Context activity = getContext();
            if (activity != null) {
                StringBuilder url = new StringBuilder();
                ActivityAct.startWithTitle(activity,
                        androidx.work.impl.workers.a_2.C("", "",
                                com.vk.sdk.api.model.b.m(url, "", ""), url),
                        ResourceManager.getInstance().getString(R.string.local_music_how_to_import_music));
            }
        }
        // Runs for every click, including views that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each selected item is stored as its toString() text, in selectedList order, so the newest
     * pick comes first in the saved array.
     */
    public final void commitSelection() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < selectedList.size(); i++) {
            MusicItem item = selectedList.get(i);
            jsonArray.put(item.toString());
        }
        LiveMusicManager.log(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + jsonArray.toString());
        SettingsStore.getInstance();
        // Overwrites any previously saved list; an empty selection stores an empty JSON array.
        PrefsUtil.putString(SettingsStore.KEY_LIVE_MUSIC_LIST, jsonArray.toString());
        if (null != selectCallBack) {
            selectCallBack.onLocalMusicSelectSuccess(selectedList);
        }
        // Cancels a load that has not started yet, so no result arrives after the picks are handed
        // over.
        ThreadHandlers.getFirstHandler().removeCallbacks(loadMusicTask);
        hideLoading();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_live_music_local_list, container, false);
        backImg = rootView.findViewById(R.id.livemusic_back_img);
        backImg.setOnClickListener(this);
        emptyTv = rootView.findViewById(R.id.empty_tv);
        learnImportTv = rootView.findViewById(R.id.tv_learn_import_music);
        descriptionImg = rootView.findViewById(R.id.live_music_description);
        learnImportTv.setOnClickListener(this);
        descriptionImg.setOnClickListener(this);
        Context context = getContext();
        adapter = new LiveLocalMusicRecyAdapter();
        // The adapter gets its own list, filled later by copying musicList, so clearing it never
        // touches the fragment's list.
        adapter.musicList = new ArrayList<MusicItem>();
        adapter.context = context;
        adapter.callBack = new LiveLocalMusicRecyAdapter.LiveMusicCallBack() {
            @Override
            public void onClick(int pos) {
                // At 50 picks a toast is shown and the tap is ignored, even for rows already
                // chosen.
                if (selectedList.size() >= 50) {
                    ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.live_music_max_music, Toast.LENGTH_SHORT);
                    return;
                }
                MusicItem item = musicList.get(pos);
                // A row that is already active stays selected; the shown handler has no path that
                // removes a pick.
                if (item.active) {
                    return;
                }

                item.active = true;
                // Inserted at index 0, so the latest pick leads the list that commitSelection
                // saves.
                selectedList.add(0, item);

                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(selectedList.size());
                builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                builder.append(item);
                builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LiveMusicManager.log(builder.toString());
                // Only the tapped row is redrawn, which lets the adapter show its new active
                // state.
                adapter.notifyItemChanged(pos);
            }
        };
        recyclerView = rootView.findViewById(R.id.localmusic_recyclerview);
        Context c = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(c));
        recyclerView.setAdapter(adapter);
        // If a load was already flagged when the view is rebuilt, the pending task is removed and
        // the flag cleared instead of starting another query.
        if (loading.get()) {
            ThreadHandlers.getFirstHandler().removeCallbacks(loadMusicTask);
            loading.set(false);
        } else {
            loading.set(true);
            ThreadHandlers.getFirstHandler().post(loadMusicTask);
            // The spinner appears only if loading is still true 30 ms later, so a fast query never
            // shows it.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loading.get()) {
                        showLoading();
                    }
                }
            }, 30);
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Leaving the screen saves and reports the current picks, the same way the back button
        // does.
        commitSelection();
        hideLoading();
        super.onDestroy();
    }


    @Override
    public final void getMusicFaild(final int error) {
        // Cleared at once on the caller's thread so the delayed spinner check sees the load as
        // finished.
        loading.set(false);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(error);
                LiveMusicManager.log(builder.toString());
                // The fragment may be detached or its activity gone by the time this runs, so
                // views are touched only when still attached.
                if (!isAdded() || !isActivityAlive() || null == adapter) {
                    return;
                }
                hideLoading();
                setEmptyViewVisible(LiveMusicLocalMusicListFragment.this, true);
            }
        });
    }

    /**
     * Static and taking the fragment so the posted runnables can call it; the message and the
     * import link always share one visibility, while descriptionImg is left as is.
     */
    public static void setEmptyViewVisible(LiveMusicLocalMusicListFragment fragment, boolean visible) {
        fragment.emptyTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        fragment.learnImportTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void getMusicSuccess(final ArrayList<MusicItem> list) {
        loading.set(false);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Same attachment guard as the failure path; a result that arrives after the
                // fragment is gone is dropped.
                if (!isAdded() || !isActivityAlive() || null == adapter) {
                    return;
                }
                hideLoading();
                if (list.size() <= 0) {
                    setEmptyViewVisible(LiveMusicLocalMusicListFragment.this, true);
                } else {
                    setEmptyViewVisible(LiveMusicLocalMusicListFragment.this, false);
                    musicList = list;
                    StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(list.size());
                    LiveMusicManager.log(builder.toString());
                    // Picks made before this load are marked active again by finding equal items
                    // with indexOf, so the redrawn list shows them as chosen.
                    for (int i = 0; i < selectedList.size(); i++) {
                        MusicItem selectedItem = selectedList.get(i);
                        int index = musicList.indexOf(selectedItem);
                        if (index != -1) {
                            musicList.get(index).active = true;
                        }
                    }
                    // The adapter's list is cleared and refilled rather than replaced, keeping the
                    // list object the adapter already holds.
                    adapter.musicList.clear();
                    adapter.musicList.addAll(musicList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Receives selectedList itself, not a copy, when the selection is committed.
     */
    public interface LocalMusicSelectCallBack {
        void onLocalMusicSelectSuccess(ArrayList<MusicItem> musics);
    }
}
