/*
 * Drives the mixed treasure box in a live room. bindView creates the view model and ties both
 * observers to its box info and open result LiveData under the fragment's view lifecycle.
 * Depending on the video's throughGame, it may also request the open result at once. showBox
 * stores the box and opens a receive dialog, and box taps lead back to requestOpenResult.
 */
package com.torrovex.video.chat.presenter.mixedtreasurebox;

import android.view.View;

import com.app.beam.data.BeamDataUtils;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.MessageStyle;
import com.app.ConstantStrings;
import com.app.live.activity.VideoDataInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.app.user.h5.UserApiMessage;
import com.app.common.http.HttpClient;
import com.applovin.exoplayer2.a.n;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.mixedtreasurebox.viewmodel.MixedTreasureBoxViewModel;

import app.treasurebox.TreasureBoxResultObserver;
import app.live.ui.LiveRoomCallback;

public class MixedTreasureBoxPresenter implements IMixedTreasureBoxPresenter {
  /**
   * bindView registers this observer on boxInfoLiveData and resultObserver on openResultLiveData.
   */
  public final TreasureBoxResultObserver stateObserver = new TreasureBoxResultObserver(this,0);
  public final TreasureBoxResultObserver resultObserver = new TreasureBoxResultObserver(this,1);

  public LiveRoomCallback fragment;
  public MessageStyle treasureBox;
  public LMCommonImageView iconView;
  public MixedTreasureBoxViewModel viewModel;

  /** Told when the box's dialog is tapped: the slot tapped (-1: the box's record page) and the box's id. */
  public interface BoxCallback {
    void onBoxClick(int slot, String boxId);
  }

  /**
   * The box's taps. Judgement call: opening the box's record page asks again for the box's open result (the request
   * bindView sends), so that the room's box shows what the record shows.
   */
  public BoxCallback boxCallback = new BoxCallback() {
    @Override
    public void onBoxClick(int slot, String boxId) {
      // Both arguments are ignored, so any slot, not only -1, sends the request again.
      requestOpenResult();
    }
  };

  public final boolean bindView(View view, LiveRoomCallback fragment) {
    this.fragment = fragment;
    // A new view model is created on each bind. The observers are tied to the view lifecycle
    // owner, so LiveData drops them when that lifecycle is destroyed.
    this.viewModel = (MixedTreasureBoxViewModel) BeamDataUtils.createViewModel(MixedTreasureBoxViewModel.class);
    this.viewModel.boxInfoLiveData.observe(fragment.getViewLifecycleOwner(), stateObserver);
    this.viewModel.openResultLiveData.observe(fragment.getViewLifecycleOwner(), resultObserver);
    VideoDataInfo videoInfo = ((ChatFraBase)fragment).refreshVideoDataInfo();
    if (videoInfo != null) {
      String throughGame = videoInfo.getThroughGame();
      // The request is sent only when throughGame equals the value KeyedValueHelpers compares it
      // with.
      if (KeyedValueHelpers.isSameValue("", "", StringDecryptor.decrypt("", ""), throughGame)) {
        requestOpenResult();
      }
    }
    return true;
  }

  /** Sends the box's open-result request; its response is posted to openResultLiveData. */
  public final void requestOpenResult() {
    // Before bindView both are null, so calls do nothing.
    if (fragment == null || viewModel == null) {
      return;
    }
    MixedTreasureBoxViewModel model = this.viewModel;
    String vid = this.fragment.getVid();
    SessionManager$BaseSessionHttpMsg2 msg = new UserApiMessage(vid, 12);
    // resultObserver, registered in bindView, receives the response.
    msg.setNetworkLiveData(model.openResultLiveData);
    HttpClient.getInstance();
    HttpClient.send(msg);
  }

  @Override
  public final void showBox(MessageStyle treasureBox) {
    // Stored even if the dialog below is not shown.
    this.treasureBox = treasureBox;
    showReceiveDialog(treasureBox);
  }

  public final void showReceiveDialog(final MessageStyle box) {
    // No dialog is built when isActivityAlive reports false.
    if (fragment == null || !((BaseFra)fragment).isActivityAlive()) {
      return;
    }
    new LMDialog.Builder<>(fragment.getContext())
            .setIdentifyId(ConstantStrings.mixedTreasureBoxDialogId)
            .setContentView(R.layout.dialog_mixed_treasure_box_receive)
            .setCancelable(false)
            .setGravity(7)
            .setBackgroundAlpha(0.8F)
            .setAnimationRes(R.style.anchor_dialog_anim)
            .setOnCreateListener(new n(27, this, box))
            .build()
            .show();
  }
}
