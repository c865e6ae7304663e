/*
 * Runnable, posted by ChatResultCallback2, that applies a finished request's result on the
 * fragment. Action 0 applies a game container config; any other action schedules fans-tag
 * follow-up work. Only resultCode 1 with a non-null result of the expected type has any effect, so
 * every failure path returns silently.
 */
package com.torrovex.video.chat.activity;

import com.app.livesdk.R$id;
import com.app.user.fansTag.message.MyFansTagMessage$Result;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.gamecontainer.bean.GameContainerConfigBean;
import com.torrovex.video.chat.manager.entry.LayoutItem;

public final class ChatUpliveTask implements Runnable {
    public final int action;
    public final ChatFraUplive owner;
    public final int resultCode;
    public final Object result;

    public ChatUpliveTask(ChatFraUplive owner, int resultCode, Object result, int action) {
        this.action = action;
        this.owner = owner;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public final void run() {
        Object result = this.result;
        int resultCode = this.resultCode;
        ChatFraUplive owner = this.owner;
        switch (this.action) {
            case 0: {
                int defaultCode = ChatFraUplive.defaultCode;
                // A code-1 result of any other type is ignored.
                if (resultCode == 1 && result != null) {
                    if (result instanceof GameContainerConfigBean) {
                        GameContainerConfigBean bean = (GameContainerConfigBean) result;
                        owner.applyGameContainerConfig(owner.rootView, bean);
                        if (owner.entryManager2 != null) {
                            // Entry 43 shows the config title as its mask image only in
                            // leaderboard-eligible or multi video-call mode; -1 is passed as
                            // displayImage's first argument.
                            LayoutItem item = owner.entryManager2.findEntry(43);
                            if (item != null) {
                                if (owner.isLeaderBoardEligible() || owner.isMultiVcallMode()) {
                                    LMCommonImageView mask = item.view.findViewById(R$id.layout_mask);
                                    mask.displayImage(-1, bean.title);
                                }
                            }
                        }
                    }

                    return;
                }

                return;
            }
            default: {
                int defaultCode = ChatFraUplive.defaultCode;
                // The instanceof test already rejects null, so the null check adds nothing
                // further.
                if (resultCode == 1 && result != null && result instanceof MyFansTagMessage$Result) {
                    MyFansTagMessage$Result fansTagResult = (MyFansTagMessage$Result) result;
                    // ChatFraBaseActionTask with action 8 runs on handler 60000 ms, one minute,
                    // later and carries the fans-tag result.
                    owner.handler.postDelayed(new ChatFraBaseActionTask(8, owner, fansTagResult), 60000L);
                }
            }
        }
    }
}
