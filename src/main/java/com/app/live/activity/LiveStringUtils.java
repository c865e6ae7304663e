package com.app.live.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;

import com.app.live.StringCodec;

import com.app.live.StringDecryptor;
import com.app.live.login.LoginStringDecoder;
import com.app.live.uicommon.UiStringDecoder;
import com.app.livesdk.StringDecoder;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.StringFog;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.component.livecore.LiveLogger;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import textcodec.TextCodec;

public abstract class LiveStringUtils {
    public static void appendLoginDecoded(String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(LoginStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
    }

    public static void appendDecryptedAndLogError(String str, String str2, StringBuilder stringBuilder) {
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        LiveLogger.error(stringBuilder.toString());
    }

    public static String decodeCodecAndDecrypt(String str, String str2, String str3, String str4, String str5) {
        StringCodec.decode(str3, StringDecryptor.decrypt(str, str2));
        return StringDecryptor.decrypt(str4, str5);
    }

    public static void appendFogDecrypted(String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(StringFog.decrypt(str3, StringDecryptor.decrypt(str, str2)));
    }

    public static int optDecodedInt(String str, String str2, String str3, JSONObject jSONObject, int i) {
        return jSONObject.optInt(UiStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)), i);
    }

    public static LiveLoginSdkException newLoginException(int i) {
        LiveLoginSdkException exception = new LiveLoginSdkException();
        exception.setExceptionRet(i);
        return exception;
    }

    public static String putIntAndDecrypt(int i, HashMap map, String str, String str2, String str3) {
        map.put(str, i);
        return StringDecryptor.decrypt(str2, str3);
    }

    public static String trimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String appendUserIdAndDecrypt(AccountManager2 accountManager, StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(accountManager.getUserId());
        return StringDecryptor.decrypt(str, str2);
    }

    public static String trimmedLmText(LMEditText editText) {
        return editText.getText().toString().trim();
    }

    public static String decodeLoginAndDecrypt(String str, String str2, String str3, String str4, String str5) {
        LoginStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2));
        return StringDecryptor.decrypt(str4, str5);
    }

    public static String appendUiDecodedObjectToString(String str, String str2, String str3, StringBuilder stringBuilder, Object obj) {
        stringBuilder.append(UiStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(obj);
        return stringBuilder.toString();
    }

    public static String appendCodecDecodedStringToString(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        stringBuilder.append(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(str4);
        return stringBuilder.toString();
    }

    public static Set newSynchronizedSet() {
        return Collections.synchronizedSet(new HashSet<>());
    }

    public static void appendCodecDecodedInt(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(i);
    }

    public static void appendDecryptedLong(long j, String str, String str2, StringBuilder stringBuilder) {
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        stringBuilder.append(j);
    }

    public static void putFogDecryptedString(String str, String str2, String str3, Bundle bundle, String str4) {
        bundle.putString(StringFog.decrypt(str3, StringDecryptor.decrypt(str, str2)), str4);
    }

    public static void putCodecDecodedInt(String str, String str2, String str3, DualTracerImpl prefs, int i) {
        prefs.putInt(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)), i);
    }

    public static void setUiDecodedTextColor(String str, String str2, String str3, LMTextView textView) {
        textView.setTextColor(Color.parseColor(UiStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2))));
    }

    public static void appendCodecDecoded(String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)));
    }

    public static void appendCodecDecodedString(String str, String str2, String str3, StringBuilder stringBuilder, String str4) {
        stringBuilder.append(StringCodec.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(str4);
    }

    public static void addSdkDecoded(String str, String str2, String str3, ArrayList arrayList) {
        arrayList.add(StringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
    }

    public static void appendDecryptedAndLogInfo(String str, String str2, StringBuilder stringBuilder) {
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        LiveLogger.info(stringBuilder.toString());
    }

    public static void appendDecryptedBoolean(String str, String str2, StringBuilder stringBuilder, boolean z) {
        stringBuilder.append(StringDecryptor.decrypt(str, str2));
        stringBuilder.append(z);
    }

    public static void appendWithDecryptedAndLogError(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(StringDecryptor.decrypt(str2, str3));
        LiveLogger.error(stringBuilder.toString());
    }

    public static boolean uiDecodedEquals(String str, String str2, String str3, Object obj) {
        return UiStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)).equals(obj);
    }

    public static String decodeTextAndDecrypt(String str, String str2, String str3, String str4, String str5) {
        TextCodec.decode(str3, StringDecryptor.decrypt(str, str2));
        return StringDecryptor.decrypt(str4, str5);
    }

    public static String appendSdkDecodedObjectToString(String str, String str2, String str3, StringBuilder stringBuilder, Object obj) {
        stringBuilder.append(StringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(obj);
        return stringBuilder.toString();
    }

    public static void appendLoginDecodedInt(int i, String str, String str2, String str3, StringBuilder stringBuilder) {
        stringBuilder.append(LoginStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)));
        stringBuilder.append(i);
    }

    public static void putLoginDecodedInt(String str, String str2, String str3, DualTracerImpl prefs, int i) {
        prefs.putInt(LoginStringDecoder.decode(str3, StringDecryptor.decrypt(str, str2)), i);
    }
}
