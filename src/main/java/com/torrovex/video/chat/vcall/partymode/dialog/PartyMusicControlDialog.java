/*
 * Bottom dialog for party mode that controls background music and offers backgrounds to choose.
 * onRestore finds the views, hooks the LiveMusicManager when one is set and music is enabled,
 * sends a party info request whose result lands in an observed view model live data, and installs
 * the background adapter. The play, pause, next and previous callbacks from BgMusicPlayerView
 * either drive the manager through dispatchMusicAction or, without an enabled manager, step
 * through the local musicList, and then report the track to OnPartyControlListener through
 * notifyBgmUpdate. Tapping the stop area opens a confirmation AlertDialog whose buttons
 * PartyDialogCallbacks and PartyDialogClickListener wire up. roomId, userId, musicEnabled and
 * controlListener are only read here, so they must be set from outside before onRestore runs.
 */
package com.torrovex.video.chat.vcall.partymode.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.ConstantStrings;
import com.app.album.preview.MultiCaseObserver;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.view.gallery.DismissDispatcher;
import com.app.live.StringDecryptor;
import com.app.live.livemusic.LiveMusicManager;
import com.app.live.livemusic.MusicItem;

import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.security.util.AlertDialog;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.vcall.partymode.PartyModeTracker;
import com.torrovex.video.chat.vcall.partymode.PartyModeViewModel;
import com.torrovex.video.chat.vcall.partymode.adapter.PartyBgListAdapter;
import com.torrovex.video.chat.vcall.partymode.view.BgMusicPlayerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.subscription.model.GroupItem;

import java.util.ArrayList;

public class PartyMusicControlDialog extends LMDialogFragmentProxy implements View.OnClickListener, BgMusicPlayerView.OnMusicViewClickCallBack {

    /**
     * Status strings handed to updateBgm: default or pause as the bgm status, start, next or
     * previous as the second status.
     */
    public final static String bgmDefaultTag = StringDecoder.
            decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String bgmPauseTag = StringDecoder.
            decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String bgmNextTag = StringDecoder.
            decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String bgmPreviousTag = StringDecoder.
            decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String bgmStartTag = StringDecoder.
            decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Sent with every tracking event and as the second value of the party info request.
     */
    public String roomId;
    public String userId;
    public FrameLayout stopContainer;
    public BgMusicPlayerView musicPlayerView;
    public LMTextView emptyView;
    public RecyclerView bgListView;
    public PartyBgListAdapter bgAdapter;
    public LiveMusicManager musicPlayer;
    /**
     * When false, or when musicPlayer is null, the music callbacks work on musicList and
     * currentMusic instead of the manager.
     */
    public boolean musicEnabled;
    /**
     * Track matched by mediaId when stepping through the local list, and the one startMusic plays
     * when the manager is not yet in mode 2.
     */
    public MusicItem currentMusic = null;
    /**
     * Party playlist, loaded into the manager on the first dispatch that switches it to mode 2,
     * and walked directly on the local path.
     */
    public final ArrayList musicList = new ArrayList<MusicItem>();
    public OnPartyControlListener controlListener;
    /**
     * Kept so a second tap cannot open another confirmation while one is showing, and so the
     * button handlers can dismiss it.
     */
    public AlertDialog stopDialog;
    public PartyModeViewModel viewModel;

    public PartyMusicControlDialog() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public Showable createDialog(Context context) {
        // Full width and wrap-content height (-1 and -2), 40% dim behind, anchored to the bottom
        // of the screen.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.PARTY_MODE_DIALOG_ID)
                .setContentView(R.layout.dialog_party_music_control, -1, -2)
                .setBackgroundAlpha(0.4f)
                .setGestureMode(2)
                .setGravity(Gravity.BOTTOM)
                .build();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        getDialogFrame().setLayout(-1, -2);
        stopContainer = (FrameLayout) findDialogView(R.id.fl_party_stop);
        stopContainer.setOnClickListener(this);

        musicPlayerView = (BgMusicPlayerView) findDialogView(R.id.view_bg_music);
        musicPlayerView.setOnMusicViewClickCallBack(this);

        bgListView = (RecyclerView) findDialogView(R.id.rv_bg_list);
        emptyView = (LMTextView) findDialogView(R.id.tv_no_bg);

        // Both the player view and progressCallback are added to the manager's progress callbacks;
        // onDialogDestroy removes progressCallback again.
        if (musicPlayer != null && musicEnabled) {
            musicPlayerView.bindMusic(musicPlayer.currentMusic);
            musicPlayer.setPlayOrder(3);
            musicPlayer.progressCallBacks.add(musicPlayerView);
            musicPlayer.progressCallBacks.add(progressCallback);
        }

        viewModel = (PartyModeViewModel) BeamDataUtils.createViewModel(PartyModeViewModel.class);
        viewModel.partyInfoLiveData.observe(fragment, dataObserver);

        // request the party info; the result is delivered to the view model's live data
        MultiTypeHttpMessage message = new MultiTypeHttpMessage(true, 21);
        message.firstValue = userId;
        message.secondValue = roomId;
        message.addSignature();
        message.setNetworkLiveData(viewModel.partyInfoLiveData);
        HttpClient.getInstance().sendRequest(message);

        // Backgrounds scroll horizontally in a single row.
        bgListView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        bgListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }

                // Holds the row's adapter position despite its name: the first row gets 12dp on
                // the left and 10dp on the right, every later row only 10dp on the right.
                int itemCount = parent.getChildAdapterPosition(view);
                if (itemCount == 0) {
                    outRect.left = DisplayUtils.dipToPxRounded(12.0f);
                    outRect.right = DisplayUtils.dipToPxRounded(10.0f);
                } else {
                    outRect.right = DisplayUtils.dipToPxRounded(10.0f);
                }
            }
        });
        // With no item animator, rebinding rows shows no change animation.
        bgListView.setItemAnimator(null);
        PartyBgListAdapter adapter = new PartyBgListAdapter();
        // Background taps reach PartyDialogCallbacks, which forwards them to
        // controlListener.updateBg.
        adapter.bgSelectListener = new PartyDialogCallbacks(this);
        // The row inflater is taken from the application context, not the dialog's context.
        adapter.inflater = LayoutInflater.from(AppGlobals.application.getApplicationContext());
        bgAdapter = adapter;
        bgListView.setAdapter(adapter);
    }

    @Override
    public void onDialogDestroy() {
        // Clearing musicPlayer sends any later music callback down the local-list path.
        if (musicPlayer != null) {
            musicPlayer.progressCallBacks.remove(progressCallback);
            musicPlayer = null;
        }
    }

    @Override
    public void startMusic() {
        PartyModeTracker.trackEvent(PartyModeTracker.TRACK_ACTION_PARTY_STOP
                , PartyModeTracker.TRACK_KEY_TASK_ID, roomId);
        if (musicPlayer != null && musicEnabled) {
            if (musicPlayer.mode != 2 && currentMusic != null) {
                dispatchMusicAction(1, currentMusic);
            } else {
                musicPlayer.resume();
            }
            notifyBgmUpdate(musicPlayer.currentMusic, bgmDefaultTag, bgmStartTag);
        } else {
            notifyBgmUpdate(currentMusic, bgmDefaultTag, bgmStartTag);
        }
    }

    @Override
    public void pauseMusic() {
        PartyModeTracker.trackEvent(PartyModeTracker.TRACK_ACTION_CHANGE_BG
                , PartyModeTracker.TRACK_ACTION_TASK_SHOW, roomId);
        if (musicPlayer != null && musicEnabled) {
            dispatchMusicAction(2, null);
            notifyBgmUpdate(musicPlayer.currentMusic, bgmPauseTag, bgmStartTag);
        } else {
            notifyBgmUpdate(currentMusic, bgmPauseTag, bgmStartTag);
        }
    }


    @Override
    public void nextMusic() {
        PartyModeTracker.trackEvent(PartyModeTracker.TRACK_KEY_VID
                , PartyModeTracker.TRACK_ACTION_DIALOG_CLOSE, roomId);
        // Manager path: action 3 switches forward. Local path: the currentMusic entry is found by
        // mediaId and the next entry is taken with wrap-around, e.g. in a list of 3, index 2 leads
        // to index 0 and index 0 to index 1; that entry is marked playing, reported and bound to
        // the player view.
        if (musicPlayer != null && musicEnabled) {
            dispatchMusicAction(3, null);
        } else if (musicList.size() > 0) {
            //update current palying media
            for (int i = 0; i < musicList.size(); i++) {
                MusicItem it = (MusicItem) musicList.get(i);
                if (it != null && currentMusic != null && it.mediaId == currentMusic.mediaId) {
                    if (i == musicList.size() - 1) {
                        MusicItem next = (MusicItem) musicList.get(0);
                        notifyBgmUpdate(next, bgmDefaultTag, bgmNextTag);
                        if (next != null) {
                            next.playing = true;
                            if (musicPlayerView != null) {
                                musicPlayerView.bindMusic(next);
                            }
                        }

                    } else {
                        MusicItem next = (MusicItem) musicList.get(i + 1);
                        notifyBgmUpdate(next, bgmDefaultTag, bgmNextTag);
                        if (next != null) {
                            next.playing = true;
                            if (musicPlayerView != null) {
                                musicPlayerView.bindMusic(next);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void previousMusic() {
        // While the manager's playResult[0] is nonzero, a toast is shown and the method returns
        // before any tracking or switching.
        if (musicPlayer != null && musicEnabled && musicPlayer.playResult[0] != 0) {
            ToastUtils.showToastResId(context, R.string.party_mode_bg_null, Toast.LENGTH_SHORT);
            return;
        }
        PartyModeTracker.trackEvent(PartyModeTracker.TRACK_ACTION_STOP_MUSIC
                , PartyModeTracker.TRACK_ACTION_PARTY_START, roomId);
        if (musicPlayer != null && musicEnabled) {
            dispatchMusicAction(4, null);
        } else if (musicList.size() > 0) {
            //update current palying media
            for (int i = 0; i < musicList.size(); i++) {
                MusicItem it = (MusicItem) musicList.get(i);
                if (it != null && currentMusic != null && it.mediaId == currentMusic.mediaId) {
                    // Stepping back wraps from the first entry to the last, e.g. in a list of 4,
                    // index 0 leads to 3 and index 2 to 1.
                    if (i == 0) {
                        MusicItem next = (MusicItem) musicList.get(musicList.size() - 1);
                        notifyBgmUpdate(next, bgmDefaultTag, bgmPreviousTag);
                        if (next != null) {
                            next.playing = true;
                            if (musicPlayerView != null) {
                                musicPlayerView.bindMusic(next);
                            }
                        }
                    } else {
                        MusicItem next = (MusicItem) musicList.get(i - 1);
                        notifyBgmUpdate(next, bgmDefaultTag, bgmPreviousTag);
                        if (next != null) {
                            next.playing = true;
                            if (musicPlayerView != null) {
                                musicPlayerView.bindMusic(next);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // A null view is still reported to the auto-track helper, then ignored.
        if (v == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.fl_party_stop) {
            PartyModeTracker.trackEvent(PartyModeTracker.TRACK_KEY_PARTY_ID
                    , PartyModeTracker.TRACK_KEY_SOURCE, roomId);
            // A new confirmation is built only when none is showing; its PartyDialogCallbacks
            // wires the buttons when the dialog is created.
            if (stopDialog == null || !stopDialog.isShowing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, ConstantStrings.PARTY_MODE_DIALOG_ID);
                builder.setCustomView(R.layout.lm_vcall_party_stop);
                builder.setOnCreateListener(new PartyDialogCallbacks(this));
                stopDialog = builder.build();
                stopDialog.showDialog();

                stopDialog.dismissListener = new DismissDispatcher(this, 4);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Action codes: 1 plays item, 2 pauses, 3 switches forward, 4 switches back; with no manager
     * nothing happens and item is used only by action 1.
     */
    public void dispatchMusicAction(int action, MusicItem item) {
        if (musicPlayer == null) {
            return;
        }
        // switch the player to the party playlist before acting on it
        if (musicPlayer.mode != 2) {
            musicPlayer.setMode(2);
            musicPlayer.setMusicList(musicList);
        }
        // Only forward and back switches are refused with a loading toast while playResult[0] is
        // nonzero; play and pause still go through.
        if ((action == 3 || action == 4) && musicPlayer.playResult[0] != 0) {
            ToastUtils.showToastResId(context, R.string.party_mode_bg_loading, Toast.LENGTH_SHORT);
            return;
        }
        if (action == 1) {
            musicPlayer.playMusic(item);
        } else if (action == 2) {
            musicPlayer.pause();
        } else if (action == 3) {
            musicPlayer.switchMusic(true);
        } else if (action == 4) {
            musicPlayer.switchMusic(false);
        }
    }

    /**
     * Registered in onRestore on partyInfoLiveData, with the fragment as lifecycle owner.
     */
    public final MultiCaseObserver dataObserver = new MultiCaseObserver(this, 9);

    /**
     * Only onStartMusic acts, rebinding the player view to the track that started; the other
     * callbacks do nothing.
     */
    public final LiveMusicManager.MusicProgressChangeCallBack progressCallback = new LiveMusicManager.MusicProgressChangeCallBack() {
        @Override
        public void onStartMusic(MusicItem item) {
            if (item != null && musicPlayerView != null) {
                musicPlayerView.bindMusic(item);
            }
        }

        @Override
        public void onProgressChanged(long progress) {

        }

        @Override
        public void onDeleteMusic(MusicItem item) {

        }


        @Override
        public void onMusicChanged(MusicItem item) {

        }
    };

    /**
     * A null track, or no control listener, sends nothing.
     */
    public void notifyBgmUpdate(MusicItem musicItem, String bgmStatus, String spsStatus) {
        if (musicItem == null) {
            return;
        }
        if (controlListener != null) {
            controlListener.updateBgm(musicItem, bgmStatus, spsStatus);
        }
    }

    /**
     * Host callbacks: updateBg when a background is picked, onPartyStop when the stop is
     * confirmed, updateBgm with a track and its two status strings.
     */
    public interface OnPartyControlListener {
        void updateBg(GroupItem partyRoomBgRes);

        void onPartyStop();

        void updateBgm(MusicItem bgm, String bgmStatus, String spsStatus);
    }
}
