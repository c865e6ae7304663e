/*
 * Handles a tap on a quick reply: it packs the reply text, and the emojiID from the activity's
 * getInfoResult when present, into a JSON event. It then reports that event under code 10404 and
 * sends the same text through the activity as a preset message.
 */
package com.app.letter.note;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;

import org.json.JSONException;
import org.json.JSONObject;

class NoteLetterChatActivity$5 implements NoteChatQuickReplyAdapter.OnItemClickListener {
    final /* synthetic */ NoteLetterChatActivity this$0;

    public NoteLetterChatActivity$5(NoteLetterChatActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.app.letter.note.NoteChatQuickReplyAdapter.OnItemClickListener
    public void onItemClick(String text) {
        JSONObject event = new JSONObject();
        // A JSONException is swallowed, so the report still goes out with whatever entries were
        // put before the failure.
        try {
            event.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), text);
            // The emojiID entry is added only once info has been loaded; otherwise the event
            // carries just the text.
            if (this.this$0.getInfoResult != null) {
                event.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), this.this$0.getInfoResult.emojiID);
            }
        } catch (JSONException e) {
        }
        // Report the quick reply tap before sending it
        ActionReporter.reportCodeWithPlay(10404,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), event.toString());
        this.this$0.sendPresetMessage(text);
    }
}
