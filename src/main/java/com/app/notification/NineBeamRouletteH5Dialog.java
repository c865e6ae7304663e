/*
 * A bottom-style H5 dialog for a roulette game, sized to 70% of screen height and not closable by
 * cancel. When the page reports a JSON result, an integer amount is read and subtracted from the
 * account's ageValue2, and the gift panel's coin display is refreshed. Closing or dismissing
 * forwards a result string to the listener. Every callback casts listener to
 * ChatFraBase.NineBeamListener, so only that type works.
 */
package com.app.notification;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.text.TextUtils;

import ea.DecoderHolder;

import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.activity.ChatFraBase;

import com.app.livesdk.StringDecoder;

import com.app.DecodeHelper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.cmcm.live.utils.DimenUtils;

public class NineBeamRouletteH5Dialog extends H5DialogFragment {

    public interface RouletteListener {
    }

    public RouletteListener listener;

    public NineBeamRouletteH5Dialog(ChatRoomCallBack chatRoomCallBack) {
        super(chatRoomCallBack);
        int screenHeight = DimenUtils.getScreenHeight();
        Size.Builder heightPolicy = new Size.Builder();
        // For example, a 2400-pixel-tall screen gives a height of 1680, with the fraction
        // truncated by the int cast.
        heightPolicy.height = (int) (screenHeight * 0.7);
        bottomStyle = true;
        size = new Size(heightPolicy);

    }

    public static void composeText(String value) {
        byte[] encoded = {};
        StringDecoder decoder = DecoderHolder.decoder;
        decoder.decode(encoded, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        StringBuilder builder = new StringBuilder();
        DecodeHelper.appendDecoded(decoder, new byte[]{}, new byte[]{}, builder, value);
    }

    @Override
    public void onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Back presses and outside touches do not close the dialog.
        getDialogParams().setCancelable(false);
    }

    @Override
    public void onH5Result(String source) {
        // Without a listener the result is dropped, and the balance is left unchanged.
        if (listener != null) {
            ChatFraBase.NineBeamListener rouletteListener = (ChatFraBase.NineBeamListener) listener;
            if (TextUtils.isEmpty(source)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(source);
                // decode the obfuscated key in place
                byte[] encoded = {};
                byte[] key = {-75, -60};
                int index = 0;
                int keyIndex = 0;
                // The loop runs a fixed four times, alternating the two key bytes.
                while (index < 4) {
                    if (keyIndex >= 2) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                // optInt returns 0 when the key is missing or not numeric, so no deduction is
                // made.
                int amount = json.optInt(new String(encoded, charset));
                if (amount > 0) {
                    // For example, a balance of 500 with an amount of 120 leaves 380.
                    int coins = AccountManager2.instance.getAccount().ageValue2;
                    AccountManager2.instance.getAccount().ageValue2 = coins - amount;
                    // The coin refresh is skipped when the gift panel has not been created.
                    if (rouletteListener.outer.giftFragment != null) {
                        rouletteListener.outer.giftFragment.refreshCoins();
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, and the balance is left untouched.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onH5Close(String str) {
        if (listener != null) {
            ChatFraBase.NineBeamListener rouletteListener = (ChatFraBase.NineBeamListener) listener;
            // Forwards the page's close string unchanged.
            rouletteListener.onResult(str);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (listener != null) {
            ChatFraBase.NineBeamListener rouletteListener = (ChatFraBase.NineBeamListener) listener;
            // Dismissal always reports an empty string, unlike onH5Close.
            rouletteListener.onResult("");
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

}
