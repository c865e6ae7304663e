/*
 * Fragment for searching songs: each edit of the search field is split into terms, rebuilt into
 * one search string and passed to loadLocalMusic, which refills the list shown through
 * songAdapter. Picking a song ends in onEditStart, which posts work to mainHandler to stop preview
 * playback and hand the music to whichever host activity type is present. The soft keyboard is
 * shown on resume while the fragment is visible and hidden on pause, destroy, hide, preview reset
 * and cancel. Clearing the field through onBgmSelectionDone also empties the list, because the
 * text watcher handles empty input.
 */
package com.app.live.activity.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.BgmPresenter;
import com.app.shortvideo.view.adapter.SongAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obleno.recordlib.service.util.ClickDebouncer;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.request4.RequestParamEncoder;

public class SongSearchFra extends SongLocalBaseFra implements View.OnClickListener {
    public static final int START_INDEX = 0;

    public View rootView;
    public EditText searchEdt;
    public String searchText = "";

    /**
     * Stores musicInfo in the arguments bundle under the key returned by StringDecoder.decode, so
     * it survives fragment re-creation along with the other arguments.
     */
    public static SongSearchFra newInstance(SongSelectFra.MusicInfo musicInfo) {
        SongSearchFra songSearchFragment = new SongSearchFra();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), musicInfo);
        songSearchFragment.setArguments(args);
        return songSearchFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params from the XML are not applied
        // against the container.
        rootView = inflater.inflate(R.layout.fra_short_vid_search_view, null);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.local_music_search_list);
        // DISABLED turns off the pull-to-refresh gestures, so the list scrolls like a plain
        // ListView.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        searchEdt = (EditText) rootView.findViewById(R.id.local_music_search_view);
        rootView.findViewById(R.id.local_music_search_cancel).setOnClickListener(this);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = String.valueOf(s);
                String[] textArray = text.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // String.split drops trailing empty strings, so text made only of separators
                // yields an empty array and is handled like an empty field: the list is cleared,
                // redrawn and the adapter reset before returning.
                if (TextUtils.isEmpty(s) || textArray.length == 0) {
                    musicList.clear();
                    songAdapter.notifyDataSetChanged();
                    songAdapter.reset();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // sb gets a leading piece from appendParts before the joined terms are appended to
                // it.
                KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
                // Builds the search pattern from the non-empty terms
                StringBuilder terms = new StringBuilder();
                for (int i = 0; i < textArray.length; i++) {
                    // Consecutive separators leave empty entries in the array, and these are
                    // skipped here.
                    if (!TextUtils.isEmpty(textArray[i])) {
                        // Nine replacements run in order on each term, so a later replace also
                        // sees text produced by an earlier one.
                        String s2 = textArray[i]
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Each cleaned term is written twice, wrapped by three fixed pieces.
                        terms.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .append(s2)
                                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                .append(s2)
                                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // A joining piece is added after a term only when it is not the last array
                        // entry.
                        if (i + 1 < textArray.length) {
                            KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), terms);
                        }
                    }
                }
                // The final search string is built from sb after the terms are appended, and it
                // replaces the previous searchText.
                SongSearchFra.this.searchText = RequestParamEncoder.buildString("", "",
                        StringDecryptor.decrypt("", ""), sb.append(terms.toString()));
                // A query runs only when the built string is non-empty; the adapter is reset first
                // so results from the previous query are not mixed in.
                if (!TextUtils.isEmpty(SongSearchFra.this.searchText)) {
                    songAdapter.reset();
                    loadLocalMusic(searchText, true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // A new presenter is created each time the view is created.
        bgmPresenter = new BgmPresenter(getHostActivity(), new SoundEffectManager(SongSearchFra.this.getContext()));
        // musicList and the presenter's pendingTasks are the same list object, so
        // musicList.clear() also empties the presenter's list.
        musicList = bgmPresenter.pendingTasks;
        songAdapter = new SongAdapter(activity, mainHandler, bgmPresenter, soundEditListener, musicInfo);
        // The index is set to -1 after the adapter has received musicInfo.
        musicInfo.index = -1;
        songAdapter.itemClickListener = itemClickListener;
        listView.setAdapter(songAdapter);
        return rootView;
    }

    @Override
    public final void onEditStart() {
        // Nothing happens when activity is null; otherwise the work runs later on mainHandler's
        // thread.
        if (activity != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // For the edit screen: stop preview playback, make localMusicFragment current,
                    // call showFragment(null), clear the search (which also empties the list) and
                    // then apply the music volume. Host activities of any other type get no
                    // action.
                    if (activity instanceof VideoEditActivity) {
                        VideoEditActivity edit = (VideoEditActivity) activity;
                        songAdapter.stopPlayer();
                        edit.currentFragment = edit.localMusicFragment;
                        edit.showFragment(null);
                        onBgmSelectionDone();
                        applyMusicVolume();
                    } else if (activity instanceof ShortVideoRecorderActivity) {
                        ShortVideoRecorderActivity record = (ShortVideoRecorderActivity) activity;
                        songAdapter.stopPlayer();
                        // The recorder screen only stops playback and receives musicInfo, and the
                        // search text is left as it is.
                        record.applyMusicInfo(musicInfo);
                    }
                }
            });
        }
    }

    @Override
    public final void onBgmSelectionDone() {
        // Setting empty text fires afterTextChanged, which takes the empty branch and clears and
        // resets the list.
        searchEdt.setText("");
    }

    @Override
    public final void onClick(View v) {
        // Rapid repeat clicks are still reported to the tracker but do nothing else.
        if (ClickDebouncer.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Cancel clears the search, hides the keyboard and then leaves the screen through the
        // activity's back handling.
        if (v.getId() == R.id.local_music_search_cancel) {
            onBgmSelectionDone();
            hideKeyboard();
            activity.onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false while the fragment is hidden or detached, so the keyboard is forced
        // up only for the shown search screen.
        if (isVisible()) {
            searchEdt.setFocusable(true);
            searchEdt.requestFocus();
            try {
                ((InputMethodManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).showSoftInput(searchEdt, InputMethodManager.SHOW_FORCED);
            } catch (Exception exception) {
                // Errors from the service lookup or cast are printed and ignored, so resume still
                // completes.
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @Override
    public final void resetPreview() {
        hideKeyboard();
    }

    /**
     * The window token of searchEdt identifies which window's keyboard to close, and flags 0 hides
     * it whether it was opened implicitly or forced. A null activity also ends in the catch block
     * instead of crashing.
     */
    public final void hideKeyboard() {
        try {
            ((InputMethodManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).hideSoftInputFromWindow(searchEdt.getWindowToken(), 0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Hiding the fragment closes the keyboard; showing it again does not reopen it, because
        // only onResume does that.
        if (isHidden) {
            hideKeyboard();
        }
    }
}
