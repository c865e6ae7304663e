/*
 * A member-area banner that inflates its own row layout and, on each refresh, picks its
 * description from the current VIP badge. With no VIP info the row is hidden. Otherwise the text
 * is set, the info is bound through the base class, and a stat event carrying the VIP label is
 * reported. For gold and plus badges the text is not set here; an asynchronous free-times fetch is
 * started instead.
 */
package com.misatec.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.user.me_plus.LMMePlusBaseBannerEntryView;
import com.app.util.FreeVideoCallDelegate;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import app.crypto9.StringCrypto;
import app.util3.StatReporter;
import app.util3.StringKeys;

public class ChatCallMePlusFreeTimesBanner extends LMMePlusBaseBannerEntryView {

    public final static int DEFAULT_VALUE = 0;

    public ChatCallMePlusFreeTimesBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);

        // attachToRoot is true, so the layout's views become children of this banner and can be
        // looked up directly below.
        LayoutInflater.from(context).inflate(R.layout.item_vip_entry, this, true);

        rootView = (LinearLayout) findViewById(R.id.me_vip_root);
        iconView = (LMCommonImageView) findViewById(R.id.vip_enter_start_flag);
        descView = (LMTextView) findViewById(R.id.vip_desc_content);
        arrowView = (LMCommonImageView) findViewById(R.id.vip_enter_flag);
        memberView = (LMTextView) findViewById(R.id.vip_enter_content_text);
        rootView.setOnClickListener(new ClickAction(rootView, 0));
    }

    public final void refresh() {

        AccountManager2 accountManager = AccountManager2.instance;

        MeVipInfo vipInfo = accountManager.getVipInfo();

        // Without VIP info the row is hidden, and neither bind nor the stat report runs.
        if(vipInfo == null) {
            rootView.setVisibility(GONE);
        }else {
            String vipBadge = vipInfo.getVipBadge();

            if(TextUtils.isEmpty(vipBadge)) {
                descView.setText(com.misatec.R.string.me_plus_chat_call_free_hint);
            }else {
                if(vipBadge.equals(MeVipInfo.LABEL_GOLD) ||
                        vipBadge.equals(MeVipInfo.LABEL_PLUS)) {
                    // Starts a fetch and returns at once. The consumer receives this banner, and
                    // bind below runs without waiting for the fetch.
                    FreeVideoCallDelegate.getInstance().fetchFreeTimes(new FreeTimesResultConsumer(this));
                }else {
                    // LABEL_STATUS_ONE shows vip_expired, while an empty badge or any other badge
                    // falls back to the free-call hint.
                    if(vipBadge.equals(MeVipInfo.LABEL_STATUS_ONE)) {
                        descView.setText(com.misatec.R.string.vip_expired);
                    }else {
                        descView.setText(com.misatec.R.string.me_plus_chat_call_free_hint);
                    }
                }
            }

            super.bind(vipInfo);

            StatReporter.reportClickWithExtra(
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StatReporter.buildParams(StringKeys.primaryKey, StatReporter.getVipLabel()));
        }
    }
}
