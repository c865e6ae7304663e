/*
 * Opens the gift panel for a requested tab and sub-tab, then tells the JavaScript callback with
 * the count. The chat fragment comes from jsInterface, or, if that is null, from the chatFragment
 * of an UpLiveActivity host.
 */
package com.app.util;

import android.app.Activity;

import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.GiftSelectedInfo$Builder;
import com.app.livesdk.JsInterfaceBase;
import com.torrovex.video.chat.activity.ChatFraBase;

public final class GiftPanelRunnable implements Runnable {
    public final int count;
    public final JsInterface jsInterface;
    public final int subTab;
    public final int tab;

    public GiftPanelRunnable(JsInterface jsInterface, int tab, int subTab, int count) {
        this.jsInterface = jsInterface;
        this.tab = tab;
        this.subTab = subTab;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JsInterface jsInterface = this.jsInterface;
        ChatFraBase chatFraBase = jsInterface.getChatFragment();
        // Only an UpLiveActivity host gives a fallback fragment; any other activity leaves it
        // null, and the fragment step is skipped.
        if (chatFraBase == null) {
            Activity activity = jsInterface.mAct;
            if (activity instanceof UpLiveActivity) {
                chatFraBase = ((UpLiveActivity) activity).chatFragment;
            }
        }
        int tab = this.tab;
        int subTab = this.subTab;
        if (chatFraBase != null) {
            // Tabs 0, 1 and 5 open fixed tabs, with 0 mapped to -2. Any other tab goes through
            // onGiftSelected with both tab and subTab.
            if (tab == 0) {
                chatFraBase.openGiftTab(-2);
            } else if (tab == 1) {
                chatFraBase.openGiftTab(1);
            } else if (tab == 5) {
                chatFraBase.openGiftTab(5);
            } else {
                chatFraBase.onGiftSelected(new GiftSelectedInfo$Builder().selectTab(tab, subTab).build(), null);
            }
        }
        // Runs whether or not a fragment was found, so the callback is told even when no panel
        // opened.
        JsInterfaceBase.OnJSCallBack onJSCallBack = jsInterface.onJSCallBack;
        if (onJSCallBack != null) {
            onJSCallBack.showGiftPanel(tab, subTab, this.count);
        }
    }
}
