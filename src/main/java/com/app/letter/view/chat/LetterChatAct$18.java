/*
 * Scroll listener that keeps pull-to-refresh, the keyboard and per-message reporting in step with
 * the visible rows. Each scroll enables refresh only while the last child's top is not negative.
 * It hides the keyboard on vertical moves larger than 2 dp. It stores the last visible position as
 * the adapter's playingPosition and passes every visible message to reportSystemMsg.
 */
package com.app.letter.view.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;

import java.util.LinkedList;

import com.app.live.StringParts;

class LetterChatAct$18 extends RecyclerView.OnScrollListener {
    final LetterChatAct chatAct;

    public LetterChatAct$18(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int dx, int dy) {
        super.onScrolled(recyclerview, dx, dy);
        StringParts.combine(KeyedValueHelpers.joinKeyedText("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // A null or empty list leaves top at 0, so refresh stays enabled.
        int top = 0;
        if (recyclerview != null && recyclerview.getChildCount() != 0)
            top = recyclerview.getChildAt(recyclerview.getChildCount() - 1).getTop();
        // pull-to-refresh only while the last child has not moved above the top
        chatAct.swipeRefresh.setEnabled(top >= 0);
        int i = DisplayUtils.dipToPxRounded(2.0F);
        // The 2 dp threshold keeps small jitters from closing the keyboard; on a screen at density
        // 3 it is 6 px, so a dy of 4 is ignored.
        if (Math.abs(dy) > i)
            chatAct.hideSoftKeyboard();
        if (recyclerview != null) {
            LinearLayoutManager linearlayoutmanager = (LinearLayoutManager) recyclerview.getLayoutManager();
            if (linearlayoutmanager != null) {
                int j = linearlayoutmanager.findFirstVisibleItemPosition();
                int k = linearlayoutmanager.findLastVisibleItemPosition();
                // Set before the visibility check, so with no visible rows playingPosition becomes
                // -1.
                chatAct.adapter.playingPosition = k;
                int l = chatAct.adapter.messages.size();
                if (j >= 0 && k >= 0) {
                    // The upper bound is clamped to the list: with positions 3 to 9 visible but 8
                    // messages, the loop stops at 7.
                    int i1 = Math.min(k, l - 1);
                    for (int j1 = j; j1 <= i1; j1++) {
                        LetterChatInfo letterchatinfo = null;
                        if (j1 >= 0) {
                            LinkedList messages = chatAct.adapter.messages;
                            if (j1 < messages.size()) {
                                try {
                                    letterchatinfo = (LetterChatInfo) messages.get(j1);
                                } catch (IndexOutOfBoundsException e) {
                                    // list changed meanwhile; skip this position
                                }
                            }
                        }
                        if (letterchatinfo != null)
                            chatAct.adapter.reportSystemMsg(letterchatinfo);
                    }
                }
            }
        }
    }
}
