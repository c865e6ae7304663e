/*
 * Routes clicks from the note chat list back into the activity. Accepting an open sends a note
 * action for the item id, and tapping an item launches the activity for the chat's fromUserId. A
 * long press shows the item tip popup. Both click paths log their own event code first and close
 * the popup afterwards.
 */
package com.app.letter.note;

import android.view.View;

import app.AppGlobals;

class NoteLetterChatActivity$6 implements NoteLetterChatAdapter.OnItemClickListener {
    final /* synthetic */ NoteLetterChatActivity this$0;

    public NoteLetterChatActivity$6(NoteLetterChatActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.app.letter.note.NoteLetterChatAdapter.OnItemClickListener
    public void onAcceptOpenClick(int id) {
        NoteEventLogger.log(10402);
        NoteLetterChatActivity.sendNoteAction(this.this$0, id);
        this.this$0.dismissPopup();
    }

    @Override // com.app.letter.note.NoteLetterChatAdapter.OnItemClickListener
    public void onItemClick(String noteId, int id) {
        NoteEventLogger.log(10403);
        NoteLetterChatActivity noteLetterChatActivity = this.this$0;
        AppGlobals.commonInfo.launchActivity(noteLetterChatActivity, noteLetterChatActivity.chatInfo.fromUserId);
        this.this$0.dismissPopup();
    }

    @Override // com.app.letter.note.NoteLetterChatAdapter.OnItemClickListener
    public boolean onLongClick(View child, int adapterPosition) {
        NoteLetterChatActivity.showItemTipPopup(this.this$0, adapterPosition, child);
        // Returns true to tell the adapter that the long press was handled.
        return true;
    }
}
