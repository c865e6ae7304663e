/*
 * Caches the group-live apply view found in the layout entry with id 31, then decides whether it
 * shows.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.grouplive.view.UnionOrNormalLiveApplyView;
import com.torrovex.video.chat.manager.entry.LayoutItem;

class ChatFraUplive$53 implements Runnable {
    final ChatFraUplive uplive;

    public ChatFraUplive$53(ChatFraUplive this$0) {
        uplive = this$0;
    }

    @Override
    public void run() {
        //缓存组队的view
        if(uplive.entryManager2 != null)
        {
            LayoutItem item = uplive.entryManager2.findEntry(31);
            // The cached view is null when the entry or its view is missing, and also when
            // entryManager2 is absent.
            uplive.unionApplyView = (item != null && item.view != null) ? (UnionOrNormalLiveApplyView)item.view.findViewById(R.id.group_live_apply_view) : null;
        }
        else
        {
            uplive.unionApplyView = null;
        }
        if(uplive.unionApplyView != null && uplive.entryManager3 != null)
        {
            // The view is hidden first and shown only when entryManager3 reports the decoded key
            // as enabled. A false answer leaves it gone.
            uplive.unionApplyView.setVisibility(View.GONE);
            if(uplive.entryManager3.isKeyEnabled(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))))
                uplive.unionApplyView.setVisibility(View.VISIBLE);
        }
    }
}
