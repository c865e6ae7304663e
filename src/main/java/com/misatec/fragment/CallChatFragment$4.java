/*
 * Receives translation events for a call chat and turns them into one-time call reports and chat
 * messages on the enclosing fragment. onError and onTranslationResult share the fragment's
 * inviteCancelled flag. onTextTranslationError and onTextTranslationResult share inviteSent. So
 * while a flag stays true, only the first event of its pair sends a report. The two result
 * callbacks also pass their second string argument to sendTextMessage on every call. Once the
 * service reports it is initialized, translation starts on the main thread, from the peer's
 * language into the user's chosen language or else the device language.
 */
package com.misatec.fragment;

import androidx.work.impl.workers.a_2;

import com.app.LocaleUtil;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.misatec.manager.TranslationManager$TranslationCallback;

import app.crypto9.StringCrypto;

class CallChatFragment$4 implements TranslationManager$TranslationCallback {
    /**
     * Enclosing fragment; every callback reads its room info, report source and flags through this
     * reference and writes the flags back.
     */
    final CallChatFragment this$0;

    public CallChatFragment$4(CallChatFragment chatFragment2) {
        super();
        this.this$0 = chatFragment2;
    }

    @Override // com.misatec.manager.TranslationManager.TranslationCallback
    public void onError(int i, String str) {
        // Reports only if no earlier onError or onTranslationResult has set inviteCancelled; the
        // flag is set at the end of this block, so a second error is not reported again.
        if (!this.this$0.inviteCancelled) {
            String decryptString = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String decryptString2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The payload is built in order from a prefix, the room's vid, the number 2 twice, the
            // error code i and the fragment's reportSource, with text pieces from a_2.u and
            // StringCrypto between them; the error paths start with 2 where the result paths start
            // with 1.
            StringBuilder sb = new StringBuilder();
            a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.this$0.roomInfo.vid);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(2);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(2);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(i);
            a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.this$0.reportSource);
            // a_2.h finishes the builder into the last argument of reportChatCall, next to the two
            // strings decoded above and an empty third argument.
            ReportConstants.reportChatCall(decryptString, decryptString2, "", a_2.h("", "", StringDecryptor.decrypt("", ""), sb));
            this.this$0.inviteCancelled = true;
        }
    }

    @Override // com.misatec.manager.TranslationManager.TranslationCallback
    public void onServiceInitialized() {
        // The translate call is posted to the main-thread handler rather than run on the
        // callback's own thread; ChatCallActionRunnable kind 0 leads to handleOnMainThread.
        MainThreadHandler.runOnMainThread(new ChatCallActionRunnable(this, 0));
    }

    /** ChatCallActionRunnable kind 0, on the main thread: starts translating the peer's language into the user's. */
    static void handleOnMainThread(CallChatFragment$4 callback) {
        // Without a translation controller nothing is started and no error is reported.
        if (callback.this$0.chatServiceManager != null) {
            // The target language comes from the current account, which CallChatFragment$6 updates
            // when the user saves a new choice; getCurrentAccount must not return null here.
            String language = AccountManager2.instance.getCurrentAccount().translateLanguage;
            // Fall back to the device language when no translation language was chosen
            String targetLanguage = language == null || language.isEmpty() ? LocaleUtil.getLocale().getLanguage() : language;
            CallChatFragment chatFragment = callback.this$0;
            // The source is the peer's language from userInfo and the target is the resolved
            // language; for example, an empty account setting on a device set to French gives the
            // target "fr".
            chatFragment.chatServiceManager.translate(chatFragment.userInfo.language, targetLanguage);
        }
    }

    @Override // com.misatec.manager.TranslationManager.TranslationCallback
    public void onStreamStarted(long j) {
    }

    @Override // com.misatec.manager.TranslationManager.TranslationCallback
    public void onStreamStopped() {
    }

    @Override // com.misatec.manager.TranslationManager.TranslationCallback
    public void onTextTranslationError(int i, String str) {
        if (!this.this$0.inviteSent) {
            String decryptString = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String decryptString2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder sb = new StringBuilder();
            // Same payload shape as onError, but the numbers come in a different order: 2, then
            // the error code i, then 1.
            a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.this$0.roomInfo.vid);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(2);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(i);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(1);
            a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.this$0.reportSource);
            ReportConstants.reportChatCall(decryptString, decryptString2, "", a_2.h("", "", StringDecryptor.decrypt("", ""), sb));
            // Marks the text report as sent, so later text errors or results skip reporting.
            this.this$0.inviteSent = true;
        }
    }

    @Override // com.misatec.manager.TranslationManager.TranslationCallback
    public void onTextTranslationResult(String str, String str2, String str3, String str4) {
        // Shares inviteSent with onTextTranslationError, so a successful text translation is
        // reported only if no text error came first; the payload carries 1 and 1 and no error
        // code.
        if (!this.this$0.inviteSent) {
            String decryptString = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String decryptString2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder sb = new StringBuilder();
            a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.this$0.roomInfo.vid);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(1);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(1);
            a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.this$0.reportSource);
            ReportConstants.reportChatCall(decryptString, decryptString2, "", a_2.h("", "", StringDecryptor.decrypt("", ""), sb));
            this.this$0.inviteSent = true;
        }
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Forwards the second argument to sendTextMessage on every call, independent of the
        // reporting flag.
        CallChatFragment.sendTextMessage(this.this$0, str2);
    }

    @Override // com.misatec.manager.TranslationManager.TranslationCallback
    public void onTranslationResult(String str, String str2, String str3, String str4) {
        // Shares inviteCancelled with onError: whichever of the two fires first sends the report,
        // here with 1 then 2 in the payload.
        if (!this.this$0.inviteCancelled) {
            String decryptString = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String decryptString2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder sb = new StringBuilder();
            a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.this$0.roomInfo.vid);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(1);
            sb.append(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(2);
            a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(this.this$0.reportSource);
            ReportConstants.reportChatCall(decryptString, decryptString2, "", a_2.h("", "", StringDecryptor.decrypt("", ""), sb));
            this.this$0.inviteCancelled = true;
        }
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // As in onTextTranslationResult, the second argument is sent on every call, whether or not
        // a report went out.
        CallChatFragment.sendTextMessage(this.this$0, str2);
    }

    @Override // com.misatec.manager.TranslationManager.TranslationCallback
    public void onVoiceRecognitionResult(String str, String str2) {
    }
}
