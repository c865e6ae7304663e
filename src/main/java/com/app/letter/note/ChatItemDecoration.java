/*
 * Adds a fixed 4 dp inset on the left and right of every chat list item, converted to pixels by
 * DisplayUtils; the top and bottom offsets stay as the base decoration sets them.
 */
package com.app.letter.note;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;

class ChatItemDecoration extends RecyclerView.ItemDecoration {

  final NoteLetterChatActivity activity;

  public ChatItemDecoration(NoteLetterChatActivity noteletterchatactivity) {
    super();
    activity = noteletterchatactivity;
  }

  public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView.State state) {
    super.getItemOffsets(rect, view, recyclerview, state);
    rect.right = DisplayUtils.dipToPxRounded(4F);
    rect.left = DisplayUtils.dipToPxRounded(4F);
  }
}
