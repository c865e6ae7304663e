package androidx.media3.exoplayer.drm;

import com.app.animation.resource.AnimationResultCallback;
import com.app.live.StringDecryptor;
import com.misatec.fragment.CallChatFragment;
import com.misatec.manager.room.money.CallMoneyManager;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

import app.crypto9.StringCrypto;

/**
 * The project's own small tasks posted to a screen's handler (a shrinker merged them into one class
 * under this package name). The kind number chooses the body of run().
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int resultCode;
    public final Object data;
    public final Object first;
    public final Object second;

    public k_2(Object target, int resultCode, Object data, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.resultCode = resultCode;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                // CallChatFragment, the call ended (PrivacyResultCallback): the call's settlement
                // (UserApiMessage 19, its result object) gives the total that the ended-call message
                // carries: the billed side's income when the other party paid (payer 2), else the
                // caller's spending. Without a settlement the fragment's call rate stands in, as it
                // does when there is no room to ask.
                CallChatFragment fragment = (CallChatFragment) target;
                AtomicInteger payer = (AtomicInteger) first;
                AnimationResultCallback callback = (AnimationResultCallback) second;
                CallMoneyManager manager = fragment.moneyManager;
                int total = manager != null ? manager.callRate : 0;
                if (resultCode == 1 && data instanceof JSONObject) {
                    JSONObject result = (JSONObject) data;
                    String key = payer.get() == 2
                            ? StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            : StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    total = result.optInt(key, total);
                }
                callback.accept(total);
                return;
            }
            default:
                return;
        }
    }
}
