/*
 * Watches chat list scrolling to switch pull-to-refresh on or off and to return the input bar to
 * its last state once a scroll step is larger than 2 dp.
 */
package com.torrovex.video.chat.whisper.view;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

class WhisperChatFra$13 extends RecyclerView.OnScrollListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$13(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int top = 0;
        if (!(recyclerView == null || recyclerView.getChildCount() == 0)) {
            // Refresh stays enabled only while the last child's top edge is at or below the list's
            // top: top 0 enables it, top -12 disables it, and an empty list counts as 0.
            top = recyclerView.getChildAt(recyclerView.getChildCount() - 1).getTop();
        }
        this.this$0.refreshLayout.setEnabled(top >= 0);
        // 2 dp is about 6 px on a 3x screen, so dy 7 triggers the restore and small jitters do
        // not.
        if (Math.abs(dy) > DisplayUtils.dipToPxRounded(2.0f)) {
            this.this$0.inputMethod.restoreLastState();
        }
    }
}
