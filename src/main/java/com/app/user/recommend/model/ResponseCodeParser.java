/*
 * Reduces a JSON reply to the two-value result used by the recommendation requests: 1 when its
 * code field equals 200, and 2 otherwise.
 */
package com.app.user.recommend.model;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCodeParser {

    /**
     * 解析result code
     *
     * @param content
     * @return 1 成功 (code 为 200), 其他情况 2
     */
    public static int parseResultCode(String content) {
        // Stays 2 for malformed JSON, a missing code field, or any code other than 200, such as
        // 404.
        int resultCode = 2;
        try {
            JSONObject jsonObject = new JSONObject(content);
            String code = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            int intValue = Integer.parseInt(jsonObject.getString(code));
            if (intValue == 200) {
                resultCode = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultCode;
    }
}
