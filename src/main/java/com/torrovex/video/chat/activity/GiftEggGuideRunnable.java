package com.torrovex.video.chat.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.view.DropDownPopup;

import app.AppContext;

/**
 * The gift panel's egg guide (ChatTaskRunnable kind 3 posts it): while the room is still shown and no gift
 * panel is open, a popup with the configured icon and text drops down from the anchor view for 3 seconds,
 * and the current user is marked as having seen it.
 */
public final class GiftEggGuideRunnable implements Runnable {
    public final ChatFraBase chatFraBase;
    public final String iconUrl;
    public final String text;
    public final View anchor;

    public GiftEggGuideRunnable(ChatFraBase chatFraBase, String iconUrl, String text, View anchor) {
        this.chatFraBase = chatFraBase;
        this.iconUrl = iconUrl;
        this.text = text;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        if (chatFraBase.activity == null || chatFraBase.isActivityFinishing() || chatFraBase.activity.isFinishing()
                || chatFraBase.activity.isDestroyed() || chatFraBase.isGiftShowing || !chatFraBase.isAdded()) {
            return;
        }
        Context context = chatFraBase.activity;
        DropDownPopup dropDownPopup = new DropDownPopup(0);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_gift_panel_egg_guide, null);
        dropDownPopup.setContentView(inflate);
        dropDownPopup.setTouchable(true);
        dropDownPopup.setFocusable(false);
        dropDownPopup.setOutsideTouchable(false);
        dropDownPopup.setBackgroundDrawable(new BitmapDrawable());
        LowMemImageView lowMemImageView = (LMCommonImageView) inflate.findViewById(R.id.icon_guide);
        LMTextView textView = (LMTextView) inflate.findViewById(R.id.tv_guide);
        lowMemImageView.loadImage(-1, iconUrl);
        textView.setAppText(text);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate.measure(0, 0);
        dropDownPopup.showAsDropDown(anchor);
        chatFraBase.mainHandler.postDelayed(dropDownPopup::dismiss, 3000);
        // Stores a per-user flag keyed on the current user id.
        CrashPrefs crashPrefs = CrashPrefs.getInstance(AppContext.context.getApplicationContext());
        StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(crashPrefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), builder);
        crashPrefs.putBooleanAndRecord(AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder), true);
    }
}
