/*
 * Receives the free video call config for this chat. When the value is a VideoConfigResult, it
 * logs the peer's nickname and the VIP mode. For status 1 or 2 it also reports an event and shows
 * the anchor-to-video dialog.
 */
package com.app.letter.view.chat;

import android.webkit.ValueCallback;

import com.app.live.StringDecryptor;

import com.app.KeyedValueHelpers;
import com.app.letter.view.ui.AnchorToVideoDialog;
import com.app.live.StringPool;
import com.app.util.AppConfig;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

class LetterChatAct$82 implements ValueCallback<Object> {

    final LetterChatAct this$0;

    @Override
    public void onReceiveValue(Object obj) {
        // Values of any other type are ignored without logging.
        if (obj instanceof FreeVideoCallDelegate$VideoConfigResult) {
            FreeVideoCallDelegate$VideoConfigResult result = (FreeVideoCallDelegate$VideoConfigResult) obj;
            String tag = StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendValue("", "", StringPool.get("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(this$0.userInfo.nickname).toString());
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")) + AppConfig.isVipMode());
            // Status 1 and 2 both show the dialog. $82$1 tells them apart later, when it chooses
            // the player arguments.
            if (result.getStatus() == 1 || result.getStatus() == 2) {
                LetterChatAct.reportUser(this$0, StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")));
                LetterChatAct act = this$0;
                // The dialog and its listener are created once per activity, so later results
                // reuse the listener built with the first result that reached this point.
                if (act.anchorToVideoDialog == null) {
                    act.anchorToVideoDialog = new AnchorToVideoDialog();
                    this$0.anchorToVideoDialog.listener = new LetterChatAct$82$1(this, result);
                }
                LetterChatAct act1 = this$0;
                act1.anchorToVideoDialog.showDialog(act1.getSupportFragmentManager(), "");
            }
        }
    }

    public LetterChatAct$82(LetterChatAct letterchatact) {
        this$0 = letterchatact;
    }
}
