/*
 * Spaces the chat rows by setting each row's bottom offset from its entry in the activity's
 * chatItems, looked up by adapter position.
 */
package com.app.letter.note;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.letter.data.NoteLetterChatItemInfo;

class NoteLetterChatActivity$8 extends RecyclerView.ItemDecoration {
    final /* synthetic */ NoteLetterChatActivity this$0;

    public NoteLetterChatActivity$8(NoteLetterChatActivity activity) {
        this.this$0 = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null && view != null) {
            int position = parent.getChildAdapterPosition(view);
            int totalCount = state.getItemCount();
            int margin = DisplayUtils.dipToPxRounded(8.0f);
            NoteLetterChatItemInfo itemInfo = this.this$0.chatItems.get(position);
            // A null entry leaves outRect untouched.
            if (itemInfo != null) {
                // fileSize 1 takes precedence over the last-row rule. A last row with fileSize 1
                // gets 16dp, a last row with any other value gets 45dp, and every other row keeps
                // the 8dp default.
                if (itemInfo.fileSize == 1) {
                    margin = DisplayUtils.dipToPxRounded(16.0f);
                } else if (position == totalCount - 1) {
                    margin = DisplayUtils.dipToPxRounded(45.0f);
                }
                outRect.bottom = margin;
            }
        }
    }
}
