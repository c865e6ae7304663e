/*
 * Shows a centred, non-cancelable dialog that compares how many of a gift the user holds against
 * how many a merge needs. Pressing the button then either sends a merge request or closes the
 * dialog and calls the callback's goPlate. show() builds the dialog with create and dismiss
 * listeners kept in other classes, and updateView fills every view from the fields, which must be
 * set first. onClick reads enoughGifts, which only updateView sets, so the view must be updated
 * before the button is pressed.
 */
package com.torrovex.video.chat.gift.bag;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.e_2;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpManager;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.user.h5.UserApiMessage;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * the dialog to merge gift
 */
public final class CompoundGiftDialog implements View.OnClickListener {

  public Context context;
  public Showable dialog;
  public LowMemImageView icon;
  public String iconUrl;
  public String giftName;
  public int currentCount;
  public int requiredCount;
  public LMTextView tipText;
  public LMTextView nameText;
  public LMTextView countText;
  public ProgressBar progressBar;
  public boolean enoughGifts;
  public LMTextView actionButton;
  public String giftId;
  public Handler handler;
  public FragmentCompundDialog$OnGiftMergeCallBack mergeCallback;
  public View contentView;


  /**
   * Recomputes enoughGifts and then renders every view from the fields, so all view fields must be
   * bound first or a NullPointerException follows. For example, 3 held of 5 needed gives
   * enoughGifts false, a half-transparent icon, progress 3 of max 5, the spin label and the lack
   * tip.
   */
  public static void updateView(CompoundGiftDialog merge) {
    merge.enoughGifts = merge.currentCount >= merge.requiredCount;
    merge.icon.loadImage(0, merge.iconUrl);
    merge.icon.setAlpha(merge.currentCount >= merge.requiredCount ? 1f : .5f);
    merge.nameText.setAppText(merge.giftName);
    // counts of 1000 and more are shown shortened
    String countLabel = merge.currentCount < 1000 ? e_2.g(merge.currentCount, "")
        : androidx.work.impl.workers.a_2.C("", "",
            com.app.live.StringDecryptor
                .decrypt("", ""),
            androidx.work.impl.workers.a_2.o(merge.currentCount / 1000));
    merge.countText.setAppText(AnchorSubJsonUtils.appendIntAndBuild(merge.requiredCount, "", "",
        com.app.live.StringDecryptor
            .decrypt("", ""),
        new StringBuilder().append(countLabel)));
    // Max is set before progress because ProgressBar clamps progress to the current max; in the
    // reverse order a count above the old max would be cut down.
    merge.progressBar.setMax(merge.requiredCount);
    merge.progressBar.setProgress(merge.currentCount);
    merge.actionButton.setAppText(
        merge.enoughGifts ? R$string.fragment_dialog_merge : R$string.fragment_dialog_spin);

    if (merge.enoughGifts) {
      merge.tipText.setAppText(ResourceManager.getInstance()
          .formatString(R$string.fragment_dialog_text_full, merge.giftName));
    } else {
      merge.tipText.setAppText(ResourceManager.getInstance()
          .formatString(R$string.fragment_dialog_text_lack,  android.support.v4.media.a_2.p(new StringBuilder(), "", merge.currentCount), merge.giftName,  e_2.g(merge.requiredCount, ""), merge.giftName));
    }
  }


  /**
   * Builds and shows a new dialog on each call and keeps it in the dialog field, which onClick
   * later casts to DialogCore to dismiss.
   */
  public final void show() {
    (this.dialog = new LMDialog.Builder<>(this.context).setIdentifyId(
        ConstantStrings.COMPOUND_GIFT_DIALOG_ID)
        .setContentView(R$layout.dialog_fragment_compound)
        .setGravity(Gravity.CENTER)
        .setCancelable(false)
        .setOnCreateListener(new FragmentCompundDialog$2(this))
        .setOnDismissListener(new FragmentCompundDialog$1(this))
        .build())
        .show();
  }


  @Override
  public final void onClick(View v) {
    int id = v.getId();
    // With enough gifts the button shows the merging label and a request carrying giftId is sent,
    // its result going to the listener. Otherwise the dialog closes and goPlate is called, which
    // needs mergeCallback to be non-null.
    if (id == R$id.txt_do) {
      if (enoughGifts) {
        actionButton.setAppText(R$string.fragment_dialog_merging);
        FragmentCompundDialog$3 listenerCtrl = new FragmentCompundDialog$3(this);
        UserApiMessage um = new UserApiMessage(true, 4);
        um.value = giftId;
        um.setCallback(listenerCtrl);
        um.build();
        HttpManager.getInstance().send(um);
      } else {
        ((DialogCore) dialog).dismiss();
        FragmentCompundDialog$OnGiftMergeCallBack listener = this.mergeCallback;
        listener.goPlate();
      }
    } else if (id == R$id.img_close) {
      ((DialogCore) dialog).dismiss();
    }

    // The click is reported to analytics for every view, including ids that match neither branch.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

}
