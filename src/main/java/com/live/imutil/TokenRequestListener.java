/*
 * Handles the HTTP reply to a token request made for one uid and keeps the delegate's
 * token-request bookkeeping in step. A reply is accepted only when it holds a data object with an
 * outer code of 200 and an inner code of 200, a nonblank IM uid and token, and an IM uid equal to
 * the requested uid. In that case the pair is saved on the delegate and set on IMCore. Failed HTTP
 * calls, rejected replies and caught exceptions go through onFailed instead, which logs the
 * failure and counts a retry.
 */
package com.live.imutil;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.im.imcore.IMCore;
import com.im.imhttp.IMHttpClient;
import com.im.imhttp.MultipartRequest;
import com.im.imhttp.ResponseBuffer;

import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class TokenRequestListener implements IMHttpClient.CMHttpEventListener
{
    final CMIMDelegate delegate;
    final String uid;
    
    public TokenRequestListener(CMIMDelegate delegate, final String uid)
    {
        this.delegate = delegate;
        this.uid = uid;
    }

    /**
     * This is the shared failure path. It writes one log line with the HTTP code, raw code and
     * detail, then records the query time, increments retryCount and clears tokenRequesting under
     * the delegate's lock. Callers pass -100 as the raw code for HTTP failures, -10 for caught
     * exceptions, and the parsed outer code for rejected replies.
     */
    private void onFailed(int httpCode, int rawcode, String rawdetail)
    {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        logBuilder.append(httpCode);
        logBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        logBuilder.append(rawcode);
        String logStr = RendaBexUtils.appendLabelValueToString("", "", StringDecryptor.decrypt("", ""), logBuilder, rawdetail);
        IMCore.writeLogContent(true, logStr);
        
        // Locking on the delegate updates the three fields together, as the success path below
        // does. A path that returns without reaching either block leaves tokenRequesting as it
        // was.
        synchronized (this.delegate) {
            this.delegate.lastTokenQueryTime = System.currentTimeMillis();
            this.delegate.retryCount++;
            this.delegate.tokenRequesting = false;
        }
    }

    @Override
    public void onCMHttpEventFailed(MultipartRequest request, ResponseBuffer response)
    {
        // With a response, the real status is kept and the detail gets the content type. Without
        // one, both the HTTP code and the raw code are -100.
        if (response != null) {
            int statusCode = response.statusCode;
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), sb);
            onFailed(statusCode, -100, sb.append(response.contentType).toString());
        } else {
            onFailed(-100, -100, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public void onCMHttpEventSuccessed(MultipartRequest request, ResponseBuffer response)
    {
        try {
            JSONObject dataObj = null;
            int rcode = 0;
            String token = null;
            String imuid = null;
            
            String respStr = response.getBodyString();
            // A null or blank body leaves dataObj null and rcode 0, which skips the branch below
            // and ends in a generic failure.
            if (respStr != null && !respStr.isEmpty()) {
                JSONObject jsonObj = new JSONObject(respStr);
                dataObj = jsonObj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                rcode = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            }

            // Both conditions are needed: a data object with an outer code of 404, for example,
            // still fails with rcode 404 reported.
            if (dataObj != null && 200 == rcode) {
                int codeVal = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                imuid = dataObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The second uid field is read only when the first is missing or blank.
                if (imuid == null || imuid.isEmpty()) {
                    imuid = dataObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                token = dataObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                // All three checks must pass. For example, an inner code of 500 fails even with a
                // valid uid and token; the message carries codeVal, while the raw code passed on
                // is the outer rcode.
                if (TextUtils.isEmpty(imuid) || TextUtils.isEmpty(token) || 200 != codeVal) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(codeVal);
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    onFailed(response.statusCode, rcode, sb.toString());
                    return;
                }

                // 检查uid
                if (!imuid.contentEquals(uid)) {
                    // A token issued for another uid is refused before IMCore sees it. The log
                    // line shows both uids for comparison.
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(imuid);
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(uid);
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    onFailed(response.statusCode, rcode, sb.toString());
                    return;
                }

                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(imuid);
                // token 不写入日志
                logBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append("***");
                logBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String logStr = logBuilder.toString();
                IMCore.writeLogContent(true, logStr);

                // The pair is stored on the delegate before IMCore.setIMToken is called. Then,
                // under the lock, retryCount returns to 0 and the query time is refreshed.
                this.delegate.saveTimestampedValue(imuid, token);

                IMCore.setIMToken(imuid, token);

                synchronized (this.delegate) {
                    this.delegate.lastTokenQueryTime = System.currentTimeMillis();
                    this.delegate.retryCount = 0;
                    this.delegate.tokenRequesting = false;
                }

                return;
            }

            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            onFailed(response.statusCode, rcode, sb.toString());
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // This point is reached only when something was thrown above. The failure carries raw code
        // -10 with the response status.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        onFailed(response.statusCode, -10, sb.toString());
    }

}
