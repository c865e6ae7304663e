/*
 * Builds a countdown entry view from a layout and hands it to an OnAddWelviLioViewListener to be
 * placed or removed. init inflates the layout and wires the end of the entry's countdown to a
 * removal request. setWelviLioInfo then fills the entry and asks for it to be added. The same
 * entryRootView is passed on both add and remove, so the listener can match the two calls.
 */
package com.torrovex.video.chat.welvilio.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.album.holder.OnClickDispatcher;
import com.app.immsg.bean.RecordInfo;
import com.app.livesdk.R;
import com.app.util.MyCountDownTimer.CountDownLitener;
import com.torrovex.video.chat.welvilio.view.WelviLioEntryView;

import app.live.ui.LiveRoomCallback;

public class LiveWelviLioPresenter implements ILiveWelviLioPresenter {
    public LiveRoomCallback hostView;
    public RecordInfo welviLioInfo;

    public View entryRootView;
    public WelviLioEntryView welviLioEntry;

    public OnAddWelviLioViewListener listener;

    /**
     * Returns before inflating when the host or its context is null, which leaves welviLioEntry
     * null; setWelviLioInfo treats that case as a removal.
     */
    public final boolean init(View rootView, LiveRoomCallback hostView) {
        this.hostView = hostView;
        if (hostView == null) {
            return false;
        }
        final Context context = hostView.getContext();
        if (context == null) {
            return false;
        }
        // Inflated with no parent, so layout_ attributes on the layout's root are dropped and the
        // view takes the layout params of whatever container the listener adds it to.
        entryRootView = LayoutInflater.from(context).inflate(R.layout.live_room_fans_group_layout, null);
        welviLioEntry = entryRootView.findViewById(R.id.fans_group_entry);
        welviLioEntry.setCountDownListener(new CountDownLitener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When the countdown ends, the whole entry root is offered for removal; listener
                // may be null, so each use checks it.
                if (listener != null) {
                    listener.removeWelviLioView(entryRootView);
                }
            }
        });
        welviLioEntry.setOnClickListener(new OnClickDispatcher(this, 26));
        return false;
    }

    public final void setWelviLioInfo(RecordInfo welviLioInfo) {
        this.welviLioInfo = welviLioInfo;
        // Without a successful init there is no entry view, so the listener is told to remove
        // entryRootView, which may be null then. A null welviLioInfo still adds the view; setData
        // ignores it and keeps earlier content.
        if (welviLioEntry != null) {
            welviLioEntry.setData(welviLioInfo);
            if (listener != null) {
                listener.addWelviLioView(entryRootView);
            }
        } else {
            if (listener != null) {
                listener.removeWelviLioView(entryRootView);
            }
        }
    }

    public interface OnAddWelviLioViewListener {
        void addWelviLioView(View view);
        void removeWelviLioView(View view);
    }

}
