/*
 * Static helpers that format a list of call participants into text, send a tracer report built
 * from six values, start an audio-game HTTP request and show a toast. Apart from logTag, they
 * share no state.
 */
package app.livemsg;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.game.LiveGame;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.vk.sdk.api.model.b;

import app.AppGlobals;

import java.util.ArrayList;

public final class LiveMessageUtils {

    public static final String logTag = StringDecoder.decode(
            StringDecryptor.decrypt(
                    "", ""),
            StringDecryptor.decrypt(
                    "", ""));

    /**
     * Every element must be a GroupAudioVcallInfo, otherwise the cast throws ClassCastException.
     * Each entry gives its index, a separator, its userId (or fixed fallback text when the ID is
     * empty) and a trailer. An empty list yields "".
     */
    public static String formatItemList(ArrayList arrayList) {
        GroupAudioVcallInfo groupAudioVcallInfo;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            groupAudioVcallInfo = (GroupAudioVcallInfo) arrayList.get(i);
            sb.append(i);
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(TextUtils.isEmpty(groupAudioVcallInfo.userId) ?
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")) : groupAudioVcallInfo.userId);
            sb.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        return sb.toString();
    }

    /**
     * The tracer from b.c receives all six arguments, plus a fixed value of 2 on every call,
     * through the helper calls. report is then invoked once at the end.
     */
    public static void sendReportRequest(int action, int reason, int source, String targetId, String content, String detail) {
        DualTracerImpl tracer = b.c(
                "", "", StringDecryptor.decrypt("", ""));
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, action);
        String accountKey = StringDecoder.decode(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // targetId is attached together with a value derived from AccountManager2.instance.
        b.B("", "", b.g(AccountManager2.instance, tracer, accountKey, "", ""), tracer, targetId);
        b.o("", "", StringDecryptor.decrypt("", ""), tracer, "");
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, reason);
        b.B("", "", StringDecryptor.decrypt("", ""), tracer, content);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, 2);
        b.n("", "", StringDecryptor.decrypt("", ""), tracer, source);
        tracer.addString(StringDecoder.decode(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detail);
        tracer.report();
    }

    /**
     * The game is always LiveGame.AUDIO_GAME. The account, payload and enabled fields are set
     * before addSignature and build, and the callback receives the outcome of the request sent
     * below.
     */
    public static void requestAudioGame(String account, ResultCallback callback, boolean enable) {
        LiveGame liveGame = LiveGame.AUDIO_GAME;
        GameHttpMessage gameHttpMessage = new GameHttpMessage(true, 6);
        gameHttpMessage.account = account;
        gameHttpMessage.payload = liveGame;
        gameHttpMessage.enabled = enable;
        gameHttpMessage.addSignature();
        gameHttpMessage.setCallback(callback);
        gameHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(gameHttpMessage);
    }

    public static void showToast(String toast) {
        // Uses the application context, so this can be called without an Activity.
        ToastUtils.showToast(AppGlobals.application, 0, toast);
    }
}
