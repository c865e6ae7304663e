package com.torrovex.video.chat.presenter.nortalio.uplive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.album.preview.MultiCaseObserver;
import com.app.common.http.HttpClient;
import com.app.game.pk.ranked.NortaLioManager;
import com.app.game.pk.ranked.NortaLioStateUtil;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.torrovex.video.chat.presenter.nortalio.active.NortaLioActiveManager$ActiveStatusFlags;
import com.torrovex.video.chat.presenter.nortalio.active.NortaLioActiveManager$UICallback;
import com.torrovex.video.chat.presenter.nortalio.viewmodel.NortaLioViewModel;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.ui.LiveRoomCallback;
import nortalio.NortaLioActiveInfoRequest;
import nortalio.NortaLioState;

/**
 * The host's ranked PK in the up-live room. It keeps the match controller (NortaLioManager), whose status changes
 * UpNortaLioStatusObserver turns into toasts, dialogs and the ranked page's status; it checks whether the ranked
 * season and the match day run (the room's config starts the check, the server's active info answers it through
 * MultiCaseObserver into the NortaLioState) and tells the room through its NortaLioCallback; it shows the guide
 * picture once that is loaded, and the ranked page in an H5 dialog.
 */
public final class UpNortaLioPresenter extends IUpNortaLioPresenter implements NortaLioActiveManager$UICallback {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final NortaLioManager nortaLioController = new NortaLioManager();
    public final NortaLioState activeState = new NortaLioState();
    public LiveRoomCallback fragment;
    public NortaLioCallback nortaLioCallback;
    public NortaLioViewModel viewModel;
    public H5DialogFragment h5Dialog;
    public LMDialog guideDialog;
    /** A new match is started once the running one has gone back to idle (state 0). */
    public boolean pkAgainPending;
    /** The address of the guide picture, which UpNortaLioTask checks is loaded before the guide shows. */
    public String roomId;
    /** The ranked PK pictures of the room config (ChatFraUplive$9$1 sets and preloads them). */
    public String bannerUrl;
    public String firstImageUrl;
    public String secondImageUrl;
    public String thirdImageUrl;

    public final boolean bind(LiveRoomCallback frg, NortaLioCallback callback) {
        this.fragment = frg;
        this.nortaLioCallback = callback;
        this.nortaLioController.hostLazy = callback::initPKHostControl;
        this.nortaLioController.observers = new LinkedList();
        this.nortaLioController.observers.add(new UpNortaLioStatusObserver(this));
        this.activeState.callback = this;
        this.viewModel = new ViewModelProvider((Fragment) frg).get(NortaLioViewModel.class);
        this.viewModel.nortaLioData.observe(frg.getViewLifecycleOwner(), new MultiCaseObserver(this.activeState, 10));
        return true;
    }

    /**
     * The room config told whether ranked PK is on (enabled), whether the match day runs (dayOn) and the seconds
     * until the day begins and ends; the server is then asked for the active info, which settles the state.
     */
    public final void startActiveCheck(boolean enabled, boolean dayOn, long beginTimeLeft, long endTimeLeft) {
        if (!enabled) {
            int previous = NortaLioState.computeFlags(this.activeState.flags);
            this.activeState.flags = 0;
            this.activeState.rankInfo = null;
            onActiveInfoUpdate(0, previous != 0, this.activeState);
            return;
        }
        this.activeState.flags = NortaLioActiveManager$ActiveStatusFlags.FLAG_SEASON_ENABLE
                | (dayOn ? NortaLioActiveManager$ActiveStatusFlags.FLAG_DAY_ENABLE : 0)
                | NortaLioActiveManager$ActiveStatusFlags.FLAG_STATUS_QUERY;
        this.activeState.dayBeginTimeLeft = beginTimeLeft;
        this.activeState.dayEndTimeLeft = endTimeLeft;
        this.activeState.lastUpdateTime = SystemClock.elapsedRealtime();
        onActiveChecking();
        if (this.viewModel != null) {
            NortaLioActiveInfoRequest request = new NortaLioActiveInfoRequest();
            request.setNetworkLiveData(this.viewModel.nortaLioData);
            HttpClient.getInstance();
            HttpClient.send(request);
        }
    }

    @Override
    public final void onActiveInfoUpdate(int flags, boolean isPreTime, NortaLioState activeInfo) {
        if (this.nortaLioCallback != null) {
            this.nortaLioCallback.onNortaLioActiveInfoUpdate(isPreTime, activeInfo);
        }
        // the match day has just begun: the guide picture shows once it is loaded
        if (isPreTime && flags == 2 && !TextUtils.isEmpty(this.bannerUrl)) {
            this.roomId = this.bannerUrl;
            this.handler.post(new UpNortaLioTask(this, 0));
        }
    }

    @Override
    public final void onActiveCheckCompleted() {
        if (this.nortaLioCallback != null) {
            this.nortaLioCallback.onNortaLioActiveCheckCompleted();
        }
    }

    @Override
    public final void onActiveChecking() {
        if (this.nortaLioCallback != null) {
            this.nortaLioCallback.onNortaLioActiveChecking();
        }
    }

    /** The match state and its reason code, as the ranked page is told of them. */
    public final String getStatusJson() {
        int status = this.nortaLioController.getState();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NortaLioStateUtil.extractField(status));
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0x83ffffff & status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** Opens the ranked PK page while a match is being sought; the status observer keeps it told and closes it. */
    public final void openSubscribePage() {
        if (this.fragment == null || !((BaseFra) this.fragment).isActivityAlive()) {
            return;
        }
        if (this.h5Dialog != null && this.h5Dialog.isShowing()) {
            return;
        }
        this.h5Dialog = new H5DialogFragment((H5DialogFragment.DataProvider) null);
        this.h5Dialog.setUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.h5Dialog.showDialog(this.fragment.getChildFragmentManager(), TAG);
    }

    public final void showGuideDialog() {
        if (this.fragment == null || !((BaseFra) this.fragment).isActivityAlive() || TextUtils.isEmpty(this.roomId)) {
            return;
        }
        if (this.guideDialog != null) {
            this.guideDialog.dismiss();
        }
        Context context = this.fragment.getContext();
        LMCommonImageView image = new LMCommonImageView(context, null);
        image.displayImage(this.roomId, 0);
        image.setOnClickListener(v -> {
            if (this.guideDialog != null) {
                this.guideDialog.dismiss();
            }
        });
        this.guideDialog = new LMDialog.Builder<>(context)
                .setContentView(image, -2, -2)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build();
        this.guideDialog.show();
    }

    @Override
    public final void destroy() {
        this.handler.removeCallbacksAndMessages(null);
        this.activeState.callback = null;
        if (this.guideDialog != null) {
            this.guideDialog.dismiss();
            this.guideDialog = null;
        }
        if (this.h5Dialog != null && this.h5Dialog.isShowing()) {
            this.h5Dialog.dismiss();
        }
        this.h5Dialog = null;
    }
}
