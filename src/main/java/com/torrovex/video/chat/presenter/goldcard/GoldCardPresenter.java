/*
 * Connects the gold card entry view of a live room to the shared GoldCardData timer. initView
 * requests the card status into a view model that is observed for the fragment's view lifetime. It
 * then passes the anchor flag, vid and anchor name to the entry view and registers a listener on
 * the singleton's timer list. destroy removes that listener again.
 */
package com.torrovex.video.chat.presenter.goldcard;

import android.view.View;

import com.app.album.preview.ResultObserver;
import com.app.common.http.HttpClient;
import com.app.beam.data.BeamDataUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.goldcard.viewmodel.GoldCardViewModel;
import com.torrovex.video.chat.view.GoldCardEntryView;

import app.chat.request.GoldCardStatusRequest;
import app.live.ui.LiveRoomCallback;

import java.util.LinkedList;

public class GoldCardPresenter implements IGoldCardPresenter {

    public long lastTime;
    public GoldCardEntryView entryView;
    /**
     * One listener per presenter, so the contains checks can find it; it keeps this presenter
     * reachable from the singleton until destroy runs.
     */
    public final GoldCardPresenterListener listener = new GoldCardPresenterListener(this);
    public final ResultObserver observer = new ResultObserver(2);
    public GoldCardViewModel viewModel;
    public LiveRoomCallback fragment;
    public View treasureBox;

    public final boolean initView(View rootView, LiveRoomCallback fragment) {
        this.fragment = fragment;
        entryView = (GoldCardEntryView) rootView.findViewById(R.id.gold_card_entry_view);
        treasureBox = rootView.findViewById(R.id.hostTaskTreasureBox);
        this.viewModel = (GoldCardViewModel) BeamDataUtils.createViewModel(GoldCardViewModel.class);
        // Using the view lifecycle owner stops delivery once the fragment's view is destroyed.
        this.viewModel.goldCardData.observe(this.fragment.getViewLifecycleOwner(), this.observer);
        // the viewer's gold card status (ResultObserver 2 starts the card's count-down), asked as the recharge page asks it
        GoldCardStatusRequest request = new GoldCardStatusRequest();
        request.setNetworkLiveData(this.viewModel.goldCardData);
        HttpClient.send(request);
        GoldCardEntryView goldCardEntryView = this.entryView;
        boolean isAnchor = ((ChatFraBase)this.fragment).isAnchor;
        String vid = this.fragment.getVid();
        String anchorName = ((ChatFraBase)this.fragment).anchorName;
        // rootView must contain gold_card_entry_view and the fragment must be a ChatFraBase, or
        // these lines throw.
        goldCardEntryView.flagged = isAnchor;
        goldCardEntryView.sourceId = vid;
        goldCardEntryView.sourceName = anchorName;
        LinkedList<GoldCardListener> timerListeners = GoldCardData$Holder.getInstance().timerListeners;
        // Calling initView again does not register the listener twice.
        if (!timerListeners.contains(listener)) {
            timerListeners.add(listener);
        }
        return true;
    }

    @Override
    public final void destroy() {
        GoldCardData dataModel = GoldCardData$Holder.getInstance();
        GoldCardListener l = this.listener;
        // Must be called when the room closes, because the singleton outlives the presenter and
        // its views.
        if (dataModel.timerListeners.contains(l)) {
            dataModel.timerListeners.remove(l);
        }
    }

}
