/*
 * Builds the fragment's video-call hosting objects in one pass: a HostVcallHintManager, its hint
 * view, an apply panel wrapped in a host list panel, and the reference to the apply view found
 * through the entry manager. Each object is stored on the fragment, and the record service is
 * prepared and given the hint manager as its delegate before the manager's setup receives the
 * views and layouts. After that the entry visibility is refreshed, and initViews is posted to the
 * main handler so it runs only once this whole setup has returned.
 */
package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.UpLiveParams;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.RecordLog;
import com.torrovex.video.chat.grouplive.view.UnionOrNormalLiveApplyView;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.vcall.host.HostListPanelImpl;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import com.torrovex.video.chat.vcall.host.VCallApplyPanel;
import com.torrovex.video.chat.vcall.host.VCallHintView;

import java.util.ArrayList;

class ChatFraGoldGameUpLiveStarter implements Runnable {
    final int subType;
    final ChatFraGoldGameUpLive fragment;

    public ChatFraGoldGameUpLiveStarter(ChatFraGoldGameUpLive chatFraGoldGameUpLive, int i) {
        this.fragment = chatFraGoldGameUpLive;
        this.subType = i;
    }

    public void run() {
        ChatFraGoldGameUpLive chatFraGoldGameUpLive = this.fragment;
        chatFraGoldGameUpLive.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        // Logs the fragment's live id before any call objects are created.
        RecordLog.logTagged("", stringBuilder.append(chatFraGoldGameUpLive.liveId).toString());
        Activity activity = chatFraGoldGameUpLive.activity;
        chatFraGoldGameUpLive.vcallHostControl = new HostVcallHintManager(false);
        HostVcallHintManager hostControl = chatFraGoldGameUpLive.vcallHostControl;
        // The hint view takes the manager just created, so the manager must exist first.
        chatFraGoldGameUpLive.vcallHintView = new VCallHintView(activity, hostControl);
        chatFraGoldGameUpLive.recordService.prepareVcall();
        UpLiveActivity upLiveActivity = (UpLiveActivity) chatFraGoldGameUpLive.activity;
        String str = chatFraGoldGameUpLive.liveId;
        Handler handler = chatFraGoldGameUpLive.handler;
        int i2 = 0;
        // Panel mode 8 or 0 matches the View.GONE and View.VISIBLE constants, chosen by whether
        // the fragment wants the apply panel hidden.
        int i3 = chatFraGoldGameUpLive.shouldHideApplyPanel() ? 8 : 0;
        HostVcallHintManager hostVcallHintManager = chatFraGoldGameUpLive.vcallHostControl;
        // The fragment's activity must be an UpLiveActivity, otherwise this cast throws
        // ClassCastException; without launch params the join type stays 0.
        UpLiveParams upLiveParams = ((UpLiveActivity) chatFraGoldGameUpLive.activity).upLiveParams;
        if (upLiveParams != null) {
            i2 = upLiveParams.joinType;
        }
        // The panel's fields are first reset to empty lists, zero counts and flags, then
        // overwritten with the room, handler, callbacks, mode and join type below.
        VCallApplyPanel vCallApplyPanel = new VCallApplyPanel();
        System.currentTimeMillis();
        vCallApplyPanel.headerView = null;
        vCallApplyPanel.footerView = null;
        vCallApplyPanel.mode = 0;
        vCallApplyPanel.switchOn = true;
        vCallApplyPanel.recommendedUsers = new ArrayList<>();
        vCallApplyPanel.followingUsers = new ArrayList<>();
        vCallApplyPanel.displayedUsers = new ArrayList<>();
        vCallApplyPanel.applyCount = 0;
        vCallApplyPanel.countText = null;
        vCallApplyPanel.progressView = null;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        vCallApplyPanel.applyUsers = new ArrayList<>();
        vCallApplyPanel.connecting = false;
        vCallApplyPanel.joinType = 0;
        vCallApplyPanel.loading = false;
        vCallApplyPanel.refreshed = true;
        vCallApplyPanel.activity = activity;
        vCallApplyPanel.roomId = str;
        vCallApplyPanel.handler = handler;
        vCallApplyPanel.dialogCallback = chatFraGoldGameUpLive;
        vCallApplyPanel.mode = i3;
        // The panel's session id is taken from the current account's user id.
        vCallApplyPanel.sessionId = AccountManager2.instance.getUserId();
        vCallApplyPanel.callback = hostVcallHintManager;
        vCallApplyPanel.joinType = i2;
        chatFraGoldGameUpLive.applyPanel = vCallApplyPanel;
        HostListPanelImpl hostListPanelImpl = new HostListPanelImpl();
        hostListPanelImpl.dialog = vCallApplyPanel;
        chatFraGoldGameUpLive.hostListPanel = hostListPanelImpl;
        // The delegate is set before setup so the record service already reports to this manager
        // when setup attaches the views.
        chatFraGoldGameUpLive.recordService.setLiveSdkDelegate(chatFraGoldGameUpLive.vcallHostControl);
        chatFraGoldGameUpLive.vcallHostControl.setup(chatFraGoldGameUpLive.activity, chatFraGoldGameUpLive.vcallHintView, chatFraGoldGameUpLive.hostListPanel, chatFraGoldGameUpLive.liveId, chatFraGoldGameUpLive, chatFraGoldGameUpLive.rootLayout, chatFraGoldGameUpLive.normalVcallBelowLayout, chatFraGoldGameUpLive.normalVcallAboveLayout);
        // Visibility is refreshed before the lookup below so the entry's view reflects the new
        // call state.
        chatFraGoldGameUpLive.entryManager2.refreshAllVisibility();
        EntryManager entryManager = chatFraGoldGameUpLive.entryManager2;
        // Stays null if the entry manager, entry 31 or that entry's view is missing, so the
        // fragment's field is cleared rather than left pointing at an older view.
        UnionOrNormalLiveApplyView unionOrNormalLiveApplyView = null;
        if (entryManager != null) {
            LayoutItem item = entryManager.findEntry(31);
            if (item != null) {
                View view = item.view;
                if (view != null) {
                    unionOrNormalLiveApplyView = (UnionOrNormalLiveApplyView) view.findViewById(R.id.group_live_apply_view);
                }
            }
        }
        chatFraGoldGameUpLive.unionOrNormalApplyView = unionOrNormalLiveApplyView;
        // Posting defers initViews to a later pass of the main handler's queue, after this whole
        // setup has completed.
        chatFraGoldGameUpLive.mainHandler.post(new ChatFraGoldGameUpLivePostTask(this.fragment));
    }
}
