/*
 * Handles a tap on a chat row's link guide: it hides the guide image, stores in preferences that
 * the link was read, and opens the captured URL as an in-app web page. Hiding the guide and
 * storing the flag both run before the page launch, so they take effect even if the launch call
 * throws.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.view.View;

import app.AppGlobals;
import app.common.prefs.SettingsStore;
import com.app.util.PrefsUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$52
    implements View.OnClickListener
{

    public LetterChatAdapter$52(LetterChatAdapter letterchatadapter, LetterChatViewHolder letterchatviewholder, String s)
    {
        adapter = letterchatadapter;
        viewHolder = letterchatviewholder;
        linkUrl = s;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        viewHolder.letterChatGuideImage.setVisibility(View.GONE);
        // the key is read through the instance so that the store is created first
        PrefsUtil.putBoolean(SettingsStore.getInstance().KEY_LINK_READ, true);
        // adapter.context must be an Activity here, or the cast throws ClassCastException before
        // the page opens or the click is tracked.
        AppGlobals.commonInfo.launchH5Activity((Activity)adapter.context, linkUrl, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    final LetterChatAdapter adapter;
    final String linkUrl;
    final LetterChatViewHolder viewHolder;
}
