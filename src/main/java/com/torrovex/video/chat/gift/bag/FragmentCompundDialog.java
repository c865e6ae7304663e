package com.torrovex.video.chat.gift.bag;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.app.util.context.AppContextHolder;
import com.app.live.activity.dialog.BaseDialog;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpManager;
import com.app.livesdk.R;
import com.app.user.h5.UserApiMessage;
import com.app.view.LowMemImageView;
import com.torrovex.cmvideo.chat.gift.bag.GiftBag;

/**
 * Shows progress toward merging a bag gift (the old gift panel's; CompoundGiftDialog is the new panel's). The
 * constructor sets data only; show() builds the dialog and its views.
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

    public FragmentCompundDialog(Context context, GiftBag data, Handler handler, OnCompoundListener callback) {
        this.context = context;
        listener = callback;
        this.handler = handler;

        // A null data or a null data.gift leaves the counts at 0. canMerge then becomes true,
        // because 0 >= 0.
        if (null != data) {
            ownedCount = data.count;
        }

        // The bag gift's pieces: targetCount of them make the gift, merged under the gift's id.
        if (data != null && data.gift != null) {
            requiredCount = data.gift.targetCount;

            imageUrl = data.gift.imageUrl;
            giftName = data.gift.name;
            mergeId = data.gift.id;
        }
    }

    /** Builds the dialog from dialog_fragment_compound, the layout CompoundGiftDialog shows, and shows the counts. */
    public final void show() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_compound, null);
        dialog = new BaseDialog(context, R.style.PhoneEmailDialog);
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        imageView = (LowMemImageView) rootView.findViewById(R.id.img_gift);
        nameText = (TextView) rootView.findViewById(R.id.txt_name);
        countText = (TextView) rootView.findViewById(R.id.tv_count);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        hintText = (TextView) rootView.findViewById(R.id.txt_tip);
        actionText = (TextView) rootView.findViewById(R.id.txt_do);
        actionText.setOnClickListener(this);
        rootView.findViewById(R.id.img_close).setOnClickListener(this);
        refreshViews();
        dialog.show();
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
                // The label changes at once. The merge (UserApiMessage type 4, as CompoundGiftDialog
                // sends it) answers on the handler: merged, the dialog closes and the panel hears it;
                // not merged, the button offers the merge again.
                if (canMerge) {
                    actionText.setText(R.string.fragment_dialog_merging);
                    UserApiMessage mergeRequest = new UserApiMessage(true, 4);
                    mergeRequest.value = mergeId;
                    mergeRequest.setCallback(new ResultCallback() {
                        @Override
                        public void onResult(final int result, Object data) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (result == 1) {
                                        dialog.dismiss();
                                        if (listener != null) {
                                            listener.onCompoundSuccess();
                                        }
                                    } else {
                                        actionText.setText(R.string.fragment_dialog_merge);
                                    }
                                }
                            });
                        }
                    });
                    mergeRequest.build();
                    HttpManager.getInstance().send(mergeRequest);
                } else {
                    dialog.dismiss();
                    // Lacking pieces, the panel opens the lucky plate, where more are won (the
                    // listener does so where it is the panel's merge callback too). The dialog is
                    // dismissed before the plate opens.
                    if (listener instanceof FragmentCompundDialog$OnGiftMergeCallBack) {
                        ((FragmentCompundDialog$OnGiftMergeCallBack) listener).goPlate();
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

    public OnCompoundListener listener;

    /** Told when the pieces have been merged into the gift (the old panel reloads its bag). */
    public interface OnCompoundListener {
        void onCompoundSuccess();
    }
}
