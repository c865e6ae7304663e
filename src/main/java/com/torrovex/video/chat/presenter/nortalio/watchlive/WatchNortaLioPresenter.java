/*
 * Wires a live-room view to a JaldaRoState controller. bind stores the root view and fragment,
 * gives the controller a UI callback, and looks up the entry view that the callback shows and
 * hides. When the controller asks for the end dialog, the callback may first send a rank-upgrade
 * message, then shows the dialog either at once or five seconds later on the main thread.
 * showEndDialog reuses one dialog, fills its arguments with the user data and the anchor, live and
 * pk ids, and shows it through the fragment's child fragment manager. destroy cancels any delayed
 * dialog still pending.
 */
package com.torrovex.video.chat.presenter.nortalio.watchlive;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.work.impl.workers.a_2;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.ranked.NortaLioUtil;
import com.app.game.pk.ranked.audience.JaldaRoPKController$UICallback;
import com.app.immsg.bean.RendaBexUserData;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.presenter.aitools.dialog.ListenerDispatcher;
import com.torrovex.video.chat.presenter.nortalio.NortaLioEndDialog;
import com.torrovex.video.chat.view.NortaLioEntryView;
import com.vk.sdk.api.model.b;

import app.live.ui.LiveRoomCallback;
import jaldaro.JaldaRoState;

public class WatchNortaLioPresenter implements IWatchNortaLioPresenter {
    public static final String TAG;
    public String anchorId;
    public JaldaRoState controller;
    public NortaLioEndDialog dialog;
    public NortaLioEntryView entryView;
    public LiveRoomCallback fragment;
    /**
     * The handler runs on the main looper, so delayed dialogs run on the UI thread, and destroy
     * can cancel all of them at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String liveId;
    public String pkId;
    public NortaLioCallback rankUpgradeCallback;
    public View rootView;

    static {
        StringBuilder builder = new StringBuilder();
        TAG = a_2.C("", "", b.m(builder, "", ""), builder);
    }

    /**
     * Static so the delayed Runnable can call it with the presenter. It checks the activity again
     * because up to five seconds may pass after the call is scheduled.
     */
    public static void showEndDialog(WatchNortaLioPresenter presenter, RendaBexUserData data) {
        if (((BaseFra) presenter.fragment).isActivityAlive()) {
            // One dialog instance is created lazily and then reused, and each call replaces its
            // arguments.
            if (presenter.dialog == null) {
                presenter.dialog = new NortaLioEndDialog();
            }
            Bundle args = new Bundle();
            args.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), data);
            args.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            args.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), presenter.anchorId);
            args.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), presenter.liveId);
            args.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), presenter.pkId);
            presenter.dialog.setArgs(args);
            presenter.dialog.showDialog(presenter.fragment.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    public final boolean bind(View root, LiveRoomCallback frg) {
        this.rootView = root;
        this.fragment = frg;
        this.controller = new JaldaRoState();
        this.controller.callback = new JaldaRoPKController$UICallback() {
            @Override
            public void showNortaLioEntry() {
                WatchNortaLioPresenter.this.entryView.showEntry(true);
            }

            @Override
            public void hideNortaLioEntry() {
                WatchNortaLioPresenter.this.entryView.showEntry(false);
            }

            @Override
            public void showNortaLioEndDialog(final RendaBexUserData data, boolean delay) {
                if (((BaseFra) WatchNortaLioPresenter.this.fragment).isActivityAlive()) {
                    // The upgrade message is sent only when the data is enabled, a callback is
                    // registered and qualifying data exists; NortaLioUtil builds the title from
                    // the type and level codes.
                    if (data.enabled && WatchNortaLioPresenter.this.rankUpgradeCallback != null && data.qualifyingData != null) {
                        WatchNortaLioPresenter.this.rankUpgradeCallback.onRankUpgrade(ResourceManager.getInstance().formatString(R.string.rank_pk_rank_upgrade_reminder_msg, NortaLioUtil.getRankTitle(data.qualifyingData.typeCode, data.qualifyingData.levelCode)));
                    }
                    // The message goes out before the dialog, so on the delayed path it arrives
                    // about five seconds before the dialog appears.
                    if (delay) {
                        WatchNortaLioPresenter.this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WatchNortaLioPresenter.showEndDialog(WatchNortaLioPresenter.this, data);
                            }
                        }, 5000);
                    } else {
                        WatchNortaLioPresenter.showEndDialog(WatchNortaLioPresenter.this, data);
                    }
                }
            }
        };
        this.entryView = (NortaLioEntryView) this.rootView.findViewById(R.id.lm_frg_view_pk_card_entry);
        // Clicks on the entry view go to a ListenerDispatcher built with this presenter and mode
        // 4.
        this.entryView.setListener(new ListenerDispatcher(this, 4));
        // Always returns true.
        return true;
    }

    @Override
    public final void destroy() {
        // A null token removes every pending Runnable and message on this handler, so no end
        // dialog opens after destroy.
        this.handler.removeCallbacksAndMessages(null);
    }

}
