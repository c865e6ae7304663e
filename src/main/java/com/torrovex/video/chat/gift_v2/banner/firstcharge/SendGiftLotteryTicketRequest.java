/*
 * Defines the HTTP request for a gift lottery ticket: it sends an empty encoded parameter set and
 * parses the JSON reply into a GiftLotteryTicket. onRawResultContent returns 1 on success after
 * storing the ticket as the result object, and 2 on every failure path.
 */
package com.torrovex.video.chat.gift_v2.banner.firstcharge;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

public final class SendGiftLotteryTicketRequest extends SessionManager$BaseSessionHttpMsg2 {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        // No query parameters are sent.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        return RequestParamEncoder.emptyEncodedParams();
    }

    @Override
    public final int onRawResultContent(String str) {
        // A null or empty body counts as failure.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing status field reads as 0, so any reply without a 200 status is rejected.
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            // The ticket fields sit inside a nested object; without it the reply is a failure.
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject == null) {
                return 2;
            }
            GiftLotteryTicket lotteryTicket = new GiftLotteryTicket();
            // Stamped with elapsedRealtime, which keeps counting through sleep and ignores
            // wall-clock changes, so later code can measure elapsed time since receipt against
            // validSeconds.
            lotteryTicket.receivedTime = SystemClock.elapsedRealtime();
            // Missing numeric fields read as 0 through optInt.
            lotteryTicket.ticketId = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            lotteryTicket.status = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Read as an int and widened to long.
            lotteryTicket.validSeconds = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optString gives an empty string when the field is absent.
            lotteryTicket.title = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            lotteryTicket.type = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The helper's callback accepts the result only when it is a GiftLotteryTicket paired
            // with code 1.
            setResultObject(lotteryTicket);
            return 1;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        // Malformed JSON ends here with the failure code after the stack trace is printed.
        return 2;
    }

    public SendGiftLotteryTicketRequest(boolean z) {
        super(z);
    }
}
