/*
 * Shows the room emoji panel and stores a preference entry tied to the room. createDialog builds
 * the dialog from the emotion layout. onRestore wires the caller-set handler and emojiAdapter into
 * the grid view, asks the grid for the emoji list, and then saves a preference value whose JSON
 * holds roomId. The caller must set handler, emojiAdapter and roomId before the dialog restores,
 * because they are read only there.
 */
package com.torrovex.video.chat.presenter.roomlevel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.app.ConstantStrings;
import com.app.letter.view.emoji.PreferenceSaver;
import com.app.letter.view.emoji.roomemoji.RoomEmjGridView;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomEmotionDialog extends LMDialogFragmentProxy {
    public RoomEmojiInterface emojiAdapter;
    public Handler handler;
    public String roomId;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.ROOM_EMOTION_DIALOG_ID).setContentView(R$layout.dialog_room_level_emotion).setGestureMode(2).setBackgroundAlpha(0.0f).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        RoomEmjGridView gridView = (RoomEmjGridView) findDialogView(R$id.room_emoji_view);
        // The grid receives the handler and emoji interface before requestEmojiList, so both are
        // in place when the list request starts.
        gridView.handler = this.handler;
        gridView.roomEmojiInterface = this.emojiAdapter;
        gridView.requestEmojiList();
        String firstArg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String secondArg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        JSONObject jsonObject = new JSONObject();
        String extraJson;
        // With org.json, putting a null roomId removes the key, giving "{}". If building the JSON
        // throws, the entry is still saved, with an empty string as its value.
        try {
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId);
            extraJson = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            extraJson = "";
        }
        PreferenceSaver.save(firstArg, secondArg, extraJson);
    }
}
