/*
 * Keeps the chat list in step with voice note playback. It uses each item's isDeleted flag as the
 * marker for the playing item, and treats the id from the play view as an index into the
 * activity's chatItems.
 */
package com.app.letter.note;

import android.view.View;

import com.app.letter.data.NoteLetterChatItemInfo;
import com.app.stranger.NoteAudioPlayView;

class NoteLetterChatActivity$7 implements NoteAudioPlayView.NoteAudioPlayViewListener {
    final /* synthetic */ NoteLetterChatActivity this$0;

    public NoteLetterChatActivity$7(NoteLetterChatActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.app.stranger.NoteAudioPlayView.NoteAudioPlayViewListener
    public void onAudioPlayStart(int id) {
        // Start sets the flag on the item at index id and clears it on every other item, so at
        // most one item is marked. An id outside the list clears them all.
        for (int i = 0; i < this.this$0.chatItems.size(); i++) {
            NoteLetterChatItemInfo newItemInfo = this.this$0.chatItems.get(i);
            if (i == id) {
                newItemInfo.isDeleted = true;
            } else {
                newItemInfo.isDeleted = false;
            }
        }
        this.this$0.chatAdapter.notifyDataSetChanged();
    }

    @Override // com.app.stranger.NoteAudioPlayView.NoteAudioPlayViewListener
    public void onAudioPlayStop(int id) {
        // Stop clears only the item at index id and leaves every other item as it is. The whole
        // list is redrawn either way.
        for (int i = 0; i < this.this$0.chatItems.size(); i++) {
            NoteLetterChatItemInfo newItemInfo = this.this$0.chatItems.get(i);
            if (i == id) {
                newItemInfo.isDeleted = false;
                break;
            }
        }
        this.this$0.chatAdapter.notifyDataSetChanged();
    }

    @Override // com.app.stranger.NoteAudioPlayView.NoteAudioPlayViewListener
    public void onLongClick(View child, int position) {
        NoteLetterChatActivity.showItemTipPopup(this.this$0, position, child);
    }
}
