package com.torrovex.video.chat.gift.bag;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.app.util.context.AppContextHolder;
import com.app.live.activity.dialog.BaseDialog;
import core.live.chat.gift.show.merge.MergeRequest;
import core.live.chat.gift.show.merge.MergeResultCallback;
import core.live.chat.gift.panel.model.GiftMergeData;
import core.live.chat.gift.panel.listener.GiftDialogListener;

import com.app.common.http.HttpManager;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;

/**
 * Shows progress toward merging a bag gift. The constructor sets data only; the view fields and
 * dialog must be assigned before refreshViews() or onClick() runs.
 */
public class FragmentCompundDialog implements View.OnClickListener {

    public Context context;

    public View rootView;
    public BaseDialog dialog;
    public LowMemImageView imageView;
    public TextView nameText;
    public TextView countText;
    public ProgressBar progressBar;
    public TextView hintText;
    public TextView actionText;

    public boolean canMerge;
    public int ownedCount;
    public int requiredCount;
    public String imageUrl;
    public String giftName;
    public String mergeId;
    public Handler handler;

    public FragmentCompundDialog(Context context, GiftMergeData data, Handler handler, Callback callback) {
        this.context = context;
        listener = callback;
        this.handler = handler;

        // A null data or a null data.gift leaves the counts at 0. canMerge then becomes true,
        // because 0 >= 0.
        if (null != data) {
            ownedCount = data.count;
        }

        if (data != null && data.gift != null) {
            requiredCount = data.gift.requiredCount;

            imageUrl = data.gift.imageUrl;
            giftName = data.gift.giftName;
            mergeId = data.gift.mergeId;
        }
    }

    public final void refreshViews() {
        canMerge = ownedCount >= requiredCount;

        imageView.displayImage(imageUrl, 0);
        imageView.setAlpha(ownedCount >= requiredCount ? 1.0f : 0.5f);

        nameText.setText(giftName);

        // counts of 1000 and more are shown in thousands, e.g. "2 K/5"
        countText.setText((ownedCount < 1000 ? (ownedCount + "") : (ownedCount / 1000 + " K")) + "/" + requiredCount);

        // ProgressBar clamps progress to its max, so owning more than required shows a full bar.
        progressBar.setMax(requiredCount);
        progressBar.setProgress(ownedCount);

        actionText.setText(canMerge ? R.string.fragment_dialog_merge : R.string.fragment_dialog_spin);
        if (canMerge) {

            hintText.setText(AppContextHolder.appContext.getString(R.string.fragment_dialog_text_full, giftName));
        } else {
            hintText.setText(AppContextHolder.appContext.getString(R.string.fragment_dialog_text_lack, ownedCount + "", giftName, requiredCount + "", giftName));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_do:
                // The label changes at once. The result arrives through MergeResultCallback, which
                // is given this dialog.
                if (canMerge) {
                    actionText.setText(R.string.fragment_dialog_merging);
                    MergeRequest mergeRequest = new MergeRequest(mergeId, new MergeResultCallback(this));
                    HttpManager.getInstance().execute(mergeRequest);
                } else {
                    dialog.dismiss();
                    // listener must be a GiftDialogListener here, or the cast throws
                    // ClassCastException. The dialog is dismissed before the spin entrance opens.
                    ChatGiftFragmentV2 chatGiftFragmentV2 = ((GiftDialogListener) listener).fragment;

                    if (ChatGiftFragmentV2.getSpinEntrance(chatGiftFragmentV2) != null) {
                        ChatGiftFragmentV2.getSpinEntrance(chatGiftFragmentV2).open();
                    }
                }
                break;
            case R.id.img_close:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    public Callback listener;

    public interface Callback {

    }
}
