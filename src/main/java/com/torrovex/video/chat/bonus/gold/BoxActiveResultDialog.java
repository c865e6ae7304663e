/*
 * Shows the result of a box snatch as a dialog pinned to the top of the screen. createDialog
 * builds the LMDialog. Its dismiss hook passes this proxy to resultListener. onAttached then wires
 * the close and support buttons and fills the views from snatchResult: it loads the gift icon and
 * shows either the grabbed gold amount or an empty-result message. snatchResult and resultListener
 * are public fields. They must be set before the dialog attaches or is dismissed for them to take
 * effect.
 */
package com.torrovex.video.chat.bonus.gold;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.ChestManager$SnatchResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import text.TextHelper;

public class BoxActiveResultDialog extends LMDialogProxy implements View.OnClickListener {
    public IResultDialogInterface resultListener;
    public ChestManager$SnatchResult snatchResult;

    @Override
    public final Showable createDialog(Context context) {
        // The identify id, content layout and top, full-width gravity are all fixed here. Only the
        // dismiss callback depends on instance state.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.boxActiveResultDialogId)
                .setContentView(R$layout.dialog_active_result)
                .setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL)
                .setOnDismissListener(new LMDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(Showable dialog) {
                        if (resultListener != null) {
                            // The proxy itself is passed as the DialogInterface, so the listener
                            // can tell which dialog closed.
                            resultListener.onDismiss(BoxActiveResultDialog.this);
                        }
                    }
                })
                .build();
    }

    @Override
    public final void onAttached() {
        findViewById(R$id.lv_close_dialog).setOnClickListener(this);
        findViewById(R$id.tv_support).setOnClickListener(this);

        TextView tvGoldNum = (TextView) findViewById(R$id.tv_gold_num);
        final AppCompatImageView bvGold = (BaseImageView) findViewById(R$id.bv_gold);
        TextView tvNoGold = (TextView) findViewById(R$id.tv_no_gold);
        // The coin drawable is set first, so the icon is never blank while the remote image loads
        // or when snatchResult is null.
        bvGold.setImageDrawable(ResourceManager.getInstance().getDrawable(R$drawable.coin));

        if (snatchResult != null) {
            // A missing icon URL becomes an empty string. Its load then typically ends in one of
            // the fallback callbacks, which restore the coin.
            String url = TextUtils.isEmpty(snatchResult.giftIcon) ? "" : snatchResult.giftIcon;
            AppHelper.loadImage(url, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (bvGold == null) {
                        return;
                    }
                    // Clearing the background before setting the image keeps a layout background
                    // from showing behind the loaded bitmap.
                    bvGold.setBackgroundResource(0);
                    if (loadedImage != null) {
                        bvGold.setImageBitmap(loadedImage);
                    } else {
                        bvGold.setImageDrawable(ResourceManager.getInstance().getDrawable(R$drawable.coin));
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder exceptionHolder) {
                    if (bvGold == null) {
                        return;
                    }
                    bvGold.setImageDrawable(ResourceManager.getInstance().getDrawable(R$drawable.coin));
                }
            });

            // Only grabType 1 counts as a win. Type 2 and every other value show the empty-result
            // text and hide the gold icon and amount.
            switch (snatchResult.grabType) {
                case 1:
                    tvNoGold.setVisibility(View.GONE);
                    bvGold.setVisibility(View.VISIBLE);
                    tvGoldNum.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    // A text prefix is built into builder. appendIntAndSetText then appends
                    // grabGold and sets the whole string on tvGoldNum, for example prefix plus
                    // "120".
                    KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                    TextHelper.appendIntAndSetText(builder, snatchResult.grabGold, tvGoldNum);
                    break;
                case 2:
                default:
                    tvNoGold.setVisibility(View.VISIBLE);
                    bvGold.setVisibility(View.GONE);
                    tvGoldNum.setVisibility(View.GONE);
                    tvNoGold.setText(R$string.rank_box_result_empty_text);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons only dismiss. The tracking call below runs for every click, including
        // clicks on other views.
        if (id == R$id.lv_close_dialog || id == R$id.tv_support) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface IResultDialogInterface {
        void onDismiss(DialogInterface dialog);
    }

    public BoxActiveResultDialog(Context context) {
        super(context);
    }
}
