/*
 * Presents a two-column grid of gifts for a PK ridicule action, preselects the first gift and
 * relays selection and send events to an outer OnDialogListener. onAttached reads the public
 * context, gifts and listener fields, so they must be assigned before the dialog attaches. It then
 * binds the views, builds the adapter and pushes the initial selection outward through
 * onSelectGift. A "more" button opens a bottom web view dialog built from RendaBexUtils values,
 * and onDetached dismisses that dialog together with this one.
 */
package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.GiftInfo;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import app.log2.DebugLog;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.boost.view.CommonWebViewDialog;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class PKRidiculeGiftDialog extends LMDialogProxy implements View.OnClickListener, PKRidiculeGiftAdapter.OnSelectGiftListener {
    public OnDialogListener listener;
    public RecyclerView giftList;
    public BaseImageView moreView;
    public LMTextView sendView;
    public Context context;
    /**
     * Raw list whose entries are cast to GiftInfo; null entries are tolerated and skipped when the
     * initial selection is set.
     */
    public ArrayList gifts;
    public PKRidiculeGiftAdapter adapter;
    /**
     * Kept so repeated taps on the more button do not stack web dialogs, and so onDetached can
     * close it.
     */
    public CommonWebViewDialog webViewDialog;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public PKRidiculeGiftDialog(Context context) {
        super(context);
    }

    /**
     * Full-width, wrap-height content with a fully transparent backdrop, registered under the PK
     * ridicule gift dialog id.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.PK_RIDICULE_GIFT_DIALOG_ID)
                .setContentView(R.layout.dialog_pk_ridicule_list,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGestureMode(2)
                .setBackgroundAlpha(0f)
                .build();
    }

    @Override
    public final void onAttached() {
        moreView = (BaseImageView) findViewById(R.id.more_iv);
        sendView = (LMTextView) findViewById(R.id.send_tv);
        giftList = (RecyclerView) findViewById(R.id.gift_list);
        moreView.setOnClickListener(this);
        sendView.setOnClickListener(this);
        PKRidiculeGiftAdapter giftAdapter = new PKRidiculeGiftAdapter();
        giftAdapter.context = context;
        giftAdapter.gifts = gifts;
        giftAdapter.listener = this;
        // An empty or null list skips preselection, so no initial onSelectGift is sent and send
        // taps later hit the no-selection branch.
        if (gifts != null && !gifts.isEmpty()) {
            // the first gift starts out selected
            for (int i = 0; i < gifts.size(); i++) {
                GiftInfo giftInfo = (GiftInfo) gifts.get(i);
                if (giftInfo != null) {
                    giftInfo.selectedLocalStatus = i == 0;
                }
            }
            // listener is this dialog, so the initial pick reaches the outer listener through
            // onSelectGift before the adapter is even attached to the list.
            if (giftAdapter.listener != null) {
                giftAdapter.listener.onSelectGift(giftAdapter.getSelectedGift());
            }
        }
        adapter = giftAdapter;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        giftList.setLayoutManager(gridLayoutManager);
        // Item spacing comes from RidiculeItemOffsetDecoration; calling onAttached again would add
        // a second decoration to the same list.
        giftList.addItemDecoration(new RidiculeItemOffsetDecoration());
        giftList.setAdapter(adapter);
    }

    @Override
    public final void onDetached() {
        if(webViewDialog != null) {
            webViewDialog.dismiss();
        }
    }

    @Override
    public final void onClick(View v) {
        if(v == moreView) {
            // A new web dialog is built only when none exists or the previous one is no longer
            // showing.
            if (webViewDialog == null || !webViewDialog.isShowing()) {
                if (context instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) context;
                    // Showing a fragment dialog on a finishing or destroyed activity can fail, so
                    // all three flags are checked first.
                    if (!activity.isFinishing() && !activity.isDestroyed() && !activity.destroyed) {
                        String header = RendaBexUtils.headerText;
                        CommonWebViewDialog.H5Param.H5ParamBuilder builder = new CommonWebViewDialog.H5Param.H5ParamBuilder();
                        builder.tag = "PK_RIDICULE_WEB_DIALOG_ID";
                        builder.url = RendaBexUtils.footerText;
                        builder.showTopBar = false;
                        builder.transparentBackground = true;
                        // 300dp converted to pixels and rounded, anchored at the bottom with
                        // corner radii from RendaBexUtils.
                        builder.height = DisplayUtils.dipToPxRounded(300.0F);
                        builder.gravity = CommonWebViewDialog.H5Param.Gravity.BOTTOM;
                        builder.radii = RendaBexUtils.cornerRadii;
                        webViewDialog = CommonWebViewDialog.newInstance(new CommonWebViewDialog.H5Param(builder), null);
                        webViewDialog.showDialog(activity.getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
            }
        }else if(v == sendView){
            if(listener != null) {
                GiftInfo giftInfo = adapter != null ? adapter.getSelectedGift() : null;
                // With no selected gift, the method logs and records the click itself before
                // returning, because the early return skips the tracking call at the end.
                if(giftInfo == null){
                    DebugLog.logError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                listener.onClickSend(giftInfo);
            }
        }
        // Each click path, including taps on unknown views, reaches analytics tracking exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onSelectGift(GiftInfo giftInfo) {
        if(listener != null) {
            listener.onSelectGift(giftInfo);
        }
    }

    public interface OnDialogListener {
        void onClickSend(GiftInfo giftInfo);
        void onSelectGift(GiftInfo giftInfo);
    }
}
